'use strict';
// Local Parse Server for the Personal Best app: PostgreSQL storage, API at
// http://127.0.0.1:1337/parse, level zips and media at http://127.0.0.1:1337/files/.
const path = require('path');
const crypto = require('crypto');
// Log to stdout only (start.sh redirects it to parse-server.log); set before
// parse-server is loaded, whose default logger would create ./logs.
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const express = require('express');
const { ParseServer } = require('parse-server');
const config = require('./config');

process.chdir(__dirname); // the FS files adapter writes under ./files/uploads

// The app sends its own (hidden) application id and clientKey "". This server
// serves exactly one app, so the X-Parse-Application-Id header is replaced by the server's own.
function acceptAnyAppId(req, res, next) {
  if (req.headers['x-parse-application-id'] !== undefined) req.headers['x-parse-application-id'] = config.appId;
  next();
}

// Error texts the app compares literally (utils/DataRepo.kt): the hosted Parse
// backend said "invalid session token" (code 209) and "No user found with
// email ..." (password reset, code 101/205) where Parse Server 9 words them
// differently.
function appErrorTexts(req, res, next) {
  const json = res.json.bind(res);
  res.json = body => {
    if (body && typeof body === 'object' && typeof body.code === 'number' && typeof body.error === 'string') {
      if (body.code === 209) body = { ...body, error: 'invalid session token' };
      else if ((body.code === 205 || body.code === 101) && req.originalUrl.includes('/requestPasswordReset')) {
        body = { ...body, error: `No user found with email ${req.body?.email ?? ''}` };
      }
    }
    return json(body);
  };
  next();
}

// Password-reset and verification mails are only logged.
const logMailAdapter = {
  sendMail: async ({ to, subject, text }) => console.log(`[mail] to=${to} subject=${subject}\n${text}`),
};

async function main() {
  const parseServer = new ParseServer({
    databaseURI: config.databaseURI,
    appId: config.appId,
    masterKey: config.masterKey(),
    maintenanceKey: crypto.randomBytes(24).toString('hex'),
    serverURL: config.serverURL,
    publicServerURL: `${config.publicUrl}${config.mountPath}`,
    appName: 'Personal Best (local)',
    allowCustomObjectId: true,
    // No client/JS/REST keys are configured, so any client key (the app's "") is accepted.
    enableSanitizedErrorResponse: false,
    emailAdapter: logMailAdapter,
    auth: require('./social-auth-stand-in'),
    passwordPolicy: { resetPasswordSuccessOnInvalidEmail: false },
    filesAdapter: { module: '@parse/fs-files-adapter', options: { filesSubDirectory: 'uploads' } },
    logsFolder: null,
    logLevel: process.env.PARSE_LOG_LEVEL || 'info',
  });
  await parseServer.start();

  const app = express();
  app.use('/files', express.static(path.join(__dirname, 'files')));
  app.use(config.mountPath, acceptAnyAppId, appErrorTexts, parseServer.app);

  const httpServer = app.listen(config.port, config.host, () => {
    console.log(`Parse server listening at http://${config.host}:${config.port}${config.mountPath} (appId ${config.appId})`);
  });
  httpServer.on('error', err => { console.error(err.message); process.exit(1); });
  const stop = () => httpServer.close(() => process.exit(0));
  process.on('SIGTERM', stop);
  process.on('SIGINT', stop);
}

main().catch(err => { console.error('Parse server failed to start:', err); process.exit(1); });
