/*
 * Builds and drives a UK address form for checkout. It holds a shipping block and a billing block
 * for guests, plus a separate delivery block whose controls end in Accnt. After construction,
 * _AddressDetailsUK_ must run first: it creates every control and registers this object as their
 * listener. The container's onCreate callback then lays out the guest form, and
 * getDeliveryAddressPanel lays out the Accnt block when asked. Listener callbacks dispatch by
 * control identity to per-control handlers, which check text through shared validators, move focus
 * on Enter, and clear billCheckFlag whenever a billing value changes. bgBtnSelectBillAdd toggles
 * billCheckFlag and copies shipping into billing, loadAddressData refills the form from the first
 * stored guest row, getAddressData packs the fields into a map, and destroy removes the same
 * listeners.
 */
package PrivoLor.Kapow.Screens.Cart.GuestCheckout.UK.AddressDetailsUK;

import PrivoLor.Colors.Colors_;
import PrivoLor.PrivoLor_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.UK.PaymentDetailsUK.PaymentDetailsUK_;
import PrivoLor.Kapow.Screens.Cart.GuestCheckout.utilities.utilities_;
import PrivoLor.VirtualObjects.PickerValues.PickerValueVO.PickerValueVO_;

import com.telrebex.application.toolkit.ui.Container;
import com.telrebex.application.toolkit.ui.ContainerListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.Widget;
import com.telrebex.application.toolkit.ui.collections.MutableMap;
import com.telrebex.application.toolkit.ui.collections.MutableObjectMap;
import com.telrebex.application.toolkit.ui.component.ChoiceComponent;
import com.telrebex.application.toolkit.ui.control.BackgroundButtonControl;
import com.telrebex.application.toolkit.ui.control.Control;
import com.telrebex.application.toolkit.ui.control.EditControl;
import com.telrebex.application.toolkit.ui.control.EnterKeyActionListener;
import com.telrebex.application.toolkit.ui.control.LabelControl;
import com.telrebex.application.toolkit.ui.control.PhoneEditControl;
import com.telrebex.application.toolkit.ui.control.PickerControl;
import com.telrebex.application.toolkit.ui.control.SeparatorControl;
import com.telrebex.application.toolkit.ui.control.SoftKeyboardButton;
import com.telrebex.application.toolkit.ui.control.ValueControlActionListener;
import com.telrebex.application.toolkit.ui.panel.HorizontalPanel;
import com.telrebex.application.toolkit.ui.panel.TablePanel;
import com.telrebex.application.toolkit.ui.styles.Stylizable;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The panel is its own listener for container lifecycle, value, click, focus and Enter events, so
 * every registered control reports back to the dispatch methods below. All controls live in public
 * fields, which stay null until _AddressDetailsUK_ assigns them.
 */
public class AddressDetailsUK_
    extends TablePanel 
	implements ContainerListener, ValueControlActionListener, EnterKeyActionListener {

	/**
	 * These tables and controls ending in Accnt form a second delivery-address block, independent
	 * of the guest shipping fields. Only getDeliveryAddressPanel lays them out, and getAddressData
	 * reads them for any addId other than 0.
	 */
	public TablePanel tblPnlShipPhoneNumberAccnt;
	public TablePanel tblPnlShipCityStateAccnt;
	public TablePanel tblPnlShipTitleNameAccnt;
	public HorizontalPanel shipTitlePnlAccnt;
	public HorizontalPanel shipCountyPnlAccnt;
	public PickerControl pckrShipTitleAccnt;
	public EditControl txtShipFirstNameAccnt;
	public EditControl txtShipLastNameAccnt;
	public EditControl txtShipAdd1Accnt;
	public EditControl txtShipAdd2Accnt;
	public EditControl txtShipAdd3Accnt;
	public EditControl txtShipCityAccnt;
	public PickerControl pckrShipCountyAccnt;
	/**
	 * Choice models behind the two Accnt pickers. getDeliveryAddressPanel binds them to their
	 * pickers, and getAddressData reads their key values, writing NoTitle or NoCounty when a key
	 * value is null.
	 */
	public ChoiceComponent cmShipTitleAccnt;
	public ChoiceComponent cmShipCountyAccnt;
	public EditControl txtShipZipcodeAccnt;
	public TablePanel tblPnlShipPhoneNumber;
	/**
	 * Guest shipping phone code and number; they sit side by side in tblPnlShipPhoneNumber, with a
	 * separator between them.
	 */
	public PhoneEditControl txtShipPhoneCode;
	public PhoneEditControl txtShipPhoneNumber;
	public PhoneEditControl txtShipPhoneCodeAccnt;
	public PhoneEditControl txtShipPhoneNumberAccnt;
	/**
	 * Helper that onCreate uses to build the checkbox-with-label row and the billing header row.
	 */
	public utilities_ utl;
	/**
	 * Image button that works as a checkbox. Its image is swapped between the checked and
	 * unchecked pictures to mirror billCheckFlag.
	 */
	public BackgroundButtonControl bgBtnSelectBillAdd;
	public LabelControl lblShipAdd;
	/**
	 * Guest shipping text fields. Their value-change handlers only validate, so editing them never
	 * touches billCheckFlag.
	 */
	public EditControl txtShipFirstName;
	public EditControl txtShipLastName;
	public EditControl txtShipAdd1;
	public EditControl txtShipAdd2;
	public EditControl txtShipAdd3;
	public EditControl txtShipCity;
	public EditControl txtShipZipcode;
	public TablePanel tblPnlShipTitleName;
	public TablePanel tblPnlBillTitleName;
	public HorizontalPanel shipTitlePnl;
	public HorizontalPanel billTitlePnl;
	public PickerControl pckrShipTitle;
	public PickerControl pckrBillTitle;
	
	/**
	 * Choice models behind the guest title and county pickers. Their key values feed
	 * getAddressData, and setting their text followed by reading getSelectedIndex keeps each
	 * picker in step.
	 */
	public ChoiceComponent cmShipTitle;
	public ChoiceComponent cmBillTitle;
	public TablePanel tblPnlShipCityState;
	public TablePanel tblPnlBillCityState;
	public HorizontalPanel shipCountyPnl;
	public HorizontalPanel billCountyPnl;
	public PickerControl pckrShipCounty;
	public PickerControl pckrBillCounty;
	
	public ChoiceComponent cmShipCounty;
	public ChoiceComponent cmBillCounty;
	public TablePanel tblPnlBillZipcode;
	public LabelControl lblBillAdd;
	public LabelControl lblBillAddInfo;
	/**
	 * Guest billing text fields. Every value-change handler on them sets billCheckFlag to false
	 * and shows the unchecked image, so a manual edit ends the copied-from-shipping state.
	 */
	public EditControl txtBillFirstName;
	public EditControl txtBillLastName;
	public EditControl txtBillAdd1;
	public EditControl txtBillAdd2;
	public EditControl txtBillAdd3;
	public EditControl txtBillCity;
	public EditControl txtBillZipcode;
	public TablePanel tblPnlBillPhoneNumber;
	public PhoneEditControl txtBillPhoneCode;
	public PhoneEditControl txtBillPhoneNumber;
	/**
	 * Is true only after bgBtnSelectBillAdd_onClick copied shipping into billing, or after
	 * loadAddressData read a stored true. Any billing value change resets it to false, and
	 * getAddressData exports it as the BillCheckFlag string.
	 */
	public boolean billCheckFlag;
	public MutableObjectMap paymentSupport;
	public PaymentDetailsUK_ paymentSupportData;
	/**
	 * One soft-keyboard button shared as the done button by twelve text fields: six shipping and
	 * six billing. It is set up only in the matched-device branch of onCreate.
	 */
	public SoftKeyboardButton skb;
	/**
	 * These two fields are not created here. They come from setSupportingData and stay null until
	 * it runs, yet the billing phone-number handlers dereference them.
	 */
	public EditControl txtPayPhone;
	public EditControl txtCardName;
	/**
	 * Target of getDeliveryAddressPanel. Every call adds its rows to this same panel instance.
	 */
	public TablePanel deliveryAddress;
	/**
	 * Host application object, assigned first in _AddressDetailsUK_. Nearly every method reads
	 * strings, images, styles or helpers through it, so it must be set before any of them run.
	 */
	public PrivoLor_ _PrivoLor;
	/**
	 * Picker value objects that supply key and value attributes and row queries. onCreate and
	 * getDeliveryAddressPanel both reassign shipTitleVO and shipCountyVO, so these fields hold
	 * whichever ran last.
	 */
	public PickerValueVO_ shipTitleVO;
	public PickerValueVO_ billTitleVO;
	public PickerValueVO_ shipCountyVO;
	public PickerValueVO_ billCountyVO;
	public AddressDetailsUK_ _this;
	
	
    /**
     * Only passes the application and name to the base panel. No control exists yet, so
     * _AddressDetailsUK_ must be called before the panel is shown or used.
     */
    public AddressDetailsUK_( UIApplication application, String name ) {
        super( application, name );
    }

    /**
     * Listeners are detached before the base panel is destroyed, while the controls still exist.
     * Any failure is rethrown wrapped, with the method name as its label.
     */
    @Override
    public void destroy() {
        
		try {
			this._D_AddressDetailsUK_();
			super.destroy();
			
		} catch (Throwable error) {
			throw new VScriptRuntimeException("destroy", error);
		}
    
	}


    /**
     * Removes this listener from the same controls, in the same order and the same number of
     * times, as _AddressDetailsUK_ adds it. Controls registered twice are unregistered twice, so
     * the two lists must change together. Returns this.
     */
    public AddressDetailsUK_ _D_AddressDetailsUK_() {
        
		try {
            this.txtShipAdd3.removeListener( this );
            this.txtShipAdd2.removeListener( this);
            this.txtShipAdd2.removeListener( this);
            this.pckrShipCountyAccnt.removeListener( this );
            this.txtShipAdd2Accnt.removeListener( this);
            this.txtShipAdd2Accnt.removeListener( this);
            this.txtShipZipcode.removeListener( this);
            this.txtShipZipcode.removeListener(this);
            this.pckrShipTitleAccnt.removeListener( this );
            this.pckrBillTitle.removeListener( this);
            this.txtBillZipcode.removeListener( this);
            this.txtBillZipcode.removeListener( this);
            this.txtShipPhoneNumberAccnt.removeListener( this );
            this.txtShipFirstNameAccnt.removeListener( this);
            this.txtShipFirstNameAccnt.removeListener( this);
            this.txtShipPhoneCode.removeListener( this);
            this.txtShipPhoneCode.removeListener( this );
            this.txtShipCity.removeListener( this);
            this.txtShipCity.removeListener( this );
            this.txtBillLastName.removeListener( this );
            this.txtBillLastName.removeListener( this );
            this.pckrBillCounty.removeListener( this );
            this.pckrBillCounty.removeListener( this ); 
            this.txtBillAdd2.removeListener( this );
            this.txtBillAdd2.removeListener( this );
            this.txtBillAdd1.removeListener( this );
            this.txtBillAdd1.removeListener( this );
            this.txtShipLastNameAccnt.removeListener( this );
            this.txtShipLastNameAccnt.removeListener( this );
            this.txtShipZipcodeAccnt.removeListener( this );
            this.txtShipZipcodeAccnt.removeListener( this );
            this.txtBillAdd3.removeListener( this);
            this.txtShipPhoneCodeAccnt.removeListener( this );
            this.txtShipPhoneCodeAccnt.removeListener( this);
            this.pckrShipCounty.removeListener( this );
            this.pckrShipCounty.removeListener( this );
            this.txtShipAdd1.removeListener( this);
            this.txtShipAdd1.removeListener( this);
            this.txtShipPhoneNumber.removeListener( this);
            this.txtShipPhoneNumber.removeListener( this);
            this.txtShipAdd1Accnt.removeListener( this );
            this.txtShipAdd1Accnt.removeListener( this);
            this.txtBillPhoneCode.removeListener( this);
            this.txtBillPhoneCode.removeListener( this);
            this.txtShipFirstName.removeListener( this );
            this.txtShipFirstName.removeListener( this );
            this.txtBillPhoneNumber.removeListener( this );
            this.txtBillPhoneNumber.removeListener( this );
            this.pckrShipTitle.removeListener( this );
            this.pckrShipTitle.removeListener( this );
            this.txtShipCityAccnt.removeListener( this);
            this.txtShipCityAccnt.removeListener( this );
            this.txtShipLastName.removeListener( this );
            this.txtShipLastName.removeListener( this );
            this.txtBillCity.removeListener( this );
            this.txtBillCity.removeListener( this );
            this.bgBtnSelectBillAdd.removeListener( this );
            this.txtShipAdd3Accnt.removeListener( this);
            // Detaches the panel from itself, undoing the self-registration that lets container
            // callbacks reach onCreate.
            this.removeListener( this );
            this.txtBillFirstName.removeListener( this);
            this.txtBillFirstName.removeListener( this );
			
		} catch (Throwable error) {
			throw new VScriptRuntimeException("_D_AddressDetailsUK_", error);
		}
    
        return this;
	}


    /**
     * Creates every child control, then registers listeners, then calls _I_TablePanel. The order
     * matters, because each addListener dereferences a field that must already hold its control.
     * Returns this so the call can follow new directly, and any failure is wrapped under this
     * method's name.
     */
    public AddressDetailsUK_ _AddressDetailsUK_() {
        
		try {
            // The host application must be a PrivoLor_. Otherwise the cast fails and the error
            // is rethrown as a VScriptRuntimeException.
            this._PrivoLor =  ( PrivoLor_ )getApplication();
            // Both helpers follow the same construct-then-initialize pattern as this class, with
            // the initializer's result stored.
            this.utl = new utilities_( getApplication(), "utl" )._utilities_();;
            this.paymentSupportData = new PaymentDetailsUK_( getApplication(), "paymentSupportData" )._PaymentDetailsUK_();;
            this.bgBtnSelectBillAdd = new BackgroundButtonControl( getApplication(), "bgBtnSelectBillAdd");
            this.lblShipAdd = new LabelControl( getApplication(), "lblShipAdd");
            this.txtShipFirstName = new EditControl( getApplication(), "txtShipFirstName");
            this.txtShipLastName = new EditControl( getApplication(), "txtShipLastName");
            this.txtShipAdd1 = new EditControl( getApplication(), "txtShipAdd1");
            this.txtShipAdd2 = new EditControl( getApplication(), "txtShipAdd2");
            this.txtShipAdd3 = new EditControl( getApplication(), "txtShipAdd3");
            this.txtShipCity = new EditControl( getApplication(), "txtShipCity");
            this.txtShipZipcode = new EditControl( getApplication(), "txtShipZipcode");
            this.tblPnlShipPhoneNumber = new TablePanel( getApplication(), "tblPnlShipPhoneNumber");
            this.txtShipPhoneCode = new PhoneEditControl( getApplication(), "txtShipPhoneCode");
            this.txtShipPhoneNumber = new PhoneEditControl( getApplication(), "txtShipPhoneNumber");
            this.tblPnlShipTitleName = new TablePanel( getApplication(), "tblPnlShipTitleName");
            this.tblPnlBillTitleName = new TablePanel( getApplication(), "tblPnlBillTitleName");
            this.shipTitlePnl = new HorizontalPanel( getApplication(), "shipTitlePnl");
            this.billTitlePnl = new HorizontalPanel( getApplication(), "billTitlePnl");
            this.pckrShipTitle = new PickerControl( getApplication(), "pckrShipTitle");
            this.pckrBillTitle = new PickerControl( getApplication(), "pckrBillTitle");
            this.cmShipTitle = new ChoiceComponent( getApplication(), "cmShipTitle");
            this.cmBillTitle = new ChoiceComponent( getApplication(), "cmBillTitle");
            this.tblPnlShipCityState = new TablePanel( getApplication(), "tblPnlShipCityState");
            this.tblPnlBillCityState = new TablePanel( getApplication(), "tblPnlBillCityState");
            this.shipCountyPnl = new HorizontalPanel( getApplication(), "shipCountyPnl");
            this.billCountyPnl = new HorizontalPanel( getApplication(), "billCountyPnl");
            this.pckrShipCounty = new PickerControl( getApplication(), "pckrShipCounty");
            this.pckrBillCounty = new PickerControl( getApplication(), "pckrBillCounty");
            this.cmShipCounty = new ChoiceComponent( getApplication(), "cmShipCounty");
            this.cmBillCounty = new ChoiceComponent( getApplication(), "cmBillCounty");
            this.tblPnlBillZipcode = new TablePanel( getApplication(), "tblPnlBillZipcode");
            this.lblBillAdd = new LabelControl( getApplication(), "lblBillAdd");
            this.lblBillAddInfo = new LabelControl( getApplication(), "lblBillAddInfo");
            this.txtBillFirstName = new EditControl( getApplication(), "txtBillFirstName");
            this.txtBillLastName = new EditControl( getApplication(), "txtBillLastName");
            this.txtBillAdd1 = new EditControl( getApplication(), "txtBillAdd1");
            this.txtBillAdd2 = new EditControl( getApplication(), "txtBillAdd2");
            this.txtBillAdd3 = new EditControl( getApplication(), "txtBillAdd3");
            this.txtBillCity = new EditControl( getApplication(), "txtBillCity");
            this.txtBillZipcode = new EditControl( getApplication(), "txtBillZipcode");
            this.tblPnlBillPhoneNumber = new TablePanel( getApplication(), "tblPnlBillPhoneNumber");
            this.txtBillPhoneCode = new PhoneEditControl( getApplication(), "txtBillPhoneCode");
            this.txtBillPhoneNumber = new PhoneEditControl( getApplication(), "txtBillPhoneNumber");
            // Starts unchecked, which matches the unchecked image that onCreate gives
            // bgBtnSelectBillAdd.
            this.billCheckFlag = false;
            // Created empty here.
            this.paymentSupport = new MutableObjectMap();;
            this.skb = new SoftKeyboardButton();
            // Created empty here and filled only when getDeliveryAddressPanel runs.
            this.deliveryAddress = new TablePanel( getApplication(), "deliveryAddress");
            this.tblPnlShipPhoneNumberAccnt = new TablePanel( getApplication(), "tblPnlShipPhoneNumberAccnt");
            this.tblPnlShipCityStateAccnt = new TablePanel( getApplication(), "tblPnlShipCityStateAccnt");
            this.tblPnlShipTitleNameAccnt = new TablePanel( getApplication(), "tblPnlShipTitleNameAccnt");
            this.shipTitlePnlAccnt = new HorizontalPanel( getApplication(), "shipTitlePnlAccnt");
            this.shipCountyPnlAccnt = new HorizontalPanel( getApplication(), "shipCountyPnlAccnt");
            this.pckrShipTitleAccnt = new PickerControl( getApplication(), "pckrShipTitleAccnt");
            this.txtShipFirstNameAccnt = new EditControl( getApplication(), "txtShipFirstNameAccnt");
            this.txtShipLastNameAccnt = new EditControl( getApplication(), "txtShipLastNameAccnt");
            this.txtShipAdd1Accnt = new EditControl( getApplication(), "txtShipAdd1Accnt");
            this.txtShipAdd2Accnt = new EditControl( getApplication(), "txtShipAdd2Accnt");
            this.txtShipAdd3Accnt = new EditControl( getApplication(), "txtShipAdd3Accnt");
            this.txtShipCityAccnt = new EditControl( getApplication(), "txtShipCityAccnt");
            this.pckrShipCountyAccnt = new PickerControl( getApplication(), "pckrShipCountyAccnt");
            this.cmShipTitleAccnt = new ChoiceComponent( getApplication(), "cmShipTitleAccnt");
            this.cmShipCountyAccnt = new ChoiceComponent( getApplication(), "cmShipCountyAccnt");
            this.txtShipZipcodeAccnt = new EditControl( getApplication(), "txtShipZipcodeAccnt");
            this.txtShipPhoneCodeAccnt = new PhoneEditControl( getApplication(), "txtShipPhoneCodeAccnt");
            this.txtShipPhoneNumberAccnt = new PhoneEditControl( getApplication(), "txtShipPhoneNumberAccnt");
            // Listener registration starts here. Several controls are added twice, and
            // _D_AddressDetailsUK_ removes each one the same number of times, so keep the two
            // lists in step when adding or dropping a control.
            this.txtShipAdd3.addListener( this );
            this.txtShipAdd2.addListener( this);
            this.txtShipAdd2.addListener( this);
            this.pckrShipCountyAccnt.addListener( this );
            this.txtShipAdd2Accnt.addListener( this);
            this.txtShipAdd2Accnt.addListener( this);
            this.txtShipZipcode.addListener( this);
            this.txtShipZipcode.addListener(this);
            this.pckrShipTitleAccnt.addListener( this );
            this.pckrBillTitle.addListener( this);
            this.txtBillZipcode.addListener( this);
            this.txtBillZipcode.addListener( this);
            this.txtShipPhoneNumberAccnt.addListener( this );
            this.txtShipFirstNameAccnt.addListener( this);
            this.txtShipFirstNameAccnt.addListener( this);
            this.txtShipPhoneCode.addListener( this);
            this.txtShipPhoneCode.addListener( this );
            this.txtShipCity.addListener( this);
            this.txtShipCity.addListener( this );
            this.txtBillLastName.addListener( this );
            this.txtBillLastName.addListener( this );
            this.pckrBillCounty.addListener( this );
            this.pckrBillCounty.addListener( this ); 
            this.txtBillAdd2.addListener( this );
            this.txtBillAdd2.addListener( this );
            this.txtBillAdd1.addListener( this );
            this.txtBillAdd1.addListener( this );
            this.txtShipLastNameAccnt.addListener( this );
            this.txtShipLastNameAccnt.addListener( this );
            this.txtShipZipcodeAccnt.addListener( this );
            this.txtShipZipcodeAccnt.addListener( this );
            this.txtBillAdd3.addListener( this);
            this.txtShipPhoneCodeAccnt.addListener( this );
            this.txtShipPhoneCodeAccnt.addListener( this);
            this.pckrShipCounty.addListener( this );
            this.pckrShipCounty.addListener( this );
            this.txtShipAdd1.addListener( this);
            this.txtShipAdd1.addListener( this);
            this.txtShipPhoneNumber.addListener( this);
            this.txtShipPhoneNumber.addListener( this);
            this.txtShipAdd1Accnt.addListener( this );
            this.txtShipAdd1Accnt.addListener( this);
            this.txtBillPhoneCode.addListener( this);
            this.txtBillPhoneCode.addListener( this);
            this.txtShipFirstName.addListener( this );
            this.txtShipFirstName.addListener( this );
            this.txtBillPhoneNumber.addListener( this );
            this.txtBillPhoneNumber.addListener( this );
            this.pckrShipTitle.addListener( this );
            this.pckrShipTitle.addListener( this );
            this.txtShipCityAccnt.addListener( this);
            this.txtShipCityAccnt.addListener( this );
            this.txtShipLastName.addListener( this );
            this.txtShipLastName.addListener( this );
            this.txtBillCity.addListener( this );
            this.txtBillCity.addListener( this );
            this.bgBtnSelectBillAdd.addListener( this );
            this.txtShipAdd3Accnt.addListener( this);
            // Self-registration: the container lifecycle callbacks, including onCreate, reach this
            // object through it.
            this.addListener( this );
            this.txtBillFirstName.addListener( this);
            this.txtBillFirstName.addListener( this );
            // Runs last, once every control and listener exists.
            this._I_TablePanel();;
			
		} catch (Throwable error) {
			throw new VScriptRuntimeException("_AddressDetailsUK_", error);
		}
    
        return this;
	}


    /**
     * Escape is ignored for every control.
     */
    public void onEscapeKeyPressed( Control control ) {
    }


    /**
     * Routes Enter to a per-control handler by reference equality. The controls are distinct, so
     * at most one branch matches. txtShipAdd3, txtShipAdd3Accnt, txtBillAdd3 and
     * txtShipPhoneNumberAccnt have no branch, so Enter in them does nothing here.
     */
    public void onEnterKeyPressed( Control control ) {
        if( control == this.txtShipPhoneCodeAccnt ) {
            this.txtShipPhoneCodeAccnt_onEnterKeyPressed(control);
        }

        if( control == this.txtShipZipcodeAccnt ) {
            this.txtShipZipcodeAccnt_onEnterKeyPressed(control);
        }

        if( control == this.txtShipCityAccnt ) {
            this.txtShipCityAccnt_onEnterKeyPressed(control);
        }

        if( control == this.txtShipAdd2Accnt ) {
            this.txtShipAdd2Accnt_onEnterKeyPressed(control);
        }

        if( control == this.txtShipAdd1Accnt ) {
            this.txtShipAdd1Accnt_onEnterKeyPressed(control);
        }

        if( control == this.txtShipLastNameAccnt ) {
            this.txtShipLastNameAccnt_onEnterKeyPressed(control);
        }

        if( control == this.txtShipFirstNameAccnt ) {
            this.txtShipFirstNameAccnt_onEnterKeyPressed(control);
        }

        if( control == this.txtBillPhoneNumber ) {
            this.txtBillPhoneNumber_onEnterKeyPressed(control);
        }

        if( control == this.txtBillPhoneCode ) {
            this.txtBillPhoneCode_onEnterKeyPressed(control);
        }

        if( control == this.txtBillZipcode ) {
            this.txtBillZipcode_onEnterKeyPressed(control);
        }

        if( control == this.txtBillCity ) {
            this.txtBillCity_onEnterKeyPressed(control);
        }

        if( control == this.txtBillAdd2 ) {
            this.txtBillAdd2_onEnterKeyPressed(control);
        }

        if( control == this.txtBillAdd1 ) {
            this.txtBillAdd1_onEnterKeyPressed(control);
        }

        if( control == this.txtBillLastName ) {
            this.txtBillLastName_onEnterKeyPressed(control);
        }

        if( control == this.txtBillFirstName ) {
            this.txtBillFirstName_onEnterKeyPressed(control);
        }

        if( control == this.txtShipPhoneNumber ) {
            this.txtShipPhoneNumber_onEnterKeyPressed(control);
        }

        if( control == this.txtShipPhoneCode ) {
            this.txtShipPhoneCode_onEnterKeyPressed(control);
        }

        if( control == this.txtShipZipcode ) {
            this.txtShipZipcode_onEnterKeyPressed(control);
        }

        if( control == this.txtShipCity ) {
            this.txtShipCity_onEnterKeyPressed(control);
        }

        if( control == this.txtShipAdd2 ) {
            this.txtShipAdd2_onEnterKeyPressed(control);
        }

        if( control == this.txtShipAdd1 ) {
            this.txtShipAdd1_onEnterKeyPressed(control);
        }

        if( control == this.txtShipLastName ) {
            this.txtShipLastName_onEnterKeyPressed(control);
        }

        if( control == this.txtShipFirstName ) {
            this.txtShipFirstName_onEnterKeyPressed(control);
        }
    } 




/**
 * Reads the form into a new MutableMap. An addId of 0 selects the guest shipping and billing
 * fields; any other value, for example 1 or -1, selects the Accnt delivery fields and produces
 * only D-prefixed keys. A failure anywhere is wrapped under this method's name.
 */
public MutableMap getAddressData(int addId){

	try{		
		
		MutableMap addressData = new MutableMap();
		
		
		// Guest path: nine D text keys plus DTitle and DCounty, then the same eleven with a B
		// prefix, then BillCheckFlag, giving 23 entries.
		if(addId == 0){
			
			// A picker with no key value is reported as NoTitle rather than left out, so consumers
			// always find a DTitle entry.
			if(cmShipTitle.getKeyValue()!= null) {
				addressData.putValue("DTitle",cmShipTitle.getKeyValue());
				}else{
				addressData.putValue("DTitle","NoTitle");
				}

			// Each text value passes through the host's NullString helper before it is stored.
			addressData.putValue("DFirstName",_PrivoLor.utilFunc.NullString(txtShipFirstName.getText()));
			addressData.putValue("DLastName",_PrivoLor.utilFunc.NullString(txtShipLastName.getText()));
			addressData.putValue("DAddress1",_PrivoLor.utilFunc.NullString(txtShipAdd1.getText()));
			addressData.putValue("DAddress2",_PrivoLor.utilFunc.NullString(txtShipAdd2.getText()));
			addressData.putValue("DAddress3",_PrivoLor.utilFunc.NullString(txtShipAdd3.getText()));
			addressData.putValue("DCity",_PrivoLor.utilFunc.NullString(txtShipCity.getText()));
			addressData.putValue("DPostalCode",_PrivoLor.utilFunc.NullString(txtShipZipcode.getText()));
			addressData.putValue("DPhoneCode",_PrivoLor.utilFunc.NullString(txtShipPhoneCode.getText()));
			addressData.putValue("DPhoneNumber",_PrivoLor.utilFunc.NullString(txtShipPhoneNumber.getText()));
			
	
			// Same fallback for county: a null key value is stored as NoCounty.
			if(cmShipCounty.getKeyValue()!= null) {
				addressData.putValue("DCounty",cmShipCounty.getKeyValue());
				}else{
				addressData.putValue("DCounty","NoCounty");
				}	
	
	
			// Billing keys mirror the shipping keys with a B prefix, taken from the bill controls
			// whether or not billCheckFlag is set.
			if(cmBillTitle.getKeyValue()!= null) {
				addressData.putValue("BTitle",cmBillTitle.getKeyValue());
				}else{
				addressData.putValue("BTitle","NoTitle");
				}
	
			addressData.putValue("BFirstName",_PrivoLor.utilFunc.NullString(txtBillFirstName.getText()));
			addressData.putValue("BLastName",_PrivoLor.utilFunc.NullString(txtBillLastName.getText()));
			addressData.putValue("BAddress1",_PrivoLor.utilFunc.NullString(txtBillAdd1.getText()));
			addressData.putValue("BAddress2",_PrivoLor.utilFunc.NullString(txtBillAdd2.getText()));
			addressData.putValue("BAddress3",_PrivoLor.utilFunc.NullString(txtBillAdd3.getText()));
			addressData.putValue("BCity",_PrivoLor.utilFunc.NullString(txtBillCity.getText()));
			addressData.putValue("BPostalCode",_PrivoLor.utilFunc.NullString(txtBillZipcode.getText()));
			addressData.putValue("BPhoneCode",_PrivoLor.utilFunc.NullString(txtBillPhoneCode.getText()));
			addressData.putValue("BPhoneNumber",_PrivoLor.utilFunc.NullString(txtBillPhoneNumber.getText()));
			
	
			if(cmBillCounty.getKeyValue()!= null) {
				addressData.putValue("BCounty",cmBillCounty.getKeyValue());
				}else{
				addressData.putValue("BCounty","NoCounty");
				}
	
			// The flag is stored as a string; loadAddressData turns the same kind of string back
			// into a boolean with Platform.parseBoolean.
			addressData.putValue("BillCheckFlag",Platform.toString(billCheckFlag));
			}
					
			
			else{

				// Accnt path: the eleven D keys come from the Accnt controls, and no B keys or
				// BillCheckFlag are added.
				if(cmShipTitleAccnt.getKeyValue()!= null) {
					addressData.putValue("DTitle",cmShipTitleAccnt.getKeyValue());
					}else{
					addressData.putValue("DTitle","NoTitle");
					}

	addressData.putValue("DFirstName",_PrivoLor.utilFunc.NullString(txtShipFirstNameAccnt.getText()));
	addressData.putValue("DLastName",_PrivoLor.utilFunc.NullString(txtShipLastNameAccnt.getText()));
	addressData.putValue("DAddress1",_PrivoLor.utilFunc.NullString(txtShipAdd1Accnt.getText()));
	addressData.putValue("DAddress2",_PrivoLor.utilFunc.NullString(txtShipAdd2Accnt.getText()));
	addressData.putValue("DAddress3",_PrivoLor.utilFunc.NullString(txtShipAdd3Accnt.getText()));
	addressData.putValue("DCity",_PrivoLor.utilFunc.NullString(txtShipCityAccnt.getText()));
	addressData.putValue("DPostalCode",_PrivoLor.utilFunc.NullString(txtShipZipcodeAccnt.getText()));
	addressData.putValue("DPhoneCode",_PrivoLor.utilFunc.NullString(txtShipPhoneCodeAccnt.getText()));
	addressData.putValue("DPhoneNumber",_PrivoLor.utilFunc.NullString(txtShipPhoneNumberAccnt.getText()));
	

	// A null county key value on the Accnt picker falls back to NoCounty, the same as on the guest
	// path.
	if(cmShipCountyAccnt.getKeyValue()!= null) {
		addressData.putValue("DCounty",cmShipCountyAccnt.getKeyValue());
		}else{
		addressData.putValue("DCounty","NoCounty");
		}
		}

				
	
	return addressData;
	
}

	catch(Throwable ex){

		throw new VScriptRuntimeException("getAddressData",ex);
		}
	
	}

    /**
     * Focus loss triggers nothing for any control.
     */
    public void onFocusLost( Control control ) {
    } 




    /**
     * Only the guest county pickers and the guest title picker react to gaining focus. Each one
     * re-applies element spacing through setSpacePickerContent.
     */
    public void onFocusGained( Control control ) {
        if( control == this.pckrBillCounty ) {
            this.pckrBillCounty_onFocusGained(control);
        }

        if( control == this.pckrShipCounty ) {
            this.pckrShipCounty_onFocusGained(control);
        }

        if( control == this.pckrShipTitle ) {
            this.pckrShipTitle_onFocusGained(control);
        }
    } 




    /**
     * Click events come from the checkbox button and the two Accnt pickers. The Accnt pickers use
     * click where the guest pickers use focus to re-apply spacing.
     */
    public void onClick( Control control ) {
        if( control == this.bgBtnSelectBillAdd ) {
            this.bgBtnSelectBillAdd_onClick(control);
        }

        if( control == this.pckrShipCountyAccnt ) {
            this.pckrShipCountyAccnt_onClick(control);
        }

        if( control == this.pckrShipTitleAccnt ) {
            this.pckrShipTitleAccnt_onClick(control);
        }
    } 




    /**
     * Routes value changes by reference equality. Billing controls, including pckrBillTitle and
     * pckrBillCounty, reach handlers that clear billCheckFlag. Shipping and Accnt controls only
     * validate or do nothing.
     */
    public void onValueChange( Control control ) {
        if( control == this.txtShipPhoneNumberAccnt ) {
            this.txtShipPhoneNumberAccnt_onValueChange(control);
        }

        if( control == this.txtShipPhoneCodeAccnt ) {
            this.txtShipPhoneCodeAccnt_onValueChange(control);
        }

        if( control == this.txtShipZipcodeAccnt ) {
            this.txtShipZipcodeAccnt_onValueChange(control);
        }

        if( control == this.txtShipCityAccnt ) {
            this.txtShipCityAccnt_onValueChange(control);
        }

        if( control == this.txtShipAdd3Accnt ) {
            this.txtShipAdd3Accnt_onValueChange(control);
        }

        if( control == this.txtShipAdd2Accnt ) {
            this.txtShipAdd2Accnt_onValueChange(control);
        }

        if( control == this.txtShipAdd1Accnt ) {
            this.txtShipAdd1Accnt_onValueChange(control);
        }

        if( control == this.txtShipLastNameAccnt ) {
            this.txtShipLastNameAccnt_onValueChange(control);
        }

        if( control == this.txtShipFirstNameAccnt ) {
            this.txtShipFirstNameAccnt_onValueChange(control);
        }

        if( control == this.txtBillZipcode ) {
            this.txtBillZipcode_onValueChange(control);
        }

        if( control == this.txtBillPhoneNumber ) {
            this.txtBillPhoneNumber_onValueChange(control);
        }

        if( control == this.txtBillPhoneCode ) {
            this.txtBillPhoneCode_onValueChange(control);
        }

        if( control == this.pckrBillCounty ) {
            this.pckrBillCounty_onValueChange(control);
        }

        if( control == this.txtBillCity ) {
            this.txtBillCity_onValueChange(control);
        }

        if( control == this.txtBillAdd3 ) {
            this.txtBillAdd3_onValueChange(control);
        }

        if( control == this.txtBillAdd2 ) {
            this.txtBillAdd2_onValueChange(control);
        }

        if( control == this.txtBillAdd1 ) {
            this.txtBillAdd1_onValueChange(control);
        }

        if( control == this.txtBillLastName ) {
            this.txtBillLastName_onValueChange(control);
        }

        if( control == this.txtBillFirstName ) {
            this.txtBillFirstName_onValueChange(control);
        }

        if( control == this.pckrBillTitle ) {
            this.pckrBillTitle_onValueChange(control);
        }

        if( control == this.txtShipPhoneNumber ) {
            this.txtShipPhoneNumber_onValueChange(control);
        }

        if( control == this.txtShipPhoneCode ) {
            this.txtShipPhoneCode_onValueChange(control);
        }

        if( control == this.txtShipZipcode ) {
            this.txtShipZipcode_onValueChange(control);
        }

        if( control == this.pckrShipTitle ) {
            this.pckrShipTitle_onValueChange(control);
        }

        if( control == this.pckrShipCounty ) {
            this.pckrShipCounty_onValueChange(control);
        }

        if( control == this.txtShipCity ) {
            this.txtShipCity_onValueChange(control);
        }

        if( control == this.txtShipAdd3 ) {
            this.txtShipAdd3_onValueChange(control);
        }

        if( control == this.txtShipAdd2 ) {
            this.txtShipAdd2_onValueChange(control);
        }

        if( control == this.txtShipAdd1 ) {
            this.txtShipAdd1_onValueChange(control);
        }

        if( control == this.txtShipLastName ) {
            this.txtShipLastName_onValueChange(control);
        }

        if( control == this.txtShipFirstName ) {
            this.txtShipFirstName_onValueChange(control);
        }
    } 




    /**
     * Lays out the Accnt delivery block in deliveryAddress and returns it. It also binds the Accnt
     * pickers to their choice models. Each call adds the same controls to the same panels again.
     */
    public TablePanel getDeliveryAddressPanel(){
	
	try{

		// Three columns for the city and county row: city, a separator gap derived from the style
		// spacing plus 5, then the county picker holder.
		this.tblPnlShipCityStateAccnt.setColumnWidth(0, 2,40);
		this.tblPnlShipCityStateAccnt.setColumnWidth(1, 1, _PrivoLor.dellVisualStyle.hSpacing + 5);

		this.tblPnlShipCityStateAccnt.setColumnWidth(2, 0, 1);

		// The picker holder's height is taken from the picker background image, so the picker
		// matches that artwork.
		this.shipCountyPnlAccnt.setPanelHeight(1, 
													 _PrivoLor.Images.imgPickerBackground.getImage().getHeight());	
		
		this.shipCountyPnlAccnt.setColumnWidth(0, 0, 1);	
		// The picker fills the holder horizontally and is centred vertically.
		this.shipCountyPnlAccnt.add(pckrShipCountyAccnt, "hfill=fill,valign=Center");
				
		this.tblPnlShipCityStateAccnt.add(txtShipCityAccnt,"hfill=fill,vfill=fill");
		this.tblPnlShipCityStateAccnt.add(new SeparatorControl(getApplication(),""),"hfill=fill");
		this.tblPnlShipCityStateAccnt.add(shipCountyPnlAccnt,"hfill=fill,vfill=fill");
		
		// Title and first name share a row, with the same three-column pattern and 30 as the first
		// width argument.
		this.tblPnlShipTitleNameAccnt.setColumnWidth(0, 2,30);
		this.tblPnlShipTitleNameAccnt.setColumnWidth(1, 1, _PrivoLor.dellVisualStyle.hSpacing + 5);

		this.tblPnlShipTitleNameAccnt.setColumnWidth(2, 0, 1);

		this.shipTitlePnlAccnt.setPanelHeight(1, 
													 _PrivoLor.Images.imgPickerBackground.getImage().getHeight());	
		
		this.shipTitlePnlAccnt.setColumnWidth(0, 0, 1);	
		this.shipTitlePnlAccnt.add(pckrShipTitleAccnt, "hfill=fill,valign=Center");
		this.tblPnlShipTitleNameAccnt.add(shipTitlePnlAccnt,"hfill=fill,vfill=fill");
		this.tblPnlShipTitleNameAccnt.add(new SeparatorControl(getApplication(),""),"hfill=fill");
		this.tblPnlShipTitleNameAccnt.add(txtShipFirstNameAccnt,"hfill=fill,vfill=fill");					
			
						
		// Accnt fields reuse the shipping hint strings, so both blocks show the same prompts.
		this.txtShipFirstNameAccnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString());
		this.txtShipLastNameAccnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString());
		this.txtShipAdd1Accnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString());
		this.txtShipAdd2Accnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
		this.txtShipAdd3Accnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
		this.txtShipCityAccnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString());
		this.txtShipZipcodeAccnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
		this.txtShipPhoneCodeAccnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
		this.txtShipPhoneNumberAccnt.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
				
		// Picker setup order: apply the shared picker properties with the hint, attach the choice
		// model, set its key and value attributes from the value object, load its rows, then
		// select index 0.
		_PrivoLor.kapowComnFunc.setTitlePickerProperties(pckrShipTitleAccnt,_PrivoLor.CartStrings.HINT_SHIPHANDLING_TITLE.getString());
		
		this.pckrShipTitleAccnt.setDataModel(cmShipTitleAccnt);
		shipTitleVO = _PrivoLor.kapowComnFunc.getTitleVO();

		this.cmShipTitleAccnt.setChoicesKeyAttribute(shipTitleVO.Key);
		this.cmShipTitleAccnt.setChoicesAttribute(shipTitleVO.Value);
		this.cmShipTitleAccnt.setRows(shipTitleVO.createQuery());
		// Only the title picker gets an initial selection here; the county picker keeps whatever
		// selection the rows give it.
		this.pckrShipTitleAccnt.setSelectedIndex(0);
		
		_PrivoLor.kapowComnFunc.setPickerProperties(pckrShipCountyAccnt,_PrivoLor.CartStrings.HINT_SHIPHANDLING_STATE.getString());
		
		this.pckrShipCountyAccnt.setDataModel(cmShipCountyAccnt);
		// County choices come from the UK state-code value object, so getAddressData reads that
		// object's key value as DCounty.
		shipCountyVO = _PrivoLor.kapowComnFunc.getStateCodeVOUK();
				
		this.cmShipCountyAccnt.setChoicesKeyAttribute(shipCountyVO.Key);
		this.cmShipCountyAccnt.setChoicesAttribute(shipCountyVO.Value);
		this.cmShipCountyAccnt.setRows(shipCountyVO.createQuery());
		
		// Each row has three cells: a separator, the field table or field, and another separator.
		// startNewRow closes each row, so the field lands in the middle column.
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		this.deliveryAddress.add(tblPnlShipTitleNameAccnt,"hfill=fill,vfill=fill");
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		this.deliveryAddress.startNewRow();
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		this.deliveryAddress.add(txtShipLastNameAccnt,"hfill=fill,vfill=fill");
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");	
		this.deliveryAddress.startNewRow();		
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		this.deliveryAddress.add(txtShipAdd1Accnt,"hfill=fill,vfill=fill");
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");	
		this.deliveryAddress.startNewRow();
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		this.deliveryAddress.add(txtShipAdd2Accnt,"hfill=fill,vfill=fill");
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");	
		this.deliveryAddress.startNewRow();
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		this.deliveryAddress.add(tblPnlShipCityStateAccnt,"hfill=fill,vfill=fill");
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");	
		this.deliveryAddress.startNewRow();
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		this.deliveryAddress.add(txtShipZipcodeAccnt,"hfill=fill,vfill=fill");
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");	
		this.deliveryAddress.startNewRow();
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		
		// The phone code and number share the last content row, with a gap of the style spacing
		// plus 3.
		this.tblPnlShipPhoneNumberAccnt.setColumnWidth(0, 2, 33);
		this.tblPnlShipPhoneNumberAccnt.setColumnWidth(1, 1, _PrivoLor.dellVisualStyle.hSpacing + 3);
		this.tblPnlShipPhoneNumberAccnt.setColumnWidth(2, 0, 1);
				
		this.tblPnlShipPhoneNumberAccnt.add(txtShipPhoneCodeAccnt,"hfill=fill,vfill=fill");
		this.tblPnlShipPhoneNumberAccnt.add(new SeparatorControl(getApplication(),""),"hfill=fill");
		this.tblPnlShipPhoneNumberAccnt.add(txtShipPhoneNumberAccnt,"hfill=fill,vfill=fill");
									
		
		this.deliveryAddress.add(tblPnlShipPhoneNumberAccnt,"hfill=fill,vfill=fill");
		this.deliveryAddress.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
		
		
		// On the matched device model, touches on the panel are delayed and the outer columns use
		// the style's fixed margins. Other devices get outer widths computed as percentages of the
		// style spacing. Both branches pass 92 for the middle column.
		if((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{
			this.deliveryAddress.delayTouches(true);
			this.deliveryAddress.setColumnWidth(0,1,_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			this.deliveryAddress.setColumnWidth(1,2, 92);
			this.deliveryAddress.setColumnWidth(2,1,_PrivoLor.dellVisualStyle.RIGHT_MARGIN-2);
			this.deliveryAddress.setVGap(4);			
		} 
		else
		{
	 		this.deliveryAddress.setColumnWidth(0,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));	
			this.deliveryAddress.setColumnWidth(1,2, 92);
			this.deliveryAddress.setColumnWidth(2,2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));

			this.deliveryAddress.setVGap(5);	
		}			
		// The same deliveryAddress instance is returned on every call.
		return deliveryAddress;

	}
			
	catch(Throwable ex){
		throw new VScriptRuntimeException("getDeliveryAddressPanel",ex);
		}

	}

    /**
     * Builds the guest form when the container is created. It sets label texts and styles, hints,
     * picker models and the one-column layout, then applies device-specific keyboard settings.
     * Failures are wrapped under this method's name.
     */
    public void AddressDetailsUK__onCreate( Container container ) {
		
		try{
			// Header label texts come from the UK cart strings.
			lblShipAdd.setText(_PrivoLor.CartStrings.LBL_SHIP_ADD_UK.getString());
			lblBillAdd.setText(_PrivoLor.CartStrings.LBL_BILL_ADD_UK.getString());
			lblBillAddInfo.setText(_PrivoLor.CartStrings.LBL_BILL_ADD_INFO_UK.getString());

			_PrivoLor.utilFunc.formatLabelText(lblShipAdd,_PrivoLor.dellVisualStyle.fntDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lblBillAdd,_PrivoLor.dellVisualStyle.fntDefaultTextSize,false,Colors_.DellDark);
			_PrivoLor.utilFunc.formatLabelText(lblBillAddInfo,_PrivoLor.dellVisualStyle.fntSubTextSize,false,Colors_.DellDark);

			// Guest shipping fields get the shared shipping hint strings.
			txtShipFirstName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString());
			txtShipLastName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString());
			txtShipAdd1.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString());
			txtShipAdd2.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
			txtShipAdd3.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
			txtShipCity.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString());
			txtShipZipcode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
			txtShipPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
			txtShipPhoneNumber.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());

			// Guest title picker: shared title properties, the bound model, value-object
			// attributes, rows, then index 0, in the same order as the Accnt block.
			_PrivoLor.kapowComnFunc.setTitlePickerProperties(pckrShipTitle,_PrivoLor.CartStrings.HINT_SHIPHANDLING_TITLE.getString());
		
			this.pckrShipTitle.setDataModel(cmShipTitle);
			shipTitleVO = _PrivoLor.kapowComnFunc.getTitleVO();

			this.cmShipTitle.setChoicesKeyAttribute(shipTitleVO.Key);
			this.cmShipTitle.setChoicesAttribute(shipTitleVO.Value);
			this.cmShipTitle.setRows(shipTitleVO.createQuery());
			this.pckrShipTitle.setSelectedIndex(0);
		
			_PrivoLor.kapowComnFunc.setPickerProperties(pckrShipCounty,_PrivoLor.CartStrings.HINT_SHIPHANDLING_STATE.getString());
		
			this.pckrShipCounty.setDataModel(cmShipCounty);
			// County choices come from the UK state-code value object, the same source as the
			// Accnt county picker.
			shipCountyVO = _PrivoLor.kapowComnFunc.getStateCodeVOUK();
				
			this.cmShipCounty.setChoicesKeyAttribute(shipCountyVO.Key);
			this.cmShipCounty.setChoicesAttribute(shipCountyVO.Value);
			this.cmShipCounty.setRows(shipCountyVO.createQuery());


			// Billing fields reuse the shipping hint strings.
			txtBillFirstName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_FIRSTNAME.getString());
			txtBillLastName.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_LASTNAME.getString());
			txtBillAdd1.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_1.getString());
			txtBillAdd2.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
			txtBillAdd3.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ADDRESS_2.getString());
			txtBillCity.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_CITY.getString());
			txtBillZipcode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_ZIPCODE.getString());
			txtBillPhoneCode.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONECODE.getString());
			txtBillPhoneNumber.setTextHint(_PrivoLor.CartStrings.HINT_SHIPHANDLING_PHONE.getString());
				
			_PrivoLor.kapowComnFunc.setTitlePickerProperties(pckrBillTitle,_PrivoLor.CartStrings.HINT_SHIPHANDLING_TITLE.getString());
		
			this.pckrBillTitle.setDataModel(cmBillTitle);
			// Billing keeps its own title and county value objects, so its choice models are
			// loaded from separate query instances.
			billTitleVO = _PrivoLor.kapowComnFunc.getTitleVO();

			this.cmBillTitle.setChoicesKeyAttribute(billTitleVO.Key);
			this.cmBillTitle.setChoicesAttribute(billTitleVO.Value);
			this.cmBillTitle.setRows(billTitleVO.createQuery());
			this.pckrBillTitle.setSelectedIndex(0);
		
			_PrivoLor.kapowComnFunc.setPickerProperties(pckrBillCounty,_PrivoLor.CartStrings.HINT_SHIPHANDLING_STATE.getString());
		
			this.pckrBillCounty.setDataModel(cmBillCounty);
			billCountyVO = _PrivoLor.kapowComnFunc.getStateCodeVOUK();
				
			this.cmBillCounty.setChoicesKeyAttribute(billCountyVO.Key);
			this.cmBillCounty.setChoicesAttribute(billCountyVO.Value);
			this.cmBillCounty.setRows(billCountyVO.createQuery());		
			
			
			// The panel itself is one column with 100 as the width argument. Every field goes in
			// its own row, separated by spacer rows of size 5.
			this.setColumnWidth(0,2,100);
			this.setHGap(_PrivoLor.dellVisualStyle.LEFT_MARGIN);
			this.setVGap(2);
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(lblShipAdd,"hfill=fill,vfill=fill");
			this.startNewRow();
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			
			
			// Title picker and first name share one row through tblPnlShipTitleName, laid out like
			// the Accnt title row but with a percentage-based gap.
			this.tblPnlShipTitleName.setColumnWidth(0, 2,30);
			this.tblPnlShipTitleName.setColumnWidth(1, 2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	
			this.tblPnlShipTitleName.setColumnWidth(2, 0, 1);
	
			this.shipTitlePnl.setPanelHeight(1, 
														 _PrivoLor.Images.imgPickerBackground.getImage().getHeight());	
			
			this.shipTitlePnl.setColumnWidth(0, 0, 1);	
			this.shipTitlePnl.add(pckrShipTitle, "hfill=fill,valign=Center");
			this.tblPnlShipTitleName.add(shipTitlePnl,"hfill=fill,vfill=fill");
			this.tblPnlShipTitleName.add(new SeparatorControl(getApplication(),""),"hfill=fill");
			this.tblPnlShipTitleName.add(txtShipFirstName,"hfill=fill,vfill=fill");					
				
			this.add(tblPnlShipTitleName,"hfill=fill,vfill=fill");
			
			this.startNewRow();
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtShipLastName,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtShipAdd1,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtShipAdd2,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");		
			this.startNewRow();			
			
			// City and county picker share a row; the county picker sits in shipCountyPnl, whose
			// height matches the picker background image.
			this.tblPnlShipCityState.setColumnWidth(0, 2,40);
			this.tblPnlShipCityState.setColumnWidth(1, 2,_PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	
			this.tblPnlShipCityState.setColumnWidth(2, 0, 1);
	
			this.shipCountyPnl.setPanelHeight(1, 
														 _PrivoLor.Images.imgPickerBackground.getImage().getHeight());	
			
			this.shipCountyPnl.setColumnWidth(0, 0, 1);	
			this.shipCountyPnl.add(pckrShipCounty, "hfill=fill,valign=Center");
					
			this.tblPnlShipCityState.add(txtShipCity,"hfill=fill,vfill=fill");
			this.tblPnlShipCityState.add(new SeparatorControl(getApplication(),""),"hfill=fill");
			this.tblPnlShipCityState.add(shipCountyPnl,"hfill=fill,vfill=fill");
			this.add(tblPnlShipCityState,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtShipZipcode,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			
			// Phone code and number share a row; the gap is a percentage of the style spacing.
			this.tblPnlShipPhoneNumber.setColumnWidth(0, 2, 33);
			this.tblPnlShipPhoneNumber.setColumnWidth(1, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			this.tblPnlShipPhoneNumber.setColumnWidth(2, 0, 1);
					
			this.tblPnlShipPhoneNumber.add(txtShipPhoneCode,"hfill=fill,vfill=fill");
			this.tblPnlShipPhoneNumber.add(new SeparatorControl(getApplication(),""),"hfill=fill");
			this.tblPnlShipPhoneNumber.add(txtShipPhoneNumber,"hfill=fill,vfill=fill");
										
			
			this.add(tblPnlShipPhoneNumber,"hfill=fill,vfill=fill");
			
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();
			// This label is created locally and not kept in a field. The checkbox starts with the
			// unchecked image, matching billCheckFlag's initial false.
			LabelControl lblAlsoBillAdd = new LabelControl(getApplication(),"lblAlsoBillAdd");
			lblAlsoBillAdd.setText(_PrivoLor.CartStrings.LBL_ALSOBILLADD.getString());
			this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
			this.add(utl.addImageNLabelRow(this.bgBtnSelectBillAdd,lblAlsoBillAdd,_PrivoLor.defaultStyle.labelTitleFont),"vfill=fill,hfill=fill");
			
			
			
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();
			// The billing header row pairs lblBillAdd with lblBillAddInfo and an empty third
			// label.
			this.add(utl.addHeaderNLabelRow(this.lblBillAdd, this.lblBillAddInfo,new LabelControl(getApplication(),"")),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtBillFirstName,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtBillLastName,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtBillAdd1,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtBillAdd2,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");	
			this.startNewRow();			
			
			// The billing city and county row mirrors the shipping one, with the county picker in
			// billCountyPnl.
			this.tblPnlBillCityState.setColumnWidth(0, 2, 40);
			this.tblPnlBillCityState.setColumnWidth(1, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
			this.tblPnlBillCityState.setColumnWidth(2, 0, 1);	
			this.billCountyPnl.setPanelHeight(1, 
														 _PrivoLor.Images.imgPickerBackground.getImage().getHeight());	
			
			this.billCountyPnl.setColumnWidth(0, 0, 1);	
			this.billCountyPnl.add(pckrBillCounty, "hfill=fill,valign=Center");
			this.tblPnlBillCityState.add(txtBillCity,"hfill=fill,vfill=fill");
			this.tblPnlBillCityState.add(new SeparatorControl(getApplication(),""),"hfill=fill,vfill=fill");
			this.tblPnlBillCityState.add(billCountyPnl,"hfill=fill,vfill=fill");
			this.add(tblPnlBillCityState,"hfill=fill,vfill=fill");			
			
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(txtBillZipcode,"hfill=fill,vfill=fill");
			this.startNewRow();			
			this.add(_PrivoLor.utilFunc.addSpaceSeparator(5),"hfill=fill,vfill=fill");	
			this.startNewRow();						
			// The billing phone row passes 34 as the first width argument, against 33 for
			// shipping.
			this.tblPnlBillPhoneNumber.setColumnWidth(0, 2, 34);
			this.tblPnlBillPhoneNumber.setColumnWidth(1, 2, _PrivoLor.comnFunc.getWidthByPercents(_PrivoLor.dellVisualStyle.hSpacing));
	
			this.tblPnlBillPhoneNumber.setColumnWidth(2, 0, 1);	
			
			
			this.tblPnlBillPhoneNumber.add(txtBillPhoneCode,"hfill=fill,vfill=fill");
			this.tblPnlBillPhoneNumber.add(new SeparatorControl(getApplication(),""),"hfill=fill");
			this.tblPnlBillPhoneNumber.add(txtBillPhoneNumber,"hfill=fill,vfill=fill");
			this.add(tblPnlBillPhoneNumber,"hfill=fill,vfill=fill");		
			
			
			// Capitalization settings go only to the name and city fields, both shipping and
			// billing.
			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtShipFirstName);
			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtShipLastName);
			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtShipCity);
			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillFirstName);
			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillLastName);
			_PrivoLor.dellVisualStyle.setTextFieldCapitalizeProperties(txtBillCity);	
			
			
			// On the matched device model, the keyboard stays up after each field finishes
			// editing, and the shared skb button becomes the done button on the name, address and
			// city fields. Together with the Enter handlers, this lets the user move through the
			// form without closing the keyboard.
			if((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
			{
				this.txtShipFirstName.setHidesKeyboardOnFinishEditing(false);
				this.txtShipLastName.setHidesKeyboardOnFinishEditing(false);
				this.txtShipAdd1.setHidesKeyboardOnFinishEditing(false);
				this.txtShipAdd2.setHidesKeyboardOnFinishEditing(false);
				this.txtShipAdd3.setHidesKeyboardOnFinishEditing(false);
				this.txtShipCity.setHidesKeyboardOnFinishEditing(false);
				this.txtShipZipcode.setHidesKeyboardOnFinishEditing(false);
				this.txtShipPhoneCode.setHidesKeyboardOnFinishEditing(false);
				this.txtShipPhoneNumber.setHidesKeyboardOnFinishEditing(false);
				this.txtBillFirstName.setHidesKeyboardOnFinishEditing(false);
				this.txtBillLastName.setHidesKeyboardOnFinishEditing(false);
				this.txtBillAdd1.setHidesKeyboardOnFinishEditing(false);
				this.txtBillAdd2.setHidesKeyboardOnFinishEditing(false);
				this.txtBillAdd3.setHidesKeyboardOnFinishEditing(false);
				this.txtBillCity.setHidesKeyboardOnFinishEditing(false);
				this.txtBillZipcode.setHidesKeyboardOnFinishEditing(false);
				this.txtBillPhoneCode.setHidesKeyboardOnFinishEditing(false);
				this.txtBillPhoneNumber.setHidesKeyboardOnFinishEditing(false);
	
				// skb gets its image and focused image once; the same button instance is then
				// attached to all twelve fields.
				this.skb.setImage(_PrivoLor.Images.img_keynext_u.getImage());
				this.skb.setFocusedImage(_PrivoLor.Images.img_keynext_f.getImage());
	
				this.txtShipFirstName.setDoneButton(this.skb);
				this.txtShipLastName.setDoneButton(this.skb);
				this.txtShipAdd1.setDoneButton(this.skb);	
				this.txtShipAdd2.setDoneButton(this.skb);
				this.txtShipAdd3.setDoneButton(this.skb);
				this.txtShipCity.setDoneButton(this.skb);
				
				this.txtBillFirstName.setDoneButton(this.skb);
				this.txtBillLastName.setDoneButton(this.skb);
				this.txtBillAdd1.setDoneButton(this.skb);	
				this.txtBillAdd2.setDoneButton(this.skb);
				this.txtBillAdd3.setDoneButton(this.skb);
				this.txtBillCity.setDoneButton(this.skb);				
			}

		}			
		catch(Throwable ex){
			throw new VScriptRuntimeException("AddressDetailsUK__onCreate",ex);
			}
    
	} 




    /**
     * No visual style is applied here.
     */
    public void applyVisualStyle( Widget widget, Stylizable stylizable ) {
    } 




    /**
     * Toggles the same-as-shipping state. When unchecked, it checks the box, sets the flag and
     * copies every shipping value into billing. When checked, it unchecks the box, clears the
     * flag, empties the billing fields and resets both billing pickers to index 0.
     */
    public void bgBtnSelectBillAdd_onClick( Control control ) {

		try{
			if(!this.billCheckFlag){
						
			this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_checked.getImage());	
							
			this.billCheckFlag = true;

			// Titles and counties are copied through the choice models' text, using the shipping
			// key value.
			this.cmBillTitle.setText(cmShipTitle.getKeyValue());
			this.txtBillFirstName.setText(txtShipFirstName.getText());
			this.txtBillLastName.setText(txtShipLastName.getText());
			this.txtBillAdd1.setText(txtShipAdd1.getText());
			this.txtBillAdd2.setText(txtShipAdd2.getText());
			this.txtBillAdd3.setText(txtShipAdd3.getText());
			this.txtBillCity.setText(txtShipCity.getText());
			this.cmBillCounty.setText(cmShipCounty.getKeyValue());
			this.txtBillZipcode.setText(txtShipZipcode.getText());
			this.txtBillPhoneCode.setText(txtShipPhoneCode.getText());
			this.txtBillPhoneNumber.setText(txtShipPhoneNumber.getText());			
			
			// Setting model text alone does not move the picker, so each billing picker is set to
			// its model's selected index. This runs after the copy so it matches the copied keys.
			this.pckrBillCounty.setSelectedIndex(cmBillCounty.getSelectedIndex());
			this.pckrBillTitle.setSelectedIndex(cmBillTitle.getSelectedIndex());
			}

			else{
			
			// The reset path writes empty text to every billing text field and marks each one
			// editable again.
			this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
			this.billCheckFlag = false;	
			// Selecting index 0 restores each billing picker to its first entry, the same initial
			// index onCreate gives the title picker.
			this.pckrBillTitle.setSelectedIndex(0);
			this.txtBillFirstName.setText("");
			this.txtBillFirstName.setEditable(true);
			this.txtBillLastName.setText("");
			this.txtBillLastName.setEditable(true);
			this.txtBillAdd1.setText("");
			this.txtBillAdd1.setEditable(true);	
			this.txtBillAdd2.setText("");
			this.txtBillAdd2.setEditable(true);
			this.txtBillAdd3.setText("");
			this.txtBillAdd3.setEditable(true);
			this.txtBillCity.setText("");
			this.txtBillCity.setEditable(true);
			this.txtBillZipcode.setText("");
			this.txtBillZipcode.setEditable(true);
			this.txtBillPhoneCode.setText("");			
			this.txtBillPhoneCode.setEditable(true);
			this.txtBillPhoneNumber.setText("");			
			this.txtBillPhoneNumber.setEditable(true);
			
			this.pckrBillCounty.setSelectedIndex(0);
			}	


			}

			catch(Throwable ex){
			throw new VScriptRuntimeException("bgBtnSelectBillAdd_onClick",ex);
			}

    } 




    /**
     * Refills the guest form from the first row of the guest value object's query. When the row
     * set is empty, first() gives null and every field keeps its current value.
     */
    public void loadAddressData(){
	
	try{
		DataRowSet dataRowSet = _PrivoLor.guestVO.createQuery().getRowSet();
		
		DataRow dtRowGuest = dataRowSet.first();
				
		if(dtRowGuest != null){
	
			// For each picker, the model text is set from the stored value first, and the picker
			// then takes the model's selected index, so the visible choice follows the stored key.
			this.cmShipTitle.setText(_PrivoLor.guestVO.pckrShipTitle.getStringValue(dtRowGuest));
			this.pckrShipTitle.setSelectedIndex(cmShipTitle.getSelectedIndex());
			this.txtShipFirstName.setText(_PrivoLor.guestVO.txtShipFirstName.getStringValue(dtRowGuest));
			this.txtShipLastName.setText(_PrivoLor.guestVO.txtShipLastName.getStringValue(dtRowGuest));
			this.txtShipAdd1.setText(_PrivoLor.guestVO.txtShipAdd1.getStringValue(dtRowGuest));
			this.txtShipAdd2.setText(_PrivoLor.guestVO.txtShipAdd2.getStringValue(dtRowGuest));
			this.txtShipAdd3.setText(_PrivoLor.guestVO.txtShipAdd3.getStringValue(dtRowGuest));
			this.txtShipCity.setText(_PrivoLor.guestVO.txtShipCity.getStringValue(dtRowGuest));
			// Postal codes are read from the txtShipZipcode1 and txtBillZipcode1 columns, and
			// phone numbers from txtShipPhone and txtBillPhone.
			this.txtShipZipcode.setText(_PrivoLor.guestVO.txtShipZipcode1.getStringValue(dtRowGuest));
			this.txtShipPhoneCode.setText(_PrivoLor.guestVO.txtShipPhoneCode.getStringValue(dtRowGuest));
			this.txtShipPhoneNumber.setText(_PrivoLor.guestVO.txtShipPhone.getStringValue(dtRowGuest));
			this.cmShipCounty.setText(_PrivoLor.guestVO.pckrShipCounty.getStringValue(dtRowGuest));
			this.pckrShipCounty.setSelectedIndex(this.cmShipCounty.getSelectedIndex());

			this.cmBillTitle.setText(_PrivoLor.guestVO.pckrBillTitle.getStringValue(dtRowGuest));
			this.pckrBillTitle.setSelectedIndex(cmBillTitle.getSelectedIndex());
			this.txtBillFirstName.setText(_PrivoLor.guestVO.txtBillFirstName.getStringValue(dtRowGuest));
			this.txtBillLastName.setText(_PrivoLor.guestVO.txtBillLastName.getStringValue(dtRowGuest));
			this.txtBillAdd1.setText(_PrivoLor.guestVO.txtBillAdd1.getStringValue(dtRowGuest));
			this.txtBillAdd2.setText(_PrivoLor.guestVO.txtBillAdd2.getStringValue(dtRowGuest));
			this.txtBillAdd3.setText(_PrivoLor.guestVO.txtBillAdd3.getStringValue(dtRowGuest));
			this.txtBillCity.setText(_PrivoLor.guestVO.txtBillCity.getStringValue(dtRowGuest));
			this.txtBillZipcode.setText(_PrivoLor.guestVO.txtBillZipcode1.getStringValue(dtRowGuest));
			this.txtBillPhoneCode.setText(_PrivoLor.guestVO.txtBillPhoneCode.getStringValue(dtRowGuest));
			this.txtBillPhoneNumber.setText(_PrivoLor.guestVO.txtBillPhone.getStringValue(dtRowGuest));
			this.cmBillCounty.setText(_PrivoLor.guestVO.pckrBillCounty.getStringValue(dtRowGuest));
			this.pckrBillCounty.setSelectedIndex(this.cmBillCounty.getSelectedIndex());

	// Both branches store the parsed flag; they differ only in the checkbox image. For example, a
	// stored true shows the checked image and sets billCheckFlag to true, while anything
	// Platform.parseBoolean reads as false shows the unchecked image and sets it to false.
	if(Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest))){

		this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_checked.getImage());	
		this.billCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest));
		
		}

		else{
		this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());	
		this.billCheckFlag = Platform.parseBoolean(_PrivoLor.guestVO.billCheckFlag.getStringValue(dtRowGuest));	
			}
			}	
			}
	catch(Throwable ex){
			
		throw new VScriptRuntimeException("loadAddressData",ex);
			}
	}

    /**
     * Container callbacks can come from other containers too; only the panel's own creation builds
     * the form.
     */
    public void onCreate( Container container ) {
        if( container == this ) {
            this.AddressDetailsUK__onCreate(container);
        }
    } 




    /**
     * Opening, closing, activation and deactivation trigger nothing.
     */
    public void onOpen( Container container ) {
    } 




    public void onClose( Container container ) {
    } 




    public void onDeactivate( Container container ) {
    } 




    public void onActivate( Container container ) {
    } 




    /**
     * Re-applies the picker element spacing whenever the billing county picker gains focus.
     */
    public void pckrBillCounty_onFocusGained( Control control ) {
	
	try{
		this.setSpacePickerContent(pckrBillCounty);
		}


		catch(Throwable ex){

			throw new VScriptRuntimeException("pckrBillCounty_onFocusGained",ex);
			}    
	
	} 




    /**
     * Picking a billing county by hand ends the same-as-shipping state: the flag is cleared and
     * the checkbox shows unchecked.
     */
    public void pckrBillCounty_onValueChange( Control control ) {
	
	try{
		this.billCheckFlag = false;
		this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());

		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("pckrBillCounty_onValueChange",ex);				
			}
    
	} 




    /**
     * Picking a billing title by hand clears the flag and the checkbox image, the same way the
     * billing county picker does.
     */
    public void pckrBillTitle_onValueChange( Control control ) {

	try{
		this.billCheckFlag = false;
		this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
		
		}

		catch(Throwable ex){

		throw new VScriptRuntimeException("pckrBillTitle_onValueChange",ex);				
			}

    } 




    /**
     * The Accnt county picker re-applies element spacing on click rather than on focus.
     */
    public void pckrShipCountyAccnt_onClick( Control control ) {
	
	try{
		this.setSpacePickerContent(pckrShipCountyAccnt);
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("pckrShipCountyAccnt_onClick",ex);				
			}

	} 




    /**
     * Re-applies element spacing when the guest shipping county picker gains focus.
     */
    public void pckrShipCounty_onFocusGained( Control control ) {
	
	try{	
		this.setSpacePickerContent(pckrShipCounty);
		}
	
			
		catch(Throwable ex){
					
			throw new VScriptRuntimeException("pckrShipCounty_onFocusGained",ex);				
			}
	
	} 




    /**
     * Returns early on an empty key value and otherwise does nothing more. The key value is
     * dereferenced, so a null key surfaces as a wrapped VScriptRuntimeException.
     */
    public void pckrShipCounty_onValueChange( Control control ) {
	
	try{
		if((cmShipCounty.getKeyValue()).equals(""))return;
			}
				
		catch(Throwable ex){
					
			throw new VScriptRuntimeException("pckrShipCounty_onValueChange",ex);				
			}
		
	} 




    /**
     * The Accnt title picker re-applies element spacing on click.
     */
    public void pckrShipTitleAccnt_onClick( Control control ) {
	
	try{
		this.setSpacePickerContent(pckrShipTitleAccnt);
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("pckrShipTitleAccnt_onClick",ex);				
			}

	} 




    /**
     * Re-applies element spacing when the guest shipping title picker gains focus.
     */
    public void pckrShipTitle_onFocusGained( Control control ) {
	
	try{	
		this.setSpacePickerContent(pckrShipTitle);
		}
	
			
		catch(Throwable ex){
					
			throw new VScriptRuntimeException("pckrShipTitle_onFocusGained",ex);				
			}
	
	} 




    /**
     * As with the county picker, only an empty-key check happens, and a null key value comes back
     * as a wrapped exception.
     */
    public void pckrShipTitle_onValueChange( Control control ) {
	
	try{
		if((cmShipTitle.getKeyValue()).equals(""))return;
			}
				
		catch(Throwable ex){
					
			throw new VScriptRuntimeException("pckrShipTitle_onValueChange",ex);				
			}
	} 




    /**
     * Only on the matched device model, every element of the picker, from index 0 to getSize()-1,
     * gets spacing of 15 in the first argument and 0 in the others. On other devices the call
     * changes nothing. An empty picker skips the loop.
     */
    public void setSpacePickerContent(  PickerControl picker ) {
	try{
		    if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		    {
			
        for(int cnt=0;cnt<picker.getSize();cnt++){
		
		    picker.getElement(cnt).setSpacing(15,0,0,0);
        }
        }
	}
			
	catch(Throwable ex){

			throw new VScriptRuntimeException("setSpacePickerContent",ex);				
			}    
	} 




    /**
     * Takes two controls owned elsewhere from the map under the keys txtPayPhone and txtCardName.
     * It must run before the billing phone number changes or receives Enter, since those handlers
     * dereference the two fields. A value of another type fails the cast and is rethrown wrapped.
     */
    public void setSupportingData( MutableObjectMap supportingData ) {
	try{
		txtPayPhone = (EditControl)supportingData.getValue("txtPayPhone");
		txtCardName = (EditControl)supportingData.getValue("txtCardName");
		}
			
	catch(Throwable ex){

			throw new VScriptRuntimeException("setSupportingData",ex);					
			}
	} 




    /**
     * Enter moves focus from billing address 1 to billing address 2, but only on the matched
     * device model; elsewhere it does nothing.
     */
    public void txtBillAdd1_onEnterKeyPressed( Control control ) {
		
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.txtBillAdd2.setFocus();
		}
		}


		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillAdd1_onEnterKeyPressed",ex);				
			}

    } 




    /**
     * Clears the same-as-shipping state, then passes the text and 30 to the length validator only
     * when the text is non-empty. An empty field is never validated.
     */
    public void txtBillAdd1_onValueChange( Control control ) {
		
	try{	

		this.billCheckFlag = false;

		if(!this.txtBillAdd1.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillAdd1,30);		
			}
			
		this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
		}


		
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillAdd1_onValueChange",ex);				
			}
    
	} 




    /**
     * On the matched device, Enter goes from billing address 2 straight to billing city, skipping
     * address 3.
     */
    public void txtBillAdd2_onEnterKeyPressed( Control control ) {
		
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{
		this.txtBillCity.setFocus();
		}
		}	

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillAdd2_onEnterKeyPressed",ex);				
			}

    } 




    /**
     * Same pattern as billing address 1: the flag is cleared, non-empty text is validated with 30,
     * and the checkbox shows unchecked.
     */
    public void txtBillAdd2_onValueChange( Control control ) {
    
	try{	
		this.billCheckFlag = false;

		if(!this.txtBillAdd2.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillAdd2,30);		
			}
			
	this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
	}

	catch(Throwable ex){

		throw new VScriptRuntimeException("txtBillAdd2_onValueChange",ex);				
			}


	} 




    /**
     * Billing address 3 is validated with 30 like the other address lines, even though no Enter
     * handler leads to it.
     */
    public void txtBillAdd3_onValueChange( Control control ) {
	
	try{		
		this.billCheckFlag = false;

		if(!this.txtBillAdd3.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillAdd3,30);		
			}
			
	this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
	}
		
	catch(Throwable ex){

		throw new VScriptRuntimeException("txtBillAdd3_onValueChange",ex);				
			}
    
	} 




    /**
     * On the matched device, Enter on billing city moves focus to the billing county picker.
     */
    public void txtBillCity_onEnterKeyPressed( Control control ) {
		
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.pckrBillCounty.setFocus();
		}
		
		}
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillCity_onEnterKeyPressed",ex);				
			}
 
	
	} 




    /**
     * Billing city is validated with 25 when non-empty, and the same-as-shipping state is cleared.
     */
    public void txtBillCity_onValueChange( Control control ) {
	
	try{		
		this.billCheckFlag = false;



		if(!this.txtBillCity.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillCity,25);		
			}
			
	this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
	
	}
		
	catch(Throwable ex){

		throw new VScriptRuntimeException("txtBillCity_onValueChange",ex);				
			}        

	
	} 




    /**
     * On the matched device, Enter moves focus from billing first name to billing last name.
     */
    public void txtBillFirstName_onEnterKeyPressed( Control control ) {

		
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.txtBillLastName.setFocus();
		}
		
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillFirstName_onEnterKeyPressed",ex);				
			}
 
    } 




    /**
     * First names are validated with 25 when non-empty; the flag and checkbox are cleared first.
     */
    public void txtBillFirstName_onValueChange( Control control ) {
	    
	try{			
		
		this.billCheckFlag = false;



		if(!this.txtBillFirstName.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillFirstName,25);		
			}
			
			
		this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());

		}

		
	catch(Throwable ex){

		throw new VScriptRuntimeException("txtBillFirstName_onValueChange",ex);				
			}
    
	
	} 




    /**
     * On the matched device, Enter moves focus from billing last name to billing address 1.
     */
    public void txtBillLastName_onEnterKeyPressed( Control control ) {
		
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.txtBillAdd1.setFocus();
		}
		
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillLastName_onEnterKeyPressed",ex);				
			}
 
    } 




    /**
     * Last names use the same limit argument, 25, as first names.
     */
    public void txtBillLastName_onValueChange( Control control ) {

	try{				

		this.billCheckFlag = false;

		if(!this.txtBillLastName.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillLastName,25);	
			}
			
			
	this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());

	}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillLastName_onValueChange",ex);				
			}
   
	
	} 




    /**
     * Unlike most Enter handlers, this one moves focus on every device: from billing phone code to
     * billing phone number.
     */
    public void txtBillPhoneCode_onEnterKeyPressed( Control control ) {
	 
	
	try{	
		this.txtBillPhoneNumber.setFocus();
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillPhoneCode_onEnterKeyPressed",ex);				
			}
 
	} 




    /**
     * Phone codes go to the phone-code validator with 6 when non-empty. The flag is cleared before
     * validation, so a validation failure still leaves it false.
     */
    public void txtBillPhoneCode_onValueChange( Control control ) {
    
	try{	
		this.billCheckFlag = false;
		this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
		
		if(!this.txtBillPhoneCode.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validatePhoneCodeField(txtBillPhoneCode,6);
				}
		
		}
		
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillPhoneCode_onValueChange",ex);				
			}    
	} 




    /**
     * On the matched device, Enter on the billing phone number moves focus to txtCardName, which
     * comes from setSupportingData; if that has not run, the null field is dereferenced and the
     * error is wrapped.
     */
    public void txtBillPhoneNumber_onEnterKeyPressed( Control control ) {

			
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{			
		txtCardName.setFocus();
		}
		
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillPhoneNumber_onEnterKeyPressed",ex);				
			}
 
	
	} 




    /**
     * Copies the billing phone number into txtPayPhone on every change, before validating it with
     * 8. An empty value is still copied but not validated.
     */
    public void txtBillPhoneNumber_onValueChange( Control control ) {
	
	try{	
		this.billCheckFlag = false;
		
		this.txtPayPhone.setText(this.txtBillPhoneNumber.getText());
		this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
		
		if(!this.txtBillPhoneNumber.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validatePhoneField(txtBillPhoneNumber,8);
				}
		
		}
		
		catch(Throwable ex){
		
			throw new VScriptRuntimeException("txtBillPhoneNumber_onValueChange",ex);				
			}
    
	} 




    /**
     * On the matched device, Enter moves focus from billing postcode to billing phone code.
     */
    public void txtBillZipcode_onEnterKeyPressed( Control control ) {
	
	try{
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.txtBillPhoneCode.setFocus();
		}
		}
	
	
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtBillZipcode_onEnterKeyPressed",ex);				
			}

	} 




    /**
     * Postcodes are validated with 9 when non-empty, and the billing checkbox is cleared.
     */
    public void txtBillZipcode_onValueChange( Control control ) {
		
		
	try{	
		this.billCheckFlag = false;
		
		if(!this.txtBillZipcode.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtBillZipcode,9);
				}
			
			
			this.bgBtnSelectBillAdd.setImage(_PrivoLor.Images.img_btn_unchecked.getImage());
		
		}
		
		catch(Throwable ex){
			throw new VScriptRuntimeException("txtBillZipcode_onValueChange",ex);				
			}
    
	} 




    /**
     * On the matched device, Enter moves focus from Accnt address 1 to Accnt address 2.
     */
    public void txtShipAdd1Accnt_onEnterKeyPressed( Control control ) {
	
	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.txtShipAdd2Accnt.setFocus();
		}
		}
		
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipAdd1Accnt_onEnterKeyPressed",ex);				
			}
  
    } 




    /**
     * Accnt handlers only validate; they never touch billCheckFlag, since the Accnt block has no
     * billing part.
     */
    public void txtShipAdd1Accnt_onValueChange( Control control ) {
	
	try{		
				
		if(!this.txtShipAdd1Accnt.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipAdd1Accnt,30);		
			}
			
			
		}
		
		catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipAdd1Accnt_onValueChange",ex);				
			}    
    
	} 




    /**
     * On the matched device, Enter moves focus from shipping address 1 to shipping address 2.
     */
    public void txtShipAdd1_onEnterKeyPressed( Control control ) {
		
		
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.txtShipAdd2.setFocus();
		}
		}
		
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipAdd1_onEnterKeyPressed",ex);				
			}
 

    } 




    /**
     * Shipping address lines are validated with 30 when non-empty, the same limit argument as the
     * billing lines.
     */
    public void txtShipAdd1_onValueChange( Control control ) {
		
	
	try{
		
		if(!this.txtShipAdd1.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipAdd1,30);		
			}
			
		}
		
		
		catch(Throwable ex){
					
			throw new VScriptRuntimeException("txtShipAdd1_onValueChange",ex);				
			}
	
	} 




    /**
     * On the matched device, Enter goes from Accnt address 2 to Accnt city, skipping address 3.
     */
    public void txtShipAdd2Accnt_onEnterKeyPressed( Control control ) {
		
	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.txtShipCityAccnt.setFocus();
		}
		
		}
	
	
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipAdd2Accnt_onEnterKeyPressed",ex);				
			}
    } 




    /**
     * Accnt address 2 uses the same limit argument, 30, and the same empty-text skip.
     */
    public void txtShipAdd2Accnt_onValueChange( Control control ) {

	
	try{		
		
		if(!this.txtShipAdd2Accnt.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipAdd2Accnt,30);		
			}
			
		
		}
		catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipAdd2Accnt_onValueChange",ex);				
			}
    
	} 




    /**
     * On the matched device, Enter goes from shipping address 2 to shipping city, skipping address
     * 3.
     */
    public void txtShipAdd2_onEnterKeyPressed( Control control ) {
		
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{			
		this.txtShipCity.setFocus();
		}
		
		}
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipAdd2_onEnterKeyPressed",ex);				
			}
   
    } 




    /**
     * Shipping address 2 is validated with 30 only when non-empty.
     */
    public void txtShipAdd2_onValueChange( Control control ) {
	
	try{		
		if(!this.txtShipAdd2.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipAdd2,30);		
			}
			
		}
		
		
	catch(Throwable ex){
			
		throw new VScriptRuntimeException("txtShipAdd2_onValueChange",ex);				
			}

	} 




    /**
     * Accnt address 3 is validated with 30 when non-empty; no Enter handler moves focus into it.
     */
    public void txtShipAdd3Accnt_onValueChange( Control control ) {
		
	
	try{		
		if(!this.txtShipAdd3Accnt.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipAdd3Accnt,30);		
			}
			
		}
		
	catch(Throwable ex){
			
		throw new VScriptRuntimeException("txtShipAdd3Accnt_onValueChange",ex);				
			}
    
	} 




    /**
     * Shipping address 3 follows the same rule: validated with 30 when non-empty.
     */
    public void txtShipAdd3_onValueChange( Control control ) {

	try{		
		if(!this.txtShipAdd3.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipAdd3,30);		
			}
			
		}
		
	catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipAdd3_onValueChange",ex);				
			}        
	
	} 




    /**
     * On the matched device, Enter moves focus from Accnt city to the Accnt county picker.
     */
    public void txtShipCityAccnt_onEnterKeyPressed( Control control ) {	

	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.pckrShipCountyAccnt.setFocus();
		}
		
		}
				
	catch(Throwable ex){

		throw new VScriptRuntimeException("txtShipCityAccnt_onEnterKeyPressed",ex);				
			}
	
	} 




    /**
     * Accnt city is validated with 25, the same limit argument as the guest city fields.
     */
    public void txtShipCityAccnt_onValueChange( Control control ) {

	try{		
		
		if(!this.txtShipCityAccnt.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipCityAccnt,25);		
			}
			
		}
		catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipCityAccnt_onValueChange",ex);				
			}
    
	
	} 




    /**
     * On the matched device, Enter moves focus from shipping city to the shipping county picker.
     */
    public void txtShipCity_onEnterKeyPressed( Control control ) {	
	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.pckrShipCounty.setFocus();
		}
		
		}
				
	catch(Throwable ex){

		throw new VScriptRuntimeException("txtShipCity_onEnterKeyPressed",ex);				
			}
	
	} 




    /**
     * Shipping city is validated with 25 when non-empty.
     */
    public void txtShipCity_onValueChange( Control control ) {
		
		
	try{
						
			
		if(!this.txtShipCity.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipCity,25);		
			}
			
					
		}
							
		catch(Throwable ex){
		
			throw new VScriptRuntimeException("txtShipCity_onValueChange",ex);				
			}
    
	} 




    /**
     * On the matched device, Enter moves focus from Accnt first name to Accnt last name.
     */
    public void txtShipFirstNameAccnt_onEnterKeyPressed( Control control ) {	
	
	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{		
		this.txtShipLastNameAccnt.setFocus();
		}
				
		}
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipFirstNameAccnt_onEnterKeyPressed",ex);				
			}
	
	} 




    /**
     * Unlike the guest name handlers, this one skips the empty-text check, so the validator runs
     * even on empty text.
     */
    public void txtShipFirstNameAccnt_onValueChange( Control control ) {
	
	try{	
		
		_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipFirstNameAccnt,25);		
		}
		
				
		catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipFirstNameAccnt_onValueChange",ex);				
			}
	
	} 




    /**
     * On the matched device, Enter moves focus from shipping first name to shipping last name.
     */
    public void txtShipFirstName_onEnterKeyPressed( Control control ) {
			
	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{				
		this.txtShipLastName.setFocus();
		}
		
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipFirstName_onEnterKeyPressed",ex);				
			}
 
	
	} 




    /**
     * Shipping first name is validated with 25 only when non-empty.
     */
    public void txtShipFirstName_onValueChange( Control control ) {
    
	try{		
		if(!this.txtShipFirstName.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipFirstName,25);		
			}
		}
		
	catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipFirstName_onValueChange",ex);				
			}    
	} 




    /**
     * On the matched device, Enter moves focus from Accnt last name to Accnt address 1.
     */
    public void txtShipLastNameAccnt_onEnterKeyPressed( Control control ) {
			
	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
			{		
		this.txtShipAdd1Accnt.setFocus();
		}
		
				
		}
		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipLastNameAccnt_onEnterKeyPressed",ex);				
			}
			
    
	} 




    /**
     * The validator runs on every change, including when the field becomes empty, as with the
     * Accnt first name.
     */
    public void txtShipLastNameAccnt_onValueChange( Control control ) {
    
	try{	
		_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipLastNameAccnt,25);		
		}
		
				
		catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipLastNameAccnt_onValueChange",ex);				
			}
	
	
	} 




    /**
     * On the matched device, Enter moves focus from shipping last name to shipping address 1.
     */
    public void txtShipLastName_onEnterKeyPressed( Control control ) {
	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{				
		this.txtShipAdd1.setFocus();
		}
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipLastName_onEnterKeyPressed",ex);				
			}
 
    
	
	
	} 




    /**
     * Shipping last name is validated with 25 only when non-empty.
     */
    public void txtShipLastName_onValueChange( Control control ) {

	try{		
		if(!this.txtShipLastName.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipLastName,25);		
			}
			
		}
		
	catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipLastName_onValueChange",ex);				
			}        
	
	} 




    /**
     * On every device, Enter moves focus from the Accnt phone code to the Accnt phone number.
     */
    public void txtShipPhoneCodeAccnt_onEnterKeyPressed( Control control ) {
    
	
		
	try{		
		this.txtShipPhoneNumberAccnt.setFocus();
		}

		
	catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipPhoneCodeAccnt_onEnterKeyPressed",ex);				
			}        


	} 




    /**
     * The Accnt phone code is checked by the phone-code validator with 6 when non-empty.
     */
    public void txtShipPhoneCodeAccnt_onValueChange( Control control ) {
	
	
	try{		
		if(!this.txtShipPhoneCodeAccnt.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validatePhoneCodeField(txtShipPhoneCodeAccnt,6);
				}
		
		}
		
	catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipPhoneCodeAccnt_onValueChange",ex);				
			}         
		
	} 




    /**
     * On every device, Enter moves focus from the shipping phone code to the shipping phone
     * number.
     */
    public void txtShipPhoneCode_onEnterKeyPressed( Control control ) {
    
		
	try{	
	this.txtShipPhoneNumber.setFocus();
	}
	
	catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipPhoneCode_onEnterKeyPressed",ex);				
			}        

    } 




    /**
     * The shipping phone code is validated with 6 when non-empty.
     */
    public void txtShipPhoneCode_onValueChange( Control control ) {

	try{		
		if(!this.txtShipPhoneCode.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validatePhoneCodeField(txtShipPhoneCode,6);
				}
		
		}
			
	catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipPhoneCode_onValueChange",ex);				
			} 
	
	} 




    /**
     * The Accnt phone number is validated with 8 when non-empty; it has no Enter handler.
     */
    public void txtShipPhoneNumberAccnt_onValueChange( Control control ) {	
	
	
	try{	
		if(!this.txtShipPhoneNumberAccnt.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validatePhoneField(txtShipPhoneNumberAccnt,8);
				}
			
		}	
				
	catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipPhoneNumberAccnt_onValueChange",ex);				
			}        
	} 




    /**
     * On the matched device, Enter on the shipping phone number moves focus to billing first name,
     * continuing the chain from the shipping block into the billing block.
     */
    public void txtShipPhoneNumber_onEnterKeyPressed( Control control ) {
	
	try{	
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{				
		this.txtBillFirstName.setFocus();
		}
		
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipPhoneNumber_onEnterKeyPressed",ex);				
			}
 
	
	} 




    /**
     * The shipping phone number is validated with 8 when non-empty. Unlike the billing number, it
     * is not copied anywhere.
     */
    public void txtShipPhoneNumber_onValueChange( Control control ) {
    
	try{	
		if(!this.txtShipPhoneNumber.getText().equals(""))
			{
				_PrivoLor.kapowValdtFunctions.validatePhoneField(txtShipPhoneNumber,8);
				}
			
		}
		
		catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipPhoneNumber_onValueChange",ex);				
			}        
	
	} 




    /**
     * On the matched device, Enter moves focus from the Accnt postcode to the Accnt phone code.
     */
    public void txtShipZipcodeAccnt_onEnterKeyPressed( Control control ) {
	
	
	try{						
			
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{	
		
		this.txtShipPhoneCodeAccnt.setFocus();
		}
		
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipZipcodeAccnt_onEnterKeyPressed",ex);				
			}

	

	} 




    /**
     * The Accnt postcode is validated with 9 when non-empty.
     */
    public void txtShipZipcodeAccnt_onValueChange( Control control ) {
	
	try{		
		if(!this.txtShipZipcodeAccnt.getText().equals(""))
			{				
				_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipZipcodeAccnt,9);	
				}
			
			}
			
		catch(Throwable ex){
			throw new VScriptRuntimeException("txtShipZipcodeAccnt_onValueChange",ex);				
			}
    
	} 




    /**
     * On the matched device, Enter moves focus from the shipping postcode to the shipping phone
     * code.
     */
    public void txtShipZipcode_onEnterKeyPressed( Control control ) {
	
	
	try{						
			
		if ((_PrivoLor.deviceModel != null) && (_PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE) != -1)) // iPhone
		{	
		
		this.txtShipPhoneCode.setFocus();
		}
		
		}

		catch(Throwable ex){

			throw new VScriptRuntimeException("txtShipZipcode_onEnterKeyPressed",ex);				
			}

	

	} 




    /**
     * The shipping postcode is validated with 9 when non-empty, like the billing and Accnt
     * postcodes.
     */
    public void txtShipZipcode_onValueChange( Control control ) {
    
   	try{
   		if(!this.txtShipZipcode.getText().equals(""))
			{
   			_PrivoLor.kapowValdtFunctions.validateTexFieldLength(txtShipZipcode,9);		
   			}
		}
   		catch(Throwable ex){
   			throw new VScriptRuntimeException("txtShipZipcode_onValueChange",ex);				
   		}
    } 

}
