#!/usr/bin/env bash
# Starts the local backend, then opens the app under Robolectric (RichmondApplication and the
# launcher activity) and prints what its first screen shows.
set -euo pipefail
cd "$(dirname "$0")"
bash server/start.sh
mvn -B -q -Dstyle.color=never test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false | { grep -v "^\[" || true; }
