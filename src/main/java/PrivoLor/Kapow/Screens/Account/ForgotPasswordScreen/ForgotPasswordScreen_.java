/*
 * Runs the screen where a user types an email address to ask for password recovery. Building
 * happens in two steps: the constructor only calls the superclass, then _ForgotPasswordScreen_
 * creates the child controls and registers listeners, and the onCreate callback later lays them
 * out. The Continue button is enabled only while isValidEmail accepts the field's text. Clicking
 * it sends the address and device id through vrpcRecoverPaswd, but only if the network check
 * reports NETWORK_AVAILABLE. Each activation records this screen in the shared _PrivoLor
 * application object and sends an analytics page event, and destroy removes the listeners the
 * initializer added.
 */
package PrivoLor.Kapow.Screens.Account.ForgotPasswordScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.EmailEditControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Acts as its own listener for container, screen, value-control and style callbacks. The generic
 * callbacks (onClick, onValueChange, onCreate, onActivate, applyVisualStyle) compare the source
 * against fields by identity and route to the per-widget handler methods.
 */
public class ForgotPasswordScreen_           extends                                     Screen
                                             implements           ContainerListener,     ScreenListener,   ValueControlActionListener,   StyleCallbackListener
{
  public PrivoLor_                        _PrivoLor;
  public ForgotPasswordScreen_               _this;
  public CommonHeaderTablePanel_             tblPnlHeaderBar;
  public CommonTaskBar_                      tskBarCommon;
  public TablePanel                          tblPnlHomeScrFooter;
  public LabelControl                        lblScrInformation;
  public EmailEditControl                    txtEmailId;
  public BackgroundButtonControl             btnContinue;
  public BackgroundButtonControl             btnCancel;
  public TablePanel                          tblUserInputControls;
  /**
   * Set only on the device-model branch of onCreate; on the other branch it keeps its default of 0
   * when onActivate passes it to refreshFooterIcon.
   */
  public int                                 selectedFooter;
  /**
   * Created only on the device-model branch of onCreate, so on the other branch it stays null when
   * onActivate passes it to refreshFooterIcon.
   */
  public TabBarTablePanel_                   tblPnlHomeScrFooter_IPhone;
  /**
   * Starts as "" in the initializer and is overwritten with the field's text on each Continue
   * click.
   */
  public String                              emaiId;

  
  /**
   * Child controls are not created here, so every control field stays null until
   * _ForgotPasswordScreen_ is called on the new instance.
   */
  public ForgotPasswordScreen_(UIApplication app, String n)
  	{
  	super(app, n);
  	}
  		
  	
  public void onInputEvent(Screen scr, InputEvent evt)
  	{
    }


  public void onScreenKeyboardVisibilityChange(Screen scr, boolean visible)
  {
  }
  
  
  public void onScreenOrientationChange(Screen scr, int orientation)
  {
  }
  

  
  
  public void onScreenOrientationChange(Screen scr, int orientation, int suggestedHeight)
  {
  }
  
  
  public void onEndChangeFromFullScreen(Screen scr, Container c)
	{
	}

	
	public void onEndChangeToFullScreen(Screen scr, Container c)
	{
	}
	
	
	public void onBeginChangeFromFullScreen(Screen scr, Container c)
	{
	}
	
	
	public void onBeginChangeToFullScreen(Screen scr, Container c)
	{
	}
	
	
public void onMenuDisplay(Screen scr) {
		
	}


public void onEndOrientationChange(Screen scr, int orientation) {
		
	}


public void onOrientationLayoutChange(Screen scr, int orientation) {
		
	}


public void onStartOrientationChange(Screen scr, int orientation) {
		
	}
  
  
/**
 * Runs the screen-specific teardown before super.destroy, so listeners are removed while the
 * controls still exist; any failure is rethrown wrapped and tagged "destroy".
 */
public void destroy() {
		try {
			_D_ForgotPasswordScreen_();
			super.destroy();
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}


	/**
	 * Returns this for chaining; the listener removals mirror the registrations in
	 * _ForgotPasswordScreen_, including the two removals from the screen itself.
	 */
	public ForgotPasswordScreen_ _D_ForgotPasswordScreen_() {
		_D_Screen();
		try {
			txtEmailId.removeListener(this);
			btnCancel.removeListener(this);
			removeListener(this);
			removeListener(this);
			btnContinue.removeListener(this);
			return this;
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("_D_ForgotPasswordScreen_", t);
		}
	}

	/**
	 * Returns this so a caller can write new ForgotPasswordScreen_(app,
	 * n)._ForgotPasswordScreen_(), the same pattern used below for the header and task bar. Layout
	 * is left to onCreate, and _I_Screen runs only after all controls exist and listeners are
	 * registered.
	 */
	public ForgotPasswordScreen_ _ForgotPasswordScreen_() {
		try {
			// Assigned first because every handler and the onCreate layout reach shared state
			// through _PrivoLor.
			_PrivoLor = (PrivoLor_)getApplication();
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
			tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
			lblScrInformation = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblScrInformation");
			txtEmailId = new com.telrebex.application.toolkit.ui.control.EmailEditControl(getApplication(), "txtEmailId");
			btnContinue = new com.telrebex.application.toolkit.ui.control.BackgroundButtonControl(getApplication(), "btnContinue");
			btnCancel = new com.telrebex.application.toolkit.ui.control.BackgroundButtonControl(getApplication(), "btnCancel");
			tblUserInputControls = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(), "tblUserInputControls");
			emaiId = "";
			// The email field reports value changes, both buttons report clicks, and the screen
			// reports its own create, activate and style callbacks, all to this object.
			txtEmailId.addListener(this);
			btnCancel.addListener(this);
			addListener(this);
			addListener(this);
			btnContinue.addListener(this);
			_I_Screen();
			return this;
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("_ForgotPasswordScreen_", t);
		}
	}

	public void btnCancel_onClick(Control control) {
		try {
			close(10);
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("btnCancel_onClick", t);
		}
	}

	public void btnContinue_onClick(Control control) {
		try {
			// The request below reads the field again rather than using this stored copy.
			emaiId = txtEmailId.getText();
			String networkStatus = _PrivoLor.appCommPanel.checkNetworkStatus();
	
			// When the status is anything else the click does nothing: no request is sent and this
			// method shows no message.
			if(_PrivoLor.NETWORK_AVAILABLE.equals(networkStatus))
			{
				// The reply timeout is set again on every click, right before the send.
				_PrivoLor.vrpcRecoverPaswd.setReplyTimeout(0,_PrivoLor.replyTimeKapow );
				_PrivoLor.vrpcRecoverPaswd.sendVRPC(txtEmailId.getText(),_PrivoLor.getDeviceID());
			}
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("btnContinue_onClick", t);
		}
	}
	public void onFocusLost(Control c) {}
	public void onFocusGained(Control c) {}


	/**
	 * Both checks run, but a control can match at most one of them, because the two buttons are
	 * separate objects.
	 */
	public void onClick(Control c) {
		if (c == btnContinue) btnContinue_onClick(c);
		if (c == btnCancel) btnCancel_onClick(c);
	}

	public void onValueChange(Control c) {
		if (c == txtEmailId) txtEmailId_onValueChange(c);
	}
	/**
	 * The identity check is needed because this listener is also registered on child controls, and
	 * only the screen's own create should build the layout.
	 */
	public void onCreate(Container c) {
		if (c == this) ForgotPasswordScreen__onCreate(c);
	}
	public void onOpen(Container c) {}
	public void onClose(Container c) {}
	public void onDeactivate(Container c) {}
	public void onActivate(Container c) {
		if (c == this) ForgotPasswordScreen__onActivate(c);
	}

	public void ForgotPasswordScreen__applyVisualStyle(Widget w, Stylizable s) {
		try {
			// Applies the application-wide style object; applyVisualStyle calls this only when the
			// widget is the screen itself.
			s.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("ForgotPasswordScreen__applyVisualStyle", t);
		}
	}
	public void ForgotPasswordScreen__onActivate(Container c) {
		try {
			// Done on every activation, not only at creation, so returning to this screen restores
			// the application's current-screen state.
			_PrivoLor.current_Screen = (Screen)c;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_FORGOT_PASSWORD;
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone,selectedFooter);
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone,selectedFooter);
			// The content type is the prefix followed by the forgot-password constant. The page
			// name below reuses that constant after the prefix, the localized title and a space.
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_FORGOT_PASSWORD;
			
			// Clears any task bar highlight left by another screen.
			tskBarCommon.deSelectAll();
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.MyAccountStrings.TITLE_FORGOT_PASSWORD.getString()+" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_FORGOT_PASSWORD;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
					
			
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("ForgotPasswordScreen__onActivate", t);
		}
	}

	public void ForgotPasswordScreen__onCreate(Container c) {
		try {
			// Set here as well as in onActivate so that the backMenu call further down sees this
			// screen.
			_PrivoLor.current_Screen = (Screen)c;
			tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_FORGOT_PASSWORD.getString());
			lblScrInformation.setText(_PrivoLor.MyAccountStrings.SCR_INFORMATION_FORGOT_PASSWORD.getString());
			lblScrInformation.setWordWrapWidth(2, 90);
			//to fit on iphone we have changed label style
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
               _PrivoLor.dellVisualStyle.setLabelLight(lblScrInformation,_PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
            else
			
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblScrInformation);
			//to center align grid layout in H-direction
			 
			             
	        
	        tblUserInputControls.setColumnWidth(0,2, 5);
	        // With column 0, the widths 5, 44, 2, 44 and 5 add up to 100. Columns 0 and 4 hold
	        // separators that pad each row evenly on both sides.
	        tblUserInputControls.setColumnWidth(1,2, 44);
	        tblUserInputControls.setColumnWidth(2,2, 2);
	        tblUserInputControls.setColumnWidth(3,2, 44);
	        tblUserInputControls.setColumnWidth(4,2, 5);
	        
			txtEmailId.setTextHint(_PrivoLor.MyAccountStrings.HINT_EMAIL_ID_MANDATORY.getString());
			// On the matching device model, auto-correction and prediction are set to 0 for the
			// email field only.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
		       txtEmailId.setCorrectionMode(0);
               txtEmailId.setPredictionMode(0);
			}
			btnContinue.setText(_PrivoLor.MyAccountStrings.BTN_CONTINUE.getString());
			btnCancel.setText(_PrivoLor.MyAccountStrings.BTN_CANCEL.getString());
			_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnContinue);
			_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnCancel);
	        
			// Each row has five cells to match the five columns. The label row and the email row
			// are separator, content with colspan=3, separator. The button row is separator,
			// Continue, separator gap, Cancel, separator.
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			tblUserInputControls.add(lblScrInformation,"hfill=fill,vfill=fill, colspan=3");
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			// Without startNewRow the next cells would be added to the current row.
			tblUserInputControls.startNewRow();
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			tblUserInputControls.add(txtEmailId,"hfill=fill,vfill=fill, colspan=3");
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			tblUserInputControls.startNewRow();
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			tblUserInputControls.add(btnContinue,"hfill=fill,vfill=fill");
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			tblUserInputControls.add(btnCancel,"hfill=fill,vfill=fill");
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			tblUserInputControls.setVGap(12);
			
			// On the matching device model the header panel is not added to the screen; its text
			// only feeds the back-menu entry, and a tab bar footer is attached at the bottom. On
			// other devices the header sits at the top and the task bar menu is installed.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				_PrivoLor.backMenu.setBackMenuAction(tblPnlHeaderBar.lblHeaderBar.getText(),_PrivoLor.current_Screen);
				setRowHeight(0,0,1);
				add(tblUserInputControls,"hfill=fill,vfill=fill");
				selectedFooter=_PrivoLor.clientConstants.selectedFooterTabIcon;
			
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
				add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			}
			else
			{
			
				add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
				add(tblUserInputControls,"hfill=fill,vfill=fill");
				// Makes the header row as tall as the search bar image.
				setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
				setRowHeight(1,0,1);
				tskBarCommon.initializeMenu((Screen)c);
				setMenu(tskBarCommon.menuTaskBar);
			}
			setBackColor(ApplicationColors.WhiteSmoke);
			// Sets the button's enabled state from the field's initial text, before the user makes
			// any edit.
			setEnableContinue();
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("ForgotPasswordScreen__onCreate", t);
		}
	}
	public void applyVisualStyle(Widget w, Stylizable s) {
		if (w == this) ForgotPasswordScreen__applyVisualStyle(w, s);
	}

	/**
	 * Called once from onCreate and again on every value change of the email field, so the
	 * button's state always follows isValidEmail for the current text.
	 */
	public void setEnableContinue() {
		try {
			if(_PrivoLor.kapowValdtFunctions.isValidEmail(txtEmailId.getText()))
				btnContinue.setEnabled(true);
			else
				btnContinue.setEnabled(false);
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("setEnableContinue", t);
		}
	}

	public void txtEmailId_onValueChange(Control control) {
		try {
			setEnableContinue();
		}
		catch(Throwable t) {
			throw new VScriptRuntimeException("txtEmailId_onValueChange", t);
		}
	}

}
