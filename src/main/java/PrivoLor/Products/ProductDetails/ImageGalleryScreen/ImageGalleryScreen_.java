/*
 * Shows the product image gallery as a landscape screen holding a gallery table panel and a shared
 * task bar. Construction takes two steps, the constructor and then _ImageGalleryScreen_(), which
 * creates the task bar and back action and registers the screen as listener for its own action,
 * container and screen events. Each framework callback is forwarded to a handler only when it
 * concerns this screen. The handlers share state on the PrivoLor_ application: the current screen,
 * the stored orientation, the gallery type and the analytics page name. Turning the device back to
 * portrait closes the screen; on an iPhone, the back action in the title bar depends on the
 * orientation.
 */
package PrivoLor.Products.ProductDetails.ImageGalleryScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Products.ImageGallery.ImagesGalleryTablePanel.ImagesGalleryTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class ImageGalleryScreen_ extends Screen implements
		ApplicationActionListener, ContainerListener, ScreenListener {
	public PrivoLor_ _PrivoLor;

	public ImageGalleryScreen_ _this;

	public CommonTaskBar_ tskBarCommon;

	/**
	 * Back button for the landscape title bar; it is styled in setLandscapeBackMenuAction, and
	 * running it closes the application's gallery screen.
	 */
	public ApplicationAction landscapeBackAction;

	public ImagesGalleryTablePanel_ tblPnlImgGallery;

	/**
	 * Only passes its arguments to the base class; a caller must chain _ImageGalleryScreen_()
	 * before use.
	 */
	public ImageGalleryScreen_(UIApplication application, String name) {
		super(application, name);
	}

	/**
	 * Unregisters the listeners, then destroys the base screen; failures are wrapped with the
	 * label "destroy".
	 */
	public void destroy() {
		try {

			_D_ImageGalleryScreen_();
			super.destroy();
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	public ImageGalleryScreen_ _D_ImageGalleryScreen_() {
		// Called before the try block, so an exception thrown here propagates without being
		// wrapped.
		_D_Screen();
		try {
			// The three removals match the three addListener calls made in _ImageGalleryScreen_().
			landscapeBackAction.removeListener(((ApplicationActionListener) (this)));

			this.removeListener(((ContainerListener) (this)));

			this.removeListener(((ScreenListener) (this)));

			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_D_ImageGalleryScreen_", t);
		}
	}

	public ImageGalleryScreen_ _ImageGalleryScreen_() {

		try {
			_PrivoLor = (PrivoLor_) this.getApplication();

			// The task bar is built and initialized in one chain, and its menu is attached later
			// in onCreate.
			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();

			landscapeBackAction = new ApplicationAction(getApplication(),
					"landscapeBackAction");

			// Trigger (ImageGalleryScreen_) -> (ApplicationActionListener#onRun) ==
			// (landscapeBackAction_onRun)
			landscapeBackAction.addListener(this);

			// TRIGGER (this) -> (ContainerListener#onCreate) ==
			// (ImageGalleryScreen__onCreate)
			this.addListener(((ContainerListener) (this)));

			// Trigger (ImageGalleryScreen_) -> (ScreenListener#onScreenOrientationChange, onEndOrientationChange)
			this.addListener(((ScreenListener) (this)));

			_I_Screen();
			return this;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_ImageGalleryScreen_", t);
		}
	}

	/**
	 * Only this screen's own back action reaches the handler.
	 */
	public void onRun(ApplicationAction action) {
		if (action == landscapeBackAction)
			landscapeBackAction_onRun(action);
		return;
	}

	public void onStartOrientationChange(Screen screen, int orientation) {
	}

	/**
	 * The layout-change callback only records the new orientation on the application.
	 */
	public void onOrientationLayoutChange(Screen screen, int orientation) {
		if (screen == this)
			ImageGalleryScreen__onOrientationLayoutChange(screen, orientation);
		return;
	}

	public void onBeginChangeToFullScreen(Screen screen, Container container) {
	}

	public void onEndChangeToFullScreen(Screen screen, Container container) {
	}

	public void onInputEvent(Screen screen, InputEvent event) {
	}

	public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {
	}

	public void onScreenOrientationChange(Screen screen, int orientation) {
		if (screen == this)
			ImageGalleryScreen__onScreenOrientationChange(screen, orientation);
		return;
	}

	public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {
	}

	public void onBeginChangeFromFullScreen(Screen screen, Container container) {
	}

	public void onMenuDisplay(Screen screen) {
	}

	public void onEndChangeFromFullScreen(Screen screen, Container container) {
	}

	/*******  For Screen_::onEndOrientationChange ********/
	public void onEndOrientationChange(Screen screen, int orientation) {
		if (screen == this)
			ImageGalleryScreen__onEndOrientationChange(screen, orientation);
		return;
	}

	public void ImageGalleryScreen__onActivate(Container container) {
		try {

			// Records this screen as current; ImageGalleryScreen__onEndOrientationChange closes
			// whatever screen is current when the device turns to portrait.
			_PrivoLor.current_Screen = (Screen) container;
			// Reads the live device orientation; on an iPhone, 1 or 4 installs the normal back
			// action and any other value installs the landscape one.
			int iPreviousScreenOrientation = ApplicationDevice
					.getScreenOrientation();
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				// 1 and 4 are the portrait orientations
				if (iPreviousScreenOrientation == 1
						|| iPreviousScreenOrientation == 4) {
					_PrivoLor.backMenu.setBackMenuAction("Images",
							(Screen) container);
				} else
					_PrivoLor.backMenu.setLandscapeBackMenuAction("Images",
							(Screen) container);
			}

			// Clears the task bar selection, then sends an analytics event whose page name is the
			// prefix constant followed by the gallery content type.
			tskBarCommon.deSelectAll();
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX
					+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRODUCT_DETAILS_GALLERY;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,
					_PrivoLor.OMNITURE_EVENT);

			return;

		} catch (Throwable t) {
			throw new VScriptRuntimeException("ImageGalleryScreen__onActivate", t);
		}
	}

	public void ImageGalleryScreen__onClose(Container container) {
		try {
			// Closing the gallery makes the product details screen lay itself out again.
			_PrivoLor.scrProductDetails.layout();
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("ImageGalleryScreen__onClose", t);
		}
	}

	public void ImageGalleryScreen__onCreate(Container container) {
		try {
			// The landscape gallery type is set both on the application and on the inner panel's
			// orientation field.
			_PrivoLor.IMAGE_GALLERY_TYPE = _PrivoLor.clientConstants.IMAGE_GALLERY_TYPE_LANDSCAPE;
			tblPnlImgGallery = new ImagesGalleryTablePanel_(getApplication(), "")._ImagesGalleryTablePanel_();
			tblPnlImgGallery.pgHzPnlImageGallery.iOrientation = _PrivoLor.clientConstants.IMAGE_GALLERY_TYPE_LANDSCAPE;
			setRowHeight(0, 2, 100);
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			
				setRowHeight(0, 2, 100);
				// Uses the orientation stored on the application, not the live device value that
				// onActivate reads.
				if (_PrivoLor.iAppOrientation == 1
						|| _PrivoLor.iAppOrientation == 4) {
					_PrivoLor.backMenu.setBackMenuAction("Images",
							(Screen) container);
				} else
					_PrivoLor.backMenu.setLandscapeBackMenuAction("Images",
							(Screen) container);

			} else {
				// Devices other than the iPhone get the task bar as the screen menu instead of a
				// back action.
				setMenu(tskBarCommon.menuTaskBar);
			}
			add(tblPnlImgGallery, "hfill=fill,vfill=fill");
			tskBarCommon.initializeMenu((Screen) container);
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {

				// Android is limited to landscape at creation; onOpen then allows all
				// orientations.
				setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_LANDSCAPE);

			}
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"ImageGalleryScreen__onCreate", t);
		}
	}

	/** Set Application Screen Orientation property */
	public void ImageGalleryScreen__onEndOrientationChange(Screen screen,
			int iAppOrientation) {
		try {
			// Stores the new orientation; for 1 or 4 the current screen, which onActivate set to
			// this one, is closed, and otherwise an iPhone gets the landscape back action again.
			_PrivoLor.iAppOrientation = iAppOrientation;
			if (_PrivoLor.iAppOrientation == 1
					|| _PrivoLor.iAppOrientation == 4) {
				_PrivoLor.current_Screen.close();
			}else if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.backMenu.setLandscapeBackMenuAction("Images",screen);
			}
			
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"ImageGalleryScreen__onEndOrientationChange", t);
		}
	}

	public void ImageGalleryScreen__onOpen(Container container) {
		try {
			// Every time the screen opens, it accepts all orientations again.
			setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL);
			return;
		} catch (Throwable tt) {
			throw new VScriptRuntimeException("ImageGalleryScreen__onOpen", tt);
		}
	}

	/** Set Application Orientation Property */
	public void ImageGalleryScreen__onOrientationLayoutChange(Screen screen,
			int iOrientation) {
		try {

			_PrivoLor.iAppOrientation = iOrientation;
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"ImageGalleryScreen__onOrientationLayoutChange", t);
		}
	}

	public void ImageGalleryScreen__onScreenOrientationChange(Screen screen,
			int iAppOrientation) {
		try {
			// On Android only, turning to portrait (1 or 4) closes this screen directly.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
				if (iAppOrientation == 1
						|| iAppOrientation == 4)
					close();
			}
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"ImageGalleryScreen__onScreenOrientationChange", t);
		}
	}

	public void applyVisualStyle(Widget widget, Stylizable styleable) {

		return;
	}

	public void landscapeBackAction_onRun(ApplicationAction action) {
		try {
			// Closes the gallery screen held by the application, not necessarily this instance.
			_PrivoLor.scrImgGallery.close();
			return;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("landscapeBackAction_onRun", t);
		}
	}

	/**
	 * The container callbacks forward only when the container is this screen.
	 */
	public void onCreate(Container container) {
		if (container == this)
			ImageGalleryScreen__onCreate(container);
		return;
	}

	public void onOpen(Container container) {
		if (container == this)
			ImageGalleryScreen__onOpen(container);
		return;
	}

	public void onClose(Container container) {
		if (container == this)
			ImageGalleryScreen__onClose(container);
		return;
	}

	public void onDeactivate(Container container) {
	}

	public void onActivate(Container container) {
		if (container == this)
			ImageGalleryScreen__onActivate(container);
		return;
	}

	public void setLandscapeBackMenuAction() {
     try {
		
		// Builds a fresh title bar style on each call and styles it before installing it.
		TitleBarStyle landscapeTitleBarStyle=new TitleBarStyle(this.getApplication(),"landscapeTitleBarStyle");
		_PrivoLor.dellVisualStyle.setBackButtonProperties(landscapeBackAction);       
		landscapeBackAction.setText(_PrivoLor.Default.BTN_BACK.getString());   
		// Left spacing is a quarter of the back image width, so an 80-pixel image gives 20; top
		// spacing is (image height − font size) / 2 − 9, so a height of 60 and a font size of 16
		// give 22 − 9 = 13, using integer division.
		landscapeBackAction.setLeftSpacing(_PrivoLor.Images.image_back_unfocused.getImage().getWidth()/4);
		landscapeBackAction.setTopSpacing((_PrivoLor.Images.image_back_unfocused.getImage().getHeight() -
						_PrivoLor.dellVisualStyle.fntDefaultTextSize)/2 -9);
		landscapeBackAction.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_back_unfocused.getImage(), Background.REPEAT_NONE));
		landscapeBackAction.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_back_focused.getImage(), Background.REPEAT_NONE)); 	    
		this.setLeftTitleBarAction(landscapeBackAction);      
        this.setTitle(_PrivoLor.ProductStrings.LBL_IMAGES.getString());
	    _PrivoLor.dellVisualStyle.setTitleBarProperties(landscapeTitleBarStyle);
 	    // The landscape header image replaces the background that setTitleBarProperties applied
 	    // just above, so the order of these two calls matters.
 	    landscapeTitleBarStyle.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgLandscapeHeader.getImage(), Background.REPEAT_NONE));
 	    this.setTitleBarStyle(landscapeTitleBarStyle);
 	    this.showTitleBar(true,false);
        return;
	}
     catch(Throwable t)
		{
			throw new VScriptRuntimeException(
					"setLandscapeBackMenuAction", t);
		}
	}
}
