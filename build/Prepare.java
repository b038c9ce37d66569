/*
 * Turns the dependency AARs into plain class folders and one aapt run. main extracts each listed
 * AAR under target/aar/<index> and copies its jars' classes out. For each compile AAR that has
 * resources, it also adds a -S argument. Library packages found along the way feed
 * --extra-packages, so aapt writes an R class in each of them too. list and unzip are the file
 * helpers main relies on.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (run by Maven in generate-sources): unpacks the AARs that target/aars-*.txt list, puts their classes
 * on the class paths (compile AARs into target/classes, test-only ones into target/test-classes), runs Debian's
 * aapt once for the app's and the libraries' resources (R classes and target/resources.ap_), and writes the
 * config that Robolectric reads to load them.
 */
public class Prepare {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        List<String> compile = list(target.resolve("aars-compile.txt"));
        // The loop runs over this list only, so an AAR named just in aars-compile.txt is never
        // unpacked.
        List<String> all = list(target.resolve("aars-test.txt"));
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        List<String> command = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", target.resolve("generated-sources/aapt").toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        Files.createDirectories(target.resolve("generated-sources/aapt"));
        Set<String> packages = new TreeSet<>();
        int n = 0;
        for (String aar : all) {
            Path dir = target.resolve("aar/" + n++);
            unzip(Paths.get(aar), dir);
            // Membership is an exact string match, so an AAR must have the same path text in both
            // lists.
            Path into = compile.contains(aar) ? classes : testClasses;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (DirectoryStream<Path> libs = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                for (Path jar : libs) jars.add(jar);
            }
            for (Path jar : jars) unzip(jar, into);
            Path res = dir.resolve("res");
            // Test-only AARs, and AARs whose res folder is empty or missing, give classes but no
            // resources.
            if (compile.contains(aar) && Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                command.add("-S");
                command.add(res.toString());
                // The package attribute comes from the library's manifest by regex. The TreeSet
                // sorts the names and drops duplicates before they are joined with colons.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8"));
                if (m.find()) packages.add(m.group(1));
            }
        }
        packages.add("com.rey.material");
        command.add("--extra-packages");
        command.add(String.join(":", packages));
        // inheritIO shows aapt's output in the build log, and a non-zero exit stops the build.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // The app keeps its own com.zy.qudadid.Manifest (the JPush permission name): drop aapt's copy.
        Files.deleteIfExists(target.resolve("generated-sources/aapt/com/zy/qudadid/Manifest.java"));
        Path config = Files.createDirectories(testClasses.resolve("com/android/tools")).resolve("test_config.properties");
        Files.write(config, Arrays.asList(
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toAbsolutePath(),
                "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath(),
                "android_custom_package=com.zy.qudadid"));
    }

    static List<String> list(Path file) throws IOException {
        // Entries are split on File.pathSeparator, so a.aar:b.aar on Unix gives two. A blank file
        // gives an empty list rather than one empty entry.
        String text = new String(Files.readAllBytes(file), "UTF-8").trim();
        return text.isEmpty() ? new ArrayList<>() : Arrays.asList(text.split(File.pathSeparator));
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip.toFile()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // normalize folds .. segments, so an entry like ../x falls outside into and is
                // skipped. META-INF entries are skipped too, so no jar manifest or signature file
                // is copied.
                if (e.isDirectory() || !out.startsWith(into) || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
