/*
 * Plain frame subclass whose constructors only forward to the superclass; the file chooser builds
 * one from a dialog and keeps it hidden as its file dialog's owner.
 */
package jp.velnenex.framework.util;

import jp.velnenex.framework.swing.window.HDNFWDialog;
import jp.velnenex.framework.swing.window.HDNFWFrame;

/**
 * ファイルダイアログの親として使用するダミーフレーム
 */
class DummyFrame extends HDNFWFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * デフォルトコンストラクタ
	 */
	DummyFrame() {
		super();
	}

	DummyFrame(HDNFWDialog dialog) {
		super(dialog);
	}

	DummyFrame(HDNFWFrame frame) {
		super(frame);
	}

}
