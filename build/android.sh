#!/usr/bin/env bash
# Android build steps Maven has no plugin for here:
#   explode <aar-dir> <aars-out> <classes-out>   unzip AARs, put their classes.jar and libs/*.jar into <classes-out>
#   aapt <root> <aars-dir> <gen-dir> <ap_-out>     R.java for the app and every AAR package with resources, and resources.ap_
set -euo pipefail
cmd=$1; shift
case "$cmd" in
explode)
  src=$1 out=$2 classes=$3
  mkdir -p "$out" "$classes"
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$out/$name"
    [ -d "$dir" ] && continue
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt1 rejects <id> tags in values, format= on android: attrs, and @id/ forward refs across layouts
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  for jar in "$src"/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
  done
  rm -rf "$classes/META-INF/MANIFEST.MF" "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA "$classes/module-info.class"
  find "$classes" -name module-info.class -delete
  ;;
aapt)
  root=$1 aars=$2 gen=$3 apout=$4
  args=(-S "$root/src/main/res")
  pkgs=()
  for dir in "$aars"/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      args+=(-S "$dir/res")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
  # packages whose R the project's code reads but whose library is replaced in stubs/
  [ -f "$root/stubs/extra-packages.txt" ] && while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < "$root/stubs/extra-packages.txt"
  [ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
  mkdir -p "$gen" "$(dirname "$apout")"
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" --extra-packages "$extra" -F "$apout"
  ;;
*) echo "usage: $0 explode|aapt ..." >&2; exit 2 ;;
esac
