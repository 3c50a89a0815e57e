/*
 * Builds the price summary panels of a cart screen. Each panel is a two-column table pairing a
 * caption with a value, covering the item total, coupon, subtotal, GST, delivery, delivery
 * discount and total price. The caller first runs _GenericHeaderCreator_ to create the shared
 * panels and labels. It then runs preparePanels, plus prepareDeliveryDiscountPanel for the UK
 * layout, to fill them and hide zero coupon or discount values. Finally one of getHeaderAUS,
 * getHeaderUK or getHeaderUS stacks the filled panels into the shared header, choosing its
 * optional rows from the visibility set in the fill step. getCouponDetail and
 * preparePanelsCheckout instead build and return new tables on each call, and each method with a
 * try block rethrows any Throwable as a VScriptRuntimeException tagged with its own name.
 */
package PrivoLor.Kapow.Screens.Cart.ScreenHelper.GenericHeaderCreator;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Keeps the panels and labels in public fields so the fill step and the header assembly step work
 * on the same objects; the fields stay null until _GenericHeaderCreator_ runs.
 */
public class GenericHeaderCreator_ extends UIObject
{
	/**
	 * Application object cast from getApplication(); it supplies the locale constants, string
	 * tables, label formatting and visual style that every builder method uses.
	 */
	public PrivoLor_ _PrivoLor;

	/**
	 * Outer table that the three getHeader methods add row panels to; it is created once, so each
	 * call to one of them appends more rows to the same panel.
	 */
	public TablePanel header;

	public TablePanel tblPnlItemTotal;

	public TablePanel tblPnlCoupon;

	public TablePanel tblPnlSubTot;

	public TablePanel tblPnlGst;

	public TablePanel tblPnlTotPrice;

	public TablePanel tblPnlDelivery;

	/**
	 * Its visibility, cleared by preparePanels for a zero or empty coupon, decides whether the
	 * header methods include the coupon row; getCouponDetail also formats and places this same
	 * label.
	 */
	public LabelControl lblCouponTitle;

	public LabelControl lblCouponValue;

	public LabelControl lblItemTotalVal;

	public LabelControl lblTotalPrice;

	public LabelControl lblSubTotalFinalVal;

	public LabelControl lblGstValue;

	public LabelControl lblDelivery;

	/**
	 * Row index returned by startNewRow for the coupon row in getHeaderUS; it stays 0 when no
	 * coupon row is added.
	 */
	public int rowID;
	
	public TablePanel tblPnlDeliveryDiscount;
	
	/**
	 * Hidden by prepareDeliveryDiscountPanel for an empty or zero discount, which makes
	 * getHeaderUK skip the delivery discount row.
	 */
	public LabelControl lblDeliveryDiscount;

	public String isCouponPresent;

	/**
	 * Only passes the application and name to the base class; the panels and labels are created
	 * later by _GenericHeaderCreator_, so that must run before any other method here.
	 */
	public GenericHeaderCreator_(UIApplication application, String name)
	{
		super(application, name);
	}

	/**
	 * Runs the class-specific teardown before the base destroy, and rethrows any failure wrapped
	 * with the method name.
	 */
	public void destroy()
	{
		try {
			_D_GenericHeaderCreator_();
			super.destroy();
		} catch (Throwable t) {
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	/**
	 * Teardown hook for this class; it releases nothing and returns this so it can be chained.
	 */
	public GenericHeaderCreator_ _D_GenericHeaderCreator_()
	{
		return this;
		
	}


	/**
	 * Initializer that creates every panel and label through the application object, resets the
	 * coupon marker and row index, and returns this; the fill and header methods rely on these
	 * objects existing.
	 */
	public GenericHeaderCreator_ _GenericHeaderCreator_()
	{
		try {
			// The cast throws, and is rethrown wrapped, if the application is not a PrivoLor_.
			_PrivoLor = (PrivoLor_)this.getApplication();
			header = new TablePanel(this.getApplication(),"header");
			tblPnlItemTotal = new TablePanel(this.getApplication(),"tblPnlItemTotal");
			tblPnlCoupon = new TablePanel(this.getApplication(),"tblPnlCoupon");
			tblPnlSubTot = new TablePanel(this.getApplication(),"tblPnlSubTot");
			tblPnlGst = new TablePanel(this.getApplication(),"tblPnlGst");
			tblPnlTotPrice = new TablePanel(this.getApplication(),"tblPnlTotPrice");
			tblPnlDelivery = new TablePanel(this.getApplication(),"tblPnlDelivery");
			tblPnlDeliveryDiscount = new TablePanel(this.getApplication(),"tblPnlDeliveryDiscount");
			lblDeliveryDiscount =  new LabelControl(this.getApplication(),"lblDeliveryDiscount");
			lblItemTotalVal = new LabelControl(this.getApplication(), "lblItemTotalVal");
			lblSubTotalFinalVal = new LabelControl(this.getApplication(), "lblSubTotalFinalVal");
			lblCouponValue = new LabelControl(this.getApplication(), "lblCouponValue");
			lblCouponTitle = new LabelControl(this.getApplication(), "lblCouponTitle");
			lblGstValue = new LabelControl(this.getApplication(),"lblGstValue");
			lblTotalPrice = new LabelControl(this.getApplication(),"lblTotalPrice");
			lblDelivery = new LabelControl(this.getApplication(), "lblDelivery");
			isCouponPresent = "";
			rowID = 0;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("_GenericHeaderCreator_", t);
		}
		return this;
		
	}


	/**
	 * Builds a fresh four-column row showing the coupon caption and the given amount, with
	 * separator cells at both ends. The caption is the shared lblCouponTitle field, while the
	 * value is a new local label, so the field lblCouponValue is left unchanged.
	 */
	public TablePanel getCouponDetail(String couponName,String couponAmount)
	{
		try {
			new TablePanel(this.getApplication(), "tblPnlCouponDetails");
			LabelControl lblCouponValue = new LabelControl(this.getApplication(), "lblCouponValue");
			lblCouponValue.setText(couponAmount);
			_PrivoLor.utilFunc.formatLabelText(lblCouponTitle, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lblCouponValue, _PrivoLor.dellVisualStyle.fntCartDefaultTextSize, false, ApplicationColors.Orange);
			lblCouponTitle.setText(_PrivoLor.CartStrings.COUPON_NAME.getString());
			TablePanel TblCoupDetails = new TablePanel(this.getApplication(), "");
			// The widths 5, 65, 25 and 5 add up to 100, and the outer two columns hold only
			// separators as margins.
			TblCoupDetails.setColumnWidth(0, 2, 5);
			TblCoupDetails.setColumnWidth(1, 2, 65);
			TblCoupDetails.setColumnWidth(2, 2, 25);
			TblCoupDetails.setColumnWidth(3, 2, 5);
			// Example: an amount of -$5 passes both checks and yields separator, caption, value,
			// separator; -£0 fails the inner check, so the table comes back with no cells.
			if(!(StringUtils.equals(couponAmount, "")) && couponAmount != null)
			{
				if(!(StringUtils.equals(couponAmount, "-"+"$0")) && (!(StringUtils.equals(couponAmount, "-"+"£0"))))
				{
					TblCoupDetails.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
					TblCoupDetails.add(lblCouponTitle,"vfill=fill,halign=left");
					TblCoupDetails.add(lblCouponValue,"vfill=fill,halign=right");
					TblCoupDetails.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				}
			}
			return TblCoupDetails;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("getCouponDetail", t);
		}
		
	}

	/**
	 * Stacks the item total, then the coupon only when its title label is visible, then the total
	 * price; preparePanels must have run first so the panels hold content and the coupon
	 * visibility is set.
	 */
	public TablePanel getHeaderAUS()
	{
		try {
			header.add(tblPnlItemTotal, "hfill=fill,vfill=fill");
			// startNewRow returns the index of the new row, and setRowHeight sizes that row before
			// the next panel is added to it.
			header.setRowHeight(header.startNewRow(), 0, 0);
			if(lblCouponTitle.isVisible())
			{
				header.add(tblPnlCoupon, "hfill=fill,vfill=fill");
				header.setRowHeight(header.startNewRow(), 0, 0);
			}
			header.add(tblPnlTotPrice, "hfill=fill,vfill=fill");
			return header;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("getHeaderAUS", t);
		}
		
	}

	/**
	 * UK order is item total, optional coupon, delivery, optional delivery discount, then total
	 * price. Unlike getHeaderAUS, each row is started before its panel is added, and the discount
	 * row depends on prepareDeliveryDiscountPanel having run.
	 */
	public TablePanel getHeaderUK()
	{
		try {
			header.add(tblPnlItemTotal, "hfill=fill,vfill=fill");
			if(lblCouponTitle.isVisible())
			{
			    header.setRowHeight(header.startNewRow(), 0, 0);	
				header.add(tblPnlCoupon, "hfill=fill,vfill=fill");
			}	
			header.setRowHeight(header.startNewRow(), 0, 0);	
			header.add(tblPnlDelivery, "hfill=fill,vfill=fill");
			/* Delivery discount row, only when a discount applies */
			if(lblDeliveryDiscount.isVisible())
			{
				header.setRowHeight(header.startNewRow(), 0, 0);
				header.add(tblPnlDeliveryDiscount, "hfill=fill,vfill=fill");
			}
			
			header.setRowHeight(header.startNewRow(), 0, 0);
			header.add(tblPnlTotPrice, "hfill=fill,vfill=fill");
			return header;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("getHeaderUK", t);
		}
		
	}

	/**
	 * US order is item total, optional coupon, then subtotal, and no total price row is added
	 * here; the coupon row index is kept in rowID.
	 */
	public TablePanel getHeaderUS()
	{
		try {
			header.add(tblPnlItemTotal, "hfill=fill,vfill=fill");
			if(lblCouponTitle.isVisible())
			{
				rowID = header.startNewRow();
				header.add(tblPnlCoupon, "hfill=fill,vfill=fill");
			}
			
			// Row heights are not set in this layout, unlike in the AUS and UK layouts.
			header.startNewRow();
			header.add(tblPnlSubTot, "hfill=fill,vfill=fill");
			return header;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("getHeaderUS", t);
		}
	

	}

	/**
	 * Builds a new checkout price table on each call, independent of the shared panels: four
	 * columns with separators at the ends and a caption and value between them. Only the AUS and
	 * UK locales add rows; for any other locale the table is returned with its column widths and
	 * no rows.
	 */
	public TablePanel preparePanelsCheckout(
			String totalItems, 
			String couponValue, 
			String subTotalValue, 
			String deliveryValue, 
			String gstValue, 
			String totalPrice,
			String taxRate)
	{	
		try {
			// Flag held as a string; it becomes false when the coupon value counts as zero, and
			// only the UK branch reads it.
			String discountCheck = "true";
			TablePanel PricePanel = new TablePanel(getApplication(), "pricePanel");
			LabelControl lblItemTotal = new LabelControl(getApplication(), "lblItemTotal");
			LabelControl lblItemTotalVal = new LabelControl(getApplication(), "lblItemTotalVal");
			LabelControl lblCouponVal = new LabelControl(getApplication(), "lblCouponVal");
			LabelControl lblCoupons = new LabelControl(getApplication(), "lblCoupon");
			LabelControl lblSubTotalFinal = new LabelControl(getApplication(), "lblSubTotalFinal");
			LabelControl lblSubTotalFinalVal = new LabelControl(getApplication(), "lblSubTotalFinalVal");
			LabelControl lblDelivery = new LabelControl(getApplication(), "lblDelivery");
			LabelControl lblDeliveryVal = new LabelControl(getApplication(), "lblDeliveryVal");
			LabelControl lblGst = new LabelControl(getApplication(), "lblGst");
			LabelControl lblGstVal = new LabelControl(getApplication(), "lblGstVal");
			LabelControl lblTotalPrice = new LabelControl(getApplication(), "lblTotalPrice");
			LabelControl lblTotalPriceVal = new LabelControl(getApplication(), "lblTotalPriceVal");
			// The widths 5, 60, 30 and 5 add up to 100.
			PricePanel.setColumnWidth(0, 2, 5);
			PricePanel.setColumnWidth(1, 2, 60);
			PricePanel.setColumnWidth(2, 2, 30);
			PricePanel.setColumnWidth(3, 2, 5);
			PricePanel.setVGap(1);
			lblItemTotal.setText(_PrivoLor.CartStrings.LBL_CHECKOUT_ITEM_TOTAL.getString());
			lblCoupons.setText(_PrivoLor.CartStrings.LBL_CHECKOUT_COUPON.getString());
			lblSubTotalFinal.setText(_PrivoLor.CartStrings.SUBTOTAL.getString());
			lblDelivery.setText(_PrivoLor.CartStrings.LBL_CHECKOUT_DELIVERY.getString());
			lblGst.setText(_PrivoLor.CartStrings.LBL_CHECKOUT_GST.getString());
			lblTotalPrice.setText(_PrivoLor.CartStrings.LBL_TOTAL_PRICE.getString());
			_PrivoLor.utilFunc.formatLabelText(
					lblItemTotal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblItemTotalVal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblCoupons, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblCouponVal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					ApplicationColors.Orange);
			_PrivoLor.utilFunc.formatLabelText(
					lblSubTotalFinal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblSubTotalFinalVal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblDelivery, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblDeliveryVal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblGst, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblGstVal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblTotalPrice, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblTotalPriceVal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					ApplicationColors.Green);



			// Index of the row being sized; it is 0 for the first row because no row has been
			// started yet.
			int nr = 0;
			// Null is tested first, so the equals calls after it cannot throw. A coupon of "null",
			// -$0, -£0, 0 or empty hides both coupon labels; for example -£0 sets discountCheck to
			// false.
			if(couponValue == null || couponValue.equals("null") || couponValue.equals("-$0") || couponValue.equals("-£0") || couponValue.equals("0")
					|| couponValue.equals("") )
			{
				lblCoupons.setVisible(false);
				lblCouponVal.setVisible(false);
				discountCheck="false";
			}


			// AUS layout has four rows: item total, coupon, tax and total price, each framed by
			// separators. The coupon row is added even when its labels were hidden, so it stays
			// with invisible content. The tax caption shows taxRate instead of a fixed string.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				lblGst.setText(taxRate);
				lblItemTotalVal.setText(totalItems);
				lblCouponVal.setText(couponValue);
				lblSubTotalFinalVal.setText(subTotalValue);
				lblDeliveryVal.setText(deliveryValue);
				lblGstVal.setText(gstValue);
				lblTotalPriceVal.setText(totalPrice);
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.add(lblItemTotal, "halign=right,vfill=fill");
				PricePanel.add(lblItemTotalVal, "halign=right,vfill=fill");
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.setRowHeight(nr, 0, 0);
				// Each row is started, filled with four cells, then sized using the index returned
				// here.
				nr = PricePanel.startNewRow();
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.add(lblCoupons, "halign=right,vfill=fill");
				PricePanel.add(lblCouponVal, "halign=right,vfill=fill");
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.setRowHeight(nr, 0, 0);
				nr = PricePanel.startNewRow();
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.add(lblGst, "halign=right,vfill=fill");
				PricePanel.add(lblGstVal, "halign=right,vfill=fill");
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.setRowHeight(nr, 0, 0);
				nr = PricePanel.startNewRow();
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.add(lblTotalPrice, "halign=right,vfill=fill");
				PricePanel.add(lblTotalPriceVal, "halign=right,vfill=fill");
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.setRowHeight(nr, 0, 0);

			}
			// UK layout adds the item total first. Only when a coupon is present does it add a
			// spacer, a horizontal line and another spacer, each spanning all four columns,
			// followed by the coupon row.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
				lblItemTotalVal.setText(totalItems);
				lblCouponVal.setText(couponValue);
				//Item Total
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				PricePanel.add(lblItemTotal, "halign=left,vfill=fill");
				PricePanel.add(lblItemTotalVal, "halign=right,vfill=fill");
				PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
				// nr is still 0 at this point, so this call sizes the first row.
				PricePanel.setRowHeight(nr, 0, 0);
				//Coupon Section
				if(StringUtils.equals(discountCheck, "true"))
				{
					PricePanel.startNewRow();
					PricePanel.add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,colspan=4");
					PricePanel.startNewRow();
					PricePanel.add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill,colspan=4");
					PricePanel.startNewRow();
					PricePanel.add(_PrivoLor.utilFunc.addSpaceSeparator(10), "hfill=fill,vfill=fill,colspan=4");
					// Only the coupon row's index is kept for sizing; the spacer and line rows are
					// left unsized.
					nr = PricePanel.startNewRow();
					PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
					PricePanel.add(lblCoupons, "halign=left,vfill=fill");
					PricePanel.add(lblCouponVal, "halign=right,vfill=fill");
					PricePanel.add(new SeparatorControl(this.getApplication(),""), "hfill=fill,vfill=fill");
					PricePanel.setRowHeight(nr, 0, 0);
				}


			}
			return PricePanel;
		} catch (Throwable t) {
			throw new VScriptRuntimeException("preparePanelsCheckout", t);
		}
		
	}
	
	/**
	 * Fills the shared delivery discount panel with a caption and the given value, and hides both
	 * labels when the value counts as zero; getHeaderUK reads that visibility, so this must run
	 * before it.
	 */
	public void prepareDeliveryDiscountPanel(String deliveryDiscountVal)
	{
		try {
			 LabelControl lblDeliveryTitle = new LabelControl(this.getApplication(),"lblDeliveryTitle");
			 
			 // With the currency symbol S taken from LBL_DOLLAR, null, "null", empty, -S, S0, -S0,
			 // S0.0, -S0.0, S0.00 and -S0.00 all count as zero, while for example S0.50 stays
			 // visible. Null is checked first so the later equals calls cannot throw.
			 if(deliveryDiscountVal == null || deliveryDiscountVal.equals("null") || deliveryDiscountVal.equals("-"+_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0")||  deliveryDiscountVal.equals(_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0")||deliveryDiscountVal.equals("-"+_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0.00") 
	             ||  deliveryDiscountVal.equals(_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0.00") || deliveryDiscountVal.equals(_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0.0")
	             || deliveryDiscountVal.equals("-"+_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0.0") ||  deliveryDiscountVal.equals("")
	             || deliveryDiscountVal.equals("-"+_PrivoLor.OrderStrings.LBL_DOLLAR.getString()))           
	         {
	             lblDeliveryTitle.setVisible(false);
	             lblDeliveryDiscount.setVisible(false);
	         }
			 // Two columns of 65 and 35 with LEFT_MARGIN as the horizontal gap, the same layout
			 // used by the panels in preparePanels.
			 tblPnlDeliveryDiscount.setColumnWidth(0, 2, 65);
			 tblPnlDeliveryDiscount.setColumnWidth(1, 2,35);
			 tblPnlDeliveryDiscount.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			 
			 lblDeliveryTitle.setText(_PrivoLor.CartStrings.LBL_CART_DELIVERY_DISCOUNT.getString());
			 // The value is set even when the labels are hidden, so visibility alone decides
			 // whether the discount shows.
			 lblDeliveryDiscount.setText(deliveryDiscountVal);
			 
			 _PrivoLor.utilFunc.formatLabelText(
					 lblDeliveryTitle, 
		                _PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
		                false, 
		                Colors_.DellDark);
		        
			 _PrivoLor.utilFunc.formatLabelText(
					 lblDeliveryDiscount, 
		                _PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
		                false, 
		                ApplicationColors.Orange);
			 
			 // Adding to the shared panel means a second call appends a second caption and value
			 // pair.
			 tblPnlDeliveryDiscount.add(lblDeliveryTitle, "vfill=fill,halign=left");
			 tblPnlDeliveryDiscount.add(lblDeliveryDiscount, "vfill=fill,halign=right");
			 tblPnlDeliveryDiscount.setBackColor(ApplicationColors.WhiteSmoke);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("prepareDeliveryDiscountPanel", t);
		}
	}

	/**
	 * Fills the shared item total, coupon, delivery, subtotal, GST and total price panels in
	 * place. Each gets columns of 65 and 35, a LEFT_MARGIN gap, caption left, value right and a
	 * WhiteSmoke background. It must run after _GenericHeaderCreator_ and before the header
	 * methods, and because it adds to the shared panels, a second run doubles their contents.
	 */
	public void preparePanels(String itmlblVal,String cpnVal, String subtotalVal, String gstVal, String totalPriceVal,String textRate,String delVal)
	{
		try {
			// Same zero test as prepareDeliveryDiscountPanel, applied to the coupon; hiding
			// lblCouponTitle here is what removes the coupon row in all three header layouts.
			if(cpnVal == null || cpnVal.equals("null") || cpnVal.equals("-"+_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0")||  cpnVal.equals(_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0")||cpnVal.equals("-"+_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0.00") 
					||  cpnVal.equals(_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0.00") || cpnVal.equals(_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0.0")
					|| cpnVal.equals("-"+_PrivoLor.OrderStrings.LBL_DOLLAR.getString()+"0.0") ||  cpnVal.equals("")
					|| cpnVal.equals("-"+_PrivoLor.OrderStrings.LBL_DOLLAR.getString()))			
			{
				lblCouponValue.setVisible(false);
				lblCouponTitle.setVisible(false);
			}
			tblPnlDelivery.setColumnWidth(0, 2, 65);
			tblPnlDelivery.setColumnWidth(1, 2,35);
			tblPnlDelivery.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			//Delivery panel
			LabelControl lblDeliveryTitle = new LabelControl(this.getApplication(),"lblDeliveryTitle");
			lblDeliveryTitle.setText(_PrivoLor.CartStrings.LBL_SHIPPING_HANDLING.getString());
			lblDelivery.setText(delVal);
			_PrivoLor.utilFunc.formatLabelText(
					lblDeliveryTitle, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblDelivery, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			tblPnlDelivery.add(lblDeliveryTitle, "vfill=fill,halign=left");
			tblPnlDelivery.add(lblDelivery, "vfill=fill,halign=right");
			tblPnlDelivery.setBackColor(ApplicationColors.WhiteSmoke);

			//Item Total Panel
			tblPnlItemTotal.setColumnWidth(0, 2, 65);
			tblPnlItemTotal.setColumnWidth(1, 2,35);
			tblPnlItemTotal.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			LabelControl lblItemTotal = new LabelControl(this.getApplication(),"lblItemTotal");
			lblItemTotal.setText(_PrivoLor.CartStrings.LBL_ITEM_TOTAL.getString());
			// AUS replaces the item total caption with the checkout wording, while other locales
			// keep LBL_ITEM_TOTAL.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				lblItemTotal.setText(_PrivoLor.CartStrings.LBL_CHECKOUT_ITEM_TOTAL.getString());
			}
			_PrivoLor.utilFunc.formatLabelText(
					lblItemTotal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			lblItemTotalVal.setText(itmlblVal);
			// US shows the item total value in green, and other locales show it in the default
			// dark color.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
			{
				_PrivoLor.utilFunc.formatLabelText(
						lblItemTotalVal, 
						_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
						false, 
						ApplicationColors.Green);
			}
			else
			{
				_PrivoLor.utilFunc.formatLabelText(
						lblItemTotalVal, 
						_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
						false, 
						Colors_.DellDark);
			}
			tblPnlItemTotal.add(lblItemTotal, "valign=fill,halign=left");
			tblPnlItemTotal.add(lblItemTotalVal, "valign=fill,halign=right");
			tblPnlItemTotal.setBackColor(ApplicationColors.WhiteSmoke);

			//Coupon Section
			tblPnlCoupon.setColumnWidth(0, 2, 65);
			tblPnlCoupon.setColumnWidth(1, 2,35);
			tblPnlCoupon.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			lblCouponTitle.setText(_PrivoLor.CartStrings.LBL_COUPON.getString());
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
			{
				lblCouponTitle.setText(_PrivoLor.CartStrings.LBL_COUPON.getString());
			} 
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				lblCouponTitle.setText(_PrivoLor.CartStrings.LBL_COUPON.getString());
			}
			
			_PrivoLor.utilFunc.formatLabelText(
					lblCouponTitle, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblCouponValue, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					ApplicationColors.Orange);
			// The value is set even when the labels were hidden above, so visibility alone
			// controls whether the coupon shows.
			lblCouponValue.setText(cpnVal);
			tblPnlCoupon.add(lblCouponTitle,"vfill=fill,halign=left");
			tblPnlCoupon.add(lblCouponValue,"vfill=fill,halign=right");
			tblPnlCoupon.setBackColor(ApplicationColors.WhiteSmoke);

			//Sub total Final panel
			tblPnlSubTot.setColumnWidth(0, 2, 65);
			tblPnlSubTot.setColumnWidth(1, 2,35);
			tblPnlSubTot.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			LabelControl lblSubTotalFinal = new LabelControl(this.getApplication(),"lblSubTotalFinal");
			// UK and AUS use SUBTOTAL as the caption and every other locale uses LBL_SUBTOTAL;
			// only UK shows the subtotal value in green.
			if((_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))||(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)))
			{
				lblSubTotalFinal.setText(_PrivoLor.CartStrings.SUBTOTAL.getString());
			}else{
				lblSubTotalFinal.setText(_PrivoLor.CartStrings.LBL_SUBTOTAL.getString());
			}
			_PrivoLor.utilFunc.formatLabelText(
					lblSubTotalFinal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
				_PrivoLor.utilFunc.formatLabelText(
						lblSubTotalFinalVal, 
						_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
						false, 
						ApplicationColors.Green);
			}
			else
			{	
				_PrivoLor.utilFunc.formatLabelText(
						lblSubTotalFinalVal, 
						_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
						false, 
						Colors_.DellDark);
			}
			lblSubTotalFinalVal.setText(subtotalVal);
			tblPnlSubTot.add(lblSubTotalFinal, "valign=fill,halign=left");
			tblPnlSubTot.add(lblSubTotalFinalVal, "valign=fill,halign=right");
			tblPnlSubTot.setBackColor(ApplicationColors.WhiteSmoke);

			//GST Section
			tblPnlGst.setColumnWidth(0, 2, 65);
			tblPnlGst.setColumnWidth(1, 2,35);
			tblPnlGst.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			// Here the left label shows gstVal, and the right label, the shared lblGstValue, shows
			// textRate.
			LabelControl lblGstFinal = new LabelControl(this.getApplication(),"lblGstFinal");
			lblGstFinal.setText(gstVal);
			lblGstValue.setText(textRate);
			_PrivoLor.utilFunc.formatLabelText(
					lblGstFinal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(
					lblGstValue, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			lblGstValue.setText(textRate);
			tblPnlGst.add(lblGstFinal, "valign=fill,halign=left");
			tblPnlGst.add(lblGstValue, "valign=fill,halign=right");
			tblPnlGst.setBackColor(ApplicationColors.WhiteSmoke);

			//Total price Section
			tblPnlTotPrice.setColumnWidth(0, 2, 65);
			tblPnlTotPrice.setColumnWidth(1, 2,35);
			tblPnlTotPrice.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			LabelControl lblTotalPriceFinal = new LabelControl(this.getApplication(),"lblTotalPriceFinal");
			lblTotalPriceFinal.setText(_PrivoLor.CartStrings.TOTAL_PRICE_LBL.getString());
			_PrivoLor.utilFunc.formatLabelText(
					lblTotalPriceFinal, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					Colors_.DellDark);
			// The shared lblTotalPrice is colored green and receives totalPriceVal; it sits in the
			// right column of the first row.
			_PrivoLor.utilFunc.formatLabelText(
					lblTotalPrice, 
					_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,
					false, 
					ApplicationColors.Green);
			lblTotalPrice.setText(totalPriceVal);
			LabelControl lblItemPriceDescrip = new LabelControl(this.getApplication(),"lblItemPriceDescrip");
			// UK shows the VAT message and AUS the tax message under the total; for other locales
			// the label is added with no text set here.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
				lblItemPriceDescrip.setText(_PrivoLor.ProductStrings.LBL_VAT_MSG.getString());
			}

			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				lblItemPriceDescrip.setText(_PrivoLor.ProductStrings.LBL_TAXMSG.getString());
			}
			_PrivoLor.dellVisualStyle.setProductDescriptonGrayLabelProperties(lblItemPriceDescrip);
			tblPnlTotPrice.add(lblTotalPriceFinal, "valign=fill,halign=left");
			tblPnlTotPrice.add(lblTotalPrice, "valign=fill,halign=right");
			// Starts the second row of the total price panel, where the message spans both
			// columns.
			tblPnlTotPrice.startNewRow();
			tblPnlTotPrice.add(lblItemPriceDescrip,"halign=left,valign=fill,colspan=2");
			tblPnlTotPrice.setBackColor(ApplicationColors.WhiteSmoke);
		} catch (Throwable t) {
			throw new VScriptRuntimeException("preparePanels", t);
		}
	}
}
