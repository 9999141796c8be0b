#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of every AAR that Maven copied to target/aars
# on the class paths, makes R with Debian's aapt from the app's and the AARs' resources, packs
# resources, manifest and assets for Robolectric, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
target=$base/target
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/tmp"

unpack() { # $1 aar folder, $2 class output
    for aar in "$1"/*.aar; do
        name=$(basename "$aar" .aar)
        [ -d "$target/aar/$name" ] || unzip -q -o "$aar" -d "$target/aar/$name"
        [ -f "$target/aar/$name/classes.jar" ] && unzip -q -o "$target/aar/$name/classes.jar" -d "$2"
    done
}
unpack "$target/aars/main" "$target/classes"
for aar in "$target"/aars/test/*.aar; do    # test-scope AARs only, not the app's own again
    [ -f "$target/aars/main/$(basename "$aar")" ] && rm "$aar"
done
unpack "$target/aars/test" "$target/test-classes"

res=(-S src/main/res)
for aar in "$target"/aars/main/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)/res
    [ -d "$dir" ] && [ -n "$(ls -A "$dir")" ] && res+=(-S "$dir")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages android.support.compat:android.support.constraint:android.support.coordinatorlayout:android.support.design:android.support.transition:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview:com.bumptech.glide \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.soltara.fingerprint.lockscreen.prank
EOF
