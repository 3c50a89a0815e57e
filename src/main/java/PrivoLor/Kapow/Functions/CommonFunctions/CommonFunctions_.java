/*
 * Builds key/value picker lists as PickerValueVO_ objects and sizes and styles screen controls
 * using fonts, images and styles reached through the application object. Each list builder creates
 * a new PickerValueVO_ and fills it one row at a time through getNewRow, the column setters and
 * applyUpdates, then returns it, so no two calls share a list. The only instance state is the
 * _PrivoLor link set by _CommonFunctions_. Order-search labels and shipping-option checks are read
 * through that link at call time, while card, month, state, title and year rows are fixed strings
 * or come from the date. Apart from the constructor and _D_CommonFunctions_, each method catches
 * any Throwable and rethrows it as a VScriptRuntimeException named after itself, so a nested
 * failure arrives wrapped once per level.
 */
package PrivoLor.Kapow.Functions.CommonFunctions;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.control.PickerElement;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Shared helpers that build picker lists and style controls for the screens. Most methods read
 * _PrivoLor, so _CommonFunctions_() must run before them. The static lists (cards, months,
 * states, titles, years) and getLeftGap and setFontSize do not read it.
 */
public class CommonFunctions_ extends com.telrebex.application.toolkit.ui.UIObject
{

/**
 * Link to the application object, cast to PrivoLor_. It stays null from construction until
 * _CommonFunctions_ runs. Because it is public, other code can read or replace it. Every method
 * that touches OrderStrings, the string check, the visual style, comnFunc or Images dereferences
 * it on each call, so a reassignment changes what those methods see the next time they run.
 */
public PrivoLor_ _PrivoLor;

/**
 * Builds only the toolkit base object with the given application and name and leaves _PrivoLor
 * unset. Follow it with _CommonFunctions_(), the same two-step pattern the list builders here use
 * with new PickerValueVO_(...)._PickerValueVO_().
 */
public CommonFunctions_(UIApplication application, String name_)
{
	super(application, name_);
}

/**
 * Tears down in two steps: the class-level hook _D_CommonFunctions_ first, then the base UIObject
 * teardown. If the hook throws, the base teardown is skipped. Any throwable from either step is
 * wrapped again under the name destroy, even one that is already a VScriptRuntimeException.
 */
public @Override void destroy()
{
	try
	{
		// Runs before super.destroy() so the class hook executes while the base object has not yet
		// been torn down.
		this._D_CommonFunctions_();
		super.destroy();
	} catch (Throwable throwable) {
		// Rewraps under the name destroy. The methods below that have a try block do the same with
		// their own names, so a failure inside a call to another wrapped method comes back as a
		// chain of wrapped exceptions.
		throw new VScriptRuntimeException("destroy", throwable);
	}
}

/**
 * Teardown hook called from destroy. It changes no state and returns this, so it can be chained in
 * the same way as _CommonFunctions_.
 */
public CommonFunctions_ _D_CommonFunctions_()
{
	return this;
}

/**
 * Initializer that binds _PrivoLor to the running application and returns this. Calling it again
 * rebinds the field to whatever getApplication() returns at that moment, and every method that
 * reads _PrivoLor picks up the new value.
 */
public CommonFunctions_ _CommonFunctions_()
{
	try
	{
		// If the application object is not a PrivoLor_, the cast fails here and surfaces as a
		// VScriptRuntimeException named "_CommonFunctions_".
		this._PrivoLor = (PrivoLor_) getApplication();
		
		// Returning this lets a caller write the constructor and this initializer as one
		// expression and keep the initialized object.
		return this;
	} catch (Throwable throwable) {
		// Throwable covers errors as well as exceptions, so any failure during binding is reported
		// under this method name.
		throw new VScriptRuntimeException("_CommonFunctions_", throwable);
	}
}

/**
 * Card-type list of three rows in the order Visa, MasterCard, American Express. Keys are
 * upper-case codes and values are readable names. It reads nothing from _PrivoLor. Its rows match
 * getCardTypeVOAUS row for row, while getCardTypeVO adds a fourth.
 */
public PickerValueVO_  getCardTypeUKVO()
{
	try
	{
		// Creates a fresh PickerValueVO_ on each call. The constructor gets the application and a
		// fixed name, and the chained _PickerValueVO_() initializer returns the object that is
		// then filled. Nothing is cached, so two calls give two separate lists and an edit to one
		// does not reach the other.
		PickerValueVO_  cardTypesVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		// One row handle is reused for every entry. Each block asks for a new row, sets Key and
		// Value on it, then commits it with applyUpdates before the variable is pointed at the
		// next row.
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		rowData_  = cardTypesVO.getNewRow();
		// Key holds the upper-case code VISA and Value the readable name Visa. The other rows
		// follow the same split between code and name.
		cardTypesVO.Key.setStringValue("VISA", rowData_ );
		cardTypesVO.Value.setStringValue("Visa", rowData_ );
		// Commits the filled row before rowData_ is reassigned. Every block in the list builders
		// ends the same way, so a new block added without this call would leave its row
		// uncommitted when the next getNewRow replaces the handle.
		rowData_.applyUpdates();
		
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("MASTER", rowData_ );
		cardTypesVO.Value.setStringValue("MasterCard", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("AMEX", rowData_ );
		cardTypesVO.Value.setStringValue("American Express", rowData_ );
		rowData_.applyUpdates();
		
		// Returns exactly three committed rows. None is flagged as a default, because this list
		// has no column for that.
		return cardTypesVO;		
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getCardTypeUKVO", throwable);		
	}
}

/**
 * Four-row card list. It holds the same Visa, MasterCard and American Express rows as the UK and
 * AUS lists, then a DISCOVER row whose value is Discover Network. A caller that chooses a list by
 * locale gets the extra row only from this method.
 */
public PickerValueVO_  getCardTypeVO()
{	
	try
	{
		// Fresh list per call, built the same way as in getCardTypeUKVO.
		PickerValueVO_  cardTypesVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("VISA", rowData_ );
		cardTypesVO.Value.setStringValue("Visa", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("MASTER", rowData_ );
		cardTypesVO.Value.setStringValue("MasterCard", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("AMEX", rowData_ );
		cardTypesVO.Value.setStringValue("American Express", rowData_ );
		rowData_.applyUpdates();
		
		// This fourth row is the only difference from getCardTypeUKVO and getCardTypeVOAUS.
		// Without it the three methods would produce identical lists.
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("DISCOVER", rowData_ );
		cardTypesVO.Value.setStringValue("Discover Network", rowData_ );
		rowData_.applyUpdates();
		
		// Returns four rows, with DISCOVER last.
		return cardTypesVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getCardTypeVO", throwable);
	}
}

/**
 * Three-row card list identical in keys, values and order to getCardTypeUKVO. Because it is a
 * separate method body, a change to one list does not carry over to the other.
 */
public PickerValueVO_  getCardTypeVOAUS()
{
	try
	{
		PickerValueVO_  cardTypesVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("VISA", rowData_ );
		cardTypesVO.Value.setStringValue("Visa", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("MASTER", rowData_ );
		cardTypesVO.Value.setStringValue("MasterCard", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = cardTypesVO.getNewRow();
		cardTypesVO.Key.setStringValue("AMEX", rowData_ );
		cardTypesVO.Value.setStringValue("American Express", rowData_ );
		rowData_.applyUpdates();
		
		return cardTypesVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getCardTypeVOAUS", throwable);
	}
}

/**
 * Month list of twelve rows in calendar order. Keys are month numbers as strings with no leading
 * zero, so March is key 3 and October is key 10. A string comparison against a two-digit form such
 * as 03 will not match any key.
 */
public PickerValueVO_  getMonthsVO()
{
	try
	{
		// Fresh list per call. Nothing here depends on the current date or the device locale, so
		// every call yields the same twelve rows.
		PickerValueVO_  monthNamesVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		rowData_  = monthNamesVO.getNewRow();
		// Keys run from 1 to 12 as plain decimal strings and Value holds the English month name. A
		// pick therefore returns the number, while the name travels in the Value column.
		monthNamesVO.Key.setStringValue("1", rowData_ );
		monthNamesVO.Value.setStringValue("January", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("2", rowData_ );
		monthNamesVO.Value.setStringValue("February", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("3", rowData_ );
		monthNamesVO.Value.setStringValue("March", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("4", rowData_ );
		monthNamesVO.Value.setStringValue("April", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("5", rowData_ );
		monthNamesVO.Value.setStringValue("May", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("6", rowData_ );
		monthNamesVO.Value.setStringValue("June", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("7", rowData_ );
		monthNamesVO.Value.setStringValue("July", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("8", rowData_ );
		monthNamesVO.Value.setStringValue("August", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("9", rowData_ );
		monthNamesVO.Value.setStringValue("September", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("10", rowData_ );
		monthNamesVO.Value.setStringValue("October", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("11", rowData_ );
		monthNamesVO.Value.setStringValue("November", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = monthNamesVO.getNewRow();
		monthNamesVO.Key.setStringValue("12", rowData_ );
		monthNamesVO.Value.setStringValue("December", rowData_ );
		rowData_.applyUpdates();
		
		// Returns twelve committed rows, January first and December last.
		return monthNamesVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getMonthsVO", throwable);
	}
}

/**
 * Order-search field list of six rows. Each row carries a Key naming the search field, a Value
 * holding a label read from _PrivoLor.OrderStrings at call time, and a commonSearchFlag of common
 * or notCommon. Only the first row depends on the device locale. Labels are read on every call, so
 * a change to the loaded strings shows up the next time the list is built.
 */
public PickerValueVO_  getOrderSearchByVO()
{
	try
	{
		// Fresh list per call. Before this method runs, _PrivoLor must already be set, because the
		// first label lookup dereferences it.
		PickerValueVO_  orderSearchVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		// The first row is opened before the locale test so that both branches fill the same row.
		// Its commonSearchFlag is set after the branch, so the flag applies whichever key was
		// chosen.
		rowData_  = orderSearchVO.getNewRow();
		
		// Compares with equals on DEVICE_LOCALE. A null DEVICE_LOCALE therefore throws here and
		// comes back wrapped as getOrderSearchByVO. Any value not exactly equal to LOCALE_US,
		// including LOCALE_UK and LOCALE_AUS, takes the IrNumber branch.
		if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_US))
		{
			// US branch: the label comes from the PURCHASEID string and the key is the fixed
			// string on the next line. Value is set before Key here, which does not matter because
			// both land before applyUpdates.
			orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PURCHASEID.getString(), rowData_ );
			orderSearchVO.Key.setStringValue("DellPurchaseId", rowData_ );
		}
		else
		{
			// Non-US branch: the row searches by IrNumber with the IRNUMBER label. This is the
			// same key that getOrderSearchVerifyVO uses as a parent for both UK and AUS rows.
			orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
			orderSearchVO.Key.setStringValue("IrNumber", rowData_ );
		}
		// Flags the first row common, whichever branch ran.
		orderSearchVO.commonSearchFlag.setStringValue("common", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVO.getNewRow();
		// LinkNumber and QuotationNumber are the two rows flagged notCommon. The other four rows
		// are flagged common.
		orderSearchVO.Key.setStringValue("LinkNumber", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_LINKNUMBER.getString(), rowData_ );
		// The flag is a plain string, so code that reads it must compare against these exact
		// spellings, common and notCommon.
		orderSearchVO.commonSearchFlag.setStringValue("notCommon", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVO.getNewRow();
		// OrderNumber, CustomerNumber and PoNumber follow, all flagged common. Each takes its
		// label from the matching OrderStrings entry.
		orderSearchVO.Key.setStringValue("OrderNumber", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVO.commonSearchFlag.setStringValue("common", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVO.getNewRow();
		orderSearchVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVO.commonSearchFlag.setStringValue("common", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVO.getNewRow();
		orderSearchVO.Key.setStringValue("PoNumber", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVO.commonSearchFlag.setStringValue("common", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVO.getNewRow();
		// QuotationNumber is the last row and is flagged notCommon. It also appears as a parent
		// key in getOrderSearchVerifyVO, but only on AUS rows there.
		orderSearchVO.Key.setStringValue("QuotationNumber", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_QNUMBER.getString(), rowData_ );
		orderSearchVO.commonSearchFlag.setStringValue("notCommon", rowData_ );
		rowData_.applyUpdates();
			
		// Returns six rows in a fixed order: the locale-dependent first row, then LinkNumber,
		// OrderNumber, CustomerNumber, PoNumber and QuotationNumber.
		return orderSearchVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getOrderSearchByVO", throwable);
	}
}

/**
 * Table of search-and-verify pairs. Each row links a search field (ParentKey, labelled by
 * searchValue) to a verify field (Key, labelled by verifyValue). It tags the pair with a locale
 * and uses defaultValue to mark one pair per parent. Eleven rows carry LOCALE_UK and twenty carry
 * LOCALE_AUS; no row carries LOCALE_US. All labels come from _PrivoLor.OrderStrings at call time.
 */
public PickerValueVO_  getOrderSearchVerifyVO()
{
	try
	{
		// Fresh list per call. Every row below reads _PrivoLor for its labels and locale, so this
		// method fails, wrapped under its own name, if the link is unset.
		PickerValueVO_  orderSearchVerifyVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
				
		// Rows are grouped by locale, then by ParentKey. Within each group the first row has
		// defaultValue true and the rest false. For example, the UK IrNumber group is EmailAddress
		// (true) followed by CustomerNumber (false). Keeping exactly one true row per group,
		// placed first, holds for every group in this table.
		rowData_  = orderSearchVerifyVO.getNewRow();
		// ParentKey values match Key strings from getOrderSearchByVO: IrNumber, OrderNumber,
		// CustomerNumber, PoNumber and QuotationNumber. A search key picked there can therefore
		// select its rows here. LinkNumber and the US first-row key never appear as a parent.
		orderSearchVerifyVO.ParentKey.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.Key.setStringValue("EmailAddress", rowData_ );
		// searchValue always carries the OrderStrings label for ParentKey, and verifyValue the
		// label for Key. These are the same entries getOrderSearchByVO and getOrderVerifyWithVO
		// use for those keys, so a key and its label must change together.
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(),rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_EMAIL_ADDRESS.getString(), rowData_ );
		// defaultValue is the text true or false rather than a boolean, so a reader must compare
		// strings.
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		// The first eleven rows are tagged UK. Their parents are IrNumber, OrderNumber,
		// CustomerNumber and PoNumber, with two, four, three and two rows respectively.
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		// UK OrderNumber group: PoNumber is the default, followed by CustomerNumber, IrNumber and
		// CompanyName.
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CompanyName", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_COMPNAME.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		// UK CustomerNumber group: PoNumber is the default, with IrNumber and CompanyName after
		// it.
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CompanyName", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_COMPNAME.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		// UK PoNumber group: CustomerNumber is the default and CompanyName the only alternative.
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CompanyName", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_COMPNAME.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_UK, rowData_ );
		rowData_.applyUpdates();
		
		// AUS rows start here and run to the end. Their parents are CustomerNumber, OrderNumber,
		// IrNumber, PoNumber and QuotationNumber, with four, five, four, two and five rows. AUS
		// uses MobileNumber, which no UK row has, and has no CompanyName rows.
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		// The AUS CustomerNumber group defaults to IrNumber, whereas the UK CustomerNumber group
		// defaults to PoNumber. The same parent can have a different default in each locale, so a
		// lookup must filter on locale as well as ParentKey.
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("EmailAddress", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_EMAIL_ADDRESS.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("MobileNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_MOBNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		// The AUS OrderNumber group defaults to CustomerNumber, not to PoNumber as in UK, and adds
		// EmailAddress and MobileNumber as choices.
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("EmailAddress", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_EMAIL_ADDRESS.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("MobileNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("OrderNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ORDERNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_MOBNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		// The AUS IrNumber group defaults to CustomerNumber, while the UK IrNumber group defaults
		// to EmailAddress.
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("EmailAddress", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_EMAIL_ADDRESS.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("MobileNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_MOBNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		// The AUS PoNumber group defaults to CustomerNumber, as the UK one does, but its
		// alternative is IrNumber rather than CompanyName.
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		// QuotationNumber is a parent only on AUS rows, so a UK lookup under that parent finds no
		// rows.
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("QuotationNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_QNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("true", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("PoNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("QuotationNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_QNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_PONUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("EmailAddress", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("QuotationNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_QNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_EMAIL_ADDRESS.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
			
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("MobileNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("QuotationNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_QNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_MOBNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVerifyVO.getNewRow();
		orderSearchVerifyVO.Key.setStringValue("IrNumber", rowData_ );
		orderSearchVerifyVO.ParentKey.setStringValue("QuotationNumber", rowData_ );
		orderSearchVerifyVO.searchValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_QNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.verifyValue.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_IRNUMBER.getString(), rowData_ );
		orderSearchVerifyVO.defaultValue.setStringValue("false", rowData_ );
		orderSearchVerifyVO.locale.setStringValue(_PrivoLor.LOCALE_AUS, rowData_ );
		rowData_.applyUpdates();
		
		// Returns thirty-one rows, the UK block first and then the AUS block, with each group's
		// default row at its head.
		return orderSearchVerifyVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getOrderSearchVerifyVO", throwable);
	}
}

/**
 * Four-row list of verify fields keyed CustomerNumber, LinkNumber, PostalCode and CompanyName,
 * each with its OrderStrings label. Unlike getOrderSearchByVO it sets no commonSearchFlag and has
 * no locale branch, so every locale gets the same four rows.
 */
public PickerValueVO_  getOrderVerifyWithVO()
{
	try
	{
		// Fresh list per call. The labels are read from _PrivoLor, which must be set first.
		PickerValueVO_  orderSearchVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
			
		rowData_  = orderSearchVO.getNewRow();
		orderSearchVO.Key.setStringValue("CustomerNumber", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_CUSTOMER.getString(),rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVO.getNewRow();
		orderSearchVO.Key.setStringValue("LinkNumber", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_LINKNUMBER.getString(), rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVO.getNewRow();
		// The key stays PostalCode whatever the ZIPCODE label reads, so code matching on the key
		// is unaffected by label text.
		orderSearchVO.Key.setStringValue("PostalCode", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_ZIPCODE.getString(), rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = orderSearchVO.getNewRow();
		orderSearchVO.Key.setStringValue("CompanyName", rowData_ );
		orderSearchVO.Value.setStringValue(_PrivoLor.OrderStrings.ITEM_PICKER_VERIFY_COMPNAME.getString(), rowData_ );
		rowData_.applyUpdates();
		
		// Returns four rows in the order written.
		return orderSearchVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getOrderVerifyWithVO", throwable);
	}
}

/**
 * Shipping-option list built from a cart response row. It checks four fixed option slots in order
 * and adds a row for each slot whose name passes checkStringNotNull on _PrivoLor's helper. The row
 * key is the slot number, so keys can skip: if only options 1 and 3 pass, the list holds keys 1
 * and 3 in that order. A null dt throws on the first getString and comes back wrapped as
 * getShipNHandlingVO.
 */
public PickerValueVO_  getShipNHandlingVO(com.telrebex.common.toolkit.bl.datasource.DataRow dt)
{
	try
	{
		// Fresh list per call, so an earlier call's options never leak into a later list.
		PickerValueVO_  shipNHandVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		 
		// Only the option name is tested. The matching price is read unchecked and joined into the
		// text as whatever getString returns for it.
		if( _PrivoLor.kapowValdtFunctions.checkStringNotNull(dt.getString("getCart_CartOut_response.shipOption1")))
		{
			rowData_  = shipNHandVO.getNewRow();
			// Key is the slot number, not the row's position in the list, so a pick maps straight
			// back to shipOption1 through shipOption4 in the response.
			shipNHandVO.Key.setStringValue("1", rowData_ );
			// Value joins name and price with one space, and AddtlName joins them with a newline.
			// With a name Ground and a price 5.00, Value reads Ground 5.00 and AddtlName reads
			// Ground, a line break, then 5.00.
			shipNHandVO.Value.setStringValue(dt.getString("getCart_CartOut_response.shipOption1")+" " + dt.getString("getCart_CartOut_response.shipOption1Price"),rowData_ );
			shipNHandVO.AddtlName.setStringValue(dt.getString("getCart_CartOut_response.shipOption1")+"\n" + dt.getString("getCart_CartOut_response.shipOption1Price"),rowData_ );
			rowData_.applyUpdates();
		}
		// Each slot block is independent, so a missing option 2 does not stop options 3 and 4 from
		// being added.
		if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dt.getString("getCart_CartOut_response.shipOption2")))
		{
			rowData_  = shipNHandVO.getNewRow();
			shipNHandVO.Key.setStringValue("2", rowData_ );
			shipNHandVO.Value.setStringValue(dt.getString("getCart_CartOut_response.shipOption2")+" " + dt.getString("getCart_CartOut_response.shipOption2Price"),rowData_ );
			shipNHandVO.AddtlName.setStringValue(dt.getString("getCart_CartOut_response.shipOption2")+"\n" + dt.getString("getCart_CartOut_response.shipOption2Price"),rowData_ );
			rowData_.applyUpdates();
		}
		if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dt.getString("getCart_CartOut_response.shipOption3")))
		{
			rowData_  = shipNHandVO.getNewRow();
			shipNHandVO.Key.setStringValue("3", rowData_ );
			shipNHandVO.Value.setStringValue(dt.getString("getCart_CartOut_response.shipOption3")+" " + dt.getString("getCart_CartOut_response.shipOption3Price"),rowData_ );
			shipNHandVO.AddtlName.setStringValue(dt.getString("getCart_CartOut_response.shipOption3")+"\n" + dt.getString("getCart_CartOut_response.shipOption3Price"),rowData_ );
			rowData_.applyUpdates();
		}
		if(_PrivoLor.kapowValdtFunctions.checkStringNotNull(dt.getString("getCart_CartOut_response.shipOption4")))
		{
			rowData_  = shipNHandVO.getNewRow();
			shipNHandVO.Key.setStringValue("4", rowData_ );
			shipNHandVO.Value.setStringValue(dt.getString("getCart_CartOut_response.shipOption4")+" " + dt.getString("getCart_CartOut_response.shipOption4Price"),rowData_ );
			shipNHandVO.AddtlName.setStringValue(dt.getString("getCart_CartOut_response.shipOption4")+"\n" + dt.getString("getCart_CartOut_response.shipOption4Price"),rowData_ );
			rowData_.applyUpdates();
		}
		
		// Returns between zero and four rows. The list is empty when no slot name passes the
		// check.
		return shipNHandVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getShipNHandlingVO", throwable);
	}
}

/**
 * US state list: one row per state plus the District of Columbia, ordered by full name, followed
 * by the three armed-forces codes AA, AE and AP. Keys are two-letter codes and values are names.
 * Nothing here reads _PrivoLor, so the list is the same in every locale.
 */
public PickerValueVO_  getStateCodeVO()
{
	try
	{
		// Fresh list per call, filled only with fixed strings.
		PickerValueVO_  stateVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("AL", rowData_ );
		stateVO.Value.setStringValue("Alabama", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("AK", rowData_ );
		stateVO.Value.setStringValue("Alaska", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("AZ", rowData_ );
		stateVO.Value.setStringValue("Arizona", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("AR", rowData_ );
		stateVO.Value.setStringValue("Arkansas", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("CA", rowData_ );
		stateVO.Value.setStringValue("California", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("CO", rowData_ );
		stateVO.Value.setStringValue("Colorado", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("CT", rowData_ );
		stateVO.Value.setStringValue("Connecticut", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("DE", rowData_ );
		stateVO.Value.setStringValue("Delaware", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		// District of Columbia is placed by its name, between Delaware and Florida, not by its
		// code.
		stateVO.Key.setStringValue("DC", rowData_ );
		stateVO.Value.setStringValue("District of Columbia", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("FL", rowData_ );
		stateVO.Value.setStringValue("Florida", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("GA", rowData_ );
		stateVO.Value.setStringValue("Georgia", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("HI", rowData_ );
		stateVO.Value.setStringValue("Hawaii", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("ID", rowData_ );
		stateVO.Value.setStringValue("Idaho", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("IL", rowData_ );
		stateVO.Value.setStringValue("Illinois", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("IN", rowData_ );
		stateVO.Value.setStringValue("Indiana", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("IA", rowData_ );
		stateVO.Value.setStringValue("Iowa", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("KS", rowData_ );
		stateVO.Value.setStringValue("Kansas", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("KY", rowData_ );
		stateVO.Value.setStringValue("Kentucky", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("LA", rowData_ );
		stateVO.Value.setStringValue("Louisiana", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("ME", rowData_ );
		stateVO.Value.setStringValue("Maine", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("MD", rowData_ );
		stateVO.Value.setStringValue("Maryland", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("MA", rowData_ );
		stateVO.Value.setStringValue("Massachusetts", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("MI", rowData_ );
		stateVO.Value.setStringValue("Michigan", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("MN", rowData_ );
		stateVO.Value.setStringValue("Minnesota", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("MS", rowData_ );
		stateVO.Value.setStringValue("Mississippi", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("MO", rowData_ );
		stateVO.Value.setStringValue("Missouri", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("MT", rowData_ );
		stateVO.Value.setStringValue("Montana", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NE", rowData_ );
		stateVO.Value.setStringValue("Nebraska", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NV", rowData_ );
		stateVO.Value.setStringValue("Nevada", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NH", rowData_ );
		stateVO.Value.setStringValue("New Hampshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NJ", rowData_ );
		stateVO.Value.setStringValue("New Jersey", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NM", rowData_ );
		stateVO.Value.setStringValue("New Mexico", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NY", rowData_ );
		stateVO.Value.setStringValue("New York", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NC", rowData_ );
		stateVO.Value.setStringValue("North Carolina", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("ND", rowData_ );
		stateVO.Value.setStringValue("North Dakota", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("OH", rowData_ );
		stateVO.Value.setStringValue("Ohio", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("OK", rowData_ );
		stateVO.Value.setStringValue("Oklahoma", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("OR", rowData_ );
		stateVO.Value.setStringValue("Oregon", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("PA", rowData_ );
		stateVO.Value.setStringValue("Pennsylvania", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("RI", rowData_ );
		stateVO.Value.setStringValue("Rhode Island", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("SC", rowData_ );
		stateVO.Value.setStringValue("South Carolina", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("SD", rowData_ );
		stateVO.Value.setStringValue("South Dakota", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("TN", rowData_ );
		stateVO.Value.setStringValue("Tennessee", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("TX", rowData_ );
		stateVO.Value.setStringValue("Texas", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("UT", rowData_ );
		stateVO.Value.setStringValue("Utah", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("VT", rowData_ );
		stateVO.Value.setStringValue("Vermont", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("VA", rowData_ );
		stateVO.Value.setStringValue("Virginia", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("WA", rowData_ );
		stateVO.Value.setStringValue("Washington", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("WV", rowData_ );
		stateVO.Value.setStringValue("West Virginia", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("WI", rowData_ );
		stateVO.Value.setStringValue("Wisconsin", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("WY", rowData_ );
		stateVO.Value.setStringValue("Wyoming", rowData_ );
		rowData_.applyUpdates();
		
		// The armed-forces entries follow Wyoming rather than taking their alphabetical places, so
		// they sit together at the end of the list.
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("AA", rowData_ );
		stateVO.Value.setStringValue("Armed Forces-Americas", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("AE", rowData_ );
		stateVO.Value.setStringValue("Armed Forces-Europe", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("AP", rowData_ );
		stateVO.Value.setStringValue("Armed Forces-Pacific", rowData_ );
		rowData_.applyUpdates();
		
		// Returns fifty-four rows: fifty states, the district and three armed-forces codes.
		return stateVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getStateCodeVO", throwable);
	}
}

/**
 * Australian state and territory list of eight rows, keyed by short codes and ordered by key. WA
 * here means Western Australia, while getStateCodeVO uses WA for Washington. A key is therefore
 * only meaningful together with the list it came from.
 */
public PickerValueVO_  getStateCodeVOAUS()
{
	try
	{
		// Fresh list per call, filled only with fixed strings.
		PickerValueVO_  stateVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("ACT", rowData_ );
		stateVO.Value.setStringValue("Australian Capital Territory", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NSW", rowData_ );
		stateVO.Value.setStringValue("New South Wales", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("NT", rowData_ );
		stateVO.Value.setStringValue("Northern Territory", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("QLD", rowData_ );
		stateVO.Value.setStringValue("Queensland", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("SA", rowData_ );
		stateVO.Value.setStringValue("South Australia", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("TAS", rowData_ );
		stateVO.Value.setStringValue("Tasmania", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("VIC", rowData_ );
		stateVO.Value.setStringValue("Victoria", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("WA", rowData_ );
		stateVO.Value.setStringValue("Western Australia", rowData_ );
		rowData_.applyUpdates();
		
		// Returns eight rows, ACT first and WA last.
		return stateVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getStateCodeVOAUS", throwable);
	}
}

/**
 * UK county list in which each row's key equals its value, so the stored key is the full county
 * name rather than a code. Apart from the first row, the entries are in alphabetical order.
 */
public PickerValueVO_  getStateCodeVOUK()
{
	try
	{
		// Fresh list per call, filled only with fixed strings.
		PickerValueVO_  stateVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		rowData_  = stateVO.getNewRow();
		// The first row uses a single space for both key and value, giving a blank-looking choice
		// at the head of the list. A check for an empty string will not catch this pick, because a
		// single space has length one.
		stateVO.Key.setStringValue(" ", rowData_ );
		stateVO.Value.setStringValue(" ", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		// From here on each row repeats the county name in both columns, so a caller can store the
		// key and show it unchanged.
		stateVO.Key.setStringValue("Avon", rowData_ );
		stateVO.Value.setStringValue("Avon", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Bedfordshire", rowData_ );
		stateVO.Value.setStringValue("Bedfordshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Berkshire", rowData_ );
		stateVO.Value.setStringValue("Berkshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Borders", rowData_ );
		stateVO.Value.setStringValue("Borders", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Buckinghamshire", rowData_ );
		stateVO.Value.setStringValue("Buckinghamshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Cambridgeshire", rowData_ );
		stateVO.Value.setStringValue("Cambridgeshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Central", rowData_ );
		stateVO.Value.setStringValue("Central", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Cheshire", rowData_ );
		stateVO.Value.setStringValue("Cheshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Cleveland", rowData_ );
		stateVO.Value.setStringValue("Cleveland", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Clwyd", rowData_ );
		stateVO.Value.setStringValue("Clwyd", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Cornwall", rowData_ );
		stateVO.Value.setStringValue("Cornwall", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("County Antrim", rowData_ );
		stateVO.Value.setStringValue("County Antrim", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("County Armagh", rowData_ );
		stateVO.Value.setStringValue("County Armagh", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("County Down", rowData_ );
		stateVO.Value.setStringValue("County Down", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("County Fermanagh", rowData_ );
		stateVO.Value.setStringValue("County Fermanagh", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("County Londonderry", rowData_ );
		stateVO.Value.setStringValue("County Londonderry", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("County Tyrone", rowData_ );
		stateVO.Value.setStringValue("County Tyrone", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Cumbria", rowData_ );
		stateVO.Value.setStringValue("Cumbria", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Derbyshire", rowData_ );
		stateVO.Value.setStringValue("Derbyshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Devon", rowData_ );
		stateVO.Value.setStringValue("Devon", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Dorset", rowData_ );
		stateVO.Value.setStringValue("Dorset", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Dumfries and Galloway", rowData_ );
		stateVO.Value.setStringValue("Dumfries and Galloway", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Durham", rowData_ );
		stateVO.Value.setStringValue("Durham", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Dyfed", rowData_ );
		stateVO.Value.setStringValue("Dyfed", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("East Sussex", rowData_ );
		stateVO.Value.setStringValue("East Sussex", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Essex", rowData_ );
		stateVO.Value.setStringValue("Essex", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Fife", rowData_ );
		stateVO.Value.setStringValue("Fife", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Gloucestershire", rowData_ );
		stateVO.Value.setStringValue("Gloucestershire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Grampian", rowData_ );
		stateVO.Value.setStringValue("Grampian", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Greater London", rowData_ );
		stateVO.Value.setStringValue("Greater London", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Greater Manchester", rowData_ );
		stateVO.Value.setStringValue("Greater Manchester", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Gwent", rowData_ );
		stateVO.Value.setStringValue("Gwent", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Gwynedd County", rowData_ );
		stateVO.Value.setStringValue("Gwynedd County", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Hampshire", rowData_ );
		stateVO.Value.setStringValue("Hampshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Herefordshire", rowData_ );
		stateVO.Value.setStringValue("Herefordshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Hertfordshire", rowData_ );
		stateVO.Value.setStringValue("Hertfordshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Highlands and Islands", rowData_ );
		stateVO.Value.setStringValue("Highlands and Islands", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Humberside", rowData_ );
		stateVO.Value.setStringValue("Humberside", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Isle of Wight", rowData_ );
		stateVO.Value.setStringValue("Isle of Wight", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Kent", rowData_ );
		stateVO.Value.setStringValue("Kent", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Lancashire", rowData_ );
		stateVO.Value.setStringValue("Lancashire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Leicestershire", rowData_ );
		stateVO.Value.setStringValue("Leicestershire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Lincolnshire", rowData_ );
		stateVO.Value.setStringValue("Lincolnshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Lothian", rowData_ );
		stateVO.Value.setStringValue("Lothian", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Merseyside", rowData_ );
		stateVO.Value.setStringValue("Merseyside", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Mid Glamorgan", rowData_ );
		stateVO.Value.setStringValue("Mid Glamorgan", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Norfolk", rowData_ );
		stateVO.Value.setStringValue("Norfolk", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("North Yorkshire", rowData_ );
		stateVO.Value.setStringValue("North Yorkshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Northamptonshire", rowData_ );
		stateVO.Value.setStringValue("Northamptonshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Northumberland", rowData_ );
		stateVO.Value.setStringValue("Northumberland", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Nottinghamshire", rowData_ );
		stateVO.Value.setStringValue("Nottinghamshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Oxfordshire", rowData_ );
		stateVO.Value.setStringValue("Oxfordshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Powys", rowData_ );
		stateVO.Value.setStringValue("Powys", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Rutland", rowData_ );
		stateVO.Value.setStringValue("Rutland", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Shropshire", rowData_ );
		stateVO.Value.setStringValue("Shropshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Somerset", rowData_ );
		stateVO.Value.setStringValue("Somerset", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("South Glamorgan", rowData_ );
		stateVO.Value.setStringValue("South Glamorgan", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("South Yorkshire", rowData_ );
		stateVO.Value.setStringValue("South Yorkshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Staffordshire", rowData_ );
		stateVO.Value.setStringValue("Staffordshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Strathclyde", rowData_ );
		stateVO.Value.setStringValue("Strathclyde", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Suffolk", rowData_ );
		stateVO.Value.setStringValue("Suffolk", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Surrey", rowData_ );
		stateVO.Value.setStringValue("Surrey", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Tayside", rowData_ );
		stateVO.Value.setStringValue("Tayside", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Tyne and Wear", rowData_ );
		stateVO.Value.setStringValue("Tyne and Wear", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Warwickshire", rowData_ );
		stateVO.Value.setStringValue("Warwickshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("West Glamorgan", rowData_ );
		stateVO.Value.setStringValue("West Glamorgan", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("West Midlands", rowData_ );
		stateVO.Value.setStringValue("West Midlands", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("West Sussex", rowData_ );
		stateVO.Value.setStringValue("West Sussex", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("West Yorkshire", rowData_ );
		stateVO.Value.setStringValue("West Yorkshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Wiltshire", rowData_ );
		stateVO.Value.setStringValue("Wiltshire", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = stateVO.getNewRow();
		stateVO.Key.setStringValue("Worcestershire", rowData_ );
		stateVO.Value.setStringValue("Worcestershire", rowData_ );
		rowData_.applyUpdates();
		
		// Returns the blank row followed by the counties, in the order written.
		return stateVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getStateCodeVOUK", throwable);
	}
}

/**
 * Title list of five rows whose key and value are the same string: Mr., Ms., Mrs., Miss and Dr.,
 * in that order. The trailing period is part of the key, and Miss is the only key without one.
 */
public PickerValueVO_  getTitleVO()
{
	try
	{
		// Fresh list per call, filled only with fixed strings.
		PickerValueVO_  titleVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		rowData_  = titleVO.getNewRow();
		titleVO.Key.setStringValue("Mr.", rowData_ );
		titleVO.Value.setStringValue("Mr.", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = titleVO.getNewRow();
		titleVO.Key.setStringValue("Ms.", rowData_ );
		titleVO.Value.setStringValue("Ms.", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = titleVO.getNewRow();
		titleVO.Key.setStringValue("Mrs.", rowData_ );
		titleVO.Value.setStringValue("Mrs.", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = titleVO.getNewRow();
		titleVO.Key.setStringValue("Miss", rowData_ );
		titleVO.Value.setStringValue("Miss", rowData_ );
		rowData_.applyUpdates();
		
		rowData_  = titleVO.getNewRow();
		titleVO.Key.setStringValue("Dr.", rowData_ );
		titleVO.Value.setStringValue("Dr.", rowData_ );
		rowData_.applyUpdates();
		
		return titleVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getTitleVO", throwable);
	}
}

/**
 * Year picker that runs from the current year for sixteen years, one row per year, with the
 * key and value both set to the year as a string.
 */
public PickerValueVO_  getYearsMaestroVO()
{
	try
	{
		PickerValueVO_  yearsVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();
		// The date is read once, so every row is based on one year value even if the loop runs
		// across a year change.
		com.telrebex.common.toolkit.bl.IDate currentDate = com.telrebex.common.toolkit.platform.Platform.createDate();
		int currentYear = currentDate.year(), iYear = 0;
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		// The upper bound is an offset from today, the same sixteen-year span as getYearsVO, so
		// the list always holds sixteen rows starting with the current year.
		for (int i = currentYear; i < currentYear + 16; i++)
		{
			rowData_  = yearsVO.getNewRow();
			// The two currentYear terms cancel, so iYear equals the loop variable. If year()
			// returns Y, the rows are Y, Y+1, and so on up to Y+15.
			iYear = currentYear + i - currentYear;
			String year = iYear + "";
			// Key and value both hold the year as decimal text, so a pick returns a string, not an
			// int.
			yearsVO.Key.setStringValue(year, rowData_ );
			yearsVO.Value.setStringValue(year, rowData_ );
			rowData_.applyUpdates();
		}
	
		return yearsVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getYearsMaestroVO", throwable);
	}
}

/**
 * Year list of sixteen rows starting at the current year, built by adding a zero-based counter to
 * the year. It yields the same rows as getYearsMaestroVO and reads nothing from _PrivoLor.
 */
public PickerValueVO_  getYearsVO()
{
	try
	{
		PickerValueVO_  yearsVO = (new PickerValueVO_(getApplication(), "PickerValueVO"))._PickerValueVO_();

		// createDate is called once per list, so the start year stays fixed for the whole loop.
		com.telrebex.common.toolkit.bl.IDate currentDate = com.telrebex.common.toolkit.platform.Platform.createDate();
		int currentYear = currentDate.year(), iYear = 0;
		com.telrebex.common.toolkit.bl.datasource.DataRow rowData_ ;
		
		for (int i = 0; i < 16; i++)
		{
			rowData_  = yearsVO.getNewRow();
			// If year() returns Y, i running from 0 to 15 gives Y through Y+15. Changing the bound
			// of 16 changes how many years ahead the list reaches.
			iYear = currentYear + i;
			String year = iYear + "";
			yearsVO.Key.setStringValue(year, rowData_ );
			yearsVO.Value.setStringValue(year, rowData_ );
			rowData_.applyUpdates();
		}
	
		return yearsVO;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getYearsVO", throwable);
	}
}

/**
 * Left offset that centres a string of stringWidth inside containerWidth, using integer division
 * that truncates toward zero. For a 101-wide string in a 320-wide container the gap is 219/2 =
 * 109. When the string is wider the result is negative: 100 - 121 = -21 gives -10.
 */
public int  getLeftGap(int stringWidth, int containerWidth)
{
	try
	{
		return (containerWidth - stringWidth)/2;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getLeftGap", throwable);
	}
}

/**
 * Finds the first width percent, stepping up by one from 10, at which the text's wrapped height
 * equals its height at 90 percent. It measures both heights with label fonts from the visual-style
 * object on _PrivoLor and widths from comnFunc.getWidthByPixels. If the height at 10 percent is
 * already no taller than the reference, it returns 0 rather than 10.
 */
public int  getPercentLength(String text, int fntSize, String fontFamily, int basePercent)
{
	try
	{
		// width_Title_index and height_index hold the reference measured at 90 percent, while
		// width_Title and height hold the current trial.
		int width_Title = 0;
		int width_Title_index = 0;
		int height = 0;
		int height_index = 0;
		// i counts steps above the starting percent. calculatedPercent stays 0 unless the loop
		// runs, and the early return below relies on that.
		int i = 0, calculatedPercent = 0;
		boolean widthCalculated = false;
		String title = text;
		String title_index = title;
		com.telrebex.application.toolkit.ui.ApplicationFont fnt_Title_index, fnt_Title;
	
		// Both fonts come from the same getLabelProperties call with the same size and family, so
		// the reference and the trials are measured with matching font settings.
		fnt_Title_index = _PrivoLor.dellVisualStyle.getLabelProperties(fntSize, fontFamily);
		// The reference width is comnFunc's value for 90, and height_index is the target the loop
		// tries to reach.
		width_Title_index = _PrivoLor.comnFunc.getWidthByPixels(90);
		height_index = fnt_Title_index.getWrappedTextHeight(title_index, width_Title_index);
	
		fnt_Title = _PrivoLor.dellVisualStyle.getLabelProperties(fntSize, fontFamily);
		width_Title = _PrivoLor.comnFunc.getWidthByPixels(10);
		height = fnt_Title.getWrappedTextHeight(title, width_Title);
		
		// A trial height equal to or below the reference means no search is needed.
		// calculatedPercent is still 0 here, so the method returns 0.
		if(height==height_index || height<height_index)
		{
			return calculatedPercent;
		}
		
		// Widen from 10 percent until the text wraps like it does at 90 percent
		while(!widthCalculated)
		{
			// Stops on a height match or once i passes 100. The first pass re-measures at 10 and
			// sets calculatedPercent to 10, then each pass adds one. The last percent tried is
			// 110, when i reaches 101, and 110 is returned if no width matched.
			if(height==height_index || i>100){
				widthCalculated = true;
				break;
			}
			// calculatedPercent is set together with the trial width, so after the loop it names
			// the last percent measured, which is the matching one when the loop ended on a match.
			width_Title = _PrivoLor.comnFunc.getWidthByPixels(i+10);
			calculatedPercent = i+10;
			height = fnt_Title.getWrappedTextHeight(title, width_Title);
			i++;
		}
		
		// Returns a percent value: 0 from the early exit, or 10 to 110 from the loop.
		return calculatedPercent;
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getPercentLength", throwable);
	}
}

/**
 * Runs the same search as getPercentLength but starts at basePercent instead of 10. It returns
 * comnFunc.getWidthByPixels of the percent found rather than the percent itself.
 */
public int  getPixelLength(String text, int fntSize, String fontFamily, int basePercent)
{
	try
	{
		int width_Title = 0;
		int width_Title_index = 0;
		int height = 0;
		int height_index = 0;
		int i = 0, calculatedPercent = 0;
		boolean widthCalculated = false;
		String title = text;
		String title_index = title;
		com.telrebex.application.toolkit.ui.ApplicationFont fnt_Title_index, fnt_Title;
	
		// The reference font and the trial font are built with the same arguments, so only the
		// width differs between the two measurements.
		fnt_Title_index = _PrivoLor.dellVisualStyle.getLabelProperties(fntSize, fontFamily);
		width_Title_index = _PrivoLor.comnFunc.getWidthByPixels(90);
		height_index = fnt_Title_index.getWrappedTextHeight(title_index, width_Title_index);
	
		fnt_Title = _PrivoLor.dellVisualStyle.getLabelProperties(fntSize, fontFamily);
		// The first trial is measured at basePercent, which sets where the widening below begins.
		width_Title = _PrivoLor.comnFunc.getWidthByPixels(basePercent);
		height = fnt_Title.getWrappedTextHeight(title, width_Title);
		
		// True only when the trial height is strictly greater than the reference. Otherwise
		// calculatedPercent stays 0 and the method returns getWidthByPixels(0).
		if(height!=height_index && height>=height_index)
		{
			// Widen from basePercent until the text wraps like it does at 90 percent
			while(!widthCalculated)
			{
				// Ends on a height match or after i passes 100, so the largest percent tried is
				// basePercent + 100. For a basePercent of 20 that is 120.
				if(height==height_index || i>100){
					widthCalculated = true;
					break;
				}
				width_Title = _PrivoLor.comnFunc.getWidthByPixels(basePercent+i);
				// calculatedPercent always holds the percent of the last measured width, and the
				// return converts that value.
				calculatedPercent = basePercent+i;
				height = fnt_Title.getWrappedTextHeight(title, width_Title);
				i++;
			}
		}
		
		// Converts the found percent with the same comnFunc.getWidthByPixels used for the trials,
		// so the returned width is the one that produced the last measured height.
		return _PrivoLor.comnFunc.getWidthByPixels(calculatedPercent);
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("getPixelLength", throwable);
	}
}

/**
 * Shows a checked or unchecked image on a background button. Both images are read from
 * _PrivoLor.Images on each call, so an unset link throws and is wrapped as setBtnSelectMode. No
 * state is kept here, so callers pass the desired state every time.
 */
public void  setBtnSelectMode(boolean isSelected, com.telrebex.application.toolkit.ui.control.BackgroundButtonControl bgBtnSelect)
{
	try
	{
		if(isSelected)
		{
			bgBtnSelect.setImage(_PrivoLor.Images.img_btn_checked.getImage());
		}
		else
		{
			bgBtnSelect.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
		}
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("setBtnSelectMode", throwable);
	}
}

/**
 * Replaces the edit control's font with a new ApplicationFont on which only the size has been set.
 * Nothing from the control's previous font is copied onto the new one, so other font settings made
 * earlier must be applied again after this call.
 */
public void  setFontSize(com.telrebex.application.toolkit.ui.control.EditControl txtFld, int size)
{
	try
	{
		com.telrebex.application.toolkit.ui.ApplicationFont fontSize = new ApplicationFont();
	
		fontSize.setSize(size);
		txtFld.setFont(fontSize);
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("setFontSize", throwable);
	}
}

/**
 * Applies the shared picker style from the visual-style object on _PrivoLor, then attaches a
 * placeholder element showing hintText. The placeholder uses the same dark color from Colors_ in
 * both normal and focused states, so the hint does not change color when the picker gains focus.
 */
public void  setPickerProperties(com.telrebex.application.toolkit.ui.control.PickerControl pickerControl, String hintText)
{
	try
	{
		com.telrebex.application.toolkit.ui.control.PickerElement pkrEl;
	
		// Styling runs before the placeholder is attached, so the placeholder set below is the
		// last change this method makes to the control.
		_PrivoLor.dellVisualStyle.setPickerProperties(pickerControl);
	
		// A new PickerElement is created on each call, so two pickers styled here never share one
		// placeholder object.
		pkrEl = new PickerElement();
		pkrEl.setText(hintText);
		pkrEl.setForeColor(Colors_.DellDark);
		pkrEl.setFocusedForeColor(Colors_.DellDark);
		pickerControl.setPlaceHolder(pkrEl);

	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("setPickerProperties", throwable);
	}
}

/**
 * Same as setPickerProperties except that the base styling comes from the visual-style object's
 * state-picker variant. The placeholder is built the same way, with hintText and the dark color
 * for both states.
 */
public void  setStatePickerProperties(com.telrebex.application.toolkit.ui.control.PickerControl pickerControl, String hintText)
{
	try
	{
		com.telrebex.application.toolkit.ui.control.PickerElement pkrEl;
	
		_PrivoLor.dellVisualStyle.setStatePickerProperties(pickerControl);
	
		pkrEl = new PickerElement();
		pkrEl.setText(hintText);
		pkrEl.setForeColor(Colors_.DellDark);
		pkrEl.setFocusedForeColor(Colors_.DellDark);
		pickerControl.setPlaceHolder(pkrEl);
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("setStatePickerProperties", throwable);
	}
}

/**
 * Applies only the general picker style from the visual-style object. Unlike the other two picker
 * setters it attaches no placeholder element, so a picker styled here gets no hint text from this
 * code.
 */
public void  setTitlePickerProperties(com.telrebex.application.toolkit.ui.control.PickerControl pickerControl, String hintText)
{
	try
	{
		_PrivoLor.dellVisualStyle.setPickerProperties(pickerControl);
	
	} catch (Throwable throwable) {
		throw new VScriptRuntimeException("setTitlePickerProperties", throwable);
	}
}

}
