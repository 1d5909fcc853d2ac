'use strict';
// Per-user data written by the app (UserGameAttempt.logAttempt,
// UserGameProgress.updateProgress, UserDay.addPoints). The app sends no ACL, so
// new rows get an owner-only ACL; a client may only write rows of its own user.
for (const className of ['UserGameAttempt', 'UserGameProgress', 'UserDay']) {
  Parse.Cloud.beforeSave(className, request => {
    if (request.master) return;
    const { user, object, original } = request;
    if (!user) throw new Parse.Error(Parse.Error.INVALID_SESSION_TOKEN, 'invalid session token');
    const owner = object.get('user');
    if (!owner) {
      if (!original) object.set('user', user);
    } else if (owner.id !== user.id) {
      throw new Parse.Error(Parse.Error.OPERATION_FORBIDDEN, `${className}.user must be the logged-in user`);
    }
    if (!original && !object.getACL()) {
      object.setACL(new Parse.ACL(user));
    }
  });
}
