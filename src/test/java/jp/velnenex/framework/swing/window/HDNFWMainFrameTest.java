/*
 * Checks that constructing the main frame applies the look and feel, default font, titled-border
 * colour, title, bounds and resizability expected from res/gui.properties, and that the frame
 * keeps the focus holder it was given. A second test closes the shown frame with an ExitTrap
 * installed and expects exit status 0, and the @After hook removes the trap.
 */
package jp.velnenex.framework.swing.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.Test;

import jp.velnenex.framework.TestSupport;
import jp.velnenex.framework.swing.component.HDNFCFocus;

/**
 * The main window with the settings of res/gui.properties.
 */
public class HDNFWMainFrameTest {

    static class Main extends HDNFWMainFrame {
        private static final long serialVersionUID = 1L;

        Main(final HDNFCFocus fc) {
            super(fc);
        }
    }

    @After
    public void removeExitTrap() {
        System.setSecurityManager(null);
    }

    @Test
    public void mainWindowTakesItsSettings() {
        HDNFCFocus fc = new HDNFCFocus();
        Main frame = new Main(fc);
        assertSame(fc, frame.getFocus());
        // After construction, new components get the Metal look and feel and SansSerif 13, as the
        // fresh JLabel shows.
        assertEquals(MetalLookAndFeel.class, UIManager.getLookAndFeel().getClass());
        Font font = new JLabel().getFont();
        assertEquals("SansSerif", font.getName());
        assertEquals(13, font.getSize());
        assertEquals(new Color(0x000080), UIManager.getColor("TitledBorder.titleColor"));
        assertEquals("jp.velnenex.framework", frame.getTitle());
        assertEquals(new Rectangle(100, 100, 480, 160), frame.getBounds());
        assertTrue(frame.isResizable());
    }

    @Test
    public void closingEndsTheProgram() throws Exception {
        TestSupport.ExitTrap trap = new TestSupport.ExitTrap();
        // A null focus holder is accepted.
        Main frame = new Main(null);
        frame.setVisible(true);
        System.setSecurityManager(trap);
        // The close is simulated with a WINDOW_CLOSING event, and the empty invokeAndWait lets
        // anything the close handling queued on the event thread run before the status is read.
        EventQueue.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        EventQueue.invokeAndWait(() -> { });
        assertEquals(Integer.valueOf(0), trap.status);
    }
}
