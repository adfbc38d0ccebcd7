/*
 * Menu item that ends the program with exit status 0, optionally after asking an HDNIExecute
 * callback whether to proceed.
 */
package jp.velnenex.framework.swing.component;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import jp.velnenex.java.util.HDNIExecute;

/**
 * メニューアイテムコンポーネント：終了.<br>
 */
public class HDNFCMenuItemEnd extends HDNFWMenuItem {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 6557601488732008914L;

    /**
     * コンストラクタ.
     * 
     * @param text 表示ラベル
     * @param target テキストフィールド(未使用)
     * @param exeObj 終了実行オブジェクト
     */
    public HDNFCMenuItemEnd(final String text, final JTextField target, final HDNIExecute exeObj) {

        // The implicit base constructor leaves the focus holder null, and target is never stored.
        if (text == null) {
            this.setText("End");
        } else {
            this.setText(text);
        }
        
        this.addActionListener(new ActionListener () {
            public void actionPerformed(final ActionEvent ae) {
                //終了処理
                boolean exe = false;
                // With a callback, exit happens only when execute() returns true; without one, the
                // program exits at once.
                if (exeObj != null) {
                    exe = exeObj.execute();
                }
                
                if (exe || exeObj == null) {
                    // System.exit stops the whole JVM, not just this window.
                    System.exit(0);
                }
            }
        });
        
    }

}
