/*
 * Builds the cart summary block of the UK guest checkout basket: a sub header, a divider line, one
 * row pairing a subtotal caption with the formatted subtotal amount, and a closing divider.
 * _BasketSummaryUK_() must be called after the constructor to create the child widgets and
 * register the panel as its own container listener. The framework's onCreate callback then routes
 * to BasketSummaryUK__onCreate, which styles, fills and lays out those widgets. The amount is read
 * from the first row of the application's cart summary data source.
 */
package PrivoLor.Kapow.Screens.Cart.GuestCheckout.UK.BasketSummaryUK;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.ApplicationColors;
import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class BasketSummaryUK_
  extends TablePanel
  implements ContainerListener 
{
  /**
   * Application object cast from getApplication(); it stays null until _BasketSummaryUK_() runs,
   * so that initializer must come before onCreate.
   */
  public PrivoLor_                               _PrivoLor;
  public BasketSummaryUK_(UIApplication _app, String name)
  {
    super(_app, name);
  }
  /**
   * The listener is removed before the base teardown so no container callbacks reach this panel
   * while it is being destroyed; any failure is rethrown wrapped with the method name.
   */
  public void destroy()
  {
    try {
      _D_BasketSummaryUK_();
      super.destroy();
    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("destroy", _caughtException);
    }
  }
  public  BasketSummaryUK_ _D_BasketSummaryUK_()
  {
    try {
      removeListener(this);
      return this;
    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("_D_BasketSummaryUK_", _caughtException);
    }
  }
  /**
   * The child widgets and the listener registration exist only after this returns; it returns this
   * so it can be chained onto the constructor call.
   */
  public  BasketSummaryUK_ _BasketSummaryUK_()
  {
    try {
      _PrivoLor = (PrivoLor_)getApplication();
      tblPnlSubHeader = new TablePanel(getApplication(), "tblPnlSubHeader");
      tblPnlTotalItemDesc = new TablePanel(getApplication(), "tblPnlTotalItemDesc");
      lblsubTotal = new LabelControl(getApplication(), "lblsubTotal");
      lblSubTotalVal = new LabelControl(getApplication(), "lblSubTotalVal");
      addListener(this);
      _I_TablePanel();
      return this;
    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("_BasketSummaryUK_", _caughtException);
    }
  }
  public DataRow                                    dtRowCartSummaryLoc  ;
  public TablePanel                                 tblPnlSubHeader      ;
  public TablePanel                                 tblPnlTotalItemDesc  ;
  public LabelControl                               lblsubTotal          ;
  public LabelControl                               lblSubTotalVal       ;

  public void BasketSummaryUK__onCreate(Container _sender)
  {
    try {
      // The field is replaced by the panel that addSubHeader builds for the localized cart summary
      // title.
      tblPnlSubHeader = _PrivoLor.utilFunc.addSubHeader(_PrivoLor.CartStrings.CART_SUMMARY.getString());
      tblPnlTotalItemDesc.setRowHeight(0, 0, 0);
    	// Both columns get identical arguments, so the caption column and the amount column are
    	// sized alike.
    	tblPnlTotalItemDesc.setColumnWidth(0, 2, 50);
    	tblPnlTotalItemDesc.setColumnWidth(1, 2, 50);
    	lblsubTotal.setText(_PrivoLor.CartStrings.LBL_AUTH_SUBTOTAL.getString());
    	_PrivoLor.utilFunc.formatLabelText(lblsubTotal, _PrivoLor.dellVisualStyle.fntDefaultTextSize, false,Colors_.DellDark);
    	_PrivoLor.utilFunc.formatLabelText(lblSubTotalVal, _PrivoLor.dellVisualStyle.fntDefaultTextSize, true, ApplicationColors.Green);
    	// Only the first summary row is read; when first() yields null, the value label is left
    	// without an amount.
    	dtRowCartSummaryLoc = _PrivoLor.dtRowGetCartSummary.first();
    	if(dtRowCartSummaryLoc != null)
    	{
        lblSubTotalVal.setText(_PrivoLor.utilFunc.formatAmount(dtRowCartSummaryLoc.getString("getCart_CartOut_response.subTotal")));
    	}
    	tblPnlTotalItemDesc.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
    	tblPnlTotalItemDesc.add(lblsubTotal, "halign=left,vfill=fill");
    	tblPnlTotalItemDesc.add(lblSubTotalVal, "halign=right,vfill=fill");
    	tblPnlTotalItemDesc.setBackColor(ApplicationColors.WhiteSmoke);
    	// Each startNewRow puts the next widget on its own row, giving from top to bottom: sub
    	// header, divider, caption and amount row, divider.
    	add(tblPnlSubHeader, "hfill=fill,vfill=fill");
    	startNewRow();
    	add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");
    	startNewRow();
    	add(tblPnlTotalItemDesc, "hfill=fill,valign=center");
    	startNewRow();
    	add(_PrivoLor.uiDesignFunctions.getHorizontalLineUnderHeader(), "hfill=fill,vfill=fill");

    }
    catch (Throwable _caughtException) {
      throw new VScriptRuntimeException("BasketSummaryUK__onCreate", _caughtException);
    }
  }

  public void applyVisualStyle(Widget _component, Stylizable _style)
  {
  }

  /**
   * The panel listens to its own container events, so this check keeps other containers' events
   * from rebuilding the layout.
   */
  public void onCreate(Container _sender)
  {
    if (_sender == this) {
      BasketSummaryUK__onCreate(_sender);
    }
  }

  public void onOpen(Container _sender)
  {
  }

  public void onClose(Container _sender)
  {
  }

  public void onDeactivate(Container _sender)
  {
  }

  public void onActivate(Container _sender)
  {
  }

};
