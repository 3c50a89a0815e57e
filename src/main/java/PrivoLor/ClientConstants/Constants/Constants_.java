/*
 * Holds the application's shared constants (screen identifiers, analytics labels and event codes,
 * category identifiers, display labels, service error text) and builds the ordered icon key lists
 * and lookup maps for the shop and support sections. The constructor sets none of it:
 * _Constants_() must run first to fill every field and create the empty collections.
 * initializeValues() may then swap four analytics values, and the set* methods fill the
 * collections, two of them branching on the owning application's device locale. The get* methods
 * hand out those same collection objects. A sequence entry is a key that an icon-list map turns
 * into a label, and a default-list map turns that label into an image name.
 */
package PrivoLor.ClientConstants.Constants;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Every field is public and non-final, so any code holding this object can overwrite a value other
 * screens read, and a change made after _Constants_() is seen by every later reader. Each method
 * wraps any Throwable, errors included, in a VScriptRuntimeException named after that method, so
 * callers see one exception type whatever fails inside.
 */
public class Constants_ extends UIObject
{
	/**
	 * Back reference to the owning application, assigned by _Constants_() and read by the two
	 * locale-dependent sequence methods; it stays null until then.
	 */
	public PrivoLor_ _PrivoLor;	
	public Constants_ _this;
	/**
	 * Body text for a support email; its \n\n pairs put a blank line before each of the three
	 * numbered requests.
	 */
	public String STR_MAIL_BODY_CONTENT;
	public String STR_DELL_CONTACT_MAIL_ID;
	public String strAppDownloadLink;
	/**
	 * Both search links end with an empty last query parameter, so a term appended directly to
	 * either string becomes that parameter's value.
	 */
	public String strProductSearchLinkForPC;
	public String strProductSearchLinkForMobile;
	/**
	 * _Constants_() gives the *_DISP_NAME fields readable text and the other category fields
	 * identifier strings, so a comparison against one kind will not match the other.
	 */
	public String CATEGORY_ALL_PRODUCTS;
	public String CATEGORY_LAPTOPS_DISP_NAME;
	public String CATEGORY_LAPTOPS;
	public String CATEGORY_DELL_RECOMMENDS_DISP_NAME;
	/**
	 * Set to the same text as the display-name field above it and as CATEGORY_ICON_FEATURED, so a
	 * string comparison cannot tell these three apart.
	 */
	public String CATEGORY_FEATURED;
	public String CATEGORY_DELL_RECOMMENDS;
	public String CATEGORY_ELEC_ACCESS;
	public String CATEGORY_ELEC_ACCESS_DISP_NAME;
	public String CATEGORY_MOB_DEVICES_DISP_NAME;
	public String CATEGORY_MOB_DEVICES;
	public String CATEGORY_DESKTOPS_DISP_NAME;
	public String CATEGORY_DESKTOPS;
	
	/**
	 * Identifiers for non-product sections, all lowercase strings; CATEGORY_SCAN also serves as a
	 * key in both support icon maps, standing where an icon label would otherwise be.
	 */
	public String CATEGORY_SYS_ADVIS;
	public String CATEGORY_COMPARE;
	public String CATEGORY_ORDER_STATUS;
	public String CATEGORY_CONTACT_US;
	public String CATEGORY_CUST_SURVEY;
	public String CATEGORY_FAQ;
	public String CATEGORY_ABOUT_DELL;
	public String CATEGORY_PRIV_POLICY;
	public String CATEGORY_HOT_TOPICS;
	public String CATEGORY_HELP;
	public String CATEGORY_VIDEOS;
	public String CATEGORY_COMMUNITY;
	public String CATEGORY_CART;
	public String CATEGORY_ACCOUNT;
	public String CATEGORY_SCAN;
	
	/**
	 * Gets the same value as RADIO_BUTTON, so either field matches the same control type string.
	 */
	public String ANSWER_TYPE_RADIO;
	
	/**
	 * Of the banner types, only BANNER_TYPE_NO_BANNERS has spaces and capitals, so it cannot equal
	 * any of the hyphenated or single-word values.
	 */
	public String BANNER_TYPE_HOME;
	public String BANNER_TYPE_DEALS;
	public String BANNER_TYPE_DESKTOPS;
	public String BANNER_TYPE_LAPTOPS;
	public String BANNER_TYPE_SUPPORT;
	public String BANNER_TYPE_NO_BANNERS;
	
	public String DEVICE_ANALYTIC_ANDROID;
	public String DEVICE_ANALYTIC_IPHONE;
	public String DEVICE_ANALYTIC_OTHERS;
	
	/**
	 * The app name value ends with a space, so text appended directly to it is separated by one
	 * space; initializeValues() replaces the environment value with another platform's text.
	 */
	public String ANALYTIC_DEVICE_APP_NAME;
	public String ANALYTIC_DEVICE_ENVIRONMENT;
	
	public String ANALYTIC_PAGE_VIEW;
	
	/**
	 * The start-up event code is one of the four fields initializeValues() replaces; the other
	 * event codes keep the values _Constants_() gives them.
	 */
	public String OMNITURE_APPLICATION_START_UP;
	public String OMNITURE_PRODUCT_VIEW_EVENT;
	public String OMNITURE_SYS_ADVISOR;
	public String OMNITURE_PURCHASE;
	
	public String ANALYTIC_CALL_US;
	public String ANALYTIC_USER_ENGAGEMENT;
	public String ANALYTIC_PROMO_CLICKED;
	
		
	public String DEVICE_LAPTOP;
	public String DEVICE_DESKTOP;
	public String CATEGORY_LAPTOP;
	public String CATEGORY_DESKTOP;
	
	/**
	 * Most screen values repeat the field name without the CURR_SCREEN_ prefix, but several do not
	 * (the address and card edit screens, the system details list, contact-us, customer survey),
	 * so compare against the field rather than a string built from its name.
	 */
	public String CURR_SCREEN_HOME ;
	public String CURR_SCREEN_PRODUCT_CATEGORY;
	public String CURR_SCREEN_PRODUCT_LIST;
	public String CURR_SCREEN_PRODUCT_SEARCH;
	public String CURR_SCREEN_FIND_ORDER_REQUEST;
	public String CURR_SCREEN_ORDERS_LIST;
	public String CURR_SCREEN_PRODUCT_DETAILS;
	public String CURR_SCREEN_POST_NEW_THREAD;
	public String CURR_SCREEN_REPLY_TO_THREAD;
	public String CURR_SCREEN_POSTED_THREAD_DETAILS;
	public String CURR_SCREEN_COMMUNITY_FORUM_SEARCH;
	public String CURR_SCREEN_COMMUNITY_SEARCH_RESULTS;
	public String CURR_SCREEN_SUPPORT_COMMUNITY;
	public String CURR_SCREEN_SUPPORT_SEARCH;
	public String CURR_SCREEN_REVIEW_RATING;
	public String CURR_SCREEN_REVIEW_COMMENT;
	public String CURR_SCREEN_SYS_ADVISOR;
	public String CURR_SCREEN_SYS_ADVISOR_DEVICE_SELECTION;
	public String CURR_SCREEN_ACCOUNT_SETTINGS;
	public String CURR_SCREEN_CREATE_ACCOUNT;
	public String CURR_SCREEN_PASSWORD_EMAIL;
	public String CURR_SCREEN_FORGOT_PASSWORD;
	public String CURR_SCREEN_MYACCOUNT_OVERVIEW;
	public String CURR_SCREEN_ACCOUNT_SIGNIN;
	public String CURR_SCREEN_ORDER_CONFIRMATION;
	public String CURR_SCREEN_CART_ORDER_GUEST_CHECKOUT;
	public String CURR_SCREEN_CART_ORDER_REVIEW_SUBMIT;
	public String CURR_SCREEN_CART_ORDER_USER_CHECKOUT;
	public String CURR_SCREEN_CART_SECURE_LOGIN;
	public String CURR_SCREEN_CART_SUMMARY;
	public String CURR_SCREEN_ORDER_DETAILS;
	public String CURR_SCREEN_ORDER_FIND_HELP;
	public String CURR_SCREEN_ORDER_SKU_DETAILS;
	public String CURR_SCREEN_PRIVACY_POLICY;
	public String CURR_SCREEN_COMPARE;
	public String CURR_SCREEN_OVERVIEW;
	public String CURR_SCREEN_TECHSPEC;
	public String CURR_SCREEN_ACCOUNT_ADDRESS_LIST;
	public String CURR_SCREEN_ACCOUNT_ADDRESS_EDIT;
	public String CURR_SCREEN_ACCOUNT_CARDINFO_LIST;
	public String CURR_SCREEN_ACCOUNT_CARDINFO_EDIT;
	public String CURR_SCREEN_ACCOUNT_SUBSCRIPTION;
	public String CURR_SCREEN_CART_SEE_SYSTEM_DETAILS;
	public String CURR_SCREEN_SYSTEM_DETAILS_LIST;
	public String DELL_STREAK_DEVICE_NAME;
	public String MOTOROLA_DROID2_DEVICE_NAME;
	public String MOTOROLA_BIONIC_DROID2_DEVICE_NAME;
	public String CURR_SCREEN_PLAY_VIDEOS;
	public String CURR_SCREEN_SELECTED_VIDEO_GROUP;
	public String CURR_SCREEN_SUPPORT_VIDEOS;
	public String CURR_SCREEN_VIDEO_DETAILS;
	public String CURR_SCREEN_VIDEO_SEARCH_RESULTS;
	public String CURR_SCREEN_COMMUNITY_SEARCH;
	public String CURR_SCREEN_SCAN_SERVICE_TAG;
	public String CURR_SCREEN_MY_SAVED_PRODUCTS;
	public String COMMUNITY_USER_ACCOUNT_STATUS;
	public String CURR_SCREEN_HOTTOPIC;
	public String SUCCESS_MSG;
	public String CURR_SCREEN_CONTACT_US;
	public String CATEGORY_TYPE_SHOP;
	public String CATEGORY_TYPE_SUPPORT;
	public String CURR_SCREEN_ADDITIONAL_ITEMS;
	public String CURR_SCREEN_CUSTOMER_SURVEY;
	public String CURR_SCREEN_TERMS_OF_SALE;
	public String CURR_SCREEN_SERVICETAG_DETAILS;
	public String CURR_SCREEN_WARRANTY_DETAILS;
	public String CURR_SCREEN_SHOPPING_CHECKOUT_FAQS;
	public String CURR_SCREEN_SECURE_CART;
	public String TERMS_AND_CONDITION_SALE;
	public String SECURE_CART;
	public String PRICE_REFERENCE;
	public String ORDER_SUPPORT;
	public int SUPPORT_PARENT_QUESTIONID;
	/**
	 * The two gallery orientation values are the distinct ints 0 and 1.
	 */
	public int IMAGE_GALLERY_TYPE_PORTRAIT;
	public int IMAGE_GALLERY_TYPE_LANDSCAPE;
	/**
	 * The quantity here and the community and video paging values below are strings of digits, not
	 * ints, so any arithmetic on them needs parsing first.
	 */
	public String ADD_TO_CART_QTY;
	public String COMMUNITY_DEFAULT_SORT_BY_DATE;
	public String SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE;
	public String COMMUNITY_DEFAULT_SORT_ORDER;
	public String COMMUNITY_DEFAULT_SORT_ORDER_ASC;
	public String COMMUNITY_DEFAULT_PAGESIZE;
	public String COMMUNITY_DEFAULT_INDEX;
	public String SUPPORT_VIDEOS_URL_CATEGORY ;
	public String VISIT_DELL_WEBSITE;
	public String COMMUNITY_SORT_BY_REPLIES;
	public String COMMUNITY_SORT_BY_TITLE;
	public String VIDEOS_SORT_BY_UPLOADED_DATE;
	public String VIDEOS_DEFAULT_PAGESIZE;
	public String ANONYMOUS_LOGIN;
	/**
	 * Readable page labels for analytics, roughly one per screen identifier above, in title case;
	 * the address and card edit labels end in Vieworedit, mirroring their screen values.
	 */
	public String OMNITURE_CONTENT_TYPE_HOME;
	public String OMNITURE_CONTENT_TYPE_PRODUCT_CATEGORY;
	public String OMNITURE_CONTENT_TYPE_PRODUCT_LIST;
	public String OMNITURE_CONTENT_TYPE_PRODUCT_SEARCH;
	public String OMNITURE_CONTENT_TYPE_FIND_ORDER_REQUEST;
	public String OMNITURE_CONTENT_TYPE_ORDERS_LIST;
	public String OMNITURE_CONTENT_TYPE_PRODUCT_DETAILS;
	public String OMNITURE_CONTENT_TYPE_POST_NEW_THREAD;
	public String OMNITURE_CONTENT_TYPE_REPLY_TO_THREAD;
	public String OMNITURE_CONTENT_TYPE_POSTED_THREAD_DETAILS;
	public String OMNITURE_CONTENT_TYPE_COMMUNITY_FORUM_SEARCH;
	public String OMNITURE_CONTENT_TYPE_COMMUNITY_SEARCH_RESULTS;
	public String OMNITURE_CONTENT_TYPE_SUPPORT_COMMUNITY;
	public String OMNITURE_CONTENT_TYPE_SUPPORT_SEARCH;
	public String OMNITURE_CONTENT_TYPE_REVIEW_RATING;
	public String OMNITURE_CONTENT_TYPE_REVIEW_COMMENT;
	public String OMNITURE_CONTENT_TYPE_SYS_ADVISOR;
	public String OMNITURE_CONTENT_TYPE_SYS_ADVISOR_DEVICE_SELECTION;
	public String OMNITURE_CONTENT_TYPE_ACCOUNT_SETTINGS;
	public String OMNITURE_CONTENT_TYPE_CREATE_ACCOUNT;
	public String OMNITURE_CONTENT_TYPE_PASSWORD_EMAIL;
	public String OMNITURE_CONTENT_TYPE_FORGOT_PASSWORD;
	public String OMNITURE_CONTENT_TYPE_MYACCOUNT_OVERVIEW;
	public String OMNITURE_CONTENT_TYPE_ACCOUNT_SIGNIN;
	public String OMNITURE_CONTENT_TYPE_ORDER_CONFIRMATION;
	public String OMNITURE_CONTENT_TYPE_CART_ORDER_GUEST_CHECKOUT;
	public String OMNITURE_CONTENT_TYPE_CART_ORDER_REVIEW_SUBMIT;
	public String OMNITURE_CONTENT_TYPE_CART_ORDER_USER_CHECKOUT;
	public String OMNITURE_CONTENT_TYPE_CART_SECURE_LOGIN;
	public String OMNITURE_CONTENT_TYPE_CART_SUMMARY;
	public String OMNITURE_CONTENT_TYPE_ORDER_DETAILS;
	public String OMNITURE_CONTENT_TYPE_ORDER_FIND_HELP;
	public String OMNITURE_CONTENT_TYPE_ORDER_SKU_DETAILS;
	public String OMNITURE_CONTENT_TYPE_PRIVACY_POLICY;
	public String OMNITURE_CONTENT_TYPE_COMPARE;
	public String OMNITURE_CONTENT_TYPE_OVERVIEW;
	public String OMNITURE_CONTENT_TYPE_TECHSPEC;
	public String OMNITURE_CONTENT_TYPE_ACCOUNT_ADDRESS_LIST;
	public String OMNITURE_CONTENT_TYPE_ACCOUNT_ADDRESS_EDIT;
	public String OMNITURE_CONTENT_TYPE_ACCOUNT_CARDINFO_LIST;
	public String OMNITURE_CONTENT_TYPE_ACCOUNT_CARDINFO_EDIT;
	public String OMNITURE_CONTENT_TYPE_ACCOUNT_SUBSCRIPTION;
	public String OMNITURE_CONTENT_TYPE_CART_SEE_SYSTEM_DETAILS;
	public String OMNITURE_CONTENT_TYPE_SYSTEM_DETAILS_LIST;
	public String OMNITURE_CONTENT_TYPE_PLAY_VIDEOS;
	public String OMNITURE_CONTENT_TYPE_SELECTED_VIDEO_GROUP;
	public String OMNITURE_CONTENT_TYPE_SUPPORT_VIDEOS;
	public String OMNITURE_CONTENT_TYPE_VIDEO_DETAILS;
	public String OMNITURE_CONTENT_TYPE_VIDEO_SEARCH_RESULTS;
	public String OMNITURE_CONTENT_TYPE_COMMUNITY_SEARCH;
	public String OMNITURE_CONTENT_TYPE_HOTTOPIC;
	public String OMNITURE_CONTENT_TYPE_CONTACT_US;
	public String OMNITURE_CONTENT_TYPE_ADDITIONAL_ITEMS;
	public String OMNITURE_CONTENT_TYPE_CUSTOMER_SURVEY;
	public String OMNITURE_CONTENT_TYPE_TERMS_OF_SALE;
	/**
	 * _Constants_() sets both prefixes to one platform tag and initializeValues() replaces both
	 * with another. The page-name prefix ends with a space and the suffix starts with one, so a
	 * label placed between them, such as Cart Summary, reads with single spaces on both sides.
	 */
	public String OMNITURE_CONTENT_TYPE_PRIFIX;
	public String OMNITURE_PAGE_NAME_PRIFIX;
	public String OMNITURE_PAGE_NAME_SUFIX;
	public String OMNITURE_CONTENT_TYPE_PRODUCT_DETAILS_GALLERY;
	public String Device_ANALYTICS_CMS_ENVIORNMENT_SUFFIX;
	public String OMNITURE_ANALYTICS_USER_ENGAGEMENT;
	public String OMNITURE_CONTENT_TYPE_SERVICETAG_PRODUCT_DETAILS;
	public String OMNITURE_CONTENT_TYPE_SERVICETAG_WARRANTY_DETAILS;
	public String OMNITURE_CONTENT_TYPE_SERVICETAG_ENTRY;
	public String OMNITURE_CONTENT_TYPE_MY_PRODUCTS;
	public String RADIO_BUTTON;
	public String GUAGE_SLIDER;
	public String RANGED_GUAGE_SLIDER;
	public String CHECKBOX;
	/**
	 * Icon labels do double duty: they are the values in the icon-list maps and the keys in the
	 * default-list maps, so editing a label here changes both sides together, as long as the edit
	 * happens before the set*Map methods run.
	 */
	public String CATEGORY_ICON_LAPTOPS;
	public String CATEGORY_ICON_DESKTOPS;
	public String CATEGORY_ICON_MOBILE;
	public String CATEGORY_ICON_FEATURED;
	public String CATEGORY_ICON_CONTACT_US;
	public String CATEGORY_ICON_ELECTRONICS;
	public String CATEGORY_ICON_SHOP_ASSIST;
	public String CATEGORY_ICON_ALL_PRODUCTS;
	public String CATEGORY_ICON_ORDER_STATUS;
	public String CATEGORY_ICON_CART;
	public String CATEGORY_ICON_MY_ACCOUNT;
	public String CATEGORY_ICON_HELP_TOPICS;
	public String CATEGORY_ICON_VIDEOS;
	public String CATEGORY_ICON_COMMUNITY;
	public String CATEGORY_ICON_MYPRODUCT;
	public String SERVICETAG_WARRANTY_VALID;
	public String SERVICETAG_SUPPORT_VIDEO;
	public String SERVICETAG_CONTACT_TECHSUPPORT;
	public String WARRANTY_EXPIRES_ON;
	public String SHOPPING_CHECKOUT_FAQS;
	public String BENEFITS_OF_SHIPS_FAST;
	/**
	 * The ranged slider defaults span 0.0 to 1.0, and the single slider default sits halfway
	 * between them at 0.5.
	 */
	public float rangedGuageDefaultLeft;
	public float rangedGuageDefaultRight;
	public float guageDefault;
	/**
	 * Starts at 0, which equals none of the SELECTEDTAB_* values 1 to 5, so a comparison against
	 * any tab constant fails until this field is set.
	 */
	public int selectedFooterTabIcon;
	public int SELECTEDTAB_SHOP;
	public int SELECTEDTAB_SUPPORT;
	public int SELECTEDTAB_CART;
	public int SELECTEDTAB_MYACCOUNT;
	public int SELECTEDTAB_MORE;
	/**
	 * BEGIN ends with a space and END starts with one, so a service type placed between them, for
	 * example the videos type, reads "...with the Videos service. Please try again."
	 */
	public String VRPC_SERIVCE_MESSG_BEGIN;
	public String VRPC_SERIVCE_MESSG_END;
	public String VRPC_SERVICE_TYPE_COMMUNITY;
	public String VRPC_SERVICE_TYPE_VIDEOS;
	public String VRPC_SERVICE_TYPE_BAAZAR;
	public String VRPC_SERVICE_TYPE_HOT_TOPICS;
	public String VRPC_SERVICE_TYPE_PRODUCT;
	public String VRPC_SERVICE_TYPE_KAPOW;
	public String VRPC_SERVICE_TYPE_LEGAL;
	public String VRPC_SERVICE_TYPE_PRIVACY_POLICY;
	public String VRPC_SERVICE_TYPE_STATIC_INFO;
	public String VRPC_SERVICE_TYPE_ORDER_STATUS;
	public String VRPC_SERVICE_TYPE_SYSTEM_ADVISOR;
	/**
	 * Ordered key lists; each entry is a key string such as "5" that the matching icon-list map
	 * resolves to a label. They stay empty until the set*Sequence methods run.
	 */
	public MutableList ARRAY_SHOP_ICON_SEQUENCE;
	public MutableList ARRAY_SUPPORT_ICON_SEQUENCE;
	/**
	 * The two icon-list maps go from sequence key to label, and the two default-list maps below go
	 * from label to image name.
	 */
	public MutableObjectMap MAP_SHOP_CATEGORY_ICON_LIST;
	public MutableObjectMap MAP_SUPPORT_CATEGORY_ICON_LIST;
	public MutableObjectMap MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST;
	public MutableObjectMap MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST;
	/**
	 * _Constants_() creates this map empty; unlike the other maps it has no set or get method
	 * here, so callers reach it through the public field.
	 */
	public MutableObjectMap MAP_CATEGORY_PANELS_LIST;
	
	/**
	 * Only registers the object with its application and name; every field stays null, zero or
	 * false until _Constants_() runs.
	 */
	public Constants_(UIApplication vApplication, String vName)
	{
		super(vApplication, vName);
	}
	
	/**
	 * Runs _D_Constants_() before the base teardown and reports a failure of either step under the
	 * name destroy.
	 */
	@Override
	public void destroy()
	{
		try
		{
			_D_Constants_();
			super.destroy();
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("destroy", t);
		}
	}
	
	/**
	 * Returns this and touches no field; destroy() calls it as this class's own teardown step.
	 */
	public Constants_ _D_Constants_()
	{
		return this;
	}		
	
	
	/**
	 * Fills every field and creates fresh collections, then returns this so it can be chained
	 * after construction. A second call reassigns every value, undoing initializeValues(), and
	 * replaces all collections with new empty ones; references obtained earlier through the get*
	 * methods keep pointing at the old objects.
	 */
	public Constants_ _Constants_()
	{
		try
		{
			// The cast fails unless the owning application is a PrivoLor_. Every locale check
			// in the set* methods reads through this reference.
			_PrivoLor = (PrivoLor_) this.getApplication();
			//Mail Us String Variables Members 
			STR_MAIL_BODY_CONTENT = "In order for us to help you via email please provide the following: \n\n 1.Your first and last name. \n\n 2.Your contact phone number. \n\n3.A complete description of your question or issue.";
			STR_DELL_CONTACT_MAIL_ID = "CUSTOMER_SUPPORT@STORE.EXAMPLE";
			//Download App String Variables Members
			strAppDownloadLink = "www.store.example/AppDownload";
			strProductSearchLinkForPC ="http://search.store.example/results.aspx?s=gen&c=us&l=en&cs=&k=";
			strProductSearchLinkForMobile ="http://m.store.example/mt/search.store.example/results.aspx?s=gen&c=us&l=en&cs=&k=";
			//Category Variables Members
			CATEGORY_ALL_PRODUCTS = "CATALOG";
			CATEGORY_LAPTOPS_DISP_NAME = "Popular Laptops";
			CATEGORY_LAPTOPS = "mobile-laptops-catalog";
			CATEGORY_DELL_RECOMMENDS_DISP_NAME = "Featured";
			CATEGORY_FEATURED = "Featured";
			CATEGORY_DELL_RECOMMENDS = "mobile-featured-deals";
			// Held as a digit string rather than an int, so like the other category identifiers it
			// is compared as text.
			CATEGORY_ELEC_ACCESS = "2999";
			CATEGORY_ELEC_ACCESS_DISP_NAME = "Electronics and Accessories";
			CATEGORY_MOB_DEVICES_DISP_NAME = "Popular Mobile Devices";
			CATEGORY_MOB_DEVICES = "mobile-app-deals";
			CATEGORY_DESKTOPS_DISP_NAME = "Popular Desktops";
			CATEGORY_DESKTOPS = "mobile-desktops-catalog";

			CATEGORY_SYS_ADVIS = "sys-advisor";
			CATEGORY_COMPARE = "compare";
			CATEGORY_ORDER_STATUS = "order-status";
			CATEGORY_CONTACT_US = "contact-us";
			CATEGORY_CUST_SURVEY = "cust-survey";
			CATEGORY_FAQ = "faq";
			CATEGORY_ABOUT_DELL = "about";
			CATEGORY_PRIV_POLICY = "privacy-policy";
			CATEGORY_HOT_TOPICS = "hot-topics";
			CATEGORY_HELP = "help";
			CATEGORY_VIDEOS = "videos";
			CATEGORY_COMMUNITY = "community";
			CATEGORY_CART = "cart";
			CATEGORY_ACCOUNT = "account";
			CATEGORY_SCAN = "scan";
			
			
			ANSWER_TYPE_RADIO = "RadioButton";
			
			BANNER_TYPE_HOME = "home-screen";
			BANNER_TYPE_DEALS = "deals";
			BANNER_TYPE_DESKTOPS = "desktops";
			BANNER_TYPE_LAPTOPS = "laptops";
			BANNER_TYPE_SUPPORT = "support-screen";
			BANNER_TYPE_NO_BANNERS = "No Banners";
			
			
			DEVICE_ANALYTIC_ANDROID = "Android";
			DEVICE_ANALYTIC_IPHONE = "IPhone";
			DEVICE_ANALYTIC_OTHERS = "Others";
			
			ANALYTIC_DEVICE_APP_NAME = "DellMShop ";
			ANALYTIC_DEVICE_ENVIRONMENT =  "Android App";
			
			ANALYTIC_PAGE_VIEW = "event37";
			
			OMNITURE_APPLICATION_START_UP = "event23";
			// One value holding two comma-separated tokens.
			OMNITURE_PRODUCT_VIEW_EVENT = "event2,prodView";
			OMNITURE_SYS_ADVISOR = "System Advisor";
			OMNITURE_PURCHASE = "purchase";
			
			ANALYTIC_CALL_US =  "event26";
			ANALYTIC_USER_ENGAGEMENT = "event3";
			ANALYTIC_PROMO_CLICKED =  "event27";
			
													
			DEVICE_LAPTOP = "Laptop";
			DEVICE_DESKTOP = "Desktop";
			
			CATEGORY_LAPTOP = "laptops";
			CATEGORY_DESKTOP =  "desktops";
			
			CURR_SCREEN_HOME =  "HOME";
			CURR_SCREEN_PRODUCT_CATEGORY =  "PRODUCT_CATEGORY";
			CURR_SCREEN_PRODUCT_LIST =  "PRODUCT_LIST";
			CURR_SCREEN_PRODUCT_SEARCH =  "PRODUCT_SEARCH";
			CURR_SCREEN_FIND_ORDER_REQUEST =  "FIND_ORDER_REQUEST";
			CURR_SCREEN_ORDERS_LIST=  "ORDERS_LIST";
			CURR_SCREEN_PRODUCT_DETAILS =  "PRODUCT_DETAILS";
			CURR_SCREEN_POST_NEW_THREAD =  "POST_NEW_THREAD";
			CURR_SCREEN_REPLY_TO_THREAD =  "REPLY_TO_THREAD";
			CURR_SCREEN_POSTED_THREAD_DETAILS =  "POSTED_THREAD_DETAILS";
			CURR_SCREEN_COMMUNITY_FORUM_SEARCH =  "COMMUNITY_FORUM_SEARCH";
			CURR_SCREEN_COMMUNITY_SEARCH_RESULTS =  "COMMUNITY_SEARCH_RESULTS";
			CURR_SCREEN_SUPPORT_COMMUNITY =  "SUPPORT_COMMUNITY";
			CURR_SCREEN_SUPPORT_SEARCH =  "SUPPORT_SEARCH";
			CURR_SCREEN_REVIEW_RATING =  "REVIEW_RATING";
			CURR_SCREEN_REVIEW_COMMENT =  "REVIEW_COMMENT";
			CURR_SCREEN_SYS_ADVISOR =  "SYS_ADVISOR";
			CURR_SCREEN_SYS_ADVISOR_DEVICE_SELECTION =  "SYS_ADVISOR_DEVICE_SELECTION";
			CURR_SCREEN_ACCOUNT_SETTINGS =  "ACCOUNT_SETTINGS";
			CURR_SCREEN_CREATE_ACCOUNT =  "CREATE_ACCOUNT";
			CURR_SCREEN_PASSWORD_EMAIL =  "PASSWORD_EMAIL";
			CURR_SCREEN_FORGOT_PASSWORD =  "FORGOT_PASSWORD";
			CURR_SCREEN_MYACCOUNT_OVERVIEW =  "MYACCOUNT_OVERVIEW";
			CURR_SCREEN_ACCOUNT_SIGNIN =  "ACCOUNT_SIGNIN";
			CURR_SCREEN_ORDER_CONFIRMATION =  "ORDER_CONFIRMATION";
			CURR_SCREEN_CART_ORDER_GUEST_CHECKOUT =  "CART_ORDER_GUEST_CHECKOUT";
			CURR_SCREEN_CART_ORDER_REVIEW_SUBMIT =  "CART_ORDER_REVIEW_SUBMIT";
			CURR_SCREEN_CART_ORDER_USER_CHECKOUT =  "CART_ORDER_USER_CHECKOUT";
			CURR_SCREEN_CART_SECURE_LOGIN =  "CART_SECURE_LOGIN";
			CURR_SCREEN_CART_SUMMARY =  "CART_SUMMARY";
			CURR_SCREEN_ORDER_DETAILS =  "ORDER_DETAILS";
			CURR_SCREEN_ORDER_FIND_HELP =  "ORDER_FIND_HELP";
			CURR_SCREEN_ORDER_SKU_DETAILS =  "ORDER_SKU_DETAILS";
			CURR_SCREEN_PRIVACY_POLICY =  "PRIVACY_POLICY";
			CURR_SCREEN_COMPARE =  "COMPARE";
			CURR_SCREEN_OVERVIEW =  "OVERVIEW";
			CURR_SCREEN_TECHSPEC =  "TECHSPEC";
			
			CURR_SCREEN_ACCOUNT_ADDRESS_LIST =  "ACCOUNT_ADDRESS_LIST";
			// The value ends in VIEWOREDIT rather than EDIT, as does the card edit screen below.
			CURR_SCREEN_ACCOUNT_ADDRESS_EDIT =  "ACCOUNT_ADDRESS_VIEWOREDIT";
			CURR_SCREEN_ACCOUNT_CARDINFO_LIST =  "ACCOUNT_CARDINFO_LIST";
			CURR_SCREEN_ACCOUNT_CARDINFO_EDIT =  "ACCOUNT_CARDINFO_VIEWOREDIT";
			CURR_SCREEN_ACCOUNT_SUBSCRIPTION =  "ACCOUNT_SUBSCRIPTION";
			CURR_SCREEN_CART_SEE_SYSTEM_DETAILS =  "CART_SEE_SYSTEM_DETAILS";
			// The value starts with CART_ and ends in DETAIL_LIST, unlike the field name, and
			// matches CURR_SCREEN_CART_SEE_SYSTEM_DETAILS except for its last part.
			CURR_SCREEN_SYSTEM_DETAILS_LIST =  "CART_SEE_SYSTEM_DETAIL_LIST";
			
			DELL_STREAK_DEVICE_NAME =  "Dell Streak";
			MOTOROLA_DROID2_DEVICE_NAME =  "DROID2";
			MOTOROLA_BIONIC_DROID2_DEVICE_NAME =  "DROID BIONIC";
			
			CURR_SCREEN_PLAY_VIDEOS =  "PLAY_VIDEOS";
			CURR_SCREEN_SELECTED_VIDEO_GROUP =  "SELECTED_VIDEO_GROUP";
			CURR_SCREEN_SUPPORT_VIDEOS =  "SUPPORT_VIDEOS";
			CURR_SCREEN_VIDEO_DETAILS =  "VIDEO_DETAILS";
			CURR_SCREEN_VIDEO_SEARCH_RESULTS =  "VIDEO_SEARCH_RESULTS";
			CURR_SCREEN_COMMUNITY_SEARCH =  "COMMUNITY_SEARCH";
			CURR_SCREEN_SCAN_SERVICE_TAG =  "SCAN_SERVICE_TAG";
			CURR_SCREEN_MY_SAVED_PRODUCTS =  "MY_SAVED_PRODUCTS";
			

			COMMUNITY_USER_ACCOUNT_STATUS =  "Account Pending Verification";

			CURR_SCREEN_HOTTOPIC =  "HOTTOPIC";
			SUCCESS_MSG =  "Success";
			// The value has no underscore, unlike the field name.
			CURR_SCREEN_CONTACT_US =  "CONTACTUS";
			CATEGORY_TYPE_SHOP =  "Shop";
			CATEGORY_TYPE_SUPPORT =  "Support";
			CURR_SCREEN_ADDITIONAL_ITEMS = "ADDITIONAL_ITEMS";
			CURR_SCREEN_CUSTOMER_SURVEY = "CUSTOMER_SERVEY";
			CURR_SCREEN_TERMS_OF_SALE = "TERMS_OF_SALE";
			
			CURR_SCREEN_SERVICETAG_DETAILS = "SERVICETAG_DETAILS";
			
			CURR_SCREEN_WARRANTY_DETAILS =  "WARRANTY_DETAILS";
			CURR_SCREEN_SHOPPING_CHECKOUT_FAQS = "SHOPPING_CHECKOUT_FAQS";
			CURR_SCREEN_SECURE_CART = "SECURE_CART";
		
			
			TERMS_AND_CONDITION_SALE =  "Terms & Conditions Of Sale";
			SECURE_CART =  "Secure Cart";
			
			PRICE_REFERENCE =  "Price Reference";
			ORDER_SUPPORT =  "Order Support";
			
			SUPPORT_PARENT_QUESTIONID = -1;
			
			IMAGE_GALLERY_TYPE_PORTRAIT = 0;
			IMAGE_GALLERY_TYPE_LANDSCAPE = 1;
			ADD_TO_CART_QTY = "1";
			COMMUNITY_DEFAULT_SORT_BY_DATE ="lastpost";
			SUPPORT_COMMUNITY_DEFAULT_SORT_BY_DATE ="date";
			COMMUNITY_DEFAULT_SORT_ORDER ="desc";
			COMMUNITY_DEFAULT_SORT_ORDER_ASC ="asc";
			// The community page size is "10" with a starting index of "0", while the video page
			// size below is "5"; all are strings.
			COMMUNITY_DEFAULT_PAGESIZE ="10";
			COMMUNITY_DEFAULT_INDEX = "0";
			SUPPORT_VIDEOS_URL_CATEGORY  = "/CATEGORY/en/";
			VISIT_DELL_WEBSITE = "https://sso.store.example/sso/login.aspx/community/createuname?c=us&l=en&s=gen";
			
			COMMUNITY_SORT_BY_REPLIES ="replies";
			COMMUNITY_SORT_BY_TITLE="titlesort";
			VIDEOS_SORT_BY_UPLOADED_DATE = "uploadedat";
			VIDEOS_DEFAULT_PAGESIZE ="5";
			
			ANONYMOUS_LOGIN ="Anonymous_Login_Request";
			
			OMNITURE_CONTENT_TYPE_HOME = "Home";
			OMNITURE_CONTENT_TYPE_PRODUCT_CATEGORY = "Product Category";
			OMNITURE_CONTENT_TYPE_PRODUCT_LIST = "Product List";
			OMNITURE_CONTENT_TYPE_PRODUCT_SEARCH = "Product Search";
			OMNITURE_CONTENT_TYPE_FIND_ORDER_REQUEST = "Find Order Request";
			OMNITURE_CONTENT_TYPE_ORDERS_LIST = "Order List";
			OMNITURE_CONTENT_TYPE_PRODUCT_DETAILS = "Product Details";
			OMNITURE_CONTENT_TYPE_POST_NEW_THREAD = "Post New Thread";
			OMNITURE_CONTENT_TYPE_REPLY_TO_THREAD = "Reply To Thread";
			OMNITURE_CONTENT_TYPE_POSTED_THREAD_DETAILS = "Posted Thread Details";
			OMNITURE_CONTENT_TYPE_COMMUNITY_FORUM_SEARCH = "Community Forum Search";
			OMNITURE_CONTENT_TYPE_COMMUNITY_SEARCH_RESULTS = "Community Search Results";
			OMNITURE_CONTENT_TYPE_SUPPORT_COMMUNITY = "Support Community";
			OMNITURE_CONTENT_TYPE_SUPPORT_SEARCH = "Support Search";
			OMNITURE_CONTENT_TYPE_REVIEW_RATING = "Review Rating";
			OMNITURE_CONTENT_TYPE_REVIEW_COMMENT = "Review Comment";
			OMNITURE_CONTENT_TYPE_SYS_ADVISOR = "Sys Advisor";
			OMNITURE_CONTENT_TYPE_SYS_ADVISOR_DEVICE_SELECTION = "Sys Advisor Device Selection";
			OMNITURE_CONTENT_TYPE_ACCOUNT_SETTINGS = "Account Settings";
			OMNITURE_CONTENT_TYPE_CREATE_ACCOUNT = "Create Account";
			OMNITURE_CONTENT_TYPE_PASSWORD_EMAIL = "Password Email";
			OMNITURE_CONTENT_TYPE_FORGOT_PASSWORD = "Forgot Password";
			OMNITURE_CONTENT_TYPE_MYACCOUNT_OVERVIEW = "Myaccount Overview";
			OMNITURE_CONTENT_TYPE_ACCOUNT_SIGNIN = "Account Signin";
			OMNITURE_CONTENT_TYPE_ORDER_CONFIRMATION = "Order Confirmation";
			OMNITURE_CONTENT_TYPE_CART_ORDER_GUEST_CHECKOUT = "Cart Order Guest Checkout";
			OMNITURE_CONTENT_TYPE_CART_ORDER_REVIEW_SUBMIT = "Cart Order Review Submit";
			OMNITURE_CONTENT_TYPE_CART_ORDER_USER_CHECKOUT = "Cart Order User Checkout";
			OMNITURE_CONTENT_TYPE_CART_SECURE_LOGIN = "Cart Secure Login";
			OMNITURE_CONTENT_TYPE_CART_SUMMARY = "Cart Summary";
			OMNITURE_CONTENT_TYPE_ORDER_DETAILS = "Order Details";
			OMNITURE_CONTENT_TYPE_ORDER_FIND_HELP = "Order Find Help";
			OMNITURE_CONTENT_TYPE_ORDER_SKU_DETAILS = "Order Sku Details";
			OMNITURE_CONTENT_TYPE_PRIVACY_POLICY = "Privacy Policy";
			OMNITURE_CONTENT_TYPE_COMPARE = "Compare";
			OMNITURE_CONTENT_TYPE_OVERVIEW = "Overview";
			OMNITURE_CONTENT_TYPE_TECHSPEC = "Tech Spec";
			OMNITURE_CONTENT_TYPE_ACCOUNT_ADDRESS_LIST = "Account Address List";
			OMNITURE_CONTENT_TYPE_ACCOUNT_ADDRESS_EDIT = "Account Address Vieworedit";
			OMNITURE_CONTENT_TYPE_ACCOUNT_CARDINFO_LIST = "AccounT Cardinfo List";
			OMNITURE_CONTENT_TYPE_ACCOUNT_CARDINFO_EDIT = "Account Cardinfo Vieworedit";
			OMNITURE_CONTENT_TYPE_ACCOUNT_SUBSCRIPTION = "Account Subscription";
			OMNITURE_CONTENT_TYPE_CART_SEE_SYSTEM_DETAILS = "Cart See System Details";
			OMNITURE_CONTENT_TYPE_SYSTEM_DETAILS_LIST = "Cart See System Detail List";
			OMNITURE_CONTENT_TYPE_PLAY_VIDEOS = "Play Videos";
			OMNITURE_CONTENT_TYPE_SELECTED_VIDEO_GROUP = "Selected Video Group";
			OMNITURE_CONTENT_TYPE_SUPPORT_VIDEOS = "Support Videos";
			OMNITURE_CONTENT_TYPE_VIDEO_DETAILS = "Video Details";
			OMNITURE_CONTENT_TYPE_VIDEO_SEARCH_RESULTS = "Video Search Results";
			OMNITURE_CONTENT_TYPE_COMMUNITY_SEARCH = "Community Search";
			OMNITURE_CONTENT_TYPE_HOTTOPIC = "Hot Topic";
			OMNITURE_CONTENT_TYPE_CONTACT_US = "Contact Us";
			OMNITURE_CONTENT_TYPE_ADDITIONAL_ITEMS = "Additional Items";
			OMNITURE_CONTENT_TYPE_CUSTOMER_SURVEY = "Customer Servey";
			OMNITURE_CONTENT_TYPE_TERMS_OF_SALE = "Terms Of Sale";
			// These two prefixes, with the environment and start-up event values set earlier, are
			// exactly the four fields initializeValues() overwrites, so that method must run after
			// this one or its values are lost.
			OMNITURE_CONTENT_TYPE_PRIFIX = "AN-";			
			OMNITURE_PAGE_NAME_PRIFIX = "AN-Dell ";
			OMNITURE_PAGE_NAME_SUFIX = " Screen";
			OMNITURE_CONTENT_TYPE_PRODUCT_DETAILS_GALLERY = "Product_Details_Gallery";
			
			Device_ANALYTICS_CMS_ENVIORNMENT_SUFFIX = " App";
			OMNITURE_ANALYTICS_USER_ENGAGEMENT = "Mobile User Engagement";
			
			OMNITURE_CONTENT_TYPE_SERVICETAG_PRODUCT_DETAILS = "Service Tag Product Details Support";
			OMNITURE_CONTENT_TYPE_SERVICETAG_WARRANTY_DETAILS = "Service Tag Warranty Details Support";
			OMNITURE_CONTENT_TYPE_SERVICETAG_ENTRY = "Service Tag Entry Support";
			// Same value as CATEGORY_TYPE_SUPPORT.
			OMNITURE_CONTENT_TYPE_MY_PRODUCTS  = "Support";
			
			RADIO_BUTTON = "RadioButton";
			GUAGE_SLIDER = "Slider";
			RANGED_GUAGE_SLIDER = "RangeSlider";
			CHECKBOX = "CheckBox";
			
			CATEGORY_ICON_LAPTOPS = "Popular Laptops";
			CATEGORY_ICON_DESKTOPS = "Popular Desktops";
			// Leading spaces and a newline make this a two-line label. The same string is a key in
			// the shop default map, so a lookup must pass it exactly, spaces and newline included.
			CATEGORY_ICON_MOBILE = "      Popular"+"\n"+"Mobile Devices";
			
			CATEGORY_ICON_FEATURED = "Featured";
			CATEGORY_ICON_CONTACT_US = "Contact Us";
			CATEGORY_ICON_ELECTRONICS = "Electronics";
			CATEGORY_ICON_SHOP_ASSIST = "Shop Assist";
			CATEGORY_ICON_ALL_PRODUCTS = "All Products";
			CATEGORY_ICON_ORDER_STATUS = "Order Status";
			CATEGORY_ICON_CART = "Cart";
			CATEGORY_ICON_MY_ACCOUNT = "My Account";
			CATEGORY_ICON_HELP_TOPICS = "Help Topics";
			CATEGORY_ICON_VIDEOS = "Videos";
			CATEGORY_ICON_COMMUNITY = "Community";
			CATEGORY_ICON_MYPRODUCT = "My Products";
			
			SERVICETAG_WARRANTY_VALID = "WARRANTY_VALID";
			SERVICETAG_SUPPORT_VIDEO = "SUPPORT_VIDEO";
			SERVICETAG_CONTACT_TECHSUPPORT = "CONTACT_TECH_SUPPORT";
						
			WARRANTY_EXPIRES_ON = "Warranty expires on";
			SHOPPING_CHECKOUT_FAQS = "Shopping & Checkout FAQ's";
			BENEFITS_OF_SHIPS_FAST = "Benefits of Ships Fast";
			
			rangedGuageDefaultLeft = 0.0f;
			rangedGuageDefaultRight = 1.0f;
			guageDefault = 0.5f;
			
			selectedFooterTabIcon = 0;
			
			// Tab numbers run 1 to 5 in this order, leaving 0 free as the unset state of
			// selectedFooterTabIcon.
			SELECTEDTAB_SHOP = 1;
			SELECTEDTAB_SUPPORT = 2;
			SELECTEDTAB_CART = 3;
			SELECTEDTAB_MYACCOUNT = 4;
			SELECTEDTAB_MORE = 5;
			
			VRPC_SERIVCE_MESSG_BEGIN = "We are sorry an error occurred with the ";
			VRPC_SERIVCE_MESSG_END = " service. Please try again.";
			VRPC_SERVICE_TYPE_COMMUNITY = "Community";
			VRPC_SERVICE_TYPE_VIDEOS = "Videos";
			// The hot topics, legal, privacy policy and static info types all get Content, so an
			// error message cannot tell which of those four services failed.
			VRPC_SERVICE_TYPE_BAAZAR = "Ratings";
			VRPC_SERVICE_TYPE_HOT_TOPICS = "Content";
			VRPC_SERVICE_TYPE_PRODUCT = "Product";
			VRPC_SERVICE_TYPE_KAPOW = "Commerce";
			VRPC_SERVICE_TYPE_LEGAL = "Content";
			VRPC_SERVICE_TYPE_PRIVACY_POLICY = "Content";
			VRPC_SERVICE_TYPE_STATIC_INFO = "Content";	
			VRPC_SERVICE_TYPE_ORDER_STATUS = "Order Status";
			VRPC_SERVICE_TYPE_SYSTEM_ADVISOR = "System Advisor";	
			
						
			// New, empty collections; the get* methods return these same objects, and the set*
			// methods fill them.
			ARRAY_SHOP_ICON_SEQUENCE = new MutableList();
			ARRAY_SUPPORT_ICON_SEQUENCE = new MutableList();
			
			MAP_SHOP_CATEGORY_ICON_LIST = new MutableObjectMap();
			MAP_SUPPORT_CATEGORY_ICON_LIST = new MutableObjectMap();
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST  = new MutableObjectMap();
			MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST = new MutableObjectMap();
			
			MAP_CATEGORY_PANELS_LIST = new MutableObjectMap();
			
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("_Constants_", t);
		}
		return this;
	}
	
	/**
	 * Returns the list object itself, not a copy, so items a caller adds or removes are seen by
	 * every other holder. It is null before _Constants_() and empty until
	 * setArrayShopIconSequenceElement() runs.
	 */
	public MutableList getArrayShopIconSequenceElement()
	{
		try
		{
			return ARRAY_SHOP_ICON_SEQUENCE;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("getArrayShopIconSequenceElement", t);
		}
	}
	/**
	 * Same object sharing as the shop getter; empty until setArraySupportIconSequenceElement()
	 * runs.
	 */
	public MutableList getArraySupportIconSequenceElement()
	{
		try
		{
			return ARRAY_SUPPORT_ICON_SEQUENCE;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("getArraySupportIconSequenceElement", t);
		}
	}
	/**
	 * Returns the live key-to-label map filled by setMapShopCategoryIconListElement().
	 */
	public MutableObjectMap getMapShopCategoryIconListElement()
	{
		try
		{
			return MAP_SHOP_CATEGORY_ICON_LIST;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("getMapShopCategoryIconListElement", t);
		}
	}
	/**
	 * Returns the live key-to-label map filled by setMapSupportCategoryIconListElement().
	 */
	public MutableObjectMap getMapSupportCategoryIconListElement()
	{
		try
		{
			return MAP_SUPPORT_CATEGORY_ICON_LIST;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("getMapSupportCategoryIconListElement", t);
		}
	}
	/**
	 * Returns the live label-to-image map filled by
	 * setObjectMapShopCategoryIconDefaultListElement().
	 */
	public MutableObjectMap getObjectMapShopCategoryIconDefaultListElement()
	{
		try
		{
			return MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST ;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("getObjectMapShopCategoryIconDefaultListElement", t);
		}
	}
	/**
	 * Returns the live label-to-image map filled by
	 * setObjectMapSupportCategoryIconDefaultListElement().
	 */
	public MutableObjectMap getObjectMapSupportCategoryIconDefaultListElement()
	{
		try
		{
			return MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST;
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("getObjectMapSupportCategoryIconDefaultListElement", t);
		}
	}
	
	/**
	 * Replaces four analytics defaults with another platform's values. It must run after
	 * _Constants_(), which would otherwise overwrite these changes, and it does not touch the
	 * collections.
	 */
	public void initializeValues()
	{
		try
		{
			OMNITURE_CONTENT_TYPE_PRIFIX = "iPhone-";			
			OMNITURE_PAGE_NAME_PRIFIX = "iPhone-Dell ";

			ANALYTIC_DEVICE_ENVIRONMENT = "iPhone App";
		
			OMNITURE_APPLICATION_START_UP = "event21";
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("initializeValues", t);
		}
	}
	
	/**
	 * Fills the shop key sequence by locale. Worked case: for LOCALE_AUS it adds nine keys, 1 to 5
	 * then 8 to 11, leaving out 6 (Shop Assist). LOCALE_UK and every other locale add ten keys, 1
	 * to 6 then 8 to 11. No branch adds 7, so the mobile label mapped to that key is never reached
	 * through this sequence.
	 */
	public void setArrayShopIconSequenceElement()
	{
		try
		{
			// Needs _PrivoLor, which only _Constants_() assigns. A null reference or a null
			// DEVICE_LOCALE throws here and is rethrown as VScriptRuntimeException.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				ARRAY_SHOP_ICON_SEQUENCE.addItem("1");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("2");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("3");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("4");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("5");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("8");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("9");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("10");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("11");  
				
			}
			else if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
				// Adds the same ten keys in the same order as the default branch below.
				ARRAY_SHOP_ICON_SEQUENCE.addItem("1");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("2");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("3");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("4");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("5");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("6");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("8");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("9");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("10");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("11");
			}
			else
			{
				ARRAY_SHOP_ICON_SEQUENCE.addItem("1");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("2");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("3");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("4");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("5");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("6");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("8");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("9");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("10");
				ARRAY_SHOP_ICON_SEQUENCE.addItem("11"); 
			}
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("setArrayShopIconSequenceElement", t);
		}
	}
	/**
	 * All three branches add keys 1 to 6 in the same order, so the result does not depend on the
	 * locale, though the locale is still read. Key 7 (My Account) in the support icon map is never
	 * added to this sequence.
	 */
	public void setArraySupportIconSequenceElement()
	{
		try
		{
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("1");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("2");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("3");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("4");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("5");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("6");
			}
			else if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("1");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("2");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("3");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("4");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("5");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("6");
			}
			else
			{
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("1");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("2");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("3");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("4");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("5");
				ARRAY_SUPPORT_ICON_SEQUENCE.addItem("6");
			}
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("setArraySupportIconSequenceElement", t);
		}
	}
	/**
	 * Maps each shop key to its label; the label fields must already be set by _Constants_(), or
	 * null labels are passed. Example: key 5 maps to CATEGORY_ICON_ELECTRONICS, whose text
	 * Electronics the shop default map turns into imgElecAndAccessories.
	 */
	public void setMapShopCategoryIconListElement()
	{
		try
		{
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("1", CATEGORY_ICON_FEATURED);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("2", CATEGORY_ICON_LAPTOPS);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("3", CATEGORY_ICON_ALL_PRODUCTS);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("4", CATEGORY_ICON_DESKTOPS);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("5", CATEGORY_ICON_ELECTRONICS);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("6", CATEGORY_ICON_SHOP_ASSIST);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("7", CATEGORY_ICON_MOBILE);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("8", CATEGORY_ICON_ORDER_STATUS);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("9", CATEGORY_ICON_CART);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("10", CATEGORY_ICON_CONTACT_US);
			MAP_SHOP_CATEGORY_ICON_LIST.putValue("11", CATEGORY_ICON_MY_ACCOUNT);
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("setMapShopCategoryIconListElement", t);
		}
	}
	/**
	 * Key 6 maps to CATEGORY_SCAN, a category identifier rather than a CATEGORY_ICON_* label. The
	 * support default map uses the same field as its key, so the chain from 6 to the scan value to
	 * imgScan still resolves.
	 */
	public void setMapSupportCategoryIconListElement()
	{
		try
		{
			MAP_SUPPORT_CATEGORY_ICON_LIST.putValue("1", CATEGORY_ICON_ORDER_STATUS);
			MAP_SUPPORT_CATEGORY_ICON_LIST.putValue("2", CATEGORY_ICON_HELP_TOPICS);
			MAP_SUPPORT_CATEGORY_ICON_LIST.putValue("3", CATEGORY_ICON_VIDEOS);
			MAP_SUPPORT_CATEGORY_ICON_LIST.putValue("4", CATEGORY_ICON_COMMUNITY);
			MAP_SUPPORT_CATEGORY_ICON_LIST.putValue("5", CATEGORY_ICON_CONTACT_US);
			MAP_SUPPORT_CATEGORY_ICON_LIST.putValue("6", CATEGORY_SCAN);
			MAP_SUPPORT_CATEGORY_ICON_LIST.putValue("7", CATEGORY_ICON_MY_ACCOUNT);
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("setMapSupportCategoryIconListElement", t);
		}
	}

	/**
	 * The keys are the label strings themselves, so a lookup must pass text exactly equal to the
	 * label; for example, Shop Assist finds imgSysAdvisor.
	 */
	public void setObjectMapShopCategoryIconDefaultListElement()
	{
		try
		{
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_FEATURED,"imgDeals");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_LAPTOPS,"imgLaptopsAndMinis");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_ALL_PRODUCTS,"imgAllProducts");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_DESKTOPS,"imgDesktops");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_ELECTRONICS,"imgElecAndAccessories");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_SHOP_ASSIST,"imgSysAdvisor");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_MOBILE,"imgMobPhnesAndDevices");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_ORDER_STATUS,"imgOrderStatus");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_CART,"imgCart");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_CONTACT_US,"imgContactUs");
			MAP_SHOP_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_MY_ACCOUNT,"imgMyAccount");
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("setObjectMapShopCategoryIconDefaultListElement", t);
		}
	}
	/**
	 * Order status, contact us and my account labels map to the same image names as in the shop
	 * default map, because both sections share those label fields.
	 */
	public void setObjectMapSupportCategoryIconDefaultListElement()
	{
		try
		{
			MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_ORDER_STATUS,"imgOrderStatus");
			MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_HELP_TOPICS,"imgHelp");
			MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_VIDEOS,"imgVideos");
			MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_COMMUNITY,"imgCommunity");
			MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_CONTACT_US,"imgContactUs");
			MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_SCAN,"imgScan");
			MAP_SUPPORT_CATEGORY_ICON_DEFAULT_LIST.putValue(CATEGORY_ICON_MY_ACCOUNT,"imgMyAccount");
		}
		catch(Throwable t)
		{
			throw new VScriptRuntimeException("setObjectMapSupportCategoryIconDefaultListElement", t);
		}
	}
	
}
