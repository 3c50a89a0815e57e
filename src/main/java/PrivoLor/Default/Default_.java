/*
 * Holds 75 StringResource handles in one Strings subclass, and each handle's key is spelled
 * exactly like its field. Setup takes two steps. The constructor passes the project service and
 * name to Strings and sets nothing else, and _Default_() then creates every handle in turn and
 * returns the same instance so both calls can chain. If any creation throws, the partly filled
 * instance is abandoned and the failure is rethrown as a VScriptRuntimeException tagged with the
 * method's name. _D_Default_() returns the instance as is, with no initialization.
 */
package PrivoLor.Default;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class Default_ extends Strings {
    /**
     * Public, non-final fields: each is null from construction until _Default_() assigns it, and
     * any code holding the instance can read or replace it directly.
     */
    public StringResource ABOUT_APP;
    public StringResource ADDITIONAL_SURVAY;
    public StringResource ADDITIONAL_TEXT;
    public StringResource BENEFITS_OF_SHIPS_FAST;
    public StringResource BTN_BACK;
    public StringResource BTN_NO_THANKS;
    public StringResource BTN_OK;
    public StringResource CALL_UNAVAILABLE;
    public StringResource CATEGORY_DISABLED;
    /**
     * The fifteen CATEGORY_ICON_ fields from here on share a prefix only by name; this class
     * treats each one as an independent key with no grouping.
     */
    public StringResource CATEGORY_ICON_ALL_PRODUCTS;
    public StringResource CATEGORY_ICON_CART;
    public StringResource CATEGORY_ICON_COMMUNITY;
    public StringResource CATEGORY_ICON_CONTACT_US;
    public StringResource CATEGORY_ICON_DESKTOPS;
    public StringResource CATEGORY_ICON_ELECTRONICS;
    public StringResource CATEGORY_ICON_FEATURED;
    public StringResource CATEGORY_ICON_HELP_TOPICS;
    public StringResource CATEGORY_ICON_LAPTOPS;
    public StringResource CATEGORY_ICON_MOBILE;
    /**
     * Declarations are sorted by character code, so CATEGORY_ICON_MYPRODUCT precedes
     * CATEGORY_ICON_MY_ACCOUNT, because 'P' sorts below '_'. The same rule puts
     * DELLMSHOP_APPLICATION before DELL_COPYRIGHT and SHOPPING_AND_CHECKOUT before
     * SHOP_ASSIST_NO_PRODUCTS_FOUND.
     */
    public StringResource CATEGORY_ICON_MYPRODUCT;
    public StringResource CATEGORY_ICON_MY_ACCOUNT;
    public StringResource CATEGORY_ICON_ORDER_STATUS;
    public StringResource CATEGORY_ICON_SHOP_ASSIST;
    public StringResource CATEGORY_ICON_VIDEOS;
    public StringResource COMPARE_CLEAR_LIST;
    public StringResource COMPARE_DIFF_CATEGORY;
    public StringResource COMPARE_MAX_LIMT;
    public StringResource COMPARE_SAME_CATEGORY;
    public StringResource CONFIRM_SHUTDOWN;
    public StringResource CONTACTUS_MSGBOXTXT_CALL;
    public StringResource CONTACTUS_WHO_WOULD_CONTACT;
    public StringResource COTACT_US;
    public StringResource COUNTRY_NAME;
    public StringResource CURR_COUNTRY;
    public StringResource DELLMSHOP_APPLICATION;
    public StringResource DELL_COPYRIGHT;
    public StringResource DELL_US_COMM_SUPP;
    public StringResource ERROR_NO_DATA_FOUND;
    public StringResource ERROR_NO_PRODUCT_DETAIL;
    public StringResource EXIT_APP;
    public StringResource GOTO_WEBPAGE;
    public StringResource LBL_EULA_HEADER;
    public StringResource LBL_HEADER_APP_NAME;
    public StringResource LBL_RESULTS_FOR;
    public StringResource LEGAL_DISCLOSURE;
    public StringResource MENU_CART;
    public StringResource MENU_DEALS;
    public StringResource MENU_HOME;
    public StringResource MENU_MORE;
    public StringResource MENU_MY_ACCOUNT;
    public StringResource MENU_SEARCH;
    public StringResource MESSAGEBOX_OK;
    public StringResource MSGBOX_CALL;
    public StringResource MSGBOX_CANCEL;
    public StringResource MSHOP_VERSION;
    public StringResource NO_PRODUCTS_FOUND;
    public StringResource PRICING_REFERENCE;
    public StringResource PRIVACYPOLICY_MAILTO;
    public StringResource PRIVACYPOLICY_NO_EMAIL_CONFIGURED;
    public StringResource SCAN_UNAVAILABLE;
    public StringResource SEARCH;
    public StringResource SECURE_CART;
    public StringResource SECURE_CART_LBL;
    public StringResource SERVER_ADDRESS;
    public StringResource SHOPPING_AND_CHECKOUT;
    public StringResource SHOP_ASSIST_NO_PRODUCTS_FOUND;
    public StringResource SHOP_ASSIST_NO_RECORDS;
    public StringResource STARTUP_LOADING;
    public StringResource SURVEY_TEXT;
    public StringResource TERMS_OF_SALE;
    public StringResource TIMESTAMP_AM;
    public StringResource TIMESTAMP_PM;
    public StringResource TITLE_HOT_TOPIC;
    public StringResource TITLE_PRIVACY_POLICY;
    public StringResource VISIT_DELL_DOTCOM;

    /**
     * Only forwards both arguments to Strings. Every field therefore reads null until _Default_()
     * has run, and a caller that skips it gets null from each one.
     */
    public Default_(ProjectService projectService, String name) {
        super(projectService, name);
    }

    /**
     * Does no work and returns this. Using it in place of _Default_() leaves all 75 fields null on
     * a fresh instance.
     */
    public Default_ _D_Default_() {
        return this;
    }

    /**
     * Creates one resource per field and returns this, as in new Default_(service,
     * name)._Default_(). A repeated call swaps every field for a new object, and references taken
     * earlier still point at the previous ones.
     */
    public Default_ _Default_() {
        try {
            // Each resource receives this instance and a key equal to its field name, so MENU_HOME
            // gets "MENU_HOME". Renaming a field without its string literal, or the reverse, makes
            // the two disagree.
            ABOUT_APP = new StringResource(this, "ABOUT_APP");
            ADDITIONAL_SURVAY = new StringResource(this, "ADDITIONAL_SURVAY");
            ADDITIONAL_TEXT = new StringResource(this, "ADDITIONAL_TEXT");
            BENEFITS_OF_SHIPS_FAST = new StringResource(this, "BENEFITS_OF_SHIPS_FAST");
            BTN_BACK = new StringResource(this, "BTN_BACK");
            BTN_NO_THANKS = new StringResource(this, "BTN_NO_THANKS");
            BTN_OK = new StringResource(this, "BTN_OK");
            CALL_UNAVAILABLE = new StringResource(this, "CALL_UNAVAILABLE");
            CATEGORY_DISABLED = new StringResource(this, "CATEGORY_DISABLED");
            CATEGORY_ICON_ALL_PRODUCTS = new StringResource(this, "CATEGORY_ICON_ALL_PRODUCTS");
            CATEGORY_ICON_CART = new StringResource(this, "CATEGORY_ICON_CART");
            CATEGORY_ICON_COMMUNITY = new StringResource(this, "CATEGORY_ICON_COMMUNITY");
            CATEGORY_ICON_CONTACT_US = new StringResource(this, "CATEGORY_ICON_CONTACT_US");
            CATEGORY_ICON_DESKTOPS = new StringResource(this, "CATEGORY_ICON_DESKTOPS");
            CATEGORY_ICON_ELECTRONICS = new StringResource(this, "CATEGORY_ICON_ELECTRONICS");
            CATEGORY_ICON_FEATURED = new StringResource(this, "CATEGORY_ICON_FEATURED");
            CATEGORY_ICON_HELP_TOPICS = new StringResource(this, "CATEGORY_ICON_HELP_TOPICS");
            CATEGORY_ICON_LAPTOPS = new StringResource(this, "CATEGORY_ICON_LAPTOPS");
            CATEGORY_ICON_MOBILE = new StringResource(this, "CATEGORY_ICON_MOBILE");
            // Assignments follow the same sorted order as the declarations, so a new key belongs
            // at the matching place in both lists. A field left without an assignment stays null
            // even when this method returns normally.
            CATEGORY_ICON_MYPRODUCT = new StringResource(this, "CATEGORY_ICON_MYPRODUCT");
            CATEGORY_ICON_MY_ACCOUNT = new StringResource(this, "CATEGORY_ICON_MY_ACCOUNT");
            CATEGORY_ICON_ORDER_STATUS = new StringResource(this, "CATEGORY_ICON_ORDER_STATUS");
            CATEGORY_ICON_SHOP_ASSIST = new StringResource(this, "CATEGORY_ICON_SHOP_ASSIST");
            CATEGORY_ICON_VIDEOS = new StringResource(this, "CATEGORY_ICON_VIDEOS");
            COMPARE_CLEAR_LIST = new StringResource(this, "COMPARE_CLEAR_LIST");
            COMPARE_DIFF_CATEGORY = new StringResource(this, "COMPARE_DIFF_CATEGORY");
            COMPARE_MAX_LIMT = new StringResource(this, "COMPARE_MAX_LIMT");
            COMPARE_SAME_CATEGORY = new StringResource(this, "COMPARE_SAME_CATEGORY");
            CONFIRM_SHUTDOWN = new StringResource(this, "CONFIRM_SHUTDOWN");
            CONTACTUS_MSGBOXTXT_CALL = new StringResource(this, "CONTACTUS_MSGBOXTXT_CALL");
            CONTACTUS_WHO_WOULD_CONTACT = new StringResource(this, "CONTACTUS_WHO_WOULD_CONTACT");
            COTACT_US = new StringResource(this, "COTACT_US");
            COUNTRY_NAME = new StringResource(this, "COUNTRY_NAME");
            CURR_COUNTRY = new StringResource(this, "CURR_COUNTRY");
            DELLMSHOP_APPLICATION = new StringResource(this, "DELLMSHOP_APPLICATION");
            DELL_COPYRIGHT = new StringResource(this, "DELL_COPYRIGHT");
            DELL_US_COMM_SUPP = new StringResource(this, "DELL_US_COMM_SUPP");
            ERROR_NO_DATA_FOUND = new StringResource(this, "ERROR_NO_DATA_FOUND");
            ERROR_NO_PRODUCT_DETAIL = new StringResource(this, "ERROR_NO_PRODUCT_DETAIL");
            EXIT_APP = new StringResource(this, "EXIT_APP");
            GOTO_WEBPAGE = new StringResource(this, "GOTO_WEBPAGE");
            LBL_EULA_HEADER = new StringResource(this, "LBL_EULA_HEADER");
            LBL_HEADER_APP_NAME = new StringResource(this, "LBL_HEADER_APP_NAME");
            LBL_RESULTS_FOR = new StringResource(this, "LBL_RESULTS_FOR");
            LEGAL_DISCLOSURE = new StringResource(this, "LEGAL_DISCLOSURE");
            // The six MENU_ keys from here on are created like every other key, with no shared
            // handling.
            MENU_CART = new StringResource(this, "MENU_CART");
            MENU_DEALS = new StringResource(this, "MENU_DEALS");
            MENU_HOME = new StringResource(this, "MENU_HOME");
            MENU_MORE = new StringResource(this, "MENU_MORE");
            MENU_MY_ACCOUNT = new StringResource(this, "MENU_MY_ACCOUNT");
            MENU_SEARCH = new StringResource(this, "MENU_SEARCH");
            MESSAGEBOX_OK = new StringResource(this, "MESSAGEBOX_OK");
            MSGBOX_CALL = new StringResource(this, "MSGBOX_CALL");
            MSGBOX_CANCEL = new StringResource(this, "MSGBOX_CANCEL");
            MSHOP_VERSION = new StringResource(this, "MSHOP_VERSION");
            NO_PRODUCTS_FOUND = new StringResource(this, "NO_PRODUCTS_FOUND");
            PRICING_REFERENCE = new StringResource(this, "PRICING_REFERENCE");
            PRIVACYPOLICY_MAILTO = new StringResource(this, "PRIVACYPOLICY_MAILTO");
            PRIVACYPOLICY_NO_EMAIL_CONFIGURED = new StringResource(this, "PRIVACYPOLICY_NO_EMAIL_CONFIGURED");
            SCAN_UNAVAILABLE = new StringResource(this, "SCAN_UNAVAILABLE");
            SEARCH = new StringResource(this, "SEARCH");
            SECURE_CART = new StringResource(this, "SECURE_CART");
            SECURE_CART_LBL = new StringResource(this, "SECURE_CART_LBL");
            SERVER_ADDRESS = new StringResource(this, "SERVER_ADDRESS");
            SHOPPING_AND_CHECKOUT = new StringResource(this, "SHOPPING_AND_CHECKOUT");
            SHOP_ASSIST_NO_PRODUCTS_FOUND = new StringResource(this, "SHOP_ASSIST_NO_PRODUCTS_FOUND");
            SHOP_ASSIST_NO_RECORDS = new StringResource(this, "SHOP_ASSIST_NO_RECORDS");
            STARTUP_LOADING = new StringResource(this, "STARTUP_LOADING");
            SURVEY_TEXT = new StringResource(this, "SURVEY_TEXT");
            TERMS_OF_SALE = new StringResource(this, "TERMS_OF_SALE");
            TIMESTAMP_AM = new StringResource(this, "TIMESTAMP_AM");
            TIMESTAMP_PM = new StringResource(this, "TIMESTAMP_PM");
            TITLE_HOT_TOPIC = new StringResource(this, "TITLE_HOT_TOPIC");
            TITLE_PRIVACY_POLICY = new StringResource(this, "TITLE_PRIVACY_POLICY");
            VISIT_DELL_DOTCOM = new StringResource(this, "VISIT_DELL_DOTCOM");
        }catch(Throwable ex) {
            // The method has no throws clause, so this wrapper must be unchecked. It carries the
            // method's name and the original throwable, and callers are not forced to catch it.
            throw new VScriptRuntimeException("_Default_", ex);
        }
        // Reached only after all 75 assignments succeed, so the returned instance has no null
        // field left by this method.
        return this;
    }
}
