package jp.velnenex.framework.common;

import java.util.Properties;
import java.util.jar.JarFile;

import jp.velnenex.java.lang.HDNRuntimeException;
import jp.velnenex.java.util.HDNFormat;
import jp.velnenex.java.util.HDNStringCheck;

/**
 * フレームワークで使用するメッセージリソース.<br>
 * リソースファイルを読み込むクラスです。<br>
 * フレームワーク各処理の抽象クラスとなります。
 */
public abstract class HDNFWResource {

    /** プロパティ情報. */
    protected Properties prop = null;
    
    /** jarファイルリソース. */
    protected static JarFile jarResource = null;
    
    /**
     * jarファイルリソース情報の設定.
     * 
     * @param value jarファイルリソース情報.
     */
    public static void setJarResource(final JarFile value) {
        // The jar handle is static, so every resource subclass shares it. Setting it here replaces
        // the previous handle for all of them.
        jarResource = value;
    }

    /**
     * jarファイルリソース情報の設定.
     * 
     * @param value パス名(jarファイルへのパス)
     */
    public static void setJarResource(final String value) {
        
        // A null path clears the shared jar before throwing, so no earlier jar stays active after
        // the failed call.
        if (value == null) {
            jarResource = null;
            throw new NullPointerException();
        }
        
        // Any failure to open the file also clears the shared jar and is rethrown as the unchecked
        // HDNRuntimeException.
        try {
            jarResource = new JarFile(value);
        } catch (Exception e) {
            jarResource = null;
            throw new HDNRuntimeException();
        }
        
    }
    
    /**
     * プロパティの取得.
     * 
     * @param key プロパティキー
     * @return プロパティ値。未定義の場合nullが返る
     */
    public String getString(final String key) {
        // Precondition: a subclass must set prop before any getter runs; otherwise this throws
        // NullPointerException.
        return this.prop.getProperty(key);
    }
    
    /**
     * プロパティの取得（拡張）.<br>
     * プロパティ値が未定義（null）の場合、""を戻り値とします。
     * 
     * @param key プロパティキー
     * @return プロパティ値
     */
    public String getStringEx(final String key) {
        // Null is the only value mapped to ""; any defined value is returned as is.
        String value = this.getString(key);
        if (value == null) {
            value = "";
        }
        return value;
    }
    
    /**
     * プロパティの取得.
     * 
     * @param val プロパティキー番号(数値)
     * @return プロパティ値。未定義の場合nullが返る
     */
    public String getString(final int val) {
        // Numeric keys are looked up by their decimal text. For example, 12 reads key "12".
        return this.getString(Integer.toString(val));
    }
    
    /**
     * プロパティの取得（拡張）.<br>
     * プロパティ値が未定義（null）の場合、""を戻り値とします。
     * 
     * @param val プロパティキー番号(数値)
     * @return プロパティ値
     */
    public String getStringEx(final int val) {
        return this.getStringEx(Integer.toString(val));
    }
    
    /**
     * プロパティの取得（整数形式）.<br>
     * プロパティ値が未定義（null）の場合、nullを戻り値とします。<br>
     * プロパティ値が整数形式（全角・半角どちらも）であることが前提となります。<br>
     * （整数値以外の定義値が設定されている場合には、nullが返されます。<br>
     * 
     * @param key プロパティキー
     * @return プロパティ値。未定義の場合nullが返る
     */
    public Integer getInteger(final String key) {
        String param = this.prop.getProperty(key);
        if (param == null) {
            return null;
        }
        // A value that fails the integer check yields null instead of throwing. Callers therefore
        // see a malformed value the same way as a missing one.
        if (!HDNStringCheck.isInteger(param)) {
            return null;
        }
        
        // Full-width digits are converted to single-byte form so that Integer can parse them.
        param = HDNFormat.toSingleByteString(param);
        if (param == null) {
            return null;
        }
        
        return new Integer(param);
    }
    
    /**
     * プロパティの取得（Integer型：拡張）.<br>
     * プロパティ値が未定義（null）の場合、０を戻り値とします。
     * 
     * @param key プロパティキー
     * @return プロパティ値
     */
    public Integer getIntegerEx(final String key) {
        // The 0 fallback applies to non-integer values as well as to undefined keys.
        Integer ret = this.getInteger(key);
        if (ret == null) {
            ret = new Integer(0);
        }
        return ret;
    }
    
    /**
     * プロパティの取得（int型）.
     * 
     * @param key プロパティキー
     * @return プロパティ値
     */
    public int getInt(final String key) {
        // Missing or non-integer values read as 0.
        return this.getIntEx(key, 0);
    }
    
    /**
     * プロパティの取得（int型：拡張）.<br>
     * プロパティ値が未定義（null）の場合、初期値を戻り値とします。
     * 
     * @param key プロパティキー
     * @param defaultValue 初期値
     * @return プロパティ値
     */
    public int getIntEx(final String key, final int defaultValue) {
        // defaultValue covers values that are not integers, not only undefined keys.
        Integer ret = this.getInteger(key);
        if (ret == null) {
            return defaultValue;
        }
        return ret.intValue();
    }
    
    /**
     * プロパティの取得（boolean型）.
     * 
     * @param key プロパティキー
     * @return プロパティ値
     */
    public boolean getBoolean(final String key) {
        return HDNFormat.toBoolean(this.prop.getProperty(key), false);
    }

    /**
     * プロパティの取得（Boolean型）.<br>
     * プロパティ値が未定義（null）の場合、nullを戻り値とします。<br>
     * プロパティ値が未定義（null）またはfalseであることを判定する場合に使用します。
     * 
     * @param key プロパティキー
     * @return プロパティ値
     */
    public Boolean getBool(final String key) {
        return HDNFormat.toBool(this.prop.getProperty(key), null);
    }
    
    /**
     * プロパティの取得（Boolean型：拡張）.<br>
     * プロパティ値が未定義（null）の場合、falseを戻り値とします。<br>
     * プロパティ値がtrueであることを判定する場合に使用します。
     * 
     * @param key プロパティキー
     * @return プロパティ値
     */
    public Boolean getBoolEx(final String key) {
        return HDNFormat.toBool(this.prop.getProperty(key), new Boolean(false));
    }
    
}
