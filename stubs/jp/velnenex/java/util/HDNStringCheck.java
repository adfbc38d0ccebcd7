// Stand-in for the HDN base library (jp.velnenex.java.*), which no registry serves: only the members that the framework calls.
package jp.velnenex.java.util;

/**
 * 文字列の形式チェック.
 */
public final class HDNStringCheck {

    /**
     * コンストラクタ.
     */
    private HDNStringCheck() {
    }

    /**
     * 整数形式（任意のマイナス記号と数字、全角・半角）で、int型に収まるかの判定.
     * 
     * @param value 文字列
     * @return 整数形式の場合true
     */
    public static boolean isInteger(final String value) {
        final String s = HDNFormat.toSingleByteString(value);
        if (s == null || !s.matches("-?[0-9]+")) {
            return false;
        }
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
