/*
 * Shows one level of a support contact tree: a title area, an optional question line, and a sticky
 * table of options drawn from supportRowModel. Choosing the tech-support option opens either the
 * saved-products screen or the service-tag scan screen. Choosing any other option runs
 * drillDownData, which either pushes a new instance of this screen filled with the next question's
 * options or, when no question follows, offers a phone call through a message box. A caller builds
 * the screen with the constructor, then _ContactUsScreen_(), then may set strQuestion,
 * strScreenHeaderTitle and strWhoWouldTxt before onCreate lays out the controls. destroy undoes
 * the listener registrations.
 */
package PrivoLor.SupportInfo.ContactUsScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.SupportInfo.SupportTableViewCell.SupportTableViewCell_;

import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.Dimension;
import com.telrebex.application.toolkit.ui.InputEvent;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.component.CellInfo;
import com.telrebex.application.toolkit.ui.component.FooterInfo;
import com.telrebex.application.toolkit.ui.component.HeaderInfo;
import com.telrebex.application.toolkit.ui.component.RowSetComponent;
import com.telrebex.application.toolkit.ui.control.CellConfigurationInfo;
import com.telrebex.application.toolkit.ui.control.CellType;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo;
import com.telrebex.application.toolkit.ui.control.TableViewControl;
import com.telrebex.application.toolkit.ui.control.TableViewPanelCreateInfo;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.panel.TableViewCell;
import com.telrebex.application.toolkit.ui.panel.TableViewPanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The same class serves every level of the tree. Listener callbacks from the framework reach the
 * named handlers only when the event source is this screen, msgboxoption or stkTblSupport.
 */
public class ContactUsScreen_ extends com.telrebex.application.toolkit.ui.Screen
		implements
			com.telrebex.application.toolkit.ui.ContainerListener,
			com.telrebex.application.toolkit.ui.MessageBoxListener,
			com.telrebex.application.toolkit.ui.ScreenListener,
			com.telrebex.application.toolkit.ui.control.TableViewActionListener,
			com.telrebex.application.toolkit.ui.styles.StyleCallbackListener
{
//DATA TABLES BEGIN
public com.telrebex.common.toolkit.bl.datasource.DataRowSet dtRowSetSubChannels;
/**
 * First row of the questions found for the chosen option in drillDownData; its text becomes the
 * question line of the next screen.
 */
public com.telrebex.common.toolkit.bl.datasource.DataRow dtRowQuestion;
//DATA TABLES END

//PARAMETERS BEGIN
public String phoneNumber;
//PARAMETERS END

//LOCALS BEGIN
public MessageBox msgboxoption;
/**
 * Text for the question line built by getOptionHeader; when it is blank, no question row is added.
 */
public String strQuestion;
public CommonTaskBar_ tskBarCommon;
/**
 * Subtitle under the title. On Android a blank value selects the title-only layout in onCreate,
 * and drill-down screens set it to "".
 */
public String strWhoWouldTxt;
/**
 * Title label text and back-menu title. getOptionHeader compares it with the contact-us
 * content-type constant to detect the top-level screen on iPhone.
 */
public String strScreenHeaderTitle;
/**
 * Copied from clientConstants only on iPhone in onCreate; onActivate passes it to
 * refreshFooterIcon.
 */
public int selectedFooter;
//LOCALS END

//TLO'S BEGIN
public PrivoLor_ _PrivoLor;//TLO
public ContactUsScreen_ _this;
//TLO'S END

//LAYOUTS BEGIN
public StickyTableViewControl stkTblSupport;
public HorizontalPanel hzPnlSticky;
/**
 * Row source for stkTblSupport; its current row is the option the user picked in
 * stkTblSupport_onEnterKey, and onClose clears its rows.
 */
public RowSetComponent supportRowModel;
public CommonHeaderTablePanel_ tblPnlHeaderBar;
public LabelControl lblQuestion;
public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlContact;
public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnl;
public com.telrebex.application.toolkit.ui.panel.TablePanel tblPnlContactUs;
/**
 * Created only in the iPhone branch of onCreate, so it stays null on other devices.
 */
public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;
public LabelControl lblContact;
public LabelControl lblContactUs;
//LAYOUTS END

public ContactUsScreen_(com.telrebex.application.toolkit.ui.UIApplication applicationObject,final String ID)
{
// The constructor creates no controls; callers must chain _ContactUsScreen_() before the screen is
// used.
super(applicationObject,ID);
}
//EVENT ROUTINES BEGIN
public void ContactUsScreen__onCreate(com.telrebex.application.toolkit.ui.Container c)
{
try
{
// Marks this screen as current during layout; onActivate sets the same value again on every
// activation.
_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_CONTACT_US;
//BEGIN CHILD FORM GENERATION
tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(),"")._CommonHeaderTablePanel_();
// On iPhone the header row gets height 0, hiding the search bar row; elsewhere the row takes the
// search bar image height.
if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) !=-1)
{
    this.setRowHeight(0,0,0);
}
else
{
    this.setRowHeight(0,1,_PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
}
tblPnlHeaderBar.reloadSearchField(true);
this.add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
//END CHILD FORM GENERATION

this.setRowHeight(1, 0, 0);
_PrivoLor.dellVisualStyle.setScreenHeaderLabelProperties(lblContactUs);
_PrivoLor.dellVisualStyle.setSubTextDullLabelProperties(lblContact);
tblPnlContactUs.setColumnWidth(0, 2, 90);
tblPnlContactUs.setRowHeight(0, 2, 5);
tblPnlContactUs.setRowHeight(1, 2, 4);

// Both labels take their text from fields here, so values set by drillDownData after
// initialization are the ones shown.
lblContactUs.setText(strScreenHeaderTitle);
lblContact.setText(strWhoWouldTxt);

lblContactUs.setForeColor(Colors_.DellDark);
// Wrap width comes from 90 passed through getWidthByPixels, so long titles wrap instead of
// overflowing.
lblContactUs.setWordWrapWidth(1,_PrivoLor.comnFunc.getWidthByPixels(90));
// tblPnl has three columns: left margin, content, right margin. The separators added below fill
// the margin columns so the title panel sits in the middle.
tblPnl.setColumnWidth(0, 1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
tblPnl.setColumnWidth(1, 2, 91);
tblPnl.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
tblPnl.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());

// The title panel is filled only on Android; elsewhere tblPnl is added empty, and on iPhone it is
// hidden further down.
if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
{
// A non-blank subtitle gives two rows, title then subtitle.
if(strWhoWouldTxt.trim().length() > 0)
{
tblPnlContactUs.add(lblContactUs, "hfill=fill, valign=center");
tblPnlContactUs.startNewRow();
tblPnlContactUs.add(lblContact, "hfill=fill, valign=top");


tblPnl.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill");
tblPnl.add(tblPnlContactUs, "hfill=fill, ,vfill=fill");
tblPnl.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill");
}

else
{

// With no subtitle the title spans both rows of tblPnlContactUs, and tblPnl gets a second row
// holding a line across all three columns.
tblPnlContactUs.add(lblContactUs, "hfill=fill, valign=center,rowspan=2");

tblPnl.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill");
tblPnl.add(tblPnlContactUs, "hfill=fill, ,vfill=fill");
tblPnl.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill");

// Row 1 of tblPnl is height 1 so it holds just the horizontal line under the title.
tblPnl.setRowHeight(1, 1, 1);
tblPnl.startNewRow();
tblPnl.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill, halign=center,colspan=3");
}


}
this.add(tblPnl, "hfill=fill,vfill=fill");        

// Below the title area come the question panel, a separator line, and then the option table.
this.add(getOptionHeader(), "hfill=fill,vfill=fill");
this.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(),"hfill=fill,vfill=fill, halign=center");
stkTblSupport.setFocus();
stkTblSupport.setGridLineThickness(0);
_PrivoLor.uiDesignFunctions.setStkGridLineColor(stkTblSupport);
// A single group: every option row belongs to group 0 of the sticky table.
stkTblSupport.setNumberOfGroups(1);
stkTblSupport.setDataModel(supportRowModel);
// The table is laid out after its data model is set, so rows come from supportRowModel.
stkTblSupport.layout();
this.setRowHeight(3, 0, 0);
this.setRowHeight(4, 0, 1);
this.add(stkTblSupport,"hfill = fill, vfill = fill");
this.setBackColor(com.telrebex.application.toolkit.ui.ApplicationColors.WhiteSmoke);

//Setting Task Bar
if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
{
// Android uses the shared task bar menu with search turned on.
tskBarCommon.isSearchImplemented = true;
tskBarCommon.initializeMenu((com.telrebex.application.toolkit.ui.Screen)c);
setMenu(tskBarCommon.menuTaskBar); 
}

else if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
{
	// iPhone instead uses a back menu titled with strScreenHeaderTitle and a tab bar footer at the
	// bottom.
	_PrivoLor.backMenu.setBackMenuAction(strScreenHeaderTitle,(com.telrebex.application.toolkit.ui.Screen)c);
	selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
	//BEGIN CHILD FORM GENERATION
	
	tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(),"")._TabBarTablePanel_();
	this.add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
	
	//END CHILD FORM GENERATION
	tblPnl.setVisible(false);
	// Re-lays out tblPnl after hiding it so its space is not kept.
	tblPnl.layout();
}
}
catch(Throwable t)
{
// Any failure in this handler is rethrown as a VScriptRuntimeException named after the handler;
// the other handlers follow the same pattern.
throw new VScriptRuntimeException("ContactUsScreen__onCreate",t);
}
}

public void ContactUsScreen__applyVisualStyle(com.telrebex.application.toolkit.ui.Widget target,com.telrebex.application.toolkit.ui.styles.Stylizable styleReceptor)
{
try
{
// Applies the application's shared visual style to whatever widget asked for it.
styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
}
catch(Throwable t)
{
throw new VScriptRuntimeException("ContactUsScreen__applyVisualStyle",t);
}
}

/**
 * Second construction step: creates controls, sets default texts and registers listeners, then
 * returns this for chaining. _PrivoLor is assigned first because the default texts are read from
 * its localized strings.
 */
public ContactUsScreen_ _ContactUsScreen_()
{
try
{
this._PrivoLor = (PrivoLor_)this.getApplication();//TLO
lblContactUs = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblContactUs");
lblContact = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblContact");
stkTblSupport = new com.telrebex.application.toolkit.ui.control.StickyTableViewControl(getApplication(), "stkTblSupport");
hzPnlSticky = new com.telrebex.application.toolkit.ui.panel.HorizontalPanel(getApplication(), "hzPnlSticky");
supportRowModel = new com.telrebex.application.toolkit.ui.component.RowSetComponent(getApplication(), "supportRowModel");
msgboxoption = new com.telrebex.application.toolkit.ui.MessageBox(getApplication(), "msgboxoption");
phoneNumber = "";
tskBarCommon = (new CommonTaskBar_(getApplication(),"tskBarCommon"))._CommonTaskBar_();
strQuestion = "";
lblQuestion = new com.telrebex.application.toolkit.ui.control.LabelControl(getApplication(), "lblQuestion");
// Defaults are for the top-level screen; drillDownData overwrites them for deeper levels.
strWhoWouldTxt = _PrivoLor.Default.CONTACTUS_WHO_WOULD_CONTACT.getString();
strScreenHeaderTitle = _PrivoLor.Default.COTACT_US.getString();
tblPnlContact = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(), "tblPnlContact");
tblPnl = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(), "tblPnl");
tblPnlContactUs = new com.telrebex.application.toolkit.ui.panel.TablePanel(getApplication(), "tblPnlContactUs");
// These four registrations are the ones _D_ContactUsScreen_ removes.
msgboxoption.addListener(this);
this.addListener((com.telrebex.application.toolkit.ui.ContainerListener)this);
this.addListener((com.telrebex.application.toolkit.ui.styles.StyleCallbackListener)this);
stkTblSupport.addListener((com.telrebex.application.toolkit.ui.control.TableViewActionListener)this);
_I_Screen();
return this;
}catch(Throwable t)
{
throw new VScriptRuntimeException("_ContactUsScreen_",t);
}
}

/**
 * Teardown counterpart of _ContactUsScreen_(). destroy calls it before super.destroy().
 */
public ContactUsScreen_ _D_ContactUsScreen_()
{
_D_Screen();
try
{
msgboxoption.removeListener((com.telrebex.application.toolkit.ui.MessageBoxListener)this);
this.removeListener((com.telrebex.application.toolkit.ui.ContainerListener)this);
this.removeListener((com.telrebex.application.toolkit.ui.styles.StyleCallbackListener)this);
stkTblSupport.removeListener((com.telrebex.application.toolkit.ui.control.TableViewActionListener)this);
return this;
}catch(Throwable t)
{
throw new VScriptRuntimeException("_D_ContactUsScreen_",t);
}
}

/**
 * Runs on each activation, including return from a deeper screen, so analytics and the
 * current-screen reference reflect the level being shown.
 */
public void ContactUsScreen__onActivate(com.telrebex.application.toolkit.ui.Container c)
{
try
{
_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_CONTACT_US;
// Content type is the fixed prefix followed by the contact-us suffix.
_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX +_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CONTACT_US;
_PrivoLor.current_Screen=(com.telrebex.application.toolkit.ui.Screen)c;
if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
{
_PrivoLor.backMenu.setBackMenuAction(strScreenHeaderTitle,(com.telrebex.application.toolkit.ui.Screen)c);
}  
tskBarCommon.deSelectAll();
_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

stkTblSupport.setFocus();
// Page name is prefix + current title text + " " + contact-us type, so each drill-down level
// reports its own title; for a title "Sales" it is prefix + "Sales" + " " + type.
_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX +lblContactUs.getText() +" "+_PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CONTACT_US;
_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, _PrivoLor.OMNITURE_EVENT);
// On non-iPhone devices the footer field is null here.
_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone,selectedFooter);
}
catch(Throwable t)
{
throw new VScriptRuntimeException("ContactUsScreen__onActivate",t);
}
}

/**
 * Detaches the model from the table and empties its rows so the closed screen holds no option
 * data. Both null checks cover a screen closed before its controls were created.
 */
public void ContactUsScreen__onClose(com.telrebex.application.toolkit.ui.Container c)
{
try
{
if(stkTblSupport != null)
{
stkTblSupport.setDataModel(null);
}

if(supportRowModel != null)
{
supportRowModel.setRows(null);
}
}
catch(Throwable t)
{
throw new VScriptRuntimeException("ContactUsScreen__onClose",t);
}
}
//EVENT ROUTINES END

//STANDARD METHODS BEGIN
public void onCreate(com.telrebex.application.toolkit.ui.Container c){if(c == this){ContactUsScreen__onCreate(c);}}
/**
 * Each container callback runs its handler only when the container is this screen.
 */
public void onClose(com.telrebex.application.toolkit.ui.Container c){if(c == this){ContactUsScreen__onClose(c);}}
public void onOpen(com.telrebex.application.toolkit.ui.Container c){}
public void onActivate(com.telrebex.application.toolkit.ui.Container c){if(c == this){ContactUsScreen__onActivate(c);}}
public void onDeactivate(com.telrebex.application.toolkit.ui.Container c){}
public void onClick(com.telrebex.application.toolkit.ui.control.Control c){}
public void onFocusGained(com.telrebex.application.toolkit.ui.control.Control c){}
public void onFocusLost(com.telrebex.application.toolkit.ui.control.Control c){}
/**
 * Table callbacks run only for stkTblSupport; callbacks without a named handler do nothing.
 */
public void onEnterKey(TableViewControl c,int group,int row){if(c == stkTblSupport){stkTblSupport_onEnterKey(c,group,row);}}
public void onCellCreateInfo(TableViewControl c,TableViewCellCreateInfo info,int group,int row){if(c == stkTblSupport){stkTblSupport_onCellCreateInfo(c,info,group,row);}}
public void onCellSize(TableViewControl c,Dimension sizeInfo,int group,int row){if(c == stkTblSupport){stkTblSupport_onCellSize(c,sizeInfo,group,row);}}
public void onCellType(TableViewControl c,CellType ct,int group,int row){if(c == stkTblSupport){stkTblSupport_onCellType(c,ct,group,row);}}
public void onCellInfo(TableViewControl c,TableViewCell inCell,CellInfo info,int group,int row){}
public void onCellConfigure(TableViewControl c,CellConfigurationInfo info,int group){}
public void onEditStart(TableViewControl c,int group,int row){}
public void onEditEnd(TableViewControl c,int group,int row){}
public void onEditAction(TableViewControl c,int group,int row){}
public void onAccessory(TableViewControl c,int group,int row){}
public void onSelectionChanged(TableViewControl c,int group,int row){}
public void onMove(TableViewControl c,int group,int row,int toGroup,int toRow){}
public void onHeaderInfo(TableViewControl c,TableViewPanel headerPanel,HeaderInfo info,int group){}
public void onHeaderConfigure(TableViewControl c,CellConfigurationInfo info,int group){}
public void onHeaderCreateInfo(TableViewControl c,TableViewPanelCreateInfo info,int group){}
public void onHeaderEnterKey(TableViewControl c,int group){}
public void onFooterInfo(TableViewControl c,TableViewPanel footerPanel,FooterInfo info,int group){}
public void onFooterConfigure(TableViewControl c,CellConfigurationInfo info,int group){}
public void onFooterCreateInfo(TableViewControl c,TableViewPanelCreateInfo info,int group){}
public void onFooterEnterKey(TableViewControl c,int group){}
public void applyVisualStyle(com.telrebex.application.toolkit.ui.Widget w,com.telrebex.application.toolkit.ui.styles.Stylizable s) {if(w == this)ContactUsScreen__applyVisualStyle(w,s);}
/**
 * Listeners are removed before the framework's own destroy runs.
 */
public void destroy()
{
try
{
_D_ContactUsScreen_();
super.destroy();
}
catch(Throwable t)
{
throw new VScriptRuntimeException("destroy",t);
             }
}
//STANDARD METHODS END

//VSPIDER CALL BACK -SCREEN CALLBACKS BEGIN
public void onScreenOrientationChange(com.telrebex.application.toolkit.ui.Screen s,int orientation)
{
}

/**
 * Orientation, full-screen, keyboard and menu callbacks are empty, so the layout does not react to
 * them.
 */
public void onStartOrientationChange(Screen s,int orientation)
{
}

public void onOrientationLayoutChange(Screen s,int orientation)
{
}

public void onEndOrientationChange(Screen s,int orientation)
{
}

public void onInputEvent(Screen s,InputEvent event)
{
}
//VSPIDER CALL BACK -SCREEN CALLBACKS END

//VSPIDER CALL BACK -SCREEN BECOME FULL SCREEN CALLBACKS BEGIN
public void onEndChangeToFullScreen(com.telrebex.application.toolkit.ui.Screen s,com.telrebex.application.toolkit.ui.Container c)
{
}

public void onEndChangeFromFullScreen(com.telrebex.application.toolkit.ui.Screen s,com.telrebex.application.toolkit.ui.Container c)
{
}

public void onBeginChangeToFullScreen(com.telrebex.application.toolkit.ui.Screen s,com.telrebex.application.toolkit.ui.Container c)
{
}

public void onBeginChangeFromFullScreen(com.telrebex.application.toolkit.ui.Screen s,com.telrebex.application.toolkit.ui.Container c)
{
}
//VSPIDER CALL BACK -SCREEN BECOME FULL SCREEN CALLBACKS END

//VSPIDER CALL BACK -SCREEN CALLBACKS BEGIN
public void onScreenKeyboardVisibilityChange(com.telrebex.application.toolkit.ui.Screen s,boolean b)
{
}
//VSPIDER CALL BACK -SCREEN CALLBACKS END

//VSPIDER CALL BACK -SCREEN CALLBACKS BEGIN
public void onScreenOrientationChange(com.telrebex.application.toolkit.ui.Screen s,int newOrientation, int suggestedHeight)
{
}
//VSPIDER CALL BACK -SCREEN CALLBACKS END

//VSPIDER CALL BACK -SCREEN CALLBACKS BEGIN
public void onMenuDisplay(com.telrebex.application.toolkit.ui.Screen s)
{
}
//VSPIDER CALL BACK -SCREEN CALLBACKS END

//EVENT ROUTINES BEGIN

public void onDismissed(MessageBox m,int contextId, int option, int buttonPressed,String customButtonLabel)
{
	// Only msgboxoption dismissals are handled.
	if (m == msgboxoption)
	{
		msgboxoption_onDismissed(m, contextId, option, buttonPressed, customButtonLabel);
	}
}

/**
 * Moves one level down the tree for the selected option row. It always sets supportFlag, stores
 * the option's phone number, and loads the questions for the option's Id. Any questions lead to a
 * new screen; none lead to a call prompt.
 */
public void drillDownData(DataRow dtRow)
{
	try
	{	
		_PrivoLor.supportFlag = true;
		// Options.Id is a string column and is parsed to int for the query.
		int optionId = Platform.parseInt(dtRow.getString("Options.Id"));
		_PrivoLor.dtRwQuestions = _PrivoLor.vrpcSupports.Questions.Q_GetQuestionsByOptionId(optionId).getRowSet();
		// Kept on this screen so msgboxoption_onDismissed can dial it later.
		phoneNumber = dtRow.getString("Options.Phone");
		// A non-empty question set means another level exists; an empty one means the option is a
		// leaf to be called.
		if( _PrivoLor.dtRwQuestions.getSize() != 0)
		{
			dtRowQuestion = _PrivoLor.dtRwQuestions.first();
	
			// The new screen is fully initialized here but shown only if options are found below.
			ContactUsScreen_ scrContactUsObj = (new ContactUsScreen_(getApplication(),"scrContactUsObj"))._ContactUsScreen_();
			// The options query runs twice: one result is stored globally as a row set, and the
			// second query becomes the rows of the new screen's model.
			if(dtRowQuestion.getString("Questions.Id") != null)
			{
				String questionId = dtRowQuestion.getString("Questions.Id");
				_PrivoLor.dtRwOptions = _PrivoLor.vrpcSupports.Options.Q_GetOptionsByQuestionId(Platform.parseInt(questionId)).getRowSet();
				
				MutableDataQuery optionsQuery = _PrivoLor.vrpcSupports.Options.Q_GetOptionsByQuestionId(Platform.parseInt(questionId));
				scrContactUsObj.supportRowModel.setRows(optionsQuery);	
			}
			
			DataRow dtRowOptions = _PrivoLor.dtRwOptions.first();
			
			// Fields are set before the push so the new screen's layout reads them: the question
			// text becomes its question line, the option text its title, and the blank subtitle
			// selects the title-only layout. The screen is also added to scrSupportObjArray.
			if(dtRowOptions != null)
			{
				scrContactUsObj.strQuestion = dtRowQuestion.getString("Questions.Text");
				scrContactUsObj.strScreenHeaderTitle = dtRow.getString("Options.Text");
				scrContactUsObj.lblContactUs.setText(dtRow.getString("Options.Text"));
				scrContactUsObj.strWhoWouldTxt = "";
				_PrivoLor.scrSupportObjArray.addItem(scrContactUsObj);
				_PrivoLor.scrFunctions.pushScreenTitleBar(scrContactUsObj,Screen.ANIMATION_NONE);			
				
             }
			
			
		}
		else
		{
			// Only devices other than iPod touch and iPad get a Call/Cancel prompt; those two get
			// a call-unavailable notice with OK only.
			if(!ApplicationDevice.isIPodTouch() && !ApplicationDevice.isIPad()) {
				
				// isNoServiceTagClick, set in stkTblSupport_onEnterKey for order and sales
				// options, selects the prompt without a header; otherwise the call-us header and
				// body are used.
				if(_PrivoLor.isNoServiceTagClick== true)
				{
					msgboxoption = _PrivoLor.comnFunc.getMessageBoxForInfo(msgboxoption,0,true, null, _PrivoLor.Default.CONTACTUS_MSGBOXTXT_CALL.getString(),_PrivoLor.Default.MSGBOX_CALL.getString(),_PrivoLor.Default.MSGBOX_CANCEL.getString());
				}
				else
				{
					msgboxoption = _PrivoLor.comnFunc.getMessageBoxForInfo(msgboxoption,0,true, _PrivoLor.SupportStrings.MSG_CALL_US_HEADER.getString(), _PrivoLor.SupportStrings.MSG_CALL_US_BODY.getString(),_PrivoLor.Default.MSGBOX_CALL.getString(),_PrivoLor.Default.MSGBOX_CANCEL.getString());
				}
			}
			else {
				msgboxoption = _PrivoLor.comnFunc.getMessageBoxForInfo(msgboxoption,0,true, null, _PrivoLor.Default.CALL_UNAVAILABLE.getString(),_PrivoLor.Default.MESSAGEBOX_OK.getString(), null);
			}
		}

	}
	catch(Throwable t)
	{
		throw new VScriptRuntimeException("drillDownData",t);
	}
}//drillDownData




/**
 * Dials phoneNumber only when button 0, Call, is pressed on a device that got the call prompt. On
 * iPod touch or iPad button 0 is OK, and the device check stops the call.
 */
public void msgboxoption_onDismissed(MessageBox m,int contextId, int option, int buttonPressed,String customButtonLabel)
{
	try
	{
		if (buttonPressed == 0 && !ApplicationDevice.isIPodTouch() && !ApplicationDevice.isIPad())
		{
			_PrivoLor.comnFunc.makePhoneCall (phoneNumber);    		      		
		}
	}catch (Throwable t) { throw new VScriptRuntimeException("msgboxoption_onDismissed",t); }
}//msgboxoption_onDismissed


/**
 * Builds a fresh panel for the question line on each call. When strQuestion is blank the panel is
 * returned empty, except for the iPhone top-level styling below.
 */
public TablePanel getOptionHeader()
{
try
{
// Here we create the header panel
TablePanel headerPanel = (new TablePanel(getApplication(), "headerPanel"));
// Exact string match here, unlike the indexOf checks elsewhere. On the iPhone top-level screen the
// subtitle is shown as the question line.
if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)&& StringUtils.equals(strScreenHeaderTitle, _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CONTACT_US))
{
	strQuestion = strWhoWouldTxt;
}
if(strQuestion.trim().length() > 0)
{
// Same three-column margin layout as tblPnl in onCreate.
headerPanel.setColumnWidth(0, 1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
headerPanel.setColumnWidth(1, 2, 90);
headerPanel.setColumnWidth(2, 1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
if (_PrivoLor.deviceModel != null &&  _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1) 
{ headerPanel.setRowHeight(0, 1, 60); }
else
{
    if( (com.telrebex.application.toolkit.ui.ApplicationDevice.getScreenWidth()>= 480 &&  com.telrebex.application.toolkit.ui.ApplicationDevice.getScreenHeight()>= 800)|| (com.telrebex.application.toolkit.ui.ApplicationDevice.getScreenWidth()>=800 && com.telrebex.application.toolkit.ui.ApplicationDevice.getScreenHeight()>=480))
    {
headerPanel.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
    }
    // High-resolution devices get DEFAULT_CELL_SIZE + 50; others get DEFAULT_CELL_SIZE.
    if(_PrivoLor.checkIfHighResolutionDevice())
    {
        headerPanel.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE+50);
    }
    else
    {
        headerPanel.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
    }
}
if( _PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID) != -1)
{
_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblQuestion);
}
lblQuestion.setText(strQuestion);
lblQuestion.setForeColor(Colors_.DellDark);
lblQuestion.setWordWrapWidth(1,_PrivoLor.comnFunc.getWidthByPixels(85));
lblQuestion.setHorizontalAlignment(Position.HORIZONTAL_POSITION_LEFT);
headerPanel.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill");
headerPanel.add(lblQuestion, "hfill=fill,valign=center");
headerPanel.add(new com.telrebex.application.toolkit.ui.control.SeparatorControl(getApplication(),""), "hfill=fill,vfill=fill");
}

// The iPhone top-level screen gets a 45-high row, subtitle styling and the header background;
// every other case gets the default label style.
if(StringUtils.equals(_PrivoLor.deviceModel, _PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)&& StringUtils.equals(strScreenHeaderTitle, _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_CONTACT_US))
{
lblQuestion.setText(strQuestion);
headerPanel.setRowHeight(0, 1, 45);
_PrivoLor.dellVisualStyle.setScreenSubTitleProperties(lblQuestion);
headerPanel.setBackground(_PrivoLor.dellVisualStyle.getScreenHeaderBackground());
}
else
{
_PrivoLor.dellVisualStyle.setDefaultLabelProperties(lblQuestion);
}


return headerPanel;
}
catch(Throwable t)
{
throw new VScriptRuntimeException("getOptionHeader",t);
}
}
//EVENT ROUTINES END

//VSPIDER CALL BACK TABLE PANEL CALLBACK BEGIN
public void stkTblSupport_onEnterKey(com.telrebex.application.toolkit.ui.control.TableViewControl c,int group,int row)
{
try
{
// The model's current row is the option that was chosen.
DataRow dtRowCheck = supportRowModel.getRow();

// Tech support bypasses drill-down. With saved products, from a stored snapshot when one exists,
// it opens the saved-products screen; otherwise it opens the service-tag scan screen.
if(StringUtils.equals(dtRowCheck.getString("Options.Text"), _PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString()))
 {
	 if(_PrivoLor.mySavedProductVO.hasSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString()))
	 {
	 _PrivoLor.mySavedProductVO.loadSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());
	 }
	 if(_PrivoLor.mySavedProductVO.getDataRowSet() != null && _PrivoLor.mySavedProductVO.getDataRowSet().getSize() > 0)
	 {
		 _PrivoLor.scrFunctions.getMySavedProductsScreen();
		 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.srcMySavedProductsScreen,Screen.ANIMATION_NONE);
		 // Both target screens get the tech-support header, CURR_SCREEN_CONTACT_US as screenFlag,
		 // and the chosen row, which is also stored globally as dtRowTechSupport.
		 _PrivoLor.srcMySavedProductsScreen.tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString());
		 _PrivoLor.srcMySavedProductsScreen.tblPnlHeaderBar.adjustHeaderPanelSpace();
		 _PrivoLor.srcMySavedProductsScreen.screenFlag = _PrivoLor.clientConstants.CURR_SCREEN_CONTACT_US;
		 _PrivoLor.srcMySavedProductsScreen.dtRow = supportRowModel.getRow();
		 _PrivoLor.dtRowTechSupport = supportRowModel.getRow();	
	 }
	else
	{
	 _PrivoLor.scrFunctions.getNewServiceTagScanScreen();
	 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scanServiceTagScreen,Screen.ANIMATION_NONE);
	 _PrivoLor.scanServiceTagScreen.tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString());
	 _PrivoLor.scanServiceTagScreen.tblPnlHeaderBar.adjustHeaderPanelSpace();
	 _PrivoLor.scanServiceTagScreen.lblScanLabel.setText(_PrivoLor.SupportStrings.LBL_SCAN_LABEL_TECH_SUPPORT.getString());
	 _PrivoLor.scanServiceTagScreen.tblPnlScanServiceTag.lblMsgTag.setText(_PrivoLor.SupportStrings.LBL_MSGTAG.getString());
	 _PrivoLor.scanServiceTagScreen.screenFlag = _PrivoLor.clientConstants.CURR_SCREEN_CONTACT_US;
	 _PrivoLor.scanServiceTagScreen.dtRow = supportRowModel.getRow();
	 _PrivoLor.dtRowTechSupport = supportRowModel.getRow();
	}
 
 }
else
{
	// Order support, sales and sales-rep options set isNoServiceTagClick, which drillDownData uses
	// to pick the call prompt text.
	if(StringUtils.equals(dtRowCheck.getString("Options.Text"), _PrivoLor.SupportStrings.LBL_ORDER_SUPPORT.getString()) || StringUtils.equals(dtRowCheck.getString("Options.Text"), _PrivoLor.SupportStrings.LBL_SALES_HDR.getString()) || StringUtils.equals(dtRowCheck.getString("Options.Text"), _PrivoLor.SupportStrings.LBL_SALES_REP_HDR.getString()) ){
		_PrivoLor.isNoServiceTagClick = true;
	}

	// Every option other than tech support goes through drillDownData.
	drillDownData(supportRowModel.getRow());
	}
}
catch(Throwable t)
{
throw new VScriptRuntimeException("stkTblSupport_onEnterKey",t);
}
}

public void stkTblSupport_onCellCreateInfo(com.telrebex.application.toolkit.ui.control.TableViewControl c,com.telrebex.application.toolkit.ui.control.TableViewCellCreateInfo info,int grp,int row)
{
try
{
// Each row gets a new SupportTableViewCell_ panel.
info.setPanel(new SupportTableViewCell_(getApplication(),"")._SupportTableViewCell_());
}
catch(Throwable t)
{
throw new VScriptRuntimeException("stkTblSupport_onCellCreateInfo",t);
}
}

public void stkTblSupport_onCellSize(com.telrebex.application.toolkit.ui.control.TableViewControl c,com.telrebex.application.toolkit.ui.Dimension sizeInfo,int group,int row)
{
try
{
// iPhone rows are 70 high; other devices use DEFAULT_CELL_SIZE.
if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
{
sizeInfo.setHeight(70);          
}
else
{
sizeInfo.setHeight(_PrivoLor.dellVisualStyle.DEFAULT_CELL_SIZE);
}
}
catch(Throwable t)
{
throw new VScriptRuntimeException("stkTblSupport_onCellSize",t);
}
}

public void stkTblSupport_onCellType(com.telrebex.application.toolkit.ui.control.TableViewControl c,com.telrebex.application.toolkit.ui.control.CellType ct,int grp, int row)
{
try
{
// The same cell type is used for every row.
ct.setType(1);
}
catch(Throwable t)
{
throw new VScriptRuntimeException("stkTblSupport_onCellType",t);
}
}
//VSPIDER CALL BACK TABLE PANEL CALLBACK END

} //END CLASS DEFINITION ContactUsScreen_
