/*
 * Builds a cart summary panel that lays out tax, delivery, discount and total labels in nested
 * table panels. Setup has a fixed order: _UkTaxDiscountDetailTablePanel_ creates every child panel
 * and label and registers the panel as its own container listener. The later onCreate callback for
 * this panel then calls getTaxDetailPanel, which sets captions and styles, sizes columns, fills
 * the four-column taxChart row by row, puts it into paymetDetail and then fills rateChart and
 * couponChart. Only caption labels get text here; value labels such as lbl11 or lblItemTotalVal
 * only get styles. Each method rethrows any failure as a VScriptRuntimeException named after
 * itself.
 */
package PrivoLor.Kapow.Screens.Cart.UkTaxDiscountDetailTablePanel;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Acts both as the panel and as its own ContainerListener, so the lifecycle callbacks below fire
 * for this same object.
 */
public class UkTaxDiscountDetailTablePanel_ extends TablePanel implements ContainerListener
{
	public PrivoLor_ _PrivoLor;
	public TablePanel paymetDetail;
	public String couponOut;
	public TablePanel taxChart;
	public TablePanel rateChart;
	public TablePanel couponChart;
	public LabelControl lblItemTotal;
	public LabelControl lblTotalDiscount;
	public LabelControl lblItemTotalVal;
	public LabelControl lblTotalDiscountVal;
	public LabelControl lblTotalExVat;
	public LabelControl lblTotalExVat1;
	public LabelControl lblVatRate;
	public LabelControl lblVatRate1;
	public LabelControl lblTotalIncVat;
	public LabelControl lblTotalIncVat1;
	public LabelControl lblTotalPrice;
	public LabelControl lblTotalDeliveryCharge;
	public LabelControl lblTotalDeliveryCharge1;
	public TablePanel deliveryDiscount;
	public TablePanel taxExclRate;
	public TablePanel taxVatRate;
	public TablePanel taxInclRate;
	public TablePanel deliveryCharge;
	public LabelControl lblDeliveryDiscount;
	public LabelControl lblDeliveryDiscount1;
	public LabelControl lbl11;
	public LabelControl lbl12;
	public LabelControl lbl13;
	public LabelControl lbl31;
	public LabelControl lbl33;
	/**
	 * Holds the value returned by taxChart.startNewRow() for the delivery discount row; it stays 0
	 * until getTaxDetailPanel runs.
	 */
	public int rowId;
	public LabelControl lbl21;
	public LabelControl lbl22;
	public LabelControl lbl23;
	public LabelControl lbl41;
	public LabelControl lbl42;
	public LabelControl lbl43;
	
	/**
	 * Builds only the base panel. Every field stays null until _UkTaxDiscountDetailTablePanel_
	 * runs, so a layout built before that fails on the first null field.
	 */
	public UkTaxDiscountDetailTablePanel_(UIApplication application, String name)
	{
		super(application, name);
	}
	
	/**
	 * UkTaxDiscountDetailTablePanel__onCreate() [function]  
	 * @param container
	 */
	public void UkTaxDiscountDetailTablePanel__onCreate(Container container)
	{

		try
		{
			// The whole layout is built from this one call; any error comes back wrapped twice,
			// first under getTaxDetailPanel and then under this method's name.
			getTaxDetailPanel();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("UkTaxDiscountDetailTablePanel__onCreate", e);
		}
	}
	
	/**
	 * getCouponPanel() [sub]  
	 */
	public void  getCouponPanel()
	{

		try
		{
			
			// Caption goes on the left and value on the right; the 50/50 column widths come from
			// getTaxDetailPanel, which makes the only call to this method shown here. Each call
			// appends the pair again.
			couponChart.add(lblTotalDiscount , "halign=left,valign=center");
			couponChart.add(lblTotalDiscountVal, "halign=right,valign=center");
			couponChart.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("getCouponPanel", e);
		}
	} 

	/**
   * getRateDetailPanel() [sub]  
   */
  public void  getRateDetailPanel()
  {

  	try
  	{
    	// Same two-cell pattern as the coupon chart, for the item total caption and its value.
    	rateChart.add(lblItemTotal , "halign=left,valign=center");
    	rateChart.add(lblItemTotalVal, "halign=right,valign=center");
    	rateChart.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
  	}
  	catch (Throwable e)
  	{
  		throw new VScriptRuntimeException("getRateDetailPanel", e);
  	}
  }

	/**
	 * getTaxDetailPanel() [sub]  
	 */
	public void  getTaxDetailPanel()
	{

		try
		{
			// Captions come from the shared CartStrings. LBL_VAT is used both here and for
			// lblTotalIncVat1, as the second line of two different column headers.
			lblItemTotal.setText(_PrivoLor.CartStrings.LBL_ITEM_TOTAL.getString());
			lblTotalDiscount.setText(_PrivoLor.CartStrings.LBL_TOTAL_DISCOUNT.getString());
			lblTotalExVat.setText(_PrivoLor.CartStrings.LBL_EXCL_VAT.getString());
			lblTotalExVat1.setText(_PrivoLor.CartStrings.LBL_VAT.getString());
			lblVatRate.setText(_PrivoLor.CartStrings.LBL_VAT_NEW.getString());
			lblVatRate1.setText(_PrivoLor.CartStrings.LBL_VAT_RATE.getString());
			lblTotalIncVat.setText(_PrivoLor.CartStrings.LBL_INCL_VAT.getString());
			lblTotalIncVat1.setText(_PrivoLor.CartStrings.LBL_VAT.getString());
			lblTotalPrice.setText(_PrivoLor.CartStrings.TOTAL_PRICE_LBL.getString());
			lblTotalDeliveryCharge.setText(_PrivoLor.CartStrings.LBL_TOTAL_DELIVERY.getString());
			lblTotalDeliveryCharge1.setText(_PrivoLor.CartStrings.LBL_CHARGE.getString());
			lblDeliveryDiscount.setText(_PrivoLor.CartStrings.LBL_DELIVERY_DISCOUNT.getString());
			lblDeliveryDiscount1.setText(_PrivoLor.CartStrings.LBL_DELIVERY_DISCOUNT1.getString());
			// The two left-hand captions use the cart default size and dark color, while the six
			// header labels below use a fixed size of 14 and the light color.
			_PrivoLor.utilFunc.formatLabelText(lblItemTotal,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize ,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lblTotalDiscount,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark) ;
			_PrivoLor.utilFunc.formatLabelText(lblTotalExVat,14,false,Colors_.DellLight);
			_PrivoLor.utilFunc.formatLabelText(lblTotalExVat1,14,false,Colors_.DellLight);
			_PrivoLor.utilFunc.formatLabelText(lblVatRate,14,false,Colors_.DellLight);
			_PrivoLor.utilFunc.formatLabelText(lblVatRate1,14,false,Colors_.DellLight);
			_PrivoLor.utilFunc.formatLabelText(lblTotalIncVat,14,false,Colors_.DellLight);
			_PrivoLor.utilFunc.formatLabelText(lblTotalIncVat1,14,false,Colors_.DellLight);
			
			// The value cells of the first three data rows (lbl11–lbl13, lbl21–lbl23, lbl31 and
			// lbl33) share the default size and dark color.
			_PrivoLor.utilFunc.formatLabelText(lbl11,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lbl12,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lbl13,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lbl21,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lbl22,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lbl23,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lbl31,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lbl33,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,Colors_.DellDark);
			// Values in the delivery discount row (lbl41–lbl43) are drawn in orange so they stand
			// apart from the other rows.
			_PrivoLor.utilFunc.formatLabelText(lbl41,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,ApplicationColors.Orange);
			_PrivoLor.utilFunc.formatLabelText(lbl42,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,ApplicationColors.Orange);
			_PrivoLor.utilFunc.formatLabelText(lbl43,_PrivoLor.dellVisualStyle.fntCartDefaultTextSize,false,ApplicationColors.Orange);
			
			// Delivery and total-price captions get the small dim gray style instead of
			// formatLabelText.
			_PrivoLor.dellVisualStyle.extraSmallDimGrayLabelProperties(lblDeliveryDiscount);
			_PrivoLor.dellVisualStyle.extraSmallDimGrayLabelProperties(lblDeliveryDiscount1);
			_PrivoLor.dellVisualStyle.extraSmallDimGrayLabelProperties(lblTotalDeliveryCharge);
			_PrivoLor.dellVisualStyle.extraSmallDimGrayLabelProperties(lblTotalDeliveryCharge1);
			_PrivoLor.dellVisualStyle.extraSmallDimGrayLabelProperties(lblTotalPrice);
			
			// This runs after lbl33 was formatted dark above, so the green color wins; moving it
			// earlier would lose it.
			lbl33.setForeColor(ApplicationColors.Green);
			// lblTotalDiscountVal is never passed to formatLabelText; only its color is set here.
			lblTotalDiscountVal.setForeColor(ApplicationColors.Orange);
	
			//sets the width of columns in rate chart
			rateChart.setColumnWidth(0, 2, 50); 
			// Two columns at 50 each make the rate chart split evenly; the middle argument 2 is
			// the same in every setColumnWidth call in this file.
			rateChart.setColumnWidth(1, 2, 50);
			
			//sets the width of columns in coupon chart
			couponChart.setColumnWidth(0, 2, 50);  
			couponChart.setColumnWidth(1, 2, 50); 
			
			//sets the width of columns in tax chart
			if(_PrivoLor.utilFunc.isHDDevice())
			{
				// HD widths: 18 + 25 + 22 + 25 = 90 across the four tax columns.
				taxChart.setColumnWidth(0, 2, 18);  
				taxChart.setColumnWidth(1, 2, 25); 
				taxChart.setColumnWidth(2, 2, 22);  
				taxChart.setColumnWidth(3, 2, 25); 
			}
			else
			{
				// Other widths: 20 + 25 + 17 + 28 = 90, giving the row captions and the
				// included-VAT column more room.
				taxChart.setColumnWidth(0, 2, 20);  
				taxChart.setColumnWidth(1, 2, 25); 
				taxChart.setColumnWidth(2, 2, 17);  
				taxChart.setColumnWidth(3, 2, 28);
			}
			
			// Checked after the HD branch, so on a matching device model these widths (18 + 24 +
			// 21 + 27 = 90) replace whichever set was just applied.
			if(StringUtils.equals(_PrivoLor.deviceModel,_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE))
	  	{
				taxChart.setColumnWidth(0, 2, 18);  
				taxChart.setColumnWidth(1, 2, 24); 
				taxChart.setColumnWidth(2, 2, 21);  
				taxChart.setColumnWidth(3, 2, 27); 
	  	}
			
			// Each header is a two-row cell: the first line sits at the bottom and the second at
			// the top, so the two lines meet in the middle.
			taxExclRate.add(lblTotalExVat ,"halign=right,valign=bottom");
			taxExclRate.startNewRow();
			taxExclRate.add(lblTotalExVat1,"halign=right,valign=top");
		
			taxVatRate.add(lblVatRate ,"halign=right,valign=bottom");
			taxVatRate.startNewRow();
			taxVatRate.add(lblVatRate1,"halign=right,valign=top");
		
			taxInclRate.add(lblTotalIncVat ,"halign=right,valign=bottom");
			taxInclRate.startNewRow();
			taxInclRate.add(lblTotalIncVat1,"halign=right,valign=top");
		
			// Delivery captions use the same two-line stacking but are left-aligned, because they
			// sit in the caption column.
			deliveryCharge.add(lblTotalDeliveryCharge ,"halign=left,valign=bottom");
			deliveryCharge.startNewRow();
			deliveryCharge.add(lblTotalDeliveryCharge1,"halign=left,valign=top");
		
			deliveryDiscount.add(lblDeliveryDiscount ,"halign=left,valign=bottom");
			deliveryDiscount.startNewRow();
			deliveryDiscount.add(lblDeliveryDiscount1,"halign=left,valign=top");
		
			// Header row: column 0 gets an empty separator so the three rate headers line up over
			// columns 1–3.
			taxChart.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill") ;
			taxChart.add(taxExclRate ,"halign=right,vfill=fill");
			taxChart.add(taxVatRate ,"halign=right,vfill=fill");
			taxChart.add(taxInclRate ,"halign=right,vfill=fill");
			taxChart.startNewRow();
			// Spacer rows span all four columns (colspan=4), so they never shift the cells of the
			// next row.
			taxChart.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill,colspan=4");
			taxChart.startNewRow();
			// First data row: like the header, it has no caption, only an empty separator in
			// column 0.
			taxChart.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill") ;
			taxChart.add(lbl11,"halign=right,valign=center");
			taxChart.add(lbl12,"halign=right,valign=center");
			taxChart.add(lbl13,"halign=right,valign=center");
		
			taxChart.startNewRow();
			taxChart.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill,colspan=4");
			taxChart.startNewRow();
			// Delivery charge row: the caption panel fills column 0 and lbl21–lbl23 fill the three
			// value columns.
			taxChart.add(deliveryCharge, "hfill=fill,vfill=fill");
			taxChart.add(lbl21, "halign=right,valign=center");
			taxChart.add(lbl22, "halign=right,valign=center");
			taxChart.add(lbl23, "halign=right,valign=center");
		
			taxChart.startNewRow();
			taxChart.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill,colspan=4");
			// startNewRow returns a value that is kept in rowId; the row started here holds the
			// delivery discount caption and lbl41–lbl43.
			rowId = taxChart.startNewRow();
			taxChart.add(deliveryDiscount,"hfill=fill,vfill=fill");
			taxChart.add(lbl41,"halign=right,valign=center");
			taxChart.add(lbl42,"halign=right,valign=center");
			taxChart.add(lbl43,"halign=right,valign=center");
		
			taxChart.startNewRow();
			taxChart.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill,colspan=4");
			taxChart.startNewRow();
			// Total row has values only in columns 1 and 3; column 2 is filled by an empty
			// separator so lbl33 still lands under the included-VAT header.
			taxChart.add(lblTotalPrice,"halign=left,valign=bottom");
			taxChart.add(lbl31,"halign=right,valign=center");
			taxChart.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill") ;
			taxChart.add(lbl33,"halign=right,valign=center");
			
			taxChart.startNewRow();
			// A taller 10-unit spacer closes the tax chart, against 5 units between the other
			// rows.
			taxChart.add(_PrivoLor.utilFunc.addSpaceSeparator(10),"hfill=fill,vfill=fill,colspan=4");
			// paymetDetail holds the tax chart in one column set to 100.
			paymetDetail.add(taxChart,"hfill=fill,vfill=fill");
			paymetDetail.setBackColor(ApplicationColors.WhiteSmoke);
			paymetDetail.setColumnWidth(0, 2, 100); 
			paymetDetail.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
	    // These run last, after the rate and coupon column widths were set above.
	    getRateDetailPanel();	    
	    getCouponPanel();
		}
		catch (Throwable e)
		{
			// A failure inside getRateDetailPanel or getCouponPanel reaches here already wrapped,
			// and gets wrapped again under this name.
			throw new VScriptRuntimeException("getTaxDetailPanel", e);
		}
	} 
	
	/**
	 * getSpace() [GeneratedFunction]  
	 */
	public SeparatorControl getSpace()
	{

		try
		{
			// Each call builds a new transparent separator 7 units high, so the result can be
			// added in several places without reusing one instance.
			SeparatorControl sep; 
			sep = new SeparatorControl(getApplication(),"sep");
			sep.setBackColor(ApplicationColors.Transparent);
			sep.setForeColor(ApplicationColors.Transparent);
			sep.setHeight(7);
			return sep;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("getSpace", e);
		}
	} 
	
	@Override
	public void onOpen(Container container)
	{}

	@Override
	public void onClose(Container container)
	{}

	@Override
	public void onCreate(Container container)
	{
		// The listener may be notified for other containers; only this panel's own creation builds
		// the layout, once per create event.
		if (container == this)
		  UkTaxDiscountDetailTablePanel__onCreate(container);
	}

	@Override
	public void onDeactivate(Container container)
	{}

	@Override
	public void onActivate(Container container)
	{}
	
	@Override
  public void applyVisualStyle(Widget widget, Stylizable stylizable)
  {
  }

  @Override
  public void destroy()
  {
    try
    {
      // Listener removal runs first, then the base teardown; an error in either is wrapped under
      // destroy.
      _D_UkTaxDiscountDetailTablePanel_();
      super.destroy();
    }
    catch (Throwable e)
    {
      throw new VScriptRuntimeException("destroy",e);
    }
  }
  
  public UkTaxDiscountDetailTablePanel_ _D_UkTaxDiscountDetailTablePanel_()
  {
    try
    {
      // Undoes the addListener(this) made during initialization and returns this panel.
      removeListener(this);
      return this;
    }
    catch (Throwable e)
    {
      throw new VScriptRuntimeException("_D_UkTaxDiscountDetailTablePanel_",e);
    }
  }
	
  public UkTaxDiscountDetailTablePanel_ _UkTaxDiscountDetailTablePanel_()
  {
    try
    {
      // getApplication() must be a PrivoLor_. Otherwise the cast fails, and the error comes out
      // wrapped in a VScriptRuntimeException.
      _PrivoLor = (PrivoLor_)getApplication();
      // Each child is created with the application and a name equal to its field name.
      paymetDetail = new TablePanel(getApplication(),"paymetDetail");
      // couponOut starts as an empty string rather than null.
      couponOut = "";
      taxChart = new TablePanel(getApplication(),"taxChart");
      rateChart = new TablePanel(getApplication(),"rateChart");
      couponChart = new TablePanel(getApplication(),"couponChart");
      taxExclRate = new TablePanel(getApplication(),"taxExclRate");
      taxVatRate = new TablePanel(getApplication(),"taxVatRate");
      taxInclRate = new TablePanel(getApplication(),"taxInclRate");
      deliveryCharge = new TablePanel(getApplication(),"deliveryCharge");
      deliveryDiscount = new TablePanel(getApplication(),"deliveryDiscount");
      lblDeliveryDiscount = new LabelControl(getApplication(),"lblDeliveryDiscount");
      lblDeliveryDiscount1 = new LabelControl(getApplication(),"lblDeliveryDiscount1");
      lblItemTotal = new LabelControl(getApplication(),"lblItemTotal");
      lblTotalDiscount = new LabelControl(getApplication(),"lblTotalDiscount");
      lblItemTotalVal = new LabelControl(getApplication(),"lblItemTotalVal");
      lblTotalDiscountVal = new LabelControl(getApplication(),"lblTotalDiscountVal");
      lblTotalExVat = new LabelControl(getApplication(),"lblTotalExVat");
      lblTotalExVat1 = new LabelControl(getApplication(),"lblTotalExVat1");
      lblVatRate = new LabelControl(getApplication(),"lblVatRate");
      lblVatRate1 = new LabelControl(getApplication(),"lblVatRate1");
      lblTotalIncVat = new LabelControl(getApplication(),"lblTotalIncVat");
      lblTotalIncVat1 = new LabelControl(getApplication(),"lblTotalIncVat1");
      lblTotalPrice = new LabelControl(getApplication(),"lblTotalPrice");
      lblTotalDeliveryCharge = new LabelControl(getApplication(),"lblTotalDeliveryCharge");
      lblTotalDeliveryCharge1 = new LabelControl(getApplication(),"lblTotalDeliveryCharge1");
      lbl11 = new LabelControl(getApplication(),"lbl11");
      lbl12 = new LabelControl(getApplication(),"lbl12");
      lbl13 = new LabelControl(getApplication(),"lbl13");
      lbl21 = new LabelControl(getApplication(),"lbl21");
      lbl22 = new LabelControl(getApplication(),"lbl22");
      lbl23 = new LabelControl(getApplication(),"lbl23");
      lbl31 = new LabelControl(getApplication(),"lbl31");
      lbl33 = new LabelControl(getApplication(),"lbl33");
      lbl41 = new LabelControl(getApplication(),"lbl41");
      lbl42 = new LabelControl(getApplication(),"lbl42");
      lbl43 = new LabelControl(getApplication(),"lbl43");
      // rowId is reset here and only takes a real value when getTaxDetailPanel adds the delivery
      // discount row.
      rowId = 0;
      // Registering itself is what later routes onCreate back into
      // UkTaxDiscountDetailTablePanel__onCreate; without it the layout is never built.
      addListener(this);
      // Runs only after every field above is assigned.
      _I_TablePanel();
      // Returns this panel so the call can be chained after the constructor.
      return this;
    }
    catch (Throwable e)
    {
      throw new VScriptRuntimeException("_UkTaxDiscountDetailTablePanel_",e);
    }
  }
}
