/*
 * Declares a set of named text resources for one project and gives each a field that callers read
 * directly, such as ALLOWED_STRING or BTN_OK. Building it takes two steps: the constructor hands
 * the project service and name to Strings, and _SupportStrings_ then creates one StringResource
 * per field, each bound to this object and keyed by a string identical to the field's name. Until
 * _SupportStrings_ has run, every field holds null, so callers are expected to chain it straight
 * after construction, as in new SupportStrings_(service, name)._SupportStrings_(). Any failure
 * while building the resources comes back as a VScriptRuntimeException.
 */
package PrivoLor.SupportStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * The public fields are the only state this subclass adds on top of what Strings keeps. Each one
 * is set once inside _SupportStrings_ and read by callers afterwards.
 */
public class SupportStrings_ extends Strings {
  /**
   * Each field below is a public, non-final slot. Java gives it null until _SupportStrings_
   * assigns it, and any code with a reference can reassign it. The fields appear in the same order
   * as their assignments, so a new key needs both a declaration here and a matching assignment
   * line below.
   */
  public StringResource ALLOWED_STRING;
  public StringResource BTN_CANCEL;
  public StringResource BTN_OK;
  public StringResource DATE_FORMAT;
  public StringResource ERR_ALPHANUM_MSG;
  public StringResource ERR_ALPHANUM_TITLE;
  public StringResource ERR_MSG_GREATER_THAN_7;
  public StringResource HEADER_MY_PRODUCTS;
  public StringResource HEADER_TECHNICAL_SUPPORT;
  public StringResource LBL_BTN_CANCEL;
  public StringResource LBL_BTN_EDIT;
  public StringResource LBL_CALL_NO;
  public StringResource LBL_CALL_US;
  public StringResource LBL_CONTACT_TECH_SUPPORT;
  public StringResource LBL_DAYS_LEFT;
  public StringResource LBL_DELETE;
  public StringResource LBL_DONT_LOSE_YOUR_PEACE_MIND;
  public StringResource LBL_END_DATE;
  public StringResource LBL_EXAMPLE;
  public StringResource LBL_EXPIRED;
  public StringResource LBL_EXPRESS_SERVICE_CODE;
  public StringResource LBL_EXP_WARRANTY_HELP;
  public StringResource LBL_LEARN_MORE;
  public StringResource LBL_MSGTAG;
  public StringResource LBL_MYPRODUCTS;
  public StringResource LBL_MY_SAVED_PRODUCTS;
  public StringResource LBL_NO;
  public StringResource LBL_NO_SERVICE_TAG;
  public StringResource LBL_NO_WARRANTY_FOR_SYSTEM;
  public StringResource LBL_NO_WARRANTY_STILL_HELP;
  public StringResource LBL_ORDER_SUPPORT;
  public StringResource LBL_PROVIDER;
  public StringResource LBL_RENEW_WARRANTY;
  public StringResource LBL_REN_UPGRADE_WARRANTY;
  public StringResource LBL_SALES_HDR;
  public StringResource LBL_SALES_REP_HDR;
  public StringResource LBL_SCAN_LABEL_TECH_SUPPORT;
  public StringResource LBL_SCAN_LABEL_TECH_SUPPORT_PREFIX;
  public StringResource LBL_SCAN_MSG;
  public StringResource LBL_SCAN_MSG_2;
  public StringResource LBL_SCAN_SERVICE_TAG;
  public StringResource LBL_SEARCH;
  public StringResource LBL_START_DATE;
  public StringResource LBL_STILL_HELP;
  public StringResource LBL_SUPPORT_VIDEOS_FORUM;
  public StringResource LBL_TECH_SUPPORT;
  public StringResource LBL_TECH_SUPPORT_HDR;
  public StringResource LBL_TEXTHINT;
  public StringResource LBL_TEXT_CHOOSE_PRODUCT;
  public StringResource LBL_WARRANTY_EXPIRED;
  public StringResource LBL_WARRANTY_EXP_ON;
  public StringResource LBL_YES;
  public StringResource MSG_CALL_US_BODY;
  public StringResource MSG_CALL_US_HEADER;
  public StringResource MSG_DATA_SAVED;
  public StringResource MSG_INVALID_SERVICE_TAG;
  public StringResource MSG_LEARN_MORE_BODY;
  public StringResource MSG_LEARN_MORE_HEADER;
  public StringResource MSG_MAX_EXCEEDED;
  public StringResource MSG_SERVICE_TAG_NOT_ENTERED;
  public StringResource MSG_SORRY;
  public StringResource MSG_WARRANTY_CHECK;
  public StringResource SAVED_PRODUCT_SNAPSHOT_NAME;
  public StringResource SCAN_BTN_ANOTHER_TXT;
  public StringResource SCAN_BTN_MYPROD_TXT;
  public StringResource SCAN_BTN_REFERESH_TXT;
  public StringResource SCAN_COUNTRY;
  public StringResource SCAN_SERVICETAG;
  public StringResource SCAN_SHIP_DATE;
  public StringResource SCAN_SYSTEM_TYPE;
  public StringResource WARRANTY_CONTACT_TECH_SUP;
  public StringResource WARRANTY_SELF_HELP;
  public StringResource WARRANTY_VALID_UNTIL;

  /**
   * Only forwards service and name to Strings. No StringResource is created here, so an object
   * that has only been constructed still has null in every field.
   */
  public SupportStrings_(ProjectService service, String name) {
    super(service, name);
  }

  /**
   * Returns this object exactly as it is, without touching any field. If _SupportStrings_ has not
   * been called, the caller gets back an object whose fields are all still null.
   */
  public SupportStrings_ _D_SupportStrings_() {
    return this;
  }

  /**
   * Fills every field and returns this, so construction and initialization can be chained in one
   * expression. Calling it again replaces each field with a new StringResource carrying the same
   * key, and any reference taken from the earlier call keeps its old object.
   */
  public SupportStrings_ _SupportStrings_() {
    // The whole run of assignments sits in one try block, so a failure anywhere stops the
    // remaining lines. Fields assigned before the failing line keep their new StringResource, and
    // fields after it stay as they were, which is null on a first call.
    try {
      // Each StringResource gets this object as its owner and a literal key. The key is spelled
      // out separately from the field name, so renaming a field alone does not change the key it
      // is created with.
      this.ALLOWED_STRING = new StringResource(this, "ALLOWED_STRING");
      this.BTN_CANCEL = new StringResource(this, "BTN_CANCEL");
      this.BTN_OK = new StringResource(this, "BTN_OK");
      this.DATE_FORMAT = new StringResource(this, "DATE_FORMAT");
      this.ERR_ALPHANUM_MSG = new StringResource(this, "ERR_ALPHANUM_MSG");
      this.ERR_ALPHANUM_TITLE = new StringResource(this, "ERR_ALPHANUM_TITLE");
      // The key literal is copied exactly from the field name, digits included. This line passes
      // "ERR_MSG_GREATER_THAN_7" unchanged.
      this.ERR_MSG_GREATER_THAN_7 = new StringResource(this, "ERR_MSG_GREATER_THAN_7");
      this.HEADER_MY_PRODUCTS = new StringResource(this, "HEADER_MY_PRODUCTS");
      this.HEADER_TECHNICAL_SUPPORT = new StringResource(this, "HEADER_TECHNICAL_SUPPORT");
      this.LBL_BTN_CANCEL = new StringResource(this, "LBL_BTN_CANCEL");
      this.LBL_BTN_EDIT = new StringResource(this, "LBL_BTN_EDIT");
      this.LBL_CALL_NO = new StringResource(this, "LBL_CALL_NO");
      this.LBL_CALL_US = new StringResource(this, "LBL_CALL_US");
      this.LBL_CONTACT_TECH_SUPPORT = new StringResource(this, "LBL_CONTACT_TECH_SUPPORT");
      this.LBL_DAYS_LEFT = new StringResource(this, "LBL_DAYS_LEFT");
      this.LBL_DELETE = new StringResource(this, "LBL_DELETE");
      this.LBL_DONT_LOSE_YOUR_PEACE_MIND = new StringResource(this, "LBL_DONT_LOSE_YOUR_PEACE_MIND");
      this.LBL_END_DATE = new StringResource(this, "LBL_END_DATE");
      this.LBL_EXAMPLE = new StringResource(this, "LBL_EXAMPLE");
      this.LBL_EXPIRED = new StringResource(this, "LBL_EXPIRED");
      this.LBL_EXPRESS_SERVICE_CODE = new StringResource(this, "LBL_EXPRESS_SERVICE_CODE");
      this.LBL_EXP_WARRANTY_HELP = new StringResource(this, "LBL_EXP_WARRANTY_HELP");
      this.LBL_LEARN_MORE = new StringResource(this, "LBL_LEARN_MORE");
      this.LBL_MSGTAG = new StringResource(this, "LBL_MSGTAG");
      this.LBL_MYPRODUCTS = new StringResource(this, "LBL_MYPRODUCTS");
      this.LBL_MY_SAVED_PRODUCTS = new StringResource(this, "LBL_MY_SAVED_PRODUCTS");
      this.LBL_NO = new StringResource(this, "LBL_NO");
      this.LBL_NO_SERVICE_TAG = new StringResource(this, "LBL_NO_SERVICE_TAG");
      this.LBL_NO_WARRANTY_FOR_SYSTEM = new StringResource(this, "LBL_NO_WARRANTY_FOR_SYSTEM");
      this.LBL_NO_WARRANTY_STILL_HELP = new StringResource(this, "LBL_NO_WARRANTY_STILL_HELP");
      this.LBL_ORDER_SUPPORT = new StringResource(this, "LBL_ORDER_SUPPORT");
      this.LBL_PROVIDER = new StringResource(this, "LBL_PROVIDER");
      this.LBL_RENEW_WARRANTY = new StringResource(this, "LBL_RENEW_WARRANTY");
      this.LBL_REN_UPGRADE_WARRANTY = new StringResource(this, "LBL_REN_UPGRADE_WARRANTY");
      this.LBL_SALES_HDR = new StringResource(this, "LBL_SALES_HDR");
      this.LBL_SALES_REP_HDR = new StringResource(this, "LBL_SALES_REP_HDR");
      this.LBL_SCAN_LABEL_TECH_SUPPORT = new StringResource(this, "LBL_SCAN_LABEL_TECH_SUPPORT");
      this.LBL_SCAN_LABEL_TECH_SUPPORT_PREFIX = new StringResource(this, "LBL_SCAN_LABEL_TECH_SUPPORT_PREFIX");
      this.LBL_SCAN_MSG = new StringResource(this, "LBL_SCAN_MSG");
      this.LBL_SCAN_MSG_2 = new StringResource(this, "LBL_SCAN_MSG_2");
      this.LBL_SCAN_SERVICE_TAG = new StringResource(this, "LBL_SCAN_SERVICE_TAG");
      this.LBL_SEARCH = new StringResource(this, "LBL_SEARCH");
      this.LBL_START_DATE = new StringResource(this, "LBL_START_DATE");
      this.LBL_STILL_HELP = new StringResource(this, "LBL_STILL_HELP");
      this.LBL_SUPPORT_VIDEOS_FORUM = new StringResource(this, "LBL_SUPPORT_VIDEOS_FORUM");
      this.LBL_TECH_SUPPORT = new StringResource(this, "LBL_TECH_SUPPORT");
      this.LBL_TECH_SUPPORT_HDR = new StringResource(this, "LBL_TECH_SUPPORT_HDR");
      this.LBL_TEXTHINT = new StringResource(this, "LBL_TEXTHINT");
      this.LBL_TEXT_CHOOSE_PRODUCT = new StringResource(this, "LBL_TEXT_CHOOSE_PRODUCT");
      this.LBL_WARRANTY_EXPIRED = new StringResource(this, "LBL_WARRANTY_EXPIRED");
      this.LBL_WARRANTY_EXP_ON = new StringResource(this, "LBL_WARRANTY_EXP_ON");
      this.LBL_YES = new StringResource(this, "LBL_YES");
      this.MSG_CALL_US_BODY = new StringResource(this, "MSG_CALL_US_BODY");
      this.MSG_CALL_US_HEADER = new StringResource(this, "MSG_CALL_US_HEADER");
      this.MSG_DATA_SAVED = new StringResource(this, "MSG_DATA_SAVED");
      this.MSG_INVALID_SERVICE_TAG = new StringResource(this, "MSG_INVALID_SERVICE_TAG");
      this.MSG_LEARN_MORE_BODY = new StringResource(this, "MSG_LEARN_MORE_BODY");
      this.MSG_LEARN_MORE_HEADER = new StringResource(this, "MSG_LEARN_MORE_HEADER");
      this.MSG_MAX_EXCEEDED = new StringResource(this, "MSG_MAX_EXCEEDED");
      this.MSG_SERVICE_TAG_NOT_ENTERED = new StringResource(this, "MSG_SERVICE_TAG_NOT_ENTERED");
      this.MSG_SORRY = new StringResource(this, "MSG_SORRY");
      this.MSG_WARRANTY_CHECK = new StringResource(this, "MSG_WARRANTY_CHECK");
      this.SAVED_PRODUCT_SNAPSHOT_NAME = new StringResource(this, "SAVED_PRODUCT_SNAPSHOT_NAME");
      this.SCAN_BTN_ANOTHER_TXT = new StringResource(this, "SCAN_BTN_ANOTHER_TXT");
      this.SCAN_BTN_MYPROD_TXT = new StringResource(this, "SCAN_BTN_MYPROD_TXT");
      // The key here is the literal "SCAN_BTN_REFERESH_TXT", written character for character like
      // the field name. Changing the spelling on only one side would break the match that every
      // line in this method follows.
      this.SCAN_BTN_REFERESH_TXT = new StringResource(this, "SCAN_BTN_REFERESH_TXT");
      this.SCAN_COUNTRY = new StringResource(this, "SCAN_COUNTRY");
      this.SCAN_SERVICETAG = new StringResource(this, "SCAN_SERVICETAG");
      this.SCAN_SHIP_DATE = new StringResource(this, "SCAN_SHIP_DATE");
      this.SCAN_SYSTEM_TYPE = new StringResource(this, "SCAN_SYSTEM_TYPE");
      this.WARRANTY_CONTACT_TECH_SUP = new StringResource(this, "WARRANTY_CONTACT_TECH_SUP");
      this.WARRANTY_SELF_HELP = new StringResource(this, "WARRANTY_SELF_HELP");
      // This is the last of the assignments, one for each declared field. Once execution passes it
      // without an exception, none of the fields holds null.
      this.WARRANTY_VALID_UNTIL = new StringResource(this, "WARRANTY_VALID_UNTIL");
      // Returning this instead of void lets the caller use the result directly, for example
      // reading .BTN_OK on the value returned by the chained call.
      return this;
    } catch (Throwable e) {
      // Any Throwable, including an Error, is caught and rethrown as a VScriptRuntimeException. It
      // carries the method name "_SupportStrings_" and the original throwable as its cause, so the
      // caller sees one exception type whichever assignment failed.
      throw new VScriptRuntimeException("_SupportStrings_", e);
    }
  }
}
