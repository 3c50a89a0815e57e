/*
 * Shows the confirmation after a password email is sent: a title, two message lines, the address
 * in emailId and a Continue button that pushes a freshly built home screen. emailId is copied into
 * its label only in onCreate, so it must be set before the screen is created. onCreate builds one
 * of two layouts: on iPhone there is a back-menu action and a bottom tab bar; elsewhere there is a
 * header panel and a task-bar menu. Every activation records this screen as current, refreshes the
 * footer icon and sends an analytics page event whose name includes the header title.
 */
package PrivoLor.Kapow.Screens.Account.EmailSentScreen;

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
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class EmailSentScreen_ extends Screen implements ContainerListener,ScreenListener,ControlActionListener,StyleCallbackListener {
	public PrivoLor_ _PrivoLor;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	/**
	 * Read once in onCreate; later changes do not update lblEmailId.
	 */
	public String emailId;
	public LabelControl lblUserInfo;
	public LabelControl lblEmailSentTxt;
	public LabelControl lblEmailId;
	public BackgroundButtonControl btnContinue;
    public LabelControl lblHeaderBar;
    public TablePanel tblUserInputControls;
    /**
     * Created only on the iPhone path of onCreate and otherwise left null, yet onActivate passes
     * it to refreshFooterIcon on every device.
     */
    public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
	public TablePanel tblPnlHomeScrFooter;
    /**
     * Assigned only on the iPhone path, so on other devices it stays 0 when passed to
     * refreshFooterIcon.
     */
    public int selectedFooter;
	public EmailSentScreen_(UIApplication application,String name) {super(application ,name);}
	public void onStartOrientationChange(Screen sender,int orientation) {
	}
	public void onOrientationLayoutChange(Screen sender,int orientation) {
	}
	public void onEndChangeToFullScreen(Screen sender,Container fullScreenContainer) {
	}
	public void onInputEvent(Screen sender,InputEvent inputEvent) {
	}
	public void onScreenKeyboardVisibilityChange(Screen sender,boolean opened) {
	}
	public void onScreenOrientationChange(Screen sender,int orientation) {
	}
	public void onScreenOrientationChange(Screen sender,int orientation,int suggestedHeight) {
	}
	public void onMenuDisplay(Screen sender) {
	}
	public void onEndChangeFromFullScreen(Screen sender,Container fullScreenContainer) {
	}
	public void onEndOrientationChange(Screen sender,int orientation) {
	}
	public void onBeginChangeToFullScreen(Screen sender,Container fullScreenContainer) {
	}
	public void onBeginChangeFromFullScreen(Screen sender,Container fullScreenContainer) {
	}
	public void destroy() {
		try {
			_D_EmailSentScreen_();super.destroy();
		}
		catch(Throwable e){throw new VScriptRuntimeException("destroy",e);}
	}
	/**
	 * _D_Screen runs outside the try, so its exceptions reach the caller unwrapped. The removals
	 * mirror the registrations made in the init method.
	 */
	public EmailSentScreen_ _D_EmailSentScreen_() {
		_D_Screen();
		try {
			this.removeListener(this);
			this.removeListener(this);
			btnContinue.removeListener(this);
			return this;
		}
		catch(Throwable e){throw new VScriptRuntimeException("_D_EmailSentScreen_",e);}
	}
	/**
	 * Header and task bar are built through their own chained init methods. _I_Screen is called
	 * last, after all fields exist and listeners are registered. This must run before onCreate,
	 * which uses every field created here.
	 */
	public EmailSentScreen_ _EmailSentScreen_() {
		try {
			_PrivoLor=(PrivoLor_)getApplication();
			tblPnlHeaderBar=new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_();
			tskBarCommon=new CommonTaskBar_(getApplication(),"tskBarCommon")._CommonTaskBar_();
			emailId="";
			lblUserInfo=new LabelControl(getApplication(),"lblUserInfo");
			lblEmailSentTxt=new LabelControl(getApplication(),"lblEmailSentTxt");
			lblEmailId=new LabelControl(getApplication(),"lblEmailId");
			btnContinue=new BackgroundButtonControl(getApplication(),"btnContinue");
			tblUserInputControls=new TablePanel(getApplication(),"tblUserInputControls");
			this.addListener(this);
			this.addListener(this);
			btnContinue.addListener(this);
			_I_Screen();
			return this;
		}
		catch(Throwable e){throw new VScriptRuntimeException("_EmailSentScreen_",e);}
	}
	/**
	 * getNewHomeScreen runs before scrHome is read, so the push uses whatever scrHome holds after
	 * that call.
	 */
	public void btnContinue_onClick(Control c) {
		try {
			_PrivoLor.scrFunctions.getNewHomeScreen();
			_PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
		}
		catch(Throwable e){throw new VScriptRuntimeException("btnContinue_onClick",e);}
	}
	public void onFocusLost(Control sender) {
	}
	public void onFocusGained(Control sender) {
	}
	public void onClick(Control sender) {
		if (sender == btnContinue) 	btnContinue_onClick(sender);
	}
	public void onCreate(Container sender) {
		if(sender == this) EmailSentScreen__onCreate(sender);
	}
	public void onOpen(Container sender) {
	}
	public void onClose(Container sender) {
	}
	public void onDeactivate(Container sender) {
	}
	/**
	 * Filtered on sender so only this screen's own activation runs the handler.
	 */
	public void onActivate(Container sender) {
		if(sender == this) EmailSentScreen__onActivate(sender);
	}
	public void EmailSentScreen__applyVisualStyle(Widget sender,Stylizable styleReceptor) {
		try {
			styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}
		catch(Throwable e){throw new VScriptRuntimeException("EmailSentScreen__applyVisualStyle",e);}
	}
	/**
	 * Runs on each activation, not just the first, so the current screen and analytics event are
	 * refreshed whenever the user returns here.
	 */
	public void EmailSentScreen__onActivate(Container sender) {
		try {
			_PrivoLor.current_Screen=(Screen)sender;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_PASSWORD_EMAIL;
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PASSWORD_EMAIL;
			tskBarCommon.deSelectAll();
			// The name is the page prefix, the header text, a space and the content type. For
			// example, prefix "P:", title "Reset" and type "Mail" give "P:Reset Mail". The header
			// text is set in onCreate, so activation before creation would leave the title out.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + tblPnlHeaderBar.lblHeaderBar.getText() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PASSWORD_EMAIL;
			_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
		}
		catch(Throwable e){throw new VScriptRuntimeException("EmailSentScreen__onActivate",e);}
	}
	/**
	 * Builds the layout once when the screen is created; the iPhone test (deviceModel non-null and
	 * containing the analytic constant) picks the label styles, button style, header and footer.
	 */
	public void EmailSentScreen__onCreate(Container sender) {
		try {
			_PrivoLor.current_Screen=(Screen)sender;
			tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_FORGOT_PASSWORD.getString());
			// Three columns, with the middle one holding content and the outer two holding spacer
			// controls that inset it from the edges.
			tblUserInputControls.setColumnWidth(0,2,5);
			tblUserInputControls.setColumnWidth(1,2,90);
			tblUserInputControls.setColumnWidth(2,2,5);
			
			lblUserInfo.setText(_PrivoLor.MyAccountStrings.LBL_PSWD_SENT1.getString());
			lblEmailSentTxt.setText(_PrivoLor.MyAccountStrings.LBL_PSWD_SENT2.getString());
			lblEmailSentTxt.setWordWrapWidth(2,90);
			lblEmailId.setText(emailId);
			if((_PrivoLor.deviceModel != null) &&
					(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
				_PrivoLor.dellVisualStyle.setLabelDark(lblUserInfo, _PrivoLor.dellVisualStyle.fntMyAccountTextSize18);
				_PrivoLor.dellVisualStyle.setLabelLight(lblEmailSentTxt, _PrivoLor.dellVisualStyle.fntMyAccountTextSize14);
				_PrivoLor.dellVisualStyle.setLabelDark(lblEmailId, _PrivoLor.dellVisualStyle.fntMyAccountTextSize16);
			}else{
				_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblUserInfo);
				_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelLight(lblEmailSentTxt);
				_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblEmailId);				
			}
			btnContinue.setText(_PrivoLor.MyAccountStrings.BTN_CONTINUE_LOGIN.getString());
			if((_PrivoLor.deviceModel != null) &&
					(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
				_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnContinue);
			else
				_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnContinue);
			
			// Each content row is spacer, control, spacer, matching the three column widths set
			// above.
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");//spacing
			tblUserInputControls.add(lblUserInfo,"hfill=fill,vfill=fill");
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");//spacing
			tblUserInputControls.startNewRow();

			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");//spacing
			tblUserInputControls.add(lblEmailSentTxt,"hfill=fill,vfill=fill");
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");//spacing
			tblUserInputControls.startNewRow();
			
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");//spacing
			tblUserInputControls.add(lblEmailId,"hfill=fill,vfill=fill");
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");//spacing
			tblUserInputControls.startNewRow();
			
			// A blank row spanning all three columns separates the email address from the button.
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=3");//spacing
			tblUserInputControls.startNewRow();
			
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");//spacing
			tblUserInputControls.add(btnContinue,"hfill=fill,vfill=fill");
			tblUserInputControls.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");//spacing
			
			tblUserInputControls.setVGap(4);
			// Counting rows from 0 (user info, sent text, email, blank, button), index 3 is the
			// blank spacer row added above.
			tblUserInputControls.setRowHeight(3,2,3);
			// The iPhone layout has no header panel; the back menu takes the My Account title
			// instead. Other devices add the header at the top, sized to the search-bar image
			// height.
			if((_PrivoLor.deviceModel!=null)&&(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)){
				_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(),(Screen)sender);
			}
			else{
				int row = add(tblPnlHeaderBar,"hfill=fill, vfill=fill, valign=top");
				setRowHeight(row, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
			}
			int row1 = add(tblUserInputControls,"hfill=fill,vfill=fill");
			setRowHeight(row1, 0, 1);
			setBackColor(ApplicationColors.WhiteSmoke);
			if((_PrivoLor.deviceModel != null) &&
					(_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)){
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone =new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
				add(tblPnlHomeScrFooter_IPhone,"hfill=fill,valign=bottom");
			}else{
				// initializeMenu must run before setMenu, because setMenu takes the menuTaskBar it
				// prepares.
				tskBarCommon.initializeMenu((Screen)sender);
				setMenu(tskBarCommon.menuTaskBar);
			}
		}
		catch(Throwable e){throw new VScriptRuntimeException("EmailSentScreen__onCreate",e);}
	}
	/**
	 * Hands the application's dellVisualStyle to each style receptor, but only for callbacks sent
	 * by this screen.
	 */
	public void applyVisualStyle(Widget sender,Stylizable styleReceptor) {
		if(sender == this) EmailSentScreen__applyVisualStyle(sender,styleReceptor);
	}
}
