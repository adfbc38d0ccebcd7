/*
 * Button that, when pressed, opens a file or directory chooser over its parent window and copies
 * the chosen path into the focused text field. It is the listener for its own action events. The
 * shared HDNFCFocus holder decides which component receives the path, so the text field must have
 * stored itself there first. The last chosen path stays in filePath and can be read back.
 */
package jp.velnenex.framework.swing.component;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import jp.velnenex.framework.swing.window.HDNFWFrame;
import jp.velnenex.framework.util.HDNFCFileChooserDialog;

/**
 * ボタン：ファイル選択ボタン.<br>
 * ファイル選択ダイアログを呼び出すボタン機能を実装します。<br>
 * フォーカスに指定されたコンポーネントのテキスト選択ダイアログで選択したファイルパスを設定します。<br>
 */
public class HDNFCButtonFileChooser extends HDNFWButton
implements ActionListener {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 6273579970755276977L;
    
    /** 【メンバ変数】ファイルパス. */
    private String filePath = null;
    
    /** 【メンバ変数】選択ダイアログタイトル. */
    private String dialogTitle = null;
    
    /** 【メンバ変数】ディレクトリ選択フラグ. */
    private boolean selectDirectory = false;
    
    /**
     * コンストラクタ.<br>
     * 
     * @param parent 親フレーム(null:無効)
     * @param dialogTitle 選択ダイアログタイトル
     * @param focus フォーカスコンポーネント
     */
    public HDNFCButtonFileChooser(
        final HDNFWFrame parent, final String dialogTitle, final HDNFCFocus focus) {
        // The superclass constructor sets an empty focus holder, which the setFocus call below
        // then replaces.
        super();
        
        this.setDialogTitle(dialogTitle);
        this.setFocus(focus);
        // The frame overload is chosen here because of the parameter type, so a dialog parent can
        // only be given later through setParent(HDNFWDialog).
        this.setParent(parent);
        
        // Zero margin and zero icon gap keep the button no larger than its text or icon.
        this.setMargin(new Insets(0, 0, 0, 0));
        this.setIconTextGap(0);

        // ボタン兼リスナー
        this.addActionListener(this);
    }
    
    /**
     * ファイルを選択するボタンが押下された際のアクションイベントを実装.<br>
     */
    public void actionPerformed(final ActionEvent ae) {
        
        // The frame wins when both parents are set; with neither, no dialog opens and filePath
        // keeps its previous value.
        if (this.parentFrame != null) {
            this.filePath = HDNFCFileChooserDialog.load(
                this.parentFrame, this.dialogTitle, this.selectDirectory);
        } else if (this.parentDialog != null) {
            this.filePath = HDNFCFileChooserDialog.load(
                this.parentDialog, this.dialogTitle, this.selectDirectory);
        }
        
        // The path is written only when a holder exists, its target is a JTextField and the path
        // is not null.
        if (this.getFocus() != null
            && this.getFocus().getFocus()  instanceof JTextField && this.filePath != null) {
            ((JTextField) this.getFocus().getFocus()).setText(this.filePath);
        }
    }
    
    /**
     * コンストラクタ.<br>
     * 
     * @param parent 親フレーム(null:無効)
     * @param dialogTitle 選択ダイアログタイトル
     */
    public HDNFCButtonFileChooser(
        final HDNFWFrame parent, final String dialogTitle) {
        this(parent, dialogTitle, null);
    }
    
    /**
     * コンストラクタ.<br>
     * 
     */
    public HDNFCButtonFileChooser() {
        this(null, null, null);
    }
    
    /**
     * ファイルパスの取得.
     * 
     * @return ファイルパス
     */
    public String getFilePath() {
        return this.filePath;
    }
    
    /**
     * ダイアログタイトルの設定.
     * 
     * @param value ダイアログタイトル
     */
    public void setDialogTitle(final String value) {
        this.dialogTitle = value;
    }
    
    /**
     * ディレクトリ選択フラグの設定.
     * 
     * @param value ディレクトリ選択モードの指定
     */
    public void setSelectDirectory(final boolean value) {
        this.selectDirectory = value;
    }
}
