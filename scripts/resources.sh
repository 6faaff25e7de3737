#!/usr/bin/env bash
# Does for Maven what the Android build does for an app: unpacks the AARs that Maven copied to
# target/aar (main ones onto the class path, the others of target/aar/all onto the test class
# path), and has Debian's
# aapt make R for the app and every library package from src/main/res and the AARs' resources.
# The compiled resources (target/app.ap_, assets inside) and the manifest go to Robolectric
# through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
unpacked=$target/aar/unpacked
framework=/usr/share/android-framework-res/framework-res.apk
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)

# Stale versions of an AAR would give duplicate attributes, so start from scratch.
rm -rf "$unpacked" "$target/aar/assets" "$target/generated-sources/r"
mkdir -p "$unpacked" "$target/aar/assets" "$target/generated-sources/r" "$target/classes" \
  "$target/test-classes/com/android/tools"
[ -d src/main/assets ] && cp -r src/main/assets/. "$target/aar/assets/"

resources=()
packages=()
for scope in main all; do
  classes=$target/classes
  [ "$scope" = all ] && classes=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = all ] && [ -e "$target/aar/main/$(basename "$aar")" ] && continue
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/aar/assets/"
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ]; then
      # Two aapt2-only forms that aapt v1 rejects: <id name=".."/> and format= on android: attributes.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      resources+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$package" | paste -sd: -)
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" -A "$target/aar/assets" \
  -I "$framework" --extra-packages "$extra" -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=$package
EOF
