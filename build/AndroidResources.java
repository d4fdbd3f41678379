/*
 * Build step, run by maven-antrun-plugin in generate-sources with jetifier-processor on its class path
 * (java -cp <jetifier> build/AndroidResources.java <framework-res.apk>). It does what the Android
 * Gradle plugin would:
 *  1. unpacks each AAR that maven-dependency-plugin copied to target/aars (classes.jar into
 *     target/classes, res/ into target/aar-res) and, from target/test-aars, the test-only ones into
 *     target/test-classes; an AAR written against android.support is first rewritten to androidx
 *     by jetifier;
 *  2. links src/main/res (and src/main/assets, which Robolectric reads from there) with the AARs' res
 *     through aapt into target/resources.ap_ and writes the R
 *     classes to target/generated-sources/r;
 *  3. pins the ids: every name of the first commit's id tables that has a resource keeps its table
 *     value (a generated values/public.xml, then a second link).
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidResources {
    static final Path TARGET = Paths.get("target");
    static final Path SOURCES = Paths.get("src/main/java");
    /** The first commit's id tables: R and the tables that copy parts of it. */
    static final String[] TABLES = {
        "com/fentarex/cacheclear/R.java", "com/fentarex/cacheclear/R.2.java",
        "com/fentarex/cacheclear/R$id.java", "com/fentarex/cacheclear/R$string.java",
        "com/fentarex/cacheclear/R$style.java", "com/fentarex/cacheclear/color",
        "com/fentarex/cacheclear/applock/AnimResources.java", "com/fentarex/cacheclear/applock/ColorResources.java",
        "com/fentarex/cacheclear/applock/DrawableResources.java", "com/fentarex/cacheclear/applock/StringResourceIds.java",
        "com/fentarex/cacheclear/applock/StyleIds.java", "lanbetra/startupmanager/ResourceIds.java",
        "lanbetra/startupmanager/ResourceIds2.java", "lanbetra/startupmanager/StringResources.java",
        "lanbetra/startupmanager/DrawableResources.java", "com/fentarex/ads/ResourceIds.java",
        "lanbetra/resource/ResourceIds.java"};
    /** Ids that the code writes as numbers only: lines "type/name 0x7f......". */
    static final Path LITERAL_IDS = Paths.get("build/literal-ids.txt");
    /**
     * Indexed by the type byte of an id (bits 16 to 23); 0x12 slots reach 0x11, which is xml.
     */
    static final String[] TYPES = new String[0x12];
    static {
        // type 1 is not pinned: aapt v1 keeps it for attr, so anim (0x7f01....) takes the number aapt gives it
        String[] t = {"02drawable", "03animator", "04array", "06bool", "07dimen", "08id", "09integer",
                      "0alayout", "0dstring", "0ecolor", "0fstyle", "11xml"};
        for (String s : t) TYPES[Integer.parseInt(s.substring(0, 2), 16)] = s.substring(2);
    }

    public static void main(String[] args) throws Exception {
        String framework = args[0];
        List<Path> res = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        Set<String> runtime = new HashSet<>();
        for (Path aar : list(TARGET.resolve("aars"))) {
            // The name is recorded so that a test AAR also present in target/aars is not unpacked
            // a second time.
            runtime.add(aar.getFileName().toString());
            unpack(jetify(aar), TARGET.resolve("classes"), res, packages);
        }
        for (Path aar : list(TARGET.resolve("test-aars")))
            if (!runtime.contains(aar.getFileName().toString()))
                unpack(aar, TARGET.resolve("test-classes"), null, null);
        Path r = TARGET.resolve("generated-sources/r/com/fentarex/cacheclear/R.java");
        // This is null on the first build, so no full recompile is forced then.
        byte[] before = Files.exists(r) ? Files.readAllBytes(r) : null;
        link(framework, res, packages, null);
        // pins(framework) runs only after the first link has finished, because it reads the
        // resources.ap_ that link wrote. The second link then writes R again with the pinned ids.
        link(framework, res, packages, pins(framework));
        // R's numbers are compiled into every class that names them: when they change, the
        // compiler's record of what is up to date goes, so that every class is compiled again
        if (before != null && !Arrays.equals(before, Files.readAllBytes(r))) deleteTree(TARGET.resolve("maven-status"));
    }

    /**
     * Files.walk lists a directory before its contents, so after reversing, everything inside a
     * directory is deleted before the directory itself.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        List<Path> paths = new ArrayList<>();
        try (java.util.stream.Stream<Path> walk = Files.walk(dir)) { walk.forEach(paths::add); }
        Collections.reverse(paths);
        for (Path p : paths) Files.delete(p);
    }

    static List<Path> list(Path dir) throws IOException {
        List<Path> l = new ArrayList<>();
        if (Files.isDirectory(dir))
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir, "*.aar")) { for (Path p : s) l.add(p); }
        // Sorted so that the -S order, and which class wins on a duplicate name, are the same on
        // every run.
        Collections.sort(l);
        return l;
    }

    /** An AAR whose classes name android.support is rewritten to androidx (once; kept in target/jetified). */
    static Path jetify(Path aar) throws IOException {
        Path out = TARGET.resolve("jetified").resolve(aar.getFileName());
        // The output is found by file name alone; once it exists, it is returned without reading
        // the input AAR again.
        if (Files.exists(out)) return out;
        if (!usesSupportLibrary(aar)) return aar;
        Files.createDirectories(out.getParent());
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null)
                .transform2(Collections.singleton(new FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    static boolean usesSupportLibrary(Path aar) throws IOException {
        byte[] jar = entry(aar, "classes.jar");
        if (jar == null) return false;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; )
                if (e.getName().endsWith(".class")
                        && new String(readAll(in), StandardCharsets.ISO_8859_1).contains("android/support/")) return true;
        }
        return false;
    }

    static void unpack(Path aar, Path classes, List<Path> res, Set<String> packages) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path resDir = TARGET.resolve("aar-res").resolve(name).resolve("res");
        byte[] jar = entry(aar, "classes.jar");
        if (jar != null) {
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                    // A class already written by an earlier AAR or an earlier run is overwritten.
                    Path to = classes.resolve(e.getName());
                    Files.createDirectories(to.getParent());
                    Files.write(to, readAll(in));
                }
            }
        }
        if (res == null) return;
        boolean hasRes = false;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.getName().equals("AndroidManifest.xml")) {
                    // Each package becomes an --extra-packages entry, so aapt writes an R class in
                    // that package as well. A manifest without a package attribute adds nothing.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(readAll(in), StandardCharsets.UTF_8));
                    if (m.find()) packages.add(m.group(1));
                } else if (e.getName().startsWith("res/") && !e.isDirectory()) {
                    Path to = resDir.resolve(e.getName().substring(4));
                    Files.createDirectories(to.getParent());
                    byte[] data = readAll(in);
                    if (e.getName().startsWith("res/values"))   // aapt v1 knows <item type="id"/>, not <id/>
                        data = new String(data, StandardCharsets.UTF_8).replaceAll("<id name=", "<item type=\"id\" name=")
                                .getBytes(StandardCharsets.UTF_8);
                    Files.write(to, data);
                    hasRes = true;
                }
            }
        }
        if (hasRes) res.add(resDir);
    }

    static byte[] entry(Path zip, String name) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; )
                if (e.getName().equals(name)) return readAll(in);
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void link(String framework, List<Path> res, Set<String> packages, Path pins) throws Exception {
        Path r = TARGET.resolve("generated-sources/r");
        Files.createDirectories(r);
        // With several -S directories, aapt takes the first match, so src/main/res wins over the
        // pins and the AARs. --auto-add-overlay lets the later directories add resources of their
        // own.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"));
        if (pins != null) cmd.addAll(Arrays.asList("-S", pins.toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(Arrays.asList("-A", "src/main/assets"));
        for (Path p : res) cmd.addAll(Arrays.asList("-S", p.toString()));
        cmd.addAll(Arrays.asList("-I", framework, "--extra-packages", String.join(":", packages),
                "-J", r.toString(), "-F", TARGET.resolve("resources.ap_").toString()));
        run(cmd);
    }

    static String run(List<String> cmd) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot stall on
        // a full output pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        return out;
    }

    /** Writes target/pins/values/public.xml: each table name that has a resource, at its table value. */
    static Path pins(String framework) throws Exception {
        // the linked resources, by type and by the name that R gives them ('.' becomes '_')
        Map<String, String> linked = new HashMap<>();
        // Matches aapt dump lines of the form "spec resource 0x... package:type/name:". Two names
        // that differ only in '.' against '_' share a key, and the later line wins.
        Matcher m = Pattern.compile("spec resource 0x\\w+ [\\w.]+:(\\w+)/(\\S+):")
                .matcher(run(Arrays.asList("aapt", "dump", "resources", TARGET.resolve("resources.ap_").toString())));
        while (m.find()) linked.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
        // The TreeMap writes public.xml in key order. A name found in several tables keeps the
        // value of the last one read.
        Map<String, Integer> ids = new TreeMap<>();
        Pattern field = Pattern.compile("\\b([A-Za-z_]\\w*)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String t : TABLES) {
            Path p = SOURCES.resolve(t);
            List<Path> files = new ArrayList<>();
            // A TABLES entry may be a directory, whose .java files are all read. Entries that do
            // not exist are skipped.
            if (Files.isDirectory(p)) try (DirectoryStream<Path> s = Files.newDirectoryStream(p, "*.java")) { for (Path f : s) files.add(f); }
            else if (Files.exists(p)) files.add(p);
            for (Path f : files) {
                Matcher fm = field.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                while (fm.find()) {
                    // The literal is decoded as a long so that a hex value above 0x7fffffff does
                    // not throw. The cast keeps the low 32 bits.
                    int value = (int) Long.decode(fm.group(2)).longValue();
                    // Example: 0x7f0d0012 gives package 0x7f and type 0x0d, so the field is keyed
                    // "string/<field name>". Type 1 and types missing from TYPES are left out.
                    int type = (value >>> 16) & 0xff;
                    if ((value >>> 24) == 0x7f && type < TYPES.length && TYPES[type] != null)
                        ids.put(TYPES[type] + "/" + fm.group(1), value);
                }
            }
        }
        // These lines are read after the tables, so one here overrides a table value with the same
        // key. A line that does not split into exactly two tokens is skipped.
        if (Files.exists(LITERAL_IDS))
            for (String line : Files.readAllLines(LITERAL_IDS)) {
                String[] kv = line.trim().split("\\s+");
                if (kv.length == 2) ids.put(kv[0], Long.decode(kv[1]).intValue());
            }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            // Only names that the first link produced are pinned; a table name with no resource is
            // dropped here.
            String resource = linked.get(e.getKey());
            if (resource == null) continue;
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            if (type.equals("id")) xml.append("  <item type=\"id\" name=\"").append(resource).append("\"/>\n");
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, resource, e.getValue()));
        }
        Path values = TARGET.resolve("pins/values");
        Files.createDirectories(values);
        Files.write(values.resolve("public.xml"), xml.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
        // Returns target/pins, the resource directory whose values/public.xml the second link
        // reads.
        return values.getParent();
    }
}
