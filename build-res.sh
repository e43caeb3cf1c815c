#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, runs Debian's aapt over the app's and the
# libraries' resources (R.java for every package, and the resource APK), writes Robolectric's
# test_config.properties and puts the AARs' classes into target/classes.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
target=$base/target
rm -rf "$target/aars" "$target/generated-sources/r"
mkdir -p "$target/aars" "$target/generated-sources/r" "$target/classes" \
    "$target/generated-test-resources/com/android/tools"

res_args=(-S src/main/res)
packages=
for aar in "$target"/aar-files/*.aar; do
    dir=$target/aars/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 refuses a format on an android: attr inside declare-styleable.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
            sed -i -E 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g; s/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages=${packages:+$packages:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && unzip -q -o "$jar")
    done
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    "${res_args[@]}" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/app-res.apk"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-res.apk
android_custom_package=com.power.maxcleaner.app.lite
EOF
