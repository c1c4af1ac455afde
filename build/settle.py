#!/usr/bin/env python3
"""Brings into the build every listed source that now compiles, with all it needs.

  python3 build/settle.py [PATH_PREFIX ...] [--part PART]

Takes the built sources plus the candidates (the lines of build/not-built.txt, or only those under
the given prefixes), compiles them with kotlinc and javac as the build does, drops each file with an
error, and repeats until a compile is clean; the files left are taken off build/not-built.txt.
Run `mvn -q generate-sources` first (R, AAR classes); the class path comes from Maven.
"""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
LIST = "build/not-built.txt"

def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)

COMPILER = re.compile(r"kotlin-compiler-embeddable|kotlin-daemon-embeddable|trove4j|kotlin-script-runtime|kotlin-reflect-1\.6")

def classpaths():
    """The all-sources profile's class path: the compile class path, and that plus the compiler."""
    sh(["mvn", "-q", "-Pall-sources", "dependency:build-classpath", "-Dmdep.outputFile=target/cp.txt",
        "-DincludeScope=compile"])
    full = [p for p in open("target/cp.txt").read().strip().split(":") if not p.endswith(".aar")]
    return ":".join([p for p in full if not COMPILER.search(p)] + ["target/classes"]), ":".join(full)

def errors(log, ext):
    bad = set()
    for l in log.splitlines():
        m = re.match(r"^(?:e: (?:file://)?)?(\S+\.%s)[:(\[]\d+" % ext, l)
        if m and ("error" in l or l.startswith("e:")):
            bad.add(os.path.relpath(m.group(1)))
    return bad

def declaring(log, kts):
    """kotlinc names a class whose supertypes don't resolve, not its file: find the file (Kotlin or Java),
    by its file name where one has it, else by its declaration."""
    names = set(re.findall(r"^\s+class \S*?(\w+), unresolved supertypes", log, re.M))
    if not names:
        return set()
    named = {p for p in kts if os.path.basename(p).split(".")[0] in names}
    rest = names - {os.path.basename(p).split(".")[0] for p in named}
    if not rest:
        return named
    pat = re.compile(r"\b(?:class|interface|object)\s+(%s)\b" % "|".join(rest))
    return named | {p for p in kts if pat.search(open(p, encoding="utf-8", errors="replace").read())}

def main():
    args, part = sys.argv[1:], None
    if "--part" in args:
        i = args.index("--part"); part = args[i + 1]; del args[i:i + 2]
        sys.path.insert(0, os.path.join("..", "shared"))
        from parts import part_of
    listed = [l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")]
    listed_set = set(listed)
    want = [p for p in listed if (not args or any(p.startswith(a) for a in args))
            and (part is None or part_of(p) == part)]
    # A piece A.2.java (or A.kt beside A.java, or A.java beside a built A.kt) repeats or continues
    # class A: it comes in by hand, once merged into A, never in place of A.
    def base(p):
        d, f = os.path.split(p)
        return os.path.join(d, f.split(".")[0])
    have = {os.path.join(d, f) for d, _, fs in os.walk("src/main/java") for f in fs}
    want = [p for p in want if not (re.search(r"\.\d+\.(java|kt)$", p) and
                                    (base(p) + ".java" in have or base(p) + ".kt" in have))
            and not (p.endswith(".kt") and base(p) + ".java" in have)
            and not (p.endswith(".java") and base(p) + ".kt" in have and base(p) + ".kt" not in listed_set)]
    built = [os.path.join(d, f) for d in ["src/main/java"] for d, _, fs in os.walk(d) for f in fs
             if os.path.join(d, f) not in listed_set]
    extra = [os.path.join(d, f) for root in ["stubs", "target/generated-sources/r"] if os.path.isdir(root)
             for d, _, fs in os.walk(root) for f in fs if f.endswith((".java", ".kt"))]
    cand = set(built) | set(want)
    cp, kcp = classpaths()
    out = "target/settle-classes"
    while True:
        sh(["rm", "-rf", out]); os.makedirs(out)
        kts = sorted(p for p in cand if p.endswith(".kt"))
        javas = sorted(p for p in cand if p.endswith(".java")) + extra
        bad = set()
        if kts:
            open("target/settle-args.txt", "w").write("\n".join(kts + javas))
            r = sh(["java", "-Xss8m", "-Xmx4g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                    "-no-stdlib", "-no-reflect", "-cp", cp, "-d", out, "-jvm-target", "17",
                    "-Xjvm-default=all-compatibility", "-Xnullability-annotations=@android.annotation:ignore", "@target/settle-args.txt"])
            bad = errors(r.stdout + r.stderr, "kt") | declaring(r.stdout + r.stderr, [p for p in cand if p.endswith((".kt", ".java"))])
            if r.returncode and not bad:
                sys.exit("kotlinc failed:\n" + (r.stdout + r.stderr)[-3000:])
        if not bad:
            open("target/settle-java.txt", "w").write("\n".join(javas))
            r = sh(["javac", "-J-Xmx4g", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "1000000",
                    "-d", out, "-cp", out + ":" + cp, "@target/settle-java.txt"])
            bad = errors(r.stdout + r.stderr, "java")
            if r.returncode and not bad:
                sys.exit("javac failed:\n" + (r.stdout + r.stderr)[-3000:])
        bad &= cand
        print(f"{len(cand)} files, {len(bad)} with errors", flush=True)
        if not bad:
            break
        cand -= bad
    kept = [p for p in listed if p not in cand]
    lost = [p for p in built if p not in cand]
    with open(LIST, "w") as f:
        f.write("".join(p + "\n" for p in kept))
    print(f"brought in {len(listed) - len(kept)}; {len(kept)} stay listed")
    if lost:
        print("built files that no longer compile (left in the build):\n  " + "\n  ".join(lost))

if __name__ == "__main__":
    main()
