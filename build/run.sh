#!/bin/bash
# The start command (README "Start"): builds, then opens the app's launcher under Robolectric against the
# stub server and takes tap/type/drag/back/wait/screen/quit lines from standard input. Arguments are Maven
# options for both steps (e.g. -o). The build step gets no standard input: its tools would read it.
set -e
cd "$(dirname "$0")/.."
mvn -B -ntp -q "$@" test-compile < /dev/null
exec mvn -B -ntp -q "$@" exec:java -Dexec.mainClass=com.game277.btgame.run.Device -Dexec.classpathScope=test
