#!/usr/bin/env python3
"""Mirrors the sources that the build compiles into target/src-main: src/main/java and stubs/,
less every file named in README.md between the markers 'BEGIN left-out' and 'END left-out'
(a line '- `path` reason'; a path that ends with / leaves out a whole folder)."""
import os, re, shutil, sys

base, out = sys.argv[1], sys.argv[2]
readme = open(os.path.join(base, "README.md"), encoding="utf-8").read()
block = re.search(r"BEGIN left-out(.*?)END left-out", readme, flags=re.S)
left_out = re.findall(r"^- `([^`]+)`", block.group(1), flags=re.M) if block else []
if os.environ.get("LEFT_OUT_EXTRA"):
    left_out += [l.strip() for l in open(os.environ["LEFT_OUT_EXTRA"]) if l.strip()]
missing = [p for p in left_out if not os.path.exists(os.path.join(base, p))]
if missing:
    sys.exit("README names files left out that do not exist: " + ", ".join(missing))
if os.path.isdir(out):
    shutil.rmtree(out)
count = 0
for top in ("src/main/java", "stubs"):
    for root, _, files in os.walk(os.path.join(base, top)):
        for fn in files:
            if not fn.endswith((".kt", ".java")):
                continue
            path = os.path.relpath(os.path.join(root, fn), base)
            if any(path == p or (p.endswith("/") and path.startswith(p)) for p in left_out):
                continue
            dest = os.path.join(out, os.path.relpath(path, top))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(os.path.join(base, path), dest)
            count += 1
print(f"[sources] {count} files into {out}, {len(left_out)} left out")
