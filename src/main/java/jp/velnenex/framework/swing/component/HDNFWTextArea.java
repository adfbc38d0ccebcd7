/*
 * JTextArea subclass whose only addition is a public getRowHeight.
 */
package jp.velnenex.framework.swing.component;

import javax.swing.JTextArea;

/**
 * テキストコンポーネント.<br>
 */
public class HDNFWTextArea extends JTextArea {
    
    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -207104104315001503L;

    /**
     * コンストラクタ.<br>
     * 
     */
    public HDNFWTextArea() {
        super();
    }

    /**
     * コンストラクタ.<br>
     * 
     */
    public HDNFWTextArea(final String text) {
        super(text);
    }
    
    /**
     * ラインの高さを取得
     * 
     * @return ラインの高さ
     */
    public int getRowHeight() {
        // JTextArea declares getRowHeight protected; this override widens it to public so other
        // classes can read the line height.
        return super.getRowHeight();
    }
}
