/*
 * Exposes a set of public StringResource fields, each named after the key it is bound to, on a
 * Strings subclass built from a ProjectService and a name. Construction only hands the service and
 * name to Strings, so the fields stay null until _CartStrings_ runs. That method creates one
 * StringResource per field, with this instance as owner and the field's own name as key, then
 * returns this. Callers must therefore call _CartStrings_ after construction and before reading
 * any field. _D_CartStrings_ also returns this but binds nothing, and any failure during binding
 * is rethrown as VScriptRuntimeException with the earlier fields left bound.
 */
package PrivoLor.CartStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Every field declared here is a public, non-final StringResource with no initializer. Its value
 * therefore depends on whether, and how often, _CartStrings_ has run, and on any outside code that
 * assigns to it directly.
 */
public class CartStrings_ extends Strings {

  /**
   * Forwards both arguments to Strings unchanged and does nothing else. A freshly built instance
   * has every StringResource field still null, so reading one before _CartStrings_ yields null
   * rather than a resource.
   */
  public CartStrings_(ProjectService service, String name) {
    super(service, name);
  }

  /**
   * Returns this with no side effects and binds no fields, so code that calls it in place of
   * _CartStrings_ still sees null fields. It can be chained the same way as the binding method
   * because both return the same instance.
   */
  public CartStrings_ _D_CartStrings_() {
    return this;
  }

  // Binds every field to the string resource of the same key.
  public CartStrings_ _CartStrings_() {
    // A single try guards the whole block, so a failure on any one entry aborts every entry after
    // it. There is no per-entry recovery, and no entry is skipped and then resumed.
    try {
      // Each entry passes this as the owner and a string literal as the key. The literal is
      // independent of the field name, so renaming a field leaves its key unchanged, and a
      // misspelled literal still compiles while departing from the name-equals-key pattern the
      // block follows.
      CART_APPLY_COUPON_FAILURE_MSG =
          new StringResource(this, "CART_APPLY_COUPON_FAILURE_MSG");
      // Because this is passed while the method is still running, each StringResource constructor
      // receives an instance whose later fields are not yet assigned. Any code reached from that
      // constructor that reads a later field of this object gets its previous value, which is null
      // on the first call.
      CART_APPLY_COUPON_STATUS_MSG =
          new StringResource(this, "CART_APPLY_COUPON_STATUS_MSG");
      // The key literal repeats the field name exactly as spelled. Keep the literal and the field
      // in step, character for character, whenever either is edited.
      CART_DELL_PURCHSE_ID =
          new StringResource(this, "CART_DELL_PURCHSE_ID");
      CART_EMAIL_MSG_ALERT =
          new StringResource(this, "CART_EMAIL_MSG_ALERT");
      CART_EST_DELIVERY =
          new StringResource(this, "CART_EST_DELIVERY");
      CART_IR_NUMBER =
          new StringResource(this, "CART_IR_NUMBER");
      CART_LOGIN =
          new StringResource(this, "CART_LOGIN");
      CART_NO_ITEMS_FOUND =
          new StringResource(this, "CART_NO_ITEMS_FOUND");
      CART_ORDER =
          new StringResource(this, "CART_ORDER");
      CART_ORDER_DATE =
          new StringResource(this, "CART_ORDER_DATE");
      CART_REMOVE_FAILURE_MSG =
          new StringResource(this, "CART_REMOVE_FAILURE_MSG");
      CART_REMOVE_STATUS_MSG =
          new StringResource(this, "CART_REMOVE_STATUS_MSG");
      CART_SECURE_LOGIN =
          new StringResource(this, "CART_SECURE_LOGIN");
      CART_SUMMARY =
          new StringResource(this, "CART_SUMMARY");
      CART_UPARROW =
          new StringResource(this, "CART_UPARROW");
      CART_UPDATE_FAILURE_MSG =
          new StringResource(this, "CART_UPDATE_FAILURE_MSG");
      CART_UPDATE_STATUS_MSG =
          new StringResource(this, "CART_UPDATE_STATUS_MSG");
      // No entry reads another field, so the order of assignments carries no dependency. Order
      // only matters on failure: entries before the failing one stay assigned, and entries after
      // it keep their earlier value.
      CHECKOUT_ALERT_MSG =
          new StringResource(this, "CHECKOUT_ALERT_MSG");
      CONTINUE_SHOPPING =
          new StringResource(this, "CONTINUE_SHOPPING");
      COUPON_NAME =
          new StringResource(this, "COUPON_NAME");
      DELL_PRICE_LBL =
          new StringResource(this, "DELL_PRICE_LBL");
      EST_DELIVERY_DATE_LBL =
          new StringResource(this, "EST_DELIVERY_DATE_LBL");
      GO_TO_CART =
          new StringResource(this, "GO_TO_CART");
      // Keys starting with HINT_ are bound exactly like the others. The prefix is simply part of
      // the key literal and the field name, and this method gives it no separate handling.
      HINT_CARDNO =
          new StringResource(this, "HINT_CARDNO");
      HINT_CARDTYPE =
          new StringResource(this, "HINT_CARDTYPE");
      HINT_COMPANY_PERSONAL_NAME =
          new StringResource(this, "HINT_COMPANY_PERSONAL_NAME");
      HINT_CONFIRM_PASSWORD =
          new StringResource(this, "HINT_CONFIRM_PASSWORD");
      HINT_COUNTRY_ISSUING =
          new StringResource(this, "HINT_COUNTRY_ISSUING");
      HINT_COUPON_CODE =
          new StringResource(this, "HINT_COUPON_CODE");
      HINT_EMAIL =
          new StringResource(this, "HINT_EMAIL");
      HINT_EXPMON =
          new StringResource(this, "HINT_EXPMON");
      HINT_EXPYEAR =
          new StringResource(this, "HINT_EXPYEAR");
      HINT_NAMEONCARD =
          new StringResource(this, "HINT_NAMEONCARD");
      HINT_PASSWORD =
          new StringResource(this, "HINT_PASSWORD");
      HINT_SEC_CODE =
          new StringResource(this, "HINT_SEC_CODE");
      HINT_SELECT_STATE =
          new StringResource(this, "HINT_SELECT_STATE");
      HINT_SHIPHANDLING_ADDRESS_1 =
          new StringResource(this, "HINT_SHIPHANDLING_ADDRESS_1");
      HINT_SHIPHANDLING_ADDRESS_2 =
          new StringResource(this, "HINT_SHIPHANDLING_ADDRESS_2");
      HINT_SHIPHANDLING_CITY =
          new StringResource(this, "HINT_SHIPHANDLING_CITY");
      HINT_SHIPHANDLING_FIRSTNAME =
          new StringResource(this, "HINT_SHIPHANDLING_FIRSTNAME");
      HINT_SHIPHANDLING_LASTNAME =
          new StringResource(this, "HINT_SHIPHANDLING_LASTNAME");
      HINT_SHIPHANDLING_PHONE =
          new StringResource(this, "HINT_SHIPHANDLING_PHONE");
      HINT_SHIPHANDLING_PHONECODE =
          new StringResource(this, "HINT_SHIPHANDLING_PHONECODE");
      HINT_SHIPHANDLING_STATE =
          new StringResource(this, "HINT_SHIPHANDLING_STATE");
      HINT_SHIPHANDLING_TITLE =
          new StringResource(this, "HINT_SHIPHANDLING_TITLE");
      HINT_SHIPHANDLING_ZIPCODE =
          new StringResource(this, "HINT_SHIPHANDLING_ZIPCODE");
      HINT_STREET_NO_AND_NAME =
          new StringResource(this, "HINT_STREET_NO_AND_NAME");
      HINT_VALMON_MAESTRO =
          new StringResource(this, "HINT_VALMON_MAESTRO");
      HINT_VALYEAR_MAESTRO =
          new StringResource(this, "HINT_VALYEAR_MAESTRO");
      // Running _CartStrings_ a second time replaces every field with a new StringResource object.
      // Any caller that copied a field's reference earlier keeps the old object, not the new one.
      ITEM_ADDED_TO_CART =
          new StringResource(this, "ITEM_ADDED_TO_CART");
      ITEM_PRICE_LBL =
          new StringResource(this, "ITEM_PRICE_LBL");
      KAPOW_CARTEMPTY =
          new StringResource(this, "KAPOW_CARTEMPTY");
      KAPOW_CREATE_ACCOUNT_FAIL =
          new StringResource(this, "KAPOW_CREATE_ACCOUNT_FAIL");
      KAPOW_MAX_COUNT_EXCEEDED =
          new StringResource(this, "KAPOW_MAX_COUNT_EXCEEDED");
      KAPOW_NO_ITEM_FOUND =
          new StringResource(this, "KAPOW_NO_ITEM_FOUND");
      KAPOW_SESSIONEXPIRED =
          new StringResource(this, "KAPOW_SESSIONEXPIRED");
      KAPOW_SESSIONNOTFOUND =
          new StringResource(this, "KAPOW_SESSIONNOTFOUND");
      KAPOW_SUCCESS =
          new StringResource(this, "KAPOW_SUCCESS");
      // Entries are sorted by key in character-code order, not dictionary order. For example,
      // LBL_AGREEMENT_UK precedes LBL_AGREE_TERMS because 'M' (code 77) sorts before '_' (code
      // 95). The field declarations below follow the same order, so comparing the two lists shows
      // any key that lacks an assignment or a declaration.
      LBL_AGREEMENT_UK =
          new StringResource(this, "LBL_AGREEMENT_UK");
      LBL_AGREE_TERMS =
          new StringResource(this, "LBL_AGREE_TERMS");
      LBL_AGREE_TERMS_ALERT =
          new StringResource(this, "LBL_AGREE_TERMS_ALERT");
      LBL_ALSOBILLADD =
          new StringResource(this, "LBL_ALSOBILLADD");
      LBL_APPLY =
          new StringResource(this, "LBL_APPLY");
      LBL_AUTH_SUBTOTAL =
          new StringResource(this, "LBL_AUTH_SUBTOTAL");
      LBL_BANKINSTI =
          new StringResource(this, "LBL_BANKINSTI");
      LBL_BANKINSTI1 =
          new StringResource(this, "LBL_BANKINSTI1");
      LBL_BANK_OR_INSTITUTION =
          new StringResource(this, "LBL_BANK_OR_INSTITUTION");
      LBL_BILLING_ADDRESS =
          new StringResource(this, "LBL_BILLING_ADDRESS");
      LBL_BILLTO =
          new StringResource(this, "LBL_BILLTO");
      LBL_BILL_ADD =
          new StringResource(this, "LBL_BILL_ADD");
      LBL_BILL_ADD_INFO_UK =
          new StringResource(this, "LBL_BILL_ADD_INFO_UK");
      LBL_BILL_ADD_UK =
          new StringResource(this, "LBL_BILL_ADD_UK");
      LBL_CARD =
          new StringResource(this, "LBL_CARD");
      LBL_CARTSIGNIN_MSG =
          new StringResource(this, "LBL_CARTSIGNIN_MSG");
      LBL_CART_AGREE =
          new StringResource(this, "LBL_CART_AGREE");
      LBL_CART_CANCEL =
          new StringResource(this, "LBL_CART_CANCEL");
      LBL_CART_DELIVERY_DISCOUNT =
          new StringResource(this, "LBL_CART_DELIVERY_DISCOUNT");
      LBL_CART_TERMS =
          new StringResource(this, "LBL_CART_TERMS");
      LBL_CART_TERMS_INFO =
          new StringResource(this, "LBL_CART_TERMS_INFO");
      LBL_CHARGE =
          new StringResource(this, "LBL_CHARGE");
      LBL_CHECKOUT =
          new StringResource(this, "LBL_CHECKOUT");
      LBL_CHECKOUT_COUPON =
          new StringResource(this, "LBL_CHECKOUT_COUPON");
      LBL_CHECKOUT_DELIVERY =
          new StringResource(this, "LBL_CHECKOUT_DELIVERY");
      LBL_CHECKOUT_GST =
          new StringResource(this, "LBL_CHECKOUT_GST");
      LBL_CHECKOUT_ITEM_TOTAL =
          new StringResource(this, "LBL_CHECKOUT_ITEM_TOTAL");
      LBL_COUNTRY_ISSUING =
          new StringResource(this, "LBL_COUNTRY_ISSUING");
      LBL_COUPON =
          new StringResource(this, "LBL_COUPON");
      LBL_CREATEDELLACC =
          new StringResource(this, "LBL_CREATEDELLACC");
      LBL_DELIVERY_ADD =
          new StringResource(this, "LBL_DELIVERY_ADD");
      LBL_DELIVERY_DISCOUNT =
          new StringResource(this, "LBL_DELIVERY_DISCOUNT");
      // LBL_DELIVERY_DISCOUNT and LBL_DELIVERY_DISCOUNT1 are separate keys bound to separate
      // objects, because the trailing digit is part of the key. Two fields given the same literal
      // would end up holding two distinct StringResource objects for one key.
      LBL_DELIVERY_DISCOUNT1 =
          new StringResource(this, "LBL_DELIVERY_DISCOUNT1");
      LBL_DELL_PRICE =
          new StringResource(this, "LBL_DELL_PRICE");
      LBL_DESC =
          new StringResource(this, "LBL_DESC");
      LBL_ECO_FEE =
          new StringResource(this, "LBL_ECO_FEE");
      LBL_EDIT =
          new StringResource(this, "LBL_EDIT");
      LBL_EXCL_VAT =
          new StringResource(this, "LBL_EXCL_VAT");
      LBL_FINALPRICE =
          new StringResource(this, "LBL_FINALPRICE");
      LBL_FORGOT_PASS =
          new StringResource(this, "LBL_FORGOT_PASS");
      LBL_GST_TAX =
          new StringResource(this, "LBL_GST_TAX");
      LBL_HDR_SYSTEM_DETAILS =
          new StringResource(this, "LBL_HDR_SYSTEM_DETAILS");
      LBL_HEADER_CHECKOUT =
          new StringResource(this, "LBL_HEADER_CHECKOUT");
      LBL_HEADER_MYACCOUNTS =
          new StringResource(this, "LBL_HEADER_MYACCOUNTS");
      LBL_HOME =
          new StringResource(this, "LBL_HOME");
      LBL_ID =
          new StringResource(this, "LBL_ID");
      LBL_INCL_VAT =
          new StringResource(this, "LBL_INCL_VAT");
      LBL_ITEMSUBTOTAL =
          new StringResource(this, "LBL_ITEMSUBTOTAL");
      LBL_ITEM_TOTAL =
          new StringResource(this, "LBL_ITEM_TOTAL");
      LBL_LINE_ITEM_START =
          new StringResource(this, "LBL_LINE_ITEM_START");
      LBL_MODULE =
          new StringResource(this, "LBL_MODULE");
      LBL_ORDER_CONFIRM =
          new StringResource(this, "LBL_ORDER_CONFIRM");
      LBL_PAYDETAILS =
          new StringResource(this, "LBL_PAYDETAILS");
      LBL_PAYMENTINFO =
          new StringResource(this, "LBL_PAYMENTINFO");
      LBL_PAYMENTINFO_INFO_UK =
          new StringResource(this, "LBL_PAYMENTINFO_INFO_UK");
      LBL_PAYMENTINFO_UK =
          new StringResource(this, "LBL_PAYMENTINFO_UK");
      LBL_PRICE_DESCRIP =
          new StringResource(this, "LBL_PRICE_DESCRIP");
      LBL_PROD_CODE =
          new StringResource(this, "LBL_PROD_CODE");
      LBL_REVIEW_SUBMIT =
          new StringResource(this, "LBL_REVIEW_SUBMIT");
      LBL_SAVE_CC_INFO =
          new StringResource(this, "LBL_SAVE_CC_INFO");
      LBL_SECCODE =
          new StringResource(this, "LBL_SECCODE");
      LBL_SECCODE1 =
          new StringResource(this, "LBL_SECCODE1");
      LBL_SECCODE2 =
          new StringResource(this, "LBL_SECCODE2");
      LBL_SECCODE3 =
          new StringResource(this, "LBL_SECCODE3");
      LBL_SHIPPING_ADDRESS =
          new StringResource(this, "LBL_SHIPPING_ADDRESS");
      LBL_SHIPPING_HANDLING =
          new StringResource(this, "LBL_SHIPPING_HANDLING");
      LBL_SHIPPING_HANDLING_DISCOUNT =
          new StringResource(this, "LBL_SHIPPING_HANDLING_DISCOUNT");
      LBL_SHIPTO =
          new StringResource(this, "LBL_SHIPTO");
      LBL_SHIP_ADD =
          new StringResource(this, "LBL_SHIP_ADD");
      LBL_SHIP_ADD_UK =
          new StringResource(this, "LBL_SHIP_ADD_UK");
      LBL_SHIP_BILL_INFO =
          new StringResource(this, "LBL_SHIP_BILL_INFO");
      LBL_SHIP_HANDLING =
          new StringResource(this, "LBL_SHIP_HANDLING");
      // The TYPE_1 to TYPE_4 and SUBTYPE_1 to SUBTYPE_4 entries are eight separate fields. Nothing
      // in this class indexes them by number, so code that selects one from an integer must map
      // the number to a field itself.
      LBL_SHIP_HANDLING_SUBTYPE_1 =
          new StringResource(this, "LBL_SHIP_HANDLING_SUBTYPE_1");
      LBL_SHIP_HANDLING_SUBTYPE_2 =
          new StringResource(this, "LBL_SHIP_HANDLING_SUBTYPE_2");
      LBL_SHIP_HANDLING_SUBTYPE_3 =
          new StringResource(this, "LBL_SHIP_HANDLING_SUBTYPE_3");
      LBL_SHIP_HANDLING_SUBTYPE_4 =
          new StringResource(this, "LBL_SHIP_HANDLING_SUBTYPE_4");
      LBL_SHIP_HANDLING_TYPE_1 =
          new StringResource(this, "LBL_SHIP_HANDLING_TYPE_1");
      LBL_SHIP_HANDLING_TYPE_2 =
          new StringResource(this, "LBL_SHIP_HANDLING_TYPE_2");
      LBL_SHIP_HANDLING_TYPE_3 =
          new StringResource(this, "LBL_SHIP_HANDLING_TYPE_3");
      LBL_SHIP_HANDLING_TYPE_4 =
          new StringResource(this, "LBL_SHIP_HANDLING_TYPE_4");
      LBL_SKU =
          new StringResource(this, "LBL_SKU");
      LBL_SUBMIT =
          new StringResource(this, "LBL_SUBMIT");
      LBL_SUBTOTAL =
          new StringResource(this, "LBL_SUBTOTAL");
      LBL_SYSTEM_DETAILS =
          new StringResource(this, "LBL_SYSTEM_DETAILS");
      LBL_TAX =
          new StringResource(this, "LBL_TAX");
      LBL_THANKYOU =
          new StringResource(this, "LBL_THANKYOU");
      LBL_THANKYOUDETAIL =
          new StringResource(this, "LBL_THANKYOUDETAIL");
      LBL_THANKYOUDETAILNEXT =
          new StringResource(this, "LBL_THANKYOUDETAILNEXT");
      LBL_TOTAL =
          new StringResource(this, "LBL_TOTAL");
      LBL_TOTAL_DELIVERY =
          new StringResource(this, "LBL_TOTAL_DELIVERY");
      LBL_TOTAL_DISCOUNT =
          new StringResource(this, "LBL_TOTAL_DISCOUNT");
      LBL_TOTAL_PRICE =
          new StringResource(this, "LBL_TOTAL_PRICE");
      LBL_VAT =
          new StringResource(this, "LBL_VAT");
      LBL_VAT_NEW =
          new StringResource(this, "LBL_VAT_NEW");
      LBL_VAT_RATE =
          new StringResource(this, "LBL_VAT_RATE");
      LBL_YOUR_ORDER =
          new StringResource(this, "LBL_YOUR_ORDER");
      MKT_PRICE_LBL =
          new StringResource(this, "MKT_PRICE_LBL");
      MSGBOX_CONFIRM_REMOVE_ITEM =
          new StringResource(this, "MSGBOX_CONFIRM_REMOVE_ITEM");
      MSGBOX_OK_CONTINUE =
          new StringResource(this, "MSGBOX_OK_CONTINUE");
      MSG_BTN_CONTINUE =
          new StringResource(this, "MSG_BTN_CONTINUE");
      MSG_CART_SYNCED =
          new StringResource(this, "MSG_CART_SYNCED");
      MSG_EMAIL_PASSWORD =
          new StringResource(this, "MSG_EMAIL_PASSWORD");
      MSG_ENTERCOUPONCODE =
          new StringResource(this, "MSG_ENTERCOUPONCODE");
      MSG_ENTER_PASSWORDS =
          new StringResource(this, "MSG_ENTER_PASSWORDS");
      MSG_ERROR_ADDING_COUPON =
          new StringResource(this, "MSG_ERROR_ADDING_COUPON");
      MSG_ITEM_REMOVED =
          new StringResource(this, "MSG_ITEM_REMOVED");
      MSG_NO_SYS_DETAILS =
          new StringResource(this, "MSG_NO_SYS_DETAILS");
      MSG_PLEASE_FILL =
          new StringResource(this, "MSG_PLEASE_FILL");
      MSG_PWD_CHECK =
          new StringResource(this, "MSG_PWD_CHECK");
      MSG_QUANTITY_EMPTY =
          new StringResource(this, "MSG_QUANTITY_EMPTY");
      NOT_A_VALID_BANK =
          new StringResource(this, "NOT_A_VALID_BANK");
      NOT_A_VALID_CCID =
          new StringResource(this, "NOT_A_VALID_CCID");
      NOT_A_VALID_NUMBER =
          new StringResource(this, "NOT_A_VALID_NUMBER");
      POLICY_LBL =
          new StringResource(this, "POLICY_LBL");
      QTY_LBL =
          new StringResource(this, "QTY_LBL");
      QUANTITY_LBL =
          new StringResource(this, "QUANTITY_LBL");
      SECURE_CART_LBL =
          new StringResource(this, "SECURE_CART_LBL");
      SHIP_DATE_LBL =
          new StringResource(this, "SHIP_DATE_LBL");
      SHOPPING_CART =
          new StringResource(this, "SHOPPING_CART");
      SHOPPING_CHECKOUT_LBL =
          new StringResource(this, "SHOPPING_CHECKOUT_LBL");
      SUBTOTAL =
          new StringResource(this, "SUBTOTAL");
      TERMS_LBL =
          new StringResource(this, "TERMS_LBL");
      TOTAL_PRICE_LBL =
          new StringResource(this, "TOTAL_PRICE_LBL");
      UNIT_PRICE_LBL =
          new StringResource(this, "UNIT_PRICE_LBL");
      // Reached only after every assignment above has completed. Returning this lets a caller
      // construct and bind in one expression, for example new CartStrings_(service,
      // name)._CartStrings_().
      return this;
    } catch (Throwable vscriptEmbeddedInitialiserExceptionVar) {
      // The first argument names the initializer method, and the original throwable is handed on
      // with it, so the failing construction stays reachable from what is thrown. Fields assigned
      // before the failure are not reset, which leaves the instance partly bound.
      throw new VScriptRuntimeException(
          "_CartStrings_",
          vscriptEmbeddedInitialiserExceptionVar);
    }
  }

  /**
   * Declared without an initializer, this field and every field below start as null. They receive
   * a value only from _CartStrings_ or from outside code, since all are public and non-final, and
   * the class offers no accessor or null check on read.
   */
  public StringResource CART_APPLY_COUPON_FAILURE_MSG;

  public StringResource CART_APPLY_COUPON_STATUS_MSG;

  public StringResource CART_DELL_PURCHSE_ID;

  public StringResource CART_EMAIL_MSG_ALERT;

  public StringResource CART_EST_DELIVERY;

  public StringResource CART_IR_NUMBER;

  public StringResource CART_LOGIN;

  public StringResource CART_NO_ITEMS_FOUND;

  public StringResource CART_ORDER;

  public StringResource CART_ORDER_DATE;

  public StringResource CART_REMOVE_FAILURE_MSG;

  public StringResource CART_REMOVE_STATUS_MSG;

  public StringResource CART_SECURE_LOGIN;

  public StringResource CART_SUMMARY;

  public StringResource CART_UPARROW;

  public StringResource CART_UPDATE_FAILURE_MSG;

  public StringResource CART_UPDATE_STATUS_MSG;

  public StringResource CHECKOUT_ALERT_MSG;

  public StringResource CONTINUE_SHOPPING;

  public StringResource COUPON_NAME;

  public StringResource DELL_PRICE_LBL;

  public StringResource EST_DELIVERY_DATE_LBL;

  public StringResource GO_TO_CART;

  public StringResource HINT_CARDNO;

  public StringResource HINT_CARDTYPE;

  public StringResource HINT_COMPANY_PERSONAL_NAME;

  public StringResource HINT_CONFIRM_PASSWORD;

  public StringResource HINT_COUNTRY_ISSUING;

  public StringResource HINT_COUPON_CODE;

  public StringResource HINT_EMAIL;

  public StringResource HINT_EXPMON;

  public StringResource HINT_EXPYEAR;

  public StringResource HINT_NAMEONCARD;

  public StringResource HINT_PASSWORD;

  public StringResource HINT_SEC_CODE;

  public StringResource HINT_SELECT_STATE;

  public StringResource HINT_SHIPHANDLING_ADDRESS_1;

  public StringResource HINT_SHIPHANDLING_ADDRESS_2;

  public StringResource HINT_SHIPHANDLING_CITY;

  public StringResource HINT_SHIPHANDLING_FIRSTNAME;

  public StringResource HINT_SHIPHANDLING_LASTNAME;

  public StringResource HINT_SHIPHANDLING_PHONE;

  public StringResource HINT_SHIPHANDLING_PHONECODE;

  public StringResource HINT_SHIPHANDLING_STATE;

  public StringResource HINT_SHIPHANDLING_TITLE;

  public StringResource HINT_SHIPHANDLING_ZIPCODE;

  public StringResource HINT_STREET_NO_AND_NAME;

  public StringResource HINT_VALMON_MAESTRO;

  public StringResource HINT_VALYEAR_MAESTRO;

  public StringResource ITEM_ADDED_TO_CART;

  public StringResource ITEM_PRICE_LBL;

  public StringResource KAPOW_CARTEMPTY;

  public StringResource KAPOW_CREATE_ACCOUNT_FAIL;

  public StringResource KAPOW_MAX_COUNT_EXCEEDED;

  public StringResource KAPOW_NO_ITEM_FOUND;

  public StringResource KAPOW_SESSIONEXPIRED;

  public StringResource KAPOW_SESSIONNOTFOUND;

  public StringResource KAPOW_SUCCESS;

  /**
   * The LBL_ fields from here on follow the same character-code order as their assignments. A new
   * one belongs at the matching position in both lists.
   */
  public StringResource LBL_AGREEMENT_UK;

  public StringResource LBL_AGREE_TERMS;

  public StringResource LBL_AGREE_TERMS_ALERT;

  public StringResource LBL_ALSOBILLADD;

  public StringResource LBL_APPLY;

  public StringResource LBL_AUTH_SUBTOTAL;

  public StringResource LBL_BANKINSTI;

  public StringResource LBL_BANKINSTI1;

  public StringResource LBL_BANK_OR_INSTITUTION;

  public StringResource LBL_BILLING_ADDRESS;

  public StringResource LBL_BILLTO;

  public StringResource LBL_BILL_ADD;

  public StringResource LBL_BILL_ADD_INFO_UK;

  public StringResource LBL_BILL_ADD_UK;

  public StringResource LBL_CARD;

  public StringResource LBL_CARTSIGNIN_MSG;

  public StringResource LBL_CART_AGREE;

  public StringResource LBL_CART_CANCEL;

  public StringResource LBL_CART_DELIVERY_DISCOUNT;

  public StringResource LBL_CART_TERMS;

  public StringResource LBL_CART_TERMS_INFO;

  public StringResource LBL_CHARGE;

  public StringResource LBL_CHECKOUT;

  public StringResource LBL_CHECKOUT_COUPON;

  public StringResource LBL_CHECKOUT_DELIVERY;

  public StringResource LBL_CHECKOUT_GST;

  public StringResource LBL_CHECKOUT_ITEM_TOTAL;

  public StringResource LBL_COUNTRY_ISSUING;

  public StringResource LBL_COUPON;

  public StringResource LBL_CREATEDELLACC;

  public StringResource LBL_DELIVERY_ADD;

  public StringResource LBL_DELIVERY_DISCOUNT;

  public StringResource LBL_DELIVERY_DISCOUNT1;

  public StringResource LBL_DELL_PRICE;

  public StringResource LBL_DESC;

  public StringResource LBL_ECO_FEE;

  public StringResource LBL_EDIT;

  public StringResource LBL_EXCL_VAT;

  public StringResource LBL_FINALPRICE;

  public StringResource LBL_FORGOT_PASS;

  public StringResource LBL_GST_TAX;

  public StringResource LBL_HDR_SYSTEM_DETAILS;

  public StringResource LBL_HEADER_CHECKOUT;

  public StringResource LBL_HEADER_MYACCOUNTS;

  public StringResource LBL_HOME;

  public StringResource LBL_ID;

  public StringResource LBL_INCL_VAT;

  public StringResource LBL_ITEMSUBTOTAL;

  public StringResource LBL_ITEM_TOTAL;

  public StringResource LBL_LINE_ITEM_START;

  public StringResource LBL_MODULE;

  public StringResource LBL_ORDER_CONFIRM;

  public StringResource LBL_PAYDETAILS;

  public StringResource LBL_PAYMENTINFO;

  public StringResource LBL_PAYMENTINFO_INFO_UK;

  public StringResource LBL_PAYMENTINFO_UK;

  public StringResource LBL_PRICE_DESCRIP;

  public StringResource LBL_PROD_CODE;

  public StringResource LBL_REVIEW_SUBMIT;

  public StringResource LBL_SAVE_CC_INFO;

  /**
   * LBL_SECCODE through LBL_SECCODE3 are four independent fields bound to four distinct keys.
   * Assigning one has no effect on the others.
   */
  public StringResource LBL_SECCODE;

  public StringResource LBL_SECCODE1;

  public StringResource LBL_SECCODE2;

  public StringResource LBL_SECCODE3;

  public StringResource LBL_SHIPPING_ADDRESS;

  public StringResource LBL_SHIPPING_HANDLING;

  public StringResource LBL_SHIPPING_HANDLING_DISCOUNT;

  public StringResource LBL_SHIPTO;

  public StringResource LBL_SHIP_ADD;

  public StringResource LBL_SHIP_ADD_UK;

  public StringResource LBL_SHIP_BILL_INFO;

  public StringResource LBL_SHIP_HANDLING;

  public StringResource LBL_SHIP_HANDLING_SUBTYPE_1;

  public StringResource LBL_SHIP_HANDLING_SUBTYPE_2;

  public StringResource LBL_SHIP_HANDLING_SUBTYPE_3;

  public StringResource LBL_SHIP_HANDLING_SUBTYPE_4;

  public StringResource LBL_SHIP_HANDLING_TYPE_1;

  public StringResource LBL_SHIP_HANDLING_TYPE_2;

  public StringResource LBL_SHIP_HANDLING_TYPE_3;

  public StringResource LBL_SHIP_HANDLING_TYPE_4;

  public StringResource LBL_SKU;

  public StringResource LBL_SUBMIT;

  public StringResource LBL_SUBTOTAL;

  public StringResource LBL_SYSTEM_DETAILS;

  public StringResource LBL_TAX;

  public StringResource LBL_THANKYOU;

  public StringResource LBL_THANKYOUDETAIL;

  public StringResource LBL_THANKYOUDETAILNEXT;

  public StringResource LBL_TOTAL;

  public StringResource LBL_TOTAL_DELIVERY;

  public StringResource LBL_TOTAL_DISCOUNT;

  public StringResource LBL_TOTAL_PRICE;

  public StringResource LBL_VAT;

  public StringResource LBL_VAT_NEW;

  public StringResource LBL_VAT_RATE;

  public StringResource LBL_YOUR_ORDER;

  public StringResource MKT_PRICE_LBL;

  /**
   * The fields are plain public references and this class adds no synchronization around them. A
   * reader on another thread while _CartStrings_ runs may therefore see a mix of old objects, new
   * objects and nulls.
   */
  public StringResource MSGBOX_CONFIRM_REMOVE_ITEM;

  public StringResource MSGBOX_OK_CONTINUE;

  public StringResource MSG_BTN_CONTINUE;

  public StringResource MSG_CART_SYNCED;

  public StringResource MSG_EMAIL_PASSWORD;

  public StringResource MSG_ENTERCOUPONCODE;

  public StringResource MSG_ENTER_PASSWORDS;

  public StringResource MSG_ERROR_ADDING_COUPON;

  public StringResource MSG_ITEM_REMOVED;

  public StringResource MSG_NO_SYS_DETAILS;

  public StringResource MSG_PLEASE_FILL;

  public StringResource MSG_PWD_CHECK;

  public StringResource MSG_QUANTITY_EMPTY;

  public StringResource NOT_A_VALID_BANK;

  public StringResource NOT_A_VALID_CCID;

  public StringResource NOT_A_VALID_NUMBER;

  public StringResource POLICY_LBL;

  public StringResource QTY_LBL;

  public StringResource QUANTITY_LBL;

  public StringResource SECURE_CART_LBL;

  public StringResource SHIP_DATE_LBL;

  public StringResource SHOPPING_CART;

  public StringResource SHOPPING_CHECKOUT_LBL;

  public StringResource SUBTOTAL;

  public StringResource TERMS_LBL;

  public StringResource TOTAL_PRICE_LBL;

  /**
   * Field declarations mirror the assignment list one for one. Adding a key needs both a
   * declaration here and a matching assignment in _CartStrings_; a field declared without an
   * assignment stays null after binding completes.
   */
  public StringResource UNIT_PRICE_LBL;
}
