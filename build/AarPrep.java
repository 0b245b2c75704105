/*
 * Fits unpacked AARs for aapt (v1) in two stages. First main lists each subfolder of the given
 * folders as an AAR and remembers its res folder. It can scan every classes.jar for the R packages
 * its classes refer to. Then it gathers all res XML files and collects every macro from the values
 * folders before rewriting any file, so a macro defined in one library expands in another.
 * Rewritten files outside values that name the aapt namespace are queued, and extractInline drains
 * that queue, adding each file it writes. The static counters are shared and reported at the end.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Prepares unpacked AARs for Debian's aapt (v1). Run with the JDK's single-file source launcher:
 * {@code java AarPrep.java [--r-packages OUT] DIR...}, where each DIR holds unpacked AARs as
 * DIR/NAME/{res,classes.jar}.
 *
 * <p>--r-packages OUT: writes to OUT the packages whose R class the AARs' code uses (scanned from
 * their classes.jar), joined by ':' for aapt --extra-packages. Only those need an R.java.
 *
 * <p>The res/ folders (written for aapt2) are rewritten in place so that aapt (v1) accepts them:
 *
 * <ul>
 *   <li>{@code <id name="x"/>} becomes {@code <item type="id" name="x"/>}
 *   <li>{@code <attr name="android:x" format="..."/>} inside a declare-styleable loses its format
 *   <li>{@code @id/x} in layouts, menus and xml files becomes {@code @+id/x} (forward references)
 *   <li>{@code <macro>} definitions are removed and every {@code @macro/x} reference is replaced by
 *       the macro's value (what aapt2 does at compile time)
 *   <li>{@code <dimen name="x">30%</dimen>} becomes an item of format fraction
 *   <li>inline {@code <aapt:attr>} resources are moved to files of their own, as aapt2 does
 * </ul>
 */
public class AarPrep {
  /**
   * Files outside values that contain this string are queued, and extractInline finds the inline
   * elements by it.
   */
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  /**
   * The self-closing form and the empty pair (next pattern) both become the same item; an id tag
   * with content matches neither.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ID_TAG_EMPTY = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
  /**
   * Only android: names match, so a library's own attrs keep their format; e.g. <attr
   * format="color" name="android:textColor"/> becomes <attr name="android:textColor"/>.
   */
  static final Pattern ATTR_FORMAT_FIRST =
      Pattern.compile("(<attr\\s+)format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
  static final Pattern ATTR_FORMAT_LAST =
      Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
  /**
   * DOTALL with the lazy group lets a value span lines and stop at its own closing tag; the
   * trailing whitespace is consumed so a removed definition leaves no blank line.
   */
  static final Pattern MACRO_DEF =
      Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  /**
   * Only a number followed by % or %p matches, e.g. 30% or -12.5%p; 30dp stays a dimen.
   */
  static final Pattern DIMEN_FRACTION =
      Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  static int changedFiles;
  static int inlineResources;

  /**
   * Class bytes hold internal names such as com/example/lib/R$id; group 1 becomes com.example.lib.
   * At least two lowercase segments must precede /R, so single-segment or mixed-case packages are
   * not found.
   */
  static final Pattern R_REF = Pattern.compile("([a-z][a-z0-9_]*(?:/[a-z][a-z0-9_]*)+)/R\\$[a-z]+");

  public static void main(String[] args) throws Exception {
    List<Path> resDirs = new ArrayList<>();
    List<Path> aarDirs = new ArrayList<>();
    Path rPackagesOut = null;
    for (int i = 0; i < args.length; i++) {
      String arg = args[i];
      if (arg.equals("--r-packages")) {
        // This consumes the next argument as the output path; a trailing --r-packages with no
        // value throws ArrayIndexOutOfBoundsException.
        rPackagesOut = Paths.get(args[++i]);
        continue;
      }
      Path dir = Paths.get(arg);
      if (!Files.isDirectory(dir)) {
        continue;
      }
      try (Stream<Path> s = Files.list(dir)) {
        // Sorting keeps the AAR order, and with it the file and macro order below, the same on
        // every run.
        for (Path p : s.sorted().collect(Collectors.toList())) {
          if (Files.isDirectory(p)) {
            aarDirs.add(p);
          }
          // A folder without res is still scanned for its classes.jar.
          if (Files.isDirectory(p.resolve("res"))) {
            resDirs.add(p.resolve("res"));
          }
        }
      }
    }
    if (rPackagesOut != null) {
      TreeSet<String> packages = new TreeSet<>();
      for (Path aar : aarDirs) {
        Path jar = aar.resolve("classes.jar");
        if (!Files.exists(jar)) {
          continue;
        }
        try (ZipFile zip = new ZipFile(jar.toFile())) {
          for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            if (entry.getName().endsWith(".class")) {
              // ISO_8859_1 turns each byte into one char, so binary class data can be searched by
              // regex without decoding errors.
              String cls = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.ISO_8859_1);
              Matcher m = R_REF.matcher(cls);
              while (m.find()) {
                packages.add(m.group(1).replace('/', '.'));
              }
            }
          }
        }
      }
      // The TreeSet removes duplicates and sorts; with no match an empty file is written.
      Files.write(rPackagesOut, String.join(":", packages).getBytes(StandardCharsets.UTF_8));
      System.out.println("AarPrep: the AARs' code uses the R classes of " + packages.size() + " packages");
    }

    List<Path> xmlFiles = new ArrayList<>();
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(xmlFiles::add);
      }
    }

    // macros are global (one library may use another's): collect them all first
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmlFiles) {
      if (folderType(f).equals("values")) {
        Matcher m = MACRO_DEF.matcher(read(f));
        while (m.find()) {
          // A name defined twice keeps the definition from the file that sorts last.
          macros.put(m.group(1), m.group(2).trim());
        }
      }
    }

    Deque<Path> inlineQueue = new ArrayDeque<>();
    for (Path f : xmlFiles) {
      String type = folderType(f);
      String text = read(f);
      String orig = text;
      if (type.equals("values")) {
        text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
        text = ID_TAG_EMPTY.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
        text = ATTR_FORMAT_FIRST.matcher(text).replaceAll("$1$2");
        text = ATTR_FORMAT_LAST.matcher(text).replaceAll("$1");
        // Definitions are removed here, but references in this same file are still expanded from
        // the map built earlier.
        text = MACRO_DEF.matcher(text).replaceAll("");
        text = DIMEN_FRACTION.matcher(text)
            .replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      } else if (type.equals("layout") || type.equals("menu") || type.equals("xml")) {
        // Only attribute values that start with @id/ change; @+id/ and @android:id/ do not contain
        // this text.
        text = text.replace("=\"@id/", "=\"@+id/");
      }
      text = expandMacros(text, macros);
      // Unchanged files are not written, and only written files are counted.
      if (!text.equals(orig)) {
        Files.write(f, text.getBytes(StandardCharsets.UTF_8));
        changedFiles++;
      }
      if (!type.equals("values") && text.contains(AAPT_NS)) {
        inlineQueue.add(f);
      }
    }
    // FIFO order; extracted files join the tail, so an inline resource nested inside another is
    // extracted in a later round.
    while (!inlineQueue.isEmpty()) {
      extractInline(inlineQueue.poll(), inlineQueue);
    }
    System.out.println("AarPrep: " + resDirs.size() + " res folders, " + changedFiles
        + " files rewritten, " + macros.size() + " macros expanded, " + inlineResources
        + " inline <aapt:attr> resources extracted");
  }

  static String expandMacros(String text, Map<String, String> macros) {
    // Up to 10 rounds resolve macros whose values name other macros. Unknown names are left in
    // place, so the text keeps its @macro/ reference and the loop then runs all 10 rounds.
    for (int i = 0; i < 10 && text.contains("@macro/"); i++) {
      Matcher m = MACRO_REF.matcher(text);
      StringBuffer sb = new StringBuffer();
      while (m.find()) {
        String value = macros.get(m.group(1));
        // quoteReplacement keeps $ and \ in a macro value literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
      }
      m.appendTail(sb);
      text = sb.toString();
    }
    return text;
  }

  /** res/drawable-v21/x.xml → "drawable" */
  static String folderType(Path f) {
    // The qualifier after the first dash is dropped, so values-v21 and values both give values.
    String folder = f.getParent().getFileName().toString();
    int dash = folder.indexOf('-');
    return dash < 0 ? folder : folder.substring(0, dash);
  }

  /** {@code <aapt:attr name="android:x"><child/></aapt:attr>} → child in a file of its own. */
  static void extractInline(Path f, Deque<Path> queue) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    // The list is live: each removal below shrinks it, which is why the loop keeps taking item(0)
    // until it is empty.
    NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    if (list.getLength() == 0) {
      return;
    }
    String type = folderType(f);
    String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
    int n = 0;
    while (list.getLength() > 0) {
      Element inline = (Element) list.item(0);
      Element child = null;
      // Only the first element child is moved; text, comments and any further element children are
      // dropped with the inline element.
      for (Node c = inline.getFirstChild(); c != null; c = c.getNextSibling()) {
        if (c.getNodeType() == Node.ELEMENT_NODE) {
          child = (Element) c;
          break;
        }
      }
      Element parent = (Element) inline.getParentNode();
      String attrName = inline.getAttribute("name");
      if (child != null) {
        // n counts within this file, e.g. aapt_inline_ic_x_0, then _1. An underscore is appended
        // while a file of that name exists, so no existing file is overwritten.
        String resName = "aapt_inline_" + base + "_" + n++;
        while (Files.exists(f.resolveSibling(resName + ".xml"))) {
          resName = resName + "_";
        }
        Document nd = dbf.newDocumentBuilder().newDocument();
        Element root = (Element) nd.importNode(child, true);
        nd.appendChild(root);
        // Copying the root's xmlns declarations keeps prefixes such as android: bound in the new
        // file; any declaration the child already carries wins.
        NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
        for (int i = 0; i < rootAttrs.getLength(); i++) {
          Attr a = (Attr) rootAttrs.item(i);
          if (a.getName().startsWith("xmlns") && !root.hasAttribute(a.getName())) {
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
          }
        }
        Path out = f.resolveSibling(resName + ".xml");
        write(nd, out);
        queue.add(out);
        inlineResources++;
        // For "android:drawable" the prefix android is looked up in the inline element's scope; an
        // unprefixed name sets the attribute with no namespace.
        String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
        String ns = prefix != null ? inline.lookupNamespaceURI(prefix) : null;
        // The new file sits in the same folder, so the reference uses that folder's type, e.g.
        // @drawable/aapt_inline_ic_x_0.
        parent.setAttributeNS(ns, attrName, "@" + type + "/" + resName);
      }
      // An inline element without an element child is removed without leaving a reference.
      parent.removeChild(inline);
    }
    // The whole document is serialized again, so its formatting may differ from the input.
    write(doc, f);
  }

  static void write(Document doc, Path out) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(doc), new StreamResult(out.toFile()));
  }

  static String read(Path f) throws IOException {
    return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
  }
}
