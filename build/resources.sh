#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes, links
# src/main/res with every AAR's resources into R classes and a resource APK (Debian's aapt), writes the
# Robolectric test config, and builds the app's JNI library from src/main/cpp when it has sources.
set -e
t=target; mkdir -p $t/aar-x $t/generated-sources/r $t/classes $t/test-classes/com/android/tools $t/native
res=(); pk=()
for f in $t/aar/*.aar; do
  n=$(basename "$f" .aar); unzip -qo "$f" -d $t/aar-x/$n
  [ -f $t/aar-x/$n/classes.jar ] && unzip -qo $t/aar-x/$n/classes.jar -d $t/classes -x 'META-INF/*'
  [ -d $t/aar-x/$n/res ] && res+=(-S $t/aar-x/$n/res)
  pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aar-x/$n/AndroidManifest.xml))
done
# The ArcGIS code reaches its layouts through com.esri.arcgisruntime.R: aapt writes that R class too.
pk+=(com.esri.arcgisruntime)
# The app maps its .tflite models with openFd, which needs them stored uncompressed (-0).
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets -0 tflite)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/res.ap_ "${assets[@]}" \
  --extra-packages "$(printf '%s\n' "${pk[@]}" | sort -u | paste -sd:)"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/$t/res.ap_" "$PWD/src/main/AndroidManifest.xml" "com.dordalix.farmer23_24.dordetor" \
  > $t/test-classes/com/android/tools/test_config.properties
src=$(ls src/main/cpp/*.c 2>/dev/null || true)
if [ -n "$src" ]; then
  jh=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
  gcc -shared -fPIC -I"$jh/include" -I"$jh/include/linux" -o $t/native/libnative-lib.so $src
fi
