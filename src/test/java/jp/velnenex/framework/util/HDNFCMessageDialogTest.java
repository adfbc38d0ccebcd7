/*
 * Checks the error, info, warning, plain and question calls of HDNFCMessageDialog against
 * JOptionPane. TestSupport.answer names the button key to press and returns a reference to the
 * pane that was shown. When the text is null, the message is looked up by code in the catalogue:
 * 100 and 200 have entries, and 999 falls back to the not-defined entry. Text that is given is
 * shown as is. Codes may be passed as int or as String. HDNFCMessageResource is checked for the
 * status name and code of catalogue entries.
 */
package jp.velnenex.framework.util;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;

import org.junit.Test;

import jp.velnenex.framework.TestSupport;

/**
 * Message dialogs and the message catalogue of res/message.properties.
 */
public class HDNFCMessageDialogTest {

    /**
     * This is the Swing UI-defaults key for the OK button label, passed to TestSupport.answer to
     * choose which button is pressed.
     */
    private static final String OK = "OptionPane.okButtonText";

    @Test
    public void eachKindShowsItsMessageType() {
        AtomicReference<JOptionPane> pane = TestSupport.answer(OK);
        // An MD_OK dialog answered with OK returns 0. The null text makes the message come from
        // code 100.
        assertEquals(0, HDNFCMessageDialog.error(null, 100, null, HDNFCMessageDialog.MD_OK));
        assertEquals("実行環境が条件を満たしていません。", pane.get().getMessage());
        assertEquals(JOptionPane.ERROR_MESSAGE, pane.get().getMessageType());

        pane = TestSupport.answer(OK);
        HDNFCMessageDialog.info(null, 0, "info text", HDNFCMessageDialog.MD_OK);
        assertEquals("info text", pane.get().getMessage());
        assertEquals(JOptionPane.INFORMATION_MESSAGE, pane.get().getMessageType());

        pane = TestSupport.answer(OK);
        // Here the code is passed as the String "0", which goes through the same kind of call as
        // the int form.
        HDNFCMessageDialog.warning(null, "0", "warning text", HDNFCMessageDialog.MD_OK);
        assertEquals(JOptionPane.WARNING_MESSAGE, pane.get().getMessageType());

        pane = TestSupport.answer(OK);
        HDNFCMessageDialog.plain(null, 0, "plain text", HDNFCMessageDialog.MD_OK);
        assertEquals(JOptionPane.PLAIN_MESSAGE, pane.get().getMessageType());

        pane = TestSupport.answer(OK);
        HDNFCMessageDialog.question(null, "0", "question text", HDNFCMessageDialog.MD_OK);
        assertEquals(JOptionPane.QUESTION_MESSAGE, pane.get().getMessageType());
    }

    @Test
    public void yesNoReturnsTheAnswer() {
        AtomicReference<JOptionPane> pane = TestSupport.answer("OptionPane.yesButtonText");
        // An MD_YESNO dialog answered with the yes button returns MB_YES. With null text, code 200
        // supplies the question shown.
        assertEquals(HDNFCMessageDialog.MB_YES, HDNFCMessageDialog.question(null, 200, null, HDNFCMessageDialog.MD_YESNO));
        assertEquals("終了しますか？", pane.get().getMessage());

        TestSupport.answer("OptionPane.noButtonText");
        // The same code sent through warning and answered with no returns MB_NO, so the dialog
        // kind does not change how answers map.
        assertEquals(HDNFCMessageDialog.MB_NO, HDNFCMessageDialog.warning(null, 200, null, HDNFCMessageDialog.MD_YESNO));
    }

    @Test
    public void unknownCodeGivesTheNomessageEntry() {
        AtomicReference<JOptionPane> pane = TestSupport.answer(OK);
        // Code "999" has no entry of its own, so the nomessage entry's text is shown instead.
        HDNFCMessageDialog.info(null, "999", null, HDNFCMessageDialog.MD_OK);
        assertEquals("メッセージが定義されていません。", pane.get().getMessage());

        HDNFCMessageResource resource = HDNFCMessageResource.getInstance();
        // A code without its own entry reports ERROR as its status name.
        assertEquals("ERROR", resource.getStatusName(999));
        assertEquals("QUESTION", resource.getStatusName("200"));
        // The String "200" resolves to the int code 200.
        assertEquals(200, resource.getStatusCode("200"));
    }
}
