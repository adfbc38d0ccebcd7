/*
 * JPopupMenu base holding a HDNFCFocus holder shared with its items; it has no constructor, so the
 * holder is null until setFocus is called.
 */
package jp.velnenex.framework.swing.component;

import javax.swing.JPopupMenu;

/**
 * ポップアップメニューの基底クラス.<br>
 * ポップアップメニューコンポーネントをカスタマイズするクラスです。<br>
 */
public class HDNFWPopupMenu extends JPopupMenu {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -8979442789774010527L;
    
    /** フォーカス. */
    private HDNFCFocus focus = null;
    
    /**
     * インスタンスの取得.<br>
     * 内部クラスからの自身のコンポーネントを参照するための方法です。
     */
    public HDNFWPopupMenu getInstance() {
        // Gives anonymous listeners a reference to the menu itself.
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
        // Without a holder the new target is dropped silently.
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
            // Null covers both a missing holder and an empty one.
            return null;
        }
        return this.focus.getFocus();
    }
    
}
