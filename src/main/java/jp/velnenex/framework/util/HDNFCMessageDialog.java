package jp.velnenex.framework.util;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * プロパティファイルに定義された内容に従ってメッセージダイアログを表示するためのユーティリティクラス。 コードとダイアログオプションのごく単純なマッピングを行う。
 */
public class HDNFCMessageDialog {

    /**
     * メッセージリソース
     */
    private static HDNFCMessageResource resource = null;

    static {
        // Loaded once when the class initialises. Every code lookup below shares this instance.
        resource = HDNFCMessageResource.getInstance();
    }

    public final static int MD_OK = 0;

    public final static int MD_YESNO = 1;

    /**
     * MB_YES shares the value 0 with MD_OK and with the default result of showMessage, so a 0
     * return alone does not show that Yes was chosen.
     */
    public final static int MB_YES = 0;

    public final static int MB_NO = 1;

    /**
     * コンストラクタ
     */
    private HDNFCMessageDialog() {

    }

    /**
     * エラーメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int error(Component parent, int msgCode, String param, int optCode) {
        // The numeric code is looked up by its decimal text, e.g. 100 becomes "100".
        return error(parent, Integer.toString(msgCode), param, optCode);
    }

    /**
     * エラーメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int error(Component parent, String msgCode, String param, int optCode) {
        // A given param is shown verbatim and msgCode is ignored. Only a null param triggers the
        // lookup.
        if (param == null) {
            param = resource.getString(msgCode);
        }
        return showMessage(parent, param, "ERROR", JOptionPane.ERROR_MESSAGE, optCode);
    }

    /**
     * インフォメーションメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int info(Component parent, int msgCode, String param, int optCode) {
        return info(parent, Integer.toString(msgCode), param, optCode);
    }

    /**
     * インフォメーションメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int info(Component parent, String msgCode, String param, int optCode) {
        if (param == null) {
            param = resource.getString(msgCode);
        }
        return showMessage(parent, param, "INFORMATION", JOptionPane.INFORMATION_MESSAGE, optCode);
    }

    /**
     * ワーニングメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int warning(Component parent, String msgCode, String param, int optCode) {
        if (param == null) {
            param = resource.getString(msgCode);
        }
        return showMessage(parent, param, "WARNING", JOptionPane.WARNING_MESSAGE, optCode);
    }

    /**
     * ワーニングメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int warning(Component parent, int msgCode, String param, int optCode) {
        return warning(parent, Integer.toString(msgCode), param, optCode);
    }

    /**
     * シンプルなメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int plain(Component parent, String msgCode, String param, int optCode) {
        if (param == null) {
            param = resource.getString(msgCode);
        }
        return showMessage(parent, param, "MESSAGE", JOptionPane.PLAIN_MESSAGE, optCode);
    }

    /**
     * シンプルなメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int plain(Component parent, int msgCode, String param, int optCode) {
        return plain(parent, Integer.toString(msgCode), param, optCode);
    }

    /**
     * クエッションメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int question(Component parent, String msgCode, String param, int optCode) {
        if (param == null) {
            param = resource.getString(msgCode);
        }
        return showMessage(parent, param, "QUESTION", JOptionPane.QUESTION_MESSAGE, optCode);
    }

    /**
     * クエッションメッセージダイアログを表示する。
     * 
     * @param parent
     * @param msgCode
     * @param param
     * @param optCode
     * @return
     */
    public static int question(Component parent, int msgCode, String param, int optCode) {
        return question(parent, Integer.toString(msgCode), param, optCode);
    }

    /**
     * メッセージダイアログをオプションに従って表示する
     * 
     * @param parent
     * @param param
     * @param title
     * @param msgType
     * @param optCode
     * @return
     */
    private static int showMessage(Component parent, String param, String title, int msgType, int optCode) {

        // MD_OK shows a message and returns 0. MD_YESNO returns MB_YES or MB_NO. Any other optCode
        // shows nothing and returns 0.
        if (optCode == MD_OK) {

            JOptionPane.showMessageDialog(parent, param, title, msgType);
        } else if (optCode == MD_YESNO) {

            // Closing the confirm dialog without choosing counts as MB_NO, since only YES_OPTION
            // maps to MB_YES.
            if (JOptionPane.showConfirmDialog(parent, param, title, JOptionPane.YES_NO_OPTION, msgType) == JOptionPane.YES_OPTION) {

                return MB_YES;
            } else {

                return MB_NO;
            }

        }

        return 0;
    }

}
