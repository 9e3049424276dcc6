#!/usr/bin/env bash
# Android build step, run before Maven (README, .ci/run): copies the AARs that pom.xml lists,
# unpacks them, merges their classes into target/aar-classes.jar
# (a system-scope dependency), and links src/main/res with the AARs' resources through Debian's
# aapt into R classes (target/generated-sources/r) and a resource APK that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mvn -q -B dependency:copy@copy-aars
rm -rf "$T/aar-x" "$T/aar-merged" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/aar-merged" "$T/generated-sources/r" "$T/classes/com/android/tools"
res_args=() packages=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/aar-merged"; fi
  done
  if [ -d "$dir/res" ]; then
    # Debian's aapt (API 29) rejects a few newer resource forms; see README.
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e '/<declare-styleable/,/<\/declare-styleable>/ s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e '/android:lStar/d' -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
rm -rf "$T/aar-merged/META-INF/MANIFEST.MF" "$T"/aar-merged/META-INF/*.SF "$T"/aar-merged/META-INF/*.RSA
(cd "$T/aar-merged" && jar cf "$T/aar-classes.jar" .)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# core reads the platform's android:lStar (API 31), which API 29's aapt cannot declare: its styleable
# index names the library's own lStar slot instead.
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's/^( *public static final int ColorStateListItem_)lStar( *= *[0-9]+;)/&\n\1android_lStar\2/' {} +
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=norrero.app.online.trading
PROPS
