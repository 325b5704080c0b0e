#!/usr/bin/env python3
# Run after `mvn compile` from the project root: python3 build/check-r-names.py
# Checks that every R name used in src/ and stubs/ (all Java files, built or excluded) is defined:
# app R and com.esri.arcgisruntime.R in aapt's generated R classes, android.R in the framework.
import re, glob, os, sys, subprocess, zipfile
root = sys.argv[1] if len(sys.argv) > 1 else '.'
gen = os.path.join(root, 'target/generated-sources/r')
def rnames(path):
    s = open(path, encoding='utf-8').read(); d = {}; cur = None
    for line in s.split('\n'):
        m = re.search(r'public static final class (\w+)', line)
        if m: cur = m.group(1); continue
        m = re.search(r'public static (?:final )?int(?:\[\])? (\w+)\s*=', line)
        if m and cur: d.setdefault(cur, set()).add(m.group(1))
    return d
app = rnames(os.path.join(gen, 'com/dordalix/farmer23_24/dordetor/R.java'))
esri = rnames(os.path.join(gen, 'com/esri/arcgisruntime/R.java'))
jar = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))[0]
fw = {}
for n in zipfile.ZipFile(jar).namelist():
    m = re.fullmatch(r'android/R\$(\w+)\.class', n)
    if m:
        out = subprocess.run(['javap', '-cp', jar, 'android.R$' + m.group(1)], capture_output=True, text=True).stdout
        fw[m.group(1)] = set(re.findall(r'public static final int (\w+);', out))
bad = []; count = 0
for f in glob.glob(os.path.join(root, 'src/**/*.java'), recursive=True) + glob.glob(os.path.join(root, 'stubs/**/*.java'), recursive=True):
    s = open(f, encoding='utf-8').read()
    pkg = (re.search(r'^\s*package\s+([\w.]+);', s, re.M) or [None, ''])[1]
    imp = re.search(r'^\s*import\s+([\w.]+)\.R;', s, re.M)
    for m in re.finditer(r'((?:[a-z]\w*\.)+)?\bR\.([a-z]+)\.(\w+)', s):
        q, typ, name = (m.group(1) or '').rstrip('.'), m.group(2), m.group(3)
        if q == 'android': table, where = fw, 'android.R'
        elif q == 'com.esri.arcgisruntime' or (not q and imp and imp.group(1) == 'com.esri.arcgisruntime'): table, where = esri, 'com.esri.arcgisruntime.R'
        elif q == 'com.dordalix.farmer23_24.dordetor' or (not q and ((imp and imp.group(1) == 'com.dordalix.farmer23_24.dordetor') or pkg == 'com.dordalix.farmer23_24.dordetor')): table, where = app, 'app R'
        elif not q: bad.append(f'{f}: R.{typ}.{name}: no R class imported'); continue
        else: continue  # a qualifier that is not an R class (e.g. a field named R); ignore
        count += 1
        if name not in table.get(typ, ()): bad.append(f'{f}: {where}.{typ}.{name} undefined')
print(f'{count} R references checked')
print('\n'.join(sorted(set(bad))) or 'all defined')
sys.exit(1 if bad else 0)
