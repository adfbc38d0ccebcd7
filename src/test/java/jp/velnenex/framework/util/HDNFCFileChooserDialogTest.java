/*
 * Drives HDNFCFileChooserDialog.load and save against file dialogs whose answer is set beforehand
 * by TestSupport.answerFile, which also returns a reference that later holds the FileDialog that
 * was shown. Each answerFile call is made before the load or save it serves, and a null answer
 * stands for a cancelled dialog. Opened from a frame, the frame owns the FileDialog. Opened from a
 * dialog, the owner is a DummyFrame placed at the dialog's location.
 */
package jp.velnenex.framework.util;

import static jp.velnenex.framework.TestSupport.DIR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.FileDialog;
import java.awt.Point;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import jp.velnenex.framework.TestSupport;
import jp.velnenex.framework.TestSupport.Dialog;
import jp.velnenex.framework.TestSupport.Frame;

/**
 * File dialogs opened from a frame and from a dialog.
 */
public class HDNFCFileChooserDialogTest {

    @Test
    public void fromAFrame() {
        Frame frame = new Frame();
        AtomicReference<FileDialog> shown = TestSupport.answerFile(DIR + "a.txt");
        // The chosen path comes back as one string, directory plus file name.
        assertEquals(DIR + "a.txt", HDNFCFileChooserDialog.load(frame, "Pick"));
        assertSame(frame, shown.get().getOwner());
        assertEquals("Pick", shown.get().getTitle());

        shown = TestSupport.answerFile(null);
        // A cancelled load returns null.
        assertNull(HDNFCFileChooserDialog.load(frame, null));
        // With a null title, load uses ファイルを開く as the title.
        assertEquals("ファイルを開く", shown.get().getTitle());

        shown = TestSupport.answerFile(DIR + "b.txt");
        // Save shows the dialog in SAVE mode and returns the chosen path.
        assertEquals(DIR + "b.txt", HDNFCFileChooserDialog.save(frame, null));
        assertEquals(FileDialog.SAVE, shown.get().getMode());
        TestSupport.answerFile(null);
        // A cancelled save returns "" rather than null, unlike load.
        assertEquals("", HDNFCFileChooserDialog.save(frame, null));
    }

    @Test
    public void fromADialog() {
        Dialog dialog = new Dialog(new Frame());
        dialog.setLocation(40, 30);
        AtomicReference<FileDialog> shown = TestSupport.answerFile(DIR + "c.txt");
        assertEquals(DIR + "c.txt", HDNFCFileChooserDialog.load(dialog, null));
        // From a dialog, the FileDialog is owned by a DummyFrame, not by the dialog itself.
        assertEquals("DummyFrame", shown.get().getOwner().getClass().getSimpleName());
        // The DummyFrame takes the dialog's location, (40, 30), so the file dialog appears over
        // it.
        assertEquals(new Point(40, 30), shown.get().getOwner().getLocation());

        // directory mode returns the directory alone
        TestSupport.answerFile(DIR + "d.txt");
        // With the answer DIR + "d.txt", only DIR is returned and the file name is dropped.
        assertEquals(DIR, HDNFCFileChooserDialog.load(dialog, null, true));
        TestSupport.answerFile(null);
        // Cancelling in directory mode still gives null.
        assertNull(HDNFCFileChooserDialog.load(dialog, null, true));

        shown = TestSupport.answerFile(null);
        // A cancelled save from a dialog also returns "" and also goes through a DummyFrame owner.
        assertEquals("", HDNFCFileChooserDialog.save(dialog, null));
        assertEquals("DummyFrame", shown.get().getOwner().getClass().getSimpleName());
    }
}
