#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars and
# target/test-aars, compiles the app's and the libraries' resources with Debian's aapt into
# target/resources.ap_ (keeping the ids of the committed R.java), writes the libraries' R classes,
# and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
# Nothing to do when no input changed since the last run.
if [ -f $t/resources.ap_ ] && [ -f $t/test-classes/com/android/tools/test_config.properties ] &&
   [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/java/com/data/wifi/mobile/meter/android/R.java \
      build pom.xml -newer $t/resources.ap_ | head -1)" ]; then
  exit 0
fi
rm -rf $t/aar-res $t/pinned-res $t/generated-sources/r
mkdir -p $t/classes $t/test-classes $t/aar-res $t/pinned-res/values $t/generated-sources/r $t/unpack

# Classes of an AAR (classes.jar and libs/*.jar) go into the given folder.
unpack_classes() {
  local aar=$1 dest=$2 work=$t/unpack/$(basename "$1" .aar)
  rm -rf "$work"; mkdir -p "$work"
  unzip -q -o "$aar" -d "$work"
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  rm -rf "$dest/META-INF"
}

packages=()
res_dirs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unpack_classes "$aar" $t/classes
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/unpack/$name/AndroidManifest.xml | head -1)")
  if [ -d $t/unpack/$name/res ] && [ -n "$(ls -A $t/unpack/$name/res)" ]; then
    cp -r $t/unpack/$name/res $t/aar-res/$name
    res_dirs+=(-S $t/aar-res/$name)
  fi
done
for aar in $t/test-aars/*.aar; do unpack_classes "$aar" $t/test-classes; done

# What aapt1 does not read in AAR resources.
find $t/aar-res -name '*.xml' -print0 | xargs -0 sed -i \
  -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
  -e 's|\(<attr name="android:[^"]*"\)[[:space:]]*format="[^"]*"|\1|g' \
  -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
  -e 's|"@id/|"@+id/|g'

# Pin every resource the app defines to the id that the committed R.java gives it.
res=src/main/res
awk -v res="$res" '
  function defined(type, name,   tag, cmd, r) {
    if (type == "id") return 1
    if (type == "string" || type == "color" || type == "style" || type == "array") {
      tag = (type == "array") ? "(string-)?array" : type
      cmd = "grep -qE \"<" tag " name=\\\"" name "\\\"\" " res "/values*/*.xml 2>/dev/null"
    } else {
      cmd = "ls " res "/" type "*/" name ".* >/dev/null 2>&1"
    }
    r = system(cmd); return r == 0
  }
  BEGIN { print "<resources>" }
  /public static final class [a-z]+ \{/ { type = $5 }
  /public static final int [A-Za-z0-9_]+ = 0x/ {
    if (type == "attr" || type == "anim" || type == "styleable") next
    name = $5; id = $7; sub(/;/, "", id)
    if (type == "style") gsub(/_/, ".", name)
    if (!defined(type, name)) next
    if (type == "id") print "  <item type=\"id\" name=\"" name "\"/>"
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" id "\"/>"
  }
  END { print "</resources>" }
' src/main/java/com/data/wifi/mobile/meter/android/R.java > $t/pinned-res/values/public.xml

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S $res -S $t/pinned-res "${res_dirs[@]}" \
  -I $framework --extra-packages "$extra" -J $t/generated-sources/r -F $t/resources.ap_
# The app's own R is committed.
rm -rf $t/generated-sources/r/com/data

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.data.wifi.mobile.meter.android
PROPS
