#!/bin/bash
# build-sources.sh BASEDIR TARGETDIR
# The build compiles src/main/java less the files listed in build-excludes.txt
# (paths relative to src/main/java; '#' starts a comment), plus stubs/src (the
# stand-ins for libraries that are not served). Copies them to TARGETDIR/src.
set -euo pipefail
BASE=$1; T=$2; SRC=$T/src
mkdir -p "$T"; rm -rf "$SRC"; mkdir -p "$SRC"
sed 's/#.*//; s/[[:space:]]*$//' "$BASE/build-excludes.txt" | grep . | sort -u > "$T/excludes.lst" || true
cd "$BASE/src/main/java"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort | comm -23 - "$T/excludes.lst" > "$T/sources.lst"
tar -cf - -T "$T/sources.lst" | tar -xf - -C "$SRC"
if [ -d "$BASE/stubs/src" ]; then cp -r "$BASE/stubs/src/." "$SRC/"; fi
echo "build-sources: $(wc -l < "$T/sources.lst") files of src/main/java in the build, $(wc -l < "$T/excludes.lst") left out"
