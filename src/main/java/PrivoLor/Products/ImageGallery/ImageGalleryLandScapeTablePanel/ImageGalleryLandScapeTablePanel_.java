/*
 * Shows one image button that fills a table panel and, when tapped, moves the application's image
 * gallery on to its next page. Setup takes two calls: the Java constructor, then the initializer
 * method, which takes the application reference, creates the button and registers this panel as a
 * listener for its own container events and for the button's clicks. The create event then styles
 * and places the button, and destroy removes both listener registrations before the toolkit
 * teardown. Each failure is rethrown as a VScriptRuntimeException tagged with the failing method's
 * name.
 */
package PrivoLor.Products.ImageGallery.ImageGalleryLandScapeTablePanel;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageButtonControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ImageGalleryLandScapeTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener
{
	/**
	 * Product id of the image on this page; the initializer sets it to an empty string, and the
	 * paging panel overwrites it only when it has a data row for the page.
	 */
	public java.lang.String ProductId;
	public PrivoLor_ _PrivoLor;

	public ImageButtonControl picBoxImage;

	public ImageGalleryLandScapeTablePanel_(UIApplication a, String s){
		super(a, s);
	}

	public void destroy(){
		try{
			_D_ImageGalleryLandScapeTablePanel_();
			super.destroy();
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("destroy", __e__);
		}
	}
	/**
	 * Needs the initializer to have run first, because picBoxImage is only created there;
	 * otherwise the null dereference is rethrown as a runtime exception.
	 */
	public ImageGalleryLandScapeTablePanel_ _D_ImageGalleryLandScapeTablePanel_(){
		try{

			removeListener((ContainerListener)this);
			picBoxImage.removeListener((ControlActionListener)this);

			return this;
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("_D_ImageGalleryLandScapeTablePanel_", __e__);
		}
	}

	// Method _ImageGalleryLandScapeTablePanel_
	public ImageGalleryLandScapeTablePanel_ _ImageGalleryLandScapeTablePanel_(){
		// Must run right after the constructor, because the listener registrations here are what
		// route create and click events to the handlers below.
		try{
			_PrivoLor = (PrivoLor_) getApplication();
			picBoxImage = new ImageButtonControl(getApplication(), "picBoxImage");
			ProductId= "";
			addListener((ContainerListener)this);
			picBoxImage.addListener((ControlActionListener)this);

			_I_TablePanel();

			return this;
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("_ImageGalleryLandScapeTablePanel_", __e__);
		}
	}

	public void onFocusLost(Control o){
	}

	public void onFocusGained(Control o){
	}

	public void onClick(Control o){
		if(o == picBoxImage)
			this.picBoxImage_onClick(o);;

	}

	// Event ImageGalleryLandScapeTablePanel_.ImageGalleryLandScapeTablePanel__onCreate
	public void ImageGalleryLandScapeTablePanel__onCreate(Container o){
		// The background is transparent, and the button shows a default image from the
		// application's image set until the paging panel puts a gallery image in its place.
		try{	setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.Transparent);
			picBoxImage.setImageDrawMode(3);
			picBoxImage.setImage( _PrivoLor.Images.imgDellLogoSearchBar.getImage());

			add(picBoxImage ,"hfill=fill,vfill=fill");

			setColumnWidth(0, 2, 100);
			setRowHeight(0, 2, 85);

		}catch(Throwable __e__){
			throw new VScriptRuntimeException("ImageGalleryLandScapeTablePanel__onCreate", __e__);
		}
	}

	public void applyVisualStyle(Widget w, Stylizable s){
	}

	/**
	 * Only create events for this panel itself reach the handler; events from other containers are
	 * ignored.
	 */
	public void onCreate(Container o){
		if(o == this)
			this.ImageGalleryLandScapeTablePanel__onCreate(o);;

	}

	public void onOpen(Container o){
	}

	public void onClose(Container o){
	}

	public void onDeactivate(Container o){
	}

	public void onActivate(Container o){
	}

	// Event ImageGalleryLandScapeTablePanel_.picBoxImage_onClick
	public void picBoxImage_onClick(Control o){
		try{
			// Scrolls only when the gallery screen exists and is still valid; otherwise the tap
			// does nothing.
			if(
!(( _PrivoLor.scrImgGallery== null) || ( _PrivoLor.scrImgGallery.isValid() == false))		
){
 _PrivoLor.scrImgGallery.tblPnlImgGallery.scrollToNextPage();
 } 
		}catch(Throwable __e__){
			throw new VScriptRuntimeException("picBoxImage_onClick", __e__);
		}
	}
}
