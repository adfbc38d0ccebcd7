/*
 * Menu item that copies the selected text of the JTextField held in its shared HDNFCFocus; any
 * other target, or no holder at all, makes it do nothing.
 */
package jp.velnenex.framework.swing.component;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

/**
 * メニューアイテムコンポーネント：コピー.<br>
 */
public class HDNFCMenuItemCopy extends HDNFWMenuItem implements ActionListener {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 3679071899624528974L;

    /**
     * コンストラクタ.
     * 
     * @param text 表示ラベル
     * @param focus フォーカス
     */
    public HDNFCMenuItemCopy(final String text, final HDNFCFocus focus) {
        // Stores the focus holder through the base class; the item does not register itself as a
        // listener, so its owner must add it for the action to run.
        super(focus);
        
        if (text == null) {
            this.setText("Copy");
        } else {
            this.setText(text);
        }

    }

    /**
     * 実行ボタン押下処理.
     * 
     * @param ae ActionEventオブジェクト
     */
    public void actionPerformed(final ActionEvent ae) {
        // フォーカスがTextFieldの場合のみ処理
        if (this.getInstance().getFocus() != null && (this.getInstance().getFocus().getFocus() instanceof JTextField)) {
            ((JTextField) this.getInstance().getFocus().getFocus()).copy();
        }
    }

}
