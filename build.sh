#!/bin/bash
set -e
mvn -q test-compile
a=$(ls ~/.m2/repository/org/robolectric/android-all/14-*/*.jar)
aapt2 compile --dir src/main/res -o target/res.zip
awk '/class/{t=$5}/static int/{printf "com.sellerex.books101346:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books101346/R.java |
  aapt2 link -I $a --manifest src/main/AndroidManifest.xml --stable-ids /dev/stdin -o target/app.ap_ target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test "$@"
