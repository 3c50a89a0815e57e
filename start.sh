#!/usr/bin/env bash
# Starts the app as a person would use it: the server stand-in (stubs/server) on this machine,
# then the launcher activity under Robolectric, acting on the lines of the file given as the
# first argument, or of standard input ("-", the default). See README.md for the actions.
set -euo pipefail
cd "$(dirname "$0")"
actions="${1:--}"
port="${PORT:-7301}"
# Maven and the stand-in read no input: the actions on standard input are the app's.
mvn -B -q -o test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt >/dev/null 2>&1 </dev/null \
    || mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt </dev/null
cp="target/test-classes:target/classes:target/aar/classes.jar:$(cat target/test-cp.txt)"
stubs/server/run "$port" > target/stand-in.log 2>&1 </dev/null &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
sleep 1
java -cp "$cp" -Drobolectric.usePreinstrumentedJars=false -Dtelrebex.server.port="$port" \
     -Dlocale="${LOCALE:-US}" -Dactions="$actions" org.junit.runner.JUnitCore com.telrebex.android.core.ui.AppDriver
