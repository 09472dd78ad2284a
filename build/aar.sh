#!/usr/bin/env bash
# Takes apart the AARs that copy-dependencies put in target/aars: their classes go into
# target/classes, their res/ folders to aapt, which makes R and the resources apk that Robolectric
# reads (as com/android/tools/test_config.properties says).
set -euo pipefail
target=$1
src=$(cd "$target/../src/main" && pwd)
cd "$target"
mkdir -p aar classes generated-sources/r test-classes/com/android/tools
res=()
for a in aars/*.aar; do
    n=aar/$(basename "$a" .aar)
    mkdir -p "$n"
    (cd "$n" && jar xf "../../$a")
    (cd classes && jar xf "../$n/classes.jar")
    if [ -d "$n/res" ]; then res+=(-S "$n/res"); fi
done
aapt package -f -m --auto-add-overlay -M "$src/AndroidManifest.xml" -S "$src/res" "${res[@]}" \
    -A "$src/assets" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.v7.cardview:android.support.transition \
    -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$src/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.solvaro.gymguide
PROPS
