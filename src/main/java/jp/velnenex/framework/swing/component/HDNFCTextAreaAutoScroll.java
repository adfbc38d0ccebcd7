/*
 * Class with only a no-argument constructor; it holds no state.
 */
package jp.velnenex.framework.swing.component;

/**
 * テキストコンポーネント：オートスクロール用.<br>
 */
public class HDNFCTextAreaAutoScroll {

    /**
     * コンストラクタ.<br>
     */
    public HDNFCTextAreaAutoScroll() {
        super();
    }

}
