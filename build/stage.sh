#!/bin/bash
# Copies src/main/java and stubs/android into target/stage, leaving out the paths given as arguments
# (relative to src/main/java): the staged compile's list of first-commit files not yet in the build.
set -e
cd "$(dirname "$0")/.."
rm -rf target/stage && mkdir -p target/stage
cp -a src/main/java/. target/stage/
for p in "$@"; do rm -rf "target/stage/$p"; done
if [ -d stubs/android ]; then cp -a stubs/android/. target/stage/; fi
