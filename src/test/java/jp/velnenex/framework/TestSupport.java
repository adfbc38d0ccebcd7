package jp.velnenex.framework;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Permission;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import jp.velnenex.framework.swing.window.HDNFWDialog;
import jp.velnenex.framework.swing.window.HDNFWFrame;

/**
 * Test helpers: jars of resource entries, windows closed from another thread, a trap for System.exit.
 */
public final class TestSupport {

    /** An absolute folder name for chosen paths, with its trailing separator. */
    public static final String DIR = new File("target").getAbsolutePath() + File.separator;

    private TestSupport() {
    }

    /** A plain frame of the framework. */
    public static class Frame extends HDNFWFrame {
        private static final long serialVersionUID = 1L;
    }

    /** A plain modeless dialog of the framework. */
    public static class Dialog extends HDNFWDialog {
        private static final long serialVersionUID = 1L;

        public Dialog(final HDNFWFrame parent) {
            super(parent, false);
        }
    }

    /**
     * Writes a jar whose root holds the given entries (name, text, name, text, ...).
     */
    public static File jar(final File file, final Manifest manifest, final String... entries) throws IOException {
        try (JarOutputStream out = manifest == null ? new JarOutputStream(new FileOutputStream(file))
            : new JarOutputStream(new FileOutputStream(file), manifest)) {
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry(entries[i]));
                out.write(entries[i + 1].getBytes("ISO-8859-1"));
            }
        }
        return file;
    }

    /**
     * Waits for a showing window of the given type, and for the event thread to handle its being
     * shown (an option pane resets its answer then, so a button pressed earlier would be lost).
     */
    public static <T extends Window> T awaitWindow(final Class<T> type) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    synchronized (w.getTreeLock()) {
                        // show() posts its events while it holds this lock
                    }
                    EventQueue.invokeAndWait(() -> { });
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Finds the first component of the given type below a container.
     */
    public static <T> T find(final Container parent, final Class<T> type) {
        for (Component c : parent.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Presses the Swing or AWT button with the given label on the event thread.
     */
    public static void press(final Container parent, final String label) throws Exception {
        final Component button = button(parent, label);
        EventQueue.invokeAndWait(() -> {
            if (button instanceof AbstractButton) {
                ((AbstractButton) button).doClick();
            } else {
                button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label));
            }
        });
    }

    private static Component button(final Container parent, final String label) {
        for (Component c : parent.getComponents()) {
            if (c instanceof AbstractButton && label.equals(((AbstractButton) c).getText())
                || c instanceof Button && label.equals(((Button) c).getLabel())) {
                return c;
            }
            Component found = c instanceof Container ? button((Container) c, label) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * From another thread, waits for the next option pane, keeps it and presses the button whose
     * label UIManager gives under buttonKey (for instance "OptionPane.okButtonText").
     */
    public static AtomicReference<JOptionPane> answer(final String buttonKey) {
        final AtomicReference<JOptionPane> pane = new AtomicReference<JOptionPane>();
        new Thread(() -> {
            try {
                JDialog dialog = awaitWindow(JDialog.class);
                pane.set(find(dialog, JOptionPane.class));
                press(dialog, UIManager.getString(buttonKey));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).start();
        return pane;
    }

    /**
     * From another thread, waits for the next file dialog, keeps it and answers it: path goes into
     * its file name field and OK (Save) is pressed, or with a null path Cancel. The dialog is AWT's own,
     * which -Dsun.awt.disableGtkFileDialogs=true selects.
     */
    public static AtomicReference<FileDialog> answerFile(final String path) {
        final AtomicReference<FileDialog> dialog = new AtomicReference<FileDialog>();
        new Thread(() -> {
            try {
                FileDialog shown = awaitWindow(FileDialog.class);
                dialog.set(shown);
                while (button(shown, "Cancel") == null) {
                    // its peer is still adding the dialog's parts
                    Thread.sleep(50);
                }
                if (path != null) {
                    TextField name = null;
                    for (Component c : shown.getComponents()) {
                        name = c instanceof TextField ? (TextField) c : name;
                    }
                    // the peer may still write the dialog's preset file name into the field
                    do {
                        name.setText(path);
                        Thread.sleep(200);
                    } while (!path.equals(name.getText()));
                }
                press(shown, path == null ? "Cancel" : shown.getMode() == FileDialog.SAVE ? "Save" : "OK");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).start();
        return dialog;
    }

    /**
     * A security manager that allows everything but System.exit, whose status it records.
     * Surefire must start the JVM with -Djava.security.manager=allow.
     */
    public static final class ExitTrap extends SecurityManager {

        /** The status of the last System.exit call, or null. */
        public volatile Integer status = null;

        @Override
        public void checkPermission(final Permission perm) {
        }

        @Override
        public void checkExit(final int value) {
            this.status = value;
            throw new SecurityException("exit " + value);
        }
    }
}
