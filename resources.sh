#!/bin/sh
# Unpacks the AndroidX AARs that maven-dependency-plugin copied to target/aar, puts their classes
# on the class path, compiles the app's and the AARs' resources with Debian's aapt into R classes
# and target/resources.apk, and tells Robolectric where the manifest and that apk are.
set -e
BASE=$1
TARGET=$2
mkdir -p "$TARGET/generated-sources/aapt" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"
RES=""
PACKAGES=""
for aar in "$TARGET"/aar/*.aar; do
    dir="$TARGET/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$TARGET/classes" && jar xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES="$RES -S $dir/res"
        PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" $RES \
    --extra-packages "$(echo "$PACKAGES" | cut -c2-)" -A "$BASE/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$TARGET/generated-sources/aapt" -F "$TARGET/resources.apk"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.rentevan.worldgeneral.knowledge\n' \
    "$BASE/src/main/AndroidManifest.xml" "$TARGET/resources.apk" > "$TARGET/test-classes/com/android/tools/test_config.properties"
