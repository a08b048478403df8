# Run by Maven before compiling: unpacks the AARs onto the class path and makes R and the resources APK with aapt.
set -e
cd target/dependency
for a in *.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d ../classes; done
sed -i 's/<id /<item type="id" /' */res/values/*.xml
aapt p -fm --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res `printf ' -S %s' */res` -I /usr/share/android-framework-res/framework-res.apk -J . -F ../app.apk --extra-packages `sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:`
javac -d ../classes `find -name R.java`
