#!/usr/bin/env bash
# Generates R.java (app + every AAR package), target/resources.ap_ and Robolectric's test_config.properties.
# Args: <basedir> <build dir>. Needs Debian's aapt + android-framework-res (apt-get install aapt android-framework-res).
set -euo pipefail
base="$1"; target="$2"
aars="$target/aars/main"

# extract every copied AAR (target/aar-files/{main,test}/x.aar -> target/aars/{main,test}/x/), only when newer
fix=(); jars=()
for scope in main test; do
  for f in "$target/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    # the test copy also holds the main AARs: keep only test-only ones (androidx.test:monitor, ...)
    [ "$scope" = test ] && [ -e "$target/aar-files/main/$name.aar" ] && continue
    d="$target/aars/$scope/$name"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
      [ -d "$d/res" ] && fix+=("$d/res")
      [ -f "$d/classes.jar" ] && jars+=("$d/classes.jar")
    fi
  done
  mkdir -p "$target/aars/$scope"
done
fw="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

# old support-library names in a library's classes -> androidx (the sliding-up panel is such a library)
[ ${#jars[@]} -gt 0 ] && java "$base/build/Jetify.java" "${jars[@]}"

# make aapt2-era values XML acceptable to aapt v1 (only freshly extracted AARs)
[ ${#fix[@]} -gt 0 ] && java "$base/build/AarResFix.java" "${fix[@]}"

res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  d="${d%/}"
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${assets[@]}" \
  "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$fw" \
  -J "$gen" \
  -F "$target/resources.ap_"

# AarResFix dropped android:lStar (API 31, missing from the API 29 framework-res.apk) from styleables:
# alias the field that androidx.core >= 1.7 links against to the app-namespace lStar index
find "$gen" -name R.java -print0 | xargs -0 -r sed -i -E \
  's/^([[:space:]]*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'

# Robolectric (binary resources mode) reads this from the test class path.
cfg="$target/generated-test-resources/robolectric/com/android/tools"
mkdir -p "$cfg"
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
cat > "$cfg/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
echo "aapt: $(ls "$gen" -R | grep -c 'R.java') R.java files, ${#pkgs[@]} library packages"
