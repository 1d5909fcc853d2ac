#!/usr/bin/env bash
# Starts the local Parse server (PostgreSQL) for the app and seeds its content.
# Usage: bash server/start.sh   (from anywhere; safe to re-run)
# Env: PORT (1337), PUBLIC_URL (http://127.0.0.1:$PORT, used in Zip/Resource urls),
#      PARSE_DB_NAME (personalbest).
set -euo pipefail
cd "$(dirname "${BASH_SOURCE[0]}")"

PORT="${PORT:-1337}"
DB_USER=personalbest DB_PASS=personalbest DB_NAME="${PARSE_DB_NAME:-personalbest}"
LOG="$PWD/parse-server.log" PIDFILE="$PWD/parse-server.pid"
HEALTH_URL="http://127.0.0.1:$PORT/parse/health"
say() { echo "[server] $*"; }
as_postgres() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else sudo -u postgres "$@"; fi; }
healthy() { node -e "fetch(process.argv[1],{signal:AbortSignal.timeout(3000)}).then(r=>r.json()).then(j=>process.exit(j.status==='ok'?0:1)).catch(()=>process.exit(1))" "$HEALTH_URL"; }

# 1. PostgreSQL: install, make sure a cluster runs, create role and database.
if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  say "installing postgresql (apt-get)"
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq postgresql >/dev/null
fi
read -r PG_VER PG_CLUSTER PG_PORT PG_STATUS _ < <(pg_lsclusters -h | head -n1) || true
if [ -z "${PG_VER:-}" ]; then
  PG_VER=$(ls /usr/lib/postgresql | sort -V | tail -n1) PG_CLUSTER=main
  say "creating cluster $PG_VER/$PG_CLUSTER"
  pg_createcluster "$PG_VER" "$PG_CLUSTER" >/dev/null
  read -r PG_VER PG_CLUSTER PG_PORT PG_STATUS _ < <(pg_lsclusters -h | head -n1)
fi
if [ "$PG_STATUS" != online ]; then
  say "starting postgresql cluster $PG_VER/$PG_CLUSTER"
  pg_ctlcluster "$PG_VER" "$PG_CLUSTER" start
fi
psql_admin() { as_postgres psql -p "$PG_PORT" -v ON_ERROR_STOP=1 -tAq "$@"; }
for _ in $(seq 30); do psql_admin -c 'select 1' >/dev/null 2>&1 && break; sleep 1; done
if [ "$(psql_admin -c "select 1 from pg_roles where rolname='$DB_USER'")" != 1 ]; then
  psql_admin -c "create role $DB_USER login password '$DB_PASS'"
fi
if [ "$(psql_admin -c "select 1 from pg_database where datname='$DB_NAME'")" != 1 ]; then
  psql_admin -c "create database $DB_NAME owner $DB_USER"
fi
export PARSE_DATABASE_URI="postgres://$DB_USER:$DB_PASS@127.0.0.1:$PG_PORT/$DB_NAME"

# 2. Node dependencies, master key, content files.
[ -d node_modules/parse-server ] || { say "npm ci"; npm ci --no-audit --no-fund --loglevel=error; }
if [ ! -s .master-key ]; then
  (umask 077; node -e "process.stdout.write(require('crypto').randomBytes(24).toString('hex'))" > .master-key)
fi
node build-content.js

# 3. Server: reuse a healthy one started from here, else start it in the background.
if [ -s "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null && healthy; then
  say "already running (pid $(cat "$PIDFILE"))"
else
  if healthy; then say "port $PORT already serves a Parse server that was not started by this script"; exit 1; fi
  say "starting Parse server (log: $LOG)"
  PORT="$PORT" setsid nohup node index.js >>"$LOG" 2>&1 </dev/null &
  echo $! >"$PIDFILE"
  for i in $(seq 60); do
    healthy && break
    if ! kill -0 "$(cat "$PIDFILE")" 2>/dev/null || [ "$i" = 60 ]; then
      say "Parse server did not come up; last log lines:"; tail -n 30 "$LOG"; exit 1
    fi
    sleep 1
  done
fi

# 4. Seed (idempotent).
PORT="$PORT" node seed.js
say "level zips: http://127.0.0.1:$PORT/files/level1-uk.zip http://127.0.0.1:$PORT/files/level1-us.zip"
echo "Parse server ready at http://127.0.0.1:$PORT/parse"
