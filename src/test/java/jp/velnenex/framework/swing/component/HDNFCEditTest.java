/*
 * Exercises the edit components that share one HDNFCFocus. The Edit menu's cut, paste and copy
 * items act on whatever text field the holder names. HDNFCTextFiledEdit records itself in the
 * holder when clicked and opens a popup edit menu on a right-click. The second test needs a real
 * screen, since Robot moves and clicks the mouse on a shown frame.
 */
package jp.velnenex.framework.swing.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.Test;

/**
 * Edit menu, popup edit menu and edit text field acting through one shared HDNFCFocus.
 */
public class HDNFCEditTest {

    @Test
    public void editMenuActsOnTheFocusedField() throws Exception {
        HDNFCFocus fc = new HDNFCFocus();
        JTextField field = new JTextField("hello");
        fc.setFocus(field);
        HDNFCMenuEdit menu = new HDNFCMenuEdit(fc);
        // The labels are fixed Japanese texts, and the items come in the order cut, paste, copy.
        assertEquals("編集", menu.getText());
        assertEquals("切り取り", menu.getItem(0).getText());
        assertEquals("貼り付け", menu.getItem(1).getText());
        assertEquals("コピー", menu.getItem(2).getText());

        // Cutting "he" leaves llo with he on the clipboard, and pasting at caret 3 appends it,
        // giving llohe.
        field.select(0, 2);
        menu.getItem(0).doClick();
        assertEquals("llo", field.getText());
        field.setCaretPosition(3);
        menu.getItem(1).doClick();
        assertEquals("llohe", field.getText());
        // Copying llo changes the clipboard but not the text, and pasting at the end gives
        // llohello.
        field.select(0, 3);
        menu.getItem(2).doClick();
        field.setCaretPosition(5);
        menu.getItem(1).doClick();
        assertEquals("llohello", field.getText());

        // no text field in the holder: nothing happens
        fc.setFocus(new Object());
        // Everything is selected, so a cut would show if it acted on the field.
        field.selectAll();
        menu.getItem(0).doClick();
        assertEquals("llohello", field.getText());
    }

    @Test
    public void textFieldRecordsFocusAndShowsThePopup() throws Exception {
        HDNFCFocus fc = new HDNFCFocus();
        // Both fields share fc, so the holder names whichever field was clicked last.
        HDNFCTextFiledEdit a = new HDNFCTextFiledEdit(fc);
        HDNFCTextFiledEdit b = new HDNFCTextFiledEdit(fc);
        a.setText("alpha beta");
        b.setText("gamma");
        JFrame frame = new JFrame();
        frame.getContentPane().setLayout(new FlowLayout());
        frame.getContentPane().add(a);
        frame.getContentPane().add(b);
        // Fixed bounds keep the fields on screen where Robot can click them.
        EventQueue.invokeAndWait(() -> {
            frame.setBounds(50, 50, 400, 100);
            frame.setVisible(true);
        });
        Robot robot = new Robot();
        // The delay between Robot events and waitForIdle let focus and popup events be handled
        // before the assertions read them.
        robot.setAutoDelay(30);
        robot.waitForIdle();

        // A left click moves focus to b, which records itself.
        click(robot, b, InputEvent.BUTTON1_DOWN_MASK);
        assertSame(b, fc.getFocus());

        // a right-click on a field that gained focus by it selects all
        click(robot, a, InputEvent.BUTTON3_DOWN_MASK);
        assertSame(a, fc.getFocus());
        assertEquals("alpha beta", a.getSelectedText());
        // The open popup is the first element of the menu selection path.
        MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
        assertTrue(path[0] instanceof HDNFCPopupMenuEdit);
        HDNFCPopupMenuEdit popup = (HDNFCPopupMenuEdit) path[0];
        assertSame(fc, popup.getFocus());
        // Cut removes the all-selected text and leaves the field empty, and paste brings alpha
        // beta back from the clipboard.
        EventQueue.invokeAndWait(() -> ((HDNFCMenuItemCut) popup.getComponent(0)).doClick());
        assertEquals("", a.getText());
        EventQueue.invokeAndWait(() -> ((HDNFCMenuItemPaste) popup.getComponent(1)).doClick());
        assertEquals("alpha beta", a.getText());

        // after a left click placed the caret, a right-click keeps it
        click(robot, b, InputEvent.BUTTON1_DOWN_MASK);
        click(robot, a, InputEvent.BUTTON1_DOWN_MASK);
        click(robot, a, InputEvent.BUTTON3_DOWN_MASK);
        assertSame(a, fc.getFocus());
        assertNull(a.getSelectedText());
        assertTrue(MenuSelectionManager.defaultManager().getSelectedPath()[0] instanceof HDNFCPopupMenuEdit);
        // Disposed so the shown frame does not outlive the test.
        EventQueue.invokeAndWait(frame::dispose);
    }

    /**
     * Clicks the centre of the field and waits until the resulting events are handled; the field
     * must be showing, or getLocationOnScreen throws.
     */
    private static void click(final Robot robot, final JTextField field, final int button) {
        Point p = field.getLocationOnScreen();
        robot.mouseMove(p.x + field.getWidth() / 2, p.y + field.getHeight() / 2);
        robot.mousePress(button);
        robot.mouseRelease(button);
        robot.waitForIdle();
    }
}
