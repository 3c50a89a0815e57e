package PrivoLor.StartUpScreen;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.timer.ApplicationTimer;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Start-up screen: it shows the logo and a wait cursor, then shows a message box when the timer
 * fires. Dismissing that box shuts the application down.
 */
public class StartUpScreen_ extends Screen implements
    ApplicationTimerListener,
    ContainerListener,
    MessageBoxListener,
    ScreenListener,
    StyleCallbackListener {

  public PrivoLor_ _PrivoLor;

  public ApplicationTimer startUpTimer;

  public MessageBox mBox;

  public ImageControl picBoxLogo;

  public StartUpScreen_(UIApplication application, String configName) {
    super(application, configName);
  }

  public void onStartOrientationChange(Screen screen, int orientation) {

  }

  public void onOrientationLayoutChange(Screen screen, int orientation) {

  }

  public void onEndChangeToFullScreen(Screen screen, Container container) {

  }

  public void onInputEvent(Screen screen, InputEvent event) {

  }

  public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {

  }

  public void onScreenOrientationChange(Screen screen, int orientation) {

  }

  public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight) {

  }

  public void onEndChangeFromFullScreen(Screen screen, Container container) {

  }

  public void onEndOrientationChange(Screen screen, int orientation) {

  }

  public void onBeginChangeToFullScreen(Screen screen, Container container) {

  }

  public void onBeginChangeFromFullScreen(Screen screen, Container container) {

  }

  /**
   * Get callback when Application Timer is fired.
   * 
   * @param applicationTimer
   */
  public void timerFired(ApplicationTimer applicationTimer) {
    // Only startUpTimer is registered here, and any other timer is ignored.
    if (applicationTimer == startUpTimer) {
      startUpTimer_timerFired(applicationTimer);
    }
  }

  /**
   * Get callback when the menu of the Screen is displayed.
   * 
   * @param screen
   */
  public void onMenuDisplay(Screen screen) {

  }

  /**
   * Get callback when MessageBox is dismissed.
   * 
   * @param msgBox
   * @param contextId
   * @param action
   * @param buttonIndex
   * @param name
   */
  public void onDismissed(MessageBox msgBox, int contextId, int action, int buttonIndex,
      String name) {
    // Compares against the current mBox field, which startUpTimer_timerFired reassigns to the box
    // returned by getMessageBoxForError.
    if (msgBox == mBox) {
      mBox_onDismissed(msgBox, contextId, action, buttonIndex, name);
    }
  }

  /**
   * Get callback when Container is opened
   * 
   * @param container
   */
  public void onOpen(Container container) {

  }

  /**
   * Get callback when Container is closed
   * 
   * @param container
   */
  public void onClose(Container container) {
    // The close handler cancels the timer, so it cannot fire after this screen is closed.
    if (container == this) {
      StartUpScreen__onClose(container);
    }
  }

  /**
   * Called when the <code>Screen</code> is "destroyed" prior to the underlying native widget being
   * destroyed.
   * 
   */
  public void destroy() {
    try {
      // Runs the reverse routine before the superclass destroy, so listeners come off before the
      // native widget goes away.
      _D_StartUpScreen_();
      super.destroy();
    } catch (Throwable t) {
      throw new VScriptRuntimeException("destroy", t);
    }
  }

  /**
   * Reverse initialization method of the <code>StartUpScreen</code> node. This is the reverse
   * routine of the <code>_StartUpScreen_</code> routine. This code handles cleanup responsibility of
   * the elements created during the corresponding <code>_StartUpScreen_</code> call.
   * 
   * @return this
   */
  public StartUpScreen_ _D_StartUpScreen_() {
    // Destroy native code for super node
    _D_Screen();
    // startUpTimer and mBox must be non-null, so _StartUpScreen_ must already have run. Otherwise
    // the NullPointerException is rethrown as a VScriptRuntimeException.
    try {
      // This line will remove listener.
      removeListener(((ScreenListener) this));
      // This line will remove listener.
      removeListener((ContainerListener) this);
      // This line will remove listener.
      startUpTimer.removeListener((ApplicationTimerListener) this);
      // This line will remove listener.
      mBox.removeListener((MessageBoxListener) this);
      return this;
    } catch (Throwable t) {
      throw new VScriptRuntimeException("_D_StartUpScreen_", t);
    }
  }

  /**
   * Initialization method of the <code>StartUpScreen</code> node. This code handles resource
   * allocation responsibility of the elements initialized by this call. The counterpart to this
   * routine is the corresponding <code>_D_StartUpScreen_</code> that handles cleanup responsibility
   * of the elements created during the corresponding <code>_StartUpScreen_</code> call.
   * 
   * @return this
   */
  public StartUpScreen_ _StartUpScreen_() {
    // _PrivoLor is set first because the style, create and activate handlers all read it.
    // Native initialization runs last, after every listener is attached; this mirrors the reverse
    // routine, which tears down native code first.
    try {
      // Assigned application object
      _PrivoLor = (PrivoLor_) getApplication();
      // Initialized application timer object
      startUpTimer = new ApplicationTimer(getApplication(), "startUpTimer");
      // Initialized message box object
      mBox = new MessageBox(getApplication(), "mBox");
      // Initialized image control object
      picBoxLogo = new ImageControl(getApplication(), "picBoxLogo");
      // This line will add listener.
      addListener(((ScreenListener) this));
      // This line will add listener.
      addListener((ContainerListener) this);
      // This line will add listener.
      startUpTimer.addListener((ApplicationTimerListener) this);
      // This line will add listener.
      mBox.addListener((MessageBoxListener) this);
      // Invoke native initialization for the super node
      _I_Screen();
      return this;
    } catch (Throwable t) {
      throw new VScriptRuntimeException("_StartUpScreen_", t);
    }
  }

  /**
   * Event generated prior to the completion of the container's active state.
   * 
   * @param container
   */
  public void onActivate(Container container) {
    if (container == this) {
      StartUpScreen__onActivate(container);
    }
  }

  /**
   * Get callback when Container is created
   * 
   * @param container
   */
  public void onCreate(Container container) {
    if (container == this) {
      StartUpScreen__onCreate(container);
    }
  }

  /**
   * Get callback when Container is deactivated
   * 
   * @param container
   */
  public void onDeactivate(Container container) {

  }

  /**
   * Apply visual style to the Screen
   * 
   * @param widget
   * @param styleReceptor
   */
  public void applyVisualStyle(Widget widget, Stylizable styleReceptor) {
    // If block to check whether visual style should be applied for this screen.
    if (widget == this) {
      // The style comes from the application, so this needs _PrivoLor to have been assigned in
      // _StartUpScreen_.
      StartUpScreen__applyVisualStyle(widget, styleReceptor);
    }
  }

  /**
   * This code is executed when stylizable for this widget is requested.
   * 
   */
  public void StartUpScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor) {
    try {
      // Apply Dell visual style to the Screen
      styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
    } catch (Throwable t) {
      throw new VScriptRuntimeException("StartUpScreen__applyVisualStyle", t);
    }
  }

  /**
   * This event is generated prior to the completion of the container's active state.
   * 
   * @param container
   *          <code>Container</code> in which event was generated.
   */
  public void StartUpScreen__onActivate(Container container) {
    try {
      // With an invalid locale, no timer or wait cursor is started, and this screen never shows
      // its message box.
      if (_PrivoLor.validLocale()) {
        startTimer();
      }
    } catch (Throwable t) {
      throw new VScriptRuntimeException("StartUpScreen__onActivate", t);
    }
  }

  /**
   * This event is generated when the container is closed.
   * 
   * @param container
   *          <code>Container</code> in which event was generated.
   */
  public void StartUpScreen__onClose(Container container) {
    try {
      // Cancels the application Timer.
      startUpTimer.cancel();
    } catch (Throwable t) {
      throw new VScriptRuntimeException("StartUpScreen__onClose", t);
    }
  }

  /**
   * Callback Method that is invoked when the Container is created.
   * 
   * @param container
   *          <code>Container</code> in which this event was generated.
   */
  public void StartUpScreen__onCreate(Container container) {
    try {
      // SetImage for Logo Control
      picBoxLogo.setImage(_PrivoLor.Images.imgLaunchScreenLogo.getImage());
      // If block to check if the device has a high resolution.
      if (_PrivoLor.checkIfHighResolutionDevice()) {
        // Sets the height for row 0.
        setRowHeight(0, 2, 5);
        // Add separator Control.
        add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
      }
      // Add Logo
      add(picBoxLogo, "halign=center,valign=center");
      // Sets an image rectangle background for the Screen
      setBackground(Background.createImageRectangleBackground(
          _PrivoLor.Images.imgLaunchScreen.getImage(), Background.ALIGNMENT_X_SCALE_TO_FIT,
          Background.ALIGNMENT_Y_SCALE_TO_FIT));
    } catch (Throwable t) {
      throw new VScriptRuntimeException("StartUpScreen__onCreate", t);
    }
  }

  /**
   * When the message box is dismissed, removes the downloaded images and exits the application.
   * 
   * 
   * @param mBox
   * @param context
   * @param reason
   * @param value
   * @param name
   */
  public void mBox_onDismissed(MessageBox mBox, int context, int reason, int value, String name) {
    try {
      // Deletes all images which is marked for deletion
      _PrivoLor.imgDwnldHelper.removeAll();
      _PrivoLor.shutdown();
    } catch (Throwable t) {
      throw new VScriptRuntimeException("mBox_onDismissed", t);
    }
  }

  /**
   * Shows the loading wait cursor and schedules the start-up timer.
   * 
   */
  public void startTimer() {
    try {
      _PrivoLor.scrFunctions.getNewWaitCursorInstance();
      // Sets the Vertical Alignment
      _PrivoLor.waitCursorAppLoadingIndicator.setVerticalAlignment(Position.VERTICAL_POSITION_BOTTOM);
      // Sets the waitcurosr Height
      _PrivoLor.waitCursorAppLoadingIndicator.setHeight(2,
          16);
      // deviceModel may be null. The match is a substring search, and on matching models the wait
      // cursor does not block input.
      if (null != _PrivoLor.deviceModel
          && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
        _PrivoLor.waitCursorAppLoadingIndicator.setBlocking(false);
      }

      // Set the display widget which gets displayed when network cursor is displayed
      setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
      // enableNetworkActivityIndicatorForTheWaitCursor
      _PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
      // Schedules the Application Timer
      startUpTimer.schedule(3 * 20 * 1000);
    } catch (Throwable t) {
      throw new VScriptRuntimeException("startTimer", t);
    }
  }

  /**
   * Invoked when Application Timer elapsed
   * 
   * @param timer
   */
  public void startUpTimer_timerFired(ApplicationTimer timer) {
    // Every path ends by building a message box. Even when the network and message service are up,
    // the box shows ERRMSG_SERVICE_UNAVAILABLE.
    try {
      // Stops the timer
      stopTimer();
      // Removes the wait cursor from the application
      setWaitCursor(null);
      _PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
      // Every branch below assigns strMsg, so it is always set before the comparison.
      String strMsg;
      // If block to check if network is available.
      if (UIApplication.isNetworkAvailable()) {
        // If block to check if Message service is available
        if (_PrivoLor.isMessageServiceAvailable()) {
          strMsg = _PrivoLor.NETWORK_AVAILABLE;
        } else {
          strMsg = _PrivoLor.ErrorStrings.ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE.getString();
        }
      } // end of If block to check if network is available.
      // Else block to check if Network is Supended
      else if (UIApplication.isNetworkSuspended()) {
        strMsg = _PrivoLor.ErrorStrings.ERRMSG_VRPC_OUT_NETWORK_COVERAGE.getString();
      }// end of Else block to check if Network is Supended
      else {
        strMsg = _PrivoLor.ErrorStrings.ERRMSG_VRPC_NETWORK_NOT_AVAILABLE.getString();
      }// end of else for Network Unavailability
      // NETWORK_AVAILABLE is a marker value. The other branches yield localized strings, which
      // take the error path.
      if (!StringUtils.equals(strMsg, _PrivoLor.NETWORK_AVAILABLE)) {
        // If block for 'ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE'
        if (_PrivoLor.ErrorStrings.ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE.getString().equals(strMsg)) {
          // Create a message box to display ERRMSG_VRPC_MSGSERVICE_UNAVAILBLE error string
          mBox = _PrivoLor.comnFunc.getMessageBoxForError(mBox, 0, true,
              " ", strMsg, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
        } else {
          // Create a message box
          mBox = _PrivoLor.comnFunc.getMessageBoxForError(mBox, 0, true,
              strMsg, null, _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
        }
      }
      // Else block for other error Message
      else {
        // Creates a message box to display ERRMSG_SERVICE_UNAVAILABLE message
        mBox = _PrivoLor.comnFunc.getMessageBoxForError(mBox, 0, true,
            _PrivoLor.ErrorStrings.ERRMSG_SERVICE_UNAVAILABLE.getString(), null,
            _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
      }
    } catch (Throwable t) {
      throw new VScriptRuntimeException("startUpTimer_timerFired", t);
    }
  }

  /**
   * Stops the start-up timer
   * 
   */
  public void stopTimer() {
    try {
      // Cancels the application Timer.
      startUpTimer.cancel();
    } catch (Throwable t) {
      throw new VScriptRuntimeException("stopTimer", t);
    }
  }

}
