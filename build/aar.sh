#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes on the class path, res to aapt),
# runs Debian's aapt to make R for the app and each library, and points Robolectric at the result.
set -e
cd "$(dirname "$0")/.."
T=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
S=""; P=""
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -o -q "$f"); fi
  case "$n" in androidx.test*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  [ -f "$d/classes.jar" ] && (cd $out && unzip -o -q "$d/classes.jar" -x 'META-INF/*' 'com/alipay/sdk/app/PayTask*')
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $out && unzip -o -q "$j" -x 'META-INF/*' 'com/alipay/sdk/app/PayTask*'); done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S="$S -S $d/res"
    P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "${P#:}"
mkdir -p $T/classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cn.tellerex.shipper\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > $T/classes/com/android/tools/test_config.properties
