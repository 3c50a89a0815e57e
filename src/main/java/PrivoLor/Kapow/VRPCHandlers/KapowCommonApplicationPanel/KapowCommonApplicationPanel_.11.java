package PrivoLor.Kapow.VRPCHandlers.KapowCommonApplicationPanel;
import PrivoLor.PrivoLor_;
import PrivoLor.Kapow.Screens.Cart.UkTaxDiscountDetailTablePanel.UkTaxDiscountDetailTablePanel_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.panel.VerticalPanel;
import com.telrebex.clientvdsc.application.error.ApplicationError;
import com.telrebex.clientvdsc.application.services.ApplicationService;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

// VRPC callback handlers that update the application screens after system details,
// user contact address and guest user checkout requests.
public class KapowCommonApplicationPanel_
extends VerticalPanel
implements VRPCDataRequestListener, ContainerListener, MessageBoxListener
{
 public PrivoLor_ _PrivoLor;

  public MessageBox kapowAccountCreateMsgBox;

  /**
   * Releases the wait cursor before handing the bounce on, so the screen is not left busy.
   */
  public void vrpcGetSystemDetails_onRequestBounced(VRPCRequest request, int cause)
 {
  try
  {
 _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
 _PrivoLor.appCommPanel.handleVrpcRequestBounced(request,cause);
 }
  catch (Throwable t)
  {
   // Any failure is rethrown wrapped with the handler name, to show which callback broke.
   throw new VScriptRuntimeException("vrpcGetSystemDetails_onRequestBounced", t);
  }
 }

  /**
   * Clears the wait cursor, then shows the generic service error for this service type.
   */
  public void vrpcGetSystemDetails_onRequestFailed(VRPCRequest request, String err)
 {
  try
  {
_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGetSystemDetails_onRequestFailed", t);
  }
 }

  /**
   * Starts the wait cursor, which the bounced and failed callbacks release.
   */
  public void vrpcGetSystemDetails_onRequestSent(VRPCRequest request)
 {
  try
  {
 _PrivoLor.appCommPanel.handleWaitCursorOnRequestSent();
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGetSystemDetails_onRequestSent", t);
  }
 }

  public void vrpcGetUserContactAddress_onReplyReceived(VRPCRequest request)
 {
  try
  {
// Only the first address row is used. Binding happens only while the subscribe screen exists and
// is valid.
_PrivoLor.dtUserContactAddress=_PrivoLor.vrpcGetUserContactAddress.getAddress_response.getRowSet().first();
if(_PrivoLor.dtUserContactAddress!= null)
{
   if ((_PrivoLor.scrAcntSubscribeTo != null) && (_PrivoLor.scrAcntSubscribeTo.isValid() == true))
  {
    _PrivoLor.scrAcntSubscribeTo.bindPostalAddress();
  }
}
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGetUserContactAddress_onReplyReceived", t);
  }
 }

  /**
   * Clears the wait cursor before showing the shared error message.
   */
  public void vrpcGuestUserCheckout_onError(ApplicationService source, ApplicationError error)
 {
  try
  {
_PrivoLor.appCommPanel.handleWaitCursorOnCallBack();
_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);
 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGuestUserCheckout_onError", t);
  }
 }

  public void vrpcGuestUserCheckout_onReplyReceived(VRPCRequest request)
 {
  try
  {
 // Amounts start empty, so labels get empty text when the reply has no details row.
 String shipToAddress = "";
 String subTotal = "";
 String totalDiscounts ="";
 String shippingAndHandling = "";
 String shippingAndHandlingDiscount = "";
 String tax = "";
 String totalPrice = "";
 String billToAddress = "";
 // Stays "-$0" when the reply has no coupon row.
 String couponOutAmount = "-$0";
 String paymentInfo= "";
 String ecoFee = "";
 String subTotalWithDeliveryWithoutTax = "";
 String deliveryDiscount = "";
 String deliveryDiscountWithTax="";
 String subTotalWithTax = "";
 String shippingAndHandlingWithTax = "";
 String taxRate = "";
 String totalStartingPrice = "";

 // A new list each reply, so items from an earlier checkout never carry over.
 _PrivoLor.arrGuestUserCheckoutItems=new MutableDataRowList();

 // Set before the status is read, so failed replies also mark this checkout kind.
 _PrivoLor.guestOrUserCheckOut=1;
 _PrivoLor.dtRowGuestUserCheckoutStatus = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_Status_response.getRowSet();
 DataRow dtRowGuestCheckOutStatusLoc = _PrivoLor.dtRowGuestUserCheckoutStatus.first();
 if(dtRowGuestCheckOutStatusLoc!= null)
 {
   String statusMessage = dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckOutStatus");
   // When this check fails, no screen or message is shown, but the wait cursor is still released
   // below.
   if(checkSessionExist(statusMessage))
   {
     // Status comparisons ignore case, e.g. "success" and "SUCCESS" match alike.
     if(statusMessage.toUpperCase().equals((_PrivoLor.CartStrings.KAPOW_CREATE_ACCOUNT_FAIL.getString()).toUpperCase()))
     {
       if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckoutStatusDetails")))
       {
         // errorDismissFlag suppresses this message exactly once: when it is set, no box is shown
         // and the flag is cleared, so the next failure reply shows the box again.
         if(!_PrivoLor.errorDismissFlag)
         {
           // The box is kept in a field, not discarded, so dismisskapowAccountCreateMsgBox can
           // reach it later in the same reply.
           kapowAccountCreateMsgBox=_PrivoLor.comnFunc.getMessageBoxForInfo(kapowAccountCreateMsgBox,0,true,statusMessage,dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckoutStatusDetails"),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
         }
         else
         {
           _PrivoLor.errorDismissFlag=false;
         }
       }
       else
       {
         if(!_PrivoLor.errorDismissFlag)
         {
           kapowAccountCreateMsgBox=_PrivoLor.comnFunc.getMessageBoxForInfo(kapowAccountCreateMsgBox,0,true,null,statusMessage,_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
         }
         else
         {
           _PrivoLor.errorDismissFlag=false;
         }
       }
       // Resetting the status to the success text lets checkout go on to the review or user
       // checkout screen even though account creation failed, after the failure message has been
       // shown.
       statusMessage = _PrivoLor.CartStrings.KAPOW_SUCCESS.getString();
     }

     if(statusMessage.toUpperCase().equals((_PrivoLor.CartStrings.KAPOW_SUCCESS.getString()).toUpperCase()))
  {
     _PrivoLor.dtRowGuestUserCheckoutCoupon = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_CouponOut_response.getRowSet();
     _PrivoLor.dtRowGuestUserCheckoutDetails = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_CheckoutOut_response.getRowSet();
     _PrivoLor.dtRowGuestUserCheckoutLineItem = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_CartLineItemOut_response.getRowSet();
     _PrivoLor.dtRowGuestUserStatusResponse = _PrivoLor.vrpcGuestUserCheckout.guestUserCheckout_Status_response.getRowSet();

     DataRow dtRowCoupon =_PrivoLor.dtRowGuestUserCheckoutCoupon.first();
     DataRow dtRowDetails =_PrivoLor.dtRowGuestUserCheckoutDetails.first();
     DataRow dtRowLineItem = _PrivoLor.dtRowGuestUserCheckoutLineItem.first();
     DataRow dtRowStatus = _PrivoLor.dtRowGuestUserStatusResponse.first();
     _PrivoLor.isCartItem = false;
     // Walks every line item row with first and next; an empty row set leaves the list empty.
     while(dtRowLineItem!= null)
     {
     //Fill the arrGuestUserCheckoutItems - Mutable Data row List
       _PrivoLor.arrGuestUserCheckoutItems.addItem(dtRowLineItem);
       dtRowLineItem = _PrivoLor.dtRowGuestUserCheckoutLineItem.next();
     }
     if(dtRowDetails != null)
     {
       shipToAddress = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.shipToAddress");
       subTotal = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.subTotal");
       totalDiscounts = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalDiscounts");
       String subTotalAfterDiscounts = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.subTotalAfterDiscounts");
       shippingAndHandling = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.shippingAndHandling");
       shippingAndHandlingDiscount = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.shippingAndHandlingDiscount");
       tax = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.tax");
       totalPrice = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalPrice");
       String estimatedDeliveryDate = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.estimatedDeliveryDate");
       billToAddress = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.billToAddress");
       paymentInfo= dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.billingInfo");
       ecoFee = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.ecoFee");
       String totalItems = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalItems");
       totalStartingPrice = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.totalStartingPrice");
       subTotalWithTax = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.subTotalWithTax");
       shippingAndHandlingWithTax = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.deliveryWithTax");
       taxRate = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.taxRate");
       subTotalWithDeliveryWithoutTax = dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.subTotalWithDeliveryWithoutTax");
       deliveryDiscount = _PrivoLor.utilFunc.NullString(dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.deliveryDiscount"));
       deliveryDiscountWithTax = _PrivoLor.utilFunc.NullString(dtRowDetails.getString("guestUserCheckout_CheckoutOut_response.deliveryDiscountWithTax"));
     }
    if(dtRowCoupon != null)
    {
      String couponOutText = _PrivoLor.utilFunc.NullString(dtRowCoupon.getString("guestUserCheckout_CouponOut_response.couponOutText"));
      couponOutAmount = _PrivoLor.utilFunc.NullString(dtRowCoupon.getString("guestUserCheckout_CouponOut_response.couponOutAmount"));
      // A zero or empty coupon is rewritten to the locale's zero form, such as "-£0" for UK and
      // "-$0" otherwise, so the coupon test below treats it as no coupon.
      if(couponOutAmount.equals("0") || couponOutAmount.equals("")){
        if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){
          couponOutAmount="-\u00a30";
        }
        else{
          couponOutAmount="-$0";
        }
      }
    }
    String accountOpenFlag  = "false";
    if(dtRowStatus != null)
    {
      accountOpenFlag = dtRowStatus.getString("guestUserCheckout_Status_response.createAccountRequested");
    }
    // Any returned value other than "false" marks an account as required, and the default "false"
    // is kept when there is no status row.
    if(!(StringUtils.equals(accountOpenFlag, "false")))
    {
      _PrivoLor.guestAccountRequired = true;
    }
  // This tests the shared field, so a true value already set elsewhere also takes the account
  // branch.
  if(!_PrivoLor.guestAccountRequired)
  {
    dismisskapowAccountCreateMsgBox();

      _PrivoLor.scrFunctions.getCartOrderReviewSubmitScreen();
    if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK)){

      // UK shows tax-inclusive subtotal and delivery and passes an empty tax. AUS below passes the
      // tax-exclusive figures plus tax.
      _PrivoLor.scrCartOrderReviewSubmit.generateHeader(totalStartingPrice, totalDiscounts, subTotalWithTax, shippingAndHandlingWithTax, "", totalPrice, taxRate);
      UkTaxDiscountDetailTablePanel_ ukTaxDetails = new UkTaxDiscountDetailTablePanel_(getApplication(), "ukTaxDetails")._UkTaxDiscountDetailTablePanel_();
      ukTaxDetails.lbl11.setText(subTotal);
      ukTaxDetails.lbl12.setText(taxRate);
      ukTaxDetails.lbl13.setText(subTotalWithTax);
      ukTaxDetails.lbl21.setText(shippingAndHandling);
      ukTaxDetails.lbl22.setText(taxRate);
      ukTaxDetails.lbl23.setText(shippingAndHandlingWithTax);
      ukTaxDetails.lbl31.setText(subTotalWithDeliveryWithoutTax);
      ukTaxDetails.lbl33.setText(totalPrice);
      // The delivery discount row is filled only when the tax-inclusive discount is neither empty
      // nor the literal text "null".
      if(!StringUtils.equals(deliveryDiscountWithTax, "") && !deliveryDiscountWithTax.equals("null"))
      {
        ukTaxDetails.lbl42.setText(taxRate);
        ukTaxDetails.lbl41.setText(deliveryDiscount);
        ukTaxDetails.lbl43.setText(deliveryDiscountWithTax);
      }
      else{
        ukTaxDetails.taxChart.setRowHeight(ukTaxDetails.rowId, 2, 0); // height becomes zero & invisible when there are no values.
      }
      ukTaxDetails.layout();
      _PrivoLor.scrCartOrderReviewSubmit.ukTaxDetails = ukTaxDetails.paymetDetail; //passing the table to the review screen.
    }
      if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
    {
      _PrivoLor.scrCartOrderReviewSubmit.generateHeader(totalStartingPrice, totalDiscounts, subTotal, shippingAndHandling, tax, totalPrice, taxRate);
    }
      // The coupon line is added only for US, and only when the amount is none of the empty or
      // zero forms, with or without a currency sign.
      if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US) &&!StringUtils.equals(couponOutAmount, "")&&!StringUtils.equals(couponOutAmount, "0")
          &&!StringUtils.equals(couponOutAmount, "-$0")&&!StringUtils.equals(couponOutAmount, "-\u00a30")
          &&!StringUtils.equals(couponOutAmount, "-\u00a3")&&!StringUtils.equals(couponOutAmount, "-$"))
    {
           _PrivoLor.scrCartOrderReviewSubmit.generateCoupon("", couponOutAmount);
    }

    _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderReviewSubmit,0);

    _PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscountVal.setText(shippingAndHandlingDiscount);
    _PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscountVal.setText(totalDiscounts);
    _PrivoLor.scrCartOrderReviewSubmit.lblItemTotal.setText(totalPrice);
    _PrivoLor.scrCartOrderReviewSubmit.lblSubTotal.setText(subTotal);
    _PrivoLor.scrCartOrderReviewSubmit.lblShipHandling.setText(shippingAndHandling);
    _PrivoLor.scrCartOrderReviewSubmit.lblTax.setText(tax);
    _PrivoLor.scrCartOrderReviewSubmit.lblTotalPrice.setText(totalPrice);
    _PrivoLor.scrCartOrderReviewSubmit.lblCouponValue.setText(_PrivoLor.utilFunc.formatAmount(couponOutAmount));

    _PrivoLor.scrCartOrderReviewSubmit.lblShipToAddr.setText(shipToAddress);
    _PrivoLor.scrCartOrderReviewSubmit.lblBillToAddr.setText(billToAddress);
    _PrivoLor.scrCartOrderReviewSubmit.lblPayInfoData.setText(paymentInfo);
    _PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeVal.setText(ecoFee);

    _PrivoLor.scrCartOrderReviewSubmit.layout();
    if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
    {
      // On US only, eco fee and discount rows are hidden when the value is null, "null", "", "0"
      // or "-$0".
      if (ecoFee == null || ecoFee.equals("null") || ecoFee.equals("-$0") || ecoFee.equals("0") || ecoFee.equals(""))
      {
       _PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeTitle.setVisible(false);
       _PrivoLor.scrCartOrderReviewSubmit.lblEcoFeeVal.setVisible(false);
      }
      if(totalDiscounts == null || totalDiscounts.equals("null") || totalDiscounts.equals("-$0") || totalDiscounts.equals("0") || totalDiscounts.equals(""))
      {
        _PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscount.setVisible(false);
        _PrivoLor.scrCartOrderReviewSubmit.lblTotalDiscountVal.setVisible(false);
      }
      if(shippingAndHandlingDiscount == null || shippingAndHandlingDiscount.equals("null") || shippingAndHandlingDiscount.equals("-$0") || shippingAndHandlingDiscount.equals("0") || shippingAndHandlingDiscount.equals(""))
      {
       _PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscount.setVisible(false);
       _PrivoLor.scrCartOrderReviewSubmit.lblShipHandlingDiscountVal.setVisible(false);
      }
    }
   }

   else
   {
       // On this path the guest counts as logged in, and the user checkout screen replaces the
       // order review.
       _PrivoLor.isUserLoggedIn = true;
       _PrivoLor.defaultLoginFromGuest=true;

     _PrivoLor.scrFunctions.getCartOrderUserChkOutScreen();

     _PrivoLor.scrFunctions.pushScreenTitleBar(_PrivoLor.scrCartOrderUserChkOut,0);
     // Closes the secure login screen only while it is still open and valid.
     if(_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()){
      _PrivoLor.scrCartSecureLogin.close();
     }
  if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS)){
    // A match for "AMEX" anywhere in the payment text hides the bank fields.
    int bankFlag = paymentInfo.indexOf("AMEX");
    if(bankFlag > -1)
    {
          _PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setVisible(false);
          _PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setText("AMEX");
       _PrivoLor.scrCartOrderUserChkOut.lblBank1.setVisible(false);
       _PrivoLor.scrCartOrderUserChkOut.lblBank2.setVisible(false);
    }
   }

  _PrivoLor.scrCartOrderUserChkOut.lblShipInfo.setText(shipToAddress);
  _PrivoLor.scrCartOrderUserChkOut.lblBillInfo.setText(billToAddress);
  _PrivoLor.scrCartOrderUserChkOut.lblPaymentInfo.setText(paymentInfo);
  // The bank name and security code come from the request object. These fields are then hidden
  // whatever the locale or card.
  _PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setText(_PrivoLor.vrpcGuestUserCheckout.bankName);
  _PrivoLor.scrCartOrderUserChkOut.txtBankInstitutionName.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.lblBank1.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.lblBank2.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.txtSecCode.setText(_PrivoLor.vrpcGuestUserCheckout.secCode);
  _PrivoLor.scrCartOrderUserChkOut.lblSecCode.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.lblSecCode1.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.txtSecCode.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.secCode1.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.secCode2.setVisible(false);
  _PrivoLor.scrCartOrderUserChkOut.secCode3.setVisible(false);

   }
  // Cleared after either branch, so the account requirement applies only to this reply.
  _PrivoLor.guestAccountRequired = false;

    }

    else if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckoutStatusDetails")))
    {
       _PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,statusMessage,dtRowGuestCheckOutStatusLoc.getString("guestUserCheckout_Status_response.guestCheckoutStatusDetails"),_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);

    }
    else
    {
        _PrivoLor.comnFunc.getMessageBoxForInfo(null,0,true,null,statusMessage,_PrivoLor.Default.MESSAGEBOX_OK.getString(),null);
    }
   }
 }
 // Runs on every normal path, including a missing status row, so the cursor started at send time
 // is released.
 _PrivoLor.appCommPanel.handleWaitCursorOnCallBack();

 }
  catch (Throwable t)
  {
   throw new VScriptRuntimeException("vrpcGuestUserCheckout_onReplyReceived", t);
  }
 }
}
