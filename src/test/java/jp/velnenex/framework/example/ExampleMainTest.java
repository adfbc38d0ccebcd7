/*
 * Runs the example program end to end. main shows the frame, and its last Edit menu item must be
 * the End item; that item is then clicked twice, answered No and then Yes from a helper thread,
 * while an ExitTrap records System.exit. The @After hook removes the trap whatever the outcome.
 */
package jp.velnenex.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.EventQueue;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

import jp.velnenex.framework.TestSupport;
import jp.velnenex.framework.swing.component.HDNFCMenuItemEnd;

/**
 * The example program starts its main window, and its End item asks before it ends the program.
 */
public class ExampleMainTest {

    @After
    public void removeExitTrap() {
        System.setSecurityManager(null);
    }

    @Test
    public void startsAndEndsOnYes() throws Exception {
        // main returns at once and the frame is built later on the event thread, so the test waits
        // for it to show.
        ExampleMain.main(new String[0]);
        ExampleMain frame = TestSupport.awaitWindow(ExampleMain.class);
        JMenu edit = frame.getJMenuBar().getMenu(0);
        JMenuItem end = edit.getItem(edit.getItemCount() - 1);
        assertEquals(HDNFCMenuItemEnd.class, end.getClass());

        TestSupport.ExitTrap trap = new TestSupport.ExitTrap();
        System.setSecurityManager(trap);
        // The answer thread starts before the click, because the modal question blocks doClick
        // until it is answered.
        TestSupport.answer("OptionPane.noButtonText");
        EventQueue.invokeAndWait(end::doClick);
        assertNull(trap.status);

        TestSupport.answer("OptionPane.yesButtonText");
        // invokeLater because after Yes the trapped System.exit throws inside the click; the loop
        // polls up to 100 times 50 ms for the recorded status.
        EventQueue.invokeLater(end::doClick);
        for (int i = 0; i < 100 && trap.status == null; i++) {
            Thread.sleep(50);
        }
        assertEquals(Integer.valueOf(0), trap.status);
    }
}
