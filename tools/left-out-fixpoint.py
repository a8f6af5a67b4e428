"""Finds the Java files that don't compile yet: compiles target/app-src (as tools/prepare.sh laid
it out) with javac, adds each file that has an error to left-out.txt, and repeats until the rest
compiles. Kotlin files are not compiled here: name them in left-out.txt or try them with Maven.
Run `mvn -q generate-sources` first; the class path comes from target/classpath.txt
(`mvn dependency:build-classpath -Dmdep.outputFile=target/classpath.txt`)."""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(__file__), '..'))
cp = open('target/classpath.txt').read().strip() + ':target/classes'
while True:
    srcs = []
    for d, _, names in os.walk('target/app-src'):
        srcs += [os.path.join(d, n) for n in names if n.endswith('.java')]
    open('target/javac.list', 'w').write('\n'.join(srcs))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs',
                        '1000000', '-d', 'target/fixpoint-classes', '-cp', cp, '@target/javac.list'],
                       capture_output=True, text=True)
    bad = sorted(set(re.findall(r'^target/app-src/(\S+?\.java):\d+: error:', r.stderr, re.M)))
    bad = [b for b in bad if not b.endswith('/R.java')]
    if not bad:
        print('compiles' if r.returncode == 0 else r.stderr[-3000:])
        break
    print(len(srcs), 'files,', len(bad), 'with errors', flush=True)
    with open('left-out.txt', 'a') as f:
        f.write(''.join(b + '\n' for b in bad))
    for b in bad:
        os.remove('target/app-src/' + b)
