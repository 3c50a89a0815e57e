/*
 * Gives script code a named, typed handle for each product text key in a string table, by filling
 * one public StringResource field per key on top of the inherited Strings base. The constructor
 * only hands the project service and table name to the base class and leaves every field null. A
 * separate call to _ProductStrings_ then builds each resource with this object as owner and the
 * field's own name as key. It returns the same instance, so construction and filling can be
 * chained. Callers must run it before reading any field.
 */
package PrivoLor.ProductStrings;

import com.telrebex.clientvdsc.application.services.ProjectService;
import com.telrebex.clientvdsc.application.strings.StringResource;
import com.telrebex.clientvdsc.application.strings.Strings;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Each resource is bound to this instance as owner, so the instance must outlive the resources
 * handed out from its fields.
 */
public class ProductStrings_ extends Strings {
	
	/**
	 * All fields below are public and mutable, and they stay null until _ProductStrings_ runs. Any
	 * caller may read them directly or reassign them, so the table offers no single point that
	 * controls access.
	 */
	public StringResource BTN_ADD_TO_CART;
	public StringResource BTN_CALL_TO_BUY;
	public StringResource BTN_PRODUCT_DETAILS;
	public StringResource CONTAINS_PRODUCTS;
	public StringResource DELL_PRICE_COMPARE;
	public StringResource DISPLAY_CATEGORY_NAME_TEXT;
	public StringResource LBL_CART_PRICE;
	public StringResource LBL_DELL;
	public StringResource LBL_DELL_PRICE;
	public StringResource LBL_DOLLAR;
	public StringResource LBL_ESTSHIPDATE;
	public StringResource LBL_IMAGES;
	public StringResource LBL_MARKETVALUE;
	public StringResource LBL_OVERVIEW;
	public StringResource LBL_POUND;
	public StringResource LBL_PRICE;
	public StringResource LBL_REVIEWS;
	public StringResource LBL_SHIPFAST;
	public StringResource LBL_SORTBY;
	public StringResource LBL_SUBTOTAL;
	public StringResource LBL_SUBTOTAL_PRODUCT_DESCRIPTION;
	public StringResource LBL_TAXMSG;
	/**
	 * LBL_TAXMSG and LBL_TAX_MSG are two separate keys with two separate resources. Merging them
	 * would change which entry one of the callers resolves to.
	 */
	public StringResource LBL_TAX_MSG;
	public StringResource LBL_TECHSPECS;
	public StringResource LBL_TOTALSAVINGS;
	public StringResource LBL_TOTAL_COUNT;
	public StringResource LBL_VAT_MSG;
	public StringResource LBL_ZEROREVIEWS;
	public StringResource LINK_LEGAL;
	public StringResource MSGBOX_CANCEL;
	public StringResource MSGBOX_CLEARCOMPARE;
	public StringResource PRODUCTDETAILS_OVERVIEW_TEXT;
	public StringResource PRODUCTDETAILS_TECHSPEC_TEXT;
	public StringResource PRODUCT_COMPARELANDSCAPEHEADERCELL_TEXT;
	public StringResource PRODUCT_COMPARESWITCHERPANEL_TEXT;
	public StringResource PRODUCT_COMPARE_BRACKET;
	public StringResource PRODUCT_COMPARE_SELECTED;
	public StringResource PRODUCT_NO_DETAILS_FOUND;
	public StringResource PRODUCT_PRICINGREFERENCE;
	public StringResource PRODUCT_RATING;
	public StringResource PRODUCT_RESULT;
	public StringResource PRODUCT_STARS_OUTOF_FIVE;
	public StringResource RATINGDISTRIBUTION_TEXT;
	public StringResource REVIEW_ENDBRCKET;
	public StringResource REVIEW_NO_AVAILABLE;
	public StringResource REVIEW_OUTOF;
	public StringResource REVIEW_RECOMMENDTEXT;
	public StringResource REVIEW_SORTBYFEATURED;
	public StringResource REVIEW_SORTBYHELPFULNESS_HIGHTOLOW;
	public StringResource REVIEW_SORTBYRATING_HIGHTOLOW;
	public StringResource REVIEW_SORTBYRATING_LOWTOHIGH;
	public StringResource REVIEW_SORT_OPTION_PRODUCT_FEATURED;
	public StringResource REVIEW_SORT_OPTION_PRODUCT_HELPFULNESS;
	public StringResource REVIEW_STAR;
	public StringResource REVIEW_STARS;
	public StringResource REVIEW_STARTBRACKET;
	public StringResource SHIP_FAST_HEADER;
	public StringResource SORTBYPRICE_HIGHTOLOW;
	public StringResource SORTBYPRICE_LOWTOHIGH;
	public StringResource SORTBYRATING_HIGHTOLOW;
	public StringResource SORTBYRELEVANCE;
	public StringResource SORT_OPTION_PRODUCT_PRICE;
	public StringResource SORT_OPTION_PRODUCT_RATING;
	public StringResource SORT_OPTION_PRODUCT_RELEVANCE;
	public StringResource SORT_ORDER_ASCENDING;
	public StringResource SORT_ORDER_DESCENDING;
	public StringResource TECHSPEC_LINK_LEGAL;
	public StringResource TECH_SPEC_DISCLOSURES;
	/**
	 * This is the only lower-camel-case key here, and its string is passed exactly as written, so
	 * the table entry has to match that casing.
	 */
	public StringResource strProductEmailType;

	/**
	 * Stores nothing of its own and fills no field. Reading a field right after construction gives
	 * null until _ProductStrings_ has been called on the result.
	 */
	public ProductStrings_(ProjectService pService, String stringsName) {
	super(pService, stringsName);
}

	/**
	 * Returns the receiver unchanged and touches no field, so calling it neither fills nor clears
	 * any resource.
	 */
	public ProductStrings_ _D_ProductStrings_() {
	return this;
}

	/**
	 * Fills all fields in declaration order and then returns this, so a caller can write new
	 * ProductStrings_(svc, name)._ProductStrings_(). Each call builds fresh StringResource
	 * objects, so calling it twice replaces every earlier reference. Holders of the old objects
	 * keep them and do not see the new ones.
	 */
	public ProductStrings_ _ProductStrings_() {
	try {

			// Each key literal is exactly the field's name, for example field BTN_ADD_TO_CART gets
			// key "BTN_ADD_TO_CART". If a field is renamed without changing its literal, the field
			// and its key no longer match. If a literal is changed alone, the field points at a
			// different table entry.
			this.BTN_ADD_TO_CART = new StringResource(this, "BTN_ADD_TO_CART");

			this.BTN_CALL_TO_BUY = new StringResource(this, "BTN_CALL_TO_BUY");

			this.BTN_PRODUCT_DETAILS = new StringResource(this, "BTN_PRODUCT_DETAILS");

			this.CONTAINS_PRODUCTS = new StringResource(this, "CONTAINS_PRODUCTS");

			this.DELL_PRICE_COMPARE = new StringResource(this, "DELL_PRICE_COMPARE");

			this.DISPLAY_CATEGORY_NAME_TEXT = new StringResource(this, "DISPLAY_CATEGORY_NAME_TEXT");

			this.LBL_CART_PRICE = new StringResource(this, "LBL_CART_PRICE");

			this.LBL_DELL = new StringResource(this, "LBL_DELL");

			this.LBL_DELL_PRICE = new StringResource(this, "LBL_DELL_PRICE");

			this.LBL_DOLLAR = new StringResource(this, "LBL_DOLLAR");

			this.LBL_ESTSHIPDATE = new StringResource(this, "LBL_ESTSHIPDATE");

			this.LBL_IMAGES = new StringResource(this, "LBL_IMAGES");

			this.LBL_MARKETVALUE = new StringResource(this, "LBL_MARKETVALUE");

			this.LBL_OVERVIEW = new StringResource(this, "LBL_OVERVIEW");

			this.LBL_POUND = new StringResource(this, "LBL_POUND");

			this.LBL_PRICE = new StringResource(this, "LBL_PRICE");

			this.LBL_REVIEWS = new StringResource(this, "LBL_REVIEWS");

			this.LBL_SHIPFAST = new StringResource(this, "LBL_SHIPFAST");

			this.LBL_SORTBY = new StringResource(this, "LBL_SORTBY");

			this.LBL_SUBTOTAL = new StringResource(this, "LBL_SUBTOTAL");

			this.LBL_SUBTOTAL_PRODUCT_DESCRIPTION = new StringResource(this, "LBL_SUBTOTAL_PRODUCT_DESCRIPTION");

			this.LBL_TAXMSG = new StringResource(this, "LBL_TAXMSG");

			this.LBL_TAX_MSG = new StringResource(this, "LBL_TAX_MSG");

			this.LBL_TECHSPECS = new StringResource(this, "LBL_TECHSPECS");

			this.LBL_TOTALSAVINGS = new StringResource(this, "LBL_TOTALSAVINGS");

			this.LBL_TOTAL_COUNT = new StringResource(this, "LBL_TOTAL_COUNT");

			this.LBL_VAT_MSG = new StringResource(this, "LBL_VAT_MSG");

			this.LBL_ZEROREVIEWS = new StringResource(this, "LBL_ZEROREVIEWS");

			this.LINK_LEGAL = new StringResource(this, "LINK_LEGAL");

			// The assignments run strictly one after another. If any constructor call throws, the
			// fields before it are already filled and the ones after it keep their previous value,
			// null on the first call.
			this.MSGBOX_CANCEL = new StringResource(this, "MSGBOX_CANCEL");

			this.MSGBOX_CLEARCOMPARE = new StringResource(this, "MSGBOX_CLEARCOMPARE");

			this.PRODUCTDETAILS_OVERVIEW_TEXT = new StringResource(this, "PRODUCTDETAILS_OVERVIEW_TEXT");

			this.PRODUCTDETAILS_TECHSPEC_TEXT = new StringResource(this, "PRODUCTDETAILS_TECHSPEC_TEXT");

			this.PRODUCT_COMPARELANDSCAPEHEADERCELL_TEXT = new StringResource(this, "PRODUCT_COMPARELANDSCAPEHEADERCELL_TEXT");

			this.PRODUCT_COMPARESWITCHERPANEL_TEXT = new StringResource(this, "PRODUCT_COMPARESWITCHERPANEL_TEXT");

			this.PRODUCT_COMPARE_BRACKET = new StringResource(this, "PRODUCT_COMPARE_BRACKET");

			this.PRODUCT_COMPARE_SELECTED = new StringResource(this, "PRODUCT_COMPARE_SELECTED");

			this.PRODUCT_NO_DETAILS_FOUND = new StringResource(this, "PRODUCT_NO_DETAILS_FOUND");

			this.PRODUCT_PRICINGREFERENCE = new StringResource(this, "PRODUCT_PRICINGREFERENCE");

			this.PRODUCT_RATING = new StringResource(this, "PRODUCT_RATING");

			this.PRODUCT_RESULT = new StringResource(this, "PRODUCT_RESULT");

			this.PRODUCT_STARS_OUTOF_FIVE = new StringResource(this, "PRODUCT_STARS_OUTOF_FIVE");

			this.RATINGDISTRIBUTION_TEXT = new StringResource(this, "RATINGDISTRIBUTION_TEXT");

			this.REVIEW_ENDBRCKET = new StringResource(this, "REVIEW_ENDBRCKET");

			this.REVIEW_NO_AVAILABLE = new StringResource(this, "REVIEW_NO_AVAILABLE");

			this.REVIEW_OUTOF = new StringResource(this, "REVIEW_OUTOF");

			this.REVIEW_RECOMMENDTEXT = new StringResource(this, "REVIEW_RECOMMENDTEXT");

			this.REVIEW_SORTBYFEATURED = new StringResource(this, "REVIEW_SORTBYFEATURED");

			this.REVIEW_SORTBYHELPFULNESS_HIGHTOLOW = new StringResource(this, "REVIEW_SORTBYHELPFULNESS_HIGHTOLOW");

			this.REVIEW_SORTBYRATING_HIGHTOLOW = new StringResource(this, "REVIEW_SORTBYRATING_HIGHTOLOW");

			this.REVIEW_SORTBYRATING_LOWTOHIGH = new StringResource(this, "REVIEW_SORTBYRATING_LOWTOHIGH");

			this.REVIEW_SORT_OPTION_PRODUCT_FEATURED = new StringResource(this, "REVIEW_SORT_OPTION_PRODUCT_FEATURED");

			this.REVIEW_SORT_OPTION_PRODUCT_HELPFULNESS = new StringResource(this, "REVIEW_SORT_OPTION_PRODUCT_HELPFULNESS");

			this.REVIEW_STAR = new StringResource(this, "REVIEW_STAR");

			this.REVIEW_STARS = new StringResource(this, "REVIEW_STARS");

			this.REVIEW_STARTBRACKET = new StringResource(this, "REVIEW_STARTBRACKET");

			this.SHIP_FAST_HEADER = new StringResource(this, "SHIP_FAST_HEADER");

			this.SORTBYPRICE_HIGHTOLOW = new StringResource(this, "SORTBYPRICE_HIGHTOLOW");

			this.SORTBYPRICE_LOWTOHIGH = new StringResource(this, "SORTBYPRICE_LOWTOHIGH");

			this.SORTBYRATING_HIGHTOLOW = new StringResource(this, "SORTBYRATING_HIGHTOLOW");

			this.SORTBYRELEVANCE = new StringResource(this, "SORTBYRELEVANCE");

			this.SORT_OPTION_PRODUCT_PRICE = new StringResource(this, "SORT_OPTION_PRODUCT_PRICE");

			this.SORT_OPTION_PRODUCT_RATING = new StringResource(this, "SORT_OPTION_PRODUCT_RATING");

			this.SORT_OPTION_PRODUCT_RELEVANCE = new StringResource(this, "SORT_OPTION_PRODUCT_RELEVANCE");

			this.SORT_ORDER_ASCENDING = new StringResource(this, "SORT_ORDER_ASCENDING");

			this.SORT_ORDER_DESCENDING = new StringResource(this, "SORT_ORDER_DESCENDING");

			this.TECHSPEC_LINK_LEGAL = new StringResource(this, "TECHSPEC_LINK_LEGAL");

			this.TECH_SPEC_DISCLOSURES = new StringResource(this, "TECH_SPEC_DISCLOSURES");

			// This is the final assignment, so when control passes it every field declared above
			// holds a resource built during this call.
			this.strProductEmailType = new StringResource(this, "strProductEmailType");

			// Returning the receiver, not a copy, means the chained result and the original
			// reference are the same object with the same filled fields.
			return this;
	} catch (Throwable t) {
		// Catches every Throwable, including Errors, and rethrows it wrapped with the method name
		// as its label and the original as its cause. Callers therefore see one exception type,
		// whichever resource failed, and must read the cause to find out what went wrong.
		throw new VScriptRuntimeException("_ProductStrings_", t);
	}
}
}
