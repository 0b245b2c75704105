#!/usr/bin/env python3
"""Gradle-like dependency closure for AAR-heavy Android dependency lists, for a plain Maven build.

Why: newer androidx POMs (Gradle-published) trip Maven up: AAR deps declared without <type>aar</type>
(Maven looks for a .jar), strict ranges like [2.6.1,2.6.1] that Maven cannot reconcile, and Maven's
nearest-wins picks older versions than Gradle's highest-wins would.  This script resolves the closure
the Gradle way (highest requested version wins, type taken from each POM's <packaging>), using only
`mvn` to download POMs into the local repository, and prints <dependency> elements with explicit
versions/types and a *:* exclusion each, to paste into the pom.

usage: aar-closure.py [-s] [--align GROUP ...] g:a:v [g:a:v ...]
  -s              print a plain list instead of XML
  --skip PREFIX   leave out modules whose groupId starts with PREFIX (e.g. org.jetbrains.kotlin, which the
                  pom manages itself); repeatable
  --align GROUP   give every module of GROUP the highest version selected in that group, as Gradle's
                  module metadata constraints do (e.g. androidx.lifecycle); repeatable
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def vkey(v):
    """Version ordering close enough to Gradle's for androidx/kotlin versions."""
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            # qualifiers sort below releases: alpha < beta < rc < (release)
            order = {"alpha": 0, "beta": 1, "rc": 2}
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            q = m.group(1).lower() if m else p
            n = int(m.group(2)) if m and m.group(2) else 0
            key.append((1, order.get(q, -1) * 1000 + n, p))
    return key + [(1.5, 0, "")]  # "1.0" > "1.0-rc01"


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    missing = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not missing:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>x</groupId><artifactId>closure</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        subprocess.run(["mvn", "-q", "-B", "-fae", "dependency:resolve"], cwd=d,
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        # one at a time for whatever the batch could not get (a missing one fails the batch)
        for g, a, v in missing:
            if not os.path.exists(pom_path(g, a, v)):
                subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                                "-Dtransitive=false"], cwd=d, stdout=subprocess.DEVNULL,
                               stderr=subprocess.DEVNULL)


def text(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


_pom_cache = {}


def read_pom(g, a, v):
    k = (g, a, v)
    if k in _pom_cache:
        return _pom_cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _pom_cache[k] = None
        return None
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v, "version": v}
    parent = root.find(NS + "parent")
    managed = {}
    if parent is not None:
        pg, pa, pv = text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version")
        fetch_poms([(pg, pa, pv)])
        pp = read_pom(pg, pa, pv)
        if pp:
            props.update(pp["props"])
            managed.update(pp["managed"])
        props["project.parent.version"] = pv
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def sub(s):
        for _ in range(5):
            s2 = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    if dm is not None:
        for d in dm.findall(NS + "dependency"):
            managed[(sub(text(d, "groupId")), sub(text(d, "artifactId")))] = sub(text(d, "version") or "")
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            scope = text(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or (text(d, "optional") == "true"):
                continue
            dg, da = sub(text(d, "groupId")), sub(text(d, "artifactId"))
            dv = sub(text(d, "version") or managed.get((dg, da), ""))
            deps.append((dg, da, dv))
    info = {"packaging": sub(text(root, "packaging") or "jar"), "deps": deps, "props": props,
            "managed": managed}
    _pom_cache[k] = info
    return info


def pick(version_spec):
    """A requested version: plain, or a range such as [2.6.1,2.6.1], [1.0,) or [1.0,2.0)."""
    s = version_spec.strip()
    if not s:
        return None
    if s[0] in "[(":
        lo, _, hi = s[1:-1].partition(",")
        if not _:  # [1.0]
            return lo.strip()
        return (hi.strip() if hi.strip() and s[-1] == "]" else lo.strip()) or None
    return s


ALIGN = set()


def closure(roots):
    """Repeat: walk the graph from the roots using the currently selected versions, collect every
    requested version, select the highest per module; stop when the selection no longer changes."""
    selected = {(g, a): v for g, a, v in roots}
    for _ in range(50):
        requests = {(g, a): {v} for g, a, v in roots}
        seen = set()
        stack = [(g, a) for g, a, _ in roots]
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            v = selected.get(ga) or max(requests[ga], key=vkey)
            fetch_poms([(ga[0], ga[1], v)])
            info = read_pom(ga[0], ga[1], v)
            if info is None:
                print(f"!! no POM for {ga[0]}:{ga[1]}:{v} (not served here?)", file=sys.stderr)
                continue
            for dg, da, dv in info["deps"]:
                dv = pick(dv)
                if dv:
                    requests.setdefault((dg, da), set()).add(dv)
                    stack.append((dg, da))
        new = {ga: max(vs, key=vkey) for ga, vs in requests.items()}
        for group in ALIGN:
            members = [ga for ga in new if ga[0] == group]
            if members:
                top = max((new[ga] for ga in members), key=vkey)
                for ga in members:
                    fetch_poms([(ga[0], ga[1], top)])
                    if read_pom(ga[0], ga[1], top) is not None:
                        new[ga] = top
        if new == selected:
            return selected, requests
        selected = new
    raise SystemExit("no fixpoint")


def main():
    args = sys.argv[1:]
    plain = "-s" in args
    while "--align" in args:
        i = args.index("--align")
        ALIGN.add(args[i + 1])
        del args[i:i + 2]
    skip = []
    while "--skip" in args:
        i = args.index("--skip")
        skip.append(args[i + 1])
        del args[i:i + 2]
    roots = [tuple(x.split(":")[:3]) for x in args if x != "-s"]
    sel, requests = closure(roots)
    out = []
    for (g, a), v in sorted(sel.items()):
        info = read_pom(g, a, v)
        pkg = info["packaging"] if info else "?"
        if pkg == "pom" or any(g.startswith(p) for p in skip):
            continue  # KMP umbrella / BOM-like: its dependencies are already listed
        t = "aar" if pkg == "aar" else "jar"
        older = sorted((x for x in requests.get((g, a), ()) if x != v), key=vkey)
        out.append((g, a, v, t, older))
    for g, a, v, t, older in out:
        if plain:
            print(f"{g}:{a}:{v}:{t}" + (f"   (also asked: {', '.join(older)})" if older else ""))
        else:
            tt = "<type>aar</type>" if t == "aar" else ""
            print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}"
                  f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main()
