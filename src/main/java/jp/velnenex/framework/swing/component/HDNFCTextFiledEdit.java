package jp.velnenex.framework.swing.component;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.SwingUtilities;

/**
 * テキストフィールドコンポーネント（編集用）.<br>
 */
public class HDNFCTextFiledEdit extends HDNFWTextField
implements MouseListener, FocusListener {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -7044214844678445212L;
    
    /** フォーカスセットフラグ. */
    private boolean focusFlg = false;
    
    /** マウスポインタ位置（マウスが範囲内にあるかのフラグ）. */
    private boolean isEnter = false;
    
    /**
     * コンストラクタ.<br>
     * 
     * @param focus フォーカス
     */
    public HDNFCTextFiledEdit(final HDNFCFocus focus) {
        super();

        // The field is its own mouse and focus listener.
        this.setFocus(focus);
        this.addMouseListener(this);
        this.addFocusListener(this);
    }

    /**
     * コンストラクタ.<br>
     * 
     */
    public HDNFCTextFiledEdit() {
        this(null);
    }
    
    /**
     * マウスクリックイベント.
     * 
     * @param me MouseEventオブジェクト
     */
    public void mouseClicked(final MouseEvent me) {
        // なにもしない
    }
    
    /**
     * マウスエンターイベント.
     * 
     * @param me MouseEventオブジェクト
     */
    public void mouseEntered(final MouseEvent me) {
        this.isEnter = true;
    }
    
    /**
     * マウスイグジットイベント.
     * 
     * @param me MouseEventオブジェクト
     */
    public void mouseExited(final MouseEvent me) {
        this.isEnter = false;
    }

    /**
     * マウスプレスイベント.<br>
     * マウス押下時にフォーカスをセット（右クリックにてフォーカスをセットする為の用意）<br>
     * 
     * @param me MouseEventオブジェクト
     */
    public void mousePressed(final MouseEvent me) {
        //フォーカスをセット
        this.requestFocusInWindow();
        
        //左ボタン押下判定
        if (SwingUtilities.isLeftMouseButton(me) && !this.focusFlg) {
            // focusFlg records that a left click already placed the caret or selection. A
            // following popup then keeps that selection instead of selecting all.
            this.focusFlg = true;
        }

        // Linux・Macではポップアップトリガーが押下時に来る
        this.showPopup(me);
    }
    
    /**
     * マウスリリースイベント.<br>
     * 右クリックの場合ポップアップメニュー表示<br>
     * 
     * @param me MouseEventオブジェクト
     */
    public void mouseReleased(final MouseEvent me) {
        //マウスエンターしているかをチェック
        if (!this.isEnter) {
            // Releases after the pointer has left the field are ignored, so no popup appears for
            // them.
            return;
        }
        
        //右ボタン押下判定
        if (SwingUtilities.isRightMouseButton(me)) {
            //フォーカスをセット
            this.requestFocusInWindow();
        }

        // Windowsではポップアップトリガーが離した時に来る
        this.showPopup(me);
    }

    /**
     * ポップアップトリガーの場合ポップアップメニュー表示.
     * 
     * @param me MouseEventオブジェクト
     */
    private void showPopup(final MouseEvent me) {
        //ポップアップトリガー判定
        if (me.isPopupTrigger() && this.getFocus() != null) {
            //選択されていない場合、全選択
            if (!this.focusFlg) {
                // Select-all happens only when no left press occurred since focus was last lost,
                // because focusLost clears focusFlg.
                this.selectAll();
                this.focusFlg = true;
            }
            //フォーカスオブジェクトの設定
            this.setFocusObj(this.getInstance());
            //ポップアップメニューを表示
            HDNFCPopupMenuEdit popup = new HDNFCPopupMenuEdit(this.getFocus());
            // The popup is not focusable so that opening it does not take focus from the field.
            // Taking focus would fire focusLost and clear focusFlg.
            popup.setFocusable(false);
            // A new popup is built on each trigger and is bound to the current focus holder.
            popup.show(me.getComponent(), me.getX(), me.getY());
        }
        
    }

    /**
     * フォーカス取得イベント（enter）.<br>
     * フォーカスに自身をセット。
     * 
     * @param fe FocusEventオブジェクト
     */
    public void focusGained(final FocusEvent fe) {
        
        // Each field that gains focus stores itself in the shared holder, so edit menus act on the
        // last focused field.
        if (this.getFocus() != null) {
            //フォーカスオブジェクトの設定
            this.setFocusObj(this.getInstance());
        }
    }

    /**
     * フォーカス解除イベント（leave）.<br>
     * 
     * @param fe FocusEventオブジェクト
     */
    public void focusLost(final FocusEvent fe) {
        //フォーカス取得のフラグをOFF
        this.focusFlg = false;
    }
}
