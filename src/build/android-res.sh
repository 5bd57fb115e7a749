#!/usr/bin/env bash
# Build step of pom.xml (generate-sources): unpacks the AARs and puts their classes in target/classes,
# makes R and the resources package that Robolectric reads with Debian's aapt, and lays out in
# target/app-src the files of src/main/java that are not on pom.xml's exclude list (app.excludes).
set -euo pipefail
T=$1; PKG=$2; B=$3
cd "$B"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/app-src" "$T/generated-sources/r" "$T/assets"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/app-src" "$T/test-classes/com/android/tools"
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
RES=(); PKGS=()
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"; mkdir -p "$d"; x "$f" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$T/classes"; done
  [ -d "$d/assets" ] && mkdir -p "$T/assets" && cp -r "$d/assets/." "$T/assets/"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && PKGS+=("$p")
  [ -d "$d/res" ] || continue
  # aapt1 compatibility pass on the library's own copy of its resources
  find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  if [ -f "$d/R.txt" ]; then mkdir -p "$d/res/values"
    { echo '<resources>'; awk '$1=="int" && $2=="id" {print "<item type=\"id\" name=\""$3"\"/>"}' "$d/R.txt"; echo '</resources>'; } > "$d/res/values/aapt1_ids.xml" 2>/dev/null || true
  fi
  macros=$(mktemp)
  { grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" || true; } | sed -E 's|<macro name="([^"]+)">([^<]*)</macro>|s\|@macro/\1\\b\|\2\|g|' > "$macros"
  { grep -rlE 'android:lStar|<id name=|<attr [^>]*android:|%</dimen>|@macro/|<macro ' "$d/res" || true; } | xargs -r sed -i -E \
    -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="(android:[^"]+)"|<attr name="\1"|g' -e 's|(<attr name="android:[^"]+") format="[^"]*"|\1|g' \
    -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' -e 's|android:lStar="[^"]*"||g' \
    -e 's|<dimen name="([^"]+)">([^<]*%)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' \
    -f "$macros" -e '/<macro /d'
  rm -f "$macros"
  RES+=(-S "$d/res")
done
rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T"/classes/META-INF/*.SF "$T"/classes/META-INF/*.RSA "$T"/classes/META-INF/*.DSA
[ -d src/main/assets ] && mkdir -p "$T/assets" && cp -r src/main/assets/. "$T/assets/"
ASSETS=(); [ -d "$T/assets" ] && ASSETS=(-A "$T/assets")
APPRES=(); [ -d src/main/res ] && APPRES=(-S src/main/res)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  "${APPRES[@]}" "${RES[@]}" "${ASSETS[@]}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
R="$T/generated-sources/r/${PKG//.//}/R.java"
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$R"
types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$R")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$PKG" ] && continue
  mkdir -p "$T/generated-sources/r/${p//.//}"
  { echo "package $p; public final class R {"; for t in $types; do echo " public static final class $t extends $PKG.R.$t { private $t() {} }"; done; echo "}"; } > "$T/generated-sources/r/${p//.//}/R.java"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" "$PKG" > "$T/test-classes/com/android/tools/test_config.properties"
# the sources that come into the build
sed -n '/<app.excludes>/,/<\/app.excludes>/p' pom.xml | sed -e 's/<[^>]*>//g' -e 's/^\s*//;s/\s*$//' | grep -v '^$' > "$T/excludes.txt" || true
# APP_INCLUDES (optional): files listing paths to take in although the list leaves them out (work in progress)
for l in ${APP_INCLUDES:-}; do grep -vxFf "$l" "$T/excludes.txt" > "$T/excludes.tmp" || true; mv "$T/excludes.tmp" "$T/excludes.txt"; done
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | awk -v L="$T/excludes.txt" '
  BEGIN { while ((getline l < L) > 0) ex[++n] = l }
  { for (i = 1; i <= n; i++) { e = ex[i]; if ($0 == e || (substr(e, length(e)) == "/" && index($0, e) == 1)) next } print }' > "$T/included.txt"
while read -r f; do mkdir -p "$T/app-src/$(dirname "$f")"; ln -s "$B/src/main/java/$f" "$T/app-src/$f"; done < "$T/included.txt"
