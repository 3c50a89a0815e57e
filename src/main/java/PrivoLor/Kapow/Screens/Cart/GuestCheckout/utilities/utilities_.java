/*
 * Builds and checks the guest checkout screens. Five helpers fill choice components from picker
 * data. Two build three-column table rows, one from labels and one from an image button. One turns
 * the delivery, billing and payment maps into grouped error lines, and one copies those maps into
 * a new guest checkout row held on the application. Every method except the constructor and
 * _D_utilities_ rethrows any Throwable as a VScriptRuntimeException carrying its own name, so
 * callers see one exception type.
 */
package PrivoLor.Kapow.Screens.Cart.GuestCheckout.utilities;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.VirtualObjects.GuestCheckOutValues.GuestCheckOutVO.GuestCheckOutVO_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

import com.telrebex.application.toolkit.ui.ApplicationFont;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * Extends UIObject so it shares the application's lifecycle; destroy runs this class's teardown
 * hook before the parent's own cleanup.
 */
public class utilities_ extends UIObject{

	/**
	 * Typed view of the application, assigned only by _utilities_; it is public, so other code can
	 * read it from this object.
	 */
	public PrivoLor_ _PrivoLor;

	/**
	 * Passes both arguments to UIObject unchanged and does no other setup.
	 */
	public utilities_(UIApplication application_p, String objectId_p)
	{
		super(application_p, objectId_p);
	}
	@Override
	public void destroy()
	{
		try
		{
			// _D_utilities_ only returns this, so in effect only the parent's destroy does work
			// here.
			_D_utilities_();
			super.destroy();
		}
		catch(Throwable _t)
		{
			// Any failure, including one thrown by super.destroy, is rethrown wrapped under the
			// name destroy.
			throw new VScriptRuntimeException("destroy", _t);
		}
	}
	/**
	 * Teardown hook called from destroy; it releases nothing and returns this.
	 */
	public utilities_ _D_utilities_()
	{
		return this;
	}

	/**
	 * Returns this so construction and setup can be chained in one expression, as new
	 * utilities_(app, id)._utilities_().
	 */
	public utilities_ _utilities_()
	{
		try
		{

			// The methods that read _PrivoLor need this call after construction, because the
			// field is null until then. The populate helpers do not read it.
			_PrivoLor =(PrivoLor_) this.getApplication();
			return this;
		}
		catch(Throwable _t)
		{
			// If the application is not a PrivoLor_, the cast throws ClassCastException, which
			// ends up here wrapped under _utilities_.
			throw new VScriptRuntimeException("_utilities_", _t);
		}
	}

	/**
	 * Fills a choice component from a picker VO in three steps: the VO's Key attribute becomes
	 * each choice's stored key, its Value attribute becomes the shown text, and the rows come from
	 * the VO's query. It returns the same component it was given, so the call can sit inside an
	 * assignment or a further call.
	 */
	public ChoiceComponent populateBillStateModel(ChoiceComponent cmBillStates,PickerValueVO_ billStatesVO)
	{
		try
		{
			/// Populating State choice model
			cmBillStates.setChoicesKeyAttribute(billStatesVO.Key);
			cmBillStates.setChoicesAttribute(billStatesVO.Value);
			cmBillStates.setRows(billStatesVO.createQuery());
			return cmBillStates;
		}
		catch(Throwable _t)
		{
			throw new VScriptRuntimeException("populateBillStateModel", _t);
		}
	}

	/**
	 * Uses the same three steps as populateBillStateModel, applied to the card type picker.
	 */
	public ChoiceComponent populateCardTypeModel(ChoiceComponent cmCardTypes,PickerValueVO_ cardTypesVO)
	{
		try
		{
			/// Populating Card type choice model
			cmCardTypes.setChoicesKeyAttribute(cardTypesVO.Key);
			cmCardTypes.setChoicesAttribute(cardTypesVO.Value);
			cmCardTypes.setRows(cardTypesVO.createQuery());
			return cmCardTypes;
		}
		catch(Throwable _t)
		{
			throw new VScriptRuntimeException("populateCardTypeModel", _t);
		}
	}
	
	/**
	 * Uses the same three steps as populateBillStateModel, applied to the month picker.
	 */
	public ChoiceComponent populateMonthNameModel(ChoiceComponent cmMonthNames,PickerValueVO_ monthNamesVO)
	{
		try
		{
			/// Populating Month choice model
			cmMonthNames.setChoicesKeyAttribute(monthNamesVO.Key);
			cmMonthNames.setChoicesAttribute(monthNamesVO.Value);
			cmMonthNames.setRows(monthNamesVO.createQuery());
			return cmMonthNames;
		}
		catch(Throwable _t)
		{
			throw new VScriptRuntimeException("populateMonthNameModel", _t);
		}
	}
	
	/**
	 * Uses the same steps as populateBillStateModel, but for the delivery state picker, so both
	 * state pickers can be filled from different VOs.
	 */
	public ChoiceComponent populateShipStateModel(ChoiceComponent cmShipStates,PickerValueVO_ shipStatesVO)
	{
		try
		{
			/// Populating State choice model
			cmShipStates.setChoicesKeyAttribute(shipStatesVO.Key);
			cmShipStates.setChoicesAttribute(shipStatesVO.Value);
			cmShipStates.setRows(shipStatesVO.createQuery());
			return cmShipStates;
		}
		catch(Throwable _t)
		{
			throw new VScriptRuntimeException("populateShipStateModel", _t);
		}
	}
	/**
	 * Uses the same three steps as populateBillStateModel, applied to the year picker.
	 */
	public ChoiceComponent populateYearModel(ChoiceComponent cmYears,PickerValueVO_ yearsVO)
	{
		try
		{
			/// Populating Year type choice model
			cmYears.setChoicesKeyAttribute(yearsVO.Key);
			cmYears.setChoicesAttribute(yearsVO.Value);
			cmYears.setRows(yearsVO.createQuery());
			return cmYears;
		}
		catch(Throwable _t)
		{
			throw new VScriptRuntimeException("populateYearModel", _t);
		}
	}
	
	/**
	 * Places header, a spacer and info on one row of a new three-column panel. info2 goes on a
	 * second row spanning all three columns only when its text is non-empty. All three labels are
	 * recolored to the same dark foreground color from Colors_. The panel is returned without
	 * being added anywhere, so the caller must place it.
	 */
	public TablePanel addHeaderNLabelRow(LabelControl header,LabelControl info,LabelControl info2)
	{
		try
		{
			// A new panel is made on each call; both row builders reuse the id tblPnlImgLabelRow,
			// so the id does not pick out one panel.
			TablePanel tblPnlImgLabelRow = new TablePanel(getApplication(), "tblPnlImgLabelRow");
			// Columns 0 and 2 are set the same way in addImageNLabelRow; only column 1, which
			// holds the separator, differs: it is fixed here and derived from the visual style
			// there.
			tblPnlImgLabelRow.setColumnWidth(0, 0,0);
			tblPnlImgLabelRow.setColumnWidth(1, 2,2);
			tblPnlImgLabelRow.setColumnWidth(2, 0,1);

			header.setForeColor(Colors_.DellDark);

			info.setForeColor(Colors_.DellDark);
			info2.setForeColor(Colors_.DellDark);
			// Only info gets a wrap width; info2 is not given one.
			info.setWordWrapWidth(2,60);
			tblPnlImgLabelRow.add(header,"hfill=fill,valign=bottom");
			tblPnlImgLabelRow.add(new SeparatorControl(getApplication(),""));
			tblPnlImgLabelRow.add(info,"hfill=fill,valign=bottom");
			// An info2 with empty or null text is left off entirely, so the panel has one row;
			// info2 text "Note" gives two rows.
			String flag =info2.getText();
			if(!StringUtils.equals(flag,"") && flag != null)
			{
				// startNewRow sends the next add to a fresh row, which is why info2 lands below
				// the first three cells rather than after them.
				tblPnlImgLabelRow.startNewRow();

				tblPnlImgLabelRow.add(info2,"hfill=fill,valign=top,colspan=3");
			}
			return tblPnlImgLabelRow;
		}
		catch(Throwable _t)
		{
			throw new VScriptRuntimeException("addHeaderNLabelRow", _t);
		}
	}
	
	/**
	 * Builds the same three-column layout as addHeaderNLabelRow, with the image button in column 0
	 * and the label, restyled with the given font, in column 2. It reads _PrivoLor, so _utilities_
	 * must have run first.
	 */
	public TablePanel addImageNLabelRow(BackgroundButtonControl bgBtn,LabelControl label,ApplicationFont font)
	{
		try
		{
			TablePanel tblPnlImgLabelRow = new TablePanel(getApplication(), "tblPnlImgLabelRow");
			label.setFont(font);
			label.setForeColor(Colors_.DellDark);
			tblPnlImgLabelRow.setColumnWidth(0, 0,0);
			// The spacer width comes from the visual style's horizontal spacing, converted from
			// percents by the common function helper.
			tblPnlImgLabelRow.setColumnWidth(1, 2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			tblPnlImgLabelRow.setColumnWidth(2, 0,1);
			tblPnlImgLabelRow.add(bgBtn);
			tblPnlImgLabelRow.add(new SeparatorControl(getApplication(),""));
			tblPnlImgLabelRow.add(label);
			// The if governs only the width override below it; the return runs in every case. When
			// deviceModel contains the device-analytic constant, column 1 is reset to (1,10),
			// replacing the spacing-derived width. A null deviceModel skips the check instead of
			// failing.
			if(_PrivoLor.deviceModel != null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1)
				tblPnlImgLabelRow.setColumnWidth(1, 1,10);
				return tblPnlImgLabelRow;
		}
		catch(Throwable _t)
		{
			throw new VScriptRuntimeException("addImageNLabelRow", _t);
		}
	}
	/**
	 * Returns an empty string when every present field passes. Otherwise it returns error lines
	 * grouped under up to three headers: delivery, billing and payment. Only keys present in the
	 * maps are checked, so a form that omits a field never reports it. For example, empty
	 * DFirstName and DCity on a locale that is neither UK nor AUS give "**" plus the delivery
	 * label plus ":", then the first-name hint, then the city hint, each on its own line.
	 */
	public String validateAddressDetailsForGuestForm(MutableMap addressData, MutableMap paymentData, String screenType)
	{
		try
		{
			// One counter per section; only the value 1 matters, because it marks that section's
			// first error and so its one header line.
			int deliveryFlag =0;
			int billFlag =0;
			int payFlag =0;
			String result ="";
			String deliveryLabel = _PrivoLor.CartStrings.LBL_SHIP_ADD.getString();
			String billingLabel = _PrivoLor.CartStrings.LBL_BILL_ADD_UK.getString();

			// On the Edit screen the delivery header uses the please-fill message instead of the
			// shipping address label; the billing header stays the same.
			if(StringUtils.equals(screenType,"Edit"))
			{
				deliveryLabel = _PrivoLor.CartStrings.MSG_PLEASE_FILL.getString();
			}
			
			//Validations for Delivery Address Form
			if(addressData.containsKey("DFirstName") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DFirstName")))
			{
				++deliveryFlag;
				if(deliveryFlag == 1)
				{
					result += "**" + deliveryLabel + ":" +"\n";
				}
				result += _PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString() +  "\n";
			}

			if(addressData.containsKey("DLastName") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DLastName")))
			{
				++deliveryFlag;
				if(deliveryFlag == 1)
				{
					result += "**" + deliveryLabel + ":" + "\n";
				}
				result += _PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString() +  "\n";
			}

			if(addressData.containsKey("DAddress1") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DAddress1")))
			{
				++deliveryFlag;
				if(deliveryFlag == 1)
				{
					result += "**" + deliveryLabel + ":" + "\n";
				}
				result += _PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString() +  "\n";
			}
			if(addressData.containsKey("DCity") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DCity")))
			{
				++deliveryFlag;
				if(deliveryFlag == 1)
				{
					result += "**" + deliveryLabel + ":" + "\n";
				}

				// The UK locale gets a fixed Town text; every other locale gets the localized city
				// hint.
				if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
				{
					result += "Town (Required)" + "\n";
				}
				else
				{
					result +=_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString() + "\n";
				}
			}
			if(addressData.containsKey("DPostalCode") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DPostalCode")))
			{
				++deliveryFlag;
				if(deliveryFlag == 1)
				{
					result += "**" + deliveryLabel + ":" +"\n";
				}

				result += "Post Code(Required)"+"\n";
			}

			// The area code is checked only for the UK locale, and there it must be non-empty and
			// also pass isValidPhoneCodeUK.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{
				if(addressData.containsKey("DPhoneCode") && (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DPhoneCode")) || !_PrivoLor.kapowValdtFunctions.isValidPhoneCodeUK(addressData.getValue("DPhoneCode"))))
				{
					++deliveryFlag;
					if(deliveryFlag == 1)
					{
						result += "**" + deliveryLabel + ":" + "\n";
					}
					result += "Please Enter [2-6] Digit in Area Code" + "\n";
				}
			}

			// AUS only requires the phone number to be non-empty; every other locale, UK included,
			// also runs isValidPhoneNoUK on it.
			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				if(addressData.containsKey("DPhoneNumber") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DPhoneNumber")))
				{
					++deliveryFlag;
					if(deliveryFlag == 1)
					{
						result += "**" + deliveryLabel + ":" +"\n";
					}
					result += "Phone Number (Required)"+"\n";
				}
			}
			else
			{
				if(addressData.containsKey("DPhoneNumber") && (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DPhoneNumber")) || !_PrivoLor.kapowValdtFunctions.isValidPhoneNoUK(addressData.getValue("DPhoneNumber"))))
				{
					++deliveryFlag;
					if(deliveryFlag == 1)
					{
						result += "**" + deliveryLabel + ":" + "\n";
					}
					result += "Please Enter [4-8] Digit in Phone Number" + "\n";
				}

			}
			
			if(addressData.containsKey("DStrtNumberAndName") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("DStrtNumberAndName")))
			{
				++deliveryFlag;
				if(deliveryFlag == 1)
				{
					result += "**" + deliveryLabel + ":" +"\n";
				}

				result += "Street Number and Name(Required)"+"\n";
			}
			
			// Only the literal NoState counts as an unselected state; an empty string passes this
			// check.
			if(addressData.containsKey("DState") && addressData.getValue("DState").equals("NoState"))
			{
				++deliveryFlag;
				if(deliveryFlag == 1)
				{
					result += "**" + deliveryLabel + ":" +"\n";
				}

				result += "State/Territory(Required)"+"\n";
			}
			//Validation for Billing Address Form

			if(addressData.containsKey("BFirstName") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BFirstName")))
			{
				++billFlag;
				if(billFlag == 1)
				{
					result += "**" + billingLabel + ":" +"\n";
				}

				result += _PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString() +  "\n";
			}

			if(addressData.containsKey("BLastName") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BLastName")))
			{
				++billFlag;
				if(billFlag == 1)
				{
					result += "**" + billingLabel + ":" + "\n";
				}

				result += _PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString()  + "\n";
			}

			if(addressData.containsKey("BAddress1") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BAddress1")))
			{

				++billFlag;
				if(billFlag == 1)
				{
					result += "**" + billingLabel + ":" +"\n";
				}

				result += _PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString()  + "\n";
			}
			if(addressData.containsKey("BCity") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BCity")))
			{
				++billFlag;
				if(billFlag == 1)
				{
					result += "**" + billingLabel + ":" + "\n";
				}

				if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
				{
					result += "Town (Required)" + "\n";
				}
				else
				{
					result +=_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString() + "\n";
				}

			}
			if(addressData.containsKey("BPostalCode") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BPostalCode")))
			{
				++billFlag;
				if(billFlag == 1)
				{
					result += "**" +billingLabel + ":" +"\n";
				}

				result += "Post Code(Required)"+"\n";
			}

			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_UK))
			{				
				if(addressData.containsKey("BPhoneCode") && (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BPhoneCode")) || !_PrivoLor.kapowValdtFunctions.isValidPhoneCodeUK(addressData.getValue("BPhoneCode"))))
				{
					++billFlag;
					if(billFlag == 1)
					{
						result += "**" + billingLabel + ":" + "\n";
					}
					result += "Please Enter [2-6] Digit in Area Code" + "\n";
				}
			}

			if(_PrivoLor.DEVICE_LOCALE.equals(_PrivoLor.LOCALE_AUS))
			{
				if(addressData.containsKey("BPhoneNumber") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BPhoneNumber")))
				{
					++billFlag;
					if(billFlag == 1)
					{
						result += "**" +billingLabel + ":" +"\n";
					}
					result += "Phone Number (Required)"+"\n";
				}
			}
			else
			{
				if(addressData.containsKey("BPhoneNumber") && (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BPhoneNumber")) || !_PrivoLor.kapowValdtFunctions.isValidPhoneNoUK(addressData.getValue("BPhoneNumber"))))
				{
					++billFlag;
					if(billFlag == 1)
					{
						result += "**" + billingLabel + ":" + "\n";
					}
					result += "Please Enter [4-8] Digit in Phone Number" + "\n";
				}	
			}
			
			if(addressData.containsKey("BStrtNumberAndName") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(addressData.getValue("BStrtNumberAndName")))
			{
				++billFlag;
				if(billFlag == 1)
				{
					result += "**" +billingLabel + ":" +"\n";
				}

				result += "Street Number and Name(Required)"+"\n";
			}
			
			if(addressData.containsKey("BState") && addressData.getValue("BState").equals("NoState"))
			{
				++billFlag;
				if(billFlag == 1)
				{
					result += "**" +billingLabel + ":" +"\n";
				}

				result += "State/Territory(Required)"+"\n";
			}

			//Validation for Payment Details Form
			if(paymentData.containsKey("PCardName") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(paymentData.getValue("PCardName")))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString() + ":" + "\n";
				}
				result += _PrivoLor.CartStrings.HINT_NAMEONCARD.getString()  + "\n";
			}

			// NoCardType, like NoState, is the value that counts as no selection; the month and
			// year pickers below use their own such values.
			if(paymentData.containsKey("PCardType") && paymentData.getValue("PCardType").equals("NoCardType"))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()  + ":" + "\n";
				}
				result += _PrivoLor.CartStrings.HINT_CARDTYPE.getString()  + "\n";
			}

			// A card number yields at most one error: an empty value gives the card-number hint,
			// and only a non-empty value containing an asterisk gives the re-enter message
			// instead.
			if(paymentData.containsKey("PCardNumber"))
			{
				if(!_PrivoLor.kapowValdtFunctions.checkStringNotNull(paymentData.getValue("PCardNumber")))
				{
					++payFlag;
					if(payFlag == 1)
					{
						result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()  + ":" +"\n";
					}
					result += _PrivoLor.CartStrings.HINT_CARDNO.getString()  + "\n";
				}
				else if(paymentData.getValue("PCardNumber").indexOf("*") >= 0)
				{
					++payFlag;
					if(payFlag == 1)
					{
						result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()  + ":" +"\n";
					}

					result += _PrivoLor.MyAccountStrings.MSG_ERR_REENTER_CREDITCARD.getString() + "\n";
				}
			}
			if(paymentData.containsKey("PCardExpirationMonth") && paymentData.getValue("PCardExpirationMonth").equals("NoCardExpirationMonth"))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString() + ":"  +"\n";
				}
				result += _PrivoLor.CartStrings.HINT_EXPMON.getString() +  "\n";
			}
			if(paymentData.containsKey("PCardExpirationYear") && paymentData.getValue("PCardExpirationYear").equals("NoCardExpirationYear"))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString() + ":"  +"\n";
				}
				result += _PrivoLor.CartStrings.HINT_EXPYEAR.getString() +  "\n";
			}

			if(paymentData.containsKey("PCardVerificationCode") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(paymentData.getValue("PCardVerificationCode")))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()  + ":" +"\n";
				}

				result += "Card Verification Code(Required)"+"\n";
			}
			
			if(paymentData.containsKey("PCardCountryIssuing") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(paymentData.getValue("PCardCountryIssuing")))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()  + ":" +"\n";
				}

				result += "Country Issuing(Required)"+"\n";
			}
			
			if(paymentData.containsKey("PCardBankOrInstitution") && !_PrivoLor.kapowValdtFunctions.checkStringNotNull(paymentData.getValue("PCardBankOrInstitution")))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString()  + ":" +"\n";
				}

				result += "Bank or Institution(Required)"+"\n";
			}
				
			// Email fails when it is empty or when isValidEmail rejects it; both cases give the
			// same hint.
			if(paymentData.containsKey("PEmail") && (!_PrivoLor.kapowValdtFunctions.checkStringNotNull(paymentData.getValue("PEmail")) || !_PrivoLor.kapowValdtFunctions.isValidEmail(paymentData.getValue("PEmail"))))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString() + ":"  + "\n";
				}
				result +=  _PrivoLor.CartStrings.HINT_EMAIL.getString()  + "\n";
			}
				
			// The valid-from pickers reuse the expiration values, so an unselected valid-from
			// month is detected by NoCardExpirationMonth and the year by NoCardExpirationYear.
			if(paymentData.containsKey("PCardValidMonthMaestro") && paymentData.getValue("PCardValidMonthMaestro").equals("NoCardExpirationMonth"))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString() + ":"  +"\n";
				}
				result += "Valid from Month (Required)" +  "\n";
			}
			
			if(paymentData.containsKey("PCardValidYearMaestro") && paymentData.getValue("PCardValidYearMaestro").equals("NoCardExpirationYear"))
			{
				++payFlag;
				if(payFlag == 1)
				{
					result += "**" + _PrivoLor.CartStrings.LBL_PAYMENTINFO.getString() + ":"  +"\n";
				}
				result += "Valid from Year (Required)" +  "\n";
			}
			// Every header and error line ends in a newline, so a non-empty result ends with one;
			// an empty result means no check failed.
			return result;
		}
		catch(Throwable _t)
		{
			// Exceptions from the validation helpers or the string lookups surface here, wrapped
			// under this method's name.
			throw new VScriptRuntimeException("validateAddressDetailsForGuestForm", _t);
		}
	}

	/**
	 * Copies the guest's delivery, billing and payment fields into a new guest checkout VO on
	 * _PrivoLor and applies the row. It reads _PrivoLor, so _utilities_ must have run first.
	 * Values are stored as given, and none of the checks from validateAddressDetailsForGuestForm
	 * is repeated here.
	 */
	public void persistGuestData(MutableMap addressData, MutableMap paymentData)
	{
		try
		{
			// Each call replaces _PrivoLor.guestVO with a fresh object and one new row. Nothing
			// from an earlier call is kept. Keys missing from either map leave their attribute
			// unset.
			_PrivoLor.guestVO = new GuestCheckOutVO_(getApplication(), "GuestCheckOutVO")._GuestCheckOutVO_();
			// Every setter below writes into this one row, which applyUpdates commits at the end;
			// a failure before then skips that call.
			DataRow threadVO = _PrivoLor.guestVO.getNewRow();
			if(addressData.containsKey("DTitle"))
				_PrivoLor.guestVO.pckrShipTitle.setStringValue(addressData.getValue("DTitle"), threadVO);
			if(addressData.containsKey("DFirstName"))
				_PrivoLor.guestVO.txtShipFirstName.setStringValue(addressData.getValue("DFirstName"), threadVO);
			if(addressData.containsKey("DLastName"))
				_PrivoLor.guestVO.txtShipLastName.setStringValue(addressData.getValue("DLastName"), threadVO);
			if(addressData.containsKey("DAddress1"))
				_PrivoLor.guestVO.txtShipAdd1.setStringValue(addressData.getValue("DAddress1"), threadVO);
				// Despite the deepening indentation, each if here stands alone with a
				// one-statement body, so every key is tested on its own.
				if(addressData.containsKey("DAddress2"))
					_PrivoLor.guestVO.txtShipAdd2.setStringValue(addressData.getValue("DAddress2"), threadVO);
					if(addressData.containsKey("DCity"))
						_PrivoLor.guestVO.txtShipCity.setStringValue(addressData.getValue("DCity"), threadVO);
						if(addressData.containsKey("DPostalCode"))
							_PrivoLor.guestVO.txtShipZipcode1.setStringValue(addressData.getValue("DPostalCode"), threadVO);
							if(addressData.containsKey("DPhoneCode"))
								_PrivoLor.guestVO.txtShipPhoneCode.setStringValue(addressData.getValue("DPhoneCode"), threadVO);
								if(addressData.containsKey("DPhoneNumber"))
									_PrivoLor.guestVO.txtShipPhone.setStringValue(addressData.getValue("DPhoneNumber"), threadVO);
									if(addressData.containsKey("DCounty"))
										_PrivoLor.guestVO.pckrShipCounty.setStringValue(addressData.getValue("DCounty"), threadVO);

				if(addressData.containsKey("DCmpPersonalName"))
					_PrivoLor.guestVO.txtDeliveryCompanyPersonalName.setStringValue(addressData.getValue("DCmpPersonalName"), threadVO);
					if(addressData.containsKey("DStrtNumberAndName"))
						_PrivoLor.guestVO.txtDeliveryStreetNumberAndName.setStringValue(addressData.getValue("DStrtNumberAndName"), threadVO);
						// DAddressAUS writes the same attribute as DAddress1 and runs later, so
						// when both keys are present the AUS value is the one kept.
						if(addressData.containsKey("DAddressAUS"))
							_PrivoLor.guestVO.txtShipAdd1.setStringValue(addressData.getValue("DAddressAUS"), threadVO);
					
					// For State attribute//
		   if(addressData.containsKey("DState"))
						_PrivoLor.guestVO.cmShipStates.setStringValue(addressData.getValue("DState"), threadVO);

			if(addressData.containsKey("BTitle"))
				_PrivoLor.guestVO.pckrBillTitle.setStringValue(addressData.getValue("BTitle"), threadVO);
			if(addressData.containsKey("BFirstName"))
				_PrivoLor.guestVO.txtBillFirstName.setStringValue(addressData.getValue("BFirstName"), threadVO);
			if(addressData.containsKey("BLastName"))
				_PrivoLor.guestVO.txtBillLastName.setStringValue(addressData.getValue("BLastName"), threadVO);
			if(addressData.containsKey("BAddress1"))
				_PrivoLor.guestVO.txtBillAdd1.setStringValue(addressData.getValue("BAddress1"), threadVO);
				if(addressData.containsKey("BAddress2"))
					_PrivoLor.guestVO.txtBillAdd2.setStringValue(addressData.getValue("BAddress2"), threadVO);
					if(addressData.containsKey("BCity"))
						_PrivoLor.guestVO.txtBillCity.setStringValue(addressData.getValue("BCity"), threadVO);
						if(addressData.containsKey("BPostalCode"))
							_PrivoLor.guestVO.txtBillZipcode1.setStringValue(addressData.getValue("BPostalCode"), threadVO);
							if(addressData.containsKey("BPhoneCode"))
								_PrivoLor.guestVO.txtBillPhoneCode.setStringValue(addressData.getValue("BPhoneCode"), threadVO);
								if(addressData.containsKey("BPhoneNumber"))
									_PrivoLor.guestVO.txtBillPhone.setStringValue(addressData.getValue("BPhoneNumber"), threadVO);
									if(addressData.containsKey("BCounty"))
										_PrivoLor.guestVO.pckrBillCounty.setStringValue(addressData.getValue("BCounty"), threadVO);
				if(addressData.containsKey("BCmpPersonalName"))
					_PrivoLor.guestVO.txtBillCompanyPersonalName.setStringValue(addressData.getValue("BCmpPersonalName"), threadVO);
					if(addressData.containsKey("BStrtNumberAndName"))
						_PrivoLor.guestVO.txtBillStreetNumberAndName.setStringValue(addressData.getValue("BStrtNumberAndName"), threadVO);
						// As on the delivery side, BAddressAUS overwrites the BAddress1 value when
						// both keys are present.
						if(addressData.containsKey("BAddressAUS"))
							_PrivoLor.guestVO.txtBillAdd1.setStringValue(addressData.getValue("BAddressAUS"), threadVO);
							// For State attribute//
				   if(addressData.containsKey("BState"))
							_PrivoLor.guestVO.cmBillStates.setStringValue(addressData.getValue("BState"), threadVO);

					// PPhone is stored here but is not checked by
					// validateAddressDetailsForGuestForm.
					if(paymentData.containsKey("PEmail"))
						_PrivoLor.guestVO.txtPayEmail.setStringValue(paymentData.getValue("PEmail"), threadVO);
						if(paymentData.containsKey("PPhone"))
							_PrivoLor.guestVO.txtPayPhone.setStringValue(paymentData.getValue("PPhone"), threadVO);
							if(paymentData.containsKey("SaveCCInfoFlag"))
								_PrivoLor.guestVO.saveCCInfoFlag.setStringValue(paymentData.getValue("SaveCCInfoFlag"), threadVO);
								if(paymentData.containsKey("EmailOfferFlag"))
									_PrivoLor.guestVO.emailOfferFlag.setStringValue(paymentData.getValue("EmailOfferFlag"), threadVO);
									if(paymentData.containsKey("AccountCheckFlag"))
										_PrivoLor.guestVO.accCheckFlag.setStringValue(paymentData.getValue("AccountCheckFlag"), threadVO);
										// BillCheckFlag is read from addressData, unlike the other
										// flags here, which come from paymentData.
										if(addressData.containsKey("BillCheckFlag"))
											_PrivoLor.guestVO.billCheckFlag.setStringValue(addressData.getValue("BillCheckFlag"), threadVO);

												// The row is committed whatever keys were present;
												// with both maps empty it still commits one row with
												// no attribute set.
												threadVO.applyUpdates();
		}
		catch(Throwable _t)
		{
			throw new VScriptRuntimeException("persistGuestData", _t);
		}
	}


}
