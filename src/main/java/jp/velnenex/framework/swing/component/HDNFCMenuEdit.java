/*
 * Edit menu whose own label and whose cut, paste and copy items take their text from the GUI
 * resource singleton. The menu and all three items share one HDNFCFocus holder, so they act on
 * whichever text field last stored itself there.
 */
package jp.velnenex.framework.swing.component;

import jp.velnenex.framework.swing.util.HDNFCGuiResource;

/**
 * メニューコンポーネント：「編集」項目.<br>
 */
public class HDNFCMenuEdit extends HDNFWMenu {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 7536927249998763668L;
    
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
    public HDNFCMenuEdit(final HDNFCFocus value) {
        super();
        final HDNFCGuiResource prop = HDNFCGuiResource.getInstance();

        this.setText(prop.getString("menu.edit.text"));

        // A null label makes an item fall back to its English default text.
        this.cut = new HDNFCMenuItemCut(prop.getString("menuitem.cut.text"), value);
        this.paste = new HDNFCMenuItemPaste(prop.getString("menuitem.paste.text"), value);
        this.copy = new HDNFCMenuItemCopy(prop.getString("menuitem.copy.text"), value);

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
    public HDNFCMenuEdit() {
        // Without a holder the items do nothing when chosen.
        this(null);
    }

}
