/*
 * Holds one public StringResource field per text key and fills those fields on request. The
 * constructor only forwards the project service and package name to the Strings superclass, so the
 * fields stay null until _MyAccountStrings_ is called. That method builds a StringResource for
 * each field, passing this object and a key literal spelled like the field, and returns this so a
 * caller can construct and initialise in one expression before reading fields directly.
 * _D_MyAccountStrings_ also returns this but changes no state, so it neither clears nor rebuilds
 * the fields.
 */
package PrivoLor.MyAccountStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Utility class for project strings MyAccountStrings.
 * Strings are identified by their resource name.
 *
 * @see com.telrebex.clientvdsc.application.strings.StringResource
 */
public class MyAccountStrings_ extends Strings
{
	/**
	 * Constructor for MyAccountStrings
	 *
	 * @param	projService	Project Service
	 * @param	packageName	Package name
	 */
	public MyAccountStrings_(final ProjectService projService,
					final String packageName) {

		// Nothing else happens during construction, since the string fields are assigned only in
		// _MyAccountStrings_. Reading any of them straight after construction yields null, so a
		// caller must run that method first.
		super(projService, packageName);
	}


	// Creates a resource for every string key; failures are wrapped in a VScriptRuntimeException
	public MyAccountStrings_ _MyAccountStrings_()
	{
		// Catching Throwable means even an Error thrown while building a StringResource ends up in
		// the handler below. The failing assignment and all after it are skipped, so fields
		// earlier in the list already hold new resources while later ones keep their previous
		// values, which is null on a first call.
		try {

			// Each resource receives this instance and a key string written exactly like the field
			// name. The field name is only a Java identifier, so the literal alone links the field
			// to its text, and renaming one without the other makes them diverge.
			BTN_CANCEL =												new StringResource(this, "BTN_CANCEL");
			BTN_CONTINUE =												new StringResource(this, "BTN_CONTINUE");
			BTN_CONTINUE_LOGIN =										new StringResource(this, "BTN_CONTINUE_LOGIN");
			BTN_CREATE_ACCOUNT =										new StringResource(this, "BTN_CREATE_ACCOUNT");
			BTN_EDIT =													new StringResource(this, "BTN_EDIT");
			BTN_LOGOUT =												new StringResource(this, "BTN_LOGOUT");
			BTN_MY_ADDRESSES =											new StringResource(this, "BTN_MY_ADDRESSES");
			BTN_MY_ORDER =												new StringResource(this, "BTN_MY_ORDER");
			BTN_MY_PAYMENT_INFO =										new StringResource(this, "BTN_MY_PAYMENT_INFO");
			BTN_REGISTER =												new StringResource(this, "BTN_REGISTER");
			BTN_SAVE_SETTINGS =											new StringResource(this, "BTN_SAVE_SETTINGS");
			BTN_SIGNIN =												new StringResource(this, "BTN_SIGNIN");
			BTN_SUBSCRIPTION_CENTER =									new StringResource(this, "BTN_SUBSCRIPTION_CENTER");
			DEFAULT_URL_DELL_SIGNUP =									new StringResource(this, "DEFAULT_URL_DELL_SIGNUP");
			// Assignments run in the same alphabetical order as the field declarations below. The
			// order has no effect on the outcome of a successful call; after a failure it decides
			// which fields were already filled.
			ERROR_CREATE_ACNT_FAILED =									new StringResource(this, "ERROR_CREATE_ACNT_FAILED");
			ERROR_INVALID_LOGIN =										new StringResource(this, "ERROR_INVALID_LOGIN");
			ERROR_NO_ADDRESS_FOUND =									new StringResource(this, "ERROR_NO_ADDRESS_FOUND");
			ERROR_NO_CARDS_FOUND =										new StringResource(this, "ERROR_NO_CARDS_FOUND");
			ERROR_NO_SUBSCRIPTION_INFO =								new StringResource(this, "ERROR_NO_SUBSCRIPTION_INFO");
			ERROR_PASSWORD_RECOVERY =									new StringResource(this, "ERROR_PASSWORD_RECOVERY");
			HINT_ADDRESS =												new StringResource(this, "HINT_ADDRESS");
			HINT_ADDRESS_REQ =											new StringResource(this, "HINT_ADDRESS_REQ");
			HINT_BANK_INSTITUTION_INFO =								new StringResource(this, "HINT_BANK_INSTITUTION_INFO");
			HINT_CARDNUMBER_REQ =										new StringResource(this, "HINT_CARDNUMBER_REQ");
			HINT_CCID_REQ =												new StringResource(this, "HINT_CCID_REQ");
			// The _UK variants, here and at LBL_STATE_UK, are separate keys with their own fields.
			// This class holds both forms and makes no choice between them; that is left to the
			// code that reads the fields.
			HINT_CCID_REQ_UK =											new StringResource(this, "HINT_CCID_REQ_UK");
			HINT_CITY =													new StringResource(this, "HINT_CITY");
			HINT_CITY_REQ =												new StringResource(this, "HINT_CITY_REQ");
			HINT_CONFIRM_PASSWORD =										new StringResource(this, "HINT_CONFIRM_PASSWORD");
			HINT_EMAIL_ID =												new StringResource(this, "HINT_EMAIL_ID");
			HINT_EMAIL_ID_MANDATORY =									new StringResource(this, "HINT_EMAIL_ID_MANDATORY");
			HINT_EXT =													new StringResource(this, "HINT_EXT");
			HINT_FIRSTNAME =											new StringResource(this, "HINT_FIRSTNAME");
			HINT_LASTNAME =												new StringResource(this, "HINT_LASTNAME");
			HINT_MIDDLENAME =											new StringResource(this, "HINT_MIDDLENAME");
			HINT_NAME_ON_CARD =											new StringResource(this, "HINT_NAME_ON_CARD");
			HINT_NAME_ON_CARD_REQ =										new StringResource(this, "HINT_NAME_ON_CARD_REQ");
			HINT_NEW_PASSWORD =											new StringResource(this, "HINT_NEW_PASSWORD");
			HINT_OLD_PASSWORD =											new StringResource(this, "HINT_OLD_PASSWORD");
			HINT_PASSWORD =												new StringResource(this, "HINT_PASSWORD");
			HINT_PASSWORD_CONFIRM_MANDATORY =							new StringResource(this, "HINT_PASSWORD_CONFIRM_MANDATORY");
			HINT_PASSWORD_MANDATORY =									new StringResource(this, "HINT_PASSWORD_MANDATORY");
			HINT_PHONECODE_REQ =										new StringResource(this, "HINT_PHONECODE_REQ");
			HINT_PHONENUMBER =											new StringResource(this, "HINT_PHONENUMBER");
			HINT_PHONENUMBER_REQ =										new StringResource(this, "HINT_PHONENUMBER_REQ");
			HINT_PHONENUMBER_REQ_FMT =									new StringResource(this, "HINT_PHONENUMBER_REQ_FMT");
			HINT_PRIMARY_CARD =											new StringResource(this, "HINT_PRIMARY_CARD");
			HINT_STATE =												new StringResource(this, "HINT_STATE");
			HINT_ZIPCODE =												new StringResource(this, "HINT_ZIPCODE");
			HINT_ZIPCODE_REQ =											new StringResource(this, "HINT_ZIPCODE_REQ");
			INFO_CREDIT_CARD =											new StringResource(this, "INFO_CREDIT_CARD");
			INFO_EMAIL_PROMOTIONS =										new StringResource(this, "INFO_EMAIL_PROMOTIONS");
			LBL_ADDRESS_HEADER =										new StringResource(this, "LBL_ADDRESS_HEADER");
			LBL_ADDRESS_LINE1 =											new StringResource(this, "LBL_ADDRESS_LINE1");
			LBL_ADDRESS_LINE2 =											new StringResource(this, "LBL_ADDRESS_LINE2");
			LBL_ADDRESS_LINE3 =											new StringResource(this, "LBL_ADDRESS_LINE3");
			LBL_CITY =													new StringResource(this, "LBL_CITY");
			LBL_COMPANY_PERSONAL_NAME =									new StringResource(this, "LBL_COMPANY_PERSONAL_NAME");
			LBL_EMAILINFO =												new StringResource(this, "LBL_EMAILINFO");
			LBL_FIRST_NAME =											new StringResource(this, "LBL_FIRST_NAME");
			LBL_LAST_NAME =												new StringResource(this, "LBL_LAST_NAME");
			LBL_MIDDLE_NAME =											new StringResource(this, "LBL_MIDDLE_NAME");
			LBL_NEWUSER =												new StringResource(this, "LBL_NEWUSER");
			LBL_PASSWORD_INFO =											new StringResource(this, "LBL_PASSWORD_INFO");
			LBL_PHONE_CODE =											new StringResource(this, "LBL_PHONE_CODE");
			LBL_PHONE_NUMBER =											new StringResource(this, "LBL_PHONE_NUMBER");
			LBL_PRIMARY_CARD =											new StringResource(this, "LBL_PRIMARY_CARD");
			// LBL_PSWD_SENT1 and LBL_PSWD_SENT2 are two independent resources. Nothing in this
			// class joins them, so any text built from both is assembled by the caller.
			LBL_PSWD_SENT1 =											new StringResource(this, "LBL_PSWD_SENT1");
			LBL_PSWD_SENT2 =											new StringResource(this, "LBL_PSWD_SENT2");
			LBL_RESULT_FOR =											new StringResource(this, "LBL_RESULT_FOR");
			LBL_SECONDARY_CARD =										new StringResource(this, "LBL_SECONDARY_CARD");
			LBL_STATE =													new StringResource(this, "LBL_STATE");
			LBL_STATE_UK =												new StringResource(this, "LBL_STATE_UK");
			LBL_STREET_NUMBER_AND_NAME =								new StringResource(this, "LBL_STREET_NUMBER_AND_NAME");
			LBL_ZIPCODE =												new StringResource(this, "LBL_ZIPCODE");
			LBL_ZIPCODE_PLUS_EXT =										new StringResource(this, "LBL_ZIPCODE_PLUS_EXT");
			LNK_BENEFITS =												new StringResource(this, "LNK_BENEFITS");
			LNK_FORGOT_PSWD =											new StringResource(this, "LNK_FORGOT_PSWD");
			// This method does not check keys for duplicates or blanks. A repeated literal would
			// simply give two fields separate resources built from the same key.
			MSG_ADD_ADDRESS_STATUS =									new StringResource(this, "MSG_ADD_ADDRESS_STATUS");
			MSG_ERR_CREDITCARD_ADD =									new StringResource(this, "MSG_ERR_CREDITCARD_ADD");
			MSG_ERR_NO_ACCOUNT_INFO =									new StringResource(this, "MSG_ERR_NO_ACCOUNT_INFO");
			MSG_ERR_NO_CREDITCARD =										new StringResource(this, "MSG_ERR_NO_CREDITCARD");
			MSG_ERR_REENTER_CREDITCARD =								new StringResource(this, "MSG_ERR_REENTER_CREDITCARD");
			MSG_FETCHING_ORDERS =										new StringResource(this, "MSG_FETCHING_ORDERS");
			MSG_LOGOUT =												new StringResource(this, "MSG_LOGOUT");
			MSG_NO_ADDRESS_TO_EDIT =									new StringResource(this, "MSG_NO_ADDRESS_TO_EDIT");
			MSG_PAYMNT_INFO_UPDATED =									new StringResource(this, "MSG_PAYMNT_INFO_UPDATED");
			MSG_POPUP_ACCOUNT_BENEFITS =								new StringResource(this, "MSG_POPUP_ACCOUNT_BENEFITS");
			MSG_POPUP_ACCOUNT_BENEFITS_TITLE =							new StringResource(this, "MSG_POPUP_ACCOUNT_BENEFITS_TITLE");
			MSG_SUBSCRIPTION_UPDATE =									new StringResource(this, "MSG_SUBSCRIPTION_UPDATE");
			MSG_UPDATE_ADDRESS =										new StringResource(this, "MSG_UPDATE_ADDRESS");
			MSG_UPDATE_PRIMARY_ADDRESS =								new StringResource(this, "MSG_UPDATE_PRIMARY_ADDRESS");
			MYACCOUNT_ACTIVEORDER =										new StringResource(this, "MYACCOUNT_ACTIVEORDER");
			MYACCOUNT_WELCOME_TXT =										new StringResource(this, "MYACCOUNT_WELCOME_TXT");
			ORDER_STATUS_BUILD =										new StringResource(this, "ORDER_STATUS_BUILD");
			ORDER_STATUS_CANCELED =										new StringResource(this, "ORDER_STATUS_CANCELED");
			ORDER_STATUS_DELIVERD =										new StringResource(this, "ORDER_STATUS_DELIVERD");
			ORDER_STATUS_INTRANSIT =									new StringResource(this, "ORDER_STATUS_INTRANSIT");
			ORDER_STATUS_SHIPPED =										new StringResource(this, "ORDER_STATUS_SHIPPED");
			SCR_INFORMATION_FORGOT_PASSWORD =							new StringResource(this, "SCR_INFORMATION_FORGOT_PASSWORD");
			SUBSC_BTN_EDIT_ADDRESS =									new StringResource(this, "SUBSC_BTN_EDIT_ADDRESS");
			SUBSC_DELL_FINANCING =										new StringResource(this, "SUBSC_DELL_FINANCING");
			SUBSC_EMP_PROGRAM =											new StringResource(this, "SUBSC_EMP_PROGRAM");
			SUBSC_GAMING_NEWSLETTER =									new StringResource(this, "SUBSC_GAMING_NEWSLETTER");
			SUBSC_HOME_EMAIL_PROMO =									new StringResource(this, "SUBSC_HOME_EMAIL_PROMO");
			SUBSC_INFO_EDIT_ADDRESS =									new StringResource(this, "SUBSC_INFO_EDIT_ADDRESS");
			SUBSC_LOUNGE_NEWSLETTER =									new StringResource(this, "SUBSC_LOUNGE_NEWSLETTER");
			SUBSC_MOBILE_ALERTS =										new StringResource(this, "SUBSC_MOBILE_ALERTS");
			SUBSC_MOBILE_RATE_INFO =									new StringResource(this, "SUBSC_MOBILE_RATE_INFO");
			SUBSC_NOTES_NEWSLETTER =									new StringResource(this, "SUBSC_NOTES_NEWSLETTER");
			SUBSC_OUTLET_EMAIL_UPDATES =								new StringResource(this, "SUBSC_OUTLET_EMAIL_UPDATES");
			SUBSC_POSTAL_PROMO_EMAIL =									new StringResource(this, "SUBSC_POSTAL_PROMO_EMAIL");
			SUBSC_SIGNUP_MOBILE =										new StringResource(this, "SUBSC_SIGNUP_MOBILE");
			SUBSC_STUDENT_DISCOUNT =									new StringResource(this, "SUBSC_STUDENT_DISCOUNT");
			SUB_HEADER_ADDRESS =										new StringResource(this, "SUB_HEADER_ADDRESS");
			SUB_HEADER_ADD_ADDRESS =									new StringResource(this, "SUB_HEADER_ADD_ADDRESS");
			SUB_HEADER_ADD_CARD =										new StringResource(this, "SUB_HEADER_ADD_CARD");
			SUB_HEADER_CONTACT_ADDRESS =								new StringResource(this, "SUB_HEADER_CONTACT_ADDRESS");
			SUB_HEADER_EDIT_ADDRESS =									new StringResource(this, "SUB_HEADER_EDIT_ADDRESS");
			SUB_HEADER_EDIT_CARD =										new StringResource(this, "SUB_HEADER_EDIT_CARD");
			SUB_HEADER_EMAIL_SUBSCRIPTION =								new StringResource(this, "SUB_HEADER_EMAIL_SUBSCRIPTION");
			SUB_HEADER_PAYMNT_INFO =									new StringResource(this, "SUB_HEADER_PAYMNT_INFO");
			SUB_HEADER_SHIPPING_ADDRESS =								new StringResource(this, "SUB_HEADER_SHIPPING_ADDRESS");
			SUB_HEADER_SUBSCRIPTION =									new StringResource(this, "SUB_HEADER_SUBSCRIPTION");
			TITLE_CREATE_ACCOUNT =										new StringResource(this, "TITLE_CREATE_ACCOUNT");
			TITLE_FORGOT_PASSWORD =										new StringResource(this, "TITLE_FORGOT_PASSWORD");
			TITLE_MYACCOUNT =											new StringResource(this, "TITLE_MYACCOUNT");
			TITLE_SECURE_LOGIN =										new StringResource(this, "TITLE_SECURE_LOGIN");
			TXT_MY_DEFAULT_BILL_ADDRESS =								new StringResource(this, "TXT_MY_DEFAULT_BILL_ADDRESS");
			TXT_MY_DEFAULT_SHIP_ADDRESS =								new StringResource(this, "TXT_MY_DEFAULT_SHIP_ADDRESS");
			TXT_MY_PRIMARY_CARD =										new StringResource(this, "TXT_MY_PRIMARY_CARD");
			// This is the last assignment before the return. Reaching return this therefore means
			// every assignment above completed without throwing.
			TXT_REPLACE_PRIMARY_CARD =									new StringResource(this, "TXT_REPLACE_PRIMARY_CARD");

			// Returning this lets initialisation be chained onto construction, as in new
			// MyAccountStrings_(service, pkg)._MyAccountStrings_(). A second call replaces each
			// field with a freshly built resource, while references copied out earlier still point
			// at the old objects.
			return this;
		} catch (Throwable t) {
			// The method name is passed as the message and the caught throwable is passed along
			// with it. Callers therefore see one exception type whatever failed inside the try
			// block.
			throw new VScriptRuntimeException("_MyAccountStrings_", t);
		}
	}

	/**
	 * Unlike _MyAccountStrings_, this returns the instance without touching any field. Calling it
	 * neither releases nor resets the resources, so whatever the fields held before stays in
	 * place.
	 */
	public MyAccountStrings_ _D_MyAccountStrings_()
	{
		return this;
	}

	/**
	 * The fields are public and not final, so any code can read them directly or reassign them.
	 * Each one is null until _MyAccountStrings_ has assigned it.
	 */
	public StringResource BTN_CANCEL;
	public StringResource BTN_CONTINUE;
	public StringResource BTN_CONTINUE_LOGIN;
	public StringResource BTN_CREATE_ACCOUNT;
	public StringResource BTN_EDIT;
	public StringResource BTN_LOGOUT;
	public StringResource BTN_MY_ADDRESSES;
	public StringResource BTN_MY_ORDER;
	public StringResource BTN_MY_PAYMENT_INFO;
	public StringResource BTN_REGISTER;
	public StringResource BTN_SAVE_SETTINGS;
	public StringResource BTN_SIGNIN;
	public StringResource BTN_SUBSCRIPTION_CENTER;
	public StringResource DEFAULT_URL_DELL_SIGNUP;
	public StringResource ERROR_CREATE_ACNT_FAILED;
	public StringResource ERROR_INVALID_LOGIN;
	public StringResource ERROR_NO_ADDRESS_FOUND;
	public StringResource ERROR_NO_CARDS_FOUND;
	public StringResource ERROR_NO_SUBSCRIPTION_INFO;
	public StringResource ERROR_PASSWORD_RECOVERY;
	public StringResource HINT_ADDRESS;
	public StringResource HINT_ADDRESS_REQ;
	public StringResource HINT_BANK_INSTITUTION_INFO;
	public StringResource HINT_CARDNUMBER_REQ;
	public StringResource HINT_CCID_REQ;
	public StringResource HINT_CCID_REQ_UK;
	public StringResource HINT_CITY;
	public StringResource HINT_CITY_REQ;
	public StringResource HINT_CONFIRM_PASSWORD;
	public StringResource HINT_EMAIL_ID;
	public StringResource HINT_EMAIL_ID_MANDATORY;
	public StringResource HINT_EXT;
	public StringResource HINT_FIRSTNAME;
	public StringResource HINT_LASTNAME;
	public StringResource HINT_MIDDLENAME;
	public StringResource HINT_NAME_ON_CARD;
	public StringResource HINT_NAME_ON_CARD_REQ;
	public StringResource HINT_NEW_PASSWORD;
	public StringResource HINT_OLD_PASSWORD;
	public StringResource HINT_PASSWORD;
	public StringResource HINT_PASSWORD_CONFIRM_MANDATORY;
	public StringResource HINT_PASSWORD_MANDATORY;
	public StringResource HINT_PHONECODE_REQ;
	public StringResource HINT_PHONENUMBER;
	public StringResource HINT_PHONENUMBER_REQ;
	public StringResource HINT_PHONENUMBER_REQ_FMT;
	public StringResource HINT_PRIMARY_CARD;
	public StringResource HINT_STATE;
	public StringResource HINT_ZIPCODE;
	public StringResource HINT_ZIPCODE_REQ;
	public StringResource INFO_CREDIT_CARD;
	public StringResource INFO_EMAIL_PROMOTIONS;
	public StringResource LBL_ADDRESS_HEADER;
	public StringResource LBL_ADDRESS_LINE1;
	public StringResource LBL_ADDRESS_LINE2;
	public StringResource LBL_ADDRESS_LINE3;
	public StringResource LBL_CITY;
	public StringResource LBL_COMPANY_PERSONAL_NAME;
	public StringResource LBL_EMAILINFO;
	public StringResource LBL_FIRST_NAME;
	public StringResource LBL_LAST_NAME;
	public StringResource LBL_MIDDLE_NAME;
	public StringResource LBL_NEWUSER;
	public StringResource LBL_PASSWORD_INFO;
	public StringResource LBL_PHONE_CODE;
	public StringResource LBL_PHONE_NUMBER;
	public StringResource LBL_PRIMARY_CARD;
	public StringResource LBL_PSWD_SENT1;
	public StringResource LBL_PSWD_SENT2;
	public StringResource LBL_RESULT_FOR;
	public StringResource LBL_SECONDARY_CARD;
	public StringResource LBL_STATE;
	public StringResource LBL_STATE_UK;
	public StringResource LBL_STREET_NUMBER_AND_NAME;
	public StringResource LBL_ZIPCODE;
	public StringResource LBL_ZIPCODE_PLUS_EXT;
	public StringResource LNK_BENEFITS;
	public StringResource LNK_FORGOT_PSWD;
	public StringResource MSG_ADD_ADDRESS_STATUS;
	public StringResource MSG_ERR_CREDITCARD_ADD;
	public StringResource MSG_ERR_NO_ACCOUNT_INFO;
	public StringResource MSG_ERR_NO_CREDITCARD;
	public StringResource MSG_ERR_REENTER_CREDITCARD;
	public StringResource MSG_FETCHING_ORDERS;
	public StringResource MSG_LOGOUT;
	public StringResource MSG_NO_ADDRESS_TO_EDIT;
	public StringResource MSG_PAYMNT_INFO_UPDATED;
	public StringResource MSG_POPUP_ACCOUNT_BENEFITS;
	public StringResource MSG_POPUP_ACCOUNT_BENEFITS_TITLE;
	public StringResource MSG_SUBSCRIPTION_UPDATE;
	public StringResource MSG_UPDATE_ADDRESS;
	public StringResource MSG_UPDATE_PRIMARY_ADDRESS;
	public StringResource MYACCOUNT_ACTIVEORDER;
	public StringResource MYACCOUNT_WELCOME_TXT;
	/**
	 * Every initialisation call creates each of these objects with new for this instance. They are
	 * therefore not shared with other MyAccountStrings_ objects or carried over from an earlier
	 * call.
	 */
	public StringResource ORDER_STATUS_BUILD;
	public StringResource ORDER_STATUS_CANCELED;
	public StringResource ORDER_STATUS_DELIVERD;
	public StringResource ORDER_STATUS_INTRANSIT;
	public StringResource ORDER_STATUS_SHIPPED;
	public StringResource SCR_INFORMATION_FORGOT_PASSWORD;
	public StringResource SUBSC_BTN_EDIT_ADDRESS;
	public StringResource SUBSC_DELL_FINANCING;
	public StringResource SUBSC_EMP_PROGRAM;
	public StringResource SUBSC_GAMING_NEWSLETTER;
	public StringResource SUBSC_HOME_EMAIL_PROMO;
	public StringResource SUBSC_INFO_EDIT_ADDRESS;
	public StringResource SUBSC_LOUNGE_NEWSLETTER;
	public StringResource SUBSC_MOBILE_ALERTS;
	public StringResource SUBSC_MOBILE_RATE_INFO;
	public StringResource SUBSC_NOTES_NEWSLETTER;
	public StringResource SUBSC_OUTLET_EMAIL_UPDATES;
	public StringResource SUBSC_POSTAL_PROMO_EMAIL;
	public StringResource SUBSC_SIGNUP_MOBILE;
	public StringResource SUBSC_STUDENT_DISCOUNT;
	public StringResource SUB_HEADER_ADDRESS;
	public StringResource SUB_HEADER_ADD_ADDRESS;
	public StringResource SUB_HEADER_ADD_CARD;
	public StringResource SUB_HEADER_CONTACT_ADDRESS;
	public StringResource SUB_HEADER_EDIT_ADDRESS;
	public StringResource SUB_HEADER_EDIT_CARD;
	public StringResource SUB_HEADER_EMAIL_SUBSCRIPTION;
	public StringResource SUB_HEADER_PAYMNT_INFO;
	public StringResource SUB_HEADER_SHIPPING_ADDRESS;
	public StringResource SUB_HEADER_SUBSCRIPTION;
	public StringResource TITLE_CREATE_ACCOUNT;
	public StringResource TITLE_FORGOT_PASSWORD;
	public StringResource TITLE_MYACCOUNT;
	public StringResource TITLE_SECURE_LOGIN;
	public StringResource TXT_MY_DEFAULT_BILL_ADDRESS;
	public StringResource TXT_MY_DEFAULT_SHIP_ADDRESS;
	public StringResource TXT_MY_PRIMARY_CARD;
	/**
	 * A field added to this list must also get its own assignment, with a matching key literal, in
	 * _MyAccountStrings_. Otherwise it stays null after initialisation while the other fields are
	 * filled.
	 */
	public StringResource TXT_REPLACE_PRIMARY_CARD;
}
