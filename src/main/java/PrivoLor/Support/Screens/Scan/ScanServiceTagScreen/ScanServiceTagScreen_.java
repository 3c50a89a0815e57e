/*
 * Builds a screen that stacks a prompt label, a service-tag info panel and a scan panel in a
 * scrollable table, plus an optional no-service-tag button. Setup takes two steps: the
 * constructor, then _ScanServiceTagScreen_(), which creates controls and sub-panels, registers
 * listeners and calls _I_Screen(). The toolkit's onCreate callback then lays everything out, loads
 * the saved-product snapshot and adds the header, menu or tab bar for the device model. onActivate
 * runs on each showing to update shared application state, send analytics and toggle the button
 * panel. All shared state lives on the application object _PrivoLor.
 */
package PrivoLor.Support.Screens.Scan.ScanServiceTagScreen;

import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;
import PrivoLor.Support.Screens.Scan.ScanServiceTagTablePanel.ScanServiceTagTablePanel_;
import PrivoLor.Support.Screens.Scan.ServiceTagInfoTablePanel.ServiceTagInfoTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class ScanServiceTagScreen_ extends Screen implements ContainerListener, ControlActionListener

{

/**
 * Footer tab index passed to refreshFooterIcon on activation; it is set only on the IPHONE path of
 * onCreate, so it stays 0 elsewhere.
 */
public int selectedFooter;
public DataRow dtRow;
public String screenFlag;

public PrivoLor_ _PrivoLor;
public ScanServiceTagScreen_ _this;
public TablePanel tblPnlForLabel;
public TablePanel tblPnlForSeparator;
public ScrollableTablePanel scrTblPnlServiceTagScan;
public CommonHeaderTablePanel_ tblPnlHeaderBar;
public ScanServiceTagTablePanel_ tblPnlScanServiceTag;
public ServiceTagInfoTablePanel_ tblPnlServiceTagInfo;
public CommonTaskBar_ tskBarCommon;
public HorizontalPanel hzPnlNoServiceTag;
public LabelControl lblNoServiceTag;
public BackgroundButtonControl bgBtnNoServiceTag;
public LabelControl lblScanLabel;
/**
 * Scratch holder for the row index returned by add, reused right away by setRowHeight on that row.
 */
public int row_number;
/**
 * Created only on the IPHONE path in onCreate; on other models it is still null when handed to
 * refreshFooterIcon.
 */
public TabBarTablePanel_ tabBarPanel;


public ScanServiceTagScreen_(UIApplication theApp, String theName)
{
	super(theApp, theName);
}
public void destroy()
{
	try
	{
		
	 _D_ScanServiceTagScreen_() 	;
	super.destroy();
	}
	catch(Throwable t)
	{
		throw new VScriptRuntimeException("destroy", t);
	}
}

/**
 * _D_Screen() runs outside the try, so a failure there propagates unwrapped. After it, the button
 * and screen listeners registered during setup are removed.
 */
public ScanServiceTagScreen_ _D_ScanServiceTagScreen_() 
{
_D_Screen();
try
{
bgBtnNoServiceTag.removeListener(this);
removeListener(this);
return this; }
catch(Throwable t) { throw new VScriptRuntimeException("_D_ScanServiceTagScreen_", t); }
}

public ScanServiceTagScreen_ _ScanServiceTagScreen_()
{
try {
	// Assigned first because screenFlag below reads clientConstants through it.
	_PrivoLor =(PrivoLor_) getApplication();


// ***********************************************************************************
// * Control(s)																	  *
// ***********************************************************************************

	tblPnlForSeparator=new TablePanel(getApplication(),"tblPnlForSeparator");
	tblPnlForLabel=new TablePanel(getApplication(),"tblPnlForLabel");
	hzPnlNoServiceTag=new HorizontalPanel(getApplication(),"hzPnlNoServiceTag");
	scrTblPnlServiceTagScan=new ScrollableTablePanel(getApplication(),"scrTblPnlServiceTagScan");
	bgBtnNoServiceTag=new BackgroundButtonControl(getApplication(),"bgBtnNoServiceTag");
	lblNoServiceTag=new LabelControl(getApplication(),"lblNoServiceTag");
	lblScanLabel=new LabelControl(getApplication(),"lblScanLabel");
	screenFlag=_PrivoLor.clientConstants.CURR_SCREEN_SCAN_SERVICE_TAG ;
	dtRow=null;


// ***********************************************************************************
// * VScreen(s)																		  *
// ***********************************************************************************

	tblPnlScanServiceTag=new ScanServiceTagTablePanel_(getApplication(),"tblPnlScanServiceTag")._ScanServiceTagTablePanel_ ();
	tblPnlServiceTagInfo=new ServiceTagInfoTablePanel_(getApplication(),"tblPnlServiceTagInfo")._ServiceTagInfoTablePanel_ ();
	tblPnlHeaderBar=new CommonHeaderTablePanel_(getApplication(),"tblPnlHeaderBar")._CommonHeaderTablePanel_ ();
	tskBarCommon=new CommonTaskBar_(getApplication(),"tskBarCommon")._CommonTaskBar_ ();
// ***********************************************************************************
// * Event registration 														      *
// ***********************************************************************************

	bgBtnNoServiceTag.addListener(this);
	// Registering the screen as its own listener is what routes onCreate and onActivate to the
	// handlers below.
	addListener(this);
// ***********************************************************************************
// * Screen Initializer																  *
// ***********************************************************************************
	_I_Screen();

	 }
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("_ScanServiceTagScreen_",t);
			
		}
	 

	return this;
 
}
public void onFocusLost(Control sender)
{

}

public void onFocusGained(Control sender)
{

}

public void onClick(Control sender)
{
// Only the no-service-tag button dispatches; clicks from any other control are ignored.
if(sender==this.bgBtnNoServiceTag)
	bgBtnNoServiceTag_onClick( sender);


}

public void ScanServiceTagScreen__onActivate( Container sender)
{

try
{
	
	// Records this screen as current first, so shared code run later in activation sees it.
	_PrivoLor.current_Screen=(Screen)sender;
	_PrivoLor.CURR_SCREEN=_PrivoLor.clientConstants.CURR_SCREEN_SCAN_SERVICE_TAG;
	// tabBarPanel is null unless the IPHONE layout was built in onCreate.
	_PrivoLor.refreshFooterIcon(tabBarPanel, selectedFooter);
	tskBarCommon.deSelectAll();
	String strHeaderTxt;
	
	// The header text, used for both the analytics page name and the back menu, is the
	// tech-support header when isFromContactUs is set and the my-products header otherwise.
	if(_PrivoLor.isFromContactUs)
			strHeaderTxt=_PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString();
		 else
			strHeaderTxt=_PrivoLor.SupportStrings.HEADER_MY_PRODUCTS.getString();
		
	_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SERVICETAG_ENTRY;
	 	
	// The page name is the prefix, the header text, a space and the service-tag entry constant;
	// for example prefix "P:" and header "H" give "P:H " followed by that constant.
	_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + strHeaderTxt + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_SERVICETAG_ENTRY;
	_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName,_PrivoLor.OMNITURE_EVENT);		
	
	// Matches when deviceModel contains the IPHONE constant anywhere, unlike onCreate, which
	// compares for equality. The null check keeps indexOf from throwing.
	if((_PrivoLor.deviceModel!= null) && ( _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1))
		_PrivoLor.backMenu.setBackMenuAction(strHeaderTxt,(Screen)sender);
		
	// The no-service-tag panel is shown only on the isFromContactUs path, and this is re-evaluated
	// on every activation.
	if(_PrivoLor.isFromContactUs)
		hzPnlNoServiceTag.setVisible(true);
	else
		hzPnlNoServiceTag.setVisible(false);
	
	 }catch(Throwable t){throw new VScriptRuntimeException("ScanServiceTagScreen__onActivate",t);}
}

public void ScanServiceTagScreen__onCreate( Container sender)
{

try
{
	_PrivoLor.current_Screen=(Screen)sender;
	setBackColor(ApplicationColors.WhiteSmoke);
	
	_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelLightMinusOne(lblScanLabel);
	// On ANDROID the screen carries its own header row, sized to the search bar image height, plus
	// the task bar menu. On IPHONE only the back menu action is set here.
	if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_ANDROID))
	{
		tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.SupportStrings.HEADER_MY_PRODUCTS.getString());
		tblPnlHeaderBar.adjustHeaderPanelSpace();
		row_number=add(tblPnlHeaderBar,"hfill=fill, vfill=fill, valign=top");
		setRowHeight(row_number, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
		
		tskBarCommon.initializeMenu((Screen)sender);
		setMenu(tskBarCommon.menuTaskBar);
	}
	else if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
	{
		_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.SupportStrings.HEADER_MY_PRODUCTS.getString(),(Screen)sender);
	}
	// load the saved products snapshot if one exists
	if(_PrivoLor.mySavedProductVO.hasSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString()))
		_PrivoLor.mySavedProductVO.loadSnapshot(_PrivoLor.SupportStrings.SAVED_PRODUCT_SNAPSHOT_NAME.getString());
	
	
	// The prompt depends on the snapshot just loaded. It shows the scan message when at least one
	// saved row exists, and the tech-support scan label when the row set is null or empty.
	if((_PrivoLor.mySavedProductVO.getDataRowSet()!=null) && (_PrivoLor.mySavedProductVO.getDataRowSet().getSize()>0))
		lblScanLabel.setText(_PrivoLor.SupportStrings.LBL_SCAN_MSG.getString());
		else
		lblScanLabel.setText(_PrivoLor.SupportStrings.LBL_SCAN_LABEL_TECH_SUPPORT.getString());
	
	// The scroll panel has one column. The label panel has three: a fixed left margin, a flexible
	// middle and a fixed right margin.
	scrTblPnlServiceTagScan.setColumnWidth(0, 2, 100);
	tblPnlForLabel.setColumnWidth(0,1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
	tblPnlForLabel.setColumnWidth(1,0, 1);
	tblPnlForLabel.setColumnWidth(2,1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
	
	// Row heights for the label panel and for rows 4 and 7 of the scroll panel are set before
	// those rows are added. The first branch trims margins by 4 and the other by 8, or by 2 for
	// the IPHONE separator, so a TOP_MARGIN of 20 gives 16 or 12.
	if(_PrivoLor.dellVisualStyle.supportDeviceTypeFlag){
	tblPnlForLabel.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 4);
	tblPnlForLabel.setRowHeight(2, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 4);
		
	tblPnlForSeparator.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 4);
	scrTblPnlServiceTagScan.setRowHeight(4, 1, 11);
	scrTblPnlServiceTagScan.setRowHeight(7, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 4);
	}
	else{
	tblPnlForLabel.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.TOP_MARGIN - 8);
	tblPnlForLabel.setRowHeight(2, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 8);
	if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
		tblPnlForSeparator.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 2);
	else
	tblPnlForSeparator.setRowHeight(0, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 8);
	scrTblPnlServiceTagScan.setRowHeight(4, 1, 15);
	scrTblPnlServiceTagScan.setRowHeight(7, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN - 7);
	}

	// The label panel gets three rows. The first is a top spacer across all columns, the second is
	// a spacer, the wrapped label and a spacer, and the third is a bottom spacer across all
	// columns.
	tblPnlForLabel.add(new SeparatorControl(getApplication(),""),"hfill=fill,colspan=3");
	tblPnlForLabel.startNewRow();

	tblPnlForLabel.setRowHeight(1, 0, 0);
	tblPnlForLabel.add(new SeparatorControl(getApplication(),""),"hfill=fill");
	lblScanLabel.setWordWrapWidth(2, 90);
	tblPnlForLabel.add(lblScanLabel,"hfill=fill");
	tblPnlForLabel.add(new SeparatorControl(getApplication(),""),"vfill=fill");
	tblPnlForLabel.startNewRow();
	tblPnlForLabel.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=3");
	// Scroll panel rows in add order: 0 label panel, 1 info panel, 2 separator panel, 3 one-high
	// line, 4 spacer, 5 scan panel, 6 one-high line, 7 separator panel, 8 no-service-tag panel, 9
	// bottom spacer. The explicit indices in the setRowHeight calls depend on this order.
	scrTblPnlServiceTagScan.add(tblPnlForLabel,"hfill=fill,vfill=fill");
	scrTblPnlServiceTagScan.startNewRow();
	scrTblPnlServiceTagScan.add(tblPnlServiceTagInfo,"hfill=fill,vfill=fill");

	tblPnlForSeparator.add(new SeparatorControl(getApplication(),""),"hfill=fill");
	
	scrTblPnlServiceTagScan.startNewRow();
	scrTblPnlServiceTagScan.add(tblPnlForSeparator,"hfill=fill,vfill=fill");
	
	scrTblPnlServiceTagScan.startNewRow();
	scrTblPnlServiceTagScan.add( _PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
    // Row 3 is the horizontal line just added, held to height 1.
    scrTblPnlServiceTagScan.setRowHeight(3, 1, 1);
	
	scrTblPnlServiceTagScan.startNewRow();
	scrTblPnlServiceTagScan.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
	
	scrTblPnlServiceTagScan.startNewRow();
	scrTblPnlServiceTagScan.add(tblPnlScanServiceTag,"hfill=fill,vfill=fill");
	
	scrTblPnlServiceTagScan.startNewRow();
	scrTblPnlServiceTagScan.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(),"hfill=fill,vfill=fill");
	scrTblPnlServiceTagScan.setRowHeight(6, 1, 1);
	
	scrTblPnlServiceTagScan.startNewRow();
	scrTblPnlServiceTagScan.add( _PrivoLor.uiDesignFunctions.getTablePanelForSeparator(),"hfill=fill,vfill=fill");
	
	// The no-service-tag panel mirrors the label panel's margin columns, with the button in the
	// flexible middle.
	hzPnlNoServiceTag.setPanelHeight(0, 0);
	hzPnlNoServiceTag.setColumnWidth(0,1, _PrivoLor.dellVisualStyle.LEFT_MARGIN);
	hzPnlNoServiceTag.setColumnWidth(1,0, 1);
	hzPnlNoServiceTag.setColumnWidth(2,1, _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
	hzPnlNoServiceTag.add(new SeparatorControl(getApplication(),""),"hfill=fill");
	lblNoServiceTag.setText(_PrivoLor.SupportStrings.LBL_NO_SERVICE_TAG.getString());
	bgBtnNoServiceTag.setText(_PrivoLor.SupportStrings.LBL_NO_SERVICE_TAG.getString());
	hzPnlNoServiceTag.add(bgBtnNoServiceTag,"hfill=fill,valign=top");
	
	_PrivoLor.dellVisualStyle.setDefaultBodyTitleBackgroundButtonLightMinusOne(bgBtnNoServiceTag);	
	_PrivoLor.dellVisualStyle.setDefaultBodyTitleLabelLightMinusOne(lblNoServiceTag);
		
	scrTblPnlServiceTagScan.startNewRow();
	scrTblPnlServiceTagScan.add(hzPnlNoServiceTag,"hfill=fill,vfill=fill");
	scrTblPnlServiceTagScan.startNewRow();
	// Row 9 is the new empty row; its height is fixed to the bottom margin before its spacer is
	// added.
	scrTblPnlServiceTagScan.setRowHeight(9, 1, _PrivoLor.dellVisualStyle.BOTTOM_MARGIN);
	
	scrTblPnlServiceTagScan.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
	
	row_number=add(scrTblPnlServiceTagScan,"hfill=fill,vfill=fill");
	setRowHeight(row_number, 0, 1);
	// IPHONE gets a bottom tab bar and records the footer tab index that onActivate uses. Every
	// other model gets the task bar menu here, so ANDROID runs initializeMenu and setMenu a second
	// time after its header branch.
	if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
	{
	selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
	
	tabBarPanel = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
	
	row_number=add(tabBarPanel,"hfill=fill,valign=bottom");
	}
	else
	{
		
		tskBarCommon.initializeMenu((Screen)sender);
		setMenu(tskBarCommon.menuTaskBar);
		
		
	}
	
}
	catch(Throwable t){throw new VScriptRuntimeException("ScanServiceTagScreen__onCreate",t);}

}


public void 				applyVisualStyle( Widget sender, Stylizable styleObject )
{

}

public void bgBtnNoServiceTag_onClick( Control sender)
{

try
{
	
	// The flag is set before the push, so it is already true when the mapped screen level is
	// pushed under the tech-support header key.
	_PrivoLor.isNoServiceTagClick=true;
	
	_PrivoLor.comnFunc.pushMappedScreenLevel(_PrivoLor.SupportStrings.LBL_TECH_SUPPORT_HDR.getString());
		
	 }catch(Throwable t){throw new VScriptRuntimeException("bgBtnNoServiceTag_onClick",t);}
}

public void onCreate(Container sender)
{

if(sender==this)
ScanServiceTagScreen__onCreate( sender);


}

public void onOpen(Container sender)
{

}

public void onClose(Container sender)
{

}

public void onDeactivate(Container sender)
{

}

public void onActivate(Container sender)
{

// Only activation of this screen itself runs the handler.
if(sender==this)
ScanServiceTagScreen__onActivate( sender);


}

}
