// Stand-in for the HDN base library (jp.velnenex.java.*), which no registry serves: only the members that the framework calls.
package jp.velnenex.java.util;

import java.math.BigInteger;
import java.util.regex.Pattern;

/**
 * 値の比較.
 */
public final class HDNComparison {

    /**
     * コンストラクタ.
     */
    private HDNComparison() {
    }

    /**
     * バージョン文字列の比較.<br>
     * 区切り文字で分割し、双方にある部分を順に比較します（双方が整数なら数値、それ以外は文字列として）。
     * 
     * @param a バージョン
     * @param b 比較対象のバージョン
     * @param delimiter 区切り文字
     * @param mode 0:aとbが等しい、1:aがb以降、2:aがb以前
     * @return 判定結果（その他のmodeはfalse）
     */
    public static boolean version(final String a, final String b, final String delimiter, final int mode) {
        final String[] as = a.split(Pattern.quote(delimiter));
        final String[] bs = b.split(Pattern.quote(delimiter));
        int cmp = 0;
        for (int i = 0; i < Math.min(as.length, bs.length) && cmp == 0; i++) {
            if (as[i].matches("[0-9]+") && bs[i].matches("[0-9]+")) {
                cmp = new BigInteger(as[i]).compareTo(new BigInteger(bs[i]));
            } else {
                cmp = as[i].compareTo(bs[i]);
            }
        }
        switch (mode) {
        case 0:
            return cmp == 0;
        case 1:
            return cmp >= 0;
        case 2:
            return cmp <= 0;
        default:
            return false;
        }
    }

}
