'use strict';
// Loads seed-data.js into the running server through the REST API with the
// master key. Idempotent: schemas are created or updated, the content
// classes are purged and re-created with the same objectIds. Users and their
// progress (UserGameAttempt, UserGameProgress, UserDay) are left alone.
const fs = require('fs');
const path = require('path');
const config = require('./config');
const { build, SCHEMA, CONTENT_CLASSES, USER_CLASSES } = require('./seed-data');

const API = config.serverURL;
const headers = {
  'X-Parse-Application-Id': config.appId,
  'X-Parse-Master-Key': config.masterKey(),
  'Content-Type': 'application/json',
};

async function call(method, route, body, okCodes = []) {
  const res = await fetch(API + route, { method, headers, body: body === undefined ? undefined : JSON.stringify(body) });
  const json = await res.json().catch(() => ({}));
  if (!res.ok && !okCodes.includes(json.code)) {
    throw new Error(`${method} ${route} -> HTTP ${res.status} ${JSON.stringify(json)}`);
  }
  return { status: res.status, json };
}

async function ensureSchema(className, fields) {
  const got = await call('GET', `/schemas/${className}`, undefined, [103]);
  if (got.status !== 200) {
    await call('POST', `/schemas/${className}`, { className, fields });
    return 'created';
  }
  const missing = {};
  for (const [name, type] of Object.entries(fields)) {
    const have = got.json.fields[name];
    if (!have) missing[name] = type;
    else if (have.type !== type.type || (type.targetClass && have.targetClass !== type.targetClass)) {
      throw new Error(`${className}.${name} is ${JSON.stringify(have)} in the database, seed wants ${JSON.stringify(type)}`);
    }
  }
  if (Object.keys(missing).length) await call('PUT', `/schemas/${className}`, { fields: missing });
  return Object.keys(missing).length ? `updated (+${Object.keys(missing).join(', ')})` : 'ok';
}

const strip = row => Object.fromEntries(Object.entries(row).filter(([k]) => !k.startsWith('_')));

async function main() {
  const manifest = path.join(__dirname, 'files', '.build.json');
  const sizes = fs.existsSync(manifest) ? JSON.parse(fs.readFileSync(manifest, 'utf8')).sizes : {};
  const rows = build(config.publicUrl, sizes);

  const order = [...CONTENT_CLASSES, ...USER_CLASSES, '_User'];
  for (const className of order) {
    console.log(`schema ${className}: ${await ensureSchema(className, SCHEMA[className])}`);
  }

  for (const className of CONTENT_CLASSES) await call('DELETE', `/purge/${className}`);

  // Created in the order of build(): resources first and the level after them,
  // so Level.updatedAt (the app's last-sync stamp) is not older than any resource.
  const summary = [];
  for (const className of CONTENT_CLASSES) {
    const list = rows[className];
    for (let i = 0; i < list.length; i += 50) {
      const requests = list.slice(i, i + 50).map(r => ({ method: 'POST', path: `/parse/classes/${className}`, body: strip(r) }));
      const { json } = await call('POST', '/batch', { requests });
      const failed = json.filter(r => r.error);
      if (failed.length) throw new Error(`${className}: ${JSON.stringify(failed[0].error)}`);
    }
    // (A count without a where clause is a pg_class estimate on PostgreSQL.)
    const where = encodeURIComponent(JSON.stringify({ objectId: { $exists: true } }));
    const { json } = await call('GET', `/classes/${className}?count=1&limit=0&where=${where}`);
    if (json.count !== list.length) throw new Error(`${className}: expected ${list.length} rows, found ${json.count}`);
    summary.push(`${className} ${json.count}`);
  }
  console.log('seeded: ' + summary.join(', '));
}

main().catch(err => { console.error('seed failed:', err.message); process.exit(1); });
