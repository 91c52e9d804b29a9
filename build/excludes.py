#!/usr/bin/env python3
"""Keeps the pom's list of source files that do not compile yet (between EXCLUDES BEGIN and END).

  python3 build/excludes.py          try every file of src/main/java and stubs/, leave out those javac
                                     rejects (and those that fail through them) until the rest compiles,
                                     and write that list into pom.xml
  python3 build/excludes.py --check  the same, but only print what would be left out

Needs `mvn -q generate-sources` once before (R classes and the libraries' classes in target/classes).
A.2.java pieces of a class A are always left out: they are joined into A.java.
"""
import os, re, subprocess, sys, tempfile

ROOTS = ['src/main/java', 'stubs']


def classpath(scope='compile'):
    cache = f'target/excludes-classpath{"" if scope == "compile" else "-" + scope}.txt'
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime('pom.xml'):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=' + scope,
                        '-Dmdep.outputFile=' + cache], check=True, stdout=subprocess.DEVNULL)
    jars = [j for j in open(cache).read().strip().split(':') if j and not j.endswith('.aar')]
    if scope == 'test':
        jars += [os.path.join('target/aars/test', d, 'classes.jar') for d in sorted(os.listdir('target/aars/test'))]
    return ':'.join(jars + ['target/classes-libs'])


def lib_classes():
    """The libraries' classes alone (target/classes also holds the app's own, which must not count)."""
    libs = 'target/classes-libs'
    if not os.path.isdir(libs):
        os.makedirs(libs)
        for scope_dir in ['target/aars/main']:
            for d in sorted(os.listdir(scope_dir)):
                for jar in [os.path.join(scope_dir, d, 'classes.jar')] + [
                        os.path.join(scope_dir, d, 'libs', j) for j in
                        (os.listdir(os.path.join(scope_dir, d, 'libs')) if os.path.isdir(os.path.join(scope_dir, d, 'libs')) else [])]:
                    if os.path.exists(jar):
                        subprocess.run(['unzip', '-qqo', jar, '-x', 'META-INF/*', '-d', libs], check=True)


def sources(roots=ROOTS):
    out = []
    for root in roots:
        for d, _, files in os.walk(root):
            for f in files:
                if f.endswith('.java'):
                    out.append(os.path.join(d, f))
    return sorted(out)


def main():
    top = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
    os.chdir(top)
    lib_classes()
    cp = classpath()
    gen = [os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/r') for f in fs if f.endswith('.java')]
    files = sources()
    with tempfile.TemporaryDirectory() as tmp:
        out = os.path.join(tmp, 'out')
        left = fixpoint(files, gen, cp, out, tmp, {f for f in files if re.search(r'\.\d+\.java$', f)})
        print(f'{len(files) - len(left)} of {len(files)} files compile; {len(left)} left out', file=sys.stderr)
        tests = sources(['src/test/java'])
        tleft = fixpoint(tests, [], classpath('test') + ':' + out, os.path.join(tmp, 'tout'), tmp, set())
        print(f'{len(tests) - len(tleft)} of {len(tests)} test files compile; {len(tleft)} left out', file=sys.stderr)
    rel = sorted(re.sub(r'^(src/main/java|stubs)/', '', f) for f in left)
    trel = sorted(re.sub(r'^src/test/java/', '', f) for f in tleft)
    if '--check' in sys.argv:
        print('\n'.join(rel + trel))
        return
    pom = open('pom.xml').read()
    for tag, names in (('EXCLUDES', rel), ('TEST EXCLUDES', trel)):
        block = ''.join(f'            <exclude>{f}</exclude>\n' for f in names)
        pom = re.sub(r'(<!-- ' + tag + r' BEGIN[^\n]*\n)(.*?)([ \t]*<!-- ' + tag + r' END)',
                     lambda m: m.group(1) + block + m.group(3), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)


def fixpoint(files, extra, cp, out, tmp, left):
    """Leaves out the files javac rejects, round after round, until the rest compiles."""
    rounds = 0
    while True:
        rounds += 1
        todo = [f for f in files if f not in left]
        if not todo:
            return left
        with open(os.path.join(tmp, 'args'), 'w') as a:
            a.write('\n'.join(todo + extra))
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '-proc:none',
                            '-implicit:none', '-d', out, '-cp', cp,
                            '-sourcepath', os.path.join(tmp, 'none'), '@' + os.path.join(tmp, 'args')],
                           capture_output=True, text=True)
        bad = set()
        for line in r.stderr.splitlines():
            m = re.match(r'^(.*?\.java):\d+: error:', line)
            if m:
                bad.add(os.path.relpath(m.group(1)))
        bad = {b for b in bad if b in files}
        print(f'round {rounds}: {len(todo)} files, {len(bad)} with errors', file=sys.stderr)
        if not bad:
            if r.returncode != 0:
                print(r.stderr[-3000:], file=sys.stderr)
                sys.exit('javac failed without a file to blame')
            return left
        left |= bad


if __name__ == '__main__':
    main()
