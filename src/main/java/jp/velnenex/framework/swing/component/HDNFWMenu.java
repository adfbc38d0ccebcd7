/*
 * JMenu base that holds a HDNFCFocus holder and reads or replaces its current target; the holder
 * is shared with the menu's items so all of them see the same target.
 */
package jp.velnenex.framework.swing.component;

import javax.swing.JMenu;

/**
 * メニューの基底クラス.<br>
 * メニューコンポーネントをカスタマイズするクラスです。<br>
 */
public class HDNFWMenu extends JMenu {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -7439177028770614911L;
    
    /** フォーカス. */
    private HDNFCFocus focus = null;
    
    /**
     * コンストラクタ.
     */
    public HDNFWMenu() {
        // Delegates to the holder constructor with null, so focus calls are ignored until setFocus
        // supplies one.
        this(null);
    }
    
    /**
     * コンストラクタ.
     * 
     * @param focus フォーカス
     */
    public HDNFWMenu(final HDNFCFocus focus) {
        this.setFocus(focus);
    }
    
    /**
     * インスタンスの取得.<br>
     * 内部クラスからの自身のコンポーネントを参照するための方法です。
     */
    public HDNFWMenu getInstance() {
        return this;
    }

    /**
     * フォーカスの設定.
     * 
     * @param value フォーカス
     */
    public void setFocus(final HDNFCFocus value) {
        this.focus = value;
    }

    /**
     * フォーカスの取得.
     * 
     * @return フォーカス
     */
    public HDNFCFocus getFocus() {
        return this.focus;
    }

    /**
     * フォーカスに対し新規コンストラクタを設定.
     * 
     * @param value フォーカス
     */
    public void setFocusObj(final Object value) {
        // No holder means the new target is dropped without error.
        if (this.focus == null) {
            return;
        }
        this.focus.setFocus(value);
    }

    /**
     * フォーカスに対しセットされたコンストラクターの取得.
     * 
     * @return フォーカスコンストラクター
     */
    public Object getFocusObj() {
        if (this.focus == null) {
            return null;
        }
        // Returns whatever object last stored itself, which need not be a text field.
        return this.focus.getFocus();
    }
    
}
