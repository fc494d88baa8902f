#!/usr/bin/env bash
# Compiles app + AAR resources with Debian's aapt (v1) against Debian's API-29 framework-res.apk.
# Called by maven-antrun-plugin in generate-sources, after the AARs were unpacked to target/aars/<artifact>/.
# Outputs: target/generated-sources/r/**/R.java  (app package + every library package, same ids)
#          target/resources.ap_                   (resources.arsc + compiled XML + manifest + assets) for Robolectric
#          target/R.txt                           (symbol list)
# usage: aapt.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$1
OUT=$2
AARS="$OUT/aars"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    bash "$(dirname "$0")/setup.sh"
  else
    echo "aapt or $FRAMEWORK missing: run build/setup.sh (apt-get install -y aapt android-framework-res)" >&2
    exit 1
  fi
fi

# ---- 1. make aapt2-era AAR values readable by aapt v1 (idempotent; edits the unpacked copies only)
#  - <id name="x"/>                        -> <item type="id" name="x"/>                 (v1: "Found tag id where item is expected")
#  - <attr name="android:foo" format="..">  -> <attr name="android:foo">                   (v1: "Attribute "android:foo" has already been defined")
#  - <dimen name="x">30%</dimen>           -> <item name="x" type="dimen" format="fraction">30%</item>  (v1: "Fraction types not allowed")
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]*")}{$1$2}g;
  s{(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
  s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
'

# ---- 2. resource dirs and library packages
# aapt v1: -S dirs are overlaid, first match wins -> app res first. (No resource is defined by two of the
# libraries in the tested set, so the order among libraries does not matter.)
S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a library needs an R class only if it has resource symbols (non-empty R.txt)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done
# packages whose R the app's own code imports (decompiler artefacts for the app's R): same ids
while read -r pkg; do [ -n "$pkg" ] && PKGS+=("$pkg"); done < <(grep -v '^#' "$BASE/build/r-packages.txt")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)

# ---- 3. aapt v1 rejects a forward reference @id/x to an id that a later @+id/x in the same file creates
# (aapt2 allows it; material's layouts use it). Declare every id named in any layout/xml as <item type="id">
# in an extra, lowest-priority resource dir.
IDS_RES="$OUT/aapt-ids/res"
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  find "$BASE/src/main/res" "$AARS" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -print0 \
    | xargs -0 -r grep -ohE '@\+?id/[A-Za-z0-9_.]+' | sed -E 's/^@\+?id\///' | sort -u \
    | sed 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$IDS_RES/values/aapt_ids.xml"
# numeric ids in the code keep their values: build/res-ids.tsv -> <public> entries for what is defined
AAR_RES=(); for d in "$AARS"/*/res; do [ -d "$d" ] && AAR_RES+=("$d"); done
python3 "$BASE/build/public.py" "$BASE/build/res-ids.tsv" "$OUT/aapt-public/res" "$BASE/src/main/res" "${AAR_RES[@]}"
# an id in res-ids.tsv is declared there, not in aapt_ids.xml
grep -oP '<item type="id" name="\K[^"]+' "$OUT/aapt-public/res/values/public.xml" | sort > "$OUT/aapt-public/ids.txt"
grep -vFf <(sed 's/.*/name="&"/' "$OUT/aapt-public/ids.txt") "$IDS_RES/values/aapt_ids.xml" > "$IDS_RES/values/aapt_ids.tmp" || true
mv "$IDS_RES/values/aapt_ids.tmp" "$IDS_RES/values/aapt_ids.xml"
S_ARGS+=(-S "$IDS_RES" -S "$OUT/aapt-public/res")

A_ARGS=()
[ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")

# ---- 4. aapt
# --max-res-version 30: drop -v31+ dirs (material >= 1.5 has values-v31/color-v31 using @android:color/system_*
#   from API 31, absent from API-29 framework-res); the unqualified values are used instead.
# --no-version-vectors: keep vector drawables as they are (no -v21 copies).
RDIR="$OUT/generated-sources/r"
RTMP="$OUT/aapt-r-tmp"
rm -rf "$RTMP"; mkdir -p "$RTMP" "$RDIR"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  --max-res-version "${AAPT_MAX_RES_VERSION:-30}" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$RTMP" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
# copy only changed R.java files, so an unchanged resource set doesn't make maven-compiler recompile everything
(cd "$RTMP" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$RTMP/$f" "$RDIR/$f"; then mkdir -p "$(dirname "$RDIR/$f")"; cp "$RTMP/$f" "$RDIR/$f"; fi
done
(cd "$RDIR" && find . -name '*.java') | while read -r f; do [ -f "$RTMP/$f" ] || rm -f "$RDIR/$f"; done
