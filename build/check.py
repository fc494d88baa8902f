#!/usr/bin/env python3
"""Fast compile check with javac alone (no class files), for working on the excludes list.
usage: build/check.py [--build-dir DIR] [--fixpoint] [--apply] [PATH...]
  Compiles every source that pom.xml doesn't exclude (src/main/java, stubs, the generated R) plus the excluded
  first-commit files under each PATH (a file or a folder, relative to src/main/java), and prints javac's errors.
  --fixpoint  drop the PATH files that fail, again and again, until the rest compiles; print which compile
  --apply     with --fixpoint: take the files that compile off pom.xml's excludes
Needs DIR/aars (the AARs' classes) and DIR/generated-sources/r from a build: mvn -q -B [-Dbuild.dir=DIR] generate-sources"""
import os, re, subprocess, sys, time
here = os.path.dirname(os.path.abspath(__file__)); root = os.path.dirname(here)
args = sys.argv[1:]
bdir = os.path.join(root, 'target')
if '--build-dir' in args:
    i = args.index('--build-dir'); bdir = os.path.abspath(args[i + 1]); del args[i:i + 2]
fix = '--fixpoint' in args; apply = '--apply' in args
paths = [a.rstrip('/') for a in args if not a.startswith('--')]
paths = [p[len('src/main/java/'):] if p.startswith('src/main/java/') else p for p in paths]
cpfile = os.path.join(bdir, 'classpath.txt')
if not os.path.exists(cpfile):
    subprocess.run(['mvn', '-q', '-B', '-Dbuild.dir=' + bdir, 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile,
                    '-Dmdep.includeScope=compile'], cwd=root, check=True)
# the AARs' own jars, not DIR/classes: that also holds classes of a build whose sources may be excluded now
import glob
# resources added since this dir's R was generated: regenerate it first (else their users don't compile here)
rj = glob.glob(os.path.join(bdir, 'generated-sources', 'r', '**', 'R.java'), recursive=True)
resdir = os.path.join(root, 'src', 'main', 'res')
stamp = os.path.join(bdir, 'generated-sources', 'r.stamp')
if rj and max(os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(resdir) for f in fs + ['.']) > max(
        [min(map(os.path.getmtime, rj))] + ([os.path.getmtime(stamp)] if os.path.exists(stamp) else [])):
    subprocess.run(['mvn', '-q', '-B', '-Dbuild.dir=' + bdir, 'generate-sources'], cwd=root, check=True)
    open(stamp, 'w').close()
aars = sorted(glob.glob(os.path.join(bdir, 'aars', '*', 'classes.jar')) + glob.glob(os.path.join(bdir, 'aars', '*', 'libs', '*.jar')))
cp = ':'.join([open(cpfile).read().strip()] + aars)
sys.path.insert(0, here)
pom = open(os.path.join(root, 'pom.xml')).read()
excl = set(re.findall(r'<exclude>([^<*]+\.java)</exclude>', pom))
def walk(d):
    for dd, _, fs in os.walk(d):
        for f in fs:
            if f.endswith('.java') and not f.endswith('.2.java'):
                yield os.path.join(dd, f)
src = os.path.join(root, 'src/main/java')
base = [f for f in walk(src) if os.path.relpath(f, src) not in excl]
base += list(walk(os.path.join(root, 'stubs'))) + list(walk(os.path.join(bdir, 'generated-sources/r')))
cand = sorted(os.path.join(src, e) for e in excl
              if any(e == p or e.startswith(p + '/') for p in paths) and os.path.exists(os.path.join(src, e)))
pat = re.compile(r'^(/\S+\.java):\d+: error:')
while True:
    lst = os.path.join(bdir, 'check-files.txt')
    os.makedirs(bdir, exist_ok=True)
    open(lst, 'w').write('\n'.join(base + cand) + '\n')
    t = time.time()
    r = subprocess.run(['javac', '-J-Xmx' + os.environ.get('CHECK_MEM', '6g'), '-processor', 'lombok.launch.AnnotationProcessorHider$AnnotationProcessor', '-nowarn', '-implicit:none', '-encoding', 'UTF-8', '--release', '17',
                        '-XDshould-stop.ifError=FLOW', '-XDshould-stop.ifNoError=FLOW', '-Xmaxerrs', '100000',
                        '-cp', cp, '-d', os.path.join(bdir, 'check-out'), '@' + lst], capture_output=True, text=True)
    bad = {m.group(1) for m in map(pat.match, r.stderr.splitlines()) if m}
    if not fix or not bad:
        break
    badc = bad & set(cand)
    print('%d of %d candidates fail (%ds)' % (len(badc), len(cand), time.time() - t), file=sys.stderr)
    if not badc:
        break
    cand = [c for c in cand if c not in badc]
if not fix or bad:
    sys.stdout.write(r.stderr)
if fix:
    rel = [os.path.relpath(c, src) for c in cand]
    print('compile now (%d):' % len(rel)); print('\n'.join(rel))
    if bad: print('errors outside the candidates: fix them first', file=sys.stderr)
    elif apply and rel:
        subprocess.run([sys.executable, os.path.join(here, 'excludes.py'), 'remove'] + rel, check=True)
sys.exit(1 if bad else 0)
