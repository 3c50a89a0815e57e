/*
 * Defines a table row cell that shows a name label beside an image. Setup takes two calls. The
 * Java constructor only passes the application and name up. Then _SavedProductTableViewCell_()
 * creates both controls and registers the cell as its own container listener, so that the
 * toolkit's onCreate callback can lay them out. destroy undoes that registration before the base
 * teardown.
 */
package PrivoLor.Support.Screens.Scan.SavedProductTableViewCell;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class SavedProductTableViewCell_ extends TableViewCell implements ContainerListener
{
		
	/**
	 * Typed handle to the running application, filled from getApplication() in
	 * _SavedProductTableViewCell_. onCreate reads the visual style through it, so setup must run
	 * before creation.
	 */
	public PrivoLor_ _PrivoLor;	
	public LabelControl lblName;
	public ImageControl picBox;
	
	public SavedProductTableViewCell_(UIApplication theApp, String theName)
	{
		super(theApp, theName);
	}
	public void destroy()
	{
		try
		{
			
			// Listener removal runs before the base destroy, so no container callback reaches a
			// cell that is being torn down.
			_D_SavedProductTableViewCell_() 	;
		super.destroy()	;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("destroy", t);
		}
	}
	public SavedProductTableViewCell_ _D_SavedProductTableViewCell_() 
	{
		try 
		 {
			removeListener(this);
		return this; 
	     }
	catch(Throwable t) 
	 { 			throw new VScriptRuntimeException("_D_SavedProductTableViewCell_", t);
	 }
  }
/**
 * Second construction step, returning this so creation and setup chain in one expression; any
 * failure is rethrown wrapped with this method's name.
 */
public   SavedProductTableViewCell_ _SavedProductTableViewCell_()
{
  	try
  	{
  _PrivoLor =(PrivoLor_) getApplication();
		
		  lblName=new LabelControl(getApplication(),"lblName");
		
		  picBox=new ImageControl(getApplication(),"picBox");		
		addListener(this);
		return this;
	}catch(Throwable t)
	{
		throw new VScriptRuntimeException("_SavedProductTableViewCell_",t);
		
	}
	
}
public void SavedProductTableViewCell__onCreate( Container sender)
{

try
{
	
	setColumnWidth(0,0,1);
	setColumnWidth(1,2,10);
	
	// The label goes into column 0 and the image into column 1, matching the two column widths set
	// just above.
	add(lblName,"hfill=fill");
	add(picBox,"hfill=fill");
	_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblName);
	
	
	 }catch(Throwable t){throw new VScriptRuntimeException("SavedProductTableViewCell__onCreate",t);}

}


public void 				applyVisualStyle( Widget sender, Stylizable styleObject )
{

}

public void onCreate(Container sender)
{

// Guard so that only creation events for this cell itself trigger the layout.
if(sender==this)
SavedProductTableViewCell__onCreate( sender);


}

public void onOpen(Container sender)
{

}

public void onClose(Container sender)
{

}

public void onDeactivate(Container sender)
{

}

public void onActivate(Container sender)
{

}

}
