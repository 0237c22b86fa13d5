#!/usr/bin/env bash
# Android resource step for a plain-Maven build (run by exec-maven-plugin in generate-sources).
#   android-res.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
# Inputs : TARGET/aar/main/*.aar, TARGET/aar/test/*.aar (maven-dependency-plugin copy-dependencies)
#          BASE/src/main/AndroidManifest.xml, BASE/src/main/res, BASE/src/main/assets (optional)
# Outputs: AAR classes.jar (+ libs/*.jar) unpacked into TARGET/classes (test-only AARs: TARGET/test-classes)
#          TARGET/generated-sources/r/**/R.java  (app package + every library package, one id space)
#          TARGET/android/resources.apk          (aapt -F: resources.arsc + compiled xml + manifest)
#          TARGET/test-classes/com/android/tools/test_config.properties (read by Robolectric)
set -euo pipefail
BASE=$1; T=$2; FW=$3
AAPT=${AAPT:-aapt}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

X=$T/aar/x; GEN=$T/generated-sources/r; OUT=$T/android
rm -rf "$X" "$GEN" "$OUT"; mkdir -p "$X" "$GEN" "$OUT" "$T/classes" "$T/test-classes"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

libres=(); libpkgs=()
for scope in main test; do
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    # a test-scope copy of a main AAR is handled once, as main
    if [ "$scope" = test ] && [ -e "$T/aar/main/$name.aar" ]; then continue; fi
    d=$X/$name; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
    done
    [ "$scope" = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt2-only syntax seen in newer AndroidX values.xml: <id name="x"/>  ->  aapt 1 form
      find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
      libres+=(-S "$d/res")
    fi
    # R classes are needed for every library whose R.txt is not empty (its bytecode reads <pkg>.R.*)
    if [ -s "$d/R.txt" ]; then libpkgs+=("$(pkg_of "$d/AndroidManifest.xml")"); fi
  done
done

appres=(); [ -d "$BASE/src/main/res" ] && appres=(-S "$BASE/src/main/res")
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
APP_PKG=$(pkg_of "$MANIFEST")
extra=$(printf '%s\n' "${libpkgs[@]}" | sort -u | { grep -vx "$APP_PKG" || true; } | paste -sd: -)

# -S order = precedence: app first, then libraries. --auto-add-overlay lets later -S dirs add resources.
# No --non-constant-id: app R ids are constants (switch/case on R.id works); libraries only getstatic them.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${appres[@]}" "${libres[@]}" "${assets[@]}" \
  -I "$FW" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/resources.apk"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.apk
android_custom_package=$APP_PKG
EOF
echo "android-res: $(ls "$T/aar/main" | wc -l) main AARs, ${#libpkgs[@]} library R packages, apk $(stat -c %s "$OUT/resources.apk") bytes"
