#!/usr/bin/env bash
# Run by the Maven build (generate-sources). $1 = true for the all-sources profile; $2 = the
# Jetifier library's class path (from the pom).
# 1. Lays the sources into target/src, less the files that build/not-built.txt names.
# 2. Unpacks each AAR (target/aar/*.aar, from maven-dependency-plugin) and its classes.jar into
#    target/classes; dagger-android-support's classes.jar is jetified first (build/Jetify.java).
# 3. Runs Debian's aapt on src/main/res and the AARs' res: R.java for this app's packages and
#    every AAR's package, target/resources.ap_, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
all=${1:-false}
t=target
rm -rf $t/classes
# all-sources keeps the last build's Kotlin classes for its javac pass
[ "$all" = true ] || rm -rf $t/kotlin-classes
mkdir -p $t/classes $t/generated-sources/r

if [ "$all" != true ]; then
  rm -rf $t/src
  cp -al src/main/java $t/src
  grep -v '^\s*#' build/not-built.txt | sed '/^\s*$/d' | sed "s|^src/main/java/|$t/src/|" | tr '\n' '\0' | xargs -0 -r rm -f
fi

res=(-S src/main/res)
pkgs=(com.obvaria.driver.car com.obvaria.driver.ulysses id.idi.ekyc id.idi.faceliveness dark com.google.android.libraries.navigation)
for a in $t/aar/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$a" -d "$d"
    # their classes name the old support library (Fragment, LongSparseArray): rewrite them for AndroidX, as the app's build did
    case $(basename "$a") in dagger-android-support-*|lottie-*)
      java -cp "$2" build/Jetify.java "$d/classes.jar" "$d/jetified.jar"; mv "$d/jetified.jar" "$d/classes.jar";;
    esac
    # aapt (v1) wants <item type="id"> for <id>, and no format on a framework attr's use
    [ -d "$d/res" ] && find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's|<id name=("[^"]*")\s*/>|<item type="id" name=\1/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' {} +
    # nor an @id that only a later @+id declares
    [ -d "$d/res" ] && find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  fi
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $t/classes
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done

rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $t/generated-sources/r -F $t/resources.ap_

mkdir -p $t/classes/com/android/tools
cat > $t/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.obvaria.driver
P
