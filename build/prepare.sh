#!/usr/bin/env bash
# Runs at generate-sources: copies the sources and stand-ins, unpacks the AARs onto the
# class path, compiles the resources with aapt (R classes and the .ap_ Robolectric loads) and writes
# Robolectric's test config.
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src-main && mkdir -p $T/src-main
cp -r src/main/java/. stubs/. $T/src-main/

# AARs: classes.jar (and libs/*.jar) into the class output, res/ kept for aapt.
unpack() { # list-file class-dir
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" || true; done
    echo "$d"
  done
}
mkdir -p $T/classes $T/test-classes
unpack $T/aars-main.txt $T/classes > $T/aar-dirs.txt
tr ':' '\n' < $T/aars-main.txt > $T/main-list.txt
tr ':' '\n' < $T/aars-test.txt | grep -vxF -f $T/main-list.txt | tr '\n' ':' > $T/aars-testonly.txt || true
unpack $T/aars-testonly.txt $T/test-classes > /dev/null

# Library res for aapt v1: <id name=".."/> -> <item type="id" ..>, no format= on android: attrs.
RES=$T/aar-res; rm -rf $RES; mkdir -p $RES
ids=$T/ids-res/values; rm -rf $T/ids-res; mkdir -p $ids
sargs=(-S src/main/res)
while read -r d; do
  [ -d "$d/res" ] || continue
  n=$(basename "$d"); cp -r "$d/res" "$RES/$n"
  find "$RES/$n" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
  sargs+=(-S "$RES/$n")
done < $T/aar-dirs.txt
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  cat $T/aar/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print "<item type=\"id\" name=\""$3"\"/>"}' | sort -u
  echo '</resources>'; } > $ids/ids.xml
sargs+=(-S $T/ids-res)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
  "${sargs[@]}" -J $T/generated-sources/r -F $T/resources.ap_
APPR=$T/generated-sources/r/com/welririx/notes/R.java
sed -i 's/public static final class/public static class/' $APPR

# An R for each library package: its nested classes inherit the app's fields.
while read -r d; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.welririx.notes ] || continue
  out=$T/generated-sources/r/${pkg//.//}/R.java; [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $(awk '{print $2}' "$d/R.txt" | sort -u); do
      grep -q "public static class $c " $APPR && echo "  public static class $c extends com.welririx.notes.R.$c {}"
    done; echo "}"; } > "$out"
done < $T/aar-dirs.txt

# Robolectric's config: the manifest, the .ap_ and the package.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.welririx.notes
CFG
