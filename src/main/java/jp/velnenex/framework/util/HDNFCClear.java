/*
 * Empties text fields by setting their text to "". The list and Object overloads both lead to the
 * JTextField overload, and any element that is not a JTextField is skipped.
 */
package jp.velnenex.framework.util;

import java.util.List;

import javax.swing.JTextField;

/**
 * テキストフィールドに残った文字列をまとめて、または個々にクリアするためのユーティリティクラス
 */
public class HDNFCClear {

    /**
     * コンストラクタ
     */
    private HDNFCClear() {

    }

    /**
     * 指定したテキストフィールドの文字列をクリアする
     * 
     * @param textField テキストフィールド
     */
    public static void clear(JTextField textField) {
        if (textField == null) {
            return;
        }

        textField.setText("");
    }

    /**
     * 指定したオブジェクトの文字列をクリアする
     * 
     * @param object オブジェクト
     */
    public static void clear(Object object) {
        // instanceof is false for null, so null objects and list elements are skipped quietly.
        if (object instanceof JTextField) {
            clear((JTextField) object);
        }
    }

    /**
     * 指定したクリア対象コンポーネントリストの文字列をクリアする
     * 
     * @param objList リスト
     */
    public static void clear(List objList) {
        // objList itself must not be null, or size() throws.
        for (int i = 0; i < objList.size(); i++) {
            clear(objList.get(i));
        }
    }

}
