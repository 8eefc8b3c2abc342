/*
 * Unpacks the AAR files named in Maven-written path lists into per-AAR directories, then
 * optionally merges their jars into one class directory and runs aapt over the app's and AARs'
 * resources. main parses the flags into the shared args map, which every later step reads.
 * Unpacking always runs first, since both class extraction and aapt work from the unpacked
 * directories. After aapt, library R sources are derived from aapt's symbol table and a
 * Robolectric properties file is written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin (JDK only): unpacks the AAR dependencies that Maven lists,
 * puts their classes into one class directory (android-libs), and for the app runs Debian's aapt over
 * the app's and the AARs' resources, writes the libraries' R classes and Robolectric's test_config.
 */
public class AarPrep {
    static Map<String, String> args = new HashMap<>();

    public static void main(String[] argv) throws Exception {
        // Arguments come in "--key value" pairs; substring(2) drops the two leading dashes, and an
        // odd count of arguments throws on argv[i + 1].
        for (int i = 0; i < argv.length; i += 2) args.put(argv[i].substring(2), argv[i + 1]);
        List<Path> aars = new ArrayList<>();
        for (String key : new String[]{"main-aars", "test-aars", "aars"}) {
            // AARs from all three lists go into one list, in this key order; that order later sets
            // the -S order for aapt and the overwrite order of classes.
            if (args.containsKey(key)) aars.addAll(list(Paths.get(args.get(key))));
        }
        Path aarDir = Paths.get(args.get("aar-dir"));
        List<Path> unpacked = new ArrayList<>();
        for (Path aar : aars) unpacked.add(unpack(aar, aarDir));
        if (args.containsKey("classes-dir")) extractClasses(unpacked, Paths.get(args.get("classes-dir")));
        if (args.containsKey("r-dir")) aapt(unpacked);
    }

    /**
     * Reads one line of paths joined by the platform path separator and keeps only .aar entries; a
     * missing or blank file yields an empty list.
     */
    static List<Path> list(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        List<Path> out = new ArrayList<>();
        for (String p : text.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    static Path unpack(Path aar, Path aarDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        Path stamp = dir.resolve(".stamp");
        // The stamp records size and modification time, for example "5120:42"; if either changes,
        // the directory is wiped and unpacked again.
        String stampText = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
        if (Files.exists(stamp) && Files.readString(stamp).equals(stampText)) return dir;
        deleteTree(dir);
        unzip(aar, dir, n -> true);
        Path values = dir.resolve("res");
        if (Files.isDirectory(values)) {
            try (Stream<Path> s = Files.walk(values)) {
                for (Path p : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                        && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String xml = Files.readString(p, StandardCharsets.UTF_8);
                    // Removes the format attribute from attr elements whose name starts with
                    // android:; the first pattern handles format after name, the second format
                    // before name.
                    String fixed = xml.replaceAll("(<attr[^>]*name=\"android:[^\"]*\"[^>]*?)\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("(<attr[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]*\")", "$1$2");
                    // A file is rewritten only when a pattern matched, so untouched files keep
                    // their timestamps.
                    if (!fixed.equals(xml)) Files.writeString(p, fixed, StandardCharsets.UTF_8);
                }
            }
        }
        // The stamp is written last, so an unpack that fails midway leaves no stamp and is redone
        // on the next run.
        Files.writeString(stamp, stampText);
        return dir;
    }

    static void extractClasses(List<Path> unpacked, Path classes) throws IOException {
        // The class directory is rebuilt from scratch each run, so classes from AARs no longer
        // listed do not linger.
        deleteTree(classes);
        Files.createDirectories(classes);
        for (Path dir : unpacked) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            // Entries are copied with REPLACE_EXISTING, so a class found in several jars ends up
            // as the copy from the last jar in unpack order, and within one AAR libs jars win over
            // classes.jar.
            for (Path jar : jars) unzip(jar, classes, n -> !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class"));
        }
    }

    static void aapt(List<Path> unpacked) throws Exception {
        Path rDir = Paths.get(args.get("r-dir"));
        Path apk = Paths.get(args.get("resource-apk"));
        Path manifest = Paths.get(args.get("manifest"));
        Path symbols = apk.getParent();
        Files.createDirectories(symbols);
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // The app's own res directory is the first -S, followed by each AAR res directory in
        // unpack order.
        List<String> cmd = new ArrayList<>(List.of(args.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(),
                "-I", args.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"),
                "-S", args.get("res")));
        List<Path> withRes = unpacked.stream().filter(d -> Files.isDirectory(d.resolve("res"))).collect(Collectors.toList());
        for (Path d : withRes) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
        Path assets = Paths.get(args.get("res")).resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        List<String> extra = new ArrayList<>();
        if (args.containsKey("also-packages")) extra.addAll(Arrays.asList(args.get("also-packages").split(":")));
        Map<Path, String> libPackages = new LinkedHashMap<>();
        for (Path d : unpacked) {
            Path m = d.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
            if (!mm.find()) continue;
            // A library that ships R.txt gets a trimmed R from writeLibraryR; one with resources
            // but no R.txt is passed to --extra-packages, so aapt writes a full R for it.
            if (Files.exists(d.resolve("R.txt"))) libPackages.put(d, mm.group(1));
            else if (Files.isDirectory(d.resolve("res"))) extra.add(mm.group(1));
        }
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        cmd.addAll(List.of("-J", rDir.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
        // The command is saved with shell line continuations before aapt runs, so it is on disk
        // even when aapt fails.
        Files.writeString(symbols.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build before any library R or test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryR(libPackages, symbols.resolve("R.txt"), rDir, extra);
        Properties props = new Properties();
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        // The package flag has no default; if it is absent, setProperty throws.
        props.setProperty("android_custom_package", args.get("package"));
        props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
        Path config = Paths.get(args.get("test-config"));
        Files.createDirectories(config.getParent());
        try (OutputStream out = Files.newOutputStream(config)) { props.store(out, null); }
    }

    /** Each library package gets an R with the symbols of its R.txt, at the values of the app's table. */
    static void writeLibraryR(Map<Path, String> libs, Path appRTxt, Path rDir, List<String> fullCopies) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appRTxt)) {
            // The split limit of 4 keeps an int[] initializer such as "{ 0x1, 0x2 }" whole in the
            // last field.
            String[] f = line.split(" ", 4);
            // Keys are "type name"; for "int string title 0x7f0b0001" the key is "string title"
            // and the whole app line is the value.
            if (f.length == 4) values.put(f[1] + " " + f[2], line);
        }
        // Packages aapt already wrote a full R for, plus the app package, are treated as done, and
        // a package shared by two AARs is written only once.
        Set<String> done = new HashSet<>(fullCopies);
        done.add(args.get("package"));
        for (Map.Entry<Path, String> e : libs.entrySet()) {
            String pkg = e.getValue();
            if (!done.add(pkg)) continue;
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(e.getKey().resolve("R.txt"))) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                String own = values.get(f[1] + " " + f[2]);
                // Library symbols missing from the app table are dropped, so each library R holds
                // only symbols both sides know.
                if (own == null) continue;
                String[] o = own.split(" ", 4);
                // Type, name and value come from the app's line, so library code sees the same ids
                // as the app's R; the TreeMap orders the inner classes alphabetically.
                byType.computeIfAbsent(o[1], k -> new ArrayList<>()).add(
                        "    public static " + (o[0].equals("int[]") ? "final int[] " : "final int ") + o[2] + " = " + o[3] + ";");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String l : t.getValue()) sb.append(l).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    /**
     * Decides by zip entry name whether unzip copies that entry.
     */
    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !filter.accept(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target directory are skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before parents, so each directory is empty when it is
            // deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
