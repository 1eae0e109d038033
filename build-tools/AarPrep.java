// Build step run by Maven (exec:exec, generate-sources) as `java build-tools/AarPrep.java <basedir> <appPackage> [extraRPackage...]`.
// Maven cannot put an AAR's classes on the class path, nor run aapt, so this step:
//  1. unzips the AARs that maven-dependency-plugin copied to target/aar-files/<scope>/ into target/aars/;
//  2. extracts their classes.jar and libs/*.jar into target/classes (test scope: target/test-classes);
//  3. runs Debian's aapt over the app's res and every AAR's res, giving the app's R, R.txt and resources.ap_;
//  4. writes an R class for each library package with that library's symbols (ids taken from the app's R.txt),
//     and a full copy of the app's R for each extra package;
//  5. writes Robolectric's test_config.properties.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Framework resources passed to aapt with -I, so app and library resources can refer to
     * android: attributes and ids.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory and args[1] the app package; with fewer than two
        // arguments this throws ArrayIndexOutOfBoundsException.
        Path base = Paths.get(args[0]).toAbsolutePath();
        String appPackage = args[1];
        Path target = base.resolve("target");
        Path aarFiles = target.resolve("aar-files"), aars = target.resolve("aars");
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path gen = target.resolve("generated-sources/aapt"), aaptOut = target.resolve("aapt");

        List<Path> aarList;
        try (Stream<Path> s = Files.walk(aarFiles)) {
            // Sorted so the stamp string below does not depend on walk order; a missing aar-files
            // directory makes Files.walk throw.
            aarList = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The stamp is the list of AAR paths relative to aar-files, e.g.
        // "compile/a.aar\ntest/b.aar"; when it equals the saved .set file, extraction is skipped
        // entirely.
        String set = aarList.stream().map(p -> aarFiles.relativize(p).toString()).collect(Collectors.joining("\n"));
        Path stamp = aars.resolve(".set");
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(set)) {
            // Any change to the AAR list wipes all three trees, because classes unzipped from a
            // removed AAR cannot be told apart from the rest.
            deleteTree(aars);
            deleteTree(classes);
            deleteTree(testClasses);
            Files.createDirectories(aars);
            for (Path aar : aarList) {
                // The first directory under aar-files is the scope, and only "test" sends classes
                // to test-classes.
                boolean test = aarFiles.relativize(aar).getName(0).toString().equals("test");
                Path dir = aars.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
                unzip(aar, dir);
                Path into = test ? testClasses : classes;
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), into);
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                        for (Path jar : libs.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, into);
                    }
                }
                // Runs only on fresh extraction, so the rewritten res files are what aapt reads on
                // later runs too.
                rewriteIdShorthand(dir.resolve("res"));
            }
            // Written last; a failure above leaves no stamp, because deleteTree removed the old
            // one, so the next run extracts again.
            Files.writeString(stamp, set);
        }

        // aapt: the app's res first, then material, appcompat, core, then the rest.
        List<String> order = List.of("com.google.android.material.material-", "androidx.appcompat.appcompat-", "androidx.core.core-");
        List<Path> libDirs;
        try (Stream<Path> s = Files.list(aars)) {
            // Only non-test AARs with a res directory go to aapt, ordered by rank and then by
            // path, e.g. a material AAR gets 0 and an unlisted one gets 3.
            libDirs = s.filter(p -> Files.isDirectory(p.resolve("res")) && !isTest(aarFiles, p)).sorted(Comparator
                    .comparingInt((Path p) -> rank(order, p.getFileName().toString())).thenComparing(Path::toString))
                    .collect(Collectors.toList());
        }
        // Cleared each run, so R classes of packages that are gone do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(aaptOut);
        // With several -S directories aapt gives the leftmost match precedence, so the app's res
        // overrides every library and the ranked libraries override the rest.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK_RES,
                "-J", gen.toString(), "--output-text-symbols", aaptOut.toString(),
                "-F", aaptOut.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path d : libDirs) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.writeString(aaptOut.resolve("aapt-command.txt"), String.join(" ", cmd));
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot block on
        // a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        for (String line : out.split("\n")) {
            if (!line.isBlank() && !line.contains("nothing matches overlay file")) System.out.println(line);
        }
        // A nonzero exit stops the build before the R.txt it may not have written is read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Library R classes: each library's own symbols, with the ids of the app's R.txt.
        Map<String, String> appSymbols = readSymbols(aaptOut.resolve("R.txt"));
        // Starts with the app package so aapt's own R is never overwritten; for a package seen
        // twice, the first library in aapt order wins.
        Set<String> done = new HashSet<>(Set.of(appPackage));
        for (Path d : libDirs) {
            Path rTxt = d.resolve("R.txt");
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (pkg == null || !Files.exists(rTxt) || !done.add(pkg)) continue;
            // The library's R.txt supplies only names; ids come from the app's R.txt so they match
            // resources.ap_.
            writeR(gen, pkg, readSymbols(rTxt).keySet(), appSymbols);
        }
        // Each extra package gets every app symbol.
        for (int i = 2; i < args.length; i++) writeR(gen, args[i], appSymbols.keySet(), appSymbols);

        // Written on every run, even when extraction was skipped.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        String props = "android_resource_apk=" + aaptOut.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + appPackage + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : "");
        Files.writeString(config, props);
    }

    static boolean isTest(Path aarFiles, Path dir) {
        // A directory is test scope when aar-files/test holds an AAR of the same name, e.g. dir
        // "foo-1.0" checks test/foo-1.0.aar.
        return Files.exists(aarFiles.resolve("test").resolve(dir.getFileName() + ".aar"));
    }

    static int rank(List<String> order, String name) {
        // Returns the index of the first matching prefix, e.g.
        // "androidx.appcompat.appcompat-1.2.0" gives 1, or order.size() when none matches.
        for (int i = 0; i < order.size(); i++) if (name.startsWith(order.get(i))) return i;
        return order.size();
    }

    /** R.txt lines "int[] styleable X { ... }" and "int type name value", keyed by "type name". */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            // Splitting into at most four fields keeps a styleable's braces and spaces in one
            // value, e.g. "int[] styleable X { 0x1, 0x2 }" gives key "styleable X" and value
            // "int[] { 0x1, 0x2 }"; shorter lines are ignored and a repeated key keeps the last
            // line.
            if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        return m;
    }

    static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> appSymbols) throws IOException {
        // TreeMap orders the nested classes by type name; keys missing from the app's symbols are
        // dropped.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : keys) {
            String value = appSymbols.get(key);
            if (value == null) continue;
            String[] k = key.split(" "), v = value.split(" ", 2);
            // For int[] values the outer braces are stripped and put back, giving a Java array
            // initializer such as "{ 0x1, 0x2 }".
            String javaValue = v[0].equals("int[]") ? "{ " + v[1].replaceAll("^\\{\\s*|\\s*\\}$", "") + " }" : v[1];
            types.computeIfAbsent(k[0], t -> new StringBuilder())
                    .append("    public static final ").append(v[0]).append(' ').append(k[1]).append(" = ").append(javaValue).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        src.append("}\n");
        // e.g. package "androidx.core" goes to gen/androidx/core/R.java.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Plain text match of the first package attribute, not an XML parse; none found gives
        // null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** aapt v1 does not know the aapt2 shorthand <id name="x"/> that newer AARs carry. */
    static void rewriteIdShorthand(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files whose parent directory name starts with "values", e.g. values or
            // values-v21, are rewritten.
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml"))
                    .collect(Collectors.toList())) {
                String text = Files.readString(f);
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // A file is written back only when the replacement changed it.
                if (!fixed.equals(text)) Files.writeString(f, fixed);
            }
        }
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                // Jar manifests and signature files are not copied into the shared class
                // directories.
                if (name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path out = into.resolve(name).normalize();
                // Entries whose normalized path leaves the target directory, e.g. "../x", are
                // skipped.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // ZipInputStream stops at the end of the current entry, so only that entry is
                // copied; a later jar's file replaces an earlier one with the same name.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each child before its parent, so every directory is empty when it
            // is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
