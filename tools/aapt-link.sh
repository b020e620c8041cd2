#!/bin/bash
# Links src/main/res with the resources of every unpacked AAR (target/aar) through Debian's aapt:
# writes R.java for the app and for each library package, the resource APK that Robolectric
# reads, and puts each AAR's classes on the class path (target/classes).
set -euo pipefail
T=target
python3 tools/public-ids.py
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
args=() packages=()
for file in "$T"/aar/*.aar; do
  name=$(basename "$file" .aar) aar="$T/aar/$name/"
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  case "$name" in refresh-*) python3 tools/jetify.py "$aar/classes.jar" ;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$T/aar-res/$name"
    # aapt1 reads no <id name="x"/> tag, no format on a framework attr nor one newer than the framework, no @id before its @+id
    find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec \
      sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; /<attr name="android:lStar"\/>/d' {} +
    find "$T/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    args+=(-S "$T/aar-res/$name")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# the framework here (API 29) lacks android:lStar (0x0101063b, API 31): put it back into the styleable
python3 - "$T"/generated-sources/r <<'PY'
import glob, re, sys
for path in glob.glob(sys.argv[1] + '/**/R.java', recursive=True):
    text = open(path).read()
    m = re.search(r'int\[\] ColorStateListItem = \{\s*([^}]*?)\s*\};', text)
    if not m:
        continue
    ids = [int(x, 16) for x in m.group(1).split(',')] + [0x0101063b]
    order = sorted(ids)
    text = text.replace(m.group(0), 'int[] ColorStateListItem = { %s };' % ', '.join('0x%08x' % i for i in order))
    for name, index in re.findall(r'int ColorStateListItem_(\w+) = (\d+);', text):
        text = text.replace('int ColorStateListItem_%s = %s;' % (name, index), 'int ColorStateListItem_%s = %d;' % (name, order.index(ids[int(index)])))
    text = text.replace('int ColorStateListItem_alpha =', 'int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha =' % order.index(0x0101063b))
    open(path, 'w').write(text)
PY
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.seldara.speech
PROPS
