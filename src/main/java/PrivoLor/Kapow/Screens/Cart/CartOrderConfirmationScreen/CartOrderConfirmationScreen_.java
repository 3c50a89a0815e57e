/*
 * Builds a screen that confirms a placed order and reports it to analytics. It shows a success
 * image with thank-you text, an order-details table whose rows and labels change with the device
 * locale, and a home button. Setup has three stages: the constructor only passes to the
 * superclass, _CartOrderConfirmationScreen_ creates the persistent controls and registers this
 * object as its own listener, and the onCreate callback runs CartOrderConfirmationScreen__onCreate
 * to build the layout. Each activation sends a purchase event built from the application-wide cart
 * product detail and the purchase-id label, then clears that detail. Layout branches on whether
 * deviceModel contains DEVICE_ANALYTIC_IPHONE, on HD devices, and on the UK, AUS and US locales.
 */
package PrivoLor.Kapow.Screens.Cart.CartOrderConfirmationScreen;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Footer.CommonTaskBar.CommonTaskBar_;
import PrivoLor.Footer.TabBarTablePanel.TabBarTablePanel_;
import PrivoLor.Header.CommonHeaderTablePanel.CommonHeaderTablePanel_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Background;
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
import com.telrebex.application.toolkit.ui.control.ImageControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.ScrollableTablePanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.StyleCallbackListener;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class CartOrderConfirmationScreen_ extends Screen implements ContainerListener, ScreenListener, ControlActionListener, StyleCallbackListener
{
	/**
	 * Application object cast from getApplication() in _CartOrderConfirmationScreen_; every later
	 * method reads shared strings, images, styles and analytics state through it, so it must be
	 * set first.
	 */
	public PrivoLor_ _PrivoLor;
	public CommonHeaderTablePanel_ tblPnlHeaderBar;
	public CommonTaskBar_ tskBarCommon;
	public BackgroundButtonControl bgBtnHome;
	public ScrollableTablePanel scrlblOrderCnfrmtnTblPnl;
	/**
	 * The four value labels are fields rather than onCreate locals, so code outside onCreate can
	 * fill them in; onCreate sets each to an empty string.
	 */
	public LabelControl lblFinalPriceVal;
	public LabelControl lblOrderDateVal;
	public LabelControl lblPurchaseIdVal;
	public LabelControl lblEstiDelVal;
	/**
	 * Footer tab index, copied from clientConstants in onCreate only when the device model
	 * matches; onActivate passes it to refreshFooterIcon each time.
	 */
	public int selectedFooter;
	public TabBarTablePanel_ tblPnlHomeScrFooter_IPhone;

	public String revenue;
	public String units;

	/**
	 * Does no setup itself; callers must chain _CartOrderConfirmationScreen_ afterwards, as this
	 * file does for its own header and task-bar panels.
	 */
	public CartOrderConfirmationScreen_(UIApplication application, String name)
	{
		super(application, name);
	}

	/**
	 * This and the following empty callbacks exist only to satisfy the listener interfaces; these
	 * screen events have no effect here.
	 */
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
	 * Runs the screen-specific teardown before the superclass destroy, so the listeners are
	 * detached while the widgets still exist.
	 */
	public void destroy()
	{
	    try{
		_D_CartOrderConfirmationScreen_();

		super.destroy();
		}
	    	catch(java.lang.Throwable th){
	    		throw new VScriptRuntimeException("destroy", th);
	    	 } 
	}

	public CartOrderConfirmationScreen_ _D_CartOrderConfirmationScreen_()
	{
		// Base screen teardown runs first, then this screen's listeners are removed.
		_D_Screen();
	    try{
		// Needs _CartOrderConfirmationScreen_ to have run; otherwise bgBtnHome is null and the
		// resulting exception is wrapped and rethrown.
		bgBtnHome.removeListener(this);		
		removeListener((ScreenListener) this);
		removeListener((ContainerListener) this);

		return this;
		}
	    	catch(java.lang.Throwable th){
	    		throw new VScriptRuntimeException("_D_CartOrderConfirmationScreen_", th);
	    	 } 
	}

	/**
	 * Initializer that returns this so it can be chained onto the constructor. It must run before
	 * onCreate, because the layout code uses every field it creates.
	 */
	public CartOrderConfirmationScreen_ _CartOrderConfirmationScreen_()
	{
	    try{
		// This cast requires the application to be PrivoLor_; otherwise the ClassCastException
		// is wrapped and rethrown.
		_PrivoLor = (PrivoLor_)getApplication();
		this.tblPnlHeaderBar = new CommonHeaderTablePanel_(getApplication(), "tblPnlHeaderBar")._CommonHeaderTablePanel_();
		this.tskBarCommon = new CommonTaskBar_(getApplication(), "tskBarCommon")._CommonTaskBar_();
		this.bgBtnHome = new BackgroundButtonControl(getApplication(), "bgBtnHome");
		this.scrlblOrderCnfrmtnTblPnl = new ScrollableTablePanel(getApplication(), "scrlblOrderCnfrmtnTblPnl");
		this.lblFinalPriceVal = new LabelControl(getApplication(), "lblFinalPriceVal");
		this.lblOrderDateVal = new LabelControl(getApplication(), "lblOrderDateVal");
		this.lblPurchaseIdVal = new LabelControl(getApplication(), "lblPurchaseIdVal");
		this.lblEstiDelVal = new LabelControl(getApplication(), "lblEstiDelVal");

		// The screen listens to its own home button, lifecycle events and container events;
		// _D_CartOrderConfirmationScreen_ undoes these three registrations.
		bgBtnHome.addListener(this);				
		addListener((ScreenListener) this);
		addListener((ContainerListener) this);

		_I_Screen();
		return this;
		}
	    	catch(java.lang.Throwable th){
	    		throw new VScriptRuntimeException("_CartOrderConfirmationScreen_", th);
	    	 } 
	}

	public void onFocusLost(Control control)
	{
	}

	public void onFocusGained(Control control)
	{
	}

	/**
	 * The home button is the only control registered, so clicks on anything else are ignored.
	 */
	public void onClick(Control control)
	{
		if(control == this.bgBtnHome)
		{
			bgBtnHome_onClick(control);
		}
	}

	// used to remove the trailing comma
	public String removeLastComma(String omnitureCartProductDetail)
	{
		try {
		// Drops the last character whatever it is, without checking that it is a comma: "p1,p2,"
		// of length 6 becomes substring(0, 5), "p1,p2". An empty string returns "". A null
		// argument throws, and the exception is wrapped.
		return ((omnitureCartProductDetail.length() > 0) ? StringUtils.substring(omnitureCartProductDetail, 0, omnitureCartProductDetail.length() - 1) : "");
	       }
	       catch(java.lang.Throwable th){
        		 throw new VScriptRuntimeException("removeLastComma", th);
       		 }
	}

	/**
	 * Builds the whole layout once: a sub-header with image and thank-you text, a "your order"
	 * sub-header, the details table, a rule, the home button, then a header and footer chosen by
	 * device.
	 */
	public void CartOrderConfirmationScreen__onCreate(Container container)
	{
	    try{	
		tblPnlHeaderBar.lblHeaderBar.setText(_PrivoLor.CartStrings.LBL_ORDER_CONFIRM.getString());

		// Code Housekeeping - Variable Declaration
		TablePanel tblPnlSubHeader;
		TablePanel tblPnlHeaderTxt;
		TablePanel tblPnlOrderConfirm;
		ImageControl picBoxSuccessImg;
		LabelControl lblThankYou;
		LabelControl lblThankYouDetail;
		LabelControl lblThankYouDetailUK;

		TablePanel tblPnlOrderDetails;
		LabelControl lblFinalPrice;
		LabelControl lblOrderDate;
		LabelControl lblPurchaseId;
		LabelControl lblEstiDel;
		TablePanel tblPnlYourOrderHeader;
		HorizontalPanel hrzPnlHomeBtn;
		// Code Housekeeping End

		// Code Housekeeping - Object Instantiation
		tblPnlSubHeader = new TablePanel(getApplication(), "tblPnlSubHeader");
		tblPnlHeaderTxt = new TablePanel(getApplication(), "tblPnlHeaderTxt");
		tblPnlOrderConfirm = new TablePanel(getApplication(), "tblPnlOrderConfirm");
		// Two columns, image and text, with widths 30 and 70 that sum to 100 under the same mode
		// argument.
		tblPnlSubHeader.setColumnWidth(0, 2, 30);
		tblPnlSubHeader.setColumnWidth(1, 2, 70);
		picBoxSuccessImg = new ImageControl(getApplication(), "picBoxSuccessImg");
		// Devices whose model contains the DEVICE_ANALYTIC_IPHONE constant get a 60x60 success
		// image; all others get 70x70.
		if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1))
		{
			picBoxSuccessImg.setContentPreferredSize(60, 60);
		}
		else
		{
			picBoxSuccessImg.setContentPreferredSize(70, 70);
		}

		picBoxSuccessImg.setImage(_PrivoLor.Images.img_orderconfirm.getImage());
		
		
		tblPnlOrderConfirm.add(picBoxSuccessImg, "");
		tblPnlOrderConfirm.setVGap(_PrivoLor.dellVisualStyle.TOP_MARGIN);

		lblThankYou = new LabelControl(getApplication(), "lblThankYou");
		lblThankYouDetail = new LabelControl(getApplication(), "lblThankYouDetail");
		lblThankYouDetailUK = new LabelControl(getApplication(), "lblThankYouDetailUK");
		_PrivoLor.utilFunc.formatLabelText(lblThankYou, _PrivoLor.dellVisualStyle.fntScreenHeaderTextSize, false, Colors_.DellDark);
		lblThankYou.setText(_PrivoLor.CartStrings.LBL_THANKYOU.getString());
		lblThankYouDetail.setText( _PrivoLor.CartStrings.LBL_THANKYOUDETAIL.getString());
		lblThankYouDetailUK.setText( _PrivoLor.CartStrings.LBL_THANKYOUDETAILNEXT.getString());
			
		// Detail text sits one size below the cart default on HD devices and two below elsewhere;
		// with a default of 14 that gives 13 or 12.
		if (_PrivoLor.utilFunc.isHDDevice())
		{
			_PrivoLor.utilFunc.formatLabelText(lblThankYouDetail, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize - 1, false, Colors_.DellLight);
			_PrivoLor.utilFunc.formatLabelText(lblThankYouDetailUK, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize - 1, false, Colors_.DellLight);
		}
		else
		{
			_PrivoLor.utilFunc.formatLabelText(lblThankYouDetail, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize - 2, false, Colors_.DellLight);
			_PrivoLor.utilFunc.formatLabelText(lblThankYouDetailUK, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize - 2, false, Colors_.DellLight);
		}
	
		lblThankYouDetail.setWordWrapWidth(2, 65);
		lblThankYouDetailUK.setWordWrapWidth(2, 65);
		tblPnlHeaderTxt.add(lblThankYou, "hfill=fill,vfill=fill");
		tblPnlHeaderTxt.startNewRow();
		tblPnlHeaderTxt.add(lblThankYouDetail, "hfill=fill,vfill=fill");
		tblPnlHeaderTxt.startNewRow();
		tblPnlHeaderTxt.add(_PrivoLor.utilFunc.addSpaceSeparator(5), "hfill=fill,vfill=fill");
	
		// The second detail line is added as its own row only for the UK and AUS locales;
		// elsewhere it is created and styled but never placed.
		if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
		{
			tblPnlHeaderTxt.startNewRow();	
			tblPnlHeaderTxt.add(lblThankYouDetailUK, "hfill=fill,vfill=fill");
		}

		// The image panel is aligned to the top centre of the first column and the text panel
		// fills the second.
		tblPnlSubHeader.setHGap(10);
		tblPnlSubHeader.setVGap(10);
		tblPnlSubHeader.add(tblPnlOrderConfirm, "halign=center,valign=top");
		tblPnlSubHeader.add(tblPnlHeaderTxt, "hfill=fill,vfill=fill");

		tblPnlYourOrderHeader = _PrivoLor.utilFunc.addSubHeader(_PrivoLor.CartStrings.LBL_YOUR_ORDER.getString());
		tblPnlOrderDetails = new TablePanel(getApplication(), "tblPnlOrderDetails");
		// Three columns for label, separator and value: 49 + 2 + 49 = 100.
		tblPnlOrderDetails.setColumnWidth(0, 2, 49);
		tblPnlOrderDetails.setColumnWidth(1, 2, 2);
		tblPnlOrderDetails.setColumnWidth(2, 2, 49);
		lblFinalPrice = new LabelControl(getApplication(), "lblFinalPrice");
		lblOrderDate = new LabelControl(getApplication(), "lblOrderDate");
		lblPurchaseId = new LabelControl(getApplication(), "lblPurchaseId");
		lblEstiDel = new LabelControl(getApplication(), "lblEstiDel");
		lblFinalPrice.setText(_PrivoLor.CartStrings.LBL_FINALPRICE.getString());
		lblFinalPriceVal.setText("");
		lblOrderDate.setText(_PrivoLor.CartStrings.CART_ORDER_DATE.getString());
		lblOrderDateVal.setText("");
		// UK and AUS label the purchase id with the IR-number string; every other locale uses the
		// purchase-ID string.
		if (_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK) || _PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
		{
			lblPurchaseId.setText(_PrivoLor.CartStrings.CART_IR_NUMBER.getString());
		}
		else
		{
			lblPurchaseId.setText(_PrivoLor.CartStrings.CART_DELL_PURCHSE_ID.getString());
		}
		lblPurchaseIdVal.setText("");
		
		// The estimated-delivery label and its value only get text in the US locale, matching the
		// row that is added for US alone further down.
		if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
		{
			lblEstiDel.setText(_PrivoLor.CartStrings.CART_EST_DELIVERY.getString());
			lblEstiDelVal.setText("");
 		}

		_PrivoLor.utilFunc.formatLabelText(lblFinalPrice, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellLight);
		_PrivoLor.utilFunc.formatLabelText(lblFinalPriceVal, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
		_PrivoLor.utilFunc.formatLabelText(lblOrderDate, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellLight);
		_PrivoLor.utilFunc.formatLabelText(lblOrderDateVal, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
		_PrivoLor.utilFunc.formatLabelText(lblPurchaseId, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellLight);
		_PrivoLor.utilFunc.formatLabelText(lblPurchaseIdVal, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
		if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) )
		{
			_PrivoLor.utilFunc.formatLabelText(lblEstiDel, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellLight);
			// The delivery value is one size below the default on HD devices and three below
			// elsewhere, e.g. 13 or 11 for a default of 14.
			if (_PrivoLor.utilFunc.isHDDevice())
			{
				_PrivoLor.utilFunc.formatLabelText(lblEstiDelVal, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize - 1, false, Colors_.DellDark);
			}
			else
			{
				_PrivoLor.utilFunc.formatLabelText(lblEstiDelVal, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize - 3, false, Colors_.DellDark);
			}
			if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1))
			{
				lblEstiDelVal.setWordWrapWidth(2, 44);
			}
			else 
			{
				lblEstiDelVal.setWordWrapWidth(2, 44);
			}
		}
		// Row order depends on locale. Locales other than US and AUS, such as UK, show date,
		// purchase id, then price; US and AUS show price, date, then purchase id. Each row puts
		// the label right-aligned, a separator, then the value left-aligned.
		if(!_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) && !_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
		{
			tblPnlOrderDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.startNewRow();
			tblPnlOrderDetails.add(lblOrderDate, "vfill=fill,halign=right");
			tblPnlOrderDetails.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.add(lblOrderDateVal, "vfill=fill,halign=left");
			tblPnlOrderDetails.startNewRow();
			tblPnlOrderDetails.add(lblPurchaseId, "vfill=fill,halign=right");
			tblPnlOrderDetails.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.add(lblPurchaseIdVal, "vfill=fill,halign=left");
			tblPnlOrderDetails.startNewRow();
			tblPnlOrderDetails.add(lblFinalPrice, "vfill=fill,halign=right");
			tblPnlOrderDetails.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.add(lblFinalPriceVal, "vfill=fill,halign=left");
		}
		else
		{
			tblPnlOrderDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.startNewRow();
			tblPnlOrderDetails.add(lblFinalPrice, "vfill=fill,halign=right");
			tblPnlOrderDetails.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.add(lblFinalPriceVal, "vfill=fill,halign=left");
			tblPnlOrderDetails.startNewRow();
			tblPnlOrderDetails.add(lblOrderDate, "vfill=fill,halign=right");
			tblPnlOrderDetails.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.add(lblOrderDateVal, "vfill=fill,halign=left");
			tblPnlOrderDetails.startNewRow();
			tblPnlOrderDetails.add(lblPurchaseId, "vfill=fill,halign=right");
			tblPnlOrderDetails.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.add(lblPurchaseIdVal, "vfill=fill,halign=left");
		}
		
		// US adds the estimated-delivery row after the three common rows, and every locale then
		// ends with a 10-unit spacer.
		if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) )
		{
			tblPnlOrderDetails.startNewRow();		
			tblPnlOrderDetails.add(lblEstiDel, "vfill=fill,halign=right");
			tblPnlOrderDetails.add(new SeparatorControl(getApplication(), ""), "hfill=fill,vfill=fill");
			tblPnlOrderDetails.add(lblEstiDelVal, "vfill=fill,halign=left");
		}
		tblPnlOrderDetails.startNewRow();
		tblPnlOrderDetails.add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
		
		// Matching devices use the shared grey-button style helper. Others get tiled grey images
		// with separate normal and focused versions, passing 10 and 15 on HD devices and 5 and 8
		// otherwise.
		if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1))
		{
			_PrivoLor.dellVisualStyle.setGreyBackgroundButtonWithBlackForeColor(bgBtnHome);
		}
		else if(_PrivoLor.utilFunc.isHDDevice())			
		{
			bgBtnHome.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(), 10, 15));
			bgBtnHome.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(), 10, 15));
		}
		else
		{
			bgBtnHome.setBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile.getImage(), 5, 8));
			bgBtnHome.setFocusedBackground(Background.createHorizontalTiledImageRectangleBackground(_PrivoLor.Images.img_btn_greytile_f.getImage(), 5, 8));
		}

		bgBtnHome.setText(_PrivoLor.CartStrings.LBL_HOME.getString());
		bgBtnHome.setForeColor(Colors_.DellDark);
		bgBtnHome.setFocusedForeColor(Colors_.DellDark);
		bgBtnHome.setHorizontalTextAlignment(Position.HORIZONTAL_POSITION_CENTER);
		// Wraps the button in a one-column panel at width 100, with the left margin as gap, so the
		// button stretches horizontally.
		hrzPnlHomeBtn = new HorizontalPanel(getApplication(), "hrzPnlHomeBtn");
		hrzPnlHomeBtn.setColumnWidth(0, 2, 100);
		hrzPnlHomeBtn.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
		hrzPnlHomeBtn.add(this.bgBtnHome, "hfill=fill,valign=center");

		// Matching devices use the back-menu action titled with the order-confirmation string and
		// add no header bar. Others add the header bar as row 0, with its height set from the
		// search-bar image height.
		if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1))
		{
			_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.LBL_ORDER_CONFIRM.getString(), (Screen) container);
		}
		else
		{
			this.add(tblPnlHeaderBar, "hfill=fill, vfill=fill, valign=top");
			setRowHeight(0, 1, _PrivoLor.Images.imgSearchBarTablePanel.getImage().getHeight());
		}
		// Everything below the header goes into the scrollable panel, one row per block, so the
		// content scrolls as a single unit.
		this.scrlblOrderCnfrmtnTblPnl.add(tblPnlSubHeader, "hfill=fill,vfill=fill");
		this.scrlblOrderCnfrmtnTblPnl.startNewRow();
		this.scrlblOrderCnfrmtnTblPnl.add(tblPnlYourOrderHeader, "hfill=fill,vfill=fill");
		this.scrlblOrderCnfrmtnTblPnl.startNewRow();
		this.scrlblOrderCnfrmtnTblPnl.add(tblPnlOrderDetails, "hfill=fill,vfill=fill");
		this.scrlblOrderCnfrmtnTblPnl.startNewRow();
		this.scrlblOrderCnfrmtnTblPnl.add(_PrivoLor.uiDesignFunctions.getHorizontalLine(), "hfill=fill,vfill=fill");
		this.scrlblOrderCnfrmtnTblPnl.startNewRow();
		this.scrlblOrderCnfrmtnTblPnl.add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");
		this.scrlblOrderCnfrmtnTblPnl.startNewRow();
		this.scrlblOrderCnfrmtnTblPnl.add(hrzPnlHomeBtn, "hfill=fill,vfill=fill");
		this.scrlblOrderCnfrmtnTblPnl.startNewRow();
		this.scrlblOrderCnfrmtnTblPnl.add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill");

		this.add(this.scrlblOrderCnfrmtnTblPnl, "hfill=fill, vfill=fill");
		this.setBackColor(ApplicationColors.WhiteSmoke);
		
		// The scrollable panel is row 0 when no header was added and row 1 otherwise, which is why
		// the two branches pass different row indices to setRowHeight. Matching devices add the
		// tab-bar footer at the bottom; others attach the task-bar menu.
		if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1))
		{
			selectedFooter = _PrivoLor.clientConstants.selectedFooterTabIcon;
			tblPnlHomeScrFooter_IPhone = new TabBarTablePanel_(getApplication(), "")._TabBarTablePanel_();
			this.add(tblPnlHomeScrFooter_IPhone, "hfill=fill,valign=bottom");
			setRowHeight(0, 0, 1);
		}
		else
		{
			//footer menu
			this.tskBarCommon.initializeMenu((Screen) container);
			this.setMenu(this.tskBarCommon.menuTaskBar);
			this.setRowHeight(1, 0, 1);
		}
		}
	    	catch(java.lang.Throwable th){
	    		throw new VScriptRuntimeException("CartOrderConfirmationScreen__onCreate", th);
	    	 } 
	}

	/**
	 * Builds a new home screen first and then pushes _PrivoLor.scrHome, so the push depends on
	 * getNewHomeScreen having run.
	 */
	public void bgBtnHome_onClick(Control control)
	{
	    try{	
		_PrivoLor.scrFunctions.getNewHomeScreen();
		_PrivoLor.scrFunctions.pushScreenNoTitleBarIOS(_PrivoLor.scrHome);
		}
	    	catch(java.lang.Throwable th){
	    		throw new VScriptRuntimeException("bgBtnHome_onClick", th);
	    	 } 
	}

	public void onCreate(Container container)
	{
		// Only creation of this screen itself triggers the layout build; create events for other
		// containers are ignored.
		if(container == this)
		{
			CartOrderConfirmationScreen__onCreate(container);
		}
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
		{
			CartOrderConfirmationScreen__onActivate(container);
		}
	}

	/**
	 * Applies the application's shared visual style object to whatever receptor asks for styling.
	 */
	public void CartOrderConfirmationScreen__applyVisualStyle(Widget widget, Stylizable styleReceptor)
	{
	    try{	
		styleReceptor.applyVisualStyle(_PrivoLor.dellVisualStyle);
		}
	    	catch(java.lang.Throwable th){
	    		throw new VScriptRuntimeException("CartOrderConfirmationScreen__applyVisualStyle", th);
	    	 } 
	}

	/**
	 * On every activation it refreshes the footer, records this screen as the current one, sets
	 * the analytics page fields, sends the purchase event and clears the cart product detail.
	 */
	public void CartOrderConfirmationScreen__onActivate(Container container)
	{
	    try{	
		// On devices that do not match, the footer panel field was never assigned in onCreate, so
		// the value passed here is null.
		_PrivoLor.refreshFooterIcon(tblPnlHomeScrFooter_IPhone, selectedFooter);
		// Code for Omnitures	
		_PrivoLor.current_Screen = (Screen)container;
		_PrivoLor.CURR_SCREEN = _PrivoLor.clientConstants.CURR_SCREEN_ORDER_CONFIRMATION;
		_PrivoLor.omnitureContentType = _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_PRIFIX + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_CONFIRMATION;
		
		// Clears any task-bar selection and closes the other open screens before the analytics
		// fields are set and the event is sent.
		tskBarCommon.deSelectAll();
		_PrivoLor.scrFunctions.closeAllScreens();			

		// Page name is the prefix, the order-confirmation title, a space, and the
		// order-confirmation content type joined in that order.
		_PrivoLor.omniturePageName = _PrivoLor.clientConstants.OMNITURE_PAGE_NAME_PRIFIX + _PrivoLor.CartStrings.LBL_ORDER_CONFIRM.getString() + " " + _PrivoLor.clientConstants.OMNITURE_CONTENT_TYPE_ORDER_CONFIRMATION;
		
		_PrivoLor.OMNITURE_EVENT = _PrivoLor.clientConstants.OMNITURE_PURCHASE;

		// Sends the cart product detail without its last character, plus the purchase-id label
		// text as it stands now. onCreate leaves that label empty, so the id sent is whatever was
		// written to lblPurchaseIdVal after creation.
		_PrivoLor.sendAnalyticsEvent(_PrivoLor.omniturePageName, removeLastComma(_PrivoLor.omnitureCartProductDetail), lblPurchaseIdVal.getText(), null, _PrivoLor.CartStrings.LBL_ORDER_CONFIRM.getString(), null, null, _PrivoLor.OMNITURE_EVENT);
		// Clearing the shared detail after sending means a later activation does not report the
		// same products again.
		_PrivoLor.omnitureCartProductDetail = "";
		// Matching devices register the back-menu action again on each activation and then call
		// layout so the screen is laid out again.
		if(_PrivoLor.deviceModel != null && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1))
		{
			_PrivoLor.backMenu.setBackMenuAction(_PrivoLor.CartStrings.LBL_ORDER_CONFIRM.getString(), (Screen) container);
			this.layout();
		}
		// code end for Omnitures
		}
	    	catch(java.lang.Throwable th){
	    		throw new VScriptRuntimeException("CartOrderConfirmationScreen__onActivate", th);
	    	 } 
	}

	public void applyVisualStyle(Widget widget, Stylizable styleReceptor)
	{
		// Styling callbacks for other widgets are ignored; only the screen itself receives the
		// shared style.
		if(widget == this)
		{
			CartOrderConfirmationScreen__applyVisualStyle(widget, styleReceptor);
		}
	}	
}
