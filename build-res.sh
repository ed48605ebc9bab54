#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml) with the path of every AAR: unpacks each one, puts its
# classes on the class path (target/classes), links src/main/res with the AARs' res through Debian's
# aapt into R.java and target/resources.ap_, and tells Robolectric where those are.
set -euo pipefail
out=target
rm -rf $out/aar
mkdir -p $out/aar $out/classes $out/generated-sources/r $out/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for aar in "$@"; do
    dir=$out/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out/classes -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 can't read aapt2's <id name="x"/>.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$dir/res")
    fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -A src/main/assets -J $out/generated-sources/r -F $out/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${res[@]}"
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.fendevan.yijianbeiapp
PROPS
