package jp.velnenex.framework.util;

import java.awt.FileDialog;

import jp.velnenex.framework.swing.util.HDNFCGuiResource;
import jp.velnenex.framework.swing.window.HDNFWDialog;
import jp.velnenex.framework.swing.window.HDNFWFrame;

/**
 * ファイルチューザダイアログを表示するためのユーティリティクラス。
 */
public class HDNFCFileChooserDialog {

    /**
     * コンストラクタ
     */
    private HDNFCFileChooserDialog() {

    }

    /**
     * ファイルチューザダイアログを開く。
     * 
     * @param window ウィンドウ
     * @param title ダイアログタイトル
     * @return ディレクトリ＋ファイル名
     */
    public static String load(HDNFWFrame window, String title) {
        return load(window, title, false);
    }

    /**
     * ファイルチューザダイアログを開く。
     * 
     * @param window　ウィンドウ
     * @param title　ダイアログタイトル
     * @param flg　true：ディレクトリの選択、false：ファイルの選択
     * @return ディレクトリ＋ファイル名
     */
    public static String load(HDNFWFrame window, String title, boolean flg) {
        HDNFCGuiResource guires = HDNFCGuiResource.getInstance();
        // A null title falls back to the resource text.
        if (title == null) {
            title = guires.getStringEx("filechooser.load.title");
        }
        StringBuffer sb = new StringBuffer("");
        FileDialog fc = new FileDialog(window, title, FileDialog.LOAD);
        if (flg) {
            // In directory mode a preset file name is shown, and only the chosen directory is
            // returned. The file part is dropped; a null file means the user cancelled.
            fc.setFile(".directory");
            // setVisible blocks until the modal FileDialog closes, so the results read below
            // reflect the user's choice.
            fc.setVisible(true);
            if (fc.getMode() == FileDialog.LOAD && fc.getFile() != null && fc.getDirectory() != null) {
                return fc.getDirectory();
            }
        } else {
            fc.setVisible(true);
            // A null file means the user cancelled, and load then returns null.
            if (fc.getMode() == FileDialog.LOAD && fc.getFile() != null) {
                if (fc.getDirectory() != null) {
                    sb.append(fc.getDirectory());
                }
                sb.append(fc.getFile());
                return new String(sb);
            }
        }
        return null;
    }

    /**
     * ファイルチューザダイアログを開く。
     * 
     * @param dialog　ダイアログ
     * @param title　ダイアログタイトル
     * @return ディレクトリ＋ファイル名
     */
    public static String load(HDNFWDialog dialog, String title) {
        return load(dialog, title, false);
    }

    /**
     * ファイルチューザダイアログを開く。
     * 
     * @param dialog ダイアログ
     * @param title　ダイアログタイトル
     * @param flg　true：ディレクトリの選択、false：ファイルの選択
     * @return ディレクトリ＋ファイル名
     */
    public static String load(HDNFWDialog dialog, String title, boolean flg) {
        // The file dialog is owned by a hidden frame placed at the dialog's position rather than
        // by the dialog. The frame is disposed once the file dialog closes.
        HDNFWFrame window = new DummyFrame(dialog);
        window.setLocation(dialog.getX(), dialog.getY());
        window.setVisible(false);
        try {
            return load(window, title, flg);
        } finally {
            window.dispose();
        }
    }

    /**
     * ファイルセーブダイアログを開く。
     * 
     * @param window ウィンドウ
     * @param title　ダイアログタイトル
     * @return ディレクトリ＋ファイル名
     */
    public static String save(HDNFWFrame window, String title) {
        HDNFCGuiResource guires = HDNFCGuiResource.getInstance();
        if (title == null) {
            title = guires.getStringEx("filechooser.load.title");
        }
        StringBuffer sb = new StringBuffer("");
        FileDialog fc = new FileDialog(window, title, FileDialog.SAVE);
        fc.setVisible(true);
        if (fc.getMode() == FileDialog.SAVE && fc.getFile() != null) {
            if (fc.getDirectory() != null) {
                sb.append(fc.getDirectory());
            }
            sb.append(fc.getFile());
        }
        // Unlike load, a cancelled save yields an empty string, never null.
        return new String(sb);
    }

    /**
     * ファイルセーブダイアログを開く。
     * 
     * @param dialog　ダイアログ
     * @param title　ダイアログタイトル
     * @return ディレクトリ＋ファイル名
     */
    public static String save(HDNFWDialog dialog, String title) {
        HDNFWFrame window = new DummyFrame(dialog);
        window.setLocation(dialog.getX(), dialog.getY());
        window.setVisible(false);
        try {
            return save(window, title);
        } finally {
            window.dispose();
        }
    }

}
