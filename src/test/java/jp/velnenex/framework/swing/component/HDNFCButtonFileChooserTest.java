/*
 * Checks the file-chooser button. Each click opens an AWT file dialog, which
 * TestSupport.answerFile fills in and confirms or cancels from another thread, and the chosen path
 * is written into the text field that the shared HDNFCFocus names. One test gives the button a
 * frame owner and a title; the other sets the parent to a dialog afterwards and selects
 * directories.
 */
package jp.velnenex.framework.swing.component;

import static jp.velnenex.framework.TestSupport.DIR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Point;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTextField;

import org.junit.Test;

import jp.velnenex.framework.TestSupport;
import jp.velnenex.framework.TestSupport.Dialog;
import jp.velnenex.framework.TestSupport.Frame;

/**
 * A click on the file-chooser button opens the file dialog and writes the path into the focused field.
 */
public class HDNFCButtonFileChooserTest {

    @Test
    public void clickWritesTheChosenPath() throws Exception {
        Frame frame = new Frame();
        HDNFCFocus fc = new HDNFCFocus();
        JTextField field = new JTextField("old");
        fc.setFocus(field);
        // The frame and title given here become the file dialog's owner and title.
        HDNFCButtonFileChooser button = new HDNFCButtonFileChooser(frame, "Pick", fc);

        // The answer thread starts before the click, since the modal dialog keeps doClick from
        // returning until it is answered.
        AtomicReference<FileDialog> shown = TestSupport.answerFile(DIR + "a.txt");
        EventQueue.invokeAndWait(button::doClick);
        assertEquals(DIR + "a.txt", field.getText());
        assertSame(frame, shown.get().getOwner());
        assertEquals("Pick", shown.get().getTitle());

        // Cancel leaves the field unchanged, so the earlier path stays.
        TestSupport.answerFile(null);
        EventQueue.invokeAndWait(button::doClick);
        assertEquals(DIR + "a.txt", field.getText());
    }

    @Test
    public void directoryFromADialog() throws Exception {
        Dialog dialog = new Dialog(new Frame());
        dialog.setLocation(60, 70);
        HDNFCFocus fc = new HDNFCFocus();
        JTextField field = new JTextField();
        fc.setFocus(field);
        // Built with no parent or title; setParent supplies the parent afterwards.
        HDNFCButtonFileChooser button = new HDNFCButtonFileChooser(null, null, fc);
        button.setParent(dialog);
        // In directory mode only the folder part of the answer is written: DIR + b.txt yields DIR
        // with its trailing separator.
        button.setSelectDirectory(true);

        AtomicReference<FileDialog> shown = TestSupport.answerFile(DIR + "b.txt");
        EventQueue.invokeAndWait(button::doClick);
        assertEquals(DIR, field.getText());
        // With a dialog as parent, the file dialog is owned by a frame of class DummyFrame placed
        // at the dialog's location, 60,70.
        assertEquals("DummyFrame", shown.get().getOwner().getClass().getSimpleName());
        assertEquals(new Point(60, 70), shown.get().getOwner().getLocation());
    }
}
