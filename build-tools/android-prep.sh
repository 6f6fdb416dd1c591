#!/bin/bash
# android-prep.sh BASEDIR TARGETDIR APP_PACKAGE EXTRA_PACKAGES
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# wrote the AAR lists target/aar/all.txt (all scopes) and target/aar/main.txt
# (compile scope), ':'-separated.
#  1. unzips every AAR; puts classes.jar + libs/*.jar contents into
#     target/classes (compile-scope AARs) or target/test-classes (test-only),
#     so javac, kotlinc and surefire see them without any Maven tricks;
#  2. runs aapt (v1) over src/main/res + every AAR's res/ (first -S wins),
#     writing R.java for the app package, each library package and the
#     EXTRA_PACKAGES (',' or ':' separated) to target/generated-sources/r,
#     and the binary resources apk target/aar/resources.ap_;
#  3. writes target/test-classes/com/android/tools/test_config.properties
#     for Robolectric (binary resources mode).
set -euo pipefail
BASE=$1; T=$2; PKG=$3; EXTRA=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-prep: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }
A=$T/aar; GEN=$T/generated-sources/r; CLS=$T/classes; TCLS=$T/test-classes
MANIFEST=$BASE/src/main/AndroidManifest.xml; RES=$BASE/src/main/res; ASSETS=$BASE/src/main/assets

# skip when nothing changed since the last run (dependency lists, manifest, res)
STAMP=$A/prep.stamp
sum=$( { cat "$A/all.txt" "$A/main.txt" "$MANIFEST" "$0" "$BASE/build-tools/aapt1-fix-res.py" "$BASE/build-tools/aapt1-navigation.py"; echo "$PKG $EXTRA"; [ -d "$RES" ] && find "$RES" -type f -printf '%p %T@ %s\n' | sort; } | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$sum" ] && [ -f "$A/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -f "$TCLS/com/android/tools/test_config.properties" ] && [ -f "$CLS/.aar-classes" ]; then
  echo "android-prep: up to date"; exit 0
fi

unz() { # unz ARCHIVE DESTDIR
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else
    python3 -c 'import sys,zipfile; zipfile.ZipFile(sys.argv[1]).extractall(sys.argv[2])' "$1" "$2"; fi
}
# start from scratch: AAR classes of a previous dependency set must not linger in
# target/classes (the compile phases that follow rebuild the app's own classes)
rm -rf "$A/x" "$GEN" "$A/resources.ap_" "$CLS" "$TCLS"; mkdir -p "$A/x" "$GEN" "$CLS" "$TCLS/com/android/tools"
tr ':' '\n' < "$A/main.txt" | grep . > "$A/main.lst" || true

extract_jar() { # JAR OUTDIR IDX  — classes, resources, kotlin_module (renamed), merged services
  local jar=$1 out=$2 idx=$3 f
  unzip -q -o "$jar" -d "$out" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/MANIFEST.MF' \
        'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.kotlin_module' 'META-INF/services/*' 2>/dev/null || true
  for f in $(unzip -Z1 "$jar" 2>/dev/null | grep -E '^META-INF/[^/]+\.kotlin_module$' || true); do
    unzip -p "$jar" "$f" > "$out/META-INF/aar$idx-$(basename "$f")"     # unique name: kotlinc reads every META-INF/*.kotlin_module
  done
  for f in $(unzip -Z1 "$jar" 2>/dev/null | grep -E '^META-INF/services/.+[^/]$' || true); do
    mkdir -p "$out/META-INF/services"; { unzip -p "$jar" "$f"; echo; } >> "$out/$f"   # merge ServiceLoader files
  done
}

i=0; SFLAGS=(); LIBR=()
# aapt v1 knows no res/navigation: compile a copy of res/ with the graphs as xml resources
MAINRES=$RES; rm -rf "$A/res-main" "$A/navigation-names.txt"
if [ -d "$RES" ] && ls -d "$RES"/navigation* >/dev/null 2>&1; then
  MAINRES=$A/res-main; cp -r "$RES" "$MAINRES"
  python3 "$BASE/build-tools/aapt1-navigation.py" stage "$MAINRES"
fi
[ -d "$RES" ] && SFLAGS+=(-S "$MAINRES")
for aar in $(tr ':' '\n' < "$A/all.txt" | grep .); do
  i=$((i+1)); idx=$(printf '%03d' $i)
  d=$A/x/$idx-$(basename "$aar" .aar)
  unz "$aar" "$d"
  if grep -qxF "$aar" "$A/main.lst"; then out=$CLS; else out=$TCLS; fi
  mkdir -p "$out/META-INF"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && extract_jar "$jar" "$out" "$idx"
  done
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ -f "$d/R.txt" ] && LIBR+=("$p=$d/R.txt")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    SFLAGS+=(-S "$d/res")
  fi
done
touch "$CLS/.aar-classes"
# make the AARs' aapt2-era resources acceptable to aapt v1 (see aapt1-fix-res.py)
python3 "$BASE/build-tools/aapt1-fix-res.py" $(printf '%s\n' "${SFLAGS[@]}" | grep -vxF -- -S | grep -vxF "$MAINRES")

EXTRA_PKGS=$(echo "$EXTRA" | tr ', ' '::' | tr -s ':' | sed 's/^://; s/:$//')
AFLAGS=(); [ -d "$ASSETS" ] && AFLAGS+=(-A "$ASSETS")
[ -n "$EXTRA_PKGS" ] && AFLAGS+=(--extra-packages "$EXTRA_PKGS")
echo "android-prep: $i AARs, $(( ${#SFLAGS[@]} / 2 )) res folders, ${#LIBR[@]} library R classes, extra app packages: ${EXTRA_PKGS:-none}"
# full R for the app package and EXTRA_PKGS; R.txt (all symbols with their final ids)
{ aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FW" "${SFLAGS[@]}" "${AFLAGS[@]}" \
    -J "$GEN" -F "$A/resources.ap_" --custom-package "$PKG" --output-text-symbols "$A" 2>&1; } \
  | { grep -v '^nothing matches overlay file' || true; }     # pipefail keeps aapt's exit status
[ -f "$A/navigation-names.txt" ] && python3 "$BASE/build-tools/aapt1-navigation.py" rfix "$A/navigation-names.txt" "$GEN" "$A/R.txt"
# each library's R: its own symbols (AAR R.txt) with the app's ids
LIBR_ARGS=(); for x in "${LIBR[@]}"; do p=${x%%=*}; [ "$p" = "$PKG" ] || [[ ":$EXTRA_PKGS:" == *":$p:"* ]] || LIBR_ARGS+=("$x"); done
python3 "$BASE/build-tools/gen-lib-r.py" "$A/R.txt" "$GEN" "${LIBR_ARGS[@]}"
# compile all R classes straight into target/classes (kotlinc and javac then read bytecode, not 100s of R.java)
find "$GEN" -name R.java > "$A/r-sources.lst"
javac -nowarn -encoding UTF-8 --release 17 -d "$CLS" @"$A/r-sources.lst"

mkdir -p "$A/empty-assets"
cat > "$TCLS/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$( [ -d "$ASSETS" ] && echo "$ASSETS" || echo "$A/empty-assets")
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
EOF
echo "$sum" > "$STAMP"
