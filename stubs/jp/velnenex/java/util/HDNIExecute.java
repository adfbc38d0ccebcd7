// Stand-in for the HDN base library (jp.velnenex.java.*), which no registry serves: only the members that the framework calls.
package jp.velnenex.java.util;

/**
 * 実行オブジェクトのインターフェース.<br>
 * 実装は呼び出し側プログラムが用意します。
 */
public interface HDNIExecute {

    /**
     * 処理の実行.
     * 
     * @return 実行してよい場合true
     */
    boolean execute();

}
