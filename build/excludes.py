#!/usr/bin/env python3
"""Keeps the compiler <excludes> of pom.xml (between EXCLUDES-BEGIN and EXCLUDES-END), grouped by folder.
usage: build/excludes.py set FILE...      write these source paths (src/main/java/... or relative) as the list
       build/excludes.py remove PATH...   take files (or every file under a folder) off the list
       build/excludes.py add PATH...      put files on the list
       build/excludes.py list [FOLDER]    print the list
The pom is rewritten in one go, so short edits by several people don't clash."""
import os, re, sys, collections
POM = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'pom.xml')
BEGIN, END = '<!-- EXCLUDES-BEGIN', '<!-- EXCLUDES-END -->'

def rel(p):
    p = p.strip()
    for pre in ('./', 'src/main/java/'):
        if p.startswith(pre): p = p[len(pre):]
    i = p.find('/src/main/java/')
    return p[i + len('/src/main/java/'):] if i >= 0 else p

def read():
    s = open(POM).read()
    a = s.index(BEGIN); a = s.index('\n', a) + 1
    b = s.rindex('\n', 0, s.index(END)) + 1
    items = re.findall(r'<exclude>([^<]+)</exclude>', s[a:b])
    return s, a, b, items

def write(s, a, b, items):
    groups = collections.defaultdict(list)
    for i in sorted(set(items)):
        parts = i.split('/')
        groups['/'.join(parts[:2]) if len(parts) > 2 else parts[0] if len(parts) > 1 else '.'].append(i)
    out = []
    for g in sorted(groups):
        out.append('                <!-- %s: %d -->\n' % (g, len(groups[g])))
        out += ['                <exclude>%s</exclude>\n' % i for i in groups[g]]
    s = s[:a] + ''.join(out) + s[b:]
    tmp = POM + '.tmp%d' % os.getpid()
    open(tmp, 'w').write(s); os.replace(tmp, POM)

cmd, args = sys.argv[1], [rel(x) for x in sys.argv[2:]]
s, a, b, items = read()
if cmd == 'set':
    items = args
elif cmd == 'remove':
    items = [i for i in items if not any(i == x or i.startswith(x.rstrip('/') + '/') for x in args)]
elif cmd == 'add':
    items += args
elif cmd == 'list':
    for i in items:
        if not args or i.startswith(args[0]): print(i)
    sys.exit(0)
write(s, a, b, items)
print('%d files excluded' % len(set(items)))
