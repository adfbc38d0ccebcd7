/*
 * Base panel that keeps its frame or dialog parent in fields, sets a focus controller and applies
 * an optional gui.properties entry through setAll. Unlike the frame and dialog bases, it applies
 * no default settings.
 */
package jp.velnenex.framework.swing.window;

import javax.swing.JPanel;

import jp.velnenex.framework.swing.component.HDNFCFocus;
import jp.velnenex.framework.swing.util.HDNFCGuiResource;
import jp.velnenex.java.util.HDNFormat;

//swing panel 基礎クラス
public abstract class HDNFWPanel extends JPanel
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

	/**
	 * There is no no-argument constructor, so each subclass must pass a frame or dialog parent
	 * argument. This class does not add the panel to that parent.
	 */
	public HDNFWPanel(HDNFWFrame parent)
	{
		this(parent, null, null);
	}
	public HDNFWPanel(HDNFWFrame parent, HDNFCFocus fc)
	{
		this(parent, fc, null);
	}
	public HDNFWPanel(HDNFWFrame parent, HDNFCFocus fc, String key)
	{
		parentFrame = parent ;

		initialize(fc, key);
	}
	public HDNFWPanel(HDNFWDialog parent)
	{
		this(parent, null, null);
	}
	public HDNFWPanel(HDNFWDialog parent, HDNFCFocus fc)
	{
		this(parent, fc, null);
	}
	public HDNFWPanel(HDNFWDialog parent, HDNFCFocus fc, String key)
	{
		parentDialog = parent ;

		initialize(fc, key);
	}

	private void initialize(HDNFCFocus fc, String key)
	{
		setFocus(fc) ;

		setAll(key) ;
	}

	public void setAll(String key)
	{
		if(key == null) return ;
		
		HDNFCGuiResource resource = HDNFCGuiResource.getInstance() ;
		String value = resource.getString(key) ;
		if(value == null || value.length() < 1) return ;

		String[] values = value.split(",", -1) ;
		if(values.length < 6) return ;

		// Here the first field becomes the component name, not a title, whereas the dialog and
		// frame name themselves after the key.
		setName(values[0]) ;
		
		// Location and size hold only where the containing layout does not override them, as under
		// a null layout.
		setLocation(HDNFormat.toInt(values[1], getX()), HDNFormat.toInt(values[2], getY())) ;
		setSize(HDNFormat.toNaturalInt(values[3], getWidth()), HDNFormat.toNaturalInt(values[4], getHeight())) ;

		// A sixth field of "null", in any letter case, removes the layout manager, so child
		// components must be placed by their bounds. Any other value keeps the current layout.
		if(values[5].toLowerCase().equals("null")) setLayout(null) ;
	}

	public HDNFWPanel getInstance()
	{
		return this ;
	}
}
