/*
 * Builds and drives the account screen that lists up to two stored payment cards, each with its
 * own Edit button, under a sub-header with two add-card buttons. After construction,
 * _MyPaymentInfoScreen_ must run to create every control and register listeners. The framework
 * then calls onCreate, which lays out the header, card panels, info text and footer. Each
 * onActivate records the current screen, sends an analytics page name and may request a fresh card
 * list. Clicks pass through onClick to handlers that open the shared edit screen in edit or add
 * mode, all using card rows and flags held on _PrivoLor.
 */
package PrivoLor.Kapow.Screens.Account.MyPaymentInfoScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.ScreenListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Screen listing the stored payment cards held in _PrivoLor.arrCardInfoRows: a primary card
 * always, and a second one only when more than one row exists. Layout branches on whether
 * deviceModel contains the iPhone marker; a null deviceModel takes the non-iPhone path.
 */
public class MyPaymentInfoScreen_ extends Screen implements ContainerListener, ScreenListener, ControlActionListener, StyleCallbackListener
{
public BackgroundButtonControl lblScreenHeaderBar;
public BackgroundButtonControl btnSecondryEdit;
public LabelControl lblCreditCardInfo;
public TablePanel tblSecondryCardPnl;
public BackgroundButtonControl btnPrimaryEdit;
public LabelControl lblPrimaryCardInfo;
public LabelControl lblPrimaryCardNumber;
public HorizontalPanel hrzPrimaryCard;
public LabelControl lblPrimaryCardType;
public TablePanel tblPrimaryCardPnl;
public CommonTaskBar_ tskBarCommon;
public BackgroundButtonControl btnAddCard1;
public BackgroundButtonControl btnAddCard;
public HorizontalPanel hzPnl;
public CommonHeaderTablePanel_ tblPnlHeaderBar;
/**
 * Application object, cast in _MyPaymentInfoScreen_. Every method reads card rows, strings, styles
 * and the device model through it, so it must be set before onCreate runs.
 */
public PrivoLor_ _PrivoLor;
/**
 * Assigned only on the iPhone path of onCreate and passed to refreshFooterIcon on each activation;
 * on other devices it keeps its default of 0.
 */
public int selectedFooter;
/**
 * Created only on the iPhone path of onCreate; on other devices it is still null when onActivate
 * passes it to refreshFooterIcon.
 */
public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
public TablePanel tblPnlHomeScrFooter;
public LabelControl lblSecondryCardNumber;
public LabelControl lblSecondryCardType;
/**
 * Only hands the name to the base Screen. Every control field stays null until
 * _MyPaymentInfoScreen_ is called.
 */
public MyPaymentInfoScreen_(UIApplication application,String name)
{
super(application,name);
}
public void onStartOrientationChange(Screen screen, int orientation)
{
}
public void onOrientationLayoutChange(Screen screen, int orientation)
{
}
public void onEndChangeToFullScreen(Screen screen, Container container)
{
}
public void onInputEvent(Screen screen, InputEvent event)
{
}
public void onScreenKeyboardVisibilityChange(Screen screen, boolean visible)
{
}
public void onScreenOrientationChange(Screen screen, int orientation)
{
}
public void onScreenOrientationChange(Screen screen, int orientation, int suggestedHeight)
{
}
public void onMenuDisplay(Screen screen)
{
}
public void onEndChangeFromFullScreen(Screen screen, Container container)
{
}
public void onEndOrientationChange(Screen screen, int orientation)
{
}
public void onBeginChangeToFullScreen(Screen screen, Container container)
{
}
public void onBeginChangeFromFullScreen(Screen screen, Container container)
{
}
/**
 * Detaches listeners through _D_MyPaymentInfoScreen_ before the base class tears down. A failure
 * in either step is rethrown as a VScriptRuntimeException tagged destroy.
 */
public void destroy()
{
try
{
_D_MyPaymentInfoScreen_();
super.destroy();
}
catch(Throwable throwable)
{
throw new VScriptRuntimeException("destroy",throwable);
}
}
/**
 * Reverses the registrations made in _MyPaymentInfoScreen_, one removeListener for each
 * addListener, so the buttons and the screen stop calling back into this object. Returns this so
 * it can be chained.
 */
public MyPaymentInfoScreen_ _D_MyPaymentInfoScreen_()
{
_D_Screen();
try
{
btnSecondryEdit.removeListener(this);
removeListener(this);
removeListener(this);
btnPrimaryEdit.removeListener(this);
btnAddCard1.removeListener(this);
btnAddCard.removeListener(this);
return this;
}
catch(Throwable throwable)
{
throw new VScriptRuntimeException("_D_MyPaymentInfoScreen_",throwable);
}
}
/**
 * Second-phase initializer that creates the shared header, the task bar and every label, panel and
 * button, then registers this object on the four buttons and on the screen itself, and ends with
 * _I_Screen. onCreate and onActivate dereference these fields, so this must run first.
 */
public MyPaymentInfoScreen_ _MyPaymentInfoScreen_()
{
try
{
_PrivoLor=((PrivoLor_)(getApplication()));
tblPnlHeaderBar=(new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar"))._CommonHeaderTablePanel_();
hzPnl=new HorizontalPanel(getApplication(),"hzPnl");
lblScreenHeaderBar=new BackgroundButtonControl(getApplication(),"lblScreenHeaderBar");
btnAddCard=new BackgroundButtonControl(getApplication(),"btnAddCard");
btnAddCard1=new BackgroundButtonControl(getApplication(),"btnAddCard1");
tskBarCommon=(new CommonTaskBar_(getApplication(),"tskBarCommon"))._CommonTaskBar_();
lblCreditCardInfo=new LabelControl(getApplication(),"lblCreditCardInfo");
tblPrimaryCardPnl=new TablePanel(getApplication(),"tblPrimaryCardPnl");
hrzPrimaryCard=new HorizontalPanel(getApplication(),"hrzPrimaryCard");
lblPrimaryCardType=new LabelControl(getApplication(),"lblPrimaryCardType");
lblPrimaryCardNumber=new LabelControl(getApplication(),"lblPrimaryCardNumber");
lblPrimaryCardInfo=new LabelControl(getApplication(),"lblPrimaryCardInfo");
btnPrimaryEdit=new BackgroundButtonControl(getApplication(),"btnPrimaryEdit");
tblSecondryCardPnl=new TablePanel(getApplication(),"tblSecondryCardPnl");
lblSecondryCardType=new LabelControl(getApplication(),"lblSecondryCardType");
lblSecondryCardNumber=new LabelControl(getApplication(),"lblSecondryCardNumber");
btnSecondryEdit=new BackgroundButtonControl(getApplication(),"btnSecondryEdit");
btnSecondryEdit.addListener(this);
// Two registrations on the screen itself, each matched by a removal in _D_MyPaymentInfoScreen_.
addListener(this);
addListener(this);
btnPrimaryEdit.addListener(this);
btnAddCard1.addListener(this);
btnAddCard.addListener(this);
_I_Screen();
return this;
}
catch(Throwable throwable)
{
throw new VScriptRuntimeException("_MyPaymentInfoScreen_",throwable);
}
}
public void onFocusLost(Control control)
{
}
public void onFocusGained(Control control)
{
}
/**
 * Dispatches by object identity through independent if checks, so a control that matches none of
 * the four buttons is ignored.
 */
public void onClick(Control control)
{
if(control == btnAddCard1)
btnAddCard1_onClick(control);
if(control == btnAddCard)
btnAddCard_onClick(control);
if(control == btnSecondryEdit)
btnSecondryEdit_onClick(control);
if(control == btnPrimaryEdit)
btnPrimaryEdit_onClick(control);
}
/**
 * Runs on every activation, not only the first, so the current-screen markers and the analytics
 * event are refreshed each time the screen returns to the front.
 */
public void MyPaymentInfoScreen__onActivate(Container container)
{
try {
_PrivoLor.current_Screen = (Screen)container;
_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ACCOUNT_CARDINFO_LIST;
// selectedFooter and tblPnlHomeScrFooter_IPhone are only assigned on the iPhone path of onCreate.
_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
//Omniture
_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_CARDINFO_EDIT;
tskBarCommon.deSelectAll();// Menu
// The page name is prefix + sub-header text + a space + the content-type constant. The sub-header
// text is set in createScreenHeader during onCreate, so for a header text X the name reads prefix,
// X, a space, then the constant.
_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + lblScreenHeaderBar.getText()+ " " +_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ACCOUNT_CARDINFO_EDIT;
_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,_PrivoLor.OMNITURE_EVENT);
//Refresh List
	if(_PrivoLor.reloadPaymentList) {
		_PrivoLor.reloadPaymentList = false;
		getPaymentInfoListRefreshed();
	}
			
		} catch(Throwable t) {
			throw new VScriptRuntimeException("MyPaymentInfoScreen__onActivate", t);
		}
}
/**
 * Builds the layout once, in a fixed order: sub-header, primary panel, optional secondary panel
 * and info panel are filled first. The screen then adds rows top to bottom: header or back menu,
 * sub-header, lines around the primary card, the optional secondary card, the info text, and the
 * footer or menu.
 */
public void MyPaymentInfoScreen__onCreate(Container container)
{
try
			{
		_PrivoLor.current_Screen = (Screen) container;
		tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString());
		
		// Create Screen Specific Header
		createScreenHeader();
		
		// Primary Card Details
		createPrimaryCardInfoTablePanel();
			
		//If More Than 1 Card Present, Create Secondry Card Header
		if(_PrivoLor.arrCardInfoRows.length() > 1) {
			createSecondryCardInfoTablePanel();
		}
		
		// Payment Info and Separator Panel
		HorizontalPanel hrzInfoPnl = new HorizontalPanel(getApplication(),"hrzInfoPnl");
		lblCreditCardInfo.setText(_PrivoLor.MyAccountStrings.INFO_CREDIT_CARD.getString());
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			_PrivoLor.dellVisualStyle.setLabelLight(lblCreditCardInfo,
					_PrivoLor.dellVisualStyle.fntMyAccountTextSize16);				
		else
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblCreditCardInfo);
		// The wrap width uses the same arguments, 2 and 92, as the centre column of hrzInfoPnl, so
		// the text wraps within that column.
		lblCreditCardInfo.setWordWrapWidth(2,92);
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			// Three columns: left margin, 92 for the text, and right margin minus 1. The
			// non-iPhone branch instead puts hSpacing, converted by getWidthByPercents, on both
			// sides.
			hrzInfoPnl.setColumnWidth(0, 1,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			hrzInfoPnl.setColumnWidth(1, 2, 92);
			hrzInfoPnl.setColumnWidth(2, 1,
					_PrivoLor.dellVisualStyle.RIGHT_MARGIN - 1);
		} else {
			hrzInfoPnl
					.setColumnWidth(
							0,
							2,
							_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			hrzInfoPnl.setColumnWidth(1, 2, 92);
			hrzInfoPnl
					.setColumnWidth(
							2,
							2,
							_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));				
		}
		// Empty separators fill the outer columns so the label sits in the centre column.
		hrzInfoPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
		hrzInfoPnl.add(lblCreditCardInfo, "hfill=fill,vfill=fill");
		hrzInfoPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");

			
		// On iPhone no header table is added. A back-menu action titled with TITLE_MYACCOUNT is
		// registered against the current screen instead.
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
		{
			_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.MyAccountStrings.TITLE_MYACCOUNT.getString(),_PrivoLor.current_Screen);
		}
		else
		{// Screen Layout
			add(tblPnlHeaderBar,"hfill=fill, vfill=fill, valign=top");
			// Row 0 is the header table just added, so its height is taken from the height of the
			// search-bar image.
			int nHomeHeight = _PrivoLor.Images.imgSearchBarTablePanel
			.getImage().getHeight();
			setRowHeight(0, 1, nHomeHeight);
		}
				
		int row;		
		// add returns the index of the new row, which is used right away to size it. The values
		// match hzPnl.setPanelHeight in createScreenHeader: 1 and 43 on iPhone, 2 and 9 otherwise.
		row = add(hzPnl,"hfill=fill,vfill=fill, valign=center");
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			setRowHeight(row,1,43 );
		else
			setRowHeight(row,2, 9);
		
		add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
		add(tblPrimaryCardPnl, "hfill=fill,vfill=fill");
		add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(3),"hfill=fill,vfill=fill");
		// Same length test as the one that built the secondary panel, so the panel is only added
		// when it exists.
		if (_PrivoLor.arrCardInfoRows.length() > 1) {
			add(tblSecondryCardPnl, "hfill=fill,vfill=fill");	
			add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
		}
		add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(4),"hfill=fill,vfill=fill");				
		row = add(hrzInfoPnl, "hfill=fill,vfill=fill");
		setRowHeight(row,0, 1);
		
		// Add Separator
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(2),"hfill=fill,vfill=fill");
		
		
		
			setBackColor(ApplicationColors.WhiteSmoke);

			
			// iPhone gets a bottom tab bar and stores the selected tab for onActivate. Other
			// devices get the common task-bar menu as the screen menu.
			if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			{
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = (new TabBarTablePanel_(getApplication(),""))._TabBarTablePanel_();			
				add(tblPnlHomeScrFooter_IPhone,"hfill=fill,valign=bottom");	
			}
			else
			{			
				tskBarCommon.initializeMenu((Screen)container) ; //Menu
				setMenu(tskBarCommon.menuTaskBar);
			}
		
		}
		catch(Throwable throwable)
		{
		throw new VScriptRuntimeException("MyPaymentInfoScreen__onCreate",throwable);
		}
}
/**
 * Responds only to this screen's own create event; create events for other containers are ignored.
 */
public void onCreate(Container container)
{
if(container == this)
MyPaymentInfoScreen__onCreate(container);
}
public void onOpen(Container container)
{
}
public void onClose(Container container)
{
}
public void onDeactivate(Container container)
{
}
public void onActivate(Container container)
{
if(container == this)
MyPaymentInfoScreen__onActivate(container);
}
/**
 * Applies the application-wide dellVisualStyle to the stylizable passed in. Any failure is wrapped
 * with the method name.
 */
public void MyPaymentInfoScreen__applyVisualStyle(Widget widget, Stylizable stylizable)
{
try
{
stylizable.applyVisualStyle(_PrivoLor.dellVisualStyle);
}
catch (Throwable throwable)
{
throw new VScriptRuntimeException("MyPaymentInfoScreen__applyVisualStyle", throwable);
}
}
/**
 * Styles only when the widget is this screen itself.
 */
public void applyVisualStyle(Widget widget,Stylizable stylizable)
{
if(widget == this)
MyPaymentInfoScreen__applyVisualStyle(widget,stylizable);
}
/**
 * Fills the card labels from arrCardInfoRows. The secondary labels are only bound when two or more
 * rows exist, the same condition that decides whether onCreate builds that panel.
 */
public void bindCardInfoDetails() {
try {
			// Bind Primary Card Details 
			bindPrimaryCardInfoDetails();
			// Bind Secondry Card Details
			if(_PrivoLor.arrCardInfoRows.length() > 1) {
				bindSecondaryCardInfoDetails();
			}
		} catch(Throwable t) {
			throw new VScriptRuntimeException("bindCardInfoDetails", t);
		}
}

/**
 * Reads row 0 and copies cardType and cardNumber under the getCreditCard_response key prefix. A
 * null row leaves the labels unchanged.
 */
public void bindPrimaryCardInfoDetails() {
	try {
		DataRow dtInfo = _PrivoLor.arrCardInfoRows.getItem(0);
		if(dtInfo != null) {
			lblPrimaryCardType.setText(dtInfo.getString("getCreditCard_response.cardType"));
			lblPrimaryCardNumber.setText(dtInfo.getString("getCreditCard_response.cardNumber"));
		}
	} catch (Throwable t) {
		throw new VScriptRuntimeException("bindPrimaryCardInfoDetails", t);
	}
}

/**
 * Same as the primary binding, but for row 1 and the secondary labels.
 */
public void bindSecondaryCardInfoDetails() {
	try {
		DataRow dtInfo = _PrivoLor.arrCardInfoRows.getItem(1);
		if(dtInfo != null) {
			lblSecondryCardType.setText(dtInfo.getString("getCreditCard_response.cardType"));
			lblSecondryCardNumber.setText(dtInfo.getString("getCreditCard_response.cardNumber"));
		}
	} catch (Throwable t) {
		throw new VScriptRuntimeException("bindSecondaryCardInfoDetails", t);
	}
}

/**
 * With two or more stored cards, shows an error box instead of opening the add screen, so adding
 * from here stops at two. With 0 or 1 cards, pushes the add screen.
 */
public void btnAddCard1_onClick(Control control)
{
try
			{
	// Add Card Action
	if(_PrivoLor.arrCardInfoRows.length() >= 2) {
		_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, "Error", _PrivoLor.MyAccountStrings.MSG_ERR_CREDITCARD_ADD.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);	
	}
	else {
		pushAddPaymentInfoScreen();
	}
	}
catch(Throwable throwable)
{
throw new VScriptRuntimeException("btnAddCard1_onClick",throwable);
}
}
/**
 * Same rule as btnAddCard1_onClick, for the plus-image button in the sub-header.
 */
public void btnAddCard_onClick(Control control)
{
try
			{
	//Add Card Action
	if(_PrivoLor.arrCardInfoRows.length() >= 2) {
		_PrivoLor.comnFunc.getMessageBoxForError(null, 0, true, "Error", _PrivoLor.MyAccountStrings.MSG_ERR_CREDITCARD_ADD.getString(), _PrivoLor.Default.MESSAGEBOX_OK.getString(), null);	
	}
	else {
		pushAddPaymentInfoScreen();
	}
	}
catch(Throwable throwable)
{
throw new VScriptRuntimeException("btnAddCard_onClick",throwable);
}
}
/**
 * Opens the edit screen for row 0, the primary card.
 */
public void btnPrimaryEdit_onClick(Control control)
{
try
			{
	// Edit Primary Card Details
	populateCardInfoEditScreen(0);
	}
catch(Throwable throwable)
{
throw new VScriptRuntimeException("btnPrimaryEdit_onClick",throwable);
}
}
/**
 * Opens the edit screen for row 1. This button is only placed on screen when at least two rows
 * existed at creation.
 */
public void btnSecondryEdit_onClick(Control control)
{
try
			{
	// Edit Secondry Card Details
	populateCardInfoEditScreen(1);
	}
catch(Throwable throwable)
{
throw new VScriptRuntimeException("btnSecondryEdit_onClick",throwable);
}
}
/**
 * Builds a three-column table. Column 0 of each content row holds an empty separator. The content
 * rows are the card type, then hrzPrimaryCard (number, a 2-wide spacer and the HINT_PRIMARY_CARD
 * text), then the Edit button, with spacer rows spanning all three columns.
 */
public void createPrimaryCardInfoTablePanel() {
	try {
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			_PrivoLor.dellVisualStyle.setLabelLight(lblPrimaryCardType,
					_PrivoLor.dellVisualStyle.fntMyAccountTextSize16);				
			_PrivoLor.dellVisualStyle.setLabelLight(lblPrimaryCardNumber,
					_PrivoLor.dellVisualStyle.fntMyAccountTextSize16);				
			_PrivoLor.dellVisualStyle.setLabelLight(lblPrimaryCardInfo,
					_PrivoLor.dellVisualStyle.fntMyAccountTextSize16);			
		} else {
			_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblPrimaryCardType);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblPrimaryCardNumber);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblPrimaryCardInfo);		
		}
		lblPrimaryCardInfo.setText(_PrivoLor.MyAccountStrings.HINT_PRIMARY_CARD.getString());
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			// Only iPhone sets the inner widths: 35 for the number, 2 for the spacer and 26 for
			// the hint. Other devices keep the panel defaults.
			hrzPrimaryCard.setColumnWidth(0, 2, 35);
			hrzPrimaryCard.setColumnWidth(1, 1, 2);
			hrzPrimaryCard.setColumnWidth(2, 2, 26);
		}
		hrzPrimaryCard.add(lblPrimaryCardNumber, "hfill=fill,vfill=fill");
		hrzPrimaryCard.add(_PrivoLor.uiDesignFunctions.getHorizontalSeparator(2), "hfill=fill,vfill=fill");
		hrzPrimaryCard.add(lblPrimaryCardInfo, "hfill=fill,vfill=fill");
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnPrimaryEdit);
		else
			_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnPrimaryEdit);
		btnPrimaryEdit.setText(_PrivoLor.MyAccountStrings.BTN_EDIT.getString());
		tblPrimaryCardPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
		tblPrimaryCardPnl.add(lblPrimaryCardType, "hfill=fill,vfill=fill");
		tblPrimaryCardPnl.startNewRow();
		tblPrimaryCardPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
		tblPrimaryCardPnl.add(hrzPrimaryCard, "hfill=fill,vfill=fill");
		tblPrimaryCardPnl.startNewRow();
		// This test requires a non-null deviceModel, so the 8-high spacer row is only added when
		// the model is known and is not an iPhone. With a null deviceModel it is skipped, although
		// the other branches treat null as non-iPhone.
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1) {
			tblPrimaryCardPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(8), "hfill=fill,vfill=fill,colspan=3");
			tblPrimaryCardPnl.startNewRow();
		}
		tblPrimaryCardPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
		tblPrimaryCardPnl.add(btnPrimaryEdit, "hfill=fill,vfill=fill");
		tblPrimaryCardPnl.startNewRow();
		// Trailing spacer row and vertical gap: 2 and 2 on iPhone, 8 and 3 otherwise.
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			tblPrimaryCardPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(2),"hfill=fill,vfill=fill,colspan=3");
			tblPrimaryCardPnl.setVGap(2);
		} else {
			tblPrimaryCardPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(8), "hfill=fill,vfill=fill,colspan=3");
			tblPrimaryCardPnl.setVGap(3);
		}			
		
		// Same column scheme as hrzInfoPnl in onCreate, so the card text lines up with the info
		// text below it.
		if (_PrivoLor.deviceModel != null
				&& _PrivoLor.deviceModel
						.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			tblPrimaryCardPnl.setColumnWidth(0, 1,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPrimaryCardPnl.setColumnWidth(1, 2, 92);
			tblPrimaryCardPnl.setColumnWidth(2, 1,
					_PrivoLor.dellVisualStyle.RIGHT_MARGIN - 1);
		} else {
			tblPrimaryCardPnl
					.setColumnWidth(
							0,
							2,
							_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			tblPrimaryCardPnl.setColumnWidth(1, 2, 92);
			tblPrimaryCardPnl
					.setColumnWidth(
							2,
							2,
							_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
		}
		// Fixes the heights of the type row and the number row (rows 0 and 1) at 8, on iPhone
		// only.
		if (_PrivoLor.deviceModel != null
				&& _PrivoLor.deviceModel
						.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			tblPrimaryCardPnl.setRowHeight(0, 2, 8);
			tblPrimaryCardPnl.setRowHeight(1, 2, 8);
		}
	} catch (Throwable t) {
		throw new VScriptRuntimeException("createPrimaryCardInfoTablePanel", t);	
	}
}

/**
 * Builds hzPnl as four columns: a left-margin separator, the sub-header title (78), the plus-image
 * add button (15) and a second add button (5). Both buttons run the same add rule.
 */
public void createScreenHeader() {
	try	{
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			_PrivoLor.dellVisualStyle.setScreenSubTitleBackgroundButtonProperties(lblScreenHeaderBar);
		else
			_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(lblScreenHeaderBar);
		lblScreenHeaderBar.setText(_PrivoLor.MyAccountStrings.SUB_HEADER_PAYMNT_INFO.getString());
		// btnAddCard1 always uses the header style, whatever the device.
		_PrivoLor.dellVisualStyle.setScreenHeaderBackgroundButtonProperties(btnAddCard1);
		btnAddCard.setImage(_PrivoLor.Images.img_btn_plus.getImage());
		btnAddCard.setHorizontalImageAlignment(Position.HORIZONTAL_POSITION_RIGHT);
		hzPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
		hzPnl.add(lblScreenHeaderBar, "hfill=fill, valign=center");
		hzPnl.add(btnAddCard, "hfill=fill, valign=center");
		hzPnl.add(btnAddCard1, "hfill=fill,vfill=fill");
		hzPnl.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
		hzPnl.setColumnWidth(1, 2, 78);
		hzPnl.setColumnWidth(2, 2, 15);
		hzPnl.setColumnWidth(3, 2, 5);
		// Matches the row height that onCreate gives the row holding hzPnl.
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			hzPnl.setPanelHeight(1,43);
		else
			hzPnl.setPanelHeight(2,9);			
		hzPnl.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
	} catch(Throwable t)	{
		throw new VScriptRuntimeException("createScreenHeader", t);
	}
}

/**
 * Mirrors the primary panel without the hint label, so the number label sits directly in column 1.
 * The iPhone row heights are 6 and 8 instead of 8 and 8.
 */
public void createSecondryCardInfoTablePanel() {
	try {
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			_PrivoLor.dellVisualStyle.setLabelLight(lblSecondryCardType,
					_PrivoLor.dellVisualStyle.fntMyAccountTextSize16);				
			_PrivoLor.dellVisualStyle.setLabelLight(lblSecondryCardNumber,
					_PrivoLor.dellVisualStyle.fntMyAccountTextSize16);								 
		} else {
			_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelDark(lblSecondryCardType);
			_PrivoLor.dellVisualStyle.setDefaultBodySubTitleLabelLight(lblSecondryCardNumber);							
		}
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
			_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(btnSecondryEdit);
		else
			_PrivoLor.dellVisualStyle.setBackgroundButtonWithBlackForeColor(btnSecondryEdit);
		btnSecondryEdit.setText(_PrivoLor.MyAccountStrings.BTN_EDIT.getString());
		tblSecondryCardPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
		tblSecondryCardPnl.add(lblSecondryCardType, "hfill=fill,vfill=fill");
		tblSecondryCardPnl.startNewRow();				
		tblSecondryCardPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
		tblSecondryCardPnl.add(lblSecondryCardNumber, "hfill=fill,vfill=fill");
		tblSecondryCardPnl.startNewRow();
		// As in the primary panel, a null deviceModel skips this spacer row.
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) == -1){
			tblSecondryCardPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(8),"hfill=fill,vfill=fill,colspan=3");
			tblSecondryCardPnl.startNewRow();
		}
		tblSecondryCardPnl.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
		tblSecondryCardPnl.add(btnSecondryEdit, "hfill=fill,vfill=fill");
		tblSecondryCardPnl.startNewRow();
		
		if (_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			tblSecondryCardPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(2),"hfill=fill,vfill=fill,colspan=3");
			tblSecondryCardPnl.setVGap(2);
		} else {
			tblSecondryCardPnl.add(_PrivoLor.uiDesignFunctions.getVerticalSeparator(8), "hfill=fill,vfill=fill,colspan=3");
			tblSecondryCardPnl.setVGap(3);
		}
		if (_PrivoLor.deviceModel != null
				&& _PrivoLor.deviceModel
						.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			tblSecondryCardPnl.setColumnWidth(0, 1,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblSecondryCardPnl.setColumnWidth(1, 2, 92);
			tblSecondryCardPnl.setColumnWidth(2, 1,
					_PrivoLor.dellVisualStyle.RIGHT_MARGIN - 1);
		} else {
			tblSecondryCardPnl
					.setColumnWidth(
							0,
							2,
							_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			tblSecondryCardPnl.setColumnWidth(1, 2, 92);
			tblSecondryCardPnl
					.setColumnWidth(
							2,
							2,
							_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
		}
		if (_PrivoLor.deviceModel != null
				&& _PrivoLor.deviceModel
						.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
			tblSecondryCardPnl.setRowHeight(0, 2, 6);
			tblSecondryCardPnl.setRowHeight(1, 2, 8);
		}
	} catch (Throwable t) {
		throw new VScriptRuntimeException("createSecondryCardInfoTablePanel", t);	
	}
}

/**
 * Requests the card list again only when checkNetworkStatus returns a value equal to
 * NETWORK_AVAILABLE; otherwise nothing is sent. The reply timeout is set before the send, and the
 * reply is not handled in this method.
 */
public void getPaymentInfoListRefreshed() {
	try {
		String strNetwork = _PrivoLor.appCommPanel.checkNetworkStatus();
		if(_PrivoLor.NETWORK_AVAILABLE.equals(strNetwork)) {
			_PrivoLor.vrpcGetCreditCard.setReplyTimeout(0, _PrivoLor.replyTimeKapow);
			_PrivoLor.vrpcGetCreditCard.sendVRPC(_PrivoLor.getDeviceID());
		}
	} catch(Throwable t) {
		throw new VScriptRuntimeException("getPaymentInfoListRefreshed",t);					
	}
}

/**
 * rowCount serves as the index into arrCardInfoRows and is stored as payRecordIndex: 0 from the
 * primary Edit button, 1 from the secondary. The edit screen is obtained, pushed and put into edit
 * mode; bindPaymentDetails runs last, after the row and index are assigned.
 */
public void populateCardInfoEditScreen(int rowCount) {
	try {
		_PrivoLor.isAccountPaymentScreen = true;
		_PrivoLor.scrFunctions.getMyAccountCardInfoEditScreen();
		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntPaymntInfoEdit, Screen.ANIMATION_NONE);
		_PrivoLor.scrAcntPaymntInfoEdit.isScreenInEditMode = true;
		_PrivoLor.scrAcntPaymntInfoEdit.switchScreenMode();
		_PrivoLor.scrAcntPaymntInfoEdit.dtRowPaymentInfo = _PrivoLor.arrCardInfoRows.getItem(rowCount);
		_PrivoLor.scrAcntPaymntInfoEdit.payRecordIndex = rowCount;
		_PrivoLor.scrAcntPaymntInfoEdit.bindPaymentDetails();
	} catch(Throwable t) {
		throw new VScriptRuntimeException("populateCardInfoEditScreen", t);
	}
}

/**
 * Opens the same edit screen in add mode. payRecordIndex is the current row count, which is the
 * next free index: with one card it is 1. The add buttons only reach here with 0 or 1 rows, so the
 * index is 0 or 1.
 */
public void pushAddPaymentInfoScreen() {
	try {
		_PrivoLor.isAccountPaymentScreen = true;
		_PrivoLor.scrFunctions.getMyAccountCardInfoEditScreen();
		_PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrAcntPaymntInfoEdit, Screen.ANIMATION_NONE);		
		// Assigned before isScreenInEditMode is cleared and switchScreenMode is called.
		_PrivoLor.scrAcntPaymntInfoEdit.payRecordIndex = _PrivoLor.arrCardInfoRows.length();
		_PrivoLor.scrAcntPaymntInfoEdit.isScreenInEditMode = false;
		_PrivoLor.scrAcntPaymntInfoEdit.switchScreenMode();
	} catch(Throwable t) {
		throw new VScriptRuntimeException("pushAddPaymentInfoScreen", t);
	}
}


}
