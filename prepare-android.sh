#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin listed,
# puts their classes on the class path and links every res/ with the app's into R and the
# resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
top=$(pwd)
out=target/aars
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r

res=""
for aar in $(tr ':' ' ' < target/aars-test.txt); do
    dir="$out/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    # AARs that only the tests bring go to the test class path.
    dest=target/test-classes
    if tr ':' '\n' < target/aars-main.txt | grep -qx "$aar"; then dest=target/classes; fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$dest" && jar xf "$top/$jar")
    done
    if [ -d "$dir/res" ] && [ "$dest" = target/classes ]; then
        # aapt 10 does not read aapt2's short <id name=".."/>.
        find "$dir/res" -name '*.xml' -path '*values*' \
            -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
        res="$res -S $dir/res"
    fi
done
rm -rf target/classes/META-INF target/test-classes/META-INF

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.savedstate:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.fragment:androidx.recyclerview:androidx.core:com.bumptech.glide
