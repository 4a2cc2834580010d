#!/usr/bin/env bash
# Called by the build at generate-sources. Unpacks each AAR's classes into the class folders
# (test AARs into test-classes), keeps the libraries' resources and runs aapt over them with the
# app's own, giving R for the app and every library package and the resource APK Robolectric reads.
set -euo pipefail
target="$1"
aars="$target/aar"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$aars/x" "$aars/res"

unpack() { # aar, class folder
    local name; name=$(basename "$1" .aar)
    local dir="$aars/x/$name"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF'
    done
    return 0
}

if [ ! -f "$aars/unpacked" ]; then
    for aar in "$aars"/main/*.aar; do unpack "$aar" "$target/classes"; done
    for aar in "$aars"/all/*.aar; do
        [ -f "$aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
    done
    touch "$aars/unpacked"
fi

# Library resources: this aapt wants <item type="id"> where aapt2 wrote <id>.
rm -rf "$aars/res"; mkdir -p "$aars/res"
libs=(); packages=()
for aar in "$aars"/main/*.aar; do
    name=$(basename "$aar" .aar); dir="$aars/x/$name"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$aars/res/$name"
        find "$aars/res/$name" -name '*.xml' -path '*values*' -exec \
            sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        libs+=(-S "$aars/res/$name")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# androidx.core names android:lStar, which the API 29 framework lacks: a tiny package declares it.
lstar="$aars/lstar"
if [ ! -f "$lstar/lstar.apk" ]; then
    mkdir -p "$lstar/res/values"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$lstar/AndroidManifest.xml"
    cat > "$lstar/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
    aapt package -f -x -M "$lstar/AndroidManifest.xml" -S "$lstar/res" -I "$fw" -F "$lstar/lstar.apk"
fi

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$fw" -I "$lstar/lstar.apk" \
    -S src/main/res "${libs[@]}" --extra-packages "$extra" -A src/main/assets \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
