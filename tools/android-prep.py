#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).
1. unpack each AAR copied by maven-dependency-plugin into target/aars/{main,all}/
2. extract its classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test-only),
   which are on the compile and test class paths
3. copy src/main/java and each folder of stubs/ but stubs/backend into target/generated-sources/app, less the
   files and folders that tools/compile-excludes.txt names (left out of the compile; see README)
4. run aapt: R.java for the app and for every AAR package that has resources, plus target/resources.ap_
   (the resource APK that Robolectric loads through test_config.properties)"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target, android_jar, min_sdk, target_sdk = sys.argv[1:5]
base = os.path.dirname(target)
aars = os.path.join(target, 'aars')
ID_TAG = re.compile(r'<id name="([^"]+)"\s*/>')
SKIP = re.compile(r'^(META-INF/MANIFEST\.MF|META-INF/[^/]*\.(SF|RSA|DSA)|module-info\.class)$')

def unpack(aar):
    d = aar[:-4]
    stamp = os.path.join(d, '.unpacked')
    if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)):
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d, [n for n in z.namelist() if n in ('classes.jar', 'AndroidManifest.xml', 'R.txt')
                             or n.startswith(('res/', 'libs/', 'assets/'))])
        for values in glob.glob(os.path.join(d, 'res', 'values*', '*.xml')):
            txt = open(values, encoding='utf-8').read()
            fixed = ID_TAG.sub(r'<item type="id" name="\1"/>', txt)   # aapt (v1) knows no <id/> shorthand
            if fixed != txt:
                open(values, 'w', encoding='utf-8').write(fixed)
        open(stamp, 'w').close()
    return d

def extract_classes(d, out):
    for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(out, [n for n in z.namelist() if not SKIP.match(n)])

main = sorted(glob.glob(os.path.join(aars, 'main', '*.aar')))
main_names = {os.path.basename(a) for a in main}
test_only = [a for a in sorted(glob.glob(os.path.join(aars, 'all', '*.aar'))) if os.path.basename(a) not in main_names]

# start target/classes and target/test-classes afresh on every build: stale classes from an earlier build
# (Hilt's aggregated-root sentinels in particular) would otherwise mislead kapt
for out in ('classes', 'test-classes'):
    shutil.rmtree(os.path.join(target, out), ignore_errors=True)
res_dirs, packages = [], []
for aar, out in [(a, 'classes') for a in main] + [(a, 'test-classes') for a in test_only]:
    d = unpack(aar)
    extract_classes(d, os.path.join(target, out))
    res = os.path.join(d, 'res')
    if os.path.isdir(res) and any(os.scandir(res)):
        res_dirs.append(res)
        packages.append(re.search(r'\bpackage="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1))

# merged manifest: the app's manifest plus the <application> components, permissions and uses-permissions of
# every AAR (like the Gradle manifest merger, without its rules and markers); Robolectric reads it
ANDROID = 'http://schemas.android.com/apk/res/android'
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', 'http://schemas.android.com/tools')
app_manifest = ET.parse(os.path.join(base, 'src', 'main', 'AndroidManifest.xml'))
root = app_manifest.getroot()
app_pkg = root.get('package')
application = root.find('application')
NAME = '{%s}name' % ANDROID
def has(parent, tag, name):
    return any(e.get(NAME) == name for e in parent.findall(tag))
for aar in main + test_only:
    lib = ET.fromstring(open(os.path.join(aar[:-4], 'AndroidManifest.xml'), encoding='utf-8').read()
                        .replace('${applicationId}', app_pkg))
    lib_pkg = lib.get('package')
    for e in lib:
        if e.tag in ('uses-permission', 'permission') and not has(root, e.tag, e.get(NAME)):
            root.insert(list(root).index(application), e)
    lib_app = lib.find('application')
    for e in (lib_app if lib_app is not None else []):
        n = e.get(NAME)
        if n and n.startswith('.'):
            e.set(NAME, lib_pkg + n)
        same = [x for x in application.findall(e.tag) if x.get(NAME) == e.get(NAME)]
        if not same:
            application.append(e)
        else:   # the same component from several libraries (androidx-startup's provider): merge their children
            for child in e:
                if not has(same[0], child.tag, child.get(NAME)):
                    same[0].append(child)
merged_manifest = os.path.join(target, 'merged', 'AndroidManifest.xml')
os.makedirs(os.path.dirname(merged_manifest), exist_ok=True)
app_manifest.write(merged_manifest, encoding='utf-8', xml_declaration=True)

app_src = os.path.join(target, 'generated-sources', 'app')
shutil.rmtree(app_src, ignore_errors=True)
excluded = [l.split('#')[0].strip() for l in open(os.path.join(base, 'tools', 'compile-excludes.txt'))]
excluded = [e for e in excluded if e]
# each folder of stubs/ is a source root of its own, except stubs/backend (the stand-in server, a test source root)
stubs = os.path.join(base, 'stubs')
stub_roots = sorted(e.path for e in os.scandir(stubs) if e.is_dir() and e.name != 'backend') if os.path.isdir(stubs) else []
for tree in [os.path.join(base, 'src', 'main', 'java')] + stub_roots:
    for dirpath, _, names in os.walk(tree):
        for n in names:
            rel = os.path.relpath(os.path.join(dirpath, n), tree)
            if not any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excluded):
                os.makedirs(os.path.join(app_src, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, n), os.path.join(app_src, rel))

gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', merged_manifest,
       '-S', os.path.join(base, 'src', 'main', 'res')]
for r in res_dirs:
    cmd += ['-S', r]
cmd += ['-I', android_jar, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
        '--min-sdk-version', min_sdk, '--target-sdk-version', target_sdk]
if packages:
    cmd += ['--extra-packages', ':'.join(sorted(set(packages)))]
subprocess.run(cmd, check=True)
print(f'android-prep: {len(main)} main + {len(test_only)} test-only AARs, {len(res_dirs)} with resources')
