package jp.velnenex.framework.swing.component;

/**
 * フォーカス操作用コンポーネント.<br>
 * 頻繁に使用するコンポーネントパーツを実装します。
 */
public class HDNFCFocus {
    
    /** フォーカス. */
    Object focus = null;
    
    /**
     * コンストラクタ.<br>
     * 
     */
    public HDNFCFocus() {
    }

    /**
     * フォーカスの設定.
     * 
     * @param value フォーカス
     */
    public void setFocus(final Object value) {
        // This is a shared holder: menus, buttons and fields given the same instance all see the
        // object stored here.
        this.focus = value;
    }
    
    /**
     * フォーカスの取得.
     * 
     * @return フォーカス
     */
    public Object getFocus() {
        return this.focus;
    }
}
