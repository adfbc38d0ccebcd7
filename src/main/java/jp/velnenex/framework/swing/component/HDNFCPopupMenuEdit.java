/*
 * Context menu with cut, paste and copy items that act on the text field held in a shared
 * HDNFCFocus holder; its labels are fixed Japanese strings rather than resource text.
 */
package jp.velnenex.framework.swing.component;

/**
 * ポップアップメニューコンポーネント：「編集」項目.<br>
 */
public class HDNFCPopupMenuEdit extends HDNFWPopupMenu {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -4810752947875384376L;
    
    // ----------------------- 構成部品 -------------------------------------------
    
    /** 編集_切取り. */
    private HDNFCMenuItemCut cut = null;
    /** 編集_貼付け. */
    private HDNFCMenuItemPaste paste = null;
    /** 編集_コピー. */
    private HDNFCMenuItemCopy copy = null;
    
    /**
     * コンストラクタ.<br>
     * 
     * @param value フォーカス
     */
    public HDNFCPopupMenuEdit(final HDNFCFocus value) {
        // The base popup menu declares no constructor, so its holder stays null until setFocus
        // below.
        super();

        this.cut = new HDNFCMenuItemCut("切り取り", value);
        this.cut.repaint();
        
        this.paste = new HDNFCMenuItemPaste("貼り付け", value);
        this.copy = new HDNFCMenuItemCopy("コピー", value);

        // メニュー項目兼リスナー
        this.cut.addActionListener(this.cut);
        this.paste.addActionListener(this.paste);
        this.copy.addActionListener(this.copy);

        // Items appear in the order cut, paste, copy.
        this.add(this.cut);
        this.add(this.paste);
        this.add(this.copy);
        this.setFocus(value);

    }
    /**
     * コンストラクタ.<br>
     */
    public HDNFCPopupMenuEdit() {
        this(null);
    }

}
