#!/usr/bin/env bash
# Stops the Parse server started by start.sh (PostgreSQL is left running).
cd "$(dirname "${BASH_SOURCE[0]}")"
PIDFILE=parse-server.pid
if [ -s "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null; then
  kill "$(cat "$PIDFILE")"
  for _ in $(seq 20); do kill -0 "$(cat "$PIDFILE")" 2>/dev/null || break; sleep 0.5; done
  echo "[server] stopped (pid $(cat "$PIDFILE"))"
else
  echo "[server] not running"
fi
rm -f "$PIDFILE"
