/*
 * Checks how the frame, dialog and panel bases read their settings from gui.properties in a jar
 * installed once for the class. Without a key, the default.frame and default.dialog entries give
 * the title and resizability. For frames and dialogs, a key names a comma-separated line of title,
 * x, y, width, height and resizable. The entries cover a full line, one whose bad fields fall back
 * one by one, one too short to use, and dialog and panel lines.
 */
package jp.velnenex.framework.swing.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import jp.velnenex.framework.TestSupport;
import jp.velnenex.framework.common.HDNFWResource;
import jp.velnenex.framework.swing.component.HDNFCFocus;

/**
 * Frame, dialog and panel bases, with settings from a gui.properties in a jar.
 */
public class HDNFWWindowTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    static class Frame extends HDNFWFrame {
        private static final long serialVersionUID = 1L;

        Frame(final String key) {
            // The cast selects the constructor that takes a frame parent, here null.
            super((HDNFWFrame) null, new HDNFCFocus(), key);
        }
    }

    static class Dialog extends HDNFWDialog {
        private static final long serialVersionUID = 1L;

        Dialog(final HDNFWFrame parent, final boolean modal, final String key) {
            // A null key means the default entries apply.
            super(parent, modal, null, key);
        }

        Dialog(final HDNFWDialog parent, final boolean modal) {
            super(parent, modal);
        }
    }

    static class Panel extends HDNFWPanel {
        private static final long serialVersionUID = 1L;

        Panel(final HDNFWDialog parent, final String key) {
            super(parent, null, key);
        }
    }

    @BeforeClass
    public static void settings() throws Exception {
        // Entries are written as ISO-8859-1, so the full-width 50 in frame.bad appears in escape
        // form.
        HDNFWResource.setJarResource(TestSupport.jar(tmp.newFile("gui.jar"), null, "gui.properties",
            "default.frame.title=DF\ndefault.frame.resize=false\ndefault.dialog.title=DD\ndefault.dialog.resize=true\n"
                + "frame.edit=Edit,10,20,300,200,true\nframe.bad=Bad,x,7,0,\\uff15\\uff10,maybe\nframe.short=A,1,2,3,4\n"
                + "dialog.edit=Dlg,30,40,250,150,false\npanel.edit=pn,5,6,70,80,NULL\n").getPath());
    }

    @Test
    public void defaultTitleAndResizable() {
        // With no key, title and resizable come from default.frame.title and default.frame.resize.
        Frame frame = new Frame(null);
        assertEquals("DF", frame.getTitle());
        assertFalse(frame.isResizable());
        Dialog dialog = new Dialog(frame, false, null);
        assertEquals("DD", dialog.getTitle());
        assertTrue(dialog.isResizable());
        assertFalse(dialog.isModal());
        // The dialog keeps the frame it was built on, and a dialog can itself be the parent of
        // another dialog.
        assertSame(frame, dialog.getParentFrame());
        assertTrue(new Dialog(dialog, true).isModal());
    }

    @Test
    public void frameEntry() {
        // With a usable entry, the frame's name is the key, the line sets title, bounds and
        // resizable, and the public fields title, x, y, width and height hold the parsed values.
        Frame frame = new Frame("frame.edit");
        assertEquals("frame.edit", frame.getName());
        assertEquals("Edit", frame.getTitle());
        assertEquals(new Rectangle(10, 20, 300, 200), frame.getBounds());
        assertTrue(frame.isResizable());
        assertEquals("Edit", frame.title);
        assertEquals(new Rectangle(10, 20, 300, 200), new Rectangle(frame.x, frame.y, frame.width, frame.height));
    }

    @Test
    public void frameEntryFallsBackFieldByField() {
        // For frame.bad, x is not a number and becomes 0, y is 7, width is 0 and height is the
        // full-width 50; maybe is not a boolean, so resizable falls back to default.frame.resize,
        // false.
        Frame frame = new Frame("frame.bad");
        assertEquals("Bad", frame.getTitle());
        assertEquals(new Rectangle(0, 7, 0, 50), frame.getBounds());
        assertFalse(frame.isResizable());

        // frame.short has only five fields, so the whole line is ignored: defaults apply, the name
        // is not the key and title stays null.
        frame = new Frame("frame.short");
        assertEquals("DF", frame.getTitle());
        assertFalse("frame.short".equals(frame.getName()));
        assertNull(frame.title);
    }

    @Test
    public void dialogAndPanelEntries() {
        // The line's false makes the dialog fixed-size, while the modality passed in is kept.
        Dialog dialog = new Dialog(new Frame(null), true, "dialog.edit");
        assertEquals("dialog.edit", dialog.getName());
        assertEquals("Dlg", dialog.getTitle());
        assertEquals(new Rectangle(30, 40, 250, 150), dialog.getBounds());
        assertFalse(dialog.isResizable());
        assertTrue(dialog.isModal());

        // For a panel the first field is its name rather than a title, and NULL in the last place
        // leaves it with no layout manager.
        Panel panel = new Panel(dialog, "panel.edit");
        assertEquals("pn", panel.getName());
        assertEquals(new Rectangle(5, 6, 70, 80), panel.getBounds());
        assertNull(panel.getLayout());
        assertSame(dialog, panel.getParentDialog());
    }
}
