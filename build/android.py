#!/usr/bin/env python3
"""Android steps of the Maven build (see README): unpack the AARs, run Debian's aapt v1 over the app's
and the libraries' resources, compile the generated R classes, and point Robolectric at the result.
  android.py main <basedir> <framework-res.apk>   (generate-sources)
  android.py test <basedir>                      (generate-test-resources)"""
import glob, os, re, subprocess, sys, zipfile

mode, base = sys.argv[1], os.path.abspath(sys.argv[2])
target = os.path.join(base, "target")


def unpack(aar_dir, out_dir, classes_dir):
    dirs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        dest = os.path.join(out_dir, os.path.basename(aar)[:-4])
        dirs.append(dest)
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar"))
        for jar in filter(os.path.isfile, jars):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes_dir, [n for n in z.namelist() if n.endswith(".class") and "module-info" not in n])
        patch_res(os.path.join(dest, "res"))
    return dirs


def patch_res(res):
    """aapt2-era constructs that aapt v1 rejects."""
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = text
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def package_of(lib):
    with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
        text = re.sub(r"<!--.*?-->", "", f.read(), flags=re.S)
    return re.search(r'package="([^"]+)"', text).group(1)


def run(cmd):
    print(" ".join(cmd[:3]), "...", flush=True)
    subprocess.run(cmd, check=True)


if mode == "main":
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = unpack(os.path.join(target, "aar"), os.path.join(target, "aar-unpacked"), classes)
    with_res = [d for d in libs if os.path.isdir(os.path.join(d, "res"))]
    extra = [package_of(d) for d in libs
             if os.path.isfile(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")) > 0]
    gen = os.path.join(target, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(base, "src/main/res")]
    for d in with_res:
        cmd += ["-S", os.path.join(d, "res")]
    cmd += ["-A", os.path.join(base, "src/main/assets"), "-I", sys.argv[3], "-F", os.path.join(target, "resources.ap_"), "-J", gen,
            "--extra-packages", ":".join(sorted(set(extra)))]
    run(cmd)
    run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes] + glob.glob(os.path.join(gen, "**", "R.java"), recursive=True))
else:
    test_classes = os.path.join(target, "test-classes")
    os.makedirs(test_classes, exist_ok=True)
    unpack(os.path.join(target, "test-aar"), os.path.join(target, "test-aar-unpacked"), test_classes)
    conf = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.app.t1zhaohuo\n"
                % (os.path.join(target, "resources.ap_"), os.path.join(base, "src/main/AndroidManifest.xml")))
