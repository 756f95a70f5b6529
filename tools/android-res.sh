#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project folder.
# Does what the Android Gradle plugin would do for a unit-test build, with Debian's aapt 1:
#  1. unpacks every AAR listed in target/aars.txt (and target/test-aars.txt),
#  2. puts each AAR's classes.jar content into target/classes (target/test-classes for test AARs),
#  3. compiles src/main/res together with every library's res/ into one resource table,
#     target/resources.ap_, and writes R.java for the app and for every library package,
#     (src/main/assets, if there, goes into it too),
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where the app is.
# Needs the Debian packages aapt, android-framework-res and unzip.
set -euo pipefail

T=${BUILD_DIR:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=(-S src/main/res)
packages=()

# $1: file with ':'-separated AAR paths; $2: where their classes go; $3: "res" to compile their resources
unpack() {
  local list=$1 classes_dir=$2 with_res=$3 aar d n=0
  [ -s "$list" ] || return 0
  IFS=: read -r -a aars < "$list" || true   # the file has no final newline
  for aar in "${aars[@]}"; do
    # the test list holds every AAR: take only those that the main list lacks
    if [ "$with_res" != res ] && grep -qF "$aar" "$T/aars.txt"; then continue; fi
    n=$((n + 1))
    d="$T/aar/$(basename "$classes_dir")-$n-$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes_dir"
    done
    # Old com.android.support AARs give classes only: their resources duplicate androidx.core's.
    case "$aar" in */com/android/support/*) continue ;; esac
    [ "$with_res" = res ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt 1 knows neither <id name=".."/> (lifecycle, savedstate) nor a format on an android: attribute
      # (constraintlayout): write them the old way
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      # nor an @id/ reference to an id that is declared (@+id/) only further on (material)
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$d/res")
    fi
    # a library whose R.txt lists symbols reads them from its own R class
    if [ -s "$d/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
}

unpack "$T/aars.txt" "$T/classes" res
unpack "$T/test-aars.txt" "$T/test-classes" no

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

abs=$(pwd)/$T
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(pwd)/$MANIFEST
android_resource_apk=$abs/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
