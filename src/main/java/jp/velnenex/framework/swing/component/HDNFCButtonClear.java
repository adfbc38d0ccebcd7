package jp.velnenex.framework.swing.component;

/**
 * ボタン：クリアボタン.<br>
 */
public class HDNFCButtonClear extends HDNFWButton {
    
    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -6484934434661105986L;

}
