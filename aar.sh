# Run by exec-maven-plugin (generate-sources). Unpacks the AARs that maven-dependency-plugin copied
# to target/aar, puts their classes.jar into target/classes, runs aapt v1 over app + AAR resources
# (R.java for the app and every library with an R.txt) and writes Robolectric's test_config.
set -e
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] ||
  { apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null; }
T=$PWD/target; P=; S=
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for a in "$T"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  if [ -s "$d/R.txt" ]; then P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
  [ -d "$d/res" ] || continue
  S="$S -S $d/res"
  # aapt v1 knows no <id name=../>, refuses a format on an android: attr in a declare-styleable,
  # takes no N% in a <dimen>, and wants an id declared (@+id) before a plain @id/ reference to it.
  find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e 's/<id name=/<item type="id" name=/g;
    s/<dimen name="([^"]*)">([-0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    s/(<attr [^>]*?)format="[^"]*"\s*([^>]*name="android:)/$1$2/g;
    s/(<attr name="android:[^"]*")\s*format="[^"]*"/$1/g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I $FW --extra-packages "${P#:}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.quaberel.angeliquekidjomusic
P
