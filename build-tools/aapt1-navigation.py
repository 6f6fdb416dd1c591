#!/usr/bin/env python3
"""aapt v1 (Debian's v0.2) has no "navigation" resource type: it rejects res/navigation/.
The graphs are therefore compiled as xml resources and their R fields moved back to
R.navigation, as aapt2 would write them (NavInflater reads either the same way).

  aapt1-navigation.py stage STAGEDIR        STAGEDIR is a copy of src/main/res: moves
      navigation*/X.xml to xml*/X.xml, rewrites @navigation/ to @xml/ in every XML file
      and lists the moved names in STAGEDIR/../navigation-names.txt
  aapt1-navigation.py rfix NAMES GENDIR RTXT  moves those names from class xml to class
      navigation in every R.java under GENDIR and in the symbol table RTXT
"""
import os, re, shutil, sys


def stage(d):
    names = set()
    for sub in sorted(os.listdir(d)):
        if sub == 'navigation' or sub.startswith('navigation-'):
            dst = os.path.join(d, 'xml' + sub[len('navigation'):])
            os.makedirs(dst, exist_ok=True)
            for n in os.listdir(os.path.join(d, sub)):
                if os.path.exists(os.path.join(dst, n)):
                    sys.exit('aapt1-navigation: %s exists as xml and navigation resource' % n)
                shutil.move(os.path.join(d, sub, n), os.path.join(dst, n))
                names.add(os.path.splitext(n)[0])
            os.rmdir(os.path.join(d, sub))
    for root, _, files in os.walk(d):
        for n in files:
            if n.endswith('.xml'):
                p = os.path.join(root, n)
                t = open(p, encoding='utf-8').read()
                if '@navigation/' in t:
                    open(p, 'w', encoding='utf-8').write(t.replace('@navigation/', '@xml/'))
    with open(os.path.join(os.path.dirname(d.rstrip('/')), 'navigation-names.txt'), 'w') as f:
        f.write(''.join(n + '\n' for n in sorted(names)))


def rfix(names_file, gen, rtxt):
    names = set(open(names_file).read().split())
    if not names:
        return
    field = re.compile(r'^\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);\s*$')
    for root, _, files in os.walk(gen):
        if 'R.java' not in files:
            continue
        p = os.path.join(root, 'R.java')
        lines = open(p, encoding='utf-8').read().split('\n')
        out, moved, in_xml = [], [], False
        for line in lines:
            if re.match(r'^\s*public static final class xml\s*\{', line):
                in_xml = True
            elif in_xml and re.match(r'^\s*\}', line):
                in_xml = False
            m = field.match(line) if in_xml else None
            if m and m.group(1) in names:
                moved.append(line)
                continue
            out.append(line)
        if not moved:
            continue
        end = max(i for i, l in enumerate(out) if l.strip() == '}')
        out[end:end] = ['    public static final class navigation {'] + moved + ['    }']
        open(p, 'w', encoding='utf-8').write('\n'.join(out))
    t = open(rtxt, encoding='utf-8').read().split('\n')
    t = [re.sub(r'^int xml (\w+) ', lambda m: 'int navigation %s ' % m.group(1) if m.group(1) in names else m.group(0), l) for l in t]
    open(rtxt, 'w', encoding='utf-8').write('\n'.join(t))


if __name__ == '__main__':
    if sys.argv[1] == 'stage':
        stage(sys.argv[2])
    else:
        rfix(sys.argv[2], sys.argv[3], sys.argv[4])
