/*
 * Shows one clickable logo image in a one-cell table panel and, when it is tapped while the
 * product details screen is valid, pushes the image gallery screen. The constructor only passes
 * app and id up. _ImageGalleryTablePanel_ must then be called: it casts the application to
 * PrivoLor_, creates picBoxImage and registers the panel as listener of itself and of the button.
 * After that the framework's onCreate callback builds the layout. destroy removes those listeners
 * before the base teardown, so it relies on the init method having run, since picBoxImage is null
 * until then.
 */
package PrivoLor.Products.ImageGallery.ImageGalleryTablePanel;

import PrivoLor.PrivoLor_;

/**
 * ImageGalleryTablePanel
 */
public class ImageGalleryTablePanel_ extends com.telrebex.application.toolkit.ui.panel.TablePanel implements com.telrebex.application.toolkit.ui.ContainerListener, com.telrebex.application.toolkit.ui.control.ControlActionListener 
{
	
	/**
	 * _PrivoLor
	 * @type PrivoLor
	 */
	public PrivoLor_ _PrivoLor;
	
	/**
	 * _this
	 * @type ImageGalleryTablePanel
	 */
	public ImageGalleryTablePanel_ _this;
	
	/**
	 * picBoxImage
	 * @type ImageButtonControl
	 */
	public com.telrebex.application.toolkit.ui.control.ImageButtonControl picBoxImage;
	
	/**
	 * ProductId
	 * @type String
	 */
	public String ProductId;
	
	/**
	 * destroy
	 */
	public void destroy()
	{
		try
		{
			// Listeners are detached first, while this panel and picBoxImage are still intact, and
			// only then is the base panel torn down; a failure in either step is rethrown wrapped
			// with the method name.
			_D_ImageGalleryTablePanel_();
			super.destroy();
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", t);
		}
	}
	
	/**
	 * _D_ImageGalleryTablePanel_
	 * @return this panel
	 */
	public ImageGalleryTablePanel_ _D_ImageGalleryTablePanel_()
	{
		try
		{
			// Throws, and is wrapped below, if picBoxImage is still null because
			// _ImageGalleryTablePanel_ was never called.
			picBoxImage.removeListener(this);
			removeListener(this);
			return this;
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_D_ImageGalleryTablePanel_", t);
		}
	}
	
	/**
	 * _ImageGalleryTablePanel_
	 * @return this panel
	 */
	 public ImageGalleryTablePanel_ _ImageGalleryTablePanel_()
	{
		try
		{
			// Fails with a wrapped ClassCastException if the owning application is not a
			// PrivoLor_.
			_PrivoLor = (PrivoLor_) getApplication();
			picBoxImage = new com.telrebex.application.toolkit.ui.control.ImageButtonControl(getApplication(), "picBoxImage");
			ProductId = "";
			// Registering on the button routes its clicks to onClick, and registering on the panel
			// itself routes container events such as creation to onCreate;
			// _D_ImageGalleryTablePanel_ removes both.
			picBoxImage.addListener(this);
			addListener(this);
			_I_TablePanel();
			return this;
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_ImageGalleryTablePanel_", t);
		}
	}
	
	/**
	 * onFocusLost
	 * @param control 
	 */
	public void onFocusLost(com.telrebex.application.toolkit.ui.control.Control control)
	{
	}
	
	/**
	 * onFocusGained
	 * @param control 
	 */
	public void onFocusGained(com.telrebex.application.toolkit.ui.control.Control control)
	{
	}
	
	/**
	 * onClick
	 * @param control 
	 */
	public void onClick(com.telrebex.application.toolkit.ui.control.Control control)
	{
		// The button is the only control this panel registers on, and this filter hands just
		// picBoxImage's clicks to its handler.
		if (control == picBoxImage)
		{
			picBoxImage_onClick(control);
		}
	}
	
	/**
	 * ImageGalleryTablePanel__onCreate
	 * @param container 
	 */
	public void ImageGalleryTablePanel__onCreate(com.telrebex.application.toolkit.ui.Container container)
	{
		try
		{
			int iRowHeight = 0;
			// Row height is based on the gallery background image's height, and stays 0 when that
			// image is not available.
			if ( _PrivoLor.Images.imgBgProductGallery.getImage ()  != null ) 
			{
				iRowHeight = _PrivoLor.Images.imgBgProductGallery.getImage ().getHeight();
			}
			
			setBackColor ( com.telrebex.application.toolkit.ui.ApplicationColors.Transparent );
			picBoxImage.setImageDrawMode(3); 
			picBoxImage.setImage( _PrivoLor.Images.imgDellLogoSearchBar.getImage());
			// The button fills its cell in both directions; the column and row sizing after it
			// applies to that same first cell.
			add(picBoxImage,"hfill=fill,vfill=fill");
			setColumnWidth ( 0 ,2,60);
			setRowHeight( 0 ,1, _PrivoLor.comnFunc.getHeightByPixels(80,iRowHeight));
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("ImageGalleryTablePanel__onCreate", t);
		}
	}
	
	/**
	 * applyVisualStyle
	 * @param widget 
	 * @param visualStyle 
	 */
	public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget widget, com.telrebex.application.toolkit.ui.styles.Stylizable visualStyle)
	{
	}
	
	/**
	 * onCreate
	 * @param container 
	 */
	public void onCreate(com.telrebex.application.toolkit.ui.Container container)
	{
		// Container events can arrive for other containers, so only this panel's own creation
		// builds the layout.
		if (container == this)
		{
			ImageGalleryTablePanel__onCreate(container);
		}
	}
	
	/**
	 * onOpen
	 * @param container 
	 */
	public void onOpen(com.telrebex.application.toolkit.ui.Container container)
	{
	}
	
	/**
	 * onClose
	 * @param container 
	 */
	public void onClose(com.telrebex.application.toolkit.ui.Container container)
	{
	}
	
	/**
	 * onDeactivate
	 * @param container 
	 */
	public void onDeactivate(com.telrebex.application.toolkit.ui.Container container)
	{
	}
	
	/**
	 * onActivate
	 * @param container 
	 */
	public void onActivate(com.telrebex.application.toolkit.ui.Container container)
	{
	}
	
	/**
	 * picBoxImage_onClick
	 * @param c 
	 */
	public void picBoxImage_onClick(com.telrebex.application.toolkit.ui.control.Control c)
	{
		try
		{
			// The null test comes first so isValid is never called on a missing screen; if either
			// check fails the tap does nothing.
			if(( _PrivoLor.scrProductDetails != null ) && ( _PrivoLor.scrProductDetails.isValid() ))
			{
			 	 // Its result is ignored; it runs before the push, which reads
			 	 // _PrivoLor.scrImgGallery and shows it without animation.
			 	 _PrivoLor.scrFunctions.getImageGalleryScreen();
				 _PrivoLor.scrFunctions.pushScreenTitleBar( _PrivoLor.scrImgGallery,com.telrebex.application.toolkit.ui.Screen.ANIMATION_NONE);
			}	
		}
		catch(Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("picBoxImage_onClick", t);
		}
	}
	
	/**
	 * ImageGalleryTablePanel_
	 * @param app
	 * @param id
	 */
	public ImageGalleryTablePanel_(com.telrebex.application.toolkit.ui.UIApplication app, String id)
	{
		super(app, id);
	}
}
