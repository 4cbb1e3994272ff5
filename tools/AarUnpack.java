import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import java.util.regex.*;

/**
 * Expands classes.jar and libs/*.jar of every *.aar in SRC_DIR into CLASSES_DIR
 * (first writer wins, like a class path), and optionally copies each AAR's
 * AndroidManifest.xml, R.txt and res/ into RES_DIR/<aar-name>/ for aapt.
 * Run with the JDK's single-file source launcher:
 *   java AarUnpack.java SRC_DIR CLASSES_DIR [RES_DIR|-] [SKIP_DIR]
 * Files already present in SKIP_DIR (e.g. target/classes when unpacking test AARs) are skipped.
 */
public class AarUnpack {
    static Path skip;
    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]);
        Path classes = Paths.get(args[1]);
        Path resOut = args.length > 2 && !args[2].equals("-") ? Paths.get(args[2]) : null;
        skip = args.length > 3 ? Paths.get(args[3]) : null;
        Files.createDirectories(classes);
        if (!Files.isDirectory(src)) { System.out.println("AarUnpack: no " + src); return; }
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(src, "*.aar")) { ds.forEach(aars::add); }
        Collections.sort(aars);
        int n = 0;
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                // aapt v1 knows no <macro> (aapt2 only, e.g. Material Components >= 1.7): collect them
                // from values*.xml and inline every @macro/NAME reference in this AAR's res files.
                Map<String, String> macros = new HashMap<>();
                if (resOut != null) {
                    Pattern mp = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
                    for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
                        ZipEntry e = en.nextElement();
                        if (!e.getName().matches("res/values[^/]*/[^/]+\\.xml")) continue;
                        try (InputStream in = zf.getInputStream(e)) {
                            Matcher m = mp.matcher(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                            while (m.find()) macros.put(m.group(1), m.group(2).trim());
                        }
                    }
                }
                for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String en1 = e.getName();
                    if (e.isDirectory()) continue;
                    if (en1.equals("classes.jar") || (en1.startsWith("libs/") && en1.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(zf.getInputStream(e))) {
                            n += expand(in, classes);
                        }
                    } else if (resOut != null && newerThanFramework(en1)) {
                        continue;
                    } else if (resOut != null && (en1.startsWith("res/") || en1.equals("R.txt") || en1.equals("AndroidManifest.xml"))) {
                        Path out = safe(resOut.resolve(name), en1);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zf.getInputStream(e)) {
                            if (en1.matches("res/values[^/]*/[^/]+\\.xml")) {
                                // AGP writes <id name=".."/> in values; aapt v1 only knows <item type="id" name=".."/>
                                String xml = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                                xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                         .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                                // aapt v1: a format on an android: attr inside declare-styleable is a redefinition
                                // (constraintlayout 2.0.x: <attr format="float" name="android:alpha"/>)
                                xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                                         .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                                xml = xml.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
                                xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
                                // aapt v1 rejects fractions in <dimen> (material 1.9: <dimen name="m3_fab_corner_size">30%</dimen>)
                                xml = xml.replaceAll("<dimen name=\"([^\"]+)\">\\s*([0-9.]+%p?)\\s*</dimen>",
                                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                                Files.writeString(out, inlineMacros(xml, macros));
                            } else if (en1.endsWith(".xml")) {
                                String xml = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                                // aapt2 accepts forward references "@id/x" to ids declared later in the same
                                // file (material's time picker layouts); aapt v1 needs "@+id/x" there.
                                xml = xml.replace("\"@id/", "\"@+id/");
                                // Debian's framework-res (API 29) has no android:lStar (API 31)
                                xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                                Files.writeString(out, inlineMacros(xml, macros));
                            } else {
                                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
        System.out.println("AarUnpack: " + aars.size() + " aar(s), " + n + " class-path file(s) -> " + classes);
    }

    /** Resource folders for API 30 and later name framework resources that Debian's API 29 framework-res lacks. */
    static boolean newerThanFramework(String entry) {
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)/").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    static String inlineMacros(String xml, Map<String, String> macros) {
        if (macros.isEmpty() || !xml.contains("@macro/")) return xml;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (int i = 0; i < 10 && xml.contains("@macro/"); i++) {
            Matcher m = ref.matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group(0)));
            }
            m.appendTail(sb);
            xml = sb.toString();
        }
        return xml;
    }

    static int expand(ZipInputStream in, Path dest) throws IOException {
        int n = 0;
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)") || name.equals("META-INF/MANIFEST.MF")) continue;
            Path out = safe(dest, name);
            if (Files.exists(out) || (skip != null && Files.exists(skip.resolve(name)))) continue;
            Files.createDirectories(out.getParent());
            Files.copy(in, out);
            n++;
        }
        return n;
    }

    static Path safe(Path base, String name) throws IOException {
        Path p = base.resolve(name).normalize();
        if (!p.startsWith(base.normalize())) throw new IOException("bad entry " + name);
        return p;
    }
}
