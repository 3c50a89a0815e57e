/*
 * Plays one streamed video full-screen and swaps to a centred replay button when playback finishes
 * or fails. Setup takes two calls: the constructor, then _PlayVideoScreen_, which builds the child
 * widgets, resets the stream fields to empty and registers this object as listener on the media
 * control, the replay button and the screen itself. The framework's generic callbacks check which
 * widget fired and forward to the named handler methods. onCreate lays out a stack panel holding
 * the video table and the replay row, and onActivate records this screen in the shared PrivoLor_
 * object. Devices whose deviceModel contains DEVICE_ANALYTIC_IPHONE get a back menu and all
 * orientations, while other devices get the common task bar and the stored int_orientation.
 */
package PrivoLor.SupportVideos.PlayVideoScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.MediaControl;
import com.telrebex.application.toolkit.ui.control.MediaControlActionListener;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * One object receives every container, screen, media and style callback. Callbacks this screen
 * does not use are left as empty bodies.
 */
public class PlayVideoScreen_ extends Screen implements  ContainerListener, ScreenListener, MediaControlActionListener, StyleCallbackListener {
    public MediaControl videoCtrl;
    public BackgroundButtonControl bgBtnReplay;
    public PrivoLor_ _PrivoLor;
    public PlayVideoScreen_ _this;

    public PlayVideoScreen_ (UIApplication application, String name) {
        super(application, name);
    }

    /**
     * Teardown mirrors _PlayVideoScreen_ after _D_Screen runs. The two removeListener(this) calls
     * match the two addListener(this) calls there. Any failure is rethrown as a
     * VScriptRuntimeException tagged with the method name.
     */
    public PlayVideoScreen_ _D_PlayVideoScreen_ () {
        _D_Screen();
        try {
            videoCtrl.removeListener(this);
            bgBtnReplay.removeListener(this);
            removeListener(this);
            removeListener(this);

            return this;
        } catch (Throwable ex) {
            throw new VScriptRuntimeException("_D_PlayVideoScreen_", ex);
        }
    }

    /**
     * Second construction step, which returns this so it can be chained as on the task-bar line
     * below. All children must exist before the addListener calls, and _I_Screen runs last, after
     * the listeners are in place. STREAMING_URL and STREAMING_URL_TITLE start empty, so a caller
     * must set them after this call for onCreate to use real values.
     */
    public PlayVideoScreen_ _PlayVideoScreen_ () {
        try {
            _PrivoLor = (PrivoLor_)(getApplication());
            tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
            videoCtrl = new MediaControl(getApplication(), "videoCtrl");
            tblPnlVideo = new TablePanel(getApplication(), "tblPnlVideo");
            stkPnlVideo = new StackPanel(getApplication(), "stkPnlVideo");
            bgBtnReplay = new BackgroundButtonControl(getApplication(), "bgBtnReplay");
            hzlPnlVideo = new HorizontalPanel(getApplication(), "hzlPnlVideo");
            STREAMING_URL = "";
            STREAMING_URL_TITLE = "";
            // Starting orientation value for devices without the constant.
            // setSupportedScreenOrientations receives it in onCreate and onActivate until an
            // orientation layout change replaces it.
            int_orientation = 2;
            videoCtrl.addListener(this);
            bgBtnReplay.addListener(this);
            addListener(this);
            addListener(this);
            _I_Screen();
            return this;
        } catch (Throwable ex) {
            throw new VScriptRuntimeException("_PlayVideoScreen_", ex);
        }
    }

    public void onFocusLost (Control control) {}
    public void onFocusGained (Control control) {}

    /**
     * Only clicks on the replay button are handled; clicks on any other control are ignored.
     */
    public void onClick (Control control) {
        if (control == bgBtnReplay) bgBtnReplay_onClick(control);
    }

    public void onLoaded (MediaControl mediaControl, String contentURL, int UIElement) {
        if (mediaControl == videoCtrl) videoCtrl_onLoaded(mediaControl, contentURL, UIElement);
    }

    public void onFinished (MediaControl mediaControl, String contentURL) {
        if (mediaControl == videoCtrl) videoCtrl_onFinished(mediaControl, contentURL);
    }

    public void onError (MediaControl mediaControl, String contentURL) {
        if (mediaControl == videoCtrl) videoCtrl_onError(mediaControl, contentURL);
    }

    /**
     * The screen's own teardown runs before super.destroy, so its listeners are removed before the
     * base class destroys the screen.
     */
    public void destroy() {
        try {
            _D_PlayVideoScreen_();
            super.destroy();
        } catch (Throwable ex) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("destroy", ex);
        }
    }

    /**
     * Runs only when deviceModel is null or does not contain the constant. It only stores the
     * value; the new orientation takes effect on the next onActivate. Example: newOrientation 4
     * stores 8, 1 stores 2, and any other value such as 3 is stored unchanged.
     */
    public void PlayVideoScreen__onOrientationLayoutChange(Screen screen, int newOrientation) {
        try {
            if (_PrivoLor.deviceModel == null || _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
                int_orientation = newOrientation;      
                if (newOrientation == 1) {
                    int_orientation = 2;
                } else if (newOrientation == 4) {
                    int_orientation = 8;
                }
            }
        } catch (Throwable ex) {
            throw new VScriptRuntimeException("PlayVideoScreen__onOrientationLayoutChange", ex);
        }
    }

    public void onStartOrientationChange(Screen screen, int newOrientation) {}

    public void onOrientationLayoutChange(Screen screen, int newOrientation) {
        if (screen == this) PlayVideoScreen__onOrientationLayoutChange(screen, newOrientation);
    }

    public void onEndChangeToFullScreen(Screen screen, Container areaContainer) {}
    public void onInputEvent(Screen screen, InputEvent event) {}
    public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible) {}

    public void PlayVideoScreen__onScreenOrientationChange(Screen screen, int orientation) {
        try {
            // This test needs deviceModel to equal the constant exactly, whereas the other device
            // checks accept any model that contains it.
            if (StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)) {
                // Any orientation other than 1 or 4 gets the landscape back-menu action. Both
                // branches set the same row height.
                if ((orientation != 1) &&
                    (orientation != 4)) {
                    _PrivoLor.backMenu.setLandscapeBackMenuAction(STREAMING_URL_TITLE, screen);
                    setRowHeight(0, 2, 100);
                } else {
                    _PrivoLor.backMenu.setBackMenuAction(STREAMING_URL_TITLE, screen);
                    setRowHeight(0, 2, 100);
                }
                // Re-lays the screen so the new row height and back-menu action show at once.
                layout();
            }
        } catch (Throwable ex) {
            throw new VScriptRuntimeException("PlayVideoScreen__onScreenOrientationChange", ex);
        }
    }

    public void onScreenOrientationChange(Screen screen, int orientation) {
        if (screen == this) PlayVideoScreen__onScreenOrientationChange(screen, orientation);
    }

    public void onScreenOrientationChange(Screen screen, int newOrientation, int suggestedHeight) {}
    public void onMenuDisplay(Screen screen) {}
    public void onEndChangeFromFullScreen(Screen screen, Container areaContainer) {}
    public void onEndOrientationChange(Screen screen, int newOrientation) {}
    public void onBeginChangeToFullScreen(Screen screen, Container areaContainer) {}
    public void onBeginChangeFromFullScreen(Screen screen, Container areaContainer) {}

    /**
     * Builds the widget tree once, after the stream fields are set. The stack panel holds the
     * video table and the replay row, and only one of them is visible at a time. The video table
     * is selected first; the finished and error handlers later switch to the replay row.
     */
    public void PlayVideoScreen__onCreate(Container container) {
        try {
            bgBtnReplay.setImage(_PrivoLor.Images.image_VideoReplay.getImage());

            // Columns 0, 1 and 2 get widths 30, 40 and 30, with separators filling the outer two,
            // so the replay button sits centred in the middle column.
            hzlPnlVideo.setColumnWidth(0, 2, 30);
            hzlPnlVideo.setColumnWidth(1, 2, 40);
            hzlPnlVideo.setColumnWidth(2, 2, 30);

            hzlPnlVideo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            hzlPnlVideo.add(bgBtnReplay, "halign=center,valign=center");
            hzlPnlVideo.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
            hzlPnlVideo.setPanelHeight(2, 100);

            tblPnlVideo.setColumnWidth(0, 0, 1);    
            tblPnlVideo.setRowHeight(0, 0, 1);
            // Autoplay is set before the content URL, so playback starts as soon as the stream
            // loads.
            videoCtrl.setAutoPlay(true);
            videoCtrl.setContentURL(2, STREAMING_URL);
           // The wait cursor is shown only on devices without the constant, and videoCtrl_onLoaded
           // or videoCtrl_onError clears it.
           if (_PrivoLor.deviceModel == null || _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1){
                showMyWaitCursor();  
            }
          
            tblPnlVideo.add(videoCtrl,"halign=center, valign=center,hfill=fill, vfill=fill");
            stkPnlVideo.add(tblPnlVideo);
            stkPnlVideo.add(hzlPnlVideo);
            stkPnlVideo.select(tblPnlVideo);
            add(stkPnlVideo, "hfill=fill, vfill=fill");

            setBackColor(ApplicationColors.Black);
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                // onCreate forwards only when container == this, so the cast to Screen always
                // holds here.
                _PrivoLor.backMenu.setBackMenuAction(STREAMING_URL_TITLE, (Screen)container);
                setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL);
            } else {
                tskBarCommon.initializeMenu((Screen)container);
                setMenu(tskBarCommon.menuTaskBar);
                setSupportedScreenOrientations(int_orientation);
            }
        } catch (Throwable ex) {
            throw new VScriptRuntimeException("PlayVideoScreen__onCreate", ex);
        }
    }

    public void onCreate(Container container) {
        if (container == this) PlayVideoScreen__onCreate(container);
    }

    public void onOpen(Container container) {}
    public void onClose(Container container) {}
    public void onDeactivate(Container container) {}

    /**
     * Re-applies the supported orientations on every activation, which is how an int_orientation
     * stored by the layout-change handler takes effect. It also marks this as the current screen
     * in the shared application object and clears any task-bar selection.
     */
    public void PlayVideoScreen__onActivate(Container container) {
        try {
            if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
                setSupportedScreenOrientations(ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL);
            } else {
                setSupportedScreenOrientations(int_orientation);
            }
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PLAY_VIDEOS;
            _PrivoLor.current_Screen= (Screen)container;
            _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
            tskBarCommon.deSelectAll();       
        } catch (Throwable ex) {
            throw new VScriptRuntimeException("PlayVideoScreen__onActivate", ex);
        }
    }

    public void onActivate(Container container) {
        if (container == this) PlayVideoScreen__onActivate(container);
    }

    public void PlayVideoScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor) {
        try {
            // Every receptor under this screen gets the one shared style object held by the
            // application.
            styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
        } catch (Throwable ex) {
            throw new VScriptRuntimeException("PlayVideoScreen__applyVisualStyle", ex);
        }
    }

    public void applyVisualStyle(Widget widget, Stylizable styleReceptor) {
        if (widget == this) PlayVideoScreen__applyVisualStyle(widget, styleReceptor);
    }

    /**
     * Makes the shared loading indicator blocking, shows it on this screen and turns on the
     * network activity indicator. videoCtrl_onFinished does not clear it; only videoCtrl_onLoaded
     * and videoCtrl_onError do.
     */
    public void showMyWaitCursor() {
        try {
            _PrivoLor.waitCursorAppLoadingIndicator.setBlocking(true);
            setWaitCursor(_PrivoLor.waitCursorAppLoadingIndicator);
            _PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(true);
        } catch(Throwable throwable) {
            throw new VScriptRuntimeException("showMyWaitCursor",throwable);
        }
    }

    /**
     * Clears the wait cursor and network indicator, switches the stack to the replay row so the
     * user can try again, then shows an info message box with the no-network error text and an OK
     * label.
     */
    public void videoCtrl_onError(MediaControl c, String contentURL) {
        try { 
            setWaitCursor(null);
            _PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
            stkPnlVideo.select(hzlPnlVideo);
            _PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true, null, _PrivoLor.ErrorStrings.errorMessageNoNetwork.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("videoCtrl_onError", throwable);
        }
    }

    /**
     * Shows the replay row in place of the video. The media control stays in the stack for a later
     * replay.
     */
    public void videoCtrl_onFinished(MediaControl c, String contentURL) {
        try {
            stkPnlVideo.select(hzlPnlVideo);
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("videoCtrl_onFinished", throwable);
        }
    }

    /**
     * Switches back to the video table and reloads the same STREAMING_URL with autoplay, then
     * shows the wait cursor until the load or error callback clears it.
     */
    public void bgBtnReplay_onClick(Control c) {
        try {
            stkPnlVideo.select(tblPnlVideo);
            videoCtrl.setStreamingContentFromUrl(STREAMING_URL);
            videoCtrl.setAutoPlay(true);
            showMyWaitCursor();

        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("bgBtnReplay_onClick", throwable);
        }
    }

    /**
     * Only clears the wait state; playback itself starts through autoplay.
     */
    public void videoCtrl_onLoaded(MediaControl c, String contentURL, int UIElement) {
        try {
            setWaitCursor(null);
            _PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
        } catch (Throwable throwable) {
            throw new VScriptRuntimeException("videoCtrl_onLoaded", throwable);
        }
    }
    /**
     * Set by the caller before onCreate. The title is passed to the back-menu actions and the URL
     * is read both in onCreate and on replay.
     */
    public String STREAMING_URL, STREAMING_URL_TITLE;
    public CommonTaskBar_ tskBarCommon;
    public TablePanel tblPnlVideo;
    public StackPanel stkPnlVideo;
    public HorizontalPanel hzlPnlVideo;
    public int int_orientation;


}
