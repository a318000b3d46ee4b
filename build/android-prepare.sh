#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
# unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the class path
# (target/classes), compiles the app's and the libraries' resources with Debian's aapt into R and
# target/resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/generated-sources/r"

res_dirs=()
pkgs=()
for aar in "$t"/aar/*/*.aar; do
  d="${aar%.aar}"
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$t/classes"; rm -f "$t/classes/META-INF/MANIFEST.MF"; }
    done
    # Values that Debian's aapt (aapt1) does not read as written.
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] || continue
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' "$v"
    done
    touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    res_dirs+=(-S "$d/res")
    pkgs+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}:com.solvafen.wifl:com.bytedance.android")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$extra" \
  -F "$t/resources.ap_"

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_custom_package=com.dorlarex.pro
PROPS
