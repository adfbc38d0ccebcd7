/*
 * Checks the End menu item with System.exit trapped: the trap is installed before each test and
 * removed after it, so a click records the exit status instead of ending the JVM. The item's
 * HDNIExecute decides the outcome: true lets it exit with status 0, false keeps the program
 * running.
 */
package jp.velnenex.framework.swing.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.EventQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.velnenex.framework.TestSupport;

/**
 * The End item ends the program unless its HDNIExecute says no.
 */
public class HDNFCMenuItemEndTest {

    private final TestSupport.ExitTrap trap = new TestSupport.ExitTrap();

    @Before
    public void trapExit() {
        System.setSecurityManager(this.trap);
    }

    @After
    public void removeExitTrap() {
        System.setSecurityManager(null);
    }

    @Test
    public void clickEndsTheProgram() throws Exception {
        // With a null label the item reads End.
        HDNFCMenuItemEnd end = new HDNFCMenuItemEnd(null, null, () -> true);
        assertEquals("End", end.getText());
        // invokeLater because the trapped exit throws inside the click; the empty invokeAndWait
        // then waits until that queued click has run.
        EventQueue.invokeLater(end::doClick);
        EventQueue.invokeAndWait(() -> { });
        assertEquals(Integer.valueOf(0), this.trap.status);
    }

    @Test
    public void executeReturningFalseKeepsItRunning() throws Exception {
        // A false answer leads to no exit and no exception, so invokeAndWait can run the click
        // directly.
        HDNFCMenuItemEnd end = new HDNFCMenuItemEnd("Quit", null, () -> false);
        EventQueue.invokeAndWait(end::doClick);
        assertNull(this.trap.status);
    }
}
