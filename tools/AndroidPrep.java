import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Android build step for a Gradle-free Maven build. Run by exec-maven-plugin in generate-sources
 * as a JDK single-file program ({@code java tools/AndroidPrep.java --key value ...}); JDK only.
 *
 * <ol>
 *   <li>Unzips every AAR listed in {@code --aar-list} (written by maven-dependency-plugin's
 *       build-classpath goal with includeTypes=aar: the AARs of the resolved graph, any scope) into
 *       {@code --work}/GROUP.ARTIFACT-VERSION/ (plexus-archiver has no unarchiver for type "aar",
 *       so unpack-dependencies cannot), patching aapt2-only constructs of their values XML.
 *       AARs that left the graph are removed again, with the classes they contributed.</li>
 *   <li>Extracts each AAR's classes.jar and libs/*.jar into {@code --classes} (target/classes),
 *       the one directory that is on kotlinc's, javac's and surefire's class path.</li>
 *   <li>Merges the library manifests' components and permissions into the app manifest
 *       (target/AndroidManifest.xml; e.g. FragmentScenario's activity, library providers).</li>
 *   <li>Runs aapt (v1) once over the app's res plus every library's res: the app's R.java, the
 *       binary resources apk Robolectric loads, and the final symbol table (R.txt). aapt 1 gaps
 *       are bridged: forward @id references (all @+id pre-declared) and res/navigation (staged
 *       as res/xml, R.navigation re-added).</li>
 *   <li>Writes an R.java for every library package that has resources, with that library's
 *       symbols (its R.txt) and the app's final ids: what library code reads at run time
 *       (e.g. androidx.appcompat.R$styleable).</li>
 *   <li>Compiles all R sources into {@code --classes}.</li>
 * </ol>
 * Unzip/extract and aapt steps are skipped when their inputs did not change.
 */
public final class AndroidPrep {

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new LinkedHashMap<>();
    for (int i = 0; i + 1 < args.length; i += 2) {
      opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    }
    Path aarList = Paths.get(req(opt, "aar-list"));
    Path repo = Paths.get(req(opt, "repo")).toAbsolutePath().normalize();
    Path work = Paths.get(req(opt, "work"));
    Path classes = Paths.get(req(opt, "classes"));
    Path manifest = Paths.get(req(opt, "manifest"));
    Path res = Paths.get(req(opt, "res"));
    Path rOut = Paths.get(req(opt, "r-out"));
    Path apk = Paths.get(req(opt, "apk"));
    Path mergedManifest = Paths.get(req(opt, "merged-manifest"));
    String aapt = req(opt, "aapt");
    String framework = req(opt, "framework");
    Path assets = opt.containsKey("assets") ? Paths.get(opt.get("assets")) : null;
    if (opt.containsKey("staged")) {
      stageSources(opt.get("sources"), Paths.get(req(opt, "left-out")), Paths.get(opt.get("staged")),
          opt.getOrDefault("build-config", ""), manifestPackage(manifest));
    }
    if (!Files.isRegularFile(Paths.get(framework))) {
      fail("no " + framework + ": apt-get install -y aapt android-framework-res (or set -Dandroid.framework.res)");
    }

    // AARs of the resolved dependency graph, in Maven's resolution order (dependency:build-classpath)
    Map<String, Path> aarFiles = new LinkedHashMap<>(); // readable unique name -> file
    String listed = Files.exists(aarList) ? new String(Files.readAllBytes(aarList), StandardCharsets.UTF_8).trim() : "";
    for (String entry : listed.split(java.io.File.pathSeparator)) {
      if (entry.isEmpty()) continue;
      Path aar = Paths.get(entry).toAbsolutePath().normalize();
      aarFiles.put(aarName(aar, repo), aar);
    }

    String appPackage = manifestPackage(manifest);
    Files.createDirectories(work);
    Path markers = classes.resolve("META-INF/aar-classes");
    removeStale(work, markers, classes, aarFiles.keySet());

    List<Path> libRes = new ArrayList<>();
    List<Path> libManifests = new ArrayList<>();
    Map<String, List<Path>> libSymbols = new LinkedHashMap<>(); // package -> R.txt files
    int extracted = 0;
    for (Map.Entry<String, Path> e : aarFiles.entrySet()) {
      String name = e.getKey();
      Path aar = e.getValue();
      Path dir = work.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp)
          || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        unzip(aar, dir);
        aapt1Compat(dir.resolve("res"));
        Files.write(stamp, new byte[0]);
      }
      // library classes -> target/classes; the marker lists what was extracted, so a rebuild
      // skips the work and a dropped/updated AAR's classes can be removed again
      Path marker = markers.resolve(name);
      if (!Files.exists(marker) || Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(stamp)) < 0) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
          }
        }
        List<String> entries = new ArrayList<>();
        for (Path jar : jars) entries.addAll(unzipClasses(jar, classes));
        Files.createDirectories(markers);
        Files.write(marker, entries, StandardCharsets.UTF_8);
        extracted++;
      }
      if (hasFiles(dir.resolve("res"))) libRes.add(dir.resolve("res"));
      if (Files.exists(dir.resolve("AndroidManifest.xml"))) libManifests.add(dir.resolve("AndroidManifest.xml"));
      Path rTxt = dir.resolve("R.txt");
      if (Files.exists(rTxt) && Files.size(rTxt) > 0 && Files.exists(dir.resolve("AndroidManifest.xml"))) {
        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        if (pkg != null && !pkg.equals(appPackage)) {
          libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
        }
      }
    }

    // aapt 1 resolves @id/x in document order: forward references (fine for aapt2, used by
    // material's layouts) fail unless the id is already declared, so declare every @+id.
    Path idsRes = work.resolve("_declared-ids/res");
    List<Path> idSources = new ArrayList<>(libRes);
    idSources.add(res);
    writeDeclaredIds(idSources, idsRes.resolve("values/ids.xml"));
    libRes.add(idsRes);

    log(aarFiles.size() + " AARs (classes extracted now from " + extracted + "), " + libRes.size()
        + " res dirs, " + libSymbols.size() + " library R packages");

    // library components (activities, services, providers, receivers) and permissions -> merged manifest
    int mergedComponents = mergeManifests(manifest, libManifests, appPackage, mergedManifest);
    log("merged manifest: " + mergedComponents + " library components added, " + mergedManifest);

    // ---- aapt + library R classes, unless nothing they read changed since the last run
    String fingerprint = "aars=" + aarFiles.keySet() + "\nmanifest=" + newest(mergedManifest) + "\nres="
        + newest(res) + "\nassets=" + (assets == null ? 0 : newest(assets)) + "\nids=" + newest(idsRes) + "\n";
    Path rStamp = rOut.resolve(".stamp");
    if (Files.exists(apk) && Files.exists(rStamp)
        && Files.exists(classes.resolve(appPackage.replace('.', '/') + "/R.class"))
        && new String(Files.readAllBytes(rStamp), StandardCharsets.UTF_8).equals(fingerprint)) {
      log("aapt outputs up to date");
      return;
    }
    deleteTree(rOut);
    Files.createDirectories(rOut);
    Files.createDirectories(apk.getParent());
    Path symbolsDir = work.resolve("_app-symbols");
    deleteTree(symbolsDir);
    Files.createDirectories(symbolsDir);

    // aapt 1 predates the "navigation" resource type: stage the app's res with res/navigation*
    // renamed to res/xml* (and @navigation/ refs to @xml/); R.navigation is added back below.
    Set<String> navNames = new TreeSet<>();
    Path appRes = stageNavigation(res, work.resolve("_app-res"), navNames);

    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "-M", mergedManifest.toString(),
        "-I", framework,
        "-J", rOut.toString(),
        "--output-text-symbols", symbolsDir.toString(),
        "-F", apk.toString(),
        "-S", appRes.toString()));
    for (Path p : libRes) {
      cmd.add("-S");
      cmd.add(p.toString());
    }
    if (assets != null && Files.isDirectory(assets)) {
      cmd.add("-A");
      cmd.add(assets.toString());
    }
    Files.createDirectories(work);
    Files.write(work.resolve("aapt-command.txt"),
        List.of(String.join(" ", cmd).replace(" -", " \\\n  -")));
    int rc;
    try {
      rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
    } catch (IOException e) {
      fail("cannot run " + aapt + " (" + e.getMessage() + "): apt-get install -y aapt android-framework-res"
          + " (or set -Daapt.executable)");
      return;
    }
    if (rc != 0) {
      System.err.println("[AndroidPrep] aapt failed (exit " + rc + "); command in "
          + work.resolve("aapt-command.txt"));
      System.exit(rc);
    }

    Map<String, String> appSymbols = readSymbols(symbolsDir.resolve("R.txt"));
    Path appR = rOut.resolve(appPackage.replace('.', '/')).resolve("R.java");
    if (!navNames.isEmpty()) addNavigationClass(appR, navNames, appSymbols);
    // own packages that read the app's resources through an R of their own (e.g. the camera module)
    for (String pkg : opt.getOrDefault("app-r-packages", "").split(",")) {
      if (pkg.isBlank()) continue;
      Path out = rOut.resolve(pkg.trim().replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.write(out, new String(Files.readAllBytes(appR), StandardCharsets.UTF_8)
          .replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + pkg.trim() + ";")
          .getBytes(StandardCharsets.UTF_8));
    }
    int missing = 0;
    for (Map.Entry<String, List<Path>> e : libSymbols.entrySet()) {
      missing += writeLibraryR(e.getKey(), e.getValue(), appSymbols, rOut);
    }
    compileR(rOut, classes);
    Files.write(rStamp, fingerprint.getBytes(StandardCharsets.UTF_8));
    log("aapt: R.java for " + appPackage + " + " + libSymbols.size() + " library packages"
        + (missing > 0 ? " (" + missing + " library symbols had no final id, skipped)" : "")
        + "; " + apk);
  }

  // ---------------------------------------------------------------- sources

  /**
   * Copies the source roots (path-separated) into one staged tree, less the files named in the
   * left-out list (paths relative to the project root, '#' starts a comment), and writes the
   * app's BuildConfig there. Unchanged files keep their time stamps; files no longer staged go.
   */
  private static void stageSources(String roots, Path leftOutList, Path staged, String buildConfig,
      String appPackage) throws IOException {
    Path base = Paths.get("").toAbsolutePath(); // Maven runs the step in the project root
    Set<String> leftOut = new TreeSet<>();
    if (Files.exists(leftOutList)) {
      for (String line : Files.readAllLines(leftOutList, StandardCharsets.UTF_8)) {
        String l = line.replaceFirst("#.*", "").trim();
        if (!l.isEmpty()) leftOut.add(l);
      }
    }
    Set<Path> wanted = new TreeSet<>();
    int skipped = 0;
    for (String r : roots.split(java.io.File.pathSeparator)) {
      Path root = Paths.get(r);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (Path f : files) {
        String rel = base.relativize(f.toAbsolutePath()).toString().replace('\\', '/');
        boolean out = false;
        for (String l : leftOut) out |= rel.equals(l) || (l.endsWith("/") && rel.startsWith(l));
        if (out) {
          skipped++;
          continue;
        }
        Path dest = staged.resolve(root.relativize(f).toString());
        wanted.add(dest);
        if (!Files.exists(dest) || Files.size(dest) != Files.size(f)
            || Files.getLastModifiedTime(dest).compareTo(Files.getLastModifiedTime(f)) != 0) {
          Files.createDirectories(dest.getParent());
          Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
    StringBuilder bc = new StringBuilder("/* Generated by tools/AndroidPrep.java. */\npackage ")
        .append(appPackage).append(";\n\npublic final class BuildConfig {\n  private BuildConfig() {}\n");
    for (String kv : buildConfig.split(",")) {
      if (kv.isBlank()) continue;
      String[] f = kv.split("=", 2);
      String v = f[1].trim();
      String type = v.equals("true") || v.equals("false") ? "boolean" : v.matches("-?\\d+") ? "int" : "String";
      if (type.equals("String")) v = '"' + v + '"';
      bc.append("  public static final ").append(type).append(' ').append(f[0].trim()).append(" = ").append(v).append(";\n");
    }
    bc.append("}\n");
    Path bcFile = staged.resolve(appPackage.replace('.', '/')).resolve("BuildConfig.java");
    wanted.add(bcFile);
    byte[] bytes = bc.toString().getBytes(StandardCharsets.UTF_8);
    if (!Files.exists(bcFile) || !Arrays.equals(Files.readAllBytes(bcFile), bytes)) {
      Files.createDirectories(bcFile.getParent());
      Files.write(bcFile, bytes);
    }
    if (Files.isDirectory(staged)) {
      List<Path> present;
      try (Stream<Path> s = Files.walk(staged)) {
        present = s.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (Path p : present) if (!wanted.contains(p)) Files.delete(p);
    }
    log("sources staged: " + wanted.size() + " files, " + skipped + " left out (" + leftOutList + ")");
  }

  // ---------------------------------------------------------------- R classes

  /** "type name" -> the rest of an R.txt line ("int 0x7f..." or "int[] { ... }"), file order kept. */
  private static Map<String, String> readSymbols(Path rTxt) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rTxt, StandardCharsets.UTF_8)) {
      String[] f = line.trim().split(" ", 4); // javaType type name value
      if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    return m;
  }

  private static int writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> app, Path rOut)
      throws IOException {
    Map<String, Map<String, String>> byType = new LinkedHashMap<>(); // type -> name -> decl
    int missing = 0;
    for (Path rTxt : rTxts) {
      for (String key : readSymbols(rTxt).keySet()) {
        String v = app.get(key);
        if (v == null && key.startsWith("navigation ")) v = app.get("xml " + key.substring("navigation ".length()));
        if (v == null) {
          missing++;
          continue;
        }
        String[] tn = key.split(" ");
        String[] jv = v.split(" ", 2);
        byType.computeIfAbsent(tn[0], k -> new LinkedHashMap<>())
            .put(tn[1], "public static final " + jv[0] + " " + tn[1] + " = " + jv[1] + ";");
      }
    }
    StringBuilder sb = new StringBuilder();
    sb.append("/* Generated by tools/AndroidPrep.java from the library's R.txt and the app's final ids. */\n");
    sb.append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n");
      sb.append("    private ").append(t.getKey()).append("() {}\n");
      for (String decl : t.getValue().values()) sb.append("    ").append(decl).append('\n');
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
    return missing;
  }

  /**
   * Compiles the R sources straight into target/classes (in-process javac, a second or two), so
   * kotlinc and javac see R as classes and the R sources need not be a source root of either.
   */
  private static void compileR(Path rOut, Path classes) throws IOException {
    List<String> files;
    try (Stream<Path> s = Files.walk(rOut)) {
      files = s.filter(p -> p.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
    }
    List<String> javacArgs = new ArrayList<>(List.of("--release", "11", "-nowarn", "-encoding", "UTF-8",
        "-implicit:none", "-d", classes.toString()));
    javacArgs.addAll(files);
    javax.tools.JavaCompiler javac = javax.tools.ToolProvider.getSystemJavaCompiler();
    if (javac == null) throw new IllegalStateException("no system Java compiler: run Maven on a JDK");
    int rc = javac.run(null, null, null, javacArgs.toArray(new String[0]));
    if (rc != 0) throw new IllegalStateException("javac failed on the R sources in " + rOut);
  }

  // ---------------------------------------------------------------- manifest merge

  private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  private static final String TOOLS_NS = "http://schemas.android.com/tools";
  private static final Set<String> COMPONENTS =
      Set.of("activity", "activity-alias", "service", "receiver", "provider", "uses-library");

  /**
   * A small manifest merger: the app's manifest plus every library's application components and
   * uses-permission entries (names made absolute, ${applicationId} replaced; a component the app
   * already declares wins, and only gains the library's missing children, e.g. the meta-data of
   * androidx.startup's InitializationProvider). tools:* attributes are dropped; tools:node="remove"
   * on an app component removes it. Output rewritten only when its content changes.
   */
  private static int mergeManifests(Path appManifest, List<Path> libs, String appPackage, Path out)
      throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    org.w3c.dom.Document doc = f.newDocumentBuilder().parse(appManifest.toFile());
    org.w3c.dom.Element root = doc.getDocumentElement();
    org.w3c.dom.Element app = firstChild(root, "application");
    if (app == null) {
      app = doc.createElement("application");
      root.appendChild(app);
    }
    Map<String, org.w3c.dom.Element> byName = new LinkedHashMap<>();
    Set<String> removed = new TreeSet<>();
    for (org.w3c.dom.Element c : children(app)) {
      String name = absolute(c.getAttributeNS(ANDROID_NS, "name"), appPackage);
      if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) {
        removed.add(name);
        app.removeChild(c);
      } else if (COMPONENTS.contains(c.getTagName())) {
        byName.put(name, c);
      }
    }
    Set<String> permissions = new TreeSet<>();
    for (org.w3c.dom.Element c : children(root)) {
      if (c.getTagName().equals("uses-permission")) permissions.add(c.getAttributeNS(ANDROID_NS, "name"));
    }
    int added = 0;
    for (Path lib : libs) {
      org.w3c.dom.Element libRoot = f.newDocumentBuilder().parse(lib.toFile()).getDocumentElement();
      String libPackage = libRoot.getAttribute("package");
      for (org.w3c.dom.Element c : children(libRoot)) {
        if (c.getTagName().equals("uses-permission")
            && permissions.add(c.getAttributeNS(ANDROID_NS, "name"))) {
          root.insertBefore(imported(doc, c, appPackage, libPackage), app);
        }
      }
      org.w3c.dom.Element libApp = firstChild(libRoot, "application");
      if (libApp == null) continue;
      for (org.w3c.dom.Element c : children(libApp)) {
        if (!COMPONENTS.contains(c.getTagName())) continue;
        String name = absolute(c.getAttributeNS(ANDROID_NS, "name"), libPackage);
        if (removed.contains(name)) continue;
        org.w3c.dom.Element existing = byName.get(name);
        if (existing == null) {
          org.w3c.dom.Element copy = imported(doc, c, appPackage, libPackage);
          app.appendChild(copy);
          byName.put(name, copy);
          added++;
        } else {
          Set<String> have = new TreeSet<>();
          for (org.w3c.dom.Element k : children(existing)) have.add(k.getTagName() + "|" + k.getAttributeNS(ANDROID_NS, "name"));
          for (org.w3c.dom.Element k : children(c)) {
            if (have.add(k.getTagName() + "|" + k.getAttributeNS(ANDROID_NS, "name"))) {
              existing.appendChild(imported(doc, k, appPackage, libPackage));
            }
          }
        }
      }
    }
    stripTools(root);
    dropBlankText(root);
    javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
    java.io.StringWriter sw = new java.io.StringWriter();
    t.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(sw));
    byte[] bytes = sw.toString().getBytes(StandardCharsets.UTF_8);
    Files.createDirectories(out.getParent());
    if (!Files.exists(out) || !Arrays.equals(Files.readAllBytes(out), bytes)) Files.write(out, bytes);
    return added;
  }

  private static org.w3c.dom.Element imported(org.w3c.dom.Document doc, org.w3c.dom.Element e,
      String appPackage, String libPackage) {
    org.w3c.dom.Element copy = (org.w3c.dom.Element) doc.importNode(e, true);
    fixNames(copy, appPackage, libPackage, true);
    return copy;
  }

  private static void fixNames(org.w3c.dom.Element e, String appPackage, String libPackage, boolean top) {
    org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++) {
      org.w3c.dom.Attr a = (org.w3c.dom.Attr) attrs.item(i);
      if (a.getValue().contains("${applicationId}")) a.setValue(a.getValue().replace("${applicationId}", appPackage));
    }
    if (top && COMPONENTS.contains(e.getTagName()) && e.hasAttributeNS(ANDROID_NS, "name")) {
      e.setAttributeNS(ANDROID_NS, "android:name", absolute(e.getAttributeNS(ANDROID_NS, "name"), libPackage));
    }
    for (org.w3c.dom.Element k : children(e)) fixNames(k, appPackage, libPackage, false);
  }

  private static String absolute(String name, String pkg) {
    if (name.startsWith(".")) return pkg + name;
    return name.contains(".") ? name : pkg + "." + name;
  }

  private static void stripTools(org.w3c.dom.Element e) {
    org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      org.w3c.dom.Attr a = (org.w3c.dom.Attr) attrs.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().equals("xmlns:tools"))) e.removeAttributeNode(a);
      // newer than the API level Debian's aapt knows (31)
      else if (a.getName().equals("android:usesPermissionFlags")) e.removeAttributeNode(a);
    }
    for (org.w3c.dom.Element k : children(e)) stripTools(k);
  }

  private static void dropBlankText(org.w3c.dom.Node n) {
    for (org.w3c.dom.Node k = n.getFirstChild(); k != null; ) {
      org.w3c.dom.Node next = k.getNextSibling();
      if (k.getNodeType() == org.w3c.dom.Node.TEXT_NODE && k.getTextContent().trim().isEmpty()) n.removeChild(k);
      else dropBlankText(k);
      k = next;
    }
  }

  private static org.w3c.dom.Element firstChild(org.w3c.dom.Element e, String tag) {
    for (org.w3c.dom.Element k : children(e)) if (k.getTagName().equals(tag)) return k;
    return null;
  }

  private static List<org.w3c.dom.Element> children(org.w3c.dom.Element e) {
    List<org.w3c.dom.Element> out = new ArrayList<>();
    for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof org.w3c.dom.Element) out.add((org.w3c.dom.Element) n);
    }
    return out;
  }

  // ---------------------------------------------------------------- aapt 1 compatibility

  /** Returns res itself when it has no navigation dirs, else a staged copy without them. */
  private static Path stageNavigation(Path res, Path staged, Set<String> navNames) throws IOException {
    deleteTree(staged);
    boolean hasNav;
    try (Stream<Path> s = Files.list(res)) {
      hasNav = s.anyMatch(d -> isNavigationDir(d.getFileName().toString()));
    }
    if (!hasNav) return res;
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    for (Path f : files) {
      Path rel = res.relativize(f);
      String dir = rel.getName(0).toString();
      if (isNavigationDir(dir)) {
        dir = "xml" + dir.substring("navigation".length());
        navNames.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
      }
      Path out = staged.resolve(dir).resolve(rel.subpath(1, rel.getNameCount()));
      Files.createDirectories(out.getParent());
      if (f.toString().endsWith(".xml")) {
        String xml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        Files.write(out, xml.replace("@navigation/", "@xml/").getBytes(StandardCharsets.UTF_8));
      } else {
        Files.copy(f, out);
      }
    }
    return staged;
  }

  private static boolean isNavigationDir(String name) {
    return name.equals("navigation") || name.startsWith("navigation-");
  }

  /** Adds R.navigation (same ids as the staged R.xml entries) to the app's R.java. */
  private static void addNavigationClass(Path rJava, Set<String> names, Map<String, String> app) throws IOException {
    StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
    for (String n : names) {
      String v = app.get("xml " + n);
      if (v != null) sb.append("        public static final int ").append(n).append("=").append(v.split(" ", 2)[1]).append(";\n");
    }
    sb.append("    }\n");
    String java = new String(Files.readAllBytes(rJava), StandardCharsets.UTF_8);
    int end = java.lastIndexOf('}');
    Files.write(rJava, (java.substring(0, end) + sb + java.substring(end)).getBytes(StandardCharsets.UTF_8));
  }

  private static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)/>");
  private static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
  private static final Pattern FORMAT_ATTR = Pattern.compile("\\s+format=\"[^\"]*\"");
  private static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /**
   * AARs are built for aapt2; aapt (v1) rejects two constructs of their values XML:
   * {@code <id name="x"/>} (aapt 1 wants {@code <item type="id" name="x"/>}) and a {@code format}
   * on an {@code android:} attr inside a declare-styleable ("has already been defined").
   */
  private static void aapt1Compat(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    // a library's navigation graphs (no such resource type in aapt 1) become xml resources
    List<Path> navDirs;
    try (Stream<Path> s = Files.list(res)) {
      navDirs = s.filter(p -> isNavigationDir(p.getFileName().toString())).collect(Collectors.toList());
    }
    for (Path d : navDirs) {
      Path xmlDir = res.resolve("xml" + d.getFileName().toString().substring("navigation".length()));
      Files.createDirectories(xmlDir);
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.collect(Collectors.toList())) Files.move(f, xmlDir.resolve(f.getFileName()));
      }
      Files.delete(d);
    }
    // and references to navigation resources point to those xml resources
    List<Path> xmlFiles;
    try (Stream<Path> s = Files.walk(res)) {
      xmlFiles = s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : xmlFiles) {
      String xml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      if (xml.contains("@navigation/")) Files.write(f, xml.replace("@navigation/", "@xml/").getBytes(StandardCharsets.UTF_8));
    }
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String xml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      String out = ID_TAG.matcher(xml).replaceAll("<item type=\"id\"$1/>");
      Matcher m = ATTR_TAG.matcher(out);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String tag = m.group();
        if (tag.contains("name=\"android:")) tag = FORMAT_ATTR.matcher(tag).replaceAll("");
        m.appendReplacement(sb, Matcher.quoteReplacement(tag));
      }
      m.appendTail(sb);
      out = sb.toString();
      if (!out.equals(xml)) Files.write(f, out.getBytes(StandardCharsets.UTF_8));
    }
  }

  private static void writeDeclaredIds(List<Path> resDirs, Path out) throws IOException {
    Set<String> ids = new TreeSet<>();
    for (Path dir : resDirs) {
      if (!Files.isDirectory(dir)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(dir)) {
        files = s.filter(p -> p.toString().endsWith(".xml")
            && !p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList());
      }
      for (Path f : files) {
        Matcher m = PLUS_ID.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
        while (m.find()) ids.add(m.group(1));
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    sb.append("</resources>\n");
    Files.createDirectories(out.getParent());
    byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
    if (!Files.exists(out) || !Arrays.equals(Files.readAllBytes(out), bytes)) Files.write(out, bytes);
  }

  // ---------------------------------------------------------------- files

  private static String req(Map<String, String> opt, String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing --" + key);
    return v;
  }

  private static void fail(String s) {
    System.err.println("[AndroidPrep] ERROR: " + s);
    System.exit(2);
  }

  private static void log(String s) {
    System.out.println("[AndroidPrep] " + s);
  }

  private static String manifestPackage(Path manifest) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    String pkg = f.newDocumentBuilder().parse(manifest.toFile()).getDocumentElement().getAttribute("package");
    return pkg.isEmpty() ? null : pkg;
  }

  private static boolean hasFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return false;
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  private static long newest(Path p) throws IOException {
    if (!Files.exists(p)) return 0;
    try (Stream<Path> s = Files.walk(p)) {
      return s.mapToLong(x -> {
        try {
          return Files.getLastModifiedTime(x).toMillis();
        } catch (IOException e) {
          return 0;
        }
      }).max().orElse(0);
    }
  }

  private static void unzip(Path zip, Path dest) throws IOException {
    Files.createDirectories(dest);
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** Class files and META-INF resources (kotlinc needs the *.kotlin_module files); no jar manifests/signatures. */
  private static List<String> unzipClasses(Path jar, Path dest) throws IOException {
    List<String> entries = new ArrayList<>();
    try (InputStream fin = Files.newInputStream(jar); ZipInputStream in = new ZipInputStream(fin)) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) {
          continue;
        }
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        entries.add(n);
      }
    }
    return entries;
  }

  /** groupId.artifactId-version for an AAR in the local repository (file name otherwise). */
  private static String aarName(Path aar, Path repo) {
    String file = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    if (aar.startsWith(repo)) {
      Path rel = repo.relativize(aar);
      int n = rel.getNameCount();
      if (n >= 4) {
        String group = rel.subpath(0, n - 3).toString().replace(java.io.File.separatorChar, '.');
        return group + "." + file;
      }
    }
    return file;
  }

  /** Drops the unpacked copy and the extracted classes of AARs no longer in the dependency graph. */
  private static void removeStale(Path work, Path markers, Path classes, Set<String> current) throws IOException {
    if (Files.isDirectory(work)) {
      try (Stream<Path> s = Files.list(work)) {
        for (Path d : (Iterable<Path>) s::iterator) {
          String n = d.getFileName().toString();
          if (Files.isDirectory(d) && !n.startsWith("_") && !current.contains(n)) {
            log("removing stale " + n);
            deleteTree(d);
          }
        }
      }
    }
    if (Files.isDirectory(markers)) {
      try (Stream<Path> s = Files.list(markers)) {
        for (Path m : (Iterable<Path>) s::iterator) {
          if (current.contains(m.getFileName().toString())) continue;
          log("removing classes of stale " + m.getFileName());
          for (String entry : Files.readAllLines(m, StandardCharsets.UTF_8)) {
            if (!entry.isEmpty()) Files.deleteIfExists(classes.resolve(entry));
          }
          Files.delete(m);
        }
      }
    }
  }

  private static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
    }
  }
}
