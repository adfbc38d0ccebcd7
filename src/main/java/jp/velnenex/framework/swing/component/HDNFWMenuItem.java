/*
 * JMenuItem base that keeps a HDNFCFocus holder shared with other components and reads or replaces
 * its current target. getFocusTextField narrows that target to a JTextField, the only component
 * type the cut, copy and paste subclasses handle.
 */
package jp.velnenex.framework.swing.component;

import javax.swing.JMenuItem;
import javax.swing.JTextField;

/**
 * メニューアイテムの基底クラス.<br>
 * メニューアイテムコンポーネントをカスタマイズするクラスです。<br>
 */
public class HDNFWMenuItem extends JMenuItem {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 6738805082499626070L;

    /** フォーカス. */
    private HDNFCFocus focus = null;

    /**
     * コンストラクタ.
     * 
     * @param focus フォーカス
     */
    public HDNFWMenuItem(final HDNFCFocus focus) {
        super();

        this.setFocus(focus);
    }

    /**
     * コンストラクタ.
     * 
     */
    public HDNFWMenuItem() {
        // Used by items such as the exit item that need no holder; focus calls then do nothing.
        this(null);
    }

    /**
     * インスタンスの取得.<br>
     * 内部クラスからの自身のコンポーネントを参照するための方法です。
     */
    public HDNFWMenuItem getInstance() {
        // Lets anonymous listeners reach the item, since this inside them names the listener.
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
        // Ignored when no holder is set.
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
        return this.focus.getFocus();
    }

    /**
     * フォーカスに対しセットされたコンストラクターの取得(JTextField限定).
     * 
     * @return フォーカスコンストラクター
     */
    public JTextField getFocusTextField() {
        if (this.focus == null) {
            return null;
        }

        // instanceof is false for a null target, so an empty holder also yields null; any other
        // component type yields null as well.
        if (this.focus.getFocus() instanceof JTextField) {
            return (JTextField) this.focus.getFocus();
        } else {
            return null;
        }
    }

}
