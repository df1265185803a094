#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin).
# $1: the AARs of the runtime class path, $2: those of the test class path (':'-separated),
# $3: the build folder (target).
# Unpacks each AAR's classes into target/classes (test-only ones into target/test-classes),
# collects their res/ for aapt v1, links all resources against Debian's framework-res.apk,
# writes R.java (app and library packages) and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
main_aars=${1:-}; test_aars=${2:-}
t=${3:-target}; mkdir -p $t/classes $t/test-classes $t/aar $t/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # aar, classes dir -> echoes the unpacked folder
  local aar=$1 dest=$2 name; name=$(basename "$aar" .aar)
  local dir=$t/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # aapt v1 reads neither aapt2's <id name/> nor format on android: attrs
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr \1#g'
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  echo "$dir"
}

res_args=(-S src/main/res); pkgs=()
IFS=: read -ra mains <<< "$main_aars"
for aar in "${mains[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(unpack "$aar" $t/classes)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
IFS=: read -ra tests <<< "$test_aars"
for aar in "${tests[@]}"; do
  [ -n "$aar" ] || continue
  case ":$main_aars:" in *":$aar:"*) continue;; esac
  unpack "$aar" $t/test-classes >/dev/null
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $framework \
  "${res_args[@]}" -J $t/generated-sources/r -F $t/resources.ap_

# Library code reads its own R: give each library package an R whose classes extend the app's.
appR=$t/generated-sources/r/com/zb/elite/R.java
sed -i 's/public static final class/public static class/' "$appR"
kinds=$(grep -oE 'public static class [a-z_]+' "$appR" | awk '{print $4}')
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.zb.elite ] && continue
  f=$t/generated-sources/r/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends com.zb.elite.R.$k {}"; done
    echo "}"; } > "$f"
done

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$root/$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.zb.elite
PROPS
