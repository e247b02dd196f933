#!/bin/bash
# Usage: unpack-aars.sh TARGET_DIR
# For each TARGET_DIR/aars/X.aar: keeps its classes.jar, libs/, res/, manifest and R.txt in
# TARGET_DIR/aar/X/ for aapt, and merges its classes into TARGET_DIR/classes (this module's jar).
# kotlinc needs META-INF/*.kotlin_module to see top-level functions, so those are kept;
# META-INF/services/* are concatenated; the rest of META-INF is dropped.
set -euo pipefail
t=$1
mkdir -p "$t/aar" "$t/classes/META-INF/services"
for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$t/aar/$n"
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d" -x 'jni/*' 'assets/*' 'lint.jar' 'proguard.txt' || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    x=$(mktemp -d)
    unzip -q -o "$j" -d "$x" || true
    if [ -d "$x/META-INF" ]; then
      find "$x/META-INF" -maxdepth 1 -name '*.kotlin_module' -exec cp {} "$t/classes/META-INF/" \;
      for s in "$x"/META-INF/services/*; do
        [ -f "$s" ] && { cat "$s"; echo; } >> "$t/classes/META-INF/services/$(basename "$s")"
      done
      rm -rf "$x/META-INF"
    fi
    cp -a "$x"/. "$t/classes/"
    rm -rf "$x"
  done
  touch "$d/.done"
done
echo "unpacked $(ls "$t/aar" | wc -l) AARs into $t/classes"
