/*
 * Base frame that keeps a frame or dialog parent in its own fields. It applies the default.frame
 * title and resizable flag from gui.properties, then lets setAll apply a keyed entry over them and
 * store those values in the basic data fields. It implements WindowListener with empty methods, so
 * subclasses override only the events they need. HDNFWMainFrame is the subclass here that
 * registers itself as a listener.
 */
package jp.velnenex.framework.swing.window;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

import jp.velnenex.framework.swing.component.HDNFCFocus;
import jp.velnenex.framework.swing.util.HDNFCGuiResource;
import jp.velnenex.java.util.HDNFormat;

//swing frame 基礎クラス
public abstract class HDNFWFrame extends JFrame implements WindowListener
{
	//フォーカス制御
	protected HDNFCFocus focus = null ;
	public void setFocus(HDNFCFocus f){ focus = f ; }
	public HDNFCFocus getFocus(){ return focus ; }
	public void setFocusObj(Object obj){ if(focus != null) focus.setFocus(obj) ; }
	public Object getFocusObj(){ return (focus == null)? null: focus.getFocus() ; }
	
	///親dialog
	protected HDNFWDialog parentDialog = null ;
	public void setParent(HDNFWDialog dialog){ parentDialog = dialog ; }
	public void setParent(HDNFWFrame frame){ parentFrame = frame ; }
	public HDNFWDialog getParentDialog(){ return parentDialog ; }

	//親frame
	protected HDNFWFrame parentFrame = null ;
	public HDNFWFrame getParentFrame(){ return parentFrame ; }
	
	//basic data
	protected String title= null ;
	/**
	 * These hold the values last applied by setAll. They keep their initial values when there is
	 * no key or the entry is short, and this class does not update them when the frame is later
	 * moved or resized.
	 */
	protected int x = 0 ;
	protected int y = 0 ;
	protected int width = 0 ;
	protected int height = 0 ;

	public HDNFWFrame()
	{
		initialize(null, null);
	}
	public HDNFWFrame(HDNFWFrame parent)
	{
		this(parent, null, null);
	}
	public HDNFWFrame(HDNFWFrame parent, HDNFCFocus fc)
	{
		this(parent, fc, null);
	}
	public HDNFWFrame(HDNFWFrame parent, HDNFCFocus fc, String key)
	{
		// The parent is not passed to JFrame, so it gives no window ownership; it is kept only for
		// getParentFrame.
		parentFrame = parent ;

		initialize(fc, key);
	}
	public HDNFWFrame(HDNFWDialog parent)
	{
		this(parent, null, null);
	}
	public HDNFWFrame(HDNFWDialog parent, boolean modal, HDNFCFocus fc)
	{
		this(parent, fc, null);
	}
	public HDNFWFrame(HDNFWDialog parent, HDNFCFocus fc, String key)
	{
		parentDialog = parent ;

		initialize(fc, key);
	}

	private void initialize(HDNFCFocus fc, String key)
	{
		setFocus(fc) ;

		HDNFCGuiResource guiresource = HDNFCGuiResource.getInstance() ;
		// Defaults come first, so setAll, which runs last, overrides them when the key has a
		// complete entry.
		setTitle(guiresource.getStringEx("default.frame.title")) ;
		setResizable(guiresource.getBoolean("default.frame.resize")) ;

		setAll(key) ;
	}

	/**
	 * The key names a gui.properties entry "title,x,y,width,height,resizable", read as
	 * HDNFWDialog.setAll reads it; the basic data fields take the values. It is called from the
	 * constructor, so an override runs before the subclass's own field initializers.
	 */
	public void setAll(String key)
	{
		if(key == null) return ;

		HDNFCGuiResource resource = HDNFCGuiResource.getInstance() ;
		String value = resource.getString(key) ;
		if(value == null || value.length() < 1) return ;

		String[] values = value.split(",", -1) ;
		if(values.length < 6) return ;

		setName(key) ;

		title = values[0] ;
		x = HDNFormat.toInt(values[1], getX()) ;
		y = HDNFormat.toInt(values[2], getY()) ;
		width = HDNFormat.toNaturalInt(values[3], getWidth()) ;
		height = HDNFormat.toNaturalInt(values[4], getHeight()) ;

		setTitle(title) ;
		setLocation(x, y) ;
		setSize(width, height) ;
		// HDNFormat gets the default.frame.resize value as its second argument rather than the
		// frame's current resizable state. The position and size fields instead get the current
		// geometry.
		setResizable(HDNFormat.toBoolean(values[5], resource.getBoolean("default.frame.resize"))) ;
	}

	public HDNFWFrame getInstance()
	{
		return this ;
	}
	
	public void windowClosed(WindowEvent we){ }
	public void windowActivated(WindowEvent we){ }
	public void windowClosing(WindowEvent we){ }
	public void windowDeactivated(WindowEvent we){ }
	public void windowDeiconified(WindowEvent we){ }
	public void windowIconified(WindowEvent we){ }
	public void windowOpened(WindowEvent we){ }
}
