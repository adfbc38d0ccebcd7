/*
 * Checked exception that carries only a detail message, passed unchanged to Exception; it adds no
 * fields or behaviour.
 */
package jp.velnenex.framework.common;

/**
 * フレームワークロジック内で発生した例外をスローするクラス
 */
public class HDNFWException extends Exception {
    
    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = -3636711697275365384L;
    
    /**
     * コンストラクタ
     * 
     * @param errStr エラー情報を詳細に説明する文字列
     */
    public HDNFWException(final String errStr) {
        super(errStr);
    }

}
