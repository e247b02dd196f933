#!/usr/bin/env python3
"""Makes the app's R classes and resources apk with Debian's aapt (v1), without the Android SDK.

usage: resources.py APP_DIR TARGET_DIR AAR_DIR FRAMEWORK_JAR

1. Packs the framework's resources from Robolectric's android-all 13 jar into an apk that aapt can
   read (Debian's own framework-res is API 29 and lacks android:lStar, which androidx.core reads).
2. Copies each AAR's res/ with the few changes aapt v1 needs (it predates aapt2's syntax).
3. Links the app's res/ over them: TARGET/resources.ap_ and the app's R.java.
4. Writes each library's R.java with just the entries of its R.txt, valued as in the app's R.
5. Writes the file through which Robolectric finds the apk, the manifest and the package.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

app, target, aar_dir, framework_jar = sys.argv[1:5]
os.makedirs(target, exist_ok=True)
PACKAGE = 'tr.com.privolix.arabee'
MAX_API = 33


def framework_apk():
    apk = os.path.join(target, 'framework-res-33.apk')
    if not os.path.exists(apk):
        with zipfile.ZipFile(framework_jar) as src, zipfile.ZipFile(apk, 'w', zipfile.ZIP_STORED) as out:
            for name in src.namelist():
                if name in ('resources.arsc', 'AndroidManifest.xml') or name.startswith('res/'):
                    out.writestr(name, src.read(name))
    return apk


def api_of(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def fix_library_res(src, dst, macros):
    """aapt v1 knows no <macro>, <id> tags, fractions in <dimen>, redefined android: attrs with
    a format, forward @id references, nor watch or newer-API folders."""
    for dp, _, files in os.walk(src):
        rel = os.path.relpath(dp, src)
        top = rel.split(os.sep)[0]
        if top != '.' and (api_of(top) > MAX_API or '-watch' in top):
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            p, q = os.path.join(dp, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copyfile(p, q)
                continue
            t = open(p, encoding='utf-8').read()
            if top.startswith('values'):
                t = re.sub(r'<macro\s+name="[^"]+"\s*>.*?</macro>', '', t, flags=re.S)
                t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%p?)\s*</dimen>',
                           r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
                t = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', t)
                t = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', t)
            else:
                t = t.replace('"@id/', '"@+id/')
            for _ in range(5):
                t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            open(q, 'w', encoding='utf-8').write(t)


def library_res():
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        res = os.path.join(aar_dir, name, 'res')
        if os.path.isdir(res) and os.listdir(res):
            libs.append((name, res))
    macros = {}
    for _, res in libs:
        for dp, _, files in os.walk(res):
            if os.path.basename(dp).startswith('values'):
                for f in files:
                    text = open(os.path.join(dp, f), encoding='utf-8').read()
                    for n, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                        macros[n] = v.strip()
    out = []
    for name, res in libs:
        dst = os.path.join(target, 'aar-res', name, 'res')
        stamp = os.path.join(target, 'aar-res', name, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(dst, ignore_errors=True)
            fix_library_res(res, dst, macros)
            open(stamp, 'w').close()
        out.append(dst)
    return out


def app_res():
    """aapt v1 knows no res/navigation: the graphs go in as xml resources, which NavInflater reads
    the same way, and @navigation/ references become @xml/."""
    src = os.path.join(app, 'src/main/res')
    if not os.path.isdir(os.path.join(src, 'navigation')):
        return src
    dst = os.path.join(target, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    for dp, _, files in os.walk(src):
        rel = os.path.relpath(dp, src)
        out = os.path.join(dst, 'xml' if rel == 'navigation' else rel)
        os.makedirs(out, exist_ok=True)
        for f in files:
            p, q = os.path.join(dp, f), os.path.join(out, f)
            if f.endswith('.xml'):
                open(q, 'w', encoding='utf-8').write(
                    open(p, encoding='utf-8').read().replace('"@navigation/', '"@xml/'))
            else:
                shutil.copyfile(p, q)
    return dst


def aapt(framework, libs):
    gen = os.path.join(target, 'generated-sources', 'r-all')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '-I', framework,
           '-M', os.path.join(app, 'src/main/AndroidManifest.xml'),
           '-S', app_res()]
    for res in libs:
        cmd += ['-S', res]
    assets = os.path.join(app, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--auto-add-overlay', '--no-version-vectors', '-J', gen,
            '-F', os.path.join(target, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    return os.path.join(gen, *PACKAGE.split('.'), 'R.java')


def split_r(app_r):
    """The app's R holds every resource; each library gets the entries its R.txt names."""
    app_out = os.path.join(target, 'generated-sources', 'r', *PACKAGE.split('.'))
    os.makedirs(app_out, exist_ok=True)
    shutil.copyfile(app_r, os.path.join(app_out, 'R.java'))
    text = open(app_r, encoding='utf-8').read()
    values = {}
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        for decl in re.findall(r'public static final (int(?:\[\])? \w+ ?=.*?;)', body, re.S):
            values[(cls, re.match(r'int(?:\[\])? (\w+)', decl).group(1))] = decl
    libs_out = os.path.join(target, 'generated-sources', 'r-libs')
    shutil.rmtree(libs_out, ignore_errors=True)
    done = {PACKAGE}
    for name in sorted(os.listdir(aar_dir)):
        rtxt = os.path.join(aar_dir, name, 'R.txt')
        manifest = os.path.join(aar_dir, name, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(manifest)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if pkg in done:
            continue
        done.add(pkg)
        classes = {}
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in values:
                classes.setdefault(parts[1], []).append(values[(parts[1], parts[2])])
        out = os.path.join(libs_out, *pkg.split('.'))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
            f.write(f'package {pkg};\n\npublic final class R {{\n')
            for cls, decls in classes.items():
                f.write(f'  public static final class {cls} {{\n')
                for d in decls:
                    f.write(f'    public static final {d}\n')
                f.write('  }\n')
            f.write('}\n')


def test_config():
    out = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'test_config.properties'), 'w') as f:
        f.write(f"android_resource_apk={os.path.abspath(os.path.join(target, 'resources.ap_'))}\n")
        f.write(f"android_merged_manifest={os.path.abspath(os.path.join(app, 'src/main/AndroidManifest.xml'))}\n")
        f.write(f'android_custom_package={PACKAGE}\n')


split_r(aapt(framework_apk(), library_res()))
test_config()
