#!/usr/bin/env bash
# Android step of the Maven build (exec-maven-plugin, phase generate-sources):
#   bash scripts/android-resources.sh <project basedir> <project build dir>
# In:  target/aars/{compile,test}/*.aar   copied by maven-dependency-plugin:copy-dependencies
#      src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Out: target/aar/<scope>/<aar>/           exploded AARs; their res/ filtered for aapt 1 (FILTER below)
#      target/aar-jars/<scope>/*.jar        classes.jar + libs/*.jar of each AAR (classpath.txt, tools)
#      target/classes, target/test-classes  the same classes unpacked: Maven puts no AAR on a class path
#      target/generated-sources/aapt        R.java of the app and of every AAR package whose code uses R
#      target/aapt/resources.ap_            binary resources (+ compiled manifest) for Robolectric
#      target/test-classes/com/android/tools/test_config.properties   tells Robolectric where they are
#      target/build-src                     src/main/java and stubs/ less the files in $LEFT_OUT (hard links)
#      target/aapt/app-res                  src/main/res plus values/public_ids.xml (scripts/public-ids.py)
# Env: AAPT, AAPT_FRAMEWORK, ANDROID_MANIFEST, ANDROID_RES, ANDROID_ASSETS override the defaults;
#      AAR_RES_FILTER=0 links the AAR resources unfiltered; EXTRA_R_PACKAGES=a.b:c.d adds R classes.
set -euo pipefail
BASEDIR=$(cd "${1:?basedir}" && pwd)
TARGET=$(mkdir -p "${2:?build dir}" && cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${ANDROID_MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${ANDROID_RES:-$BASEDIR/src/main/res}
ASSETS=${ANDROID_ASSETS:-$BASEDIR/src/main/assets}
SELF=$(cd "$(dirname "$0")" && pwd)/$(basename "$0")
exec 9>"$TARGET/.android-resources.lock"; flock 9   # one run at a time in a build dir
SELF_DIR=$(dirname "$SELF")
LEFT_OUT=${LEFT_OUT-$BASEDIR/left-out.txt}

# 0. the sources that both compilers get: all of src/main/java and stubs/ but the left-out ones
rm -rf "$TARGET/build-src"; mkdir -p "$TARGET/build-src/main"
cp -al "$BASEDIR/src/main/java/." "$TARGET/build-src/main/"
[ -d "$BASEDIR/stubs" ] && mkdir -p "$TARGET/build-src/stubs" && cp -al "$BASEDIR/stubs/." "$TARGET/build-src/stubs/"
if [ -n "$LEFT_OUT" ] && [ -f "$LEFT_OUT" ]; then
  (cd "$TARGET/build-src/main" && grep -v '^\s*\(#\|$\)' "$LEFT_OUT" | tr -d '\r' | xargs -r rm -f --)
fi
find "$TARGET/build-src" -type f ! -name '*.java' ! -name '*.kt' -delete
command -v "$AAPT" >/dev/null || { echo "ERROR: $AAPT not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "ERROR: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# up to date? (same AARs, app res, manifest, assets, this script and settings as last time)
SIG=$( { ls -l "$TARGET"/aars/*/*.aar 2>/dev/null || true
         find "$APP_RES" "$MANIFEST" "$SELF" "$SELF_DIR/public-ids.py" "$BASEDIR"/src/main/java/app/{res,resources,resources2,resources3,resources4} $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -printf '%p %T@ %s\n' 2>/dev/null || true
         echo "${AAR_RES_FILTER:-1} ${EXTRA_R_PACKAGES:-} $FRAMEWORK"; } | md5sum | cut -d' ' -f1)
STAMP=$TARGET/aapt/inputs.md5
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$SIG" ] && [ -f "$TARGET/aapt/resources.ap_" ] \
   && [ -f "$TARGET/test-classes/com/android/tools/test_config.properties" ] && [ -d "$TARGET/classes/androidx" ]; then
  echo "android-resources: up to date"; exit 0
fi

# unzip if there (fast), else the JDK's jar
unzip_to() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
zip_list() { if command -v unzip >/dev/null; then unzip -Z1 "$1"; else jar tf "$1"; fi; }
rm -rf "$TARGET/aar" "$TARGET/aar-jars" "$TARGET/generated-sources/aapt" "$TARGET/aapt"
mkdir -p "$TARGET/aar-jars/compile" "$TARGET/aar-jars/test" "$TARGET/generated-sources/aapt" "$TARGET/aapt" \
         "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# 1. explode the AARs, keep their jars, unpack the jars into the class output dirs
declare -A KMOD=()
for scope in compile test; do
  out=$TARGET/classes; [ $scope = test ] && out=$TARGET/test-classes
  for aar in "$TARGET/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$TARGET/aar/$scope/$name
    unzip_to "$aar" "$dir"
    jars=()
    if [ -f "$dir/classes.jar" ]; then cp "$dir/classes.jar" "$TARGET/aar-jars/$scope/$name.jar"; jars+=("$dir/classes.jar"); fi
    for lib in "$dir"/libs/*.jar; do
      [ -e "$lib" ] || continue
      cp "$lib" "$TARGET/aar-jars/$scope/$name-$(basename "$lib")"; jars+=("$lib")
    done
    for j in ${jars[@]+"${jars[@]}"}; do
      # Kotlin finds top-level functions through META-INF/*.kotlin_module: two of one name would clash
      for m in $(zip_list "$j" | grep '^META-INF/.*\.kotlin_module$' || true); do
        [ -z "${KMOD[$m]:-}" ] || { echo "ERROR: $m is in ${KMOD[$m]} and in $j" >&2; exit 1; }
        KMOD[$m]=$j
      done
      unzip_to "$j" "$out"
    done
  done
  rm -f "$out/META-INF/MANIFEST.MF"
done

# 2. AAR res dirs; FILTER: rewrite what Debian's aapt 1 (framework API 29, no aapt2 syntax) cannot link
RES_DIRS=()
for d in "$TARGET"/aar/compile/*/res; do [ -n "$(ls -A "$d" 2>/dev/null)" ] && RES_DIRS+=("$d"); done
COMPAT_RES=$TARGET/aapt/compat-res
mkdir -p "$COMPAT_RES/values"
echo '<resources/>' > "$COMPAT_RES/values/compat_attrs.xml"
if [ "${AAR_RES_FILTER:-1}" != 0 ] && [ ${#RES_DIRS[@]} -gt 0 ]; then
  "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
    | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\): flags=0x[4-7c-f][0-9a-f]\{7\}.*/\1/p' \
    > "$TARGET/aapt/framework-public.txt"
  perl - "$TARGET/aapt/framework-public.txt" "$COMPAT_RES/values/compat_attrs.xml" "${RES_DIRS[@]}" <<'PERL'
# Rewrites AAR res/ dirs (in place) into something Debian's aapt 1 (framework API 29) links.
# args: framework-public.txt compat_attrs.xml resdir...
use strict; use warnings; use File::Find; use File::Path qw(rmtree);
my ($pubfile, $compat, @dirs) = @ARGV;
my %pub; open(my $pf, '<', $pubfile) or die "$pubfile: $!"; while (<$pf>) { chomp; $pub{$_} = 1; } close $pf;
my (%macro, %newattr, %stat, @rep);
sub known_attr { my $n = shift; return $pub{"attr/$n"}; }
sub known_ref {   # @android:type/name, ?android:attr/name, ?android:name
  my ($type, $name) = @_; $type = 'attr' unless defined $type && length $type; return $pub{"$type/$name"};
}
sub has_unknown_ref {
  my $s = shift;
  while ($s =~ /[@?]\*?android:(?:(\w+)\/)?([\w.]+)/g) { return 1 unless known_ref($1, $2); }
  return 0;
}
# 1. resources for API 30+ only: they mostly use platform resources that API 29 lacks
for my $d (@dirs) {
  opendir(my $dh, $d) or die "$d: $!";
  for my $q (readdir $dh) {
    next unless $q =~ /-v(\d+)$/ && $1 >= 30;
    rmtree("$d/$q"); $stat{"dropped -v$1 dirs"}++; push @rep, "dropped dir $d/$q";
  }
  closedir $dh;
}
my @files; find(sub { push @files, $File::Find::name if /\.xml$/i && -f $_ }, @dirs);
sub slurp { local $/; open(my $f, '<:raw', $_[0]) or die "$_[0]: $!"; my $s = <$f>; close $f; return $s; }
# 2. aapt2 macros (<macro name="x">value</macro>, used as @macro/x)
for my $f (grep { m{/values[^/]*/[^/]+$} } @files) {
  my $s = slurp($f);
  while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $macro{$1} = $2; }
}
for my $k (keys %macro) { for (1..10) { last unless $macro{$k} =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; } }
for my $f (@files) {
  my $s = slurp($f); my $o = $s;
  my $isvalues = $f =~ m{/values[^/]*/[^/]+$};
  $s =~ s{<!--.*?-->}{}sg;   # comments: aapt ignores them; keeps the rewrites below away from their text
  $s =~ s/\@macro\/([\w.]+)/exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f\n"/ge;
  if ($isvalues) {
    $stat{macros} += ($s =~ s{[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}sg);
    # aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
    $stat{'<id> tags'} += ($s =~ s{<id(\s+name="[^"]+")\s*/>}{<item type="id"$1/>}g);
    $stat{'<id> tags'} += ($s =~ s{<id(\s+name="[^"]+")\s*>(.*?)</id>}{<item type="id"$1>$2</item>}sg);
    # aapt2 accepts fractions ("30%") in <dimen>; aapt 1 needs them typed as fractions
    $stat{'fraction dimens'} += ($s =~ s{<dimen(\s+name="[^"]+")\s*>(\s*-?[\d.]+%p?\s*)</dimen>}{<item type="dimen"$1 format="fraction">$2</item>}g);
    # <attr name="android:x" format=".."/> inside styleables: aapt 1 takes any format as a redefinition;
    # an attribute newer than API 29 becomes a local attr "android_x" so R.styleable.*_android_x still exists
    $s =~ s{<attr\b([^>]*?)\bname="android:(\w+)"([^>]*?)(?:/>|(?<!/)>(.*?)</attr>)}{
      my $n = $2;
      if (known_attr($n)) { $stat{'android: attr formats dropped'}++ if "$1$3" =~ /format=/ || defined $4; "<attr name=\"android:$n\"/>" }
      else { $newattr{$n} = 1; $stat{'android: attrs newer than API 29 -> android_*'}++; push @rep, "$f: styleable attr android:$n -> android_$n"; "<attr name=\"android_$n\"/>" }
    }sge;
    # style items for attributes or values newer than API 29
    $s =~ s{([ \t]*<item\s+name="android:(\w+)"[^>]*?(?:/>|(?<!/)>.*?</item>)[ \t]*\n?)}{ known_attr($2) ? $1 : do { $stat{'style items newer than API 29 dropped'}++; push @rep, "$f: dropped $1"; '' } }sge;
    $s =~ s{([ \t]*<item\b[^>]*?(?<!/)>(.*?)</item>[ \t]*\n?)}{ has_unknown_ref($2) ? do { $stat{'items referring to API 30+ resources dropped'}++; push @rep, "$f: dropped $1"; '' } : $1 }sge;
  }
  # aapt 1 wants an id defined (@+id) before a reference to it in the same file: make every reference define it
  $stat{'@id -> @+id'} += ($s =~ s{="\@id/}{="\@+id/}g) unless $isvalues;
  # XML attributes android:x="..." newer than API 29, or whose value refers to API 30+ platform resources
  $s =~ s{(\s)android:(\w+)(\s*=\s*"([^"]*)")}{
    (known_attr($2) && !has_unknown_ref($4)) ? "$1android:$2$3" : do { $stat{'XML attributes dropped'}++; push @rep, "$f: dropped android:$2$3"; $1 } }ge;
  if ($s ne $o) { open(my $w, '>:raw', $f) or die "$f: $!"; print $w $s; close $w; $stat{'files changed'}++; }
}
open(my $c, '>', $compat) or die "$compat: $!";
print $c "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by android-resources.sh: platform attributes newer than API 29 -->\n<resources>\n";
print $c "    <attr name=\"android_$_\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n" for sort keys %newattr;
print $c "</resources>\n"; close $c;
(my $repfile = $compat) =~ s{[^/]+/[^/]+/[^/]+$}{filter-report.txt};
open(my $r, '>', $repfile) or die "$repfile: $!"; chomp(@rep); print $r "$_\n" for @rep; close $r;
print STDERR "android-resources filter (lossy changes listed in $repfile): " . join(", ", map { "$_: $stat{$_}" } sort keys %stat) . "\n";
PERL
fi

# 3. R classes: the app's, plus each AAR package that some AAR's code uses as <package>.R
declare -A AARPKG=()
for dir in "$TARGET"/aar/compile/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && AARPKG[$pkg]=1
done
PKGS=()
for pkg in $( { grep -raohE '[A-Za-z0-9_/]+/R\$[a-z]+' "$TARGET/classes" || true; } | sed 's|/R\$.*||; s|/|.|g' | sort -u ); do
  if [ -n "${AARPKG[$pkg]:-}" ]; then PKGS+=("$pkg"); fi
done
if [ -n "${EXTRA_R_PACKAGES:-}" ]; then IFS=: read -r -a more <<< "$EXTRA_R_PACKAGES"; PKGS+=("${more[@]}"); fi
EXTRA=$(IFS=:; echo "${PKGS[*]-}")

# 4. aapt 1: app res first (it wins), the AAR res as auto-added overlays, then the compat attrs.
#    A first, unpinned link lists every resource; the ids of the code's id classes are then pinned.
LIB_ARGS=()
for d in ${RES_DIRS[@]+"${RES_DIRS[@]}"}; do LIB_ARGS+=(-S "$d"); done
LIB_ARGS+=(-S "$COMPAT_RES")
A_ARGS=(); [ -d "$ASSETS" ] && A_ARGS=(-A "$ASSETS")
"$AAPT" package -f --auto-add-overlay -M "$MANIFEST" -S "$APP_RES" "${LIB_ARGS[@]}" -I "$FRAMEWORK" -F "$TARGET/aapt/unpinned.ap_"
"$AAPT" dump resources "$TARGET/aapt/unpinned.ap_" > "$TARGET/aapt/unpinned.txt" 2>/dev/null
mkdir -p "$TARGET/aapt/app-res"; cp -r "$APP_RES/." "$TARGET/aapt/app-res/"
python3 "$SELF_DIR/public-ids.py" "$BASEDIR/src/main/java" "$TARGET/aapt/unpinned.txt" "$TARGET/aapt/app-res/values"
S_ARGS=(-S "$TARGET/aapt/app-res" "${LIB_ARGS[@]}")
"$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" "${S_ARGS[@]}" ${A_ARGS[@]+"${A_ARGS[@]}"} \
  -I "$FRAMEWORK" ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$TARGET/generated-sources/aapt" -F "$TARGET/aapt/resources.ap_"
cp "$MANIFEST" "$TARGET/aapt/AndroidManifest.xml"

# 5. where Robolectric finds them: the keys the Android Gradle plugin writes for includeAndroidResources
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
{ echo "android_resource_apk=$TARGET/aapt/resources.ap_"
  echo "android_merged_manifest=$TARGET/aapt/AndroidManifest.xml"
  echo "android_merged_assets=$ASSETS"
  echo "android_custom_package=$APP_PKG"; } > "$TARGET/test-classes/com/android/tools/test_config.properties"
echo "$SIG" > "$STAMP"
echo "android-resources: ${#RES_DIRS[@]} AAR res dirs, R for $APP_PKG + ${#PKGS[@]} library packages"
