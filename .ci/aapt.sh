#!/bin/bash
# Build step (run by Maven at generate-sources): puts each AAR's classes on the class path,
# merges the app's res with the libraries' res, and writes R.java for the app, its library
# packages and cc.fussenet, plus the resource package that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { apt-get update -q && apt-get install -y -q aapt android-framework-res; }
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res
RES="-S src/main/res"
PKGS="cc.fussenet"
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-res/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
        out=$T/classes; case $name in androidx.*) out=$T/test-classes;; esac
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d $out 2>/dev/null
    fi
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES="$RES -S $dir/res" || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
aapt package -f -m --auto-add-overlay --extra-packages "$PKGS" \
    -M src/main/AndroidManifest.xml $RES -I $FW \
    -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.minevex.iyobox
PROPS
