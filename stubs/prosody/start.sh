#!/bin/bash
# Stand-in for the app's XMPP server: starts Debian's prosody on 127.0.0.1:5222 with
# stubs/prosody/prosody.cfg.lua. Usage: start.sh [runtime dir, default target/prosody]
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
DIR=${1:-target/prosody}
mkdir -p "$DIR/data" "$DIR/certs"
DIR=$(cd "$DIR" && pwd)
command -v prosody >/dev/null || { echo "prosody is not installed (apt-get install -y prosody)" >&2; exit 1; }
if [ -f "$DIR/prosody.pid" ] && kill -0 "$(cat "$DIR/prosody.pid")" 2>/dev/null; then
    echo "prosody already running (pid $(cat "$DIR/prosody.pid"))"; exit 0
fi
if (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; then
    echo "something else already listens on 127.0.0.1:5222; stop it first" >&2; exit 1
fi
{
    echo "data_path = \"$DIR/data\""
    echo "pidfile = \"$DIR/prosody.pid\""
    echo "certificates = \"$DIR/certs\""
    echo "log = { info = \"$DIR/prosody.log\"; error = \"$DIR/prosody.err\" }"
    cat "$HERE/prosody.cfg.lua"
} > "$DIR/prosody.cfg.lua"
nohup prosody -F --config "$DIR/prosody.cfg.lua" > "$DIR/stdout.log" 2>&1 &
echo $! > "$DIR/prosody.pid"
i=0
while ! (exec 3<>/dev/tcp/127.0.0.1/5222) 2>/dev/null; do
    i=$((i + 1))
    if [ $i -gt 100 ] || ! kill -0 "$(cat "$DIR/prosody.pid")" 2>/dev/null; then
        echo "prosody did not start; see $DIR/stdout.log and $DIR/prosody.log" >&2; cat "$DIR/stdout.log" >&2; exit 1
    fi
    sleep 0.1
done
echo "prosody listening on 127.0.0.1:5222 (pid $(cat "$DIR/prosody.pid"), dir $DIR)"
