#!/usr/bin/env python3
"""Points the support-library names in the classes of a jar at their androidx names, as Gradle's
Jetifier does for SmartRefreshLayout 2.1.0 (built against android.support). Usage: jetify.py JAR"""
import struct, sys, zipfile

MAP = [('android/support/annotation/', 'androidx/annotation/'),
       ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
       ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
       ('android/support/v4/content/', 'androidx/core/content/'),
       ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
       ('android/support/v4/view/', 'androidx/core/view/'),
       ('android/support/v4/widget/', 'androidx/core/widget/'),
       ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
MAP += [(a.replace('/', '.'), b.replace('/', '.')) for a, b in MAP]


def rename(text):
    for old, new in MAP:
        text = text.replace(old, new)
    return text


def jetify(data):
    """Rewrites the UTF-8 entries of a class file's constant pool."""
    out, pos = bytearray(data[:10]), 10
    count = struct.unpack('>H', data[8:10])[0]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + length].decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            i += 1 if tag not in (5, 6) else 2
            continue
        i += 1
    return bytes(out + data[pos:])


path = sys.argv[1]
with zipfile.ZipFile(path) as jar:
    entries = [(info, jar.read(info)) for info in jar.infolist()]
with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as jar:
    for info, data in entries:
        jar.writestr(info, jetify(data) if info.filename.endswith('.class') else data)
