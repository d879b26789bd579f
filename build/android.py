#!/usr/bin/env python3
"""The Android part of the Maven build (run in generate-sources).

1. Puts the classes of every AAR on the class path: extracts classes.jar and libs/*.jar into
   target/classes (AARs only the tests use go to target/test-classes), keeping *.kotlin_module.
2. Copies each AAR's res/ aside, with the fixes Debian's aapt1 needs.
3. Writes public.xml from the int constants of the code's id-holder classes (R-like classes), for
   the resources that exist, so the ids the code numbers keep their values.
4. Runs aapt: com.calmevel.lszh.R plus one R per library / project package, and the resource apk.
5. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android.py <target dir> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(target)
APP_PACKAGE = 'com.calmevel.lszh'
# Project packages whose R the code imports (or uses from its own package): same ids as the app R.
# com.vallario.base has its own R.java in the sources: its values are pinned, no R is made for it.
PROJECT_R = ['com.calmevel.zubajie', 'com.calmevel.zhwmodule', 'com.calmevel.safety.check',
             'com.calmevel.cloud.game', 'com.calmevel.permission', 'com.library.screenshot',
             'com.vallario.widget', 'com.vallario.request.permission', 'com.mobile.auth',
             'app.sdk.init', 'app.resources', 'app.res.strings',
             'ui.refresh.classics.ids', 'ui.refresh.classics.layoutids']
# Type byte of an id -> resource type, for the types the code gives numbers to.
TYPES = {0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id', 0x0c: 'layout',
         0x0d: 'mipmap', 0x10: 'string', 0x11: 'style'}

aar_dir = os.path.join(target, 'aar')
os.makedirs(aar_dir, exist_ok=True)


def read_list(name):
    path = os.path.join(target, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def extract_jar(jar, out):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                continue
            dest = os.path.join(out, entry)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(z.read(entry))


def fix_res(src, dst):
    """Copies an AAR's res/, mending what aapt1 refuses."""
    for root, _, files in os.walk(src):
        for name in files:
            s = os.path.join(root, name)
            d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            if '<declare-styleable' in text:
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
            if os.path.basename(root).startswith('layout'):
                text = text.replace('="@id/', '="@+id/')
            open(d, 'w', encoding='utf-8').write(text)


runtime = read_list('aars.txt')
test_only = [a for a in read_list('test-aars.txt') if a not in runtime]
packages, res_dirs = [], []
for aar, out in [(a, 'classes') for a in runtime] + [(a, 'test-classes') for a in test_only]:
    name = os.path.basename(aar)[:-4]
    here = os.path.join(aar_dir, name)
    stamp = os.path.join(here, '.done-' + out)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        if not os.path.exists(stamp):
            shutil.rmtree(here, ignore_errors=True)
            z.extractall(here)
            for jar in ['classes.jar'] + [n for n in z.namelist() if n.startswith('libs/') and n.endswith('.jar')]:
                if os.path.exists(os.path.join(here, jar)):
                    extract_jar(os.path.join(here, jar), os.path.join(target, out))
            if os.path.isdir(os.path.join(here, 'res')):
                fix_res(os.path.join(here, 'res'), os.path.join(here, 'res-fixed'))
            open(stamp, 'w').close()
    if out == 'classes':
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if os.path.isdir(os.path.join(here, 'res-fixed')):
            res_dirs.append(os.path.join(here, 'res-fixed'))

# --- public.xml from the id-holder constants --------------------------------------------------
app_res = os.path.join(base, 'src', 'main', 'res')
existing = {}  # (type, java name) present in some res dir -> name as written
declared_ids = set()  # ids declared in values/ of the app res


def scan_res(d):
    for root, _, files in os.walk(d):
        folder = os.path.basename(root)
        for name in files:
            path = os.path.join(root, name)
            kind = folder.split('-')[0]
            if kind != 'values':
                existing[(kind, name.split('.')[0])] = name.split('.')[0]
            if name.endswith('.xml'):
                text = open(path, encoding='utf-8', errors='replace').read()
                for m in re.finditer(r'@\+id/([A-Za-z0-9_]+)', text):
                    existing[('id', m.group(1))] = m.group(1)
                if kind == 'values':
                    # attributes in any order: <item name="x" type="id"/>, <string description=.. name="x">
                    for m in re.finditer(r'<(color|dimen|string|style|item|id|drawable)\b([^>]*)>', text):
                        attrs = dict(re.findall(r'([\w:]+)="([^"]*)"', m.group(2)))
                        kind2 = attrs.get('type') if m.group(1) == 'item' else m.group(1)
                        if not kind2 or 'name' not in attrs:
                            continue  # an <item> of a style
                        existing[(kind2, attrs['name'].replace('.', '_'))] = attrs['name']
                        if kind2 == 'id' and d == app_res:
                            declared_ids.add(attrs['name'])
                    for m in re.finditer(r'<(?:enum|flag)\s+name="(\w+)"', text):
                        existing[('id', m.group(1))] = m.group(1)  # aapt makes an id of each


for d in [app_res] + res_dirs:
    if os.path.isdir(d):
        scan_res(d)

pins = {}
# int constants, and blank finals assigned in a static block: NAME = 2131296868;
const = re.compile(r'(?:\bint\s+|^\s*)(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21\d{8})\s*;', re.M)
# All holders in the sources, listed in the build or not: the numbers stay put as the list grows.
for root, _, files in os.walk(os.path.join(base, 'src', 'main', 'java')):
    for name in files:
        if name.endswith('.java'):
            for m in const.finditer(open(os.path.join(root, name), encoding='utf-8').read()):
                value = int(m.group(2), 0)
                kind = TYPES.get((value >> 16) & 0xff)
                if kind and (kind, m.group(1)) in existing:
                    pins[(kind, m.group(1))] = value

gen_res = os.path.join(target, 'gen-res')
shutil.rmtree(gen_res, ignore_errors=True)
shutil.copytree(app_res, gen_res) if os.path.isdir(app_res) else os.makedirs(gen_res)
os.makedirs(os.path.join(gen_res, 'values'), exist_ok=True)
by_value = {}
with open(os.path.join(gen_res, 'values', 'public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
        if value in by_value:
            continue  # one id, one name: the first (lowest-named) holder wins
        by_value[value] = name
        f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, existing[(kind, name)], value))
    f.write('</resources>\n')
with open(os.path.join(gen_res, 'values', 'pinned_ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name) in sorted(pins):
        if kind == 'id' and name not in declared_ids:
            f.write('    <item type="id" name="%s"/>\n' % name)
    f.write('</resources>\n')

# --- aapt --------------------------------------------------------------------------------------
r_dir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
       '-S', gen_res]
for d in res_dirs:
    cmd += ['-S', d]
assets = os.path.join(base, 'src', 'main', 'assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
extra = [p for p in dict.fromkeys(packages + PROJECT_R) if p != APP_PACKAGE]
cmd += ['-I', framework, '-J', r_dir, '-F', os.path.join(target, 'resources.ap_'),
        '--extra-packages', ':'.join(extra)]
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

props = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
    f.write('android_custom_package=%s\n' % APP_PACKAGE)
