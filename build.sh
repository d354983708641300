#!/bin/sh -e
# Compiles the app with Capacitor, links resources with aapt, runs the test.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
for a in lib/*.aar; do n=${a%.aar}; unzip -qo $a -d $n; unzip -qo $n/classes.jar -d classes; done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
mkdir -p ids/values src
sed -n -e '1i<resources>' -e '/class/h;/0x/{G;s/.*int \(\w*\) *= \(\w*\);\n.*class \(\w*\).*/<public type="\3" name="\1" id="\2"\/>/;/"style"/s/_/./g;p}' -e '$a</resources>' ../src/main/java/ru/obtavex/zoya/R.java > ids/values/public.xml
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar -F app.ap_ -J src -S ../src/main/res -S ids $(printf -- '-S %s ' lib/*/res) -S $c/res -A ../src/main/assets -A $c/assets --extra-packages com.getcapacitor.android:$(sed -n 's/.*package="\(.*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
cp -r ../src/main/java/. $c/java/. src
cd ..
mvn test
