/*
 * Gives one shared access point to message properties. getInstance loads res/message.properties
 * from disk when jarResource is null, or otherwise the message.properties entry of that jar. Load
 * failures are swallowed, leaving an empty Properties, so every lookup falls back. Each value is
 * read as "number,status name,message" split on at most two commas. getString and getStatusName
 * take the third and second parts and fall back to the "nomessage" entry, then to "No message!".
 * getInteger and getInt parse the first part.
 */
package jp.velnenex.framework.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import jp.velnenex.framework.common.HDNFWResource;
import jp.velnenex.java.util.HDNFormat;

/**
 * メッセージプロパティファイルを読み込み、そこに記述されたメッセージに直接アクセスするためのクラス。
 * メッセージプロパティファイルのエントリには「メッセージコード=番号,ステータス名,メッセージ」が記述されているものとする。
 */
public class HDNFCMessageResource extends HDNFWResource {

    /**
     * インスタンス変数
     */
    private static HDNFCMessageResource resource = null;

    /**
     * コンストラクタ
     */
    private HDNFCMessageResource() {

    }

    /**
     * インスタンスの取得
     * 
     * @return HDNFCMessageResource インスタンス
     */
    public static HDNFCMessageResource getInstance() {

        if (resource == null) {

            // The instance is cached before loading, so a failed load leaves a cached empty
            // instance and is never retried.
            resource = new HDNFCMessageResource();

            resource.prop = new Properties();

            InputStream is = null;

            try {

                if (jarResource == null) {
                    is = new FileInputStream("res/message.properties");
                } else {
                    is = jarResource.getInputStream(jarResource.getJarEntry("message.properties"));
                }
                resource.prop.load(is);

            } catch (FileNotFoundException e) {

            } catch (IOException e) {

            } finally {

                // The stream is closed whichever branch opened it, and a failure to close is
                // ignored.
                if (is != null) {
                    try {
                        is.close();

                    } catch (IOException e) {
                    }
                }

            }
        }

        return resource;
    }

    /**
     * メッセージコード文字列をキーとしてプロパティファイルからメッセージを取出すメソッド。
     * 
     * @param key メッセージコード文字列
     * @return プロパティファイルの値。
     */
    public String getString(String key) {

        String props = super.getString(key);

        if (props == null) {

            // Guards against endless recursion: only a lookup of "nomessage" itself stops here.
            // Example: key "E001" missing leads to getString("nomessage"), which returns that
            // entry's message or "No message!", never null.
            props = "nomessage".equals(key) ? null : this.getString("nomessage");

            if (props == null) {
                return "No message!";
            } else {
                return props;
            }
        }

        // Limit 3 keeps commas inside the message: "100,ERROR,File a, b" gives the message "File
        // a, b".
        String[] msgs = props.split(",", 3);

        // Catches entries such as "100,ERROR" that have no message part; they get the same
        // fallback as a missing key.
        if (msgs.length < 3) {
            props = "nomessage".equals(key) ? null : this.getString("nomessage");

            if (props == null) {
                return "No message!";
            } else {
                return props;
            }
        }

        return msgs[2];
    }

    /**
     * メッセージコード番号（整数）をキーとしてプロパティファイルからメッセージを取出すメソッド。
     * 
     * @param key メッセージコード
     * @return プロパティファイルの値。
     */
    public String getString(int key) {

        return getString(Integer.toString(key));
    }

    /**
     * メッセージコード文字列をキーとしてプロパティファイルからメッセージを取出すメソッド。
     * 
     * @param key メッセージコード文字列
     * @return プロパティファイルの値。
     */
    public String getMessage(String key) {

        return getString(key);
    }

    /**
     * メッセージコードに定義された数値を整数値として取得するメソッド。
     * 
     * @param key メッセージコード
     * @return プロパティに定義された数値
     */
    public int getInt(String key) {

        Integer iInt = getInteger(key);

        // A missing key gives 0, which cannot be told apart from an entry whose number is 0.
        if (iInt == null) {
            return 0;
        } else {
            return iInt.intValue();
        }
    }

    /**
     * メッセージコードに定義された数値を整数値として取得するメソッド。
     * 
     * @param key メッセージコード
     * @return プロパティに定義された数値
     */
    public int getInt(int key) {

        return getInt(Integer.toString(key));
    }

    /**
     * メッセージコードに定義された数値をInteger型として取得するメソッド。
     * 
     * @param key メッセージコード
     * @return プロパティに定義された数値のInteger型
     */
    public Integer getInteger(String key) {

        String props = super.getString(key);

        if (props == null) {
            return null;
        }

        String[] msgs = props.split(",", 3);

        if (msgs.length == 0) {
            return null;

        } else {
            // The first part goes through HDNFormat.toSingleByteString before parsing. If it is
            // still not a decimal integer, the Integer constructor throws NumberFormatException;
            // there is no fallback here, unlike getString.
            return new Integer(HDNFormat.toSingleByteString(msgs[0]));
        }

    }

    /**
     * メッセージコードに定義された数値をInteger型として取得するメソッド。
     * 
     * @param key メッセージコード
     * @return プロパティに定義された数値のInteger型
     */
    public Integer getInteger(int key) {

        return getInteger(Integer.toString(key));
    }

    /**
     * メッセージコードに定義されたステータス名（文字列）を取得するメソッド。
     * 
     * @param key メッセージコード
     * @return プロパティに定義されたステータス名
     */
    public String getStatusName(String key) {

        String props = super.getString(key);

        if (props == null) {

            // Same fallback chain as getString, but the fallback is the status name of the
            // "nomessage" entry.
            props = "nomessage".equals(key) ? null : this.getStatusName("nomessage");

            if (props == null) {
                return "No message!";
            } else {
                return props;
            }
        }

        String[] msgs = props.split(",", 3);

        // Only two parts are needed here, so "100,ERROR" yields "ERROR".
        if (msgs.length < 2) {
            props = "nomessage".equals(key) ? null : this.getStatusName("nomessage");

            if (props == null) {
                return "No message!";
            } else {
                return props;
            }
        }

        return msgs[1];

    }

    /**
     * メッセージコードに定義されたステータス名（文字列）を取得するメソッド。
     * 
     * @param key メッセージコード
     * @return プロパティに定義されたステータス名
     */
    public String getStatusName(int key) {

        return getStatusName(Integer.toString(key));
    }

    /**
     * メッセージコードに定義されたステータスコードを取得するメソッド。
     * 
     * @param key メッセージコード
     * @return プロパティに定義されたステータスコード
     */
    public int getStatusCode(String key) {

        // The status code is the first part of the entry, the same number getInt returns.
        return getInt(key);
    }

    /**
     * メッセージコードに定義されたステータスコードを取得するメソッド。
     * 
     * @param key
     * @return プロパティに定義されたステータスコード
     */
    public int getStatusCode(int key) {

        return getInt(key);
    }

}
