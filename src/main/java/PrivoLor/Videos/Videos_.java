/*
 * Extends VideoResources with no video entries of its own; both lifecycle methods return this
 * unchanged.
 */
package PrivoLor.Videos;

import com.telrebex.application.toolkit.bl.video.VideoResources;
import com.telrebex.application.toolkit.ui.UIApplication;

public class Videos_ extends VideoResources
 {
	
	public Videos_(UIApplication _D_ROOT_PROXY, String _D_BASE_DME_NAME)
	{
		super(_D_ROOT_PROXY, _D_BASE_DME_NAME);
		
	}
	
	public Videos_ _D_Videos_()
	{
		return this;
	}
	
	public Videos_ _Videos_() 
	{
		return this;
	}
	
}
