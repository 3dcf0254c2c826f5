cd target && mkdir -p gen && P=unnamed || exit
for a in dependency/*.aar; do
  d=${a%.aar} && unzip -qo $a -d $d && unzip -qo $d/classes.jar -d classes || exit
  [ -d $d/res ] && S="$S -S $d/res" && find $d/res -name *.xml -exec sed -i 's/<id name=/<item type="id" name=/;/lStar/d' {} +
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk --extra-packages $P
