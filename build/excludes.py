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


def classpath():
    cache = 'target/excludes-classpath.txt'
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime('pom.xml'):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                        '-Dmdep.outputFile=' + cache], check=True, stdout=subprocess.DEVNULL)
    jars = [j for j in open(cache).read().strip().split(':') if j and not j.endswith('.aar')]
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


def sources():
    out = []
    for root in ROOTS:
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
    left = {f for f in files if re.search(r'\.\d+\.java$', f)}
    rounds = 0
    with tempfile.TemporaryDirectory() as tmp:
        while True:
            rounds += 1
            todo = [f for f in files if f not in left]
            with open(os.path.join(tmp, 'args'), 'w') as a:
                a.write('\n'.join(todo + gen))
            r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '-proc:none',
                                '-implicit:none', '-d', os.path.join(tmp, 'out'), '-cp', cp,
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
                break
            left |= bad
    rel = sorted(re.sub(r'^(src/main/java|stubs)/', '', f) for f in left)
    print(f'{len(files) - len(left)} of {len(files)} files compile; {len(left)} left out', file=sys.stderr)
    if '--check' in sys.argv:
        print('\n'.join(rel))
        return
    pom = open('pom.xml').read()
    block = ''.join(f'            <exclude>{f}</exclude>\n' for f in rel)
    pom = re.sub(r'(<!-- EXCLUDES BEGIN[^\n]*\n)(.*?)(\s*<!-- EXCLUDES END)',
                 lambda m: m.group(1) + block.rstrip('\n') + m.group(3), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)


if __name__ == '__main__':
    main()
