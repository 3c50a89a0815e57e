/*
 * Shows the application's privacy-policy HTML in a browser control, under a header button, with
 * separate layouts for Android and iPhone devices. The constructor only calls the superclass, so
 * _PrivacyPolicyScreen_ must run first to build the controls and register this object as listener
 * before any callback arrives. Each framework callback checks that its source is this screen or
 * one of its controls, then forwards to a named handler. Those handlers read and write state held
 * on the shared PrivoLor_ object: device model, policy HTML, back menu, current screen and
 * analytics fields. Links the page opens with the mailto prefix go to an email composer instead of
 * the browser.
 */
package PrivoLor.Home.PrivacyPolicyScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.bl.email.ApplicationEmailManager;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BrowserActionListener;
import com.telrebex.application.toolkit.ui.control.BrowserControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.platform.email.IEmail;
import com.telrebex.application.toolkit.ui.platform.email.IRecipientList;
import com.telrebex.application.toolkit.ui.platform.web.IURL;
import com.telrebex.application.toolkit.ui.platform.web.RequestEvent;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * One object acts as container, screen, browser and style listener, so each dispatcher compares
 * its source argument with this or a field before forwarding.
 */
public class PrivacyPolicyScreen_ extends Screen implements ContainerListener, ScreenListener, BrowserActionListener, StyleCallbackListener
{

        // Common  Header Bar
        public CommonHeaderTablePanel_ tblPnlHeaderBar;

        // Footer panel
        public TablePanel tblPnlFooter;

        // Tab Bar
        public TabBarTablePanel_ tabBarPanel;

        // Browser
        public BrowserControl objBrowser;

        // Common task Bar
        public CommonTaskBar_ tskBarCommon;
        
        // Take instance from [PrivoLor] class
        public PrivoLor_ _PrivoLor;
        
        // Selected footer tab
        public int selectedFooter;

        // CONTROLS DECLARATION
           // [+] richBtnHeader           : Header
           // [+] picBoxArrow             : Arrow
        
        public RichButtonControl richBtnHeader;
        public ImageControl picBoxArrow;
        
    /**
     * Builds no child widgets; every control field stays null until _PrivacyPolicyScreen_ is
     * called.
     */
    public PrivacyPolicyScreen_( final UIApplication p_application, final String p_name )
    {
        super( p_application, p_name );
    }
    
    @Override
    public void destroy()
    {
        // Listener teardown in _D_PrivacyPolicyScreen_ runs before the superclass destroy, and any
        // Throwable from either step is rethrown wrapped with the method name.
        try
        {
            this._D_PrivacyPolicyScreen_();
            super.destroy();
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "destroy", e );
        }
    }

    /**
     * Calls _D_Screen first, then undoes the four listener registrations made in
     * _PrivacyPolicyScreen_. It dereferences objBrowser and richBtnHeader, so it expects
     * initialisation to have run.
     */
    public PrivacyPolicyScreen_ _D_PrivacyPolicyScreen_()
    {
        this._D_Screen();
        try
        {
            this.objBrowser.removeListener( ( BrowserActionListener )this );
            this.removeListener( ( ScreenListener )this );
            this.removeListener( ( ContainerListener )this );
            this.richBtnHeader.removeListener( this );
            return this;
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "_D_PrivacyPolicyScreen_", e );
        }
    }
    
    /**
     * Creates the header bar, browser, task bar, header button and arrow image, then registers
     * listeners and finally calls _I_Screen. It returns this so creation and initialisation can be
     * chained, as the child panels are on the next lines.
     */
    public PrivacyPolicyScreen_ _PrivacyPolicyScreen_()
    {
        try
        {
            // The application must be a PrivoLor_. Any other type fails the cast and is
            // rethrown as a VScriptRuntimeException.
            this._PrivoLor = (PrivoLor_)this.getApplication();
            // Composite panels follow the pattern of constructing with the application and name,
            // then calling their own init method, which returns the instance.
            this.tblPnlHeaderBar = new CommonHeaderTablePanel_( this.getApplication(), "tblPnlHeaderBar" )._CommonHeaderTablePanel_();
            this.objBrowser = new BrowserControl( this.getApplication(), "objBrowser" );
            this.tskBarCommon = new CommonTaskBar_(this.getApplication(), "tskBarCommon")._CommonTaskBar_();
            this.richBtnHeader = new RichButtonControl( this.getApplication(), "richBtnHeader" );
            this.picBoxArrow = new ImageControl( this.getApplication(), "picBoxArrow" );
            this.objBrowser.addListener( ( BrowserActionListener )this );
            this.addListener( ( ScreenListener )this );
            this.addListener( ( ContainerListener )this );
            // Makes header-button taps reach onClick, which routes them to richBtnHeader_onClick.
            this.richBtnHeader.addListener( this );
            this._I_Screen();
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "_PrivacyPolicyScreen_", e );
        }
        return this;
    }

    
    /**
     * Only the two-argument orientation callback does any work, and only when the event concerns
     * this screen; the three-argument overload further down is empty.
     */
    public void onScreenOrientationChange( final Screen p_screen, final int p_layoutToCallback )
    {
        if ( p_screen == this )
        {
            this.PrivacyPolicyScreen__onScreenOrientationChange( p_screen, p_layoutToCallback );
        }
    }
    
    /**
     * Only iPhone models get a back-menu and tab-bar update; every other model just re-lays out
     * the screen. Layout runs last in both branches so visibility and row-height changes are
     * applied.
     */
    public void PrivacyPolicyScreen__onScreenOrientationChange( Screen p_screen, int p_orientation )
    {
        
        try
        {
            if(StringUtils.equals(_PrivoLor.deviceModel ,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
            {
                // Any orientation other than 1 or 4 is handled as landscape
                if(p_orientation != 1 && p_orientation != 4)
                {
                    // In landscape the back menu switches to its landscape action and the bottom
                    // tab bar is hidden; portrait restores both.
                    _PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.TITLE_PRIVACY_POLICY.getString(), p_screen );        
                    this.tabBarPanel.setVisible(false);
                    // Both branches set the same row height, so only the tab-bar visibility and
                    // back-menu call differ by orientation.
                    this.setRowHeight( 0, 0, 1 );

                }else
                {
                    _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.TITLE_PRIVACY_POLICY.getString(), p_screen );
                    this.tabBarPanel.setVisible(true);
                    this.setRowHeight( 0, 0, 1 );
                }
                if( this.tblPnlFooter != null )
                {
                    this.tblPnlFooter.layout();
                }

                this.layout();    
            }else
            {
                this.layout();    
            }
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "PrivacyPolicyScreen__onScreenOrientationChange", e );
        }
    }

    /**
     * These remaining listener callbacks exist to satisfy the interfaces and do nothing on this
     * screen.
     */
    public void onInputEvent( final Screen p_screen, final InputEvent p_eventProperties )
    {
    }

    public void onEndChangeToFullScreen( final Screen p_screen, final Container p_originalContainer )
    {
    }

    public void onEndChangeFromFullScreen( final Screen p_screen, final Container p_originalContainer )
    {
    }

    public void onBeginChangeToFullScreen( final Screen p_screen, final Container p_originalContainer )
    {
    }

    public void onBeginChangeFromFullScreen( final Screen p_screen, final Container p_originalContainer )
    {
    }

    public void onEndOrientationChange( final Screen p_screen, final int p_layoutToCallback )
    {
    }

    public void onStartOrientationChange( final Screen p_screen, final int p_layoutToCallback )
    {
    }

    public void onOrientationLayoutChange( final Screen p_screen, final int p_layoutToCallback )
    {
    }

    public void onMenuDisplay( final Screen p_screen )
    {
    }

    public void onScreenKeyboardVisibilityChange( final Screen p_screen, final boolean p_isShown )
    {
    }
    
    public void onScreenOrientationChange( final Screen p_screen, final int p_screenOrientation, final int p_newLayout )
    {
    }

    /**
     * Runs once when the screen is created. It builds the header button, adds the device-specific
     * header, loads the policy HTML into the browser, then adds the Android menu or the iPhone tab
     * bar. The orientation is read once, at the start.
     */
    public void PrivacyPolicyScreen__onCreate( final Container p_container )
    {
        try
        {
            int orientation = ApplicationDevice.getScreenOrientation();
            this.setBackColor( ApplicationColors.WhiteSmoke );
            final LabelControl lblTxt = new LabelControl( this.getApplication(), "lblTxt" );
            lblTxt.setText( _PrivoLor.Default.TITLE_PRIVACY_POLICY.getString() );
            // The header button gets four columns: left margin, title (81), arrow (10), right
            // margin, with margins taken from the shared visual style.
            this.richBtnHeader.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN );
            this.richBtnHeader.setColumnWidth(1, 2,  81 );
            this.richBtnHeader.setColumnWidth(2, 2,  10 );
            this.richBtnHeader.setColumnWidth(3, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN );
            this.richBtnHeader.setBackground( _PrivoLor.dellVisualStyle.getScreenHeaderBackground() );
            this.richBtnHeader.setRowHeight( 0, 2,  9);
            // Four children are added in the order of those columns: an empty spacer label, the
            // title, the arrow, then another empty spacer.
            this.richBtnHeader.add(new LabelControl(this.getApplication(),""), "hfill=fill, vfill=fill");
            this.richBtnHeader.add( lblTxt, "hfill=fill,vfill=fill" );
            this.richBtnHeader.add( picBoxArrow, "halign=right,valign=center" );
            this.richBtnHeader.add(new LabelControl(this.getApplication(),""), "hfill=fill, vfill=fill");
            this.richBtnHeader.setRowHeight( 0, 2,  9);
            // This test is a substring match, while the device branches below use exact equality.
            // A model string that merely contains the Android constant gets the arrow image and
            // focused background, but not the search header bar.
            if(_PrivoLor.deviceModel != null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID ) !=-1)
            {
                picBoxArrow.setImage( _PrivoLor.Images.imgLeftArrow.getImage() );
                this.richBtnHeader.setFocusedBackground( Background.createColorRectangleBackground( _PrivoLor.dellVisualStyle.getDellBlueColor() ) );
            }
            
            if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID ) )
            {
                // On Android the common header bar with its search field goes in row 0, sized to
                // the search-bar image height.
                tblPnlHeaderBar.reloadSearchField(true);
                this.setRowHeight( 0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
                this.setRowHeight( 1, 0, 1 );	
                this.add( tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top" );
            } else if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE ) )
            {
                // The viewport tag is prepended once to the HTML string held by the application and
                // written back to that shared field, so anything that later reads
                // privacyPolicyHtml gets the prefixed text.
                String viewportTag = "<meta name=\"viewport\" content=\"width=device-width,minimum-scale=1.0,maximum-scale=3.0\">";
                if( _PrivoLor.privacyPolicyHtml == null || !_PrivoLor.privacyPolicyHtml.startsWith( viewportTag ) )
                {
                    _PrivoLor.privacyPolicyHtml = viewportTag+_PrivoLor.privacyPolicyHtml;
                }
                // Same portrait test as the orientation handler: values 1 and 4 count as portrait,
                // anything else as landscape.
                if( orientation != 1 && orientation != 4 )
                {
                    // The cast holds because onCreate forwards only when the container is this
                    // screen.
                    _PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.TITLE_PRIVACY_POLICY.getString(), (Screen)p_container );        
                    this.setRowHeight( 0, 0, 1 );
                }else
                { 
                    _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.TITLE_PRIVACY_POLICY.getString(), (Screen)p_container );               
                    this.setRowHeight( 0, 0, 1 );
                }
            }
            
            // The browser is filled and started before it is added; objBrowser_onLoadFinished
            // stops it once the content has loaded.
            this.objBrowser.setForeColor( ApplicationColors.Black );
            this.objBrowser.setHtml( _PrivoLor.privacyPolicyHtml );
            this.objBrowser.start();
            this.add( objBrowser, "hfill=fill,vfill=fill" );
            
            
            // The flag is set before initializeMenu, which the Android branch calls just below.
            tskBarCommon.isSearchImplemented = true;
            if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID ) )
            {
                _PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblTxt);
                tskBarCommon.initializeMenu((Screen)p_container);
                // Android uses the task bar's menu as the screen menu; iPhone instead gets a
                // bottom tab bar and a non-scrolling browser with a matching background.
                this.setMenu(tskBarCommon.menuTaskBar);
            } else if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE ) )
            {
                objBrowser.enableScroll( false );
                objBrowser.setBackColor( ApplicationColors.WhiteSmoke );
                _PrivoLor.dellVisualStyle.setScreenSubTitleProperties(lblTxt);
                // The footer tab is captured here and passed to refreshFooterIcon on every
                // activation.
                selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
                // tabBarPanel is created only on iPhone; on other models it stays null, and the
                // orientation handler touches it only for iPhone.
                tabBarPanel = new TabBarTablePanel_(this.getApplication(), "")._TabBarTablePanel_();
                this.add(tabBarPanel, "hfill=fill,valign=bottom");
            }
            
            // Allowing every orientation is what lets the orientation callback fire and swap the
            // iPhone layouts.
            this.setSupportedScreenOrientations( ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL );
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "PrivacyPolicyScreen__onCreate", e );
        }
    }
    
    public void onCreate( final Container p_container )
    {
        if ( p_container == this )
        {
            this.PrivacyPolicyScreen__onCreate( p_container );
        }
    }

    public void onOpen( final Container p_container )
    {
    }

    public void onClose( final Container p_container )
    {
    }

    public void onDeactivate( final Container p_container )
    {
    }
    
    /**
     * Forwards only when this screen itself is activated, so activation of a child container is
     * ignored.
     */
    public void onActivate( final Container p_container )
    {
        if ( p_container == this )
        {
            this.PrivacyPolicyScreen__onActivate( p_container );
        }
    }

    /**
     * Runs on each activation, not just the first. It records this screen as current, refreshes
     * the iPhone back menu for the present orientation, updates the footer icon, deselects the
     * task bar, and sends an analytics event.
     */
    public void PrivacyPolicyScreen__onActivate( final Container p_container )
    {
        
        try
        {
            // The screen id is written to the shared CURR_SCREEN field before the rest of the
            // activation work.
            _PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PRIVACY_POLICY;
            
            if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE ) )
            {
                int orientation = ApplicationDevice.getScreenOrientation();
                
                if( orientation != 1 && orientation != 4 )
                {
                    _PrivoLor.backMenu.setLandscapeBackMenuAction(_PrivoLor.Default.TITLE_PRIVACY_POLICY.getString(), (Screen)p_container );        
                }else
                { 
                    _PrivoLor.backMenu.setBackMenuAction(_PrivoLor.Default.TITLE_PRIVACY_POLICY.getString(), (Screen)p_container );
                }
            }
            
            _PrivoLor.refreshFooterIcon(tabBarPanel,selectedFooter); 
                
            // The content type is the content-type prefix followed by the privacy-policy
            // content-type constant.
            _PrivoLor.omnitureContentType  = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIVACY_POLICY;

            _PrivoLor.current_Screen = (Screen)p_container;
            tskBarCommon.deSelectAll();
            // The page name must be built before sendAnalyticsEvent, which is passed this field.
            // It is page prefix + localized title + a space + content type; with prefix P, title T
            // and type C it becomes "PT C".
            _PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX+_PrivoLor.Default.TITLE_PRIVACY_POLICY.getString()+ " "+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIVACY_POLICY;
            _PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName , _PrivoLor.OMNITURE_EVENT);
            
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "PrivacyPolicyScreen__onActivate", e );
        }
        
    }

    /**
     * Styles only this screen; callbacks for other widgets are ignored here.
     */
    public void applyVisualStyle( final Widget p_styledWidget, final Stylizable p_styleReceptor )
    {
        if ( p_styledWidget == this )
        {
            this.PrivacyPolicyScreen__applyVisualStyle( p_styledWidget, p_styleReceptor );
        }
    }

    public void PrivacyPolicyScreen__applyVisualStyle( final Widget p_styledWidget, final Stylizable p_styleReceptor )
    {

        try
        {
            // Applies the application's shared visual style object to the receptor.
            p_styleReceptor.applyVisualStyle( _PrivoLor.dellVisualStyle );
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "PrivacyPolicyScreen__applyVisualStyle", e );
        }
    }

    /**
     * Only taps on the header button are handled; clicks from any other control are ignored.
     */
    public void onClick( final Control p_control )
    {
        if ( p_control == this.richBtnHeader )
        {
            this.richBtnHeader_onClick( p_control );
        }
    }

    public void richBtnHeader_onClick( final Control p_control )
    {
        try
        {
            // Uses the same substring test as onCreate, so only Android-like models close on a
            // header tap; on iPhone the tap does nothing and the back menu handles navigation.
            if(_PrivoLor.deviceModel != null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID ) !=-1)
            this.close();
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "richBtnHeader_onClick", e );
        }
    }

    public void onFocusLost( final Control p_control )
    {
    }

    public void onFocusGained( final Control p_control )
    {
    }

    public void onLoadStarted( final BrowserControl p_browser )
    {
    }

    /**
     * Only the screen's own browser is handled.
     */
    public void onLoadFinished( final BrowserControl p_browser )
    {
        if ( p_browser == this.objBrowser )
        {
            this.objBrowser_onLoadFinished( p_browser );
        }
    }

    public void objBrowser_onLoadFinished( final BrowserControl p_browser )
    {
        try
        {
            // Stops the browser that onCreate started once the loaded content is in.
            this.objBrowser.stop();
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "objBrowser_onLoadFinished", e );
        }
    }

    public void onLoadFailed( final BrowserControl p_browser, final String p_failureReason )
    {
    }

    /**
     * Only URL requests from objBrowser reach the handler.
     */
    public void onURLRequest( final BrowserControl p_browser, final IURL p_url, final int p_urlRequestType, final RequestEvent p_requestEvent )
    {
        if ( p_browser == this.objBrowser )
        {
            this.objBrowser_onURLRequest( p_browser, p_url, p_urlRequestType, p_requestEvent );
        }
    }

    /**
     * Only request type 0 is examined. URLs that don't start with the mailto prefix, or that carry
     * an empty address, are left alone and the request is not cancelled.
     */
    public void objBrowser_onURLRequest( final BrowserControl p_browser, final IURL p_url, final int p_urlRequestType, final RequestEvent p_requestEvent )
    {
        try
        {
            Platform.println( " Callback: onURLRequest" );

            // A null p_url throws here and is rethrown wrapped as a VScriptRuntimeException.
            String strUrl = p_url.getAbsoluteString();
            if ( p_urlRequestType == 0 )
            {
                if ( StringUtils.starts( strUrl, _PrivoLor.Default.PRIVACYPOLICY_MAILTO.getString() ) )
                {
                    // Address follows the 7-character "mailto:" prefix
                    String recipient = strUrl.substring( 7 );
                    // A bare prefix such as "mailto:" yields an empty recipient and falls through
                    // without opening the composer or cancelling the request.
                    if ( recipient != null && recipient.length() != 0 )
                    {
                        ApplicationEmailManager messagingManager = new ApplicationEmailManager( getApplication(), "messagingManager" );
                        
                        IEmail email = messagingManager.createEmail();
                        
                        // A null email from createEmail is handled by telling the user that no
                        // email account is set up, using an info box with a single OK button.
                        if(email == null)
                        {
                        	_PrivoLor.comnFunc.getMessageBoxForInfo(null, 0 , true, null, _PrivoLor.Default.PRIVACYPOLICY_NO_EMAIL_CONFIGURED.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
                        }else
                        {
	                        IRecipientList toList = email.getTo();
	                        // The To list is cleared first so the composer holds only the address
	                        // from the link.
	                        toList.clear();
	                        toList.addAddress( recipient );	
	                        messagingManager.showMessage( email );
                        }
                        
                        // The request is cancelled in both branches, whether the composer opened
                        // or the info box was shown.
                        p_requestEvent.setCancel( true );
                    }
                }
            }
        }
        catch( final java.lang.Throwable e )
        {
            throw new VScriptRuntimeException( "objBrowser_onURLRequest", e );
        }
    }

}
