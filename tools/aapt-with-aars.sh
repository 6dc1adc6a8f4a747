#!/bin/bash
# Run by the pom (generate-sources). Unpacks each AAR listed in AAR_LIST (classes into
# BUILD_DIR/classes), then links the app's res/ and assets/ with every AAR's res/ in one aapt v1
# run: BUILD_DIR/aapt/resources.ap_ for Robolectric, and R.java for the app and each library.
# usage: aapt-with-aars.sh BASEDIR BUILD_DIR AAR_LIST FRAMEWORK_APK
set -euo pipefail
basedir=$1; build=$2; list=$3; framework=$4
aardir=$build/aar/unpacked
gen=$build/generated-sources/aapt
out=$build/aapt
classes=$build/classes
rm -rf "$aardir" "$gen" "$out"
mkdir -p "$aardir" "$gen" "$out/assets" "$classes"

res=(-S "$basedir/src/main/res")   # the app's res/ first: on a clash the first -S wins
pkgs=()
if [ -d "$basedir/src/main/assets" ]; then cp -r "$basedir/src/main/assets/." "$out/assets/"; fi

IFS=: read -r -a aars < "$list" || true
for aar in "${aars[@]}"; do
  if [ -z "$aar" ]; then continue; fi
  d=$aardir/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case " ${pkgs[*]-} " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2's shorthand <id name="x"/> (lifecycle, savedstate) -> aapt v1's <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
  done
  if [ -d "$d/assets" ]; then cp -r -n "$d/assets/." "$out/assets/"; fi   # the app's file wins
done

extra=$(IFS=:; echo "${pkgs[*]-}")
echo "aapt: ${#pkgs[@]} AARs: $extra"
aapt package -f -m --auto-add-overlay \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" \
  -M "$basedir/src/main/AndroidManifest.xml" \
  "${res[@]}" \
  -A "$out/assets" \
  -I "$framework" \
  -F "$out/resources.ap_"
