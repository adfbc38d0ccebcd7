/*
 * Checks that HDNFCClear empties the text of a JTextField whether it is passed directly, as an
 * Object or inside a list, while a JTextArea, a plain string and null are left alone, and that
 * HDNFWProperties falls back to the default only for keys that were never set.
 */
package jp.velnenex.framework.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

import jp.velnenex.framework.common.HDNFWProperties;

/**
 * HDNFCClear and HDNFWProperties.
 */
public class HDNFCClearTest {

    @Test
    public void clearsTextFieldsOnly() {
        JTextField field = new JTextField("a");
        HDNFCClear.clear(field);
        assertEquals("", field.getText());

        JTextField asObject = new JTextField("b");
        JTextArea area = new JTextArea("c");
        HDNFCClear.clear((Object) asObject);
        HDNFCClear.clear((Object) area);
        // A null argument must pass without an exception, or the test fails here.
        HDNFCClear.clear((Object) null);
        assertEquals("", asObject.getText());
        assertEquals("c", area.getText());

        JTextField first = new JTextField("d");
        JTextField second = new JTextField("e");
        // The list mixes a String and a JTextArea with the fields; skipping those elements must
        // not stop the loop, so the second field after them is still emptied.
        HDNFCClear.clear(Arrays.asList(first, "text", area, second));
        assertEquals("", first.getText());
        assertEquals("", second.getText());
        assertEquals("c", area.getText());
    }

    @Test
    public void propertyDefaultOnlyForUndefinedKeys() {
        HDNFWProperties prop = new HDNFWProperties() {
            private static final long serialVersionUID = 1L;
        };
        prop.setProperty("empty", "");
        // A key set to the empty string counts as defined, so "" comes back rather than "def".
        assertEquals("", prop.getProperty("empty", "def"));
        assertEquals("def", prop.getProperty("none", "def"));
    }
}
