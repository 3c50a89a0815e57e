/*
 * Wraps a document resource file for the given application; the constructor and destroy hooks only
 * return this, so all behaviour comes from DocumentResources.
 */
package PrivoLor.Documents;

import com.telrebex.application.toolkit.bl.document.DocumentResources;
import com.telrebex.application.toolkit.ui.UIApplication;

public class Documents_ extends DocumentResources
{

	public Documents_ ( UIApplication application, String resFile )
	{
  	super(application, resFile);
	}


	public Documents_ _D_Documents_ () 
	{ // BEGIN DESTROY
 
		return this;
	} // END DESTROY


	public Documents_ _Documents_ () 
	{ // BEGIN CONSTRUCTOR
    
		return this;
	} // END CONSTRUCTOR

}
