#!/usr/bin/env bash
# Runs at Maven's generate-sources (see pom.xml); $1 is the compile class path.
# 1. the AARs' classes into target/classes, 2. stubs/ compiled into target/classes, 3. the in-build
# sources (src/main/java less left-out.txt) copied into target/app-src, 4. R.java and
# target/resources.ap_ from src/main/res and the libraries' res with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
CP="$1"
T=$(realpath -m "${2:-target}")
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes

# 1. classes.jar (and libs/*.jar) of each AAR
if [ ! -e $T/aars/.unpacked ]; then
  mkdir -p $T/aars
  for aar in $T/aar-files/*.aar; do
    unzip -qo "$aar" -d $T/aars/$(basename "$aar" .aar)
  done
  for jar in $T/aars/*/classes.jar $T/aars/*/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  touch $T/aars/.unpacked
fi

# 2. stand-ins of outside code, less those left out
grep -v -e '^#' -e '^[[:space:]]*$' left-out.txt > $T/left-out.patterns || true
if [ -n "$(find stubs -name '*.java' 2>/dev/null | head -1)" ]; then
  find stubs -name '*.java' | grep -vxF -f $T/left-out.patterns > $T/stubs.list || true
  [ -s $T/stubs.list ] && javac -nowarn -encoding UTF-8 --release 17 -Xmaxerrs 10000 -d $T/classes -cp "$CP" @$T/stubs.list
fi

# 3. the in-build sources
rm -rf $T/app-src && mkdir -p $T/app-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' \
  | grep -vxF -f "$T/left-out.patterns" | tar -cf - -T -) | tar -xf - -C $T/app-src

# 4. resources: the app's first, then each library's (copied, with what Debian's aapt can't read
# taken out)
rm -rf $T/lib-res && mkdir -p $T/lib-res
args=(-S src/main/res)
pkgs=()
for d in $T/aars/*/; do
  name=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" $T/lib-res/$name
    args+=(-S $T/lib-res/$name)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  elif [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then
    pkgs+=("$pkg")
  fi
done
python3 tools/fix-lib-res.py $T/lib-res
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx com.ralvovo.imagephotogallery | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/r-src && mkdir -p $T/r-src
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/r-src -F $T/resources.ap_ --extra-packages "$extra"
python3 tools/fix-r.py $T
cp -r $T/r-src/. $T/app-src/

mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ralvovo.imagephotogallery
PROPS
