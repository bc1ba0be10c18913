#!/usr/bin/env python3
"""Developer tool for the parking rule (GUIDE): moves every file under pending/ back into the build, then
compiles and moves each file that fails to the same path under pending/ (git mv), until the build is green.
Run from the repo root after `mvn -B install -DskipTests -pl build/android-deps`:  python3 build/park.py"""
import os, re, subprocess, sys

root = subprocess.run(['git', 'rev-parse', '--show-toplevel'], capture_output=True, text=True).stdout.strip()
os.chdir(root)


def git_mv(src, dst):
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    subprocess.run(['git', 'mv', '-k', src, dst], check=True)


if '--keep' not in sys.argv:
    for d, _, files in os.walk('pending'):
        for f in files:
            p = os.path.join(d, f)
            git_mv(p, os.path.relpath(p, 'pending'))
it = 0
while True:
    it += 1
    r = subprocess.run(['mvn', '-B', '-o', '-q', '-pl', 'build/app', 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0:
        print('green after', it, 'rounds')
        break
    bad = {m.group(1) for m in re.finditer(r'(?:\[ERROR\] |e: )(?:file://)?(/[^\s:]+\.(?:kt|java))', out)}
    for m in re.finditer(r'class ([\w.$]+), unresolved supertypes', out):
        base = os.path.join(root, 'src/main/java', m.group(1).split('$')[0].replace('.', '/'))
        bad.update(base + ext for ext in ('.java', '.kt') if os.path.exists(base + ext))
    bad = sorted(os.path.relpath(f, root) for f in bad if f.startswith(root + '/src/main/java/'))
    if not bad:
        print(out[-4000:])
        sys.exit(1)
    print('round', it, 'parks', len(bad), flush=True)
    for f in bad:
        git_mv(f, os.path.join('pending', f))
pend = sum(len(f) for _, _, f in os.walk('pending'))
print('pending files:', pend)
