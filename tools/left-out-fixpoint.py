"""Finds the source files that don't compile yet. Compiles a set of files with kotlinc (Kotlin
first, the Java sources in view) and javac, drops each file that has an error, and repeats until
the rest compiles. stubs/ is compiled first, less its failing files (which the list names as
stubs/...); R comes from target/r-src and the class path
from target/classpath.txt, so run
`mvn -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/classpath.txt` first.

  left-out-fixpoint.py                 the in-build files; adds the failing ones to left-out.txt
  left-out-fixpoint.py --all           every file but the pieces (X.2.java); rewrites left-out.txt
  left-out-fixpoint.py --dry DIR F...  the in-build files plus F... (paths under src/main/java, or
                                       folders), built in DIR; changes nothing, prints the errors
                                       of the files that drop out, then the files that compile"""
import glob, os, re, shutil, subprocess, sys

os.chdir(os.path.join(os.path.dirname(__file__), '..'))
SRC = 'src/main/java'
args = sys.argv[1:]
dry = args[:1] == ['--dry']
every = args[:1] == ['--all']
work = os.path.abspath(args[1]) if dry else os.path.abspath('target/fixpoint')
extra = args[2:] if dry else []

def listed():
    return {l.strip() for l in open('left-out.txt') if l.strip() and not l.startswith('#')}

def all_files():
    out = []
    for d, _, names in os.walk(SRC):
        out += [os.path.relpath(os.path.join(d, n), SRC) for n in names if n.endswith(('.java', '.kt'))]
    return out

files = all_files()
if every:
    chosen = {f for f in files if not re.search(r'\.\d+\.java$', f)}
else:
    out = listed()
    for e in extra:
        e = os.path.relpath(os.path.abspath(e), os.path.abspath(SRC)) if os.path.exists(e) else e
        out -= {f for f in out if f == e or f.startswith(e.rstrip('/') + '/')}
    chosen = set(files) - out
start = set(chosen)

cp = open('target/classpath.txt').read().strip() + ':' + os.path.abspath('target/classes')
m2 = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/')
kver = re.search(r'<kotlin.version>([^<]+)<', open('pom.xml').read()).group(1)
kotlinc = ['java', '-Xmx4g', '-cp', ':'.join([m2 + '%s/%s/%s-%s.jar' % (a, kver, a, kver) for a in
           ('kotlin-compiler', 'kotlin-stdlib', 'kotlin-script-runtime')] + [j for n in
           ('kotlin-reflect-1.6.10', 'trove4j-*', 'kotlinx-coroutines-core-jvm-1.8.0', 'annotations-13.0') for j in
           glob.glob(os.path.expanduser('~/.m2/repository/org/jetbrains/**/%s.jar' % n), recursive=True)]),
           'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-nowarn',
           '-jvm-target', '17', '-Xsuppress-version-warnings']
errors = {}

# stubs/ first, into work/stubs, less any file that doesn't compile
all_stubs = [os.path.join(d, n) for d, _, names in os.walk('stubs') for n in names if n.endswith('.java')]
stubs = all_stubs if every or dry else [f for f in all_stubs if f not in listed()]
while stubs:
    shutil.rmtree(work + '/stubs', ignore_errors=True)
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '100000',
                        '-d', work + '/stubs', '-cp', cp] + stubs, capture_output=True, text=True)
    bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        break
    print('stubs with errors:\n' + r.stderr[-2000:], flush=True)
    stubs = [f for f in stubs if f not in bad]
cp = work + '/stubs:' + cp

def lay_out():
    shutil.rmtree(work + '/src', ignore_errors=True)
    for f in chosen:
        os.makedirs(os.path.dirname(work + '/src/' + f), exist_ok=True)
        shutil.copy(SRC + '/' + f, work + '/src/' + f)
    shutil.copytree('target/r-src', work + '/src', dirs_exist_ok=True)

def drop(output, pattern):
    bad = set()
    for m in re.finditer(pattern, output, re.M):
        f = os.path.relpath(m.group(1), work + '/src')
        if f in chosen:
            bad.add(f)
            errors.setdefault(f, []).append(m.group(0))
    return bad

while True:
    lay_out()
    kts = [work + '/src/' + f for f in chosen if f.endswith('.kt')]
    shutil.rmtree(work + '/kout', ignore_errors=True)
    if kts:
        r = subprocess.run(kotlinc + ['-cp', cp, '-d', work + '/kout'] + kts + [work + '/src'],
                           capture_output=True, text=True)
        bad = drop(r.stdout + r.stderr, r'^(\S+\.(?:kt|java)):\d+:\d+: error: .*')
        if r.returncode and not bad:
            sys.exit('kotlinc failed:\n' + (r.stdout + r.stderr)[-3000:])
        if bad:
            print('kotlin:', len(bad), 'files with errors', flush=True)
            chosen -= bad
            continue
    javas = [work + '/src/' + f for f in chosen if f.endswith('.java')]
    for d, _, names in os.walk('target/r-src'):
        javas += [work + '/src/' + os.path.relpath(os.path.join(d, n), 'target/r-src') for n in names]
    open(work + '/javac.list', 'w').write('\n'.join(javas))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs',
                        '1000000', '-d', work + '/classes', '-cp', cp + ':' + work + '/kout', '@' + work + '/javac.list'],
                       capture_output=True, text=True)
    bad = drop(r.stderr, r'^(\S+\.java):\d+: error: .*(?:\n.*){0,3}')
    if not bad:
        if r.returncode:
            sys.exit('javac failed:\n' + r.stderr[-3000:])
        break
    print('java:', len(bad), 'files with errors', flush=True)
    chosen -= bad

dropped = sorted(start - chosen)
if dry:
    for f in dropped:
        print('==', f)
        print('\n'.join(errors.get(f, [])[:8]))
    print('compiles:', ' '.join(sorted(set(chosen) & {e for e in start if any(e == x or e.startswith(x.rstrip('/') + '/') for x in extra)})))
else:
    keep = [l for l in open('left-out.txt') if l.startswith('#')]
    names = sorted(set(files) - chosen) if every else sorted(listed() | set(dropped))
    names += sorted(set(all_stubs) - set(stubs) - set(names))
    open('left-out.txt', 'w').write(''.join(keep) + ''.join(n + '\n' for n in names))
    print(len(names), 'files left out')
