'use strict';
// Local Parse Server for the Personal Best app: PostgreSQL storage, API at
// http://127.0.0.1:1337/parse, level zips and media at http://127.0.0.1:1337/files/.
const path = require('path');
const crypto = require('crypto');
const fs = require('fs');
// Log to stdout only (start.sh redirects it to parse-server.log); set before
// parse-server is loaded, whose default logger would create ./logs.
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const express = require('express');
const { ParseServer } = require('parse-server');
const config = require('./config');

process.chdir(__dirname); // the FS files adapter writes under ./files/uploads

// The app sends its own (hidden) application id and clientKey "". This server
// serves exactly one app, so any incoming id is replaced by the server's own:
// the X-Parse-Application-Id header, or _ApplicationId in a JSON body (JS SDK).
const jsonBody = express.json({ type: req => !req.is('multipart/form-data'), limit: '20mb' });
function acceptAnyAppId(req, res, next) {
  if (req.headers['x-parse-application-id'] !== undefined) {
    req.headers['x-parse-application-id'] = config.appId;
    return next();
  }
  if (!['POST', 'PUT'].includes(req.method) || req.path.startsWith('/files/')) return next();
  jsonBody(req, res, err => {
    if (err) return next(err);
    if (req.body && typeof req.body === 'object' && '_ApplicationId' in req.body) req.body._ApplicationId = config.appId;
    next();
  });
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

// Static content built by build-content.js. files/res/<objectId> has no
// extension, so its type is taken from the first bytes.
function contentType(res, file) {
  if (path.extname(file)) return;
  const b = Buffer.alloc(4);
  const fd = fs.openSync(file, 'r');
  try { fs.readSync(fd, b, 0, 4, 0); } finally { fs.closeSync(fd); }
  const hex = b.toString('hex');
  if (hex === '89504e47') res.setHeader('Content-Type', 'image/png');
  else if (hex === '52494646') res.setHeader('Content-Type', 'audio/wav');
}

async function main() {
  const parseServer = new ParseServer({
    databaseURI: config.databaseURI,
    appId: config.appId,
    masterKey: config.masterKey(),
    maintenanceKey: crypto.randomBytes(24).toString('hex'),
    serverURL: config.serverURL,
    publicServerURL: `${config.publicUrl}${config.mountPath}`,
    appName: 'Personal Best (local)',
    cloud: path.join(__dirname, 'cloud', 'main.js'),
    allowCustomObjectId: true,
    // No client/JS/REST keys are configured, so any client key (the app's "") is accepted.
    enableSanitizedErrorResponse: false,
    emailAdapter: logMailAdapter,
    auth: require('./social-auth-stand-in'),
    passwordPolicy: { resetPasswordSuccessOnInvalidEmail: false },
    filesAdapter: { module: '@parse/fs-files-adapter', options: { filesSubDirectory: 'uploads' } },
    // Explicit values for options whose defaults Parse Server announces to change
    // (keeps the log quiet; the two *Exempt/EnforceAuth ones keep today's behaviour,
    // e.g. a user still sees its own email, which the app checks).
    protectedFieldsOwnerExempt: true,
    protectedFieldsSaveResponseExempt: true,
    protectedFieldsTriggerExempt: true,
    installation: { duplicateDeviceTokenActionEnforceAuth: false },
    allowAggregationForReadOnlyMasterKey: false,
    readOnlyMasterKeyIps: ['127.0.0.1', '::1'],
    fileUpload: { allowedFileUrlDomains: [] },
    pages: { encodePageParamHeaders: true },
    requestComplexity: {
      batchRequestLimit: 100, includeCount: 100, includeDepth: 10, queryDepth: 10, subqueryDepth: 10,
      graphQLDepth: 20, graphQLFields: 200,
    },
    logsFolder: null,
    logLevel: process.env.PARSE_LOG_LEVEL || 'info',
  });
  await parseServer.start();

  const app = express();
  app.disable('x-powered-by');
  app.use('/files', (req, res, next) => (req.path.startsWith('/uploads/') ? res.sendStatus(404) : next()),
    express.static(path.join(__dirname, 'files'), { dotfiles: 'ignore', setHeaders: contentType }));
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
