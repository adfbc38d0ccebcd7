/*
 * Reads typed settings, the message catalogue and jar versions from one jar built in setup. The
 * jar's gui.properties, system.properties and message.properties entries are written by
 * TestSupport.jar, installed with HDNFWResource.setJarResource, and the three singleton readers
 * are then fetched once for all tests. The entries cover full-width digits, int overflow,
 * malformed numbers and colours, loose boolean spellings and short message lines. A second jar
 * that holds only a manifest supplies a version attribute, and the last test swaps the installed
 * jar setting between its checks.
 */
package jp.velnenex.framework.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.io.File;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.velnenex.framework.TestSupport;
import jp.velnenex.framework.swing.util.HDNFCGuiResource;
import jp.velnenex.framework.util.HDNFCMessageResource;
import jp.velnenex.framework.util.HDNFCSystemResource;
import jp.velnenex.java.lang.HDNRuntimeException;

/**
 * Typed settings, the message catalogue and jar versions, all read from a jar set with setJarResource.
 */
public class HDNFWResourceTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so the last test can install the same jar again.
     */
    private static String resourceJar;

    private static HDNFCGuiResource gui;

    private static HDNFCSystemResource system;

    private static HDNFCMessageResource message;

    @BeforeClass
    public static void loadFromJar() throws Exception {
        // The lib jar carries only this manifest, and its Signature-Version value is what
        // getJarVersion reports for the key lib.
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.SIGNATURE_VERSION, "2.5");
        File lib = TestSupport.jar(tmp.newFile("lib.jar"), manifest);
        resourceJar = TestSupport.jar(tmp.newFile("res.jar"), null,
            "gui.properties", "title=Edit\n12=twelve\nsize=\\uff11\\uff12\nneg=\\uff0d5\nbad=12a\nbig=99999999999\n"
                + "flag= TRUE\noff=false\nodd=yes\ncolor=#FF8000\nbadcolor=#GG0000\n",
            "system.properties", "count=\\uff13\nlib=" + lib.getPath().replace("\\", "/") + "\n",
            "message.properties", "300=\\uff13\\uff10,WARN,a,b\nshort=1,X\n").getPath();
        // The readers are fetched only after the jar is installed.
        HDNFWResource.setJarResource(resourceJar);
        gui = HDNFCGuiResource.getInstance();
        system = HDNFCSystemResource.getInstance();
        message = HDNFCMessageResource.getInstance();
    }

    @Test
    public void typedSettings() {
        assertEquals("Edit", gui.getString("title"));
        assertEquals("twelve", gui.getString(12));
        assertEquals("twelve", gui.getStringEx(12));
        // A missing key gives null from getString but the empty string from getStringEx.
        assertNull(gui.getString("none"));
        assertEquals("", gui.getStringEx("none"));

        // Full-width digits parse like ASCII ones, so size gives 12 and neg, with its full-width
        // minus, gives -5.
        assertEquals(Integer.valueOf(12), gui.getInteger("size"));
        assertEquals(-5, gui.getInt("neg"));
        assertEquals(3, system.getInt("count"));
        // 12a is malformed and 99999999999 overflows int, so both give null like a missing key;
        // getIntegerEx and getInt turn that into 0, and getIntEx into its given default.
        assertNull(gui.getInteger("bad"));
        assertNull(gui.getInteger("big"));
        assertNull(gui.getInteger("none"));
        assertEquals(Integer.valueOf(0), gui.getIntegerEx("bad"));
        assertEquals(0, gui.getInt("bad"));
        assertEquals(7, gui.getIntEx("bad", 7));
        assertEquals(12, gui.getIntEx("size", 7));

        // getBoolean accepts " TRUE" despite the space and case and reads yes as false, while
        // getBool gives null for yes and getBoolEx gives false for a missing key.
        assertTrue(gui.getBoolean("flag"));
        assertFalse(gui.getBoolean("odd"));
        assertEquals(Boolean.FALSE, gui.getBool("off"));
        assertNull(gui.getBool("odd"));
        assertEquals(Boolean.TRUE, gui.getBoolEx("flag"));
        assertEquals(Boolean.FALSE, gui.getBoolEx("none"));

        // #FF8000 decodes to red 255, green 128, blue 0; non-hex digits, or a plain word such as
        // Edit, give null.
        assertEquals(new Color(255, 128, 0), gui.getColor("color"));
        assertNull(gui.getColor("badcolor"));
        assertNull(gui.getColor("title"));
    }

    @Test
    public void messageCatalogue() {
        // Entry 300 is split on commas: full-width 30 is the status code, WARN the status name,
        // and the rest, a,b, is the message with its comma kept.
        assertEquals("a,b", message.getString("300"));
        assertEquals("a,b", message.getMessage("300"));
        assertEquals("WARN", message.getStatusName(300));
        assertEquals(30, message.getStatusCode(300));
        assertEquals(Integer.valueOf(30), message.getInteger(300));
        // this catalogue has no "nomessage" entry
        assertEquals("No message!", message.getString(999));
        // short has only a code and a name, so it has no message and gets the fallback text, while
        // its status name X is still read; the unknown 999 gets the fallback everywhere and 0 as a
        // number.
        assertEquals("No message!", message.getString("short"));
        assertEquals("X", message.getStatusName("short"));
        assertEquals("No message!", message.getStatusName("999"));
        assertEquals(0, message.getInt("999"));
    }

    @Test
    public void jarVersion() throws Exception {
        // The value is the Signature-Version of the jar whose path system.properties gives under
        // lib; an unknown key gives null.
        assertEquals("2.5", system.getJarVersion("lib"));
        assertNull(system.getJarVersion("none"));
    }

    @Test
    public void failedSetJarResourceClearsTheJar() throws Exception {
        // The good jar is installed first, so the null checks below show that a failed call clears
        // it rather than leaving the previous jar.
        HDNFWResource.setJarResource(resourceJar);
        try {
            // A missing file throws HDNRuntimeException and leaves jarResource null.
            HDNFWResource.setJarResource(tmp.getRoot().getPath() + "/missing.jar");
            fail();
        } catch (HDNRuntimeException e) {
            assertNull(HDNFWResource.jarResource);
        }
        HDNFWResource.setJarResource(resourceJar);
        try {
            // A null path throws NullPointerException, and jarResource is cleared again.
            HDNFWResource.setJarResource((String) null);
            fail();
        } catch (NullPointerException e) {
            assertNull(HDNFWResource.jarResource);
        }
    }
}
