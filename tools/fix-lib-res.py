"""Rewrites the libraries' copied res (target/lib-res) into what Debian's aapt, which knows
Android 10's framework, can read: <id> tags become <item type="id">, <macro> values are put in place
of their @macro/ references, @id/ in layouts becomes @+id/, a fraction <dimen> becomes an <item>, a framework attribute inside a styleable loses the format it redefines,
and folders for API levels past 29 and the lStar attribute are dropped."""
import os, re, shutil, sys

root = sys.argv[1]
# Folders for API levels past Android 10 name what its framework lacks; the defaults serve.
for lib in os.listdir(root):
    for folder in os.listdir(os.path.join(root, lib)):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(root, lib, folder))
files = []
for d, _, names in os.walk(root):
    files += [os.path.join(d, n) for n in names if n.endswith('.xml')]

macros = {}
for f in files:
    if os.path.basename(os.path.dirname(f)).startswith('values'):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()

for f in files:
    text = open(f, encoding='utf-8').read()
    new = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', text)
    new = re.sub(r'@macro/([A-Za-z0-9_]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">(\d+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
    new = re.sub(r'\s*<attr name="android:lStar"/>', '', new)
    new = re.sub(r'\s(android|app):lStar="[^"]*"', '', new)
    if not os.path.basename(os.path.dirname(f)).startswith('values'):
        new = re.sub(r'="@id/', '="@+id/', new)
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
