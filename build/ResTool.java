/*
 * Runs once per build from main, which fixes the order: unpack each AAR (cached by a stamp file)
 * and copy its classes out, then pin ids, run aapt, rewrite the APK, check the pins and write the
 * library R classes. Ids start in the app's numbering, read from the committed R.java files by
 * readAppR. writePublic converts them to aapt's numbering with swap. swapApk converts the binary
 * resources back, and readSymbols does the same for aapt's R.txt. main sets the static base and
 * target paths first, and most helpers resolve against them, so those helpers cannot run before
 * main. Any failure throws and ends the step.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android resource step of the Maven build (run as `java build/ResTool.java <basedir>`).
 * Unpacks the AARs (classes into target/classes, test AARs into target/test-classes, res into
 * target/aar), pins the ids of the app's committed R.java files through a generated public.xml,
 * runs Debian's aapt, swaps the anim and attr type ids back (aapt1 insists on attr being type 1),
 * checks every pin, writes the libraries' R classes and Robolectric's test_config.properties.
 */
public class ResTool {
    /**
     * base is the project directory from the first argument, and target is its target folder; both
     * are set once at the start of main and then only read.
     */
    static Path base, target;
    /**
     * Passed to aapt with -I so that references to framework resources resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> aars = readList(target.resolve("aars.txt"));
        List<Path> testAars = readList(target.resolve("aars-test.txt"));
        // An AAR on both lists is unpacked once, as a main dependency; only the test-only rest
        // ends up in test-classes.
        testAars.removeAll(aars);
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        List<Path> resDirs = new ArrayList<>();
        // Keyed by manifest package in a TreeMap, so library R classes are written in package
        // order, and a later AAR with the same package replaces the earlier R.txt.
        Map<String, Path> rTxt = new TreeMap<>();
        for (Path aar : aars) {
            Path dir = unpackAar(aar);
            unzipClasses(dir, classes);
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // No R class is generated for an AAR that has no package, no R.txt, or an empty R.txt.
            if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                rTxt.put(pkg, dir.resolve("R.txt"));
            }
        }
        for (Path aar : testAars) unzipClasses(unpackAar(aar), testClasses);
        writeClasspath(classes);

        // The pins must be read and public.xml written before aapt runs. res-base is deleted and
        // rebuilt each run, so no stale public.xml or ids.xml carries over.
        Map<String, Long> pins = readAppR();
        Path resBase = target.resolve("res-base");
        deleteTree(resBase);
        Files.createDirectories(resBase.resolve("values"));
        writePublic(pins, resBase.resolve("values"));

        Path apk = target.resolve("res.apk");
        Path gen = Files.createDirectories(target.resolve("aapt-r"));
        // The generated res-base goes first among the -S dirs, then every AAR res dir in aars.txt
        // order, then the app's own res last. aapt writes its R.txt into aapt-r, which readSymbols
        // reads later.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-F", apk.toString(), "-J", gen.toString(), "--output-text-symbols", gen.toString(),
                "-S", resBase.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString());
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // inheritIO sends aapt's output to the build log. A nonzero exit stops the step before the
        // APK is touched.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The order matters: the APK is swapped back before anything reads it, and the symbols are
        // swapped back before checkPins compares them with the pins.
        swapApk(apk);
        Map<String, String> symbols = readSymbols(gen.resolve("R.txt"));
        checkPins(pins, symbols);
        for (Map.Entry<String, Path> e : rTxt.entrySet()) writeLibraryR(e.getKey(), e.getValue(), symbols);

        // The properties file goes under test-classes at com/android/tools and points Robolectric
        // at the manifest and the swapped res.apk.
        Path cfg = Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(cfg.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + apk + "\n"
                        + "android_custom_package=com.telsalia.help\n");
    }

    /**
     * Splits a list joined by the path separator and keeps only entries ending in .aar. A missing
     * or empty file gives an empty list, and jars in the list are ignored here.
     */
    static List<Path> readList(Path f) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        for (String s : Files.readString(f).trim().split(File.pathSeparator)) {
            if (s.endsWith(".aar")) out.add(Paths.get(s));
        }
        return out;
    }

    /**
     * classpath.txt becomes jars.txt's list with the classes dir appended. Without jars.txt
     * nothing is written, and any existing classpath.txt is left as it is.
     */
    static void writeClasspath(Path classes) throws IOException {
        Path jars = target.resolve("jars.txt");
        if (Files.exists(jars)) {
            Files.writeString(target.resolve("classpath.txt"), Files.readString(jars).trim() + File.pathSeparator + classes);
        }
    }

    // ---- AARs ----

    static Path unpackAar(Path aar) throws IOException {
        // The extraction dir is the file name with ".aar" removed, e.g. lib-2.aar unpacks into
        // target/aar/lib-2.
        Path dir = target.resolve("aar").resolve(aar.getFileName().toString().replace(".aar", ""));
        Path stamp = dir.resolve(".stamp");
        // The cache key is modification time plus size; a matching stamp reuses the tree already
        // unpacked and rewritten. The stamp is written only after rewriteRes, so a run that stops
        // midway extracts again next time.
        String key = Files.getLastModifiedTime(aar) + ":" + Files.size(aar);
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return dir;
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Only res/, R.txt, the manifest, classes.jar and jars under libs/ are extracted.
                // Directory entries are skipped because parent dirs are created for each file.
                if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")
                        || n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                // Resource folders qualified -v30 or higher are dropped: values-v31 is skipped,
                // while values-v21 and plain values (version 0) are kept.
                if (n.startsWith("res/") && versionQualifier(n.split("/")[1]) >= 30) continue;
                Path out = dir.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(in, out);
            }
        }
        rewriteRes(dir.resolve("res"));
        Files.writeString(stamp, key);
        return dir;
    }

    /**
     * Returns the number after the first "-v" in a folder name, or 0 if there is none:
     * "values-night-v8" gives 8, "layout" gives 0.
     */
    static int versionQualifier(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /** The rewrites aapt1 (API 29) needs before it accepts current AAR resources. */
    static void rewriteRes(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        // Only .xml files are read and rewritten; images and other binaries are left alone.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Macros are gathered from every file before any rewrite, so a use can refer to a macro
        // defined in another file. The pattern also takes the trailing whitespace, so a removed
        // definition leaves no blank line.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String text = Files.readString(f), orig = text;
            // values, values-night, values-v21 and the like count as value folders; every other
            // folder gets the @id rewrite instead.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                text = macro.matcher(text).replaceAll("");
                // Both self-closing and empty <id> elements become <item type="id"> declarations.
                text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // The format attribute is dropped from attr references to android: attributes,
                // whether it comes after or before the name.
                text = text.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                // A percent dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen>
                // becomes <item type="dimen" name="w" format="fraction">50%</item>. Plain values
                // such as 16dp do not match.
                text = text.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // In the file that declares ColorStateListItem, the android:lStar reference is
                // removed, and a local lStar attr is added unless the styleable already has one.
                // This renames the styleable field to ColorStateListItem_lStar, which
                // writeLibraryR maps back.
                if (text.contains("name=\"ColorStateListItem\"")) {
                    text = text.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
                    if (!Pattern.compile("<declare-styleable name=\"ColorStateListItem\">(?:(?!</declare-styleable>).)*?<attr [^>]*name=\"lStar\"", Pattern.DOTALL).matcher(text).find()) {
                        text = text.replace("<declare-styleable name=\"ColorStateListItem\">", "<declare-styleable name=\"ColorStateListItem\"><attr name=\"lStar\"/>");
                    }
                }
            } else {
                // In non-value XML, @id/ references become @+id/, so every id that is referenced
                // is also created.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // A macro use is inlined both as element text (@macro/x followed by <) and as a whole
            // attribute value ("@macro/x").
            for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            // A file is written only when its text changed, so unchanged files keep their
            // timestamps.
            if (!text.equals(orig)) Files.writeString(f, text);
        }
    }

    static void unzipClasses(Path dir, Path into) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        }
        for (Path jar : jars) {
            try (ZipFile zip = new ZipFile(jar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().startsWith("META-INF")) continue;
                    Path out = into.resolve(e.getName());
                    // A class already on disk with the entry's size and time is skipped. The time
                    // is set after each copy so the next run can match. An entry of unknown size
                    // (-1) never matches and is copied every time.
                    if (Files.exists(out) && Files.size(out) == e.getSize()
                            && Files.getLastModifiedTime(out).toMillis() == e.getTime()) continue;
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    // getTime returns -1 when the time is unknown, and then the file keeps the
                    // time of the copy.
                    if (e.getTime() > 0) Files.setLastModifiedTime(out, java.nio.file.attribute.FileTime.fromMillis(e.getTime()));
                }
            }
        }
    }

    /**
     * Returns the first package="..." value in the manifest, or null if the file or the attribute
     * is missing.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- the app's pinned ids ----

    /** "type/name" -> id, from every committed R.java, as the build must keep them. */
    static Map<String, Long> readAppR() throws IOException {
        Map<String, Long> pins = new TreeMap<>();
        List<Path> rs;
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        // Each field line belongs to the last "class X {" seen above it: "public static int fade =
        // 0x7f010000;" under "class anim {" gives anim/fade -> 0x7f010000. Long.decode accepts
        // both hex and decimal.
        Pattern cls = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("public static int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        for (Path r : rs) {
            String type = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = cls.matcher(line);
                if (c.find()) type = c.group(1);
                Matcher f = field.matcher(line);
                // Styleable fields and fields seen while the current class is R itself are
                // skipped. Lines written as "public static final int" don't match the field
                // pattern.
                if (f.find() && type != null && !type.equals("styleable") && !type.equals("R")) {
                    long v = Long.decode(f.group(2));
                    Long old = pins.put(type + "/" + f.group(1), v);
                    // The same type/name in two R.java files is accepted only when both have the
                    // same value; otherwise the build stops.
                    if (old != null && old != v) throw new IllegalStateException("R conflict " + type + "/" + f.group(1));
                }
            }
        }
        return pins;
    }

    /** Names that src/main/res defines, as "type/name"; ids that layouts create are collected too. */
    static Map<String, String> defined(Set<String> layoutIds) throws IOException {
        Map<String, String> out = new HashMap<>();
        Path res = base.resolve("src/main/res");
        if (!Files.isDirectory(res)) return out;
        // Keys take the R field form (dots become underscores), while values keep the resource
        // name: style Theme.Main gives "style/Theme_Main" -> "Theme.Main". string-array and
        // integer-array count as array, and android: names are skipped.
        Pattern value = Pattern.compile("<(color|string|dimen|style|attr|integer|bool|array|string-array|integer-array|plurals|drawable|fraction)\\s+name=\"([^\"]+)\"");
        // Matches <item> with type either before or after name; groups 1-2 or 4-3 hold type and
        // name.
        Pattern item = Pattern.compile("<item[^>]*type=\"(\\w+)\"[^>]*name=\"([^\"]+)\"|<item[^>]*name=\"([^\"]+)\"[^>]*type=\"(\\w+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // A file resource uses the folder prefix before the first '-' and the file name up
                // to its first dot: drawable-hdpi/ic.9.png gives "drawable/ic".
                String folder = f.getParent().getFileName().toString().split("-")[0];
                String name = f.getFileName().toString().replaceAll("\\..*$", "");
                if (folder.equals("values")) {
                    String text = Files.readString(f);
                    Matcher m = value.matcher(text);
                    while (m.find()) {
                        String t = m.group(1).replace("string-array", "array").replace("integer-array", "array");
                        if (!m.group(2).startsWith("android:")) out.put(t + "/" + m.group(2).replace('.', '_'), m.group(2));
                    }
                    m = item.matcher(text);
                    while (m.find()) {
                        if (m.group(1) != null) out.put(m.group(1) + "/" + m.group(2), m.group(2));
                        else out.put(m.group(4) + "/" + m.group(3), m.group(3));
                    }
                } else {
                    out.put(folder + "/" + name, name);
                    if (f.toString().endsWith(".xml")) {
                        Matcher m = newId.matcher(Files.readString(f));
                        // Each @+id/ in a non-value file adds an id key and is recorded in
                        // layoutIds, which feeds ids.xml.
                        while (m.find()) { out.put("id/" + m.group(1), m.group(1)); layoutIds.add(m.group(1)); }
                    }
                }
            }
        }
        return out;
    }

    /**
     * Writes res-base/values/public.xml with one entry per pin whose name some resource defines,
     * and ids.xml declaring every collected id. Pins without a definition are left out of
     * public.xml.
     */
    static void writePublic(Map<String, Long> pins, Path values) throws IOException {
        Set<String> layoutIds = new TreeSet<>();
        Map<String, String> defined = defined(layoutIds);
        // Ids and attrs that only libraries define keep the app's numbers too.
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            for (Path r : s.map(d -> d.resolve("R.txt")).filter(Files::exists).collect(Collectors.toList())) {
                for (String line : Files.readAllLines(r)) {
                    String[] p = line.split(" ");
                    // R.txt lines look like "int id name 0x...". Only id and attr lines whose key
                    // is pinned are used, and putIfAbsent keeps the app's own definition when both
                    // define it.
                    if (p.length < 3 || !(p[1].equals("id") || p[1].equals("attr")) || !pins.containsKey(p[1] + "/" + p[2])) continue;
                    defined.putIfAbsent(p[1] + "/" + p[2], p[2]);
                    if (p[1].equals("id")) layoutIds.add(p[2]);
                }
            }
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Long> e : pins.entrySet()) {
            String name = defined.get(e.getKey());
            if (name == null) continue;
            // The id goes out through swap, because aapt's numbering has the two type ids
            // exchanged: pinned 0x7f030002 is written as 0x7f010002.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", e.getKey().split("/")[0], name, swap(e.getValue())));
        }
        for (String id : layoutIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("ids.xml"), ids.append("</resources>\n"));
    }

    /**
     * Collects every mismatch before throwing, so one run reports all moved ids. A pin that aapt
     * did not emit is not counted as moved.
     */
    static void checkPins(Map<String, Long> pins, Map<String, String> symbols) {
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, Long> e : pins.entrySet()) {
            String got = symbols.get(e.getKey());
            if (got != null && Long.decode(got).longValue() != e.getValue()) bad.add(e.getKey() + " " + got + " != " + e.getValue());
        }
        if (!bad.isEmpty()) throw new IllegalStateException("pinned ids moved: " + bad);
    }

    // ---- anim <-> attr swap ----

    static long swap(long id) {
        // pt is the package byte plus the type byte: 0x7f010005 becomes 0x7f030005 and back, while
        // 0x7f020001 or a 0x0101xxxx framework id comes back unchanged. Swapping twice gives the
        // original.
        long pt = id >>> 16;
        if (pt == 0x7f01) return (id & 0xffff) | 0x7f030000L;
        if (pt == 0x7f03) return (id & 0xffff) | 0x7f010000L;
        return id;
    }

    /**
     * The mask turns the int into its unsigned long value before swap and the cast narrows the
     * result back.
     */
    static int swapInt(int id) { return (int) swap(id & 0xffffffffL); }

    static void swapValue(ByteBuffer b, int at) {
        // The value's type byte is at offset 3 and its data word at offset 4. Only types 1, 2, 7
        // and 8 have their data swapped; other types keep their data.
        int type = b.get(at + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(at + 4, swapInt(b.getInt(at + 4)));
    }

    /**
     * Rewrites the APK entry by entry into res.apk.tmp, then moves it over res.apk. If anything
     * throws before the move, res.apk keeps its old content.
     */
    static void swapApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling("res.apk.tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data;
                try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) swapTable(b);
                else if (data.length > 8 && b.getShort(0) == 0x0003 && e.getName().endsWith(".xml")) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A stored entry needs its size, compressed size and CRC set before putNextEntry.
                // Compressed entries keep their method and are compressed again on write.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapXml(ByteBuffer b) {
        // The walk starts after the file header, whose size is the short at offset 2, and stops at
        // the total size held at offset 4. Each chunk's own size moves pos to the next chunk.
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, header = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0180) {
                // In chunk 0x0180, every 32-bit word after the header is swapped as an id.
                for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, swapInt(b.getInt(i)));
            } else if (type == 0x0102) {
                int ext = pos + header;
                // In chunk 0x0102, the attribute start, size and count are read from the extension
                // after the header, and each attribute's typed value sits 12 bytes into the
                // attribute.
                int start = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * attrSize + 12);
            } else if (type == 0x0104) {
                // Chunk 0x0104 has a single typed value, 4 bytes after its header.
                swapValue(b, pos + header + 4);
            }
            pos += size;
        }
    }

    static void swapTable(ByteBuffer b) {
        // Only 0x0200 chunks go to swapPackage; all others are stepped over by size.
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) swapPackage(b, pos);
            pos += size;
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        int header = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
        // The offset of the type string pool, relative to the package chunk, is read past the
        // 8-byte chunk header, a 4-byte field and a 256-byte field.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        // The type string pool names type id i at index i - 1: exchange the names of 1 and 3.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // offsets + 0 is the entry at index 0 (type 1), and offsets + 8 is the entry at index 2
        // (type 3).
        int o0 = b.getInt(offsets), o2 = b.getInt(offsets + 8);
        b.putInt(offsets, o2);
        b.putInt(offsets + 8, o0);
        // Bit 0 of the pool header word at offset 16 is cleared along with the exchange.
        b.putInt(typeStrings + 16, b.getInt(typeStrings + 16) & ~1);
        int pos = pkg + header;
        while (pos < pkg + size) {
            int type = b.getShort(pos) & 0xffff, h = b.getShort(pos + 2) & 0xffff, s = b.getInt(pos + 4);
            // Chunks 0x0202 and 0x0201 carry the type id at byte 8. 4 - id maps 1 to 3 and 3 to 1
            // and leaves other ids alone.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 3) b.put(pos + 8, (byte) (4 - id));
            }
            if (type == 0x0201) {
                // The entry count is at offset 12, and offset 16 holds where the entries start.
                // The offset table follows the h-byte header.
                int count = b.getInt(pos + 12), entries = pos + b.getInt(pos + 16);
                boolean sparse = (b.get(pos + 9) & 0x01) != 0;
                for (int i = 0; i < count; i++) {
                    // A sparse table holds pairs of 16-bit values (index, offset/4). A dense table
                    // holds one 32-bit offset per entry, where -1 means no entry.
                    int off = sparse ? (b.getShort(pos + h + i * 4 + 2) & 0xffff) * 4 : b.getInt(pos + h + i * 4);
                    if (off == -1) continue;
                    int e = entries + off, eSize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                    // With flag 0x0001 set, the entry has a parent id at +8 and n mappings of 12
                    // bytes after its header; each mapping's key id is swapped and its value goes
                    // to swapValue. Otherwise a single value follows the entry header.
                    if ((flags & 0x0001) != 0) {
                        b.putInt(e + 8, swapInt(b.getInt(e + 8)));
                        int n = b.getInt(e + 12);
                        for (int j = 0; j < n; j++) {
                            int m = e + eSize + j * 12;
                            b.putInt(m, swapInt(b.getInt(m)));
                            swapValue(b, m + 4);
                        }
                    } else {
                        swapValue(b, e + eSize);
                    }
                }
            }
            pos += s;
        }
    }

    // ---- symbols and library R classes ----

    /** aapt's symbol file, with anim and attr set back to the app's type ids: "type/name" -> value text. */
    static Map<String, String> readSymbols(Path rtxt) throws IOException {
        Map<String, String> out = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            // The split limit of 4 keeps an array value such as "{ 0x7f010000, 0x7f010001 }" in
            // one piece.
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String v = p[3];
            // Hex ints are swapped and rewritten as 8-digit hex, while decimal ints such as
            // styleable indexes stay as written. In arrays each element is swapped: "{
            // 0x7f030001,0x7f030002 }" becomes "{ 0x7f010001, 0x7f010002 }".
            if (p[0].equals("int") && v.startsWith("0x")) v = String.format("0x%08x", swap(Long.decode(v)));
            else if (p[0].equals("int[]")) {
                v = Arrays.stream(v.replaceAll("[{}\\s]", "").split(",")).filter(x -> !x.isEmpty())
                        .map(x -> String.format("0x%08x", swap(Long.decode(x)))).collect(Collectors.joining(", ", "{ ", " }"));
            }
            out.put(p[1] + "/" + p[2], v);
        }
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> e : new TreeMap<>(out).entrySet()) lines.add(e.getKey() + " " + e.getValue());
        // A sorted copy is written beside the input as symbols.txt, one "type/name value" per
        // line.
        Files.write(rtxt.resolveSibling("symbols.txt"), lines);
        return out;
    }

    /**
     * Keeps the library's own names from its R.txt but takes each value from the app build's
     * symbols. Fields are grouped into nested classes by type, in sorted order.
     */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> symbols) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String v = symbols.get(p[1] + "/" + p[2]);
            // rewriteRes renamed the styleable's android:lStar to lStar, so
            // ColorStateListItem_android_lStar is looked up as ColorStateListItem_lStar.
            if (v == null && p[2].contains("_android_lStar")) v = symbols.get(p[1] + "/" + p[2].replace("_android_lStar", "_lStar"));
            // Any name still missing gets 0, or an empty array for int[], so the library class
            // still compiles.
            if (v == null) v = p[0].equals("int[]") ? "{ }" : "0"; // dropped by a newer version of its library
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path out = target.resolve("generated-sources/r").resolve(pkg.replace('.', '/')).resolve("R.java");
        // An unchanged R.java is not rewritten, so its timestamp is kept.
        if (Files.exists(out) && Files.readString(out).equals(src.toString())) return;
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
