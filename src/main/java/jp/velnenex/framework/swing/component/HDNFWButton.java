/*
 * JButton base that keeps references to an owning frame or dialog and to a HDNFCFocus holder
 * shared with other components. Subclasses read the protected parent fields directly, and use
 * setFocusObj and getFocusObj to write and read the current target through the holder, so every
 * component sharing the holder sees the same target.
 */
package jp.velnenex.framework.swing.component;

import javax.swing.JButton;

import jp.velnenex.framework.swing.window.HDNFWDialog;
import jp.velnenex.framework.swing.window.HDNFWFrame;

/**
 * ボタンの基底クラス.<br>
 * ボタンコンポーネントをカスタマイズするクラスです。<br>
 */
public class HDNFWButton extends JButton {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -6055525975467518554L;

    /** 親ダイアログクラス. */
    protected HDNFWDialog parentDialog = null;
    /** 親フレームクラス. */
    protected HDNFWFrame parentFrame = null;
    /** フォーカス. */
    private HDNFCFocus focus = null;

    /**
     * 親ダイアログの設定.
     * 
     * @param value ダイアログ
     */
    public void setParent(final HDNFWDialog value) {
        // The two setParent overloads are chosen by the argument's static type; setting one leaves
        // the other unchanged.
        this.parentDialog = value;
    }

    /**
     * 親フレームの設定.
     * 
     * @param value フレーム
     */
    public void setParent(final HDNFWFrame value) {
        this.parentFrame = value;
    }

    /**
     * 親ダイアログの取得.
     * 
     * @return 親ダイアログ
     */
    public HDNFWDialog getParentDialog() {
        return this.parentDialog;
    }

    /**
     * 親フレームの取得.
     * 
     * @return 親フレーム
     */
    public HDNFWFrame getParentFrame() {
        return this.parentFrame;
    }

    /**
     * コンストラクタ.
     * 
     * @param value フォーカス
     */
    public HDNFWButton(final HDNFCFocus value) {
        super();

        this.setFocus(value);
    }

    /**
     * コンストラクタ.
     * 
     */
    public HDNFWButton() {
        this(null);
    }

    /**
     * インスタンスの取得.<br>
     * 内部クラスからの自身のコンポーネントを参照するための方法です。
     */
    public HDNFWButton getInstance() {
        // Inside an anonymous listener, this names the listener, so getInstance gives access to
        // the button.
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
        // With no holder the call is silently ignored rather than throwing.
        if (this.focus == null) {
            return;
        }
        // Changes the target for every component sharing this holder.
        this.focus.setFocus(value);
    }

    /**
     * フォーカスに対しセットされたコンストラクターの取得.
     * 
     * @return フォーカスコンストラクター
     */
    public Object getFocusObj() {
        // Null means either no holder or no target stored.
        if (this.focus == null) {
            return null;
        }
        return this.focus.getFocus();
    }

}
