#!/bin/bash
# Stand-in for the app's XMPP server: stops the prosody that start.sh started.
# Usage: stop.sh [runtime dir, default target/prosody]
DIR=${1:-target/prosody}
[ -f "$DIR/prosody.pid" ] || { echo "prosody not running"; exit 0; }
PID=$(cat "$DIR/prosody.pid")
kill "$PID" 2>/dev/null
i=0
while kill -0 "$PID" 2>/dev/null && [ $i -lt 50 ]; do sleep 0.1; i=$((i + 1)); done
kill -0 "$PID" 2>/dev/null && kill -9 "$PID"
rm -f "$DIR/prosody.pid"
echo "prosody stopped"
