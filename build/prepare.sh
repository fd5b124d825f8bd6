#!/usr/bin/env bash
# Makes the Android archives usable by a plain JVM build, as Maven's generate-sources step:
#  - the classes.jar of each .aar in target/aars (copied there by maven-dependency-plugin) is
#    unpacked into target/classes, so javac, kotlinc and the tests see the library classes;
#  - the libraries' res/ are prepared for Debian's aapt (rules in README.md) and compiled with the
#    app's res/ into target/resources.ap_ and the R classes of every package that reads its own R;
#  - Robolectric is told where the manifest and the compiled resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar" "$T/test-classes/com/android/tools"

pkgs=(com.dream.baselib com.dream.common com.dradedor.grtjsbzs)
res=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aar/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"/>##g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"

# core reads ColorStateListItem_android_lStar, an attribute that API 29's framework lacks: it is
# given the index of the library's own lStar attribute.
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's#^(\s*public static final int )ColorStateListItem_lStar = ([0-9]+);#&\n\1ColorStateListItem_android_lStar = \2;#' {} +

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.branono.azdtmfbz
PROPS
