// Stand-in for the HDN base library (jp.velnenex.java.*), which no registry serves: only the members that the framework calls.
package jp.velnenex.java.util;

/**
 * 文字列の書式変換.
 */
public final class HDNFormat {

    /**
     * コンストラクタ.
     */
    private HDNFormat() {
    }

    /**
     * 全角英数記号（U+FF01～U+FF5E）と全角空白を半角に変換する.
     * 
     * @param value 文字列
     * @return 変換後の文字列（nullの場合null）
     */
    public static String toSingleByteString(final String value) {
        if (value == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            final char c = value.charAt(i);
            if (c >= '\uFF01' && c <= '\uFF5E') {
                sb.append((char) (c - 0xFEE0));
            } else if (c == '\u3000') {
                sb.append(' ');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 整数への変換（全角・半角、前後の空白は無視）.
     * 
     * @param value 文字列
     * @param defaultValue 整数でない場合の値
     * @return 整数値
     */
    public static int toInt(final String value, final int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(toSingleByteString(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 自然数（1以上）への変換.
     * 
     * @param value 文字列
     * @param defaultValue 自然数でない場合の値
     * @return 自然数
     */
    public static int toNaturalInt(final String value, final int defaultValue) {
        final int ret = toInt(value, defaultValue);
        return (ret < 1) ? defaultValue : ret;
    }

    /**
     * boolean型への変換（"true"/"false"、大文字小文字・前後の空白は無視）.
     * 
     * @param value 文字列
     * @param defaultValue それ以外の場合の値
     * @return 変換値
     */
    public static boolean toBoolean(final String value, final boolean defaultValue) {
        return toBool(value, Boolean.valueOf(defaultValue)).booleanValue();
    }

    /**
     * Boolean型への変換（"true"/"false"、大文字小文字・前後の空白は無視）.
     * 
     * @param value 文字列
     * @param defaultValue それ以外の場合の値
     * @return 変換値
     */
    public static Boolean toBool(final String value, final Boolean defaultValue) {
        if (value != null && value.trim().equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (value != null && value.trim().equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return defaultValue;
    }

}
