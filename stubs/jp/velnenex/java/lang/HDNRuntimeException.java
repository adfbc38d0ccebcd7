// Stand-in for the HDN base library (jp.velnenex.java.*), which no registry serves: only the members that the framework calls.
package jp.velnenex.java.lang;

/**
 * HDNライブラリの非チェック例外.
 */
public class HDNRuntimeException extends RuntimeException {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * コンストラクタ.
     */
    public HDNRuntimeException() {
        super();
    }

}
