/*
 * Holds eighty text resources as public fields, each a StringResource bound to this Strings
 * instance under a key spelled exactly like the field. The constructor only hands the project
 * service and name to the superclass, so every field is null until _OrderStrings_ is called. That
 * method creates all of them in one pass and returns this, so it can be chained after
 * construction. _D_OrderStrings_ returns the instance untouched. Any failure during creation
 * surfaces as a VScriptRuntimeException carrying the method name.
 */
package PrivoLor.OrderStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class OrderStrings_ extends Strings
{
    /**
     * Declarations run in ASCII key order, with upper-case names ahead of the lower-case
     * strOrderEmailType, and the assignments in _OrderStrings_ follow the same order. A field
     * added here without a matching assignment there stays null for the life of the instance.
     */
    public StringResource BTN_CANCEL;
    public StringResource BTN_SEARCH;
    public StringResource BTN_SIGNIN;
    /**
     * ERROR_ and ERR_ names are separate keys, and each field uses only the key written in its own
     * assignment, so the two prefixes are not interchangeable.
     */
    public StringResource ERROR_NO_ACTIVE_ORDERS_FOUND;
    public StringResource ERROR_NO_ORDERS_FOUND;
    public StringResource ERR_NOT_AVAILABLE;
    public StringResource ERR_NO_ORDER_STATUS_LINK;
    public StringResource ERR_VALIDATE_VERIFY;
    public StringResource FIND_ORDER_USER_HINT_TEXT;
    public StringResource HEADER_FIND_ORDER;
    public StringResource HEADER_FIND_ORDER_HELP;
    public StringResource HEADER_MY_ORDER_DETAILS;
    public StringResource HEADER_MY_ORDER_STATUS;
    public StringResource HELP_CUSTNO_INFO;
    public StringResource HELP_CUSTNO_TITLE;
    public StringResource HELP_LINKNO_INFO;
    public StringResource HELP_LINKNO_TITLE;
    public StringResource HELP_ODRNO_INFO;
    public StringResource HELP_ODRNO_TITLE;
    public StringResource HELP_PID_INFO;
    public StringResource HELP_PID_TITLE;
    public StringResource HELP_PONO_INFO;
    public StringResource HELP_PONO_TITLE;
    public StringResource HINT_STATE;
    public StringResource HINT_ZIPCODE;
    public StringResource HINT_ZIPCODE_REQ;
    public StringResource INFO_EST_SHIP_DATE;
    public StringResource ITEM_PICKER_VERIFY_COMPNAME;
    public StringResource ITEM_PICKER_VERIFY_CUSTOMER;
    public StringResource ITEM_PICKER_VERIFY_EMAIL_ADDRESS;
    public StringResource ITEM_PICKER_VERIFY_IRNUMBER;
    public StringResource ITEM_PICKER_VERIFY_LINKNUMBER;
    public StringResource ITEM_PICKER_VERIFY_MOBNUMBER;
    public StringResource ITEM_PICKER_VERIFY_ORDERNUMBER;
    public StringResource ITEM_PICKER_VERIFY_PONUMBER;
    public StringResource ITEM_PICKER_VERIFY_PURCHASEID;
    public StringResource ITEM_PICKER_VERIFY_QNUMBER;
    public StringResource ITEM_PICKER_VERIFY_ZIPCODE;
    public StringResource LBL_BILLING_ADDRESS;
    public StringResource LBL_CALL_US;
    public StringResource LBL_CARRIER;
    public StringResource LBL_CONTACT_DELL;
    public StringResource LBL_DELIVERED_ON;
    public StringResource LBL_DESCRIPTION;
    public StringResource LBL_DOLLAR;
    public StringResource LBL_EMAIL_US;
    public StringResource LBL_EST_DEL_DATE;
    public StringResource LBL_ITEM;
    public StringResource LBL_NA;
    public StringResource LBL_ORDERINFORMATION;
    public StringResource LBL_ORDERSTATUS;
    public StringResource LBL_PAYMENTS_DETAILS;
    public StringResource LBL_PAYMENT_INFORMATION;
    public StringResource LBL_POSTAL_CODE;
    public StringResource LBL_QUANTITY;
    public StringResource LBL_SHIPPEDON;
    public StringResource LBL_SHIPPINGNHANDLING;
    public StringResource LBL_SHIPPING_ADDRESS;
    public StringResource LBL_SHIPPING_INFORMATION;
    public StringResource LBL_SHIPPING_METHOD;
    public StringResource LBL_SIGNIN_INFO;
    public StringResource LBL_SUBTOTAL;
    public StringResource LBL_TAX;
    /**
     * LBL_TOT and LBL_TOTAL are two distinct resources with their own keys, and neither is built
     * from the other.
     */
    public StringResource LBL_TOT;
    public StringResource LBL_TOTAL;
    public StringResource LBL_TRACKING_NUMBER;
    public StringResource LBL_UNIT_PRICE;
    public StringResource LNK_FIND_MY_ORDER;
    public StringResource ORDERSTATUS_IN_PRODUCTION;
    public StringResource ORDERSTATUS_ORDER_PROCESSING;
    public StringResource ORDERSTATUS_PRE_PRODUCTION;
    public StringResource SCREEN1_BREADCRUMB;
    public StringResource TITLE_FIND_ORDER;
    public StringResource TITLE_MY_ACCOUNT;
    public StringResource TXT_ORDER_CUST_NO;
    public StringResource TXT_ORDER_DATE;
    public StringResource TXT_ORDER_DPID;
    public StringResource TXT_ORDER_INFO;
    public StringResource TXT_ORDER_NO;
    /**
     * This is the only field not in upper case, and its key is passed in the same mixed case as
     * the field name.
     */
    public StringResource strOrderEmailType;

	/**
	 * Only forwards the project service and name to Strings and creates no StringResource, so
	 * callers follow construction with _OrderStrings_.
	 */
	public OrderStrings_(final ProjectService projectservice, final String name) {
		super(projectservice, name);
	}

	/**
	 * Returns this and nothing else, so calling it on an instance that was never set up leaves
	 * every field null.
	 */
	public OrderStrings_ _D_OrderStrings_() { return this; }

	/**
	 * Creates all eighty resources, each bound to this instance, and returns this. Calling it
	 * again replaces every field with a new StringResource for the same key, so references held
	 * from an earlier call are no longer the ones in the fields.
	 */
	public OrderStrings_ _OrderStrings_() {
		try {
			// Each key literal equals the field name on the left, for example BTN_CANCEL is
			// created with the key BTN_CANCEL. Renaming a field without changing its literal keeps
			// the old key.
			BTN_CANCEL = new StringResource(this, "BTN_CANCEL");
			BTN_SEARCH = new StringResource(this, "BTN_SEARCH");
			BTN_SIGNIN = new StringResource(this, "BTN_SIGNIN");
			ERROR_NO_ACTIVE_ORDERS_FOUND = new StringResource(this, "ERROR_NO_ACTIVE_ORDERS_FOUND");
			ERROR_NO_ORDERS_FOUND = new StringResource(this, "ERROR_NO_ORDERS_FOUND");
			ERR_NOT_AVAILABLE = new StringResource(this, "ERR_NOT_AVAILABLE");
			ERR_NO_ORDER_STATUS_LINK = new StringResource(this, "ERR_NO_ORDER_STATUS_LINK");
			ERR_VALIDATE_VERIFY = new StringResource(this, "ERR_VALIDATE_VERIFY");
			FIND_ORDER_USER_HINT_TEXT = new StringResource(this, "FIND_ORDER_USER_HINT_TEXT");
			HEADER_FIND_ORDER = new StringResource(this, "HEADER_FIND_ORDER");
			HEADER_FIND_ORDER_HELP = new StringResource(this, "HEADER_FIND_ORDER_HELP");
			HEADER_MY_ORDER_DETAILS = new StringResource(this, "HEADER_MY_ORDER_DETAILS");
			HEADER_MY_ORDER_STATUS = new StringResource(this, "HEADER_MY_ORDER_STATUS");
			HELP_CUSTNO_INFO = new StringResource(this, "HELP_CUSTNO_INFO");
			HELP_CUSTNO_TITLE = new StringResource(this, "HELP_CUSTNO_TITLE");
			HELP_LINKNO_INFO = new StringResource(this, "HELP_LINKNO_INFO");
			HELP_LINKNO_TITLE = new StringResource(this, "HELP_LINKNO_TITLE");
			HELP_ODRNO_INFO = new StringResource(this, "HELP_ODRNO_INFO");
			HELP_ODRNO_TITLE = new StringResource(this, "HELP_ODRNO_TITLE");
			HELP_PID_INFO = new StringResource(this, "HELP_PID_INFO");
			HELP_PID_TITLE = new StringResource(this, "HELP_PID_TITLE");
			HELP_PONO_INFO = new StringResource(this, "HELP_PONO_INFO");
			HELP_PONO_TITLE = new StringResource(this, "HELP_PONO_TITLE");
			HINT_STATE = new StringResource(this, "HINT_STATE");
			HINT_ZIPCODE = new StringResource(this, "HINT_ZIPCODE");
			HINT_ZIPCODE_REQ = new StringResource(this, "HINT_ZIPCODE_REQ");
			INFO_EST_SHIP_DATE = new StringResource(this, "INFO_EST_SHIP_DATE");
			ITEM_PICKER_VERIFY_COMPNAME = new StringResource(this, "ITEM_PICKER_VERIFY_COMPNAME");
			ITEM_PICKER_VERIFY_CUSTOMER = new StringResource(this, "ITEM_PICKER_VERIFY_CUSTOMER");
			ITEM_PICKER_VERIFY_EMAIL_ADDRESS = new StringResource(this, "ITEM_PICKER_VERIFY_EMAIL_ADDRESS");
			ITEM_PICKER_VERIFY_IRNUMBER = new StringResource(this, "ITEM_PICKER_VERIFY_IRNUMBER");
			ITEM_PICKER_VERIFY_LINKNUMBER = new StringResource(this, "ITEM_PICKER_VERIFY_LINKNUMBER");
			ITEM_PICKER_VERIFY_MOBNUMBER = new StringResource(this, "ITEM_PICKER_VERIFY_MOBNUMBER");
			ITEM_PICKER_VERIFY_ORDERNUMBER = new StringResource(this, "ITEM_PICKER_VERIFY_ORDERNUMBER");
			ITEM_PICKER_VERIFY_PONUMBER = new StringResource(this, "ITEM_PICKER_VERIFY_PONUMBER");
			ITEM_PICKER_VERIFY_PURCHASEID = new StringResource(this, "ITEM_PICKER_VERIFY_PURCHASEID");
			ITEM_PICKER_VERIFY_QNUMBER = new StringResource(this, "ITEM_PICKER_VERIFY_QNUMBER");
			ITEM_PICKER_VERIFY_ZIPCODE = new StringResource(this, "ITEM_PICKER_VERIFY_ZIPCODE");
			LBL_BILLING_ADDRESS = new StringResource(this, "LBL_BILLING_ADDRESS");
			LBL_CALL_US = new StringResource(this, "LBL_CALL_US");
			LBL_CARRIER = new StringResource(this, "LBL_CARRIER");
			LBL_CONTACT_DELL = new StringResource(this, "LBL_CONTACT_DELL");
			LBL_DELIVERED_ON = new StringResource(this, "LBL_DELIVERED_ON");
			LBL_DESCRIPTION = new StringResource(this, "LBL_DESCRIPTION");
			LBL_DOLLAR = new StringResource(this, "LBL_DOLLAR");
			LBL_EMAIL_US = new StringResource(this, "LBL_EMAIL_US");
			LBL_EST_DEL_DATE = new StringResource(this, "LBL_EST_DEL_DATE");
			LBL_ITEM = new StringResource(this, "LBL_ITEM");
			LBL_NA = new StringResource(this, "LBL_NA");
			LBL_ORDERINFORMATION = new StringResource(this, "LBL_ORDERINFORMATION");
			LBL_ORDERSTATUS = new StringResource(this, "LBL_ORDERSTATUS");
			LBL_PAYMENTS_DETAILS = new StringResource(this, "LBL_PAYMENTS_DETAILS");
			LBL_PAYMENT_INFORMATION = new StringResource(this, "LBL_PAYMENT_INFORMATION");
			LBL_POSTAL_CODE = new StringResource(this, "LBL_POSTAL_CODE");
			LBL_QUANTITY = new StringResource(this, "LBL_QUANTITY");
			LBL_SHIPPEDON = new StringResource(this, "LBL_SHIPPEDON");
			LBL_SHIPPINGNHANDLING = new StringResource(this, "LBL_SHIPPINGNHANDLING");
			LBL_SHIPPING_ADDRESS = new StringResource(this, "LBL_SHIPPING_ADDRESS");
			LBL_SHIPPING_INFORMATION = new StringResource(this, "LBL_SHIPPING_INFORMATION");
			LBL_SHIPPING_METHOD = new StringResource(this, "LBL_SHIPPING_METHOD");
			LBL_SIGNIN_INFO = new StringResource(this, "LBL_SIGNIN_INFO");
			LBL_SUBTOTAL = new StringResource(this, "LBL_SUBTOTAL");
			LBL_TAX = new StringResource(this, "LBL_TAX");
			LBL_TOT = new StringResource(this, "LBL_TOT");
			LBL_TOTAL = new StringResource(this, "LBL_TOTAL");
			LBL_TRACKING_NUMBER = new StringResource(this, "LBL_TRACKING_NUMBER");
			LBL_UNIT_PRICE = new StringResource(this, "LBL_UNIT_PRICE");
			LNK_FIND_MY_ORDER = new StringResource(this, "LNK_FIND_MY_ORDER");
			ORDERSTATUS_IN_PRODUCTION = new StringResource(this, "ORDERSTATUS_IN_PRODUCTION");
			ORDERSTATUS_ORDER_PROCESSING = new StringResource(this, "ORDERSTATUS_ORDER_PROCESSING");
			ORDERSTATUS_PRE_PRODUCTION = new StringResource(this, "ORDERSTATUS_PRE_PRODUCTION");
			SCREEN1_BREADCRUMB = new StringResource(this, "SCREEN1_BREADCRUMB");
			TITLE_FIND_ORDER = new StringResource(this, "TITLE_FIND_ORDER");
			TITLE_MY_ACCOUNT = new StringResource(this, "TITLE_MY_ACCOUNT");
			TXT_ORDER_CUST_NO = new StringResource(this, "TXT_ORDER_CUST_NO");
			TXT_ORDER_DATE = new StringResource(this, "TXT_ORDER_DATE");
			TXT_ORDER_DPID = new StringResource(this, "TXT_ORDER_DPID");
			TXT_ORDER_INFO = new StringResource(this, "TXT_ORDER_INFO");
			TXT_ORDER_NO = new StringResource(this, "TXT_ORDER_NO");
			// This is the last assignment in the block, and an exception on any earlier line skips
			// it along with every assignment in between.
			strOrderEmailType = new StringResource(this, "strOrderEmailType");
		}
		catch (Throwable tw) {
			// Catches any Throwable, errors included, and rethrows it as a VScriptRuntimeException
			// with the method name first and the original as the second argument. The caller
			// therefore sees one exception type whatever failed.
			throw new VScriptRuntimeException("_OrderStrings_", tw);
		}
		// Reached only when all eighty assignments have completed, so the returned instance has no
		// null resource field.
		return this;
	}

}
