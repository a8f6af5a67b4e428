"""Adds to each library's generated R the fields its R.txt names that aapt left out (resources
tools/fix-lib-res.py dropped): a styleable index for a framework attribute takes the index of the
library's own attribute of the same name, any other field the value from R.txt. aapt writes the
same fields into every package's R, so the app's R says which are there."""
import os, re, sys

build = sys.argv[1]
src = os.path.join(build, 'r-src')
fields = {}
app_r = open(os.path.join(src, 'com/ralvovo/imagephotogallery/R.java')).read()
for block in app_r.split('public static final class ')[1:]:
    cls = block.split()[0]
    for name, value in re.findall(r'public static final int(?:\[\])? (\w+)\s*=\s*([^;]+);', block):
        fields[(cls, name)] = value
for d in sorted(os.listdir(os.path.join(build, 'aars'))):
    lib = os.path.join(build, 'aars', d)
    rtxt, man = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
    if not (os.path.exists(rtxt) and os.path.exists(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read())
    rjava = pkg and os.path.join(src, pkg.group(1).replace('.', '/'), 'R.java')
    if not rjava or not os.path.exists(rjava):
        continue
    added = {}
    for line in open(rtxt):
        m = re.match(r'(int(?:\[\])?) (\w+) (\w+) (.*)', line.strip())
        if not m or (m.group(2), m.group(3)) in fields:
            continue
        kind, cls, name, value = m.groups()
        if kind == 'int[]':
            value = 'new int[]' + value
        elif cls == 'styleable' and '_android_' in name:
            value = fields.get((cls, name.replace('_android_', '_')), '0')
        added.setdefault(cls, []).append('        public static %s %s = %s;\n' % (kind, name, value))
    if not added:
        continue
    text = open(rjava).read()
    for cls, lines in added.items():
        head = 'public static final class %s {' % cls
        if head in text:
            at = text.index(head) + len(head)
            text = text[:at] + '\n' + ''.join(lines) + text[at:]
        else:
            at = text.rindex('}')
            text = text[:at] + '    %s\n%s    }\n' % (head, ''.join(lines)) + text[at:]
    open(rjava, 'w').write(text)
