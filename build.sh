#!/bin/sh
# The Android Gradle plugin's part: unpack the AARs, link the resources, compile Capacitor.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
pkgs=com.getcapacitor.android
for a in lib/*.aar; do
    d=${a%.aar}
    unzip -qo "$a" -d "$d"
    unzip -qo "$d/classes.jar" -d classes
    if [ -d "$d/res" ]; then
        aapt2 compile --dir "$d/res" -o "$d.zip"
        pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    fi
done
aapt2 compile --dir $cap/res -o lib/capacitor.zip
aapt2 link -o app.ap_ -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
    -A $cap/assets -A ../src/main/assets --java gen \
    --custom-package com.getcapacitor.android --extra-packages $pkgs lib/*.zip
javac -nowarn -d classes -cp 'classes:lib/*' $(find gen $cap/java -name '*.java')
