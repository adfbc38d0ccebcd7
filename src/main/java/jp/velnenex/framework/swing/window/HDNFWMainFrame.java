/*
 * Main application window. On construction it installs the configured look and feel, replaces
 * every font entry of the look-and-feel defaults with one configured font, and optionally
 * recolours titled-border titles. It then sizes and places itself from the main.frame entries.
 * Closing it ends the whole program.
 */
package jp.velnenex.framework.swing.window;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;
import java.util.Iterator;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

import jp.velnenex.framework.swing.component.HDNFCFocus;
import jp.velnenex.framework.swing.util.HDNFCGuiResource;

//Main Class
public abstract class HDNFWMainFrame extends HDNFWFrame
{
	public HDNFWMainFrame()
	{
		this(null);
	}
	/**
	 * This runs after HDNFWFrame's constructor, so the main.frame.* values override the
	 * default.frame.* ones.
	 */
	public HDNFWMainFrame(HDNFCFocus fc)
	{
		// The implicit super() has already run HDNFWFrame's initialize with a null focus, so the
		// focus given here replaces it.
		setFocus(fc) ;
		initialize();
	}
	private void initialize()
	{
		HDNFCGuiResource guiresource = HDNFCGuiResource.getInstance() ;

		//default look&feel
		try
		{
			// Any failure to load the look and feel is ignored, and the current one stays in use.
			UIManager.setLookAndFeel(guiresource.getStringEx("default.lookandfeel")) ;	//$NON-NLS-1$
		}
		catch(ClassNotFoundException e) { } catch(InstantiationException e) { }
		catch(IllegalAccessException e) { } catch(UnsupportedLookAndFeelException e) { }

		//default font
		Font font = new Font(guiresource.getStringEx("default.font.name"),	//$NON-NLS-1$
				guiresource.getInt("default.font.style"),	//$NON-NLS-1$
				guiresource.getInt("default.font.size"));	//$NON-NLS-1$
				
		//置き換え用Fontオブジェクト
		FontUIResource fontUIResource = new FontUIResource(font);
		
		// UIManager.put writes to the developer defaults, not to the look-and-feel table being
		// iterated. Developer defaults take precedence, so the loop changes lookups without
		// disturbing the iteration.
		Iterator<Object> keySet = UIManager.getLookAndFeelDefaults().keySet().iterator();

		while(keySet.hasNext()) {
			Object obj = keySet.next();
			if (obj instanceof String) {
				String key = (String) obj;
				if (key.endsWith("font") || key.endsWith("Font")) {
					//フォントを設定
					UIManager.put(key, fontUIResource);
				}
				// Only a colour supplied by the look and feel, a ColorUIResource, is replaced. A
				// missing or malformed default.font.color keeps the existing colour.
				if (key.equals("TitledBorder.titleColor") && UIManager.get(key) instanceof ColorUIResource) {
					//TitleBorder's Font Color
					Color fontcolor = guiresource.getColor("default.font.color") ;
					if(fontcolor != null)
					{
						UIManager.put(key, new ColorUIResource(fontcolor)) ;
					}
				}
			}
		}

		setTitle(guiresource.getStringEx("main.frame.title")) ;
		setLocation(guiresource.getInt("main.frame.x"),		//$NON-NLS-1$
				guiresource.getInt("main.frame.y")) ;		//$NON-NLS-1$
		setSize(guiresource.getInt("main.frame.width"),		//$NON-NLS-1$
				guiresource.getInt("main.frame.height")) ;	//$NON-NLS-1$
		setResizable(guiresource.getBoolean("main.frame.resize")) ;	//$NON-NLS-1$

		// Closing disposes the frame, so windowClosed runs and ends the program.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE) ;
		addWindowListener(this) ;
	}

	/**
	 * Runs on any disposal, including dispose called from code, and exits the JVM with status 0.
	 */
	public void windowClosed(WindowEvent we)
	{
		System.exit(0) ;
	}
}
