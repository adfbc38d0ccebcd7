/*
 * JTextField base that holds a HDNFCFocus holder; subclasses store the field as the holder's
 * target so menu items and buttons sharing the holder act on it.
 */
package jp.velnenex.framework.swing.component;

import javax.swing.JTextField;

/**
 * テキストフィールドの基底クラス.<br>
 * テキストフィールドコンポーネントをカスタマイズするクラスです。<br>
 */
public class HDNFWTextField extends JTextField {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 6760005544249160839L;
    
    /** フォーカス. */
    private HDNFCFocus focus = null;

    /**
     * コンストラクタ.
     * 
     * @param focus フォーカス
     */
    public HDNFWTextField(final HDNFCFocus focus) {
        super();
        
        // A null holder is allowed; the focus methods then do nothing or return null.
        this.setFocus(focus);
    }
    
    /**
     * コンストラクタ.
     * 
     */
    public HDNFWTextField() {
        this(null);
    }

    /**
     * インスタンスの取得.<br>
     * 内部クラスからの自身のコンポーネントを参照するための方法です。
     */
    public HDNFWTextField getInstance() {
        // Lets anonymous listeners pass the field itself, as setFocusObj(getInstance()) does in
        // subclasses.
        return this;
    }
    
    /**
     * フォーカスの設定.<br>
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
        // Guards against a field created without a holder.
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
        // Returns the current target, which may be another field sharing the holder.
        return this.focus.getFocus();
    }

}
