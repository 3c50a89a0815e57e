/*
 * Home screen showing a header with search, a stack of shop and support promotion banners, and the
 * switcher panel. _HomeScreen_ must run after the constructor: it creates the task bar, the
 * shutdown message box and the close action, and registers this screen as their listener and as
 * its own container listener. The router methods then send create, activate and deactivate events
 * to handlers. Creation builds the layout, adding an extra header row for the
 * DEVICE_ANALYTIC_IPHONE model. Activation resets shared application state, closes other screens,
 * sends an analytics event and starts the banner timers; deactivation stops them. The close action
 * asks for confirmation, and OK cleans up before shutting down.
 */
package PrivoLor.HomeScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Home.Promotions.PromotionsTablePanel.PromotionsTablePanel_;
import PrivoLor.Home.SwitcherStackPanel.SwitcherStackPanel_;

import com.telrebex.application.toolkit.ui.ApplicationAction;
import com.telrebex.application.toolkit.ui.ApplicationActionListener;
import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.TextShadow;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.StackPanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class HomeScreen_ extends Screen implements ApplicationActionListener, ContainerListener, MessageBoxListener 
{
	/* =============================================================
 	 * Variable Declarations
 	 ============================================================= */
	public PrivoLor_ _PrivoLor;	//Reference to the App
	public HomeScreen_ _this;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public String lstSchTxt;
	public CommonTaskBar_ tskBarCommon;
	public String strProductCategory;
	/**
	 * Set to false in both _HomeScreen_ and the create handler.
	 */
	public boolean isSupportGroup;
	public PromotionsTablePanel_ tblPnlPromotionsShop;
	public PromotionsTablePanel_ tblPnlPromotionsSupport; 
	/**
	 * Holds the shop banner panel first and the support banner panel second.
	 */
	public StackPanel stkPnlPromotions;
	public SwitcherStackPanel_ stkPnlSwitcher;
	public MessageBox msgBoxShutDown;
	public ApplicationAction actClose;
	/**
	 * Either the start-up event joined to OMNITURE_EVENT with a comma, or the page-view event,
	 * depending on whether start-up was already recorded.
	 */
	public String omnitureEvent;
	
	/* Home header widgets */
	public HorizontalPanel hrzpnlHomeScrnHeader;
	public ImageControl homescrnDellLogo;
	public LabelControl homelblHeaderBar;

	/* =============================================================
 	 * End of Variable Declaration  
 	 ============================================================= */
	
	/* =============================================================
 	 * Constructor implementation
 	 ============================================================= */
	/**
	 * Constructor.
	 */
	public HomeScreen_ (UIApplication application, String name) {
		super (application, name);
	}
	
	/**
	 * Called whenever an object is destroyed.
	 */
	public void destroy () {
		try {
			_D_HomeScreen_ ();
			super.destroy ();
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("destroy", t);
		}
	}
	
	/**
	 * Destructor method.
	 * @return a reference to this <code>HomeScreen_</code>
	 */
	public HomeScreen_ _D_HomeScreen_ () {
		
		// Called outside the try, so a failure here is not wrapped like the listener removals
		// below.
		this._D_Screen ();
		try {
			msgBoxShutDown.removeListener (this);
			actClose.removeListener (this);
			
			removeListener (this);
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("_D_HomeScreen_", t);
		} 
		return this;
	}

	/**
	 * Constructor method.
	 * @return a reference to this <code>HomeScreen_</code>
	 */
	public HomeScreen_ _HomeScreen_ () {
		try {
		
			/* Application Reference */
			_PrivoLor = (PrivoLor_) getApplication();
		
			/* Member Initialization */
			lstSchTxt = "";
			// The task bar is created now, but its menu is initialised only on Android during
			// creation.
			tskBarCommon   = new CommonTaskBar_ (getApplication(), "tskBarCommon")._CommonTaskBar_();
			strProductCategory = "";
			isSupportGroup = false;
			stkPnlPromotions = new StackPanel (getApplication(), "stkPnlPromotions"); 
			msgBoxShutDown = new MessageBox (getApplication(), "msgBoxShutDown");
			actClose = new ApplicationAction (getApplication(), "actClose");
		
			/* Home header widgets */
			hrzpnlHomeScrnHeader = new HorizontalPanel (getApplication(), "hrzpnlHomeScrnHeader");
			homescrnDellLogo = new ImageControl (getApplication(), "homescrnDellLogo");
			homelblHeaderBar = new LabelControl (getApplication(), "homelblHeaderBar");
			
			/* Document Handlers */
			msgBoxShutDown.addListener (this);
			actClose.addListener (this);
			
			// Self-registration is what routes this screen's create, activate and deactivate
			// events to the handlers below.
			this.addListener ((ContainerListener) this); 

			_I_Screen (); 
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("_HomeScreen_", t);
		}
		return this;
	}
	
	/* =============================================================
 	 * End of Constructor implementation 
 	 ============================================================= */
	
	/* =============================================================
 	 * Event Handler Implementations
 	 ============================================================= */

	public void msgBoxShutDown_onDismissed (MessageBox source,
		int messageContext,
		int button,
		int position,
		String userValue)
	{
		// Any other button position, such as Cancel, closes the dialog with no further action;
		// banner resources are released before the application reference is shut down.
		try {
			/* First button (OK) confirms the shutdown */
			if(position == 0)
			{
				/* 1. Clean Up Resources */
				cleanResources();
				
				/* 2. Shutdown the App Reference */
			    _PrivoLor.shutdownApp();
			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("msgBoxShutDown_onDismissed", t);
		}
	}
	
	public void actClose_onRun (ApplicationAction action) {
		try {
			// Context 0 with OK listed before Cancel; OK therefore lands at position 0, which the
			// dismissal handler checks.
			msgBoxShutDown.warning (0, true, _PrivoLor.Default.CONFIRM_SHUTDOWN.getString(), null,
					_PrivoLor.Default.MESSAGEBOX_OK.getString(), _PrivoLor.Default.MSGBOX_CANCEL.getString());
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("actClose_onRun", t);
		}
	}
	
	public void HomeScreen__onActivate (Container source) {
		try {
			/* set current screen variable */
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_HOME;
			
			/* Omniture Home default data */
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_HOME;
			// Page name and content type share the home suffix but use different prefixes.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_HOME;
			
			/* Close the start up screen if it is still valid */
			if(_PrivoLor.scrStartUp != null && _PrivoLor.scrStartUp.isValid())
			{
				// The wait cursor and network indicator are turned off before the start-up screen
				// closes, so neither is left active.
				_PrivoLor.scrStartUp.setWaitCursor(null);
				_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
				_PrivoLor.scrStartUp.close();
			}
			
			//Close all pushed screens
			_PrivoLor.scrFunctions.closeAllScreens();
			
			// Both category lists are replaced with new empty lists on every activation, dropping
			// earlier contents.
			_PrivoLor.arrCategories = new MutableList();
			_PrivoLor.arrDispCategories = new MutableList();
			
			// The search field is cleared each time the screen becomes active.
			tblPnlHeaderBar.srchFieldSearch.setText("");
			setWaitCursor(null);
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
			
			/* Select home button in taskbar */
			tskBarCommon.deSelectAll();
			// Everything is deselected first, so only the home item shows its selected image.
			tskBarCommon.hmeMenuItem.setImage(_PrivoLor.Images.imgTasKBarHome.getImage());
			
			/* Analytics/Omniture tracking */
			
			/* send the application start up event only once */
			if(!_PrivoLor.lstOmnitureSent.containsItem(_PrivoLor.clientConstants.OMNITURE_APPLICATION_START_UP))
			{
				// The start-up key is recorded immediately, so each later activation sends a page
				// view instead while lstOmnitureSent keeps it.
				omnitureEvent = _PrivoLor.clientConstants.OMNITURE_APPLICATION_START_UP+","+_PrivoLor.OMNITURE_EVENT;
				_PrivoLor.lstOmnitureSent.addItem(_PrivoLor.clientConstants.OMNITURE_APPLICATION_START_UP);
			}
			else
			{
				omnitureEvent = _PrivoLor.clientConstants.ANALYTIC_PAGE_VIEW;
			}
		
			// Sent on every activation, using the page name set above.
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, omnitureEvent);
			_PrivoLor.isCommunityTab = true;
			_PrivoLor.isVideoTab = true;
			// Timers restart on each activation and stop in HomeScreen__onDeactivate; both panels
			// are created in the create handler.
			tblPnlPromotionsShop.startTimer();
			tblPnlPromotionsSupport.startTimer();
			
			/* select respective the Tab*/
			 if(_PrivoLor.deviceModel != null)
             {
                 // Only for DEVICE_ANALYTIC_IPHONE models: the shop or support tab is re-applied
                 // from isSupportGroupTab, then the switcher footer's selection is synced.
                 if(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
                 {
                     // Shop <--> Support Switcher 
                	 if(_PrivoLor.isSupportGroupTab)
                 	 {
                		 _PrivoLor.uiDesignFunctions.onSupportBtnClick();                 		 
                 	 }                		 
                 	 else
                 	 {
                		 _PrivoLor.uiDesignFunctions.onShopBtnClick();
                 	 }                		 
                	 stkPnlSwitcher.tblPnlHomeScrFooter_IPhone.setSelectedShopOrSupport();
                 }
             }
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("HomeScreen__onActivate", t);
		} 
	}
	
	public void HomeScreen__onCreate (Container source) {
		try {
			// The agreement check runs before any layout is built.
			_PrivoLor.comnFunc.validateAUSAgreement();
			
			/* set current screen variable */
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_HOME;
			
			// The header bar is created here and flagged as belonging to the home screen.
			tblPnlHeaderBar = new CommonHeaderTablePanel_ (getApplication(), "")._CommonHeaderTablePanel_();
			tblPnlHeaderBar.bIsHomeScreen = true;
            
			 if(_PrivoLor.deviceModel != null
					 && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			 {
				// On this model the custom header is added first, so the header bar, banners and
				// switcher sit one row lower than in the other branch; row 0 matches the
				// search-bar image height and the header bar row gets 0.
				createHomeHeader();
				add(hrzpnlHomeScrnHeader, "hfill=fill, vfill=fill, valign=top");
				this.setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
             	this.setRowHeight(1, 0, 0);
             	this.setRowHeight(2, 1, _PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
             	this.setRowHeight(3, 0, 1);
			 }                  
			 else
			 {
            	// Without the custom header, row 0 is the header bar, row 1 the banners and row 2
            	// the switcher.
            	this.setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
            	this.setRowHeight(1, 1, _PrivoLor.Images.imgBannerPageTablePanel.getImage().getHeight());
            	this.setRowHeight(2, 0, 1);                 		
			 }
			 tblPnlHeaderBar.reloadSearchField(true);
			 // BANNER_TYPE is set before each banner panel's factory call, so order matters;
			 // afterwards it remains the support value.
			 _PrivoLor.BANNER_TYPE = _PrivoLor.clientConstants.BANNER_TYPE_HOME;
            tblPnlPromotionsShop = new PromotionsTablePanel_ (getApplication(), "")._PromotionsTablePanel_();
            _PrivoLor.BANNER_TYPE = _PrivoLor.clientConstants.BANNER_TYPE_SUPPORT;
            tblPnlPromotionsSupport = new PromotionsTablePanel_ (getApplication(), "")._PromotionsTablePanel_();
            isSupportGroup = false;
            // The switcher is built after the banners; its own create handler lays out categories
            // and footer.
            stkPnlSwitcher = new SwitcherStackPanel_ (getApplication(), "")._SwitcherStackPanel_();
            
            // Shop first, so the shop banner is the stack's first child.
            stkPnlPromotions.add(tblPnlPromotionsShop);
            stkPnlPromotions.add(tblPnlPromotionsSupport);
            
            add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
            add(stkPnlPromotions, "hfill=fill,vfill=fill");
            add(stkPnlSwitcher, "hfill=fill,vfill=fill");
            
            this.setBackColor(ApplicationColors.White);
            
            /* initialize the Menu: mobility ui */
            if(ApplicationDevice.isAndroid())
            {
	            // Both flags are set before initializeMenu runs; the cast holds because the router
	            // passes only this screen as the source.
	            tskBarCommon.isSearchImplemented = true;
				tskBarCommon.isHomePage = true;
				// The menu is attached only after initialisation.
				tskBarCommon.initializeMenu((Screen)source);
	            setMenu(tskBarCommon.menuTaskBar);
            }
            
            /* close action : to handle title bar close button event */
            setCloseAction(actClose);
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("HomeScreen__onCreate", t);
		} 
	}
	
	/**
	 * Stops the timers started in HomeScreen__onActivate.
	 */
	public void HomeScreen__onDeactivate (Container source) {
		try {
			tblPnlPromotionsShop.stopTimer();
			tblPnlPromotionsSupport.stopTimer();
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("HomeScreen__onDeactivate", t);
		} 
	}
	
	/**
	 * Called from the shutdown confirmation before the application is shut down.
	 */
	public void cleanResources()
	{
		try {
			tblPnlPromotionsShop.cleanResources();
			tblPnlPromotionsSupport.cleanResources();
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("cleanResources", t);
		}
	}
	
	/* =============================================================
 	 * End of Event Handler Implementations  
 	 ============================================================= */
	
	/* =============================================================
 	 * Generic Event Router Implementations
 	 ============================================================= */
	
	/* Generic Event Router: Application Action Listener */
	public void onRun (ApplicationAction source) 
	{
		// Only the close action is handled; other actions are ignored.
		if (source == actClose)
			actClose_onRun (source);
	}
	
	/* Generic Event Router: Container Listener */
	public void onCreate (Container source) {
		// Only this screen's own create event builds the layout.
		if (source == this)
			HomeScreen__onCreate (source);
	}

	public void onOpen (Container source) {}

	public void onClose (Container source) {}

	public void onDeactivate (Container source) 
	{
		if (source == this)
			HomeScreen__onDeactivate (source);
	}

	public void onActivate (Container source) 
	{
		if (source == this)
			HomeScreen__onActivate (source);
	}

	/*  Generic Event Router: Message Box Listener */
	public void onDismissed (MessageBox source,
		int messageContext,
		int button,
		int position,
		String userValue)
	{
		// Dismissals from other message boxes are ignored.
		if (source == msgBoxShutDown)
			msgBoxShutDown_onDismissed (source,messageContext,button,position,userValue);
	}

	/* =============================================================
 	 * End of Generic Event Router Implementations  
 	 ============================================================= */
	
	/* =============================================================
 	 * Helper Method implementations 
 	 ============================================================= */

	public void applyVisualStyle (Widget w, Stylizable s) {}
	
	public void createHomeHeader()
	{
		try {
			/* Show Dell Logo, vertically centred in the header */
			int vSpace =(_PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight() - _PrivoLor.Images.imgDellLogoSearchBar.getImage().getHeight())/2;
			hrzpnlHomeScrnHeader.setVGap(vSpace);
			homescrnDellLogo.setImage(_PrivoLor.Images.imgDellLogoSearchBar.getImage());
			hrzpnlHomeScrnHeader.add(homescrnDellLogo,"halign=center,valign=center");

			/* Show Header Label */			
			homelblHeaderBar.setText(_PrivoLor.Default.LBL_HEADER_APP_NAME.getString());
			// A black shadow is applied before the shared header label style.
			TextShadow txtShadow = new TextShadow ();
	        txtShadow.setShadowColor (ApplicationColors.Black);
	        homelblHeaderBar.setTextShadow (txtShadow);
	        _PrivoLor.dellVisualStyle.setAppHeaderLabelProperties (homelblHeaderBar);

			hrzpnlHomeScrnHeader.add(homelblHeaderBar,"halign=center,valign=center");
			//Column Size
			hrzpnlHomeScrnHeader.setColumnWidth(0, 2, 25);
			hrzpnlHomeScrnHeader.setColumnWidth(1, 2, 50);
			
			/* Set Header Background */
			hrzpnlHomeScrnHeader.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgSearchBarTablePanel.getImage(), Background.REPEAT_HORIZONTAL));
		} catch (Throwable t) {
			throw new VScriptRuntimeException ("createHomeHeader", t);
		} 
	}

	/* =============================================================
 	 * End of Helper Method implementations 
 	 ============================================================= */	
	
}
