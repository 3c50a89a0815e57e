/*
 * Builds one tappable row of a tech-support menu: a rich button holding a text label and a
 * right-arrow image, grey normally and blue when focused. Tapping it branches on
 * strTechSupportOption to open the warranty details screen, start a support video and forum
 * search, or send a support request over the network. Calls must come in order: the constructor,
 * then _TechSupportTablePanel_ to create the controls and register listeners, then onCreate to lay
 * them out and compute dateCompareVal. setLabelText reads that value to decide whether the label
 * turns red. destroy removes both listeners before the superclass tears the panel down.
 */
package PrivoLor.Support.Screens.Scan.TechSupportTablePanel;

import PrivoLor.PrivoLor_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.Position;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.ControlActionListener;
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.RichButtonControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.IDate;
import com.telrebex.common.toolkit.platform.Platform;

public class TechSupportTablePanel_ extends TablePanel implements ContainerListener, ControlActionListener
{
	 public RichButtonControl rchTechSupport;
     public LabelControl lblTxt;
	 public ImageControl picBxNxt;
	 /**
	  * strTechSupportOption selects both the click branch and the label colouring; it starts
	  * empty, so no branch matches until it is assigned.
	  */
	 public String strTechSupportOption,strProductDescrption;
	 /**
	  * Result of comparing the warranty end date with the current date, set in onCreate; it keeps
	  * its default 0 when no end date is present, and setLabelText treats -1 as a separate case.
	  */
	 public int dateCompareVal;
	 public PrivoLor_ _PrivoLor ;
	 public TechSupportTablePanel_(UIApplication application,String name)
	 {
		 super(application, name);
	 }
	 public TechSupportTablePanel_ _this;
	 public void onFocusLost(Control control)
	 {
	 }
	 public void onFocusGained(Control control)
	 {
	 }
	 /**
	  * Only clicks on the row button are dispatched; any other control is ignored.
	  */
	 public void onClick(Control control)
	 {
		 if(control == rchTechSupport) rchTechSupport_onClick(control);
	 }
	 public void applyVisualStyle(Widget w, Stylizable s)
	 {
	 }
	 public void onCreate(Container container)
	 {
		 // The panel listens to itself, so this check keeps layout from running for other
		 // containers.
		 if(container == this)TechSupportTablePanel__onCreate(container);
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
	 }
	 public void destroy()
	 {
		 try
		 {
			 // Listeners are detached before the superclass destroy, so no callback reaches
			 // controls being torn down.
			 _D_TechSupportTablePanel_();
			 super.destroy();
		 }
		 catch(Throwable t)
		 {
			 throw new VScriptRuntimeException("destroy",t);
		 }
	 }
	 public TechSupportTablePanel_ _D_TechSupportTablePanel_()
	 {
		 try
		 {
			 removeListener(this);
			 rchTechSupport.removeListener(this);
		 }
		 catch(Throwable t)
		 {
			 throw new VScriptRuntimeException("_D_TechSupportTablePanel_",t);
		 }
		 return this;
	 }
	 /**
	  * Must run after the constructor and before onCreate, because the layout code dereferences
	  * _PrivoLor and the three controls assigned here.
	  */
	 public TechSupportTablePanel_ _TechSupportTablePanel_()
	 {
		 try
		 {
			 // If the application is not a PrivoLor_, the cast fails and is rethrown wrapped with
			 // this method's name.
			 _PrivoLor = (PrivoLor_) getApplication();
			 rchTechSupport = new RichButtonControl(getApplication(), "rchTechSupport");
			 lblTxt = new LabelControl(getApplication(), "lblTxt");
			 picBxNxt = new ImageControl( getApplication(), "picBxNxt");
			 strTechSupportOption = "";
			 strProductDescrption = "";
			 addListener(this);
			 rchTechSupport.addListener(this);
			 _I_TablePanel();
		 }
		 catch(Throwable t)
		 {
			 throw new VScriptRuntimeException("_TechSupportTablePanel_",t);
		 }
		 return this;
	 }
	 public void TechSupportTablePanel__onCreate(Container c)
	 {
		 try
		 {
			 // The button uses a four-column grid: style margins in columns 0 and 3, a spacer in
			 // column 1 and the label in column 2.
			 rchTechSupport.setColumnWidth(0, 1 , _PrivoLor.dellVisualStyle.LEFT_MARGIN);
			 rchTechSupport.setColumnWidth(1, 0 , 1);
			 rchTechSupport.setColumnWidth(2, 2 , 6);
			 rchTechSupport.setColumnWidth(3, 1 , _PrivoLor.dellVisualStyle.RIGHT_MARGIN);
			 setColumnWidth(0, 2 , 100);
			 // Row heights come from the style margins, trimmed by 5 and 4 when
			 // supportDeviceTypeFlag is set, otherwise by 8 and 5.
			 if(_PrivoLor.dellVisualStyle.supportDeviceTypeFlag)
			 {
				 rchTechSupport.setRowHeight(0, 1 , _PrivoLor.dellVisualStyle.TOP_MARGIN-5);
				 rchTechSupport.setRowHeight(2, 1 , _PrivoLor.dellVisualStyle.BOTTOM_MARGIN-4);
			 }
			 else
			 {
				 rchTechSupport.setRowHeight(0, 1 , _PrivoLor.dellVisualStyle.TOP_MARGIN-8);
				 rchTechSupport.setRowHeight(2, 1 , _PrivoLor.dellVisualStyle.BOTTOM_MARGIN-5);
			 }
			 rchTechSupport.setRowHeight(1, 0 , 0);
			 // The top row is a single separator spanning all four columns; startNewRow then moves
			 // to the content row.
			 rchTechSupport.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=4");
			 rchTechSupport.startNewRow();
			 // A null device model, or one not containing the iPhone analytic constant, gets the
			 // tech-support label style.
			 if(_PrivoLor.deviceModel != null
			 && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)
				 _PrivoLor.dellVisualStyle.setLabelDark(lblTxt, _PrivoLor.dellVisualStyle.fntMyAccountTextSize18);
			 else
				 _PrivoLor.dellVisualStyle.setTechSupportOptionsLabelDark(lblTxt);
			 picBxNxt.setImage(_PrivoLor.Images.imgRightArrow.getImage());
			 // The content row fills the four columns in order: spacer, label, arrow aligned
			 // right, spacer.
			 rchTechSupport.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			 rchTechSupport.add(lblTxt,"hfill=fill, vfill=fill");
			 rchTechSupport.add(picBxNxt,"halign=right");
			 rchTechSupport.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");

			 lblTxt.setVerticalAlignment(Position.VERTICAL_POSITION_CENTER);
			 rchTechSupport.startNewRow();
			 rchTechSupport.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill,colspan=4");

			 add(rchTechSupport,"hfill=fill,vfill=fill");

			 // The date is compared only when the service-tag data holds an end date string;
			 // otherwise dateCompareVal stays unchanged.
			 if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.WarrentyEndDate"))){
					IDate dtVal = _PrivoLor.dateFunc.getDateFromMilliSeconds(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.WarrentyEndDate"));
					dateCompareVal = _PrivoLor.dateFunc.dateComparison(dtVal, Platform.createDate());
			 }
			 setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			 rchTechSupport.setBackground(_PrivoLor.dellVisualStyle.rowBgGrey);
			 rchTechSupport.setFocusedBackground(Background.createColorRectangleBackground(_PrivoLor.dellVisualStyle.getDellBlueColor()));
		 }
		 catch(Throwable t)
		 {
			 throw new VScriptRuntimeException("TechSupportTablePanel__onCreate",t);
		 }
	 }
	 public void rchTechSupport_onClick(Control c)
	 {
		 try
		 {
			 // Both warranty options open the same details screen; getMyWarrantyDetailsScreen is
			 // called before scrWarrantyDetails is pushed without animation.
			 if(strTechSupportOption.equals(_PrivoLor.clientConstants.SERVICETAG_WARRANTY_VALID) || strTechSupportOption.equals(_PrivoLor.clientConstants.WARRANTY_EXPIRES_ON))
			 {
				 _PrivoLor.scrFunctions.getMyWarrantyDetailsScreen();
				 _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrWarrantyDetails,Screen.ANIMATION_NONE);
			 }
			 else if(strTechSupportOption.equals(_PrivoLor.clientConstants.SERVICETAG_SUPPORT_VIDEO))
			 {
				 // A fresh header panel is built on each click only to run the search. The product
				 // description is replaced only when present; otherwise the previous value,
				 // initially empty, is searched.
				 CommonHeaderTablePanel_ tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
				 if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription")))
					 strProductDescrption = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.ProductDescription");
				 // The shared header text and reset flags are set before the search runs.
				 _PrivoLor.COMMUNITY_HEADER = strProductDescrption;
				 _PrivoLor.isForumFooterClicked = false;
				 _PrivoLor.resetVideosNow = true;
				 _PrivoLor.resetForumsNow = true;
				 tblPnlHeaderBar.reloadSearchField(true);
				 tblPnlHeaderBar.searchSupport(strProductDescrption);
			 }
			 else if(strTechSupportOption.equals(_PrivoLor.clientConstants.SERVICETAG_CONTACT_TECHSUPPORT))
			 {
				 // The request is sent only when the status equals NETWORK_AVAILABLE; otherwise
				 // the click does nothing.
				 String status = _PrivoLor.appCommPanel.checkNetworkStatus();
				 if(_PrivoLor.NETWORK_AVAILABLE.equals(status))
				 {
					 _PrivoLor.isNoServiceTagClick = false;
					 _PrivoLor.myProductFlag = true;
					 // The reply timeout is set before sendVRPC so it applies to this request.
					 _PrivoLor.vrpcSupports.setReplyTimeout(0, _PrivoLor.replyTimeOut);
					 _PrivoLor.vrpcSupports.sendVRPC();
				 }
			 }
		 }
		 catch(Throwable t)
		 {
			 throw new VScriptRuntimeException("rchTechSupport_onClick",t);
		 }
	 }
	 public void setLabelText(String strTxt)
	 {
		 try
		 {
			 IDate todaysDate = Platform.createDate();
			 // When dateCompareVal is -1, only the valid-warranty option turns red. Otherwise the
			 // expires-on option turns red once the days between the end date and now fall within
			 // the alert period.
			 if(dateCompareVal == -1)
			 {
				 if(strTechSupportOption.equals(_PrivoLor.clientConstants.SERVICETAG_WARRANTY_VALID))
					 lblTxt.setForeColor(ApplicationColors.Red);
			 }
			 else
			 {
				 if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.WarrentyEndDate")))
				 {
					 String strWarrantyEndDate = _PrivoLor.dtRowServiceTagProductDetail.getString("serviceTagProductDetails_response.WarrentyEndDate");
					 int warrantyAlertDays;
					 if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(_PrivoLor.dtRowServiceTagPConfigDetail.getString("serviceTagConfigDetails_response.WarrantyAlertPeriod")))
						 warrantyAlertDays = Platform.parseInt(_PrivoLor.dtRowServiceTagPConfigDetail.getString("serviceTagConfigDetails_response.WarrantyAlertPeriod"));
					 else
						 warrantyAlertDays = _PrivoLor.minWarrantyAlertDays;
					 if(strTechSupportOption.equals(_PrivoLor.clientConstants.WARRANTY_EXPIRES_ON)
					 && _PrivoLor.dateFunc.getNumberOfDaysDifferenceFromMilliSeconds(strWarrantyEndDate, Platform.toString(todaysDate.getTime())) <= warrantyAlertDays)
						 lblTxt.setForeColor(ApplicationColors.Red);
				 }
			 }
			 // The text is set in every case; this method only ever applies red, and other colours
			 // come from the style set in onCreate.
			 lblTxt.setText(strTxt);
		 }
		 catch(Throwable t)
		 {
			 throw new VScriptRuntimeException("setLabelText",t);
		 }
	 }
}
