#!/usr/bin/env python3
"""Writes <out>/values/public.xml: a <public> entry for every row of build/res-ids.tsv whose resource is defined
in one of the given res dirs (ids are always declared here too), so numeric ids in the code keep their values.
usage: public.py <res-ids.tsv> <out-res-dir> <res-dir>..."""
import os, re, sys
tsv, out, dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
FILE_TYPES = ('layout', 'drawable', 'mipmap', 'menu', 'anim', 'animator', 'xml', 'raw', 'font', 'color', 'interpolator')
defined = set()
for d in dirs:
    for sub in os.listdir(d) if os.path.isdir(d) else ():
        t = sub.split('-')[0]
        for f in os.listdir(os.path.join(d, sub)):
            if t == 'values':
                s = open(os.path.join(d, sub, f), errors='replace').read()
                for m in re.finditer(r'<(\w+)[^>]*?\bname="([^"]+)"', s):
                    tag, name = m.group(1), m.group(2)
                    if tag in ('item', 'public'):
                        tm = re.search(r'\btype="(\w+)"', m.group(0))
                        if tag == 'public' or not tm: continue
                        tag = tm.group(1)
                    tag = {'declare-styleable': 'styleable', 'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                    defined.add((tag, name))
            elif t in FILE_TYPES:
                defined.add((t, f.split('.')[0]))
rows = [l.split('\t') for l in open(tsv).read().splitlines() if l and not l.startswith('#')]
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for hexid, t, name in rows:
        if t == 'id':
            o.write('    <item type="id" name="%s"/>\n' % name)
        if t == 'id' or (t, name) in defined:
            o.write('    <public type="%s" name="%s" id="%s"/>\n' % (t, name, hexid))
    o.write('</resources>\n')
