/*
 * Builds and runs a screen that asks whether the device in question is a laptop or a desktop, then
 * requests the matching advisor questions. After construction,
 * _SystemAdvisorDeviceSelectionScreen_() creates the controls and registers this object as
 * listener on the screen and on the four clickable controls. Framework callbacks (create,
 * activate, click, keyboard change, styling) arrive through the listener methods, which act only
 * when the source is this screen or one of its own controls. Layout and control setup come from
 * the shared application object _PrivoLor, which also holds the request objects, the analytics
 * fields and the current-screen tracking that this screen updates.
 */
package PrivoLor.SystemAdvisor.SystemAdvisorDeviceSelectionScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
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
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * @Description : This screen provides an option to system advisor questions for Desktop/Notebook
 * @Method  : onCreate, onActivate, onClick, applyVisualStyle
 */

public class SystemAdvisorDeviceSelectionScreen_ extends Screen  implements ContainerListener,ScreenListener,ControlActionListener,StyleCallbackListener


{

	public   SystemAdvisorDeviceSelectionScreen_(UIApplication uiapp, String name )
	{
		super(uiapp,name);
	}

	/**
	 * Tears down in order: this class's own teardown first, then the base Screen's; any Throwable
	 * from either is rethrown wrapped with the name "destroy".
	 */
	public  void destroy()
	{
		try
		{
			_D_SystemAdvisorDeviceSelectionScreen_();
			
			
			super.destroy();
			
			
		}catch(Throwable t){
			throw new VScriptRuntimeException("destroy",t);	
		}
	}
	
	
	/**
	 * Calls _D_Screen() first, then detaches this object from the screen and from the same four
	 * controls it was attached to during initialisation; returns this so the call can be chained.
	 */
	public  SystemAdvisorDeviceSelectionScreen_ _D_SystemAdvisorDeviceSelectionScreen_()
	{
		_D_Screen();
		
		try
		{
				
			removeListener(this);						
			removeListener(this);						
			
			hPanel2.removeListener(this);				
			hPanel1.removeListener(this);				
			bgBtnRadioButton1.removeListener(this);				
			bgBtnRadioButton2.removeListener(this);				
			
			
		}catch(Throwable t){
			throw new VScriptRuntimeException("_D_SystemAdvisorDeviceSelectionScreen_",t);	
		}
		
		return this;
	}
	
	
	/**
	 * Must run before the screen is shown. The constructor creates no controls, so every control
	 * field stays null until this runs. The application must be a PrivoLor_, or the cast fails
	 * and is rethrown wrapped. Controls are built before listeners are attached, and _I_Screen
	 * comes last so it sees every field set.
	 */
	public  SystemAdvisorDeviceSelectionScreen_ _SystemAdvisorDeviceSelectionScreen_()
	{
		try
		{
			
			// Every handler below reads images, constants, styles and request objects through this
			// field, so it must be set before any callback runs.
			_PrivoLor = (PrivoLor_)getApplication();			
		
			// Control variable initialization
			
		
			
			lblSysAdvisorHeadr = new LabelControl  (getApplication(),"lblSysAdvisorHeadr");									
			// The composite header and task bar panels are constructed and then their own
			// initialiser is chained, the same two-step pattern this class uses.
			tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_();									
			tskBarCommon = new CommonTaskBar_(getApplication(),"tskBarCommon")._CommonTaskBar_();									
			lblAnswerRadioButton1 = new LabelControl  (getApplication(),"lblAnswerRadioButton1");									
			lblAnswerRadioButton2 = new LabelControl  (getApplication(),"lblAnswerRadioButton2");									
			picBox1 = new ImageControl  (getApplication(),"picBox1");									
			picBox2 = new ImageControl  (getApplication(),"picBox2");									
			bgBtnRadioButton1 = new ImageControl  (getApplication(),"bgBtnRadioButton1");									
			bgBtnRadioButton2 = new ImageControl  (getApplication(),"bgBtnRadioButton2");									
			hPanel1 = new RichButtonControl  (getApplication(),"hPanel1");									
			hPanel2 = new RichButtonControl  (getApplication(),"hPanel2");									
			tblPanel = new TablePanel  (getApplication(),"tblPanel");									
			
			

			//Event Listerner

			addListener(this);										

			// Only the two row panels and the two radio images get a click listener; the labels
			// and pictures inside the rows are not registered.
			addListener(this);										
			
			hPanel2.addListener(this);					
			hPanel1.addListener(this);					
			bgBtnRadioButton1.addListener(this);					
			bgBtnRadioButton2.addListener(this);					
			
				
			_I_Screen();
			
			
			
		}catch(Throwable t){
			throw new VScriptRuntimeException("_SystemAdvisorDeviceSelectionScreen_",t);	
		}
		
		return this;
	}

	/**
	 * Focus callbacks are required by ControlActionListener but take no action here.
	 */
	public void onFocusLost(Control control){

	}																	// generated
	
	public void onFocusGained(Control control){

	}																	// generated

	
	/**
	 * Dispatches by reference identity. A row panel and its radio image run the same code, so
	 * clicking either part of an option has the same effect.
	 */
	public void onClick(Control control){

		
		if(control==hPanel2) hPanel2_onClick(control);					// generated
		
		if(control==hPanel1) hPanel1_onClick(control);					// generated
		
		if(control==bgBtnRadioButton2) bgBtnRadioButton2_onClick(control);					// generated
		
		if(control==bgBtnRadioButton1) bgBtnRadioButton1_onClick(control);					// generated
	}																	// generated
	
	
	/**
	 * Set once in _SystemAdvisorDeviceSelectionScreen_(); null until then, so no handler may run
	 * earlier.
	 */
	public PrivoLor_  _PrivoLor;
	
	
	public LabelControl  lblSysAdvisorHeadr;				// Screen    Label Control
	
	public CommonHeaderTablePanel_  tblPnlHeaderBar;				// Screen    Common Header Table Panel
	
	public CommonTaskBar_  tskBarCommon;				// Screen    Common   Task Bar
	
	public LabelControl  lblAnswerRadioButton1;				// Screen    Label Control
	
	public LabelControl  lblAnswerRadioButton2;				// Screen    Label Control
	
	public ImageControl  picBox1;				// Screen    Picture Box
	
	public ImageControl  picBox2;				// Screen    Picture Box
	
	public ImageControl  bgBtnRadioButton1;				// Screen    Button Background Control
	
	public ImageControl  bgBtnRadioButton2;				// Screen    Button Background Control
	
	public RichButtonControl  hPanel1;				// Screen    HorizontalTabPanel
	
	public RichButtonControl  hPanel2;				// Screen    HorizontalTabPanel
	
	public TablePanel  tblPanel;				// Screen    Table Panel
	
	/**
	 * Filled only in onCreate on iPhone, from clientConstants.selectedFooterTabIcon; otherwise it
	 * keeps the int default of 0.
	 */
	public int selectedFooter;
	
	/**
	 * Created and added only on iPhone; on other devices it stays null, and onActivate still
	 * passes it to refreshFooterIcon.
	 */
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;


	

	
	

	/**
	 * Ignores the visible flag: whether the keyboard opens or closes, the wait cursor on the
	 * application's device-selection screen is cleared and the network activity indicator is
	 * switched off.
	 */
	public void SystemAdvisorDeviceSelectionScreen__onScreenKeyboardVisibilityChange(Screen source,boolean visible ){
		try {
			_PrivoLor.scrSysAdvisorDeviceSelection.setWaitCursor(null);
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"SystemAdvisorDeviceSelectionScreen__onScreenKeyboardVisibilityChange", t);
		}
	}



	/**
	 * Marks the laptop option: this radio image gets imgRadioBtn_f, the desktop one is reset to
	 * imgRadioBtn, then the laptop question request is made.
	 */
	public void bgBtnRadioButton1_onClick(Control control){

		try
		{
			
			bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
			bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			getSystemAdvisorQuestionsAndAnswers(_PrivoLor.clientConstants.DEVICE_LAPTOP);  
			
		}catch(Throwable t){
			throw new VScriptRuntimeException("bgBtnRadioButton1_onClick",t);	
		}
		
																		// generated
	}

	/**
	 * Mirror of the laptop handler: desktop gets imgRadioBtn_f, laptop is reset, and the request
	 * uses DEVICE_DESKTOP.
	 */
	public void bgBtnRadioButton2_onClick(Control control){;

		try
		{
			
			bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
			bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			getSystemAdvisorQuestionsAndAnswers(_PrivoLor.clientConstants.DEVICE_DESKTOP); 
			
		}catch(Throwable t){
			throw new VScriptRuntimeException("bgBtnRadioButton2_onClick",t);	
		}
		
																		// generated
	}

 
	/**
	 * Sends nothing, and shows nothing, unless checkNetworkStatus() returns exactly
	 * NETWORK_AVAILABLE, so a click while offline changes only the radio images.
	 */
	public void getSystemAdvisorQuestionsAndAnswers(String deviceType){

		try{
		String status = _PrivoLor.appCommPanel.checkNetworkStatus();
		if(_PrivoLor.NETWORK_AVAILABLE.equals(status)){
			// The timeout is reset before each send, using the application's replyTimeOutSysAdv
			// value.
			_PrivoLor.vrpcSysAdvQA.setReplyTimeout(0,_PrivoLor.replyTimeOutSysAdv);
			_PrivoLor.vrpcSysAdvQA.deviceType = deviceType;
			// The evaluation request gets the same device type now, so a later evaluation matches
			// the questions fetched here.
			_PrivoLor.vrpcSysAdvEval.deviceType = deviceType;
			_PrivoLor.vrpcSysAdvQA.sendVRPC();
		}
		
		}catch(Throwable t){
			throw new VScriptRuntimeException("getSystemAdvisorQuestionsAndAnswers",t);	
		}
	}

	/**
	 * Same effect as bgBtnRadioButton1_onClick, so clicking anywhere on the laptop row selects
	 * laptop.
	 */
	public void hPanel1_onClick(Control control){

		
		try
		{
			
			bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
			bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			getSystemAdvisorQuestionsAndAnswers(_PrivoLor.clientConstants.DEVICE_LAPTOP);  
			
		}catch(Throwable t){
			throw new VScriptRuntimeException("hPanel1_onClick",t);	
		}
		
																		// generated
	}

	/**
	 * Same effect as bgBtnRadioButton2_onClick for the desktop row.
	 */
	public void hPanel2_onClick(Control control){

		try
		{
			
			bgBtnRadioButton2.setImage(_PrivoLor.Images.imgRadioBtn_f.getImage());
			bgBtnRadioButton1.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			getSystemAdvisorQuestionsAndAnswers(_PrivoLor.clientConstants.DEVICE_DESKTOP); 
			
		}catch(Throwable t){
			throw new VScriptRuntimeException("hPanel2_onClick",t);	
		}
		
																		// generated
	}

	/**
	 * The orientation, fullscreen, input and menu callbacks below are required by ScreenListener
	 * and do nothing on this screen.
	 */
	public void onStartOrientationChange(Screen source,int orientation ){

		
																		// generated
	}

	public void onOrientationLayoutChange(Screen source,int orientation ){

	}

	public void onEndChangeToFullScreen(Screen source,Container fullscreenContainer ){

		
																		// generated
	}

	public void onInputEvent(Screen source,InputEvent inputEvent ){

		
	}

	/**
	 * Forwarded only when the event comes from this screen.
	 */
	public void onScreenKeyboardVisibilityChange(Screen source,boolean visible ){

		
		if(source==this) SystemAdvisorDeviceSelectionScreen__onScreenKeyboardVisibilityChange(source,visible);																// generated
	}

	public void onScreenOrientationChange(Screen source,int orientation ){

		
																		// generated
	}

	public void onScreenOrientationChange(Screen source,int orientation, int layoutStatus ){

		
																		// generated
	}

	public void onMenuDisplay(Screen source){

		
																		// generated
	}

	public void onEndChangeFromFullScreen(Screen source,Container fullscreenContainer ){

		
																		// generated
	}

	public void onEndOrientationChange(Screen source,int orientation ){

		
																		// generated
	}

	public void onBeginChangeToFullScreen(Screen source,Container fullscreenContainer ){

		
																		// generated
	}

	public void onBeginChangeFromFullScreen(Screen source,Container fullscreenContainer ){

		
																		// generated
	}

	/**
	 * Layout is built here, on create, and runs only for this screen's own event.
	 */
	public void onCreate(Container source){

		
		if(source==this) SystemAdvisorDeviceSelectionScreen__onCreate(source);																// generated
	}

	public void onOpen(Container source){

		
																		// generated
	}

	/**
	 * Open, close and deactivate take no action.
	 */
	public void onClose(Container source){

		

																		// generated
	}

	public void onDeactivate(Container source){

		
																		// generated
	}

	/**
	 * Runs on every activation, not just the first, so tracking, analytics and back-menu state are
	 * refreshed each time the screen returns to the front.
	 */
	public void onActivate(Container source){

		
		if(source==this) SystemAdvisorDeviceSelectionScreen__onActivate(source);																// generated
	}
	
	/**
	 * Applies the application's shared visual style object to whichever control the framework
	 * passes in.
	 */
	public void SystemAdvisorDeviceSelectionScreen__applyVisualStyle(Widget source,Stylizable control ){
		try {
			control.applyVisualStyle(_PrivoLor.dellVisualStyle);
			control.applyVisualStyle(_PrivoLor.dellVisualStyle);
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"SystemAdvisorDeviceSelectionScreen__applyVisualStyle", t);
		}
	}


	 
	public void SystemAdvisorDeviceSelectionScreen__onActivate(Container source) {
		try {

			// Records this screen as the current one so application-wide code can tell which
			// screen is in front.
			_PrivoLor.current_Screen = (Screen) source;
			_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_SYS_ADVISOR_DEVICE_SELECTION;
			_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX
					+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SYS_ADVISOR_DEVICE_SELECTION;
			tskBarCommon.deSelectAll();
			// Page name is the page prefix, the tool title string, one space, then the
			// device-selection content type constant.
			_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX
					+ _PrivoLor.SystemAdvisorStrings.SYS_ADV_TOOL
							.getString()
					+ " "
					+ _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SYS_ADVISOR_DEVICE_SELECTION;

			_PrivoLor.sendAnalyticsEvent(
					_PrivoLor.omniturePageName,
					null,
					null,
					null,
					_PrivoLor.clientConstants.OMNITURE_SYS_ADVISOR, null,
					null,_PrivoLor.OMNITURE_EVENT);
			
			
			// Resets both rows to the grey row background on each activation; the blue set in
			// onCreate is only the focused background.
			hPanel1.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			hPanel2.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			
			_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				
				// On iPhone the back menu is re-pointed to this screen with the tool title on
				// every activation.
				_PrivoLor.backMenu
						.setBackMenuAction(
								_PrivoLor.SystemAdvisorStrings.SYS_ADV_TOOL
										.getString(), (Screen) source);
			}
			
			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
		} catch (Throwable t) {
			throw new VScriptRuntimeException(
					"SystemAdvisorDeviceSelectionScreen__onActivate", t);
		}
	}


	public void SystemAdvisorDeviceSelectionScreen__onCreate(Container source) {
		try {
			// The header bar's title is set even on iPhone, where the bar itself is not added to
			// the screen.
			tblPnlHeaderBar.lblHeaderBar
					.setText(_PrivoLor.SystemAdvisorStrings.SYS_ADV_TOOL
							.getString());

			// Device is treated as iPhone when deviceModel contains DEVICE_ANALYTIC_IPHONE; a null
			// model counts as not iPhone.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				_PrivoLor.backMenu
						.setBackMenuAction(
								_PrivoLor.SystemAdvisorStrings.SYS_ADV_TOOL
										.getString(), (Screen) source);
			} else {
				// Non-iPhone only: the common header bar becomes the top row, its height taken
				// from the search bar image height.
				add(tblPnlHeaderBar, "hfill=fill,vfill=fill,valign=top");
				setRowHeight(0, 1,
						_PrivoLor.Images.imgSearchBarTablePanel.getImage()
								.getHeight());
			}

			BackgroundButtonControl lblHeader = new BackgroundButtonControl(
					getApplication(), "lblHeader");
			

			// Five columns: fixed left margin, mode-2 widths 10, 70 and 10, then fixed right
			// margin. The adds below put a separator in column 0, the title spanning columns 1 to
			// 3 (colspan=3), and a second separator in column 4.
			TablePanel tblPnlHeader = new TablePanel(getApplication(),
					"tblPnlHeader");
			int row;
			tblPnlHeader.setColumnWidth(0, 1,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			tblPnlHeader.setColumnWidth(1, 2, 10);
			tblPnlHeader
					.setColumnWidth(2, 2, 70);
			tblPnlHeader.setColumnWidth(3, 2, 10);

			tblPnlHeader.setColumnWidth(4, 1,
					_PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			tblPnlHeader.setRowHeight(0, 2, 10);
			tblPnlHeader.setBackground(_PrivoLor.dellVisualStyle
					.getScreenHeaderBackground());
			_PrivoLor.dellVisualStyle
					.setScreenHeaderBackgroundButtonProperties(lblHeader);
			lblHeader
					.setText(_PrivoLor.SystemAdvisorStrings.SYS_ADV_DEVICE_SELCTION_HEADER
							.getString());
			SeparatorControl seprator = new SeparatorControl(
					getApplication(), "");
			tblPnlHeader.add(seprator, "hfill=fill, valign=center");
			tblPnlHeader.add(lblHeader, "hfill=fill, valign=center, colspan=3");
			seprator = new SeparatorControl(getApplication(), "");
			tblPnlHeader.add(seprator, "hfill=fill, valign=center");

			// add returns the new row index, which is used to size that row.
			row = add(tblPnlHeader, "hfill=fill,valign=top");
			setRowHeight(row, 2, 10);
			row = add(_PrivoLor.uiDesignFunctions
					.getHorizontalLineUnderHeader(),
					"hfill=fill,vfill=fill, halign=center");
			setRowHeight(row, 1, 1);

			hPanel1.setHGap(7);
			hPanel2.setHGap(7);
			// On iPhone each row is 30 higher than its picture, e.g. a 60-pixel-high laptop image
			// gives a row height of 90; elsewhere both rows use DEFAULT_CELL_SIZE.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {

				hPanel1.setRowHeight(
						0,
						1,
						_PrivoLor.Images.image_sys_adv_device_laptop
								.getImage().getHeight() + 30);
				hPanel2.setRowHeight(
						0,
						1,
						_PrivoLor.Images.image_sys_adv_device_desktop
								.getImage().getHeight() + 30);

			} else {
				hPanel1.setRowHeight(0, 1,
						_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
				hPanel2.setRowHeight(0, 1,
						_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
			}
			// A focused or pressed row shows a solid blue rectangle instead of the grey
			// background.
			hPanel1.setFocusedBackground(Background
					.createColorRectangleBackground(_PrivoLor.dellVisualStyle
							.getDellBlueColor()));
			hPanel2.setFocusedBackground(Background
					.createColorRectangleBackground(_PrivoLor.dellVisualStyle
							.getDellBlueColor()));
			ImageControl picBoxArrowImage = new ImageControl(
					getApplication(), "picBoxArrowImage");
			picBoxArrowImage.setImage(_PrivoLor.Images.imgRightArrow
					.getImage());

			ImageControl picBoxArrowImage1 = new ImageControl(
					getApplication(), "picBoxArrowImage1");
			picBoxArrowImage1.setImage(_PrivoLor.Images.imgRightArrow
					.getImage());

			// Both radio images start as imgRadioBtn, so a freshly created screen shows neither
			// option chosen.
			bgBtnRadioButton1
					.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			// On Android the picture's preferred size is fixed at 50 by 50.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
				picBox1.setContentPreferredSize(50, 50);
			}

			picBox1.setImage(_PrivoLor.Images.image_sys_adv_device_laptop
					.getImage());
			// The label shows the same DEVICE_LAPTOP constant that the click handlers send as the
			// device type.
			lblAnswerRadioButton1
					.setText(_PrivoLor.clientConstants.DEVICE_LAPTOP);
			lblAnswerRadioButton1.setWordWrapWidth(2, 85);
			_PrivoLor.dellVisualStyle
					.setDefaultLabelProperties(lblAnswerRadioButton1);

			// Row columns: 0 is the left margin minus 10, 1 (not sized here) holds the picture, 2
			// the label at columnWidth plus 66, 3 the arrow at 10, 4 the right margin.
			hPanel1.setColumnWidth(0, 1,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN - 10);
			hPanel1.setColumnWidth(2, 2,
					_PrivoLor.dellVisualStyle.columnWidth + 66);
			hPanel1.setColumnWidth(3, 2, 10);
			hPanel1.setColumnWidth(4, 1,
					_PrivoLor.dellVisualStyle.RIGHT_MARGIN);

			hPanel2.setColumnWidth(0, 1,
					_PrivoLor.dellVisualStyle.LEFT_MARGIN - 10);
			hPanel2.setColumnWidth(2, 2,
					_PrivoLor.dellVisualStyle.columnWidth + 66);
			hPanel2.setColumnWidth(3, 2, 10);
			hPanel2.setColumnWidth(4, 1,
					_PrivoLor.dellVisualStyle.RIGHT_MARGIN);

			bgBtnRadioButton2
					.setImage(_PrivoLor.Images.imgRadioBtn.getImage());
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1) {
				picBox2.setContentPreferredSize(50, 50);
			}
			picBox2.setImage(_PrivoLor.Images.image_sys_adv_device_desktop
					.getImage());
			lblAnswerRadioButton2
					.setText(_PrivoLor.clientConstants.DEVICE_DESKTOP);
			lblAnswerRadioButton2.setWordWrapWidth(2, 85);
			_PrivoLor.dellVisualStyle
					.setDefaultLabelProperties(lblAnswerRadioButton2);

			// Each row is filled left to right: empty spacer, picture, label, arrow, then a
			// filling spacer in column 4; a fresh empty label is made for each spacer slot.
			LabelControl seperatObj = new LabelControl(getApplication(), "");
			hPanel1.add(seperatObj, "halign=left,valign=center");
			hPanel1.add(picBox1, "halign=left,valign=center");
			hPanel1.add(lblAnswerRadioButton1, "halign=left,valign=center");
			hPanel1.add(picBoxArrowImage, "halign=right,valign=center");
			seperatObj = new LabelControl(getApplication(), "");
			hPanel1.add(seperatObj, "hfill=fill,vfill=fill");
			tblPanel.add(hPanel1, "hfill=fill");
			// Calling startNewRow twice leaves an empty row between the laptop and desktop rows.
			tblPanel.startNewRow();
			tblPanel.startNewRow();

			seperatObj = new LabelControl(getApplication(), "");
			hPanel2.add(seperatObj, "halign=left,valign=center");
			hPanel2.add(picBox2, "halign=left,valign=center");
			hPanel2.add(lblAnswerRadioButton2, "halign=left,valign=center");
			hPanel2.add(picBoxArrowImage1, "halign=right,valign=center");
			seperatObj = new LabelControl(getApplication(), "");
			hPanel2.add(seperatObj, "hfill=fill,vfill=fill");
			tblPanel.add(hPanel2, "hfill=fill");
			hPanel1.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			hPanel2.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);

			tblPanel.setColumnWidth(0, 2, 100);

			// The option table is added below the header line and horizontal rule.
			row = add(tblPanel, "hfill=fill,valign=top");
			setRowHeight(row, 0, 1);
			setBackColor(ApplicationColors.WhiteSmoke);

			// iPhone gets a bottom tab bar, remembering the selected footer tab; other devices get
			// the common task bar menu instead.
			if (_PrivoLor.deviceModel != null
					&& _PrivoLor.deviceModel
							.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) {
				selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
				tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
				add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			} else {

				tskBarCommon.initializeMenu((Screen) source);
				setMenu(tskBarCommon.menuTaskBar);

			}
		} catch (Throwable t) {
			throw new VScriptRuntimeException("SystemAdvisorDeviceSelectionScreen__onCreate",
					t);
		}
	}


	/**
	 * Styling is forwarded only for widgets whose source is this screen.
	 */
	public void applyVisualStyle(Widget source,Stylizable control ){

		
		if(source==this) SystemAdvisorDeviceSelectionScreen__applyVisualStyle(source,control);																// generated
	}

	 
}																		// generated
