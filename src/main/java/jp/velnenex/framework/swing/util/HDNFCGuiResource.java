/*
 * Loads GUI settings once from gui.properties and shares that single instance. The file comes from
 * the jarResource archive when it is set, and from res/gui.properties otherwise. getColor turns a
 * stored "#RRGGBB" string into a Color.
 */
package jp.velnenex.framework.swing.util;

import java.awt.Color;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import jp.velnenex.framework.common.HDNFWResource;

//Gui設定値クラス(singleton)
public class HDNFCGuiResource extends HDNFWResource
{
	private static HDNFCGuiResource resource = null;

	//デフォルトのファイルから生成
	public static HDNFCGuiResource getInstance()
	{
		// Load errors are swallowed and the instance is cached anyway, so a missing file leaves an
		// empty Properties that is not read again.
		if(resource == null)
		{
			resource = new HDNFCGuiResource() ;
			resource.prop = new Properties();

			InputStream is = null ;

			try
			{
				if(jarResource == null) is = new FileInputStream("res/gui.properties") ;
				else is = jarResource.getInputStream(jarResource.getJarEntry("gui.properties")) ;
				resource.prop.load(is) ;
			}
			catch(FileNotFoundException e) {}
			catch(IOException e) {}
			finally
			{
				if(is != null)
				{
					try { is.close() ; } catch(IOException e) {}
				}
			}
		}

		return resource;
	}

	public Color getColor(String key)
	{
		String s_color = getString(key) ;
		if(s_color == null) return null ;

		if(!s_color.startsWith("#") || s_color.length() != 7) return null ;

		//先頭の#を除いた
		s_color = s_color.substring(1, 7);

		try{
			//rgbをそれぞれ10進数に変換
			int[] rgb = new int[3] ;
			// Each two-character pair is read as hex, so "#1A2B3C" gives 26, 43 and 60. A non-hex
			// pair such as "GG" throws, and the method then returns null.
			for (int i = 0; i < 3; i++ ) rgb[i] = Integer.parseInt(s_color.substring(i*2, i*2+2), 16);

			return new Color(rgb[0], rgb[1], rgb[2]) ;
		}catch(NumberFormatException ee){}
		return null ;
	}
}
