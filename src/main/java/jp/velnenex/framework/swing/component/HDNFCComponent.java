package jp.velnenex.framework.swing.component;

/**
 * フレームワークコンポーネント用のインターフェース.<br>
 * Framework Component クラスとの規制のためのみのインターフェース(処理内容なし)
 */
public interface HDNFCComponent {

}
