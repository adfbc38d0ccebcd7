package jp.velnenex.framework.common;

import java.util.Properties;

/**
 * フレームワークで使用するプロパティ設定データ.<br>
 * リソーステキストファイルのパラメータ取得クラスです。<br>
 * 未定義のパラメータに対し初期値の処理を備えています。
 */
public class HDNFWProperties extends Properties {
    
    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 4326782424635877682L;

    /**
     * コンストラクタ.<br>
     * Javaクラス内部からのみの呼び出しが可能です。
     */
    protected HDNFWProperties() {
        
    }
    
    /**
     * プロパティの値を取得する.<br>
     * プロパティ未定義の場合、指定した初期値を戻り値とする。
     * 
     * @param key プロパティキー
     * @param defaultValue 初期値文字列
     * @return プロパティ値文字列
     */
    public String getProperty(final String key, final String defaultValue) {
        
        //親クラスから戻り文字列を取得
        String value = super.getProperty(key);
        //null判定（未定義の場合）
        if (value == null) {
            //初期値を戻り値とする
            value = defaultValue;
        }
        // Only an undefined key (null from the parent lookup) falls back to defaultValue. A
        // defined value is returned as stored, even when it is empty.
        return value;
    }

}
