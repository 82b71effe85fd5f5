#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml). Android-specific work that Maven has no plugin for here:
# 1. stages src/main/java into <buildDir>/staged-src without the files listed in the pom's mall.excludes;
# 2. unpacks each AAR's classes.jar (and libs/*.jar) into <buildDir>/classes and its res/ for aapt;
# 3. compiles src/main/res (plus the AARs' res) with Debian's aapt v1 into R.java and <buildDir>/resources.ap_;
# 4. writes an R for every other package whose code uses R, as subclasses of de.dorrito.Mall91.R;
# 5. compiles src/main/c/native-lib.c with gcc into <buildDir>/native.
set -euo pipefail
basedir=$1; out=$2; aarlist=$3; shift 3; excludes="$*"
app=de.dorrito.Mall91
framework=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$out/staged-src"; cp -r "$basedir/src/main/java" "$out/staged-src"
for e in $excludes; do rm -rf "$out/staged-src/${e%/}"; done

# aapt v1 reads neither <id name="x"/> nor a format on an android: attribute, and wants @+id on first use
aapt1_forms() {
  find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' -e 's#"@id/#"@+id/#g'
}

# 2. AARs
mkdir -p "$out/classes" "$out/aar"
resdirs=(); libpkgs=()
for aar in $(tr ':' '\n' < "$aarlist" | grep '\.aar$'); do
  name=$(basename "$aar" .aar); dir="$out/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$out/classes"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$out/classes"; done
    [ -d "$dir/res" ] && aapt1_forms "$dir/res"
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && libpkgs+=("$pkg")
done

# 3. app resources: copies in the build dir in the forms aapt v1 reads (navigation graphs are staged as xml/)
res="$out/app-res"; rm -rf "$res"; mkdir -p "$res"
[ -d "$basedir/src/main/res" ] && cp -r "$basedir/src/main/res/." "$res/"
if [ -d "$res/navigation" ]; then
  mkdir -p "$res/xml" "$res/values"; alias="$res/values/navigation_aliases.xml"
  echo '<?xml version="1.0" encoding="utf-8"?><resources>' > "$alias"
  for f in "$res"/navigation/*.xml; do n=$(basename "$f" .xml); mv "$f" "$res/xml/$n.xml"
    echo "<item type=\"navigation\" name=\"$n\">@xml/$n</item>" >> "$alias"; done
  echo '</resources>' >> "$alias"; rmdir "$res/navigation"
fi
aapt1_forms "$res"
gen="$out/generated-sources/r"; rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$basedir/src/main/AndroidManifest.xml" -S "$res" "${resdirs[@]}" \
  -I "$framework" --custom-package "$app" -J "$gen" -F "$out/resources.ap_" "${assets[@]}"
rjava="$gen/${app//.//}/R.java"
sed -i 's/public static final class/public static class/' "$rjava"

# 4. R of the other packages: those imported as X.R, used unqualified, or named in full
pkgs=$( (grep -rhoE '^import [a-zA-Z0-9_.]+\.R;?\s*$' "$out/staged-src" "$basedir/stubs/libs" 2>/dev/null | sed -E 's/^import //; s/\.R;?\s*$//'
  grep -rhoE '\b([a-z][a-zA-Z0-9_]*\.)+R\.[a-z]+\.' "$out/staged-src" 2>/dev/null | sed -E 's/\.R\.[a-z]+\.$//'
  grep -rlE '(^|[^.a-zA-Z0-9_])R\.[a-z]+\.' "$out/staged-src" 2>/dev/null | while read -r f; do
    grep -qE '^import [a-zA-Z0-9_.]+\.R;?\s*$' "$f" || sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$f" | head -1; done
  printf '%s\n' "${libpkgs[@]}") | grep -v '^android$' | sort -u)
classes=$(grep -oE 'public static class [a-z_]+' "$rjava" | awk '{print $4}')
for p in $pkgs; do
  [ "$p" = "$app" ] && continue
  d="$gen/${p//.//}"; ls "$basedir/src/main/java/${p//.//}"/R.* >/dev/null 2>&1 && continue
  mkdir -p "$d"
  { echo "package $p;"; echo "/** Generated: the resources of $p, merged into $app.R. */"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends $app.R.$c {}"; done; echo "}"; } > "$d/R.java"
done

# 5. native-lib (de.dorrito.Mall91.NativeLibrary) for this machine, onto the library path of tests and the start
if [ -f "$basedir/src/main/c/native-lib.c" ]; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  mkdir -p "$out/native"
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/native/libnative-lib.so" "$basedir/src/main/c/native-lib.c"
fi
