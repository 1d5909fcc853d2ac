'use strict';
// Settings shared by index.js and seed.js. Everything can be overridden by env.
const fs = require('fs');
const path = require('path');

const host = process.env.HOST || '127.0.0.1';
const port = Number(process.env.PORT || 1337);
const mountPath = '/parse';
const publicUrl = (process.env.PUBLIC_URL || `http://${host}:${port}`).replace(/\/$/, '');

function masterKey() {
  if (process.env.PARSE_MASTER_KEY) return process.env.PARSE_MASTER_KEY;
  const file = path.join(__dirname, '.master-key');
  const key = fs.existsSync(file) ? fs.readFileSync(file, 'utf8').trim() : '';
  if (!key) throw new Error(`no master key: run start.sh (creates ${file}) or set PARSE_MASTER_KEY`);
  return key;
}

module.exports = {
  host,
  port,
  mountPath,
  publicUrl,
  // The server's own application id. Whatever id a client sends is replaced by
  // this one (index.js), so the app's built-in id never has to be known here.
  appId: process.env.PARSE_APP_ID || 'personalbest-local',
  databaseURI: process.env.PARSE_DATABASE_URI || 'postgres://personalbest:personalbest@127.0.0.1:5432/personalbest',
  serverURL: `http://127.0.0.1:${port}${mountPath}`,
  masterKey,
};
