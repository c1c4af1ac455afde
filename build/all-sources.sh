#!/usr/bin/env bash
# The all-sources profile (mvn -Pall-sources compile): kotlinc, then javac, on every source,
# whatever build/not-built.txt says, with no cap on errors. Their own messages go to
# target/all-sources.log, which ../shared/gaps.py reads. $1 = the class path (with the compiler).
cd "$(dirname "$0")/.."
all=$1
cp=$(tr ':' '\n' <<<"$all" | grep -vE 'kotlin-compiler-embeddable|kotlin-daemon-embeddable|trove4j|kotlin-script-runtime|kotlin-reflect-1\.6' | paste -sd:)
out=target/all-classes
rm -rf $out; mkdir -p $out
log=target/all-sources.log
srcs=(src/main/java stubs target/generated-sources/r)
[ -d stubs ] || srcs=(src/main/java target/generated-sources/r)
java -Xss8m -Xmx8g -cp "$all" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -cp "$cp:target/classes" -d $out -jvm-target 17 -Xjvm-default=all-compatibility -Xnullability-annotations=@android.annotation:ignore "${srcs[@]}" > $log 2>&1
find "${srcs[@]}" -name '*.java' > target/all-java.txt
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 1000000 -Xlint:none -d $out \
  -cp "$out:$cp:target/classes:target/kotlin-classes" @target/all-java.txt >> $log 2>&1
echo "all-sources: $(grep -cE '^(e: |.*\.kt:[0-9]+:[0-9]+: error)' $log) kotlinc errors, $(grep -cE '\.java:[0-9]+: error' $log) javac errors in $log"
