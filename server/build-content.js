'use strict';
// Builds the placeholder media and the level zips into server/files/ (served at
// /files by index.js): solid-colour PNGs, short tone WAVs, one file per Resource
// at files/res/<objectId>, and files/level1-{uk,us}.zip whose flat entries are
// named by Resource objectId (AssetHelper unzips into levelData/,
// ContentManager.getPathForResource reads levelData/<objectId>).
// Skips the work when files/.build.json matches the current sources; --force rebuilds.
const fs = require('fs');
const path = require('path');
const zlib = require('zlib');
const crypto = require('crypto');
const { build } = require('./seed-data');

const OUT = path.join(__dirname, 'files');
const RES = path.join(OUT, 'res');
const MANIFEST = path.join(OUT, '.build.json');

function png(size, [r, g, b]) {
  const chunk = (type, data) => {
    const len = Buffer.alloc(4); len.writeUInt32BE(data.length);
    const td = Buffer.concat([Buffer.from(type, 'ascii'), data]);
    const crc = Buffer.alloc(4); crc.writeUInt32BE(zlib.crc32(td));
    return Buffer.concat([len, td, crc]);
  };
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(size, 0); ihdr.writeUInt32BE(size, 4);
  ihdr[8] = 8; ihdr[9] = 2; // 8-bit RGB
  const row = Buffer.alloc(1 + size * 3);
  for (let x = 0; x < size; x++) { row[1 + x * 3] = r; row[2 + x * 3] = g; row[3 + x * 3] = b; }
  const raw = Buffer.concat(Array.from({ length: size }, () => row));
  return Buffer.concat([Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
    chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}

function wav(hz, seconds, rate = 8000) {
  const n = Math.round(seconds * rate);
  const data = Buffer.alloc(n * 2);
  const fade = Math.round(rate * 0.02);
  for (let i = 0; i < n; i++) {
    const env = Math.min(1, i / fade, (n - 1 - i) / fade);
    data.writeInt16LE(Math.round(Math.sin(2 * Math.PI * hz * i / rate) * 12000 * env), i * 2);
  }
  const h = Buffer.alloc(44);
  h.write('RIFF', 0); h.writeUInt32LE(36 + data.length, 4); h.write('WAVE', 8);
  h.write('fmt ', 12); h.writeUInt32LE(16, 16); h.writeUInt16LE(1, 20); h.writeUInt16LE(1, 22);
  h.writeUInt32LE(rate, 24); h.writeUInt32LE(rate * 2, 28); h.writeUInt16LE(2, 32); h.writeUInt16LE(16, 34);
  h.write('data', 36); h.writeUInt32LE(data.length, 40);
  return Buffer.concat([h, data]);
}

// Minimal zip writer (deflate, sizes in the local headers, no data descriptors).
function zip(entries) {
  const locals = []; const central = []; let offset = 0;
  const dosTime = 0; const dosDate = ((2024 - 1980) << 9) | (1 << 5) | 1;
  for (const { name, data } of entries) {
    const nameBuf = Buffer.from(name, 'utf8');
    const comp = zlib.deflateRawSync(data);
    const crc = zlib.crc32(data);
    const lh = Buffer.alloc(30);
    lh.writeUInt32LE(0x04034b50, 0); lh.writeUInt16LE(20, 4); lh.writeUInt16LE(0, 6); lh.writeUInt16LE(8, 8);
    lh.writeUInt16LE(dosTime, 10); lh.writeUInt16LE(dosDate, 12); lh.writeUInt32LE(crc, 14);
    lh.writeUInt32LE(comp.length, 18); lh.writeUInt32LE(data.length, 22); lh.writeUInt16LE(nameBuf.length, 26); lh.writeUInt16LE(0, 28);
    const ch = Buffer.alloc(46);
    ch.writeUInt32LE(0x02014b50, 0); ch.writeUInt16LE(20, 4); ch.writeUInt16LE(20, 6); ch.writeUInt16LE(0, 8); ch.writeUInt16LE(8, 10);
    ch.writeUInt16LE(dosTime, 12); ch.writeUInt16LE(dosDate, 14); ch.writeUInt32LE(crc, 16); ch.writeUInt32LE(comp.length, 20);
    ch.writeUInt32LE(data.length, 24); ch.writeUInt16LE(nameBuf.length, 28); ch.writeUInt32LE(offset, 42);
    locals.push(lh, nameBuf, comp); central.push(ch, nameBuf);
    offset += lh.length + nameBuf.length + comp.length;
  }
  const cd = Buffer.concat(central);
  const end = Buffer.alloc(22);
  end.writeUInt32LE(0x06054b50, 0); end.writeUInt16LE(entries.length, 8); end.writeUInt16LE(entries.length, 10);
  end.writeUInt32LE(cd.length, 12); end.writeUInt32LE(offset, 16);
  return Buffer.concat([...locals, cd, end]);
}

function sourceHash() {
  const h = crypto.createHash('sha256');
  for (const f of ['seed-data.js', 'build-content.js']) h.update(fs.readFileSync(path.join(__dirname, f)));
  return h.digest('hex');
}

function main() {
  const rows = build('http://placeholder');
  const hash = sourceHash();
  const zips = rows.Zip.map(z => z._zip);
  if (!process.argv.includes('--force') && fs.existsSync(MANIFEST)) {
    const m = JSON.parse(fs.readFileSync(MANIFEST, 'utf8'));
    if (m.hash === hash && zips.every(z => fs.existsSync(path.join(OUT, z)))) {
      console.log('content up to date in', OUT);
      return;
    }
  }
  fs.mkdirSync(RES, { recursive: true });
  const entries = rows.Resource.map(r => {
    const f = r._file;
    const data = f.type === 'png' ? png(f.size, f.rgb) : wav(f.hz, f.seconds);
    fs.writeFileSync(path.join(RES, r.objectId), data);
    if (r.objectId === 'ResCover1') fs.writeFileSync(path.join(OUT, 'level1-cover.png'), data);
    return { name: r.objectId, data };
  });
  // UK and US zips hold the same placeholder media (one Zip row per locale).
  const sizes = {};
  for (const z of zips) {
    const buf = zip(entries);
    fs.writeFileSync(path.join(OUT, z), buf);
    sizes[z] = buf.length;
    console.log(`built files/${z}: ${entries.length} entries, ${buf.length} bytes`);
  }
  fs.writeFileSync(MANIFEST, JSON.stringify({ hash, sizes, builtAt: new Date().toISOString() }, null, 2));
}

main();
