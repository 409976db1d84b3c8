#!/bin/bash
# The build's resource step (Maven runs it in generate-sources): unpacks the AndroidX AARs that
# copy-dependencies left in target/aar and puts their classes in target/classes, writes the quiz's
# string resources from src/main/questions.tsv, then has aapt make R and target/resources.ap_.
set -e
cd target
mkdir -p classes generated-sources/r questions/values
res=() pkgs=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
# Line n of questions.tsv is question n: question, four choices, number of the right one, fun fact.
awk -F'\t' 'function s(name, text) { printf "<string name=\"%s\">\"%s\"</string>\n", name, text }
  BEGIN { print "<resources>" }
  { q = "sQ" NR; s(q, $1); for (i = 1; i <= 4; i++) s(q "A" i, $(i + 1)); s(q "A", $6); s(q "FF", $7) }
  END { print "</resources>" }' ../src/main/questions.tsv > questions/values/questions.xml
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res -S questions "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
