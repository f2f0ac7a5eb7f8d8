# Unpacks the AARs (classes into target/classes, res and manifests kept), then Debian's aapt makes
# R for the app and every library package, and the resource apk that Robolectric reads.
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
for a in target/aars/*.aar; do n=$(basename $a .aar); mkdir -p target/aar/$n; unzip -qo $a -d target/aar/$n; [ -f target/aar/$n/classes.jar ] && unzip -qo target/aar/$n/classes.jar -d target/classes -x 'META-INF/*'; done
S=""; P=""
for d in target/aar/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -d "$d/res" ] && [ -n "$(ls $d/res)" ] && S="$S -S $d/res" && [ -n "$pkg" ] && P="$P:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $S --extra-packages ${P#:} -J target/generated-sources/r -F target/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.norlatia.falciabla\n' "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > target/test-classes/com/android/tools/test_config.properties
