/*
 * Checks the environment check, which compares system properties with res/envcheck.properties
 * under the working directory. The first tests run in this JVM against the project's own file. The
 * others write a file into a temporary folder, start this class's main in a child JVM there with
 * version properties passed as -D options, and compare what it prints. Without the file,
 * getInstance returns null.
 */
package jp.velnenex.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The environment check against res/envcheck.properties and the live system properties.
 */
public class HDNFCCheckEnvTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void checksTheLiveEnvironment() {
        HDNFCCheckEnv env = HDNFCCheckEnv.getInstance();
        // The project's own file must accept the OS and the Java version these tests run on.
        assertTrue(env.check(HDNFCCheckEnv.OS_NAME));
        assertTrue(env.check(HDNFCCheckEnv.JAVA_VERSION_SINCE));
        // no hdnlibrary.version entry: no restriction
        assertTrue(env.check(HDNFCCheckEnv.HDNLIBRARY_VERSION));
        // allCheck maps the property name of each failed check to its live value, so an empty map
        // means every check so far passed.
        assertTrue(env.allCheck().isEmpty());

        // JAVA_VERSION_BEFORE 1.8 and JAVA_VERSION both fail on this runtime, and both failures
        // land under the single key java.version; getCheckMap returns that same map object.
        assertFalse(env.check(HDNFCCheckEnv.JAVA_VERSION_BEFORE));
        assertFalse(env.check(HDNFCCheckEnv.JAVA_VERSION));
        assertEquals(Collections.singletonMap("java.version", System.getProperty("java.version")), env.allCheck());
        assertSame(env.allCheck(), env.getCheckMap());
        // getEnvProperty gives the value that the file holds for the code.
        assertEquals("1.8", env.getEnvProperty(HDNFCCheckEnv.JAVA_VERSION_BEFORE));
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherCodesAreRefused() {
        // OS_LINUX is not a code that check takes, and it throws instead of returning false.
        HDNFCCheckEnv.getInstance().check(HDNFCCheckEnv.OS_LINUX);
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherCodesHaveNoEnvProperty() {
        // Code 0 is refused the same way.
        HDNFCCheckEnv.getInstance().getEnvProperty(0);
    }

    @Test
    public void libraryAndFrameworkVersionsAgainstSystemProperties() throws Exception {
        File dir = tmp.newFolder();
        new File(dir, "res").mkdir();
        // The written file lists hdnlibrary.version as 0.9, 1_2, hdnframework.version as 3.1, and
        // two OS names, neither of them the live one.
        Files.write(new File(dir, "res/envcheck.properties").toPath(),
            "hdnlibrary.version=0.9, 1_2\nhdnframework.version=3.1\nos.name=Plan9, BeOS\n".getBytes("ISO-8859-1"));
        // With 3.0 against 3.1 the framework checks come out not equal, not since and before;
        // library 1.10 passes since and fails before; the OS check fails, and all failing names
        // appear in allCheck.
        assertEquals("false false true true false false"
            + " {hdnframework.version=3.0, hdnlibrary.version=1.10, os.name=" + System.getProperty("os.name") + "}",
            run(dir, "-Dhdnlibrary.version=1.10", "-Dhdnframework.version=3.0"));
        // listed versions that the program does not set match nothing
        assertEquals("false false false false false false"
            + " {hdnframework.version=null, hdnlibrary.version=null, os.name=" + System.getProperty("os.name") + "}",
            run(dir));
    }

    @Test
    public void noInstanceWithoutTheFile() throws Exception {
        // A new empty folder has no res/envcheck.properties, so the child prints null.
        assertEquals("null", run(tmp.newFolder()));
    }

    /**
     * Runs main below in another JVM whose working directory is dir.
     */
    private static String run(final File dir, final String... properties) throws Exception {
        // The child runs on the same JVM and class path, so it finds this test class and the
        // framework classes.
        java.util.List<String> command = new java.util.ArrayList<String>();
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        Collections.addAll(command, properties);
        command.add(HDNFCCheckEnvTest.class.getName());
        // The working directory dir is where the child looks for res/envcheck.properties, and
        // stderr is merged so any stack trace ends up in the compared text.
        Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
        // The \A delimiter makes next() return the whole output at once, and reading it before
        // waitFor keeps a full pipe from stalling the child.
        try (InputStream in = process.getInputStream(); Scanner out = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            String text = out.hasNext() ? out.next() : "";
            process.waitFor();
            return text.trim();
        }
    }

    /**
     * Entry point of the child JVM: prints null, or six check results followed by allCheck, on one
     * line without a newline.
     */
    public static void main(final String[] args) {
        HDNFCCheckEnv env = HDNFCCheckEnv.getInstance();
        if (env == null) {
            System.out.print("null");
            return;
        }
        System.out.print(env.check(HDNFCCheckEnv.HDNFRAMEWORK_VERSION) + " "
            + env.check(HDNFCCheckEnv.HDNFRAMEWORK_VERSION_SINCE) + " "
            + env.check(HDNFCCheckEnv.HDNFRAMEWORK_VERSION_BEFORE) + " "
            + env.check(HDNFCCheckEnv.HDNLIBRARY_VERSION_SINCE) + " "
            + env.check(HDNFCCheckEnv.HDNLIBRARY_VERSION_BEFORE) + " "
            + env.check(HDNFCCheckEnv.OS_NAME) + " " + env.allCheck());
    }
}
