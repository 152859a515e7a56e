set -e
npm ci
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -retrieve "target/lib/[artifact]-[revision].[ext]"
C=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 compile --dir $C/res -o target/cap.zip
P=
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
done
aapt2 link -o target/app.ap_ -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --java target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} target/*.zip target/lib/*.zip
CP=$(echo target/lib/*.jar target/lib/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $CP $(find target/gen $C/java src -name '*.java')
java -cp target/classes:src/test/resources:$CP org.junit.runner.JUnitCore app.renvitor.MainActivityTest
