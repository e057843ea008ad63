#!/bin/sh
set -e
npm ci -s
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve 'lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf build && mkdir build
for a in lib/*.aar; do
  unzip -q $a -d build/${a#lib/}
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' build/${a#lib/}/AndroidManifest.xml)
done
for d in $C build/*.aar; do [ ! -d $d/res ] || aapt2 compile --dir $d/res -o build/${d##*/}.zip; done
aapt2 link -o build/app.apk -I lib/android-all-*.jar --manifest src/main/AndroidManifest.xml build/*.zip -A $C/assets \
  -A src/main/assets --java build/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=$(echo lib/*.jar build/*.aar/classes.jar | tr ' ' :)
javac -d build/classes -cp $CP $(find src/*/java $C/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$CP org.junit.runner.JUnitCore uk.co.valviza.schedule.MainActivityTest
