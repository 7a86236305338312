#!/usr/bin/env python3
"""Rewrites left-out.txt: the sources of src/main/java that don't compile with the others.

    python3 tools/left-out.py            start from every source (slow the first time)
    python3 tools/left-out.py --keep     start from the sources not on left-out.txt now, plus FILES
    python3 tools/left-out.py --keep FILE|DIR...   (paths under src/main/java, or relative to it)

Compiles (Kotlin, then Java against Kotlin's classes, as the build does) the candidates with stubs/
and R, drops every file that has an error, and repeats until both compilers pass; what is dropped
is left out. Run after `mvn process-sources` (R and the AAR classes in target/classes). Up to three
runs at once, each in its own folder; each changes only the lines of left-out.txt that it tried.
"""
import fcntl, os, re, subprocess, sys

sys.path.insert(0, os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..', 'shared'))
import gaps  # noqa: E402  (its class path helpers)

SRC = 'src/main/java'
OUT = 'target/left-out'


def sources(root):
    return sorted(os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root)
                  for f in fs if f.endswith(('.java', '.kt')))


def error_files(log, root):
    bad = set()
    for line in open(log, encoding='utf-8', errors='replace'):
        m = re.match(r'^(?:e: (?:file://)?)?(/?[^:\s]+\.(?:java|kt)):(\d+:)?', line)
        if m and ('error' in line or line.startswith('e: ')):
            path = os.path.abspath(m.group(1))
            if path.startswith(root + os.sep):
                bad.add(os.path.relpath(path, root))
    return bad


def take_slot():
    """One of three run folders; waits for one when all are busy."""
    for slot in range(3):
        lock = open(f'{OUT}/.slot{slot}', 'w')
        try:
            fcntl.flock(lock, fcntl.LOCK_EX | fcntl.LOCK_NB)
            return lock, f'{OUT}/{slot}'
        except BlockingIOError:
            lock.close()
    slot = os.getpid() % 3
    lock = open(f'{OUT}/.slot{slot}', 'w')
    fcntl.flock(lock, fcntl.LOCK_EX)
    return lock, f'{OUT}/{slot}'


def read_left():
    return {l.strip() for l in open('left-out.txt') if l.strip() and not l.startswith('#')}


def main():
    if '-h' in sys.argv or '--help' in sys.argv:
        sys.exit(__doc__)
    os.makedirs(OUT, exist_ok=True)
    lock, out = take_slot()
    everything = sources(SRC)
    if '--keep' in sys.argv:
        left = read_left()
        extra = [os.path.relpath(os.path.abspath(a), os.path.abspath(SRC)) if os.path.exists(a) else a
                 for a in sys.argv[2:]]
        candidates = {f for f in everything
                      if f not in left or any(f == e or f.startswith(e.rstrip('/') + '/') for e in extra)}
    else:
        candidates = set(everything)
    tried = set(candidates)
    os.makedirs(out, exist_ok=True)
    cp = gaps.mvn_classpath('.', f'{out}/cp.txt')
    cp = ':'.join(['target/classes', cp])
    with open(f'{out}/kotlinc.pom.xml', 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>gaps</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies>'
                '<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>'
                f'<version>{gaps.kotlin_version()}</version></dependency></dependencies></project>')
    kcp = gaps.mvn_classpath(f'{out}/kotlinc.pom.xml', f'{out}/kotlinc-cp.txt')
    root = os.path.abspath(SRC)
    stubs = [os.path.abspath('stubs')] if os.path.isdir('stubs') else []
    rounds = 0
    while True:
        rounds += 1
        files = sorted(candidates)
        kts = [os.path.join(root, f) for f in files if f.endswith('.kt')]
        javas = [os.path.join(root, f) for f in files if f.endswith('.java')]
        stub_files = [os.path.join(d, f) for s in stubs for d, _, fs in os.walk(s) for f in fs
                      if f.endswith(('.java', '.kt'))]
        kout = f'{out}/kotlin-classes'
        subprocess.run(['rm', '-rf', kout, f'{out}/java-classes'])
        bad = set()
        if kts or any(f.endswith('.kt') for f in stub_files):
            with open(f'{out}/args-kt.txt', 'w') as f:
                f.write('\n'.join(kts + javas + stub_files))
            krc = gaps.run(['java', '-Xmx4g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                            '-no-reflect', '-jvm-target', '17', '-nowarn',
                            '-Xnullability-annotations=@android.annotation:warn', '-cp', cp, '-d', kout,
                            f'@{out}/args-kt.txt'], f'{out}/kotlin.log')
            bad = error_files(f'{out}/kotlin.log', root)
            if krc != 0 and not bad:
                sys.exit(f'Kotlin failed outside src/main/java: see {out}/kotlin.log')
        if not bad:
            with open(f'{out}/args-java.txt', 'w') as f:
                f.write('\n'.join(javas + [s for s in stub_files if s.endswith('.java')]))
            jrc = gaps.run(['javac', '-J-Xmx3g', '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
                            '--release', '17', '-cp', cp + ':' + kout, '-d', f'{out}/java-classes',
                            f'@{out}/args-java.txt'], f'{out}/java.log')
            bad = error_files(f'{out}/java.log', root)
            if jrc != 0 and not bad:
                sys.exit(f'javac failed outside src/main/java: see {out}/java.log')
            if jrc == 0:
                break
        print(f'round {rounds}: {len(candidates)} candidates, {len(bad)} with errors', flush=True)
        candidates -= bad
    with open(f'{OUT}/.write', 'w') as wlock:   # what other runs wrote meanwhile stays
        fcntl.flock(wlock, fcntl.LOCK_EX)
        left = (read_left() | (tried - candidates)) - candidates if '--keep' in sys.argv else tried - candidates
        left = {f for f in left if os.path.exists(os.path.join(SRC, f))}
        with open('left-out.txt', 'w') as f:
            f.write(''.join(l + '\n' for l in sorted(left)))
    print(f'{len(candidates)} sources compile; {len(left)} left out (left-out.txt)')


if __name__ == '__main__':
    main()
