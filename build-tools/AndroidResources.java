/*
 * Unpacks each main AAR under target/aars, extracts its classes.jar and libs jars into
 * target/classes, patches its res XML, and adds its res folder and manifest package to a single
 * aapt command. Test AARs only get their jars extracted, into target/test-classes. Every AAR must
 * be unpacked before aapt runs, because the command names their folders. aapt then writes R.java
 * for the app and each AAR package, plus resources.ap_. The properties file is written only after
 * aapt exits with 0, and it points at the app manifest, that resource package and the app package.
 */
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (plain Maven has no Android plug-in): unpacks the
 * AAR dependencies, puts their classes on the class path, makes R.java for the app and every AAR
 * package with Debian's aapt, and writes the resource package and test_config.properties that
 * Robolectric reads.
 *
 * Arguments: project folder, main AARs, test AARs (each list joined by the path separator).
 */
public class AndroidResources {

    /**
     * Captures the value of the first package attribute in a manifest, e.g. package="a.b" gives
     * a.b.
     */
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // The app's own res folder is the first -S, so each AAR res folder appended later comes
        // after it on the command line; -J is where R.java goes and -F is the resource package.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", target.resolve("generated-sources/r").toString(),
                "-F", target.resolve("resources.ap_").toString()));
        List<String> packages = new ArrayList<>();
        for (String aar : split(args, 1)) {
            // Each AAR unpacks into a folder named after its file name, e.g. lib.aar unpacks to
            // target/aars/lib.aar.
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString());
            unzip(Paths.get(aar), dir);
            unzipJars(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                // The XML is patched in place before aapt ever reads this folder.
                fixResources(res);
                command.add("-S");
                command.add(res.toString());
            }
            // Readstring throws when the AAR has no AndroidManifest.xml, which stops the build; a
            // manifest without a package attribute is only skipped.
            Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            if (m.find()) {
                packages.add(m.group(1));
            }
        }
        // Test AARs add classes only: their resources and packages never reach aapt.
        for (String aar : split(args, 2)) {
            Path dir = target.resolve("aars").resolve(Paths.get(aar).getFileName().toString());
            unzip(Paths.get(aar), dir);
            unzipJars(dir, target.resolve("test-classes"));
        }
        // Packages are joined by ':', e.g. a.b and c.d give a.b:c.d, so aapt writes an R.java
        // under each of those packages too.
        if (!packages.isEmpty()) {
            command.add("--extra-packages");
            command.add(String.join(":", packages));
        }
        // The -J folder is created beforehand so it exists when aapt writes into it.
        Files.createDirectories(target.resolve("generated-sources/r"));
        // inheritIO puts aapt's output in the build log; waitFor blocks until aapt ends, and a
        // nonzero exit stops the build with the full command in the message.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + command);
        }
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        // The result of find is not checked, so a main manifest without a package attribute makes
        // group(1) throw IllegalStateException.
        m.find();
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + m.group(1) + "\n");
    }

    /**
     * Keeps only the .aar entries of args[index] split on the platform path separator, e.g.
     * "a.aar:b.jar" gives [a.aar]; a missing argument gives an empty list.
     */
    static List<String> split(String[] args, int index) {
        List<String> list = new ArrayList<>();
        if (args.length > index) {
            for (String s : args[index].split(File.pathSeparator)) {
                if (s.endsWith(".aar")) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    /** aapt v1 reads neither {@code <id name=".."/>} in values nor the API 31 attribute lStar. */
    static void fixResources(Path res) throws IOException {
        // Walks every subfolder; a file is written back only when a replacement changed it, e.g.
        // <id name="x"/> becomes <item name="x" type="id"/>.
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(file);
                // The lStar attribute is stripped from every element first, then any declaration
                // <attr name="android:lStar"/> is removed.
                String fixed = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>")
                        .replaceAll("\\s+android:lStar=\"[^\"]*\"", "")
                        .replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                if (!fixed.equals(text)) {
                    Files.writeString(file, fixed);
                }
            }
        }
    }

    /**
     * Every jar lands in the same classes folder with existing files replaced, so a class present
     * in more than one jar ends up as the copy extracted last.
     */
    static void unzipJars(Path dir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            unzip(jar, classes);
        }
    }

    /**
     * Extracts the file entries of the zip into the folder, replacing files that already exist.
     */
    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                // After normalize, an entry such as "../x" resolves outside the folder, and the
                // startsWith test drops it.
                Path out = into.resolve(e.getName()).normalize();
                // Directory entries are skipped because createDirectories makes each file's
                // parents anyway; entries under META-INF/ are never extracted.
                if (!out.startsWith(into) || e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Files.copy reads the current entry from the stream up to its end, leaving the
                // stream ready for getNextEntry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
