/*
 * Builds the example main window on the framework's main frame: an Edit menu that ends in an End
 * item guarded by a yes/no question, an edit text field in the centre and a file-chooser button on
 * the east edge. All of them share one HDNFCFocus, so the menu and the chooser act on the field
 * the holder names. main first checks the runtime environment; if the check fails it shows an
 * error dialog and exits with status 1, and otherwise it builds and shows the window on the event
 * thread.
 */
package jp.velnenex.framework.example;

import java.awt.BorderLayout;

import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import jp.velnenex.framework.swing.component.HDNFCButtonFileChooser;
import jp.velnenex.framework.swing.component.HDNFCFocus;
import jp.velnenex.framework.swing.component.HDNFCMenuEdit;
import jp.velnenex.framework.swing.component.HDNFCMenuItemEnd;
import jp.velnenex.framework.swing.component.HDNFCTextFiledEdit;
import jp.velnenex.framework.swing.window.HDNFWMainFrame;
import jp.velnenex.framework.util.HDNFCCheckEnv;
import jp.velnenex.framework.util.HDNFCMessageDialog;
import jp.velnenex.java.util.HDNIExecute;

//example program: the part that a calling program plays
public class ExampleMain extends HDNFWMainFrame
{
	private static final long serialVersionUID = 1L;

	public ExampleMain(HDNFCFocus fc)
	{
		super(fc) ;

		//終了確認（message.properties 200）
		HDNIExecute confirm = new HDNIExecute()
		{
			public boolean execute()
			{
				// The End item goes on to end the program only when this returns true, which is
				// when the answer to message 200 is Yes; any other answer keeps the program
				// running.
				return HDNFCMessageDialog.question(getInstance(), 200, null, HDNFCMessageDialog.MD_YESNO) == HDNFCMessageDialog.MB_YES ;
			}
		} ;

		HDNFCMenuEdit edit = new HDNFCMenuEdit(fc) ;
		// The separator sets End apart from the items HDNFCMenuEdit adds itself, and End stays the
		// menu's last item, as ExampleMainTest relies on.
		edit.addSeparator() ;
		edit.add(new HDNFCMenuItemEnd(null, null, confirm)) ;
		JMenuBar menubar = new JMenuBar() ;
		menubar.add(edit) ;
		setJMenuBar(menubar) ;

		getContentPane().add(new HDNFCTextFiledEdit(fc), BorderLayout.CENTER) ;
		// With a null title, the chooser's file dialog is owned by this frame.
		HDNFCButtonFileChooser chooser = new HDNFCButtonFileChooser(this, null, fc) ;
		chooser.setText("...") ;
		getContentPane().add(chooser, BorderLayout.EAST) ;
	}

	public static void main(String[] args)
	{
		//実行環境チェック（res/envcheck.properties）
		HDNFCCheckEnv env = HDNFCCheckEnv.getInstance() ;
		// env is null when res/envcheck.properties cannot be read, and the short-circuit stops
		// check from being called on null.
		if(env == null || !env.check(HDNFCCheckEnv.OS_NAME) || !env.check(HDNFCCheckEnv.JAVA_VERSION_SINCE))
		{
			HDNFCMessageDialog.error(null, 100, null, HDNFCMessageDialog.MD_OK) ;
			// Status 1 marks a failed check, and no window is ever created.
			System.exit(1) ;
		}

		// The frame is built and shown on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(() -> new ExampleMain(new HDNFCFocus()).setVisible(true)) ;
	}
}
