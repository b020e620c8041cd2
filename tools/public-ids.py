#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every id of com.seldara.speech.ResourceIds whose
resource ships in src/main/res keeps its value; the view ids among them are declared in
values/ids.xml, as aapt pins no id that only a layout's @+id makes. Run after adding or removing a
resource."""
import glob, os, re

RES = 'src/main/res'
TYPES = {'Anim': 'anim', 'Color': 'color', 'Dimen': 'dimen', 'Drawable': 'drawable', 'Id': 'id',
         'Layout': 'layout', 'Mipmap': 'mipmap', 'Strings': 'string', 'Style': 'style', 'Xml': 'xml'}
shipped = {t: set() for t in TYPES.values()}
for path in glob.glob(RES + '/*/*'):
    folder, name = path.split('/')[-2:]
    kind = folder.split('-')[0]
    if kind == 'values':
        if name in ('public.xml', 'ids.xml'):
            continue
        text = open(path).read()
        for tag, res in re.findall(r'<(string|color|dimen|style|item type="id")\s+name="([^"]+)"', text):
            shipped['id' if tag.startswith('item') else tag].add(res)
    else:
        shipped.setdefault(kind, set()).add(name.split('.')[0])
        if name.endswith('.xml'):
            shipped['id'].update(re.findall(r'@\+id/(\w+)', open(path).read()))
lines = []
ids = []
kind = None
for line in open('src/main/java/com/seldara/speech/ResourceIds.java'):
    m = re.search(r'static final class (\w+)', line)
    if m:
        kind = TYPES.get(m.group(1))
    m = re.search(r'public static int (\w+) = (\d+);', line)
    if m and kind:
        names = {n.replace('.', '_'): n for n in shipped[kind]}
        if m.group(1) in names:
            if kind == 'id':
                ids.append('    <item type="id" name="%s" />' % m.group(1))
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, names[m.group(1)], int(m.group(2))))
with open(RES + '/values/public.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/public-ids.py -->\n<resources>\n')
    out.write('\n'.join(lines) + '\n</resources>\n')
with open(RES + '/values/ids.xml', 'w') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/public-ids.py -->\n<resources>\n')
    out.write('\n'.join(ids) + '\n</resources>\n')
