/*
 * Base dialog that attaches to a frame or dialog parent and takes its title and resizable flag
 * from the gui.properties defaults. It can then apply a per-dialog entry through setAll. Each full
 * constructor stores the parent, and initialize then sets modality, the defaults, the focus
 * controller and finally the keyed entry. That order lets the keyed values win over the defaults.
 */
package jp.velnenex.framework.swing.window;

import javax.swing.JDialog;

import jp.velnenex.framework.swing.component.HDNFCFocus;
import jp.velnenex.framework.swing.util.HDNFCGuiResource;
import jp.velnenex.java.util.HDNFormat;

//swing dialog 基礎クラス
public abstract class HDNFWDialog extends JDialog
{
	//フォーカス制御
	protected HDNFCFocus focus = null ;
	public void setFocus(HDNFCFocus f){ focus = f ; }
	public HDNFCFocus getFocus(){ return focus ; }
	public void setFocusObj(Object obj){ if(focus != null) focus.setFocus(obj) ; }
	public Object getFocusObj(){ return (focus == null)? null: focus.getFocus() ; }
	
	///親dialog
	protected HDNFWDialog parentDialog = null ;
	/**
	 * Only the parent field changes here; the JDialog owner stays whatever the constructor passed
	 * to super.
	 */
	public void setParent(HDNFWDialog dialog){ parentDialog = dialog ; }
	public void setParent(HDNFWFrame frame){ parentFrame = frame ; }
	public HDNFWDialog getParentDialog(){ return parentDialog ; }

	//親frame
	protected HDNFWFrame parentFrame = null ;
	public HDNFWFrame getParentFrame(){ return parentFrame ; }

	/**
	 * This constructor runs no initialize, so no defaults, modality or keyed entry are applied.
	 */
	public HDNFWDialog(){ }
	public HDNFWDialog(HDNFWFrame parent, boolean modal)
	{
		this(parent, modal, null, null) ;
	}
	public HDNFWDialog(HDNFWFrame parent, boolean modal, HDNFCFocus fc)
	{
		this(parent, modal, fc, null) ;
	}
	public HDNFWDialog(HDNFWFrame parent, boolean modal, HDNFCFocus fc, String key)
	{
		super(parent) ;
		
		parentFrame = parent ;

		initialize(modal, fc, key) ;
	}
	public HDNFWDialog(HDNFWDialog parent, boolean modal)
	{
		this(parent, modal, null, null) ;
	}
	public HDNFWDialog(HDNFWDialog parent, boolean modal, HDNFCFocus fc)
	{
		this(parent, modal, fc, null) ;
	}
	public HDNFWDialog(HDNFWDialog parent, boolean modal, HDNFCFocus fc, String key)
	{
		super(parent) ;
		
		parentDialog = parent ;

		initialize(modal, fc, key) ;
	}
	private void initialize(boolean modal, HDNFCFocus fc, String key)
	{
		// Modality is set only when a parent exists, so a null parent passed to a full constructor
		// leaves the dialog modeless.
		if(parentFrame != null || parentDialog != null) setModal(modal) ;

		HDNFCGuiResource guiresource = HDNFCGuiResource.getInstance() ;
			
		setTitle(guiresource.getStringEx("default.dialog.title")) ;
		setResizable(guiresource.getBoolean("default.dialog.resize")) ;
		
		setFocus(fc) ;
		
		setAll(key) ;
	}

	public HDNFWDialog getInstance()
	{
		return this ;
	}

	public void setAll(String key)
	{
		if(key == null) return ;

		HDNFCGuiResource resource = HDNFCGuiResource.getInstance() ;
		String value = resource.getString(key) ;
		if(value == null || value.length() < 1) return ;
		
		// The limit -1 keeps trailing empty fields, so "Help,10,20,300,200," still counts six
		// fields. An entry with fewer than six fields leaves the dialog untouched.
		String[] values = value.split(",", -1) ;
		if(values.length < 6) return ;

		setName(key) ;
		
		setTitle(values[0]) ;
		setLocation(HDNFormat.toInt(values[1], getX()), HDNFormat.toInt(values[2], getY())) ;
		setSize(HDNFormat.toNaturalInt(values[3], getWidth()), HDNFormat.toNaturalInt(values[4], getHeight())) ;
		setResizable(HDNFormat.toBoolean(values[5], resource.getBoolean("default.dialog.resize"))) ;
	}
}
