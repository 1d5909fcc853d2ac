'use strict';
// Stand-in for the providers' token checks (Facebook, Twitter, Google), which this local server
// cannot reach: any auth data with an id signs in (or up) that provider's user.
const Parse = require('parse/node');

const standIn = {
  validateAuthData: async authData => {
    if (!authData || !authData.id) throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, 'auth data has no id');
  },
  validateAppId: async () => {},
  validateOptions: () => {},
};

// Twitter's built-in adapter also asks Twitter about the user before the lookup (beforeFind);
// marked as oauth2, the provider is checked by this stand-in alone.
module.exports = { facebook: { module: standIn }, twitter: { oauth2: true, module: standIn }, google: { module: standIn } };
