# Makes R, target/res.apk and target/libs.jar from the AARs
set -e
mkdir -p target/r target/libs; touch target/libs.jar
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
for a in target/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mkdir -p $d/res
  unzip -qo $d/classes.jar -d target/libs
  res="$res -S $d/res" pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/res.apk --extra-packages ${pkgs#:}
javac -d target/libs $(find target/r -name R.java)
jar cf target/libs.jar -C target/libs .
