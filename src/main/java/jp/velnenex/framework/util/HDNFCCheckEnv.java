/*
 * Checks the running environment against the values listed in res/envcheck.properties. getInstance
 * builds one shared instance holding the JVM system properties and the loaded file. check(code)
 * maps a code to a property key and splits the listed value on commas. It returns true as soon as
 * one entry matches the live system property: by case-insensitive substring for the OS name, and
 * through HDNComparison.version for versions, with the comparison mode chosen by the code. Each
 * failed check records its key and the live value in checkMap, which allCheck and getCheckMap both
 * return, so failures accumulate across calls.
 */
package jp.velnenex.framework.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import jp.velnenex.java.util.HDNComparison;

/**
 * 起動時にユーザーの実行環境を調査し、環境整備状態をチェックするためのユーティリティクラス。
 */
public class HDNFCCheckEnv {

    /**
     * インスタンス変数
     */
    private static HDNFCCheckEnv instance = null;

    /**
     * プロパティファイルから値を入れるべきpropertiesオブジェクト
     */
    private Properties envCheckProp = null;

    /**
     * システムから直接読み取るべきpropertiesオブジェクト
     */
    private Properties systemProp = null;

    /**
     * チェック結果を要素に持つMapオブジェクト
     */
    private Map checkMap = null;

    // 定数定義

    /**
     * ライブラリのバージョン数値
     */
    public static final int HDNLIBRARY_VERSION = 1;

    /**
     * 指定したバージョン以降
     */
    public final static int HDNLIBRARY_VERSION_SINCE = 2;

    /**
     * 指定したバージョン以前
     */
    public final static int HDNLIBRARY_VERSION_BEFORE = 3;

    /**
     * フレームワークのバージョン数値
     */
    public final static int HDNFRAMEWORK_VERSION = 11;

    /**
     * 指定したバージョン以降
     */
    public final static int HDNFRAMEWORK_VERSION_SINCE = 12;

    /**
     * 指定したバージョン以前
     */
    public final static int HDNFRAMEWORK_VERSION_BEFORE = 13;

    /**
     * Javaバージョン
     */
    public final static int JAVA_VERSION = 21;

    /**
     * 指定したバージョン以降
     */
    public final static int JAVA_VERSION_SINCE = 22;

    /**
     * 指定したバージョン以前
     */
    public final static int JAVA_VERSION_BEFORE = 23;

    /**
     * OSの名前
     */
    public final static int OS_NAME = 31;

    /**
     * OSの名前（Windows）
     */
    public final static int OS_WINDOWS = 32;

    /**
     * OSの名前（Linux）
     */
    public final static int OS_LINUX = 33;

    /**
     * OSの名前（Mac）
     */
    public final static int OS_MAC = 34;

    /**
     * OSの名前を取得するキー
     */
    private final static String KEY_OS_NAME = "os.name";

    /**
     * Javaのバージョンを取得するキー
     */
    private final static String KEY_JAVA_VERSION = "java.version";

    /**
     * ライブラリのバージョンを取得するキー
     */
    private final static String KEY_HDNLIBRARY_VERSION = "hdnlibrary.version";

    /**
     * フレームワークのバージョンを取得するキー
     */
    private final static String KEY_HDNFRAMEWORK_VERSION = "hdnframework.version";

    /**
     * コンストラクタ
     * 
     * @throws IOException
     * @throws FileNotFoundException
     */
    private HDNFCCheckEnv() throws FileNotFoundException, IOException {

        systemProp = System.getProperties();

        envCheckProp = new Properties();
        // The path is resolved against the working directory. Any load failure, including a
        // missing file, propagates so that getInstance returns null. The file is closed either way.
        try (FileInputStream in = new FileInputStream("res/envcheck.properties")) {
            envCheckProp.load(in);
        }

        // LinkedHashMap keeps failed keys in the order they first failed; a later failure of the
        // same key overwrites its value but keeps its position.
        this.checkMap = new LinkedHashMap();
    }

    /**
     * インスタンスの取得
     * 
     * @return HDNFCCheckEnv インスタンス
     */
    public static HDNFCCheckEnv getInstance() {

        // When construction fails nothing is cached, so the next call tries to load the file
        // again.
        if (instance == null) {

            try {
                // The constructor throws FileNotFoundException or IOException when the file cannot
                // be read; both are caught below and turned into a null result.
                instance = new HDNFCCheckEnv();

            } catch (Exception e) {
                // 取得に失敗した場合、nullを返しておく。
                return null;
            }
        }

        return instance;
    }

    /**
     * 全てのチェック結果一覧を含むmapオブジェクトを返す
     * 
     * @return Map チェック結果を要素に持つmapオブジェクト
     */
    public Map allCheck() {

        return checkMap;
    }

    /**
     * 指定したチェックコードの環境チェック
     * 
     * @param checkCode チェックコード
     * @return true/false
     * @throws IllegalArgumentException
     */
    public boolean check(int checkCode) throws IllegalArgumentException {
        // stdStr stays null until a live value is read, and that null is what gets recorded when
        // no live value exists.
        String checkStr = null;
        String[] checkStrArray = null;
        String key = null;
        String stdStr = null;

        // Only the ten listed codes are accepted; OS_WINDOWS, OS_LINUX and OS_MAC (32 to 34) fall
        // through to IllegalArgumentException. The three codes of a family share one key, e.g.
        // JAVA_VERSION_SINCE (22) and JAVA_VERSION_BEFORE (23) both read java.version.
        if (checkCode == OS_NAME) {
            key = KEY_OS_NAME;
        } else if (checkCode == JAVA_VERSION || checkCode == JAVA_VERSION_SINCE || checkCode == JAVA_VERSION_BEFORE) {
            key = KEY_JAVA_VERSION;
        } else if (checkCode == HDNLIBRARY_VERSION || checkCode == HDNLIBRARY_VERSION_SINCE
                || checkCode == HDNLIBRARY_VERSION_BEFORE) {
            key = KEY_HDNLIBRARY_VERSION;
        } else if (checkCode == HDNFRAMEWORK_VERSION || checkCode == HDNFRAMEWORK_VERSION_SINCE
                || checkCode == HDNFRAMEWORK_VERSION_BEFORE) {
            key = KEY_HDNFRAMEWORK_VERSION;
        } else {
            throw new IllegalArgumentException();
        }

        checkStr = this.getEnvProperty(key);

        // No entry in the file means no constraint, so the check passes and nothing is recorded.
        if (checkStr == null) {
            return true;
        }

        // String.split drops trailing empty strings, so a value made only of commas such as ",,"
        // yields an empty array and passes. An empty value "" yields one empty entry, and for the
        // OS check an empty entry matches any name.
        checkStrArray = checkStr.split(",");

        if (checkStrArray.length == 0) {
            return true;
        }

        for (int i = 0; i < checkStrArray.length; i++) {

            checkStrArray[i] = checkStrArray[i].trim();

            // Example: listed "Windows, Linux" with os.name "Windows 10"; the first trimmed entry
            // "Windows" is found in "WINDOWS 10" after upper-casing, so true is returned.
            if (checkCode == OS_NAME) {
                stdStr = systemProp.getProperty(key).trim();
                if (this.matches(checkStrArray[i], stdStr)) {
                    return true;
                }
            } else if (checkCode == JAVA_VERSION || checkCode == JAVA_VERSION_SINCE || checkCode == JAVA_VERSION_BEFORE
                    || checkCode == HDNLIBRARY_VERSION || checkCode == HDNLIBRARY_VERSION_SINCE
                    || checkCode == HDNLIBRARY_VERSION_BEFORE || checkCode == HDNFRAMEWORK_VERSION
                    || checkCode == HDNFRAMEWORK_VERSION_SINCE || checkCode == HDNFRAMEWORK_VERSION_BEFORE) {

                checkStrArray[i] = checkStrArray[i].replaceAll("_", ".");

                if (systemProp.getProperty(key) == null) {
                    // The program sets no such property, so no listed version matches.
                    break;
                }
                stdStr = systemProp.getProperty(key).replaceAll("_", ".").trim();

                if (checkVersion(checkCode, checkStrArray[i], stdStr)) {
                    return true;
                }
            }
        }

        // 一致しなかった場合、キーと実環境の値を記録する
        this.checkMap.put(key, stdStr);

        // The recorded value is the live value read on the last entry examined, or null when the
        // version property is absent from the system properties.
        return false;
    }

    /**
     * 指定したチェックコードが示すシステムプロパティを取得する。<br>
     * 本メソッドは環境設定ファイルに定義されたプロパティの内容を返すものであり、現実環境におけるシステムプロパティとは異なる場合があるので注意。
     * 
     * @param checkCode
     * @return
     * @throws IllegalArgumentException
     */
    public String getEnvProperty(int checkCode) throws IllegalArgumentException {

        // Returns the raw comma-separated string from the file, the same string check splits;
        // unknown codes throw exactly as in check.
        if (checkCode == OS_NAME) {
            return this.getEnvProperty(KEY_OS_NAME);
        } else if (checkCode == JAVA_VERSION || checkCode == JAVA_VERSION_SINCE || checkCode == JAVA_VERSION_BEFORE) {
            return this.getEnvProperty(KEY_JAVA_VERSION);
        } else if (checkCode == HDNLIBRARY_VERSION || checkCode == HDNLIBRARY_VERSION_SINCE
                || checkCode == HDNLIBRARY_VERSION_BEFORE) {
            return this.getEnvProperty(KEY_HDNLIBRARY_VERSION);
        } else if (checkCode == HDNFRAMEWORK_VERSION || checkCode == HDNFRAMEWORK_VERSION_SINCE
                || checkCode == HDNFRAMEWORK_VERSION_BEFORE) {
            return this.getEnvProperty(KEY_HDNFRAMEWORK_VERSION);
        } else {
            throw new IllegalArgumentException();
        }

    }

    /**
     * 指定したキーから環境設定ファイルに記述されたプロパティの内容を取得するプライベートメソッド
     * 
     * @param key プロパティを取得するためのキー
     * @return プロパティの内容
     */
    private String getEnvProperty(String key) {

        return envCheckProp.getProperty(key);
    }

    /**
     * チェック文字列と、システムプロパティとの比較をする為のメソッド
     * 
     * @param checkStr チェック文字列
     * @param stdStr システムプロパティ
     * @return 一致すればtrue
     */
    private boolean matches(String checkStr, String stdStr) {

        // Case-insensitive substring test: entry "win" matches "Windows 10". The entry itself is
        // never null here, because it comes from split.
        if (stdStr == null) {
            return false;
        } else if (stdStr.toUpperCase().indexOf(checkStr.toUpperCase()) != -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * オプションコードに従いバージョンチェックをする方法
     * 
     * @param op チェックコード
     * @param checkStr チェック文字列
     * @param stdStr システムプロパティ
     * @return true/false
     */
    private boolean checkVersion(int op, String checkStr, String stdStr) {

        // checkStr is the listed value and stdStr the live one. The live value goes first to
        // HDNComparison.version with mode 0, 1 or 2. Any other op returns false.
        if (op == JAVA_VERSION || op == HDNLIBRARY_VERSION || op == HDNFRAMEWORK_VERSION) {
            if (HDNComparison.version(stdStr, checkStr, ".", 0)) {
                return true;
            }
        } else if (op == JAVA_VERSION_SINCE || op == HDNLIBRARY_VERSION_SINCE || op == HDNFRAMEWORK_VERSION_SINCE) {
            if (HDNComparison.version(stdStr, checkStr, ".", 1)) {
                return true;
            }
        } else if (op == JAVA_VERSION_BEFORE || op == HDNLIBRARY_VERSION_BEFORE || op == HDNFRAMEWORK_VERSION_BEFORE) {
            if (HDNComparison.version(stdStr, checkStr, ".", 2)) {
                return true;
            }
        }

        return false;
    }

    /**
     * checkMapのゲッター
     * 
     * @return Map 純粋なMapオブジェクト
     */
    public Map getCheckMap() {

        // Returns the same live map as allCheck, so changes made by the caller alter the recorded
        // results.
        return this.checkMap;
    }

}
