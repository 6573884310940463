#!/bin/bash
# Starts the program: prosody (XMPP, loopback) and the stand-in backend, then the launcher activity
# under Robolectric, printing each screen it reaches. Usage: bash start.sh [user-name]
# (with a name, that user is registered on the stand-in backend and signed in first).
set -e
cd "$(dirname "$0")"
bash stubs/prosody/start.sh
trap 'bash stubs/prosody/stop.sh || true' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DredirectTestOutput=false -Dstart.user="${1:-}"
