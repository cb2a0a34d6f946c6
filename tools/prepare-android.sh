#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into <build>/aars (classes into <build>/classes,
# test-scope ones from <build>/aars-test into <build>/test-classes;
# res and manifest into <build>/aar/<name>) and runs Debian's aapt over the app's res and the AARs' res,
# writing R for the app and every AAR package into <build>/generated-sources/r and the resources into
# <build>/resources.ap_ (read by Robolectric through test_config.properties).
set -euo pipefail
base=$1
build=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$build/classes" "$build/aar" "$build/generated-sources/r"
resdirs=()
packages=()
for aar in "$build"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$build/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # an umbrella AAR (support-v4) has an empty classes.jar: unzip's "nothing matched" is not an error
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$build/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    touch "$dir/.done"
  fi
  # PictureSelector is used for LocalMedia only; its res is AndroidX-based and nothing reads it
  case "$name" in *pictureselector*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# AARs of the test scope: their classes go on the test class path only
mkdir -p "$build/test-classes"
for aar in "$build"/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  unzip -q -o -p "$aar" classes.jar > "$build/test-aar.jar" && unzip -q -o "$build/test-aar.jar" -d "$build/test-classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
done
rm -f "$build/test-aar.jar"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I "$framework" -J "$build/generated-sources/r" --extra-packages "$extra" \
  -F "$build/resources.ap_"
# aapt writes a Manifest.java for the custom permission; the checked-in one is kept
rm -f "$build/generated-sources/r/com/fenlania/sws/Manifest.java"
