/*
 * Builds the title-bar actions used by the app's screens: a back button, a landscape back button,
 * and a right-hand button that opens the system advisor device selection screen.
 * _CommonBackAction_ must run first to create the three actions and register this object as their
 * listener. onRun then routes each press, by object identity, to the matching handler. The
 * setBackMenuAction, setLandscapeBackMenuAction and setLeftRightMenuAction methods style these
 * actions from the application's images and strings and attach them to a given screen. The back
 * handlers read and change navigation state kept on the application object, such as CURR_SCREEN,
 * current_Screen and errorDismissFlag.
 */
package PrivoLor.Functions.CommonBackAction;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.styles.TitleBarStyle;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

public class CommonBackAction_ extends UIObject implements ApplicationActionListener
{
	public PrivoLor_ _PrivoLor;
	/**
	 * One style object reused for portrait screens. Each setBackMenuAction call with a screen
	 * reconfigures it before passing it on.
	 */
	public TitleBarStyle titleBarStyle;
	public ApplicationAction backAction;
	public ApplicationAction rightMenu;
	public ApplicationAction landscapeBackAction;
	public CommonBackAction_ _this;
	
	public CommonBackAction_(UIApplication application, String name)
	{
		super(application, name);
	}
	
	public void destroy()
	{
		try
		{
			_D_CommonBackAction_();
			super.destroy();
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("destroy", e);
		}
	}
	
	/**
	 * Removes this listener from all three actions. Calling it before _CommonBackAction_ throws,
	 * because the actions are still null.
	 */
	public CommonBackAction_ _D_CommonBackAction_()
	{
		try
		{
			rightMenu.removeListener(this);
			landscapeBackAction.removeListener(this);
			backAction.removeListener(this);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_D_CommonBackAction_", e);
		}
		return this;
	}
	
	/**
	 * Acts as the initializer. Every other method depends on _PrivoLor and the actions set here.
	 */
	public CommonBackAction_ _CommonBackAction_()
	{
		try
		{
			_PrivoLor = (PrivoLor_)this.getApplication();
			titleBarStyle = new TitleBarStyle(this.getApplication(),"titleBarStyle");
			backAction = new ApplicationAction(this.getApplication(),"backAction");
			rightMenu = new ApplicationAction(this.getApplication(),"rightMenu");
			landscapeBackAction = new ApplicationAction(this.getApplication(),"landscapeBackAction");
			rightMenu.addListener(this);
			landscapeBackAction.addListener(this);
			backAction.addListener(this);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("_CommonBackAction_", e);
		}
		return this;
	}
	
	public void backAction_onRun(ApplicationAction action)
	{
		try
		{
			
			// Applies on the product category screen when the device model string contains the
			// iPhone marker and arrCategories holds more than one entry. In that case back re-runs
			// the search for the last entry instead of closing the screen. With one category or
			// none, control falls through to the close path.
			if (StringUtils.equals( _PrivoLor.CURR_SCREEN,  _PrivoLor.clientConstants.CURR_SCREEN_PRODUCT_CATEGORY)
				&&  _PrivoLor.deviceModel != null &&  _PrivoLor.deviceModel.indexOf( _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1
				&&  _PrivoLor.arrCategories != null &&  _PrivoLor.arrCategories.length() > 1)
			{
				_PrivoLor.searchCategories(_PrivoLor.arrCategories.getItem(_PrivoLor.arrCategories.length() - 1), false);				
		    }
			else if(_PrivoLor.current_Screen != null)
			{
				// Screen-specific cleanup runs only on iPhone-model devices. On other devices the
				// screen closes with no cleanup, and errorDismissFlag keeps its previous value.
				if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				{
				 
					if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PLAY_VIDEOS) 
					 && _PrivoLor.scrPlayVideo.videoCtrl != null)
					{
					    // A playback state of 0 skips the stop. Any other state stops playback and
					    // clears the stream before the screen closes.
					    if(_PrivoLor.scrPlayVideo.videoCtrl.getPlaybackState()!= 0)
					    {
					    	_PrivoLor.scrPlayVideo.videoCtrl.stop();
						    _PrivoLor.scrPlayVideo.videoCtrl.setStreamingContentFromUrl(null);
										
					    }
				    }
					else if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_COMPARE)) 
					{
						 _PrivoLor.setProductDetails();
					}
					else if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_CART_ORDER_REVIEW_SUBMIT))
					{
						 // errorDismissFlag is set true only when leaving the order review submit
						 // screen. It is reset to false for every other screen that reaches this
						 // branch.
						 _PrivoLor.errorDismissFlag = true;
					}
					else
					{
						 _PrivoLor.errorDismissFlag = false;
					}
				}
				// The close comes after the cleanup, so the cleanup runs while this screen is
				// still current_Screen.
				_PrivoLor.current_Screen.close();
 			}
			else
			{
				Platform.println("current_Screen is nulll take care this.....");
			}
			
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("backAction_onRun", e);
		}
	}
	
	public void landscapeBackAction_onRun(ApplicationAction action)
	{
		try
		{
			// Follows the same close path as backAction_onRun, but with no category search and no
			// change to errorDismissFlag.
			if(_PrivoLor.current_Screen != null)
			{
				if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				{
					if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_PLAY_VIDEOS) 
					 && _PrivoLor.scrPlayVideo.videoCtrl != null)
					{
					    if(_PrivoLor.scrPlayVideo.videoCtrl.getPlaybackState()!= 0)
					    {
					    	_PrivoLor.scrPlayVideo.videoCtrl.stop();
						    _PrivoLor.scrPlayVideo.videoCtrl.setStreamingContentFromUrl(null);
										
					    }
				    }
					else if (StringUtils.equals(_PrivoLor.CURR_SCREEN,_PrivoLor.clientConstants.CURR_SCREEN_COMPARE)) 
					{
						 _PrivoLor.setProductDetails();
					}
				}
				_PrivoLor.current_Screen.close();
 			}
			else
			{
				Platform.println("current_Screen is nulll take care this.....");
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("landscapeBackAction_onRun", e);
		}
	}
	
	public void onRun(ApplicationAction action)
	{
		// Uses separate if tests rather than else-if. Because the three actions are distinct
		// objects, at most one handler runs per press.
		if (action == landscapeBackAction)
		{
			landscapeBackAction_onRun(action);
		}
		if (action == rightMenu)
		{
			rightMenu_onRun(action);
		}
		if (action == backAction)
		{
			backAction_onRun(action);
		}
	}
	
	public void rightMenu_onRun(ApplicationAction action)
	{
		try
		{
			// The wait cursor is created, set on the home screen and given the network activity
			// indicator before the advisor screen is built. The new screen is then pushed without
			// animation.
			_PrivoLor.scrFunctions.getNewWaitCursorInstance();
			_PrivoLor.scrHome.setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
			_PrivoLor.scrFunctions.getNewSystemAdvisorDeviceSelectionScreen();
			_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrSysAdvisorDeviceSelection,Screen.ANIMATION_NONE);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("rightMenu_onRun", e);
		}
	}
	
	public void setBackMenuAction(String strTitle, Screen screen)
	{
		try
		{
			_PrivoLor.dellVisualStyle.setBackButtonProperties(backAction);
			backAction.setText(_PrivoLor.Default.BTN_BACK.getString());
			// Left spacing is a quarter of the back image width. Top spacing centres the text
			// vertically and then shifts it up 9, using integer division. For example, image
			// height 44 and font size 14 give (44 - 14)/2 - 9 = 6.
			backAction.setLeftSpacing(_PrivoLor.Images.image_back_unfocused.getImage().getWidth()/4);
			backAction.setTopSpacing((_PrivoLor.Images.image_back_unfocused.getImage().getHeight() - _PrivoLor.dellVisualStyle.fntDefaultTextSize)/2 - 9);
			backAction.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_back_unfocused.getImage(), Background.REPEAT_NONE));
			backAction.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_back_focused.getImage(), Background.REPEAT_NONE));
			// With a null screen only the action itself is styled. Nothing is attached, and the
			// text shadow is not applied.
			if (screen != null)
			{
				screen.setLeftTitleBarAction(backAction);
				screen.setTitle(strTitle) ;
				TextShadow txtShadow = new TextShadow();
				txtShadow.setShadowColor(ApplicationColors.Black);
				backAction.setTextShadow(txtShadow);
				// The shared titleBarStyle is reset from the visual style and then given the title
				// bar image, so the image overrides any background set by setTitleBarProperties.
				_PrivoLor.dellVisualStyle.setTitleBarProperties(titleBarStyle);
				titleBarStyle.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_titlebar.getImage(), Background.REPEAT_NONE));
				screen.setTitleBarStyle(titleBarStyle);
				screen.showTitleBar(true,false);
			}
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("setBackMenuAction", e);
		}
	}
	
	public void setLandscapeBackMenuAction(String strTitle, Screen screen)
	{
		try
		{
			// Unlike the portrait path, this creates a new style on every call and does not check
			// screen, so a null screen throws. No text shadow is added.
			TitleBarStyle landscapeTitleBarStyle = new TitleBarStyle(this.getApplication(),"landscapeTitleBarStyle");
			_PrivoLor.dellVisualStyle.setBackButtonProperties(landscapeBackAction);
			landscapeBackAction.setText(_PrivoLor.Default.BTN_BACK.getString());
			landscapeBackAction.setLeftSpacing(_PrivoLor.Images.image_back_unfocused.getImage().getWidth()/4);
			landscapeBackAction.setTopSpacing((_PrivoLor.Images.image_back_unfocused.getImage().getHeight() - _PrivoLor.dellVisualStyle.fntDefaultTextSize)/2 - 9);
			landscapeBackAction.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_back_unfocused.getImage(), Background.REPEAT_NONE));
			landscapeBackAction.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_back_focused.getImage(), Background.REPEAT_NONE));
			screen.setLeftTitleBarAction(landscapeBackAction);
			screen.setTitle(strTitle) ;
			_PrivoLor.dellVisualStyle.setTitleBarProperties(landscapeTitleBarStyle);
			landscapeTitleBarStyle.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgLandscapeHeader.getImage(), Background.REPEAT_NONE));
			screen.setTitleBarStyle(landscapeTitleBarStyle);
			screen.showTitleBar(true,false);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("setLandscapeBackMenuAction", e);
		}
	}
	
	public void setLeftRightMenuAction(String strTitle, Screen screen)
	{
		try
		{
			_PrivoLor.dellVisualStyle.setBackButtonProperties(rightMenu);
			rightMenu.setText(_PrivoLor.SystemAdvisorStrings.SYS_ADV_BUTTON_TXT.getString());
			rightMenu.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_shopassist_unfocused.getImage(), Background.REPEAT_NONE));
			rightMenu.setFocusedBackground(Background.createImageRectangleBackground(_PrivoLor.Images.image_shopassist_focused.getImage(), Background.REPEAT_NONE));
			rightMenu.setLeftSpacing(5);
			TextShadow txtShadow = new TextShadow();
			txtShadow.setShadowColor(ApplicationColors.Black);
			rightMenu.setTextShadow(txtShadow);
			// The right button is styled in every case but left off the screen for the LOCALE_AUS
			// locale. DEVICE_LOCALE must be non-null here.
			if (screen != null && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{ 
				screen.setRightTitleBarAction(rightMenu);
			}
			// The back button is set up in every case, after the right button.
			setBackMenuAction(strTitle,screen);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("setLeftRightMenuAction", e);
		}
	}
	
	/**
	 * Attaches a caller-supplied right action instead of rightMenu. This overload does not
	 * register this object as that action's listener.
	 */
	public void setLeftRightMenuAction(String strTitle, Screen screen, ApplicationAction rightAction)
	{
		try
		{
			if(screen != null && rightAction != null)
			{ 
				screen.setRightTitleBarAction(rightAction);
			}
			setBackMenuAction(strTitle,screen);
		}
		catch(Throwable e)
		{
			throw new VScriptRuntimeException("setLeftRightMenuAction", e);
		}
	}
}
