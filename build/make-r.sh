#!/usr/bin/env bash
# Makes R (the app's and each Android library's) with Debian's aapt, and the
# resource table and test config that Robolectric reads. Argument: target dir,
# whose aars/ holds the libraries that maven-dependency-plugin copied there.
set -euo pipefail
shopt -s nullglob
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
out=$target/generated-sources/r
rm -rf "$out" && mkdir -p "$out" "$target/robolectric-config/com/android/tools"
for aar in "$target"/aars/*.aar; do  # each Android library, unpacked once
  dir=${aar%.aar}
  [ -f "$dir/AndroidManifest.xml" ] || (mkdir -p "$dir" && cd "$dir" && jar xf "$aar")
done
res=() pkgs=()
for aar in "$target"/aars/*/; do
  [ -d "$aar/res" ] || continue
  res+=(-S "$aar/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" --extra-packages "$extra" -F "$target/baseapp.ap_"
cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/baseapp.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.melnoro.baseapp
PROPS
