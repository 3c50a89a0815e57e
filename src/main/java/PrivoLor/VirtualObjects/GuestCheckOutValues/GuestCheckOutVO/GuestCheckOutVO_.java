/*
 * Holds a set of string attributes named after the address, card, contact and flag fields of a
 * checkout form, all owned by one VirtualObject that also listens to them. The constructor only
 * hands the application and id to the superclass, so every attribute stays null until
 * _GuestCheckOutVO_ creates them, registers this object as listener on each, and then calls
 * _I_VirtualObject. Value requests arrive at getCallbackValue, which matches the attribute by
 * reference to pick a per-attribute hook, and each hook shown returns null. destroy calls
 * setListener(null) on every attribute and only then runs the superclass teardown, so it depends
 * on _GuestCheckOutVO_ having run first.
 */
package PrivoLor.VirtualObjects.GuestCheckOutValues.GuestCheckOutVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

/**
 * The object that creates the attributes is also passed to their setListener calls, so it acts as
 * the listener for its own attributes, and getCallbackValue below answers for all of them.
 */
public class GuestCheckOutVO_ extends VirtualObject implements DataSourceAttributeListener {

   /**
    * Typed reference to the owning application, filled by the cast at the start of
    * _GuestCheckOutVO_ and null before that call.
    */
   public PrivoLor_ _PrivoLor;
   public GuestCheckOutVO_ _this;
   /**
    * Each attribute field below is null after construction and is assigned in _GuestCheckOutVO_,
    * with this object as owner, its own field name as the attribute name, and null as the third
    * argument. A new attribute has to be added in six places to behave like the rest: this field
    * list, the creation block, the setListener(this) block, the detach list in
    * _D_GuestCheckOutVO_, a hook method, and a branch in getCallbackValue.
    */
   public StringAttribute txtShipCity;
   public StringAttribute pckrShipTitle;
   public StringAttribute cmShipStates;
   public StringAttribute txtShipLastName;
   public StringAttribute cmCardTypes;
   public StringAttribute cmBillStates;
   public StringAttribute txtShipPhone;
   public StringAttribute txtBillStreetNumberAndName;
   public StringAttribute txtPayEmail;
   public StringAttribute txtBillCompanyPersonalName;
   public StringAttribute secTxtPayPasswordConfirm;
   public StringAttribute txtBillAdd1;
   public StringAttribute txtPayPhone;
   public StringAttribute txtBillAdd2;
   public StringAttribute txtCardName;
   public StringAttribute pckrBillTitle;
   public StringAttribute billCheckFlag;
   public StringAttribute shipStatePicker;
   public StringAttribute txtDeliveryStreetNumberAndName;
   public StringAttribute txtBillCity;
   public StringAttribute billStatePicker;
   public StringAttribute pckrBillCounty;
   public StringAttribute pckrShipCounty;
   public StringAttribute txtBillLastName;
   public StringAttribute secTxtPayPassword;
   public StringAttribute txtShipPhoneCode;
   public StringAttribute txtShipFirstName;
   public StringAttribute saveCCInfoFlag;
   public StringAttribute txtSecCode;
   public StringAttribute cmMonthNames;
   public StringAttribute emailOfferFlag;
   public StringAttribute txtShipZipcode1;
   public StringAttribute txtShipAdd2;
   public StringAttribute txtShipZipcode2;
   public StringAttribute txtShipAdd3;
   public StringAttribute txtCardNo;
   public StringAttribute txtBillFirstName;
   public StringAttribute txtShipAdd1;
   public StringAttribute txtBillAdd3;
   public StringAttribute txtBankInstName;
   public StringAttribute txtBillPhone;
   public StringAttribute accCheckFlag;
   public StringAttribute txtBillZipcode2;
   public StringAttribute txtBillZipcode1;
   public StringAttribute cmYears;
   public StringAttribute txtDeliveryCompanyPersonalName;
   public StringAttribute txtPayPhoneCode;
   public StringAttribute txtBillPhoneCode;

   /**
    * Creates no attributes, so a fresh instance has null fields everywhere. _GuestCheckOutVO_ has
    * to be called before the object is used or destroyed.
    */
   public GuestCheckOutVO_ (UIApplication app, String id)
   {
      super(app, id);
   }

   @Override
   public void destroy()
   {
      // Any Throwable raised here is wrapped, Errors included, so callers see a
      // VScriptRuntimeException whose first argument names this method.
      try						
      {
         // Listeners are cleared before super.destroy() runs. If the detach step throws, for
         // example because _GuestCheckOutVO_ never ran and the first field is still null,
         // super.destroy() is skipped entirely.
         this._D_GuestCheckOutVO_();
         super.destroy();
      }
      catch (Throwable e) {
         // When the failure came from _D_GuestCheckOutVO_, it is already a
         // VScriptRuntimeException, so the cause ends up wrapped twice: one layer named
         // "_D_GuestCheckOutVO_" inside one named "destroy".
         throw new VScriptRuntimeException("destroy", e);
      }
   }	

   /**
    * Method to detach this virtual object as listener from its elements (see also its _GuestCheckOutVO_() counterpart).
    */
   public GuestCheckOutVO_ _D_GuestCheckOutVO_()
   {
      try						
      {
         // The calls run one after another with no null checks. The first one to throw stops the
         // sequence, and every attribute after it keeps this object as its listener.
         this.txtShipCity.setListener(null);
         this.pckrShipTitle.setListener(null);
         this.cmShipStates.setListener(null);
         this.txtShipLastName.setListener(null);
         this.cmCardTypes.setListener(null);
         this.cmBillStates.setListener(null);
         this.txtShipPhone.setListener(null);
         this.txtBillStreetNumberAndName.setListener(null);
         this.txtPayEmail.setListener(null);
         this.txtBillCompanyPersonalName.setListener(null);
         this.secTxtPayPasswordConfirm.setListener(null);
         this.txtBillAdd1.setListener(null);
         this.txtPayPhone.setListener(null);
         this.txtBillAdd2.setListener(null);
         this.txtCardName.setListener(null);
         this.pckrBillTitle.setListener(null);
         this.billCheckFlag.setListener(null);
         this.shipStatePicker.setListener(null);
         this.txtDeliveryStreetNumberAndName.setListener(null);
         this.txtBillCity.setListener(null);
         this.billStatePicker.setListener(null);
         this.pckrBillCounty.setListener(null);
         this.pckrShipCounty.setListener(null);
         this.txtBillLastName.setListener(null);
         this.secTxtPayPassword.setListener(null);
         this.txtShipPhoneCode.setListener(null);
         this.txtShipFirstName.setListener(null);
         this.saveCCInfoFlag.setListener(null);
         this.txtSecCode.setListener(null);
         this.cmMonthNames.setListener(null);
         this.emailOfferFlag.setListener(null);
         this.txtShipZipcode1.setListener(null);
         this.txtShipAdd2.setListener(null);
         this.txtShipZipcode2.setListener(null);
         this.txtShipAdd3.setListener(null);
         this.txtCardNo.setListener(null);
         this.txtBillFirstName.setListener(null);
         this.txtShipAdd1.setListener(null);
         this.txtBillAdd3.setListener(null);
         this.txtBankInstName.setListener(null);
         this.txtBillPhone.setListener(null);
         this.accCheckFlag.setListener(null);
         this.txtBillZipcode2.setListener(null);
         this.txtBillZipcode1.setListener(null);
         this.cmYears.setListener(null);
         this.txtDeliveryCompanyPersonalName.setListener(null);
         this.txtPayPhoneCode.setListener(null);
         this.txtBillPhoneCode.setListener(null);
         // Returns the same instance so the call can be chained, just like the setup method.
         return this;
      }
      catch (Throwable e) {
         // A NullPointerException from an attribute that was never created, like any other
         // Throwable, leaves this method only as a VScriptRuntimeException.
         throw new VScriptRuntimeException("_D_GuestCheckOutVO_", e);
      }
   }

   /**
    * Method to set up the virtual object's elements (see also its _D_GuestCheckOutVO_() counterpart).
    */
   public GuestCheckOutVO_ _GuestCheckOutVO_()
   {
      try						
      {
         // Any application type other than PrivoLor_ gives a ClassCastException here. It is
         // rethrown as VScriptRuntimeException before any attribute is created.
         this._PrivoLor = (PrivoLor_) this.getApplication();
         // Every attribute is created before any listener is registered. Each setListener call
         // below dereferences its field, so registering during creation would hit fields that are
         // still null.
         this.pckrShipTitle = new StringAttribute(this, "pckrShipTitle", null);
         this.txtShipFirstName = new StringAttribute(this, "txtShipFirstName", null);
         this.txtShipLastName = new StringAttribute(this, "txtShipLastName", null);
         this.txtShipAdd1 = new StringAttribute(this, "txtShipAdd1", null);
         this.txtShipAdd2 = new StringAttribute(this, "txtShipAdd2", null);
         this.txtShipAdd3 = new StringAttribute(this, "txtShipAdd3", null);
         this.txtShipCity = new StringAttribute(this, "txtShipCity", null);
         this.txtShipZipcode1 = new StringAttribute(this, "txtShipZipcode1", null);
         this.txtShipZipcode2 = new StringAttribute(this, "txtShipZipcode2", null);
         this.txtShipPhone = new StringAttribute(this, "txtShipPhone", null);
         this.shipStatePicker = new StringAttribute(this, "shipStatePicker", null);
         this.pckrShipCounty = new StringAttribute(this, "pckrShipCounty", null);
         this.txtShipPhoneCode = new StringAttribute(this, "txtShipPhoneCode", null);
         this.txtDeliveryCompanyPersonalName = new StringAttribute(this, "txtDeliveryCompanyPersonalName", null);
         this.txtDeliveryStreetNumberAndName = new StringAttribute(this, "txtDeliveryStreetNumberAndName", null);
         // The billing group mirrors the shipping group above, with the same kinds of names, plus
         // bank, company and street entries of its own.
         this.pckrBillTitle = new StringAttribute(this, "pckrBillTitle", null);
         this.txtBillFirstName = new StringAttribute(this, "txtBillFirstName", null);
         this.txtBillLastName = new StringAttribute(this, "txtBillLastName", null);
         this.txtBillAdd1 = new StringAttribute(this, "txtBillAdd1", null);
         this.txtBillAdd2 = new StringAttribute(this, "txtBillAdd2", null);
         this.txtBillAdd3 = new StringAttribute(this, "txtBillAdd3", null);
         this.txtBillCity = new StringAttribute(this, "txtBillCity", null);
         this.txtBillZipcode1 = new StringAttribute(this, "txtBillZipcode1", null);
         this.txtBillZipcode2 = new StringAttribute(this, "txtBillZipcode2", null);
         this.txtBillPhone = new StringAttribute(this, "txtBillPhone", null);
         this.billStatePicker = new StringAttribute(this, "billStatePicker", null);
         this.pckrBillCounty = new StringAttribute(this, "pckrBillCounty", null);
         this.txtBankInstName = new StringAttribute(this, "txtBankInstName", null);
         this.txtBillPhoneCode = new StringAttribute(this, "txtBillPhoneCode", null);
         this.txtBillCompanyPersonalName = new StringAttribute(this, "txtBillCompanyPersonalName", null);
         this.txtBillStreetNumberAndName = new StringAttribute(this, "txtBillStreetNumberAndName", null);
         // Card, payment contact, password, flag and list attributes follow. Like the rest, they
         // are all created with a null third argument.
         this.txtCardName = new StringAttribute(this, "txtCardName", null);
         this.txtCardNo = new StringAttribute(this, "txtCardNo", null);
         this.txtSecCode = new StringAttribute(this, "txtSecCode", null);
         this.txtPayPhoneCode = new StringAttribute(this, "txtPayPhoneCode", null);
         this.txtPayPhone = new StringAttribute(this, "txtPayPhone", null);
         this.txtPayEmail = new StringAttribute(this, "txtPayEmail", null);
         this.secTxtPayPassword = new StringAttribute(this, "secTxtPayPassword", null);
         this.secTxtPayPasswordConfirm = new StringAttribute(this, "secTxtPayPasswordConfirm", null);
         this.billCheckFlag = new StringAttribute(this, "billCheckFlag", null);
         this.accCheckFlag = new StringAttribute(this, "accCheckFlag", null);
         this.emailOfferFlag = new StringAttribute(this, "emailOfferFlag", null);
         this.saveCCInfoFlag = new StringAttribute(this, "saveCCInfoFlag", null);
         this.cmShipStates = new StringAttribute(this, "cmShipStates", null);
         this.cmBillStates = new StringAttribute(this, "cmBillStates", null);
         this.cmMonthNames = new StringAttribute(this, "cmMonthNames", null);
         this.cmYears = new StringAttribute(this, "cmYears", null);
         this.cmCardTypes = new StringAttribute(this, "cmCardTypes", null);
         // The registration order matches the detach order in _D_GuestCheckOutVO_ line for line,
         // not the creation order. Keeping the two lists the same makes an attribute that is
         // attached but never detached easy to spot.
         this.txtShipCity.setListener(this);
         this.pckrShipTitle.setListener(this);
         this.cmShipStates.setListener(this);
         this.txtShipLastName.setListener(this);
         this.cmCardTypes.setListener(this);
         this.cmBillStates.setListener(this);
         this.txtShipPhone.setListener(this);
         this.txtBillStreetNumberAndName.setListener(this);
         this.txtPayEmail.setListener(this);
         this.txtBillCompanyPersonalName.setListener(this);
         this.secTxtPayPasswordConfirm.setListener(this);
         this.txtBillAdd1.setListener(this);
         this.txtPayPhone.setListener(this);
         this.txtBillAdd2.setListener(this);
         this.txtCardName.setListener(this);
         this.pckrBillTitle.setListener(this);
         this.billCheckFlag.setListener(this);
         this.shipStatePicker.setListener(this);
         this.txtDeliveryStreetNumberAndName.setListener(this);
         this.txtBillCity.setListener(this);
         this.billStatePicker.setListener(this);
         this.pckrBillCounty.setListener(this);
         this.pckrShipCounty.setListener(this);
         this.txtBillLastName.setListener(this);
         this.secTxtPayPassword.setListener(this);
         this.txtShipPhoneCode.setListener(this);
         this.txtShipFirstName.setListener(this);
         this.saveCCInfoFlag.setListener(this);
         this.txtSecCode.setListener(this);
         this.cmMonthNames.setListener(this);
         this.emailOfferFlag.setListener(this);
         this.txtShipZipcode1.setListener(this);
         this.txtShipAdd2.setListener(this);
         this.txtShipZipcode2.setListener(this);
         this.txtShipAdd3.setListener(this);
         this.txtCardNo.setListener(this);
         this.txtBillFirstName.setListener(this);
         this.txtShipAdd1.setListener(this);
         this.txtBillAdd3.setListener(this);
         this.txtBankInstName.setListener(this);
         this.txtBillPhone.setListener(this);
         this.accCheckFlag.setListener(this);
         this.txtBillZipcode2.setListener(this);
         this.txtBillZipcode1.setListener(this);
         this.cmYears.setListener(this);
         this.txtDeliveryCompanyPersonalName.setListener(this);
         this.txtPayPhoneCode.setListener(this);
         this.txtBillPhoneCode.setListener(this);
         // Runs last, after every attribute exists and has this object as listener. If any earlier
         // step throws, it is never reached.
         this._I_VirtualObject();
         // Returning this allows a call such as new GuestCheckOutVO_(app, id)._GuestCheckOutVO_()
         // in a single expression.
         return this;
      }
      catch (Throwable e) {
         // A failure partway through leaves every field assigned before the failing step still
         // set, while later fields stay null. A later destroy would then get through part of the
         // detach list before it hits the first null field.
         throw new VScriptRuntimeException("_GuestCheckOutVO_", e);
      }
   }

   /**
    * Each hook ignores the row it is given and returns null, and getCallbackValue hands that null
    * straight back without consulting the superclass. The hooks are public and non-final, so a
    * subclass can override one to supply a value for its attribute.
    */
   public Object cmCardTypes_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object cmYears_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object cmMonthNames_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object cmBillStates_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object cmShipStates_getCallbackValue (DataRow row)
   {
      return null;
   }

   /**
    * The flag hooks have the same shape as the list hooks. A request for a flag value therefore
    * also yields null, whatever the row holds.
    */
   public Object saveCCInfoFlag_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object emailOfferFlag_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object accCheckFlag_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object billCheckFlag_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object secTxtPayPasswordConfirm_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object secTxtPayPassword_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtPayEmail_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtPayPhone_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtPayPhoneCode_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtSecCode_getCallbackValue (DataRow row)
   {
      return null;
   }

   /**
    * The card-number hook returns null like its neighbours. Only the attribute instance held in
    * txtCardNo reaches it, through the matching branch in getCallbackValue.
    */
   public Object txtCardNo_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtCardName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillStreetNumberAndName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillCompanyPersonalName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillPhoneCode_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBankInstName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object pckrBillCounty_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object billStatePicker_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillPhone_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillZipcode2_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillZipcode1_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillCity_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillAdd3_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillAdd2_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillAdd1_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillLastName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtBillFirstName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object pckrBillTitle_getCallbackValue (DataRow row)
   {
      return null;
   }

   /**
    * The two delivery hooks sit between the billing and shipping hooks, in the same position as
    * their branches in getCallbackValue.
    */
   public Object txtDeliveryStreetNumberAndName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtDeliveryCompanyPersonalName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipPhoneCode_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object pckrShipCounty_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object shipStatePicker_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipPhone_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipZipcode2_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipZipcode1_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipCity_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipAdd3_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipAdd2_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipAdd1_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipLastName_getCallbackValue (DataRow row)
   {
      return null;
   }

   public Object txtShipFirstName_getCallbackValue (DataRow row)
   {
      return null;
   }

   /**
    * The hooks appear in the same order as the branches of getCallbackValue, from cmCardTypes down
    * to pckrShipTitle, which makes a hook without a branch, or a branch without a hook, easy to
    * notice.
    */
   public Object pckrShipTitle_getCallbackValue (DataRow row)
   {
      return null;
   }

   /**
    * Matches attr against each field by reference (==) rather than equals, so only the exact
    * attribute objects stored in this instance are routed to a hook. For example, when attr is the
    * object held in txtCardNo, every branch above it fails, the txtCardNo branch calls
    * txtCardNo_getCallbackValue(row), and the result is null.
    */
   @Override
   public Object getCallbackValue (DataSourceAttribute attr, DataRow row)
   {
      // Before _GuestCheckOutVO_ has run, every field is null, so a null attr already matches this
      // first branch and gets null from the cmCardTypes hook. After setup, the fields are distinct
      // objects, so at most one branch can match.
      if (attr == this.cmCardTypes) {
         return this.cmCardTypes_getCallbackValue(row);
      }
      else if (attr == this.cmYears) {
         return this.cmYears_getCallbackValue(row);
      }
      else if (attr == this.cmMonthNames) {
         return this.cmMonthNames_getCallbackValue(row);
      }
      else if (attr == this.cmBillStates) {
         return this.cmBillStates_getCallbackValue(row);
      }
      else if (attr == this.cmShipStates) {
         return this.cmShipStates_getCallbackValue(row);
      }
      else if (attr == this.saveCCInfoFlag) {
         return this.saveCCInfoFlag_getCallbackValue(row);
      }
      else if (attr == this.emailOfferFlag) {
         return this.emailOfferFlag_getCallbackValue(row);
      }
      else if (attr == this.accCheckFlag) {
         return this.accCheckFlag_getCallbackValue(row);
      }
      else if (attr == this.billCheckFlag) {
         return this.billCheckFlag_getCallbackValue(row);
      }
      else if (attr == this.secTxtPayPasswordConfirm) {
         return this.secTxtPayPasswordConfirm_getCallbackValue(row);
      }
      else if (attr == this.secTxtPayPassword) {
         return this.secTxtPayPassword_getCallbackValue(row);
      }
      else if (attr == this.txtPayEmail) {
         return this.txtPayEmail_getCallbackValue(row);
      }
      else if (attr == this.txtPayPhone) {
         return this.txtPayPhone_getCallbackValue(row);
      }
      else if (attr == this.txtPayPhoneCode) {
         return this.txtPayPhoneCode_getCallbackValue(row);
      }
      else if (attr == this.txtSecCode) {
         return this.txtSecCode_getCallbackValue(row);
      }
      else if (attr == this.txtCardNo) {
         return this.txtCardNo_getCallbackValue(row);
      }
      else if (attr == this.txtCardName) {
         return this.txtCardName_getCallbackValue(row);
      }
      else if (attr == this.txtBillStreetNumberAndName) {
         // The billing branches run in the same order as the billing hook methods, and each one
         // returns at once, so no later comparison is evaluated once a match is found.
         return this.txtBillStreetNumberAndName_getCallbackValue(row);
      }
      else if (attr == this.txtBillCompanyPersonalName) {
         return this.txtBillCompanyPersonalName_getCallbackValue(row);
      }
      else if (attr == this.txtBillPhoneCode) {
         return this.txtBillPhoneCode_getCallbackValue(row);
      }
      else if (attr == this.txtBankInstName) {
         return this.txtBankInstName_getCallbackValue(row);
      }
      else if (attr == this.pckrBillCounty) {
         return this.pckrBillCounty_getCallbackValue(row);
      }
      else if (attr == this.billStatePicker) {
         return this.billStatePicker_getCallbackValue(row);
      }
      else if (attr == this.txtBillPhone) {
         return this.txtBillPhone_getCallbackValue(row);
      }
      else if (attr == this.txtBillZipcode2) {
         return this.txtBillZipcode2_getCallbackValue(row);
      }
      else if (attr == this.txtBillZipcode1) {
         return this.txtBillZipcode1_getCallbackValue(row);
      }
      else if (attr == this.txtBillCity) {
         return this.txtBillCity_getCallbackValue(row);
      }
      else if (attr == this.txtBillAdd3) {
         return this.txtBillAdd3_getCallbackValue(row);
      }
      else if (attr == this.txtBillAdd2) {
         return this.txtBillAdd2_getCallbackValue(row);
      }
      else if (attr == this.txtBillAdd1) {
         return this.txtBillAdd1_getCallbackValue(row);
      }
      else if (attr == this.txtBillLastName) {
         return this.txtBillLastName_getCallbackValue(row);
      }
      else if (attr == this.txtBillFirstName) {
         return this.txtBillFirstName_getCallbackValue(row);
      }
      else if (attr == this.pckrBillTitle) {
         return this.pckrBillTitle_getCallbackValue(row);
      }
      else if (attr == this.txtDeliveryStreetNumberAndName) {
         // A delivery attribute passes all the card, payment and billing comparisons before it
         // matches here. It still ends up with null from its own hook, not from the superclass.
         return this.txtDeliveryStreetNumberAndName_getCallbackValue(row);
      }
      else if (attr == this.txtDeliveryCompanyPersonalName) {
         return this.txtDeliveryCompanyPersonalName_getCallbackValue(row);
      }
      else if (attr == this.txtShipPhoneCode) {
         return this.txtShipPhoneCode_getCallbackValue(row);
      }
      else if (attr == this.pckrShipCounty) {
         return this.pckrShipCounty_getCallbackValue(row);
      }
      else if (attr == this.shipStatePicker) {
         return this.shipStatePicker_getCallbackValue(row);
      }
      else if (attr == this.txtShipPhone) {
         return this.txtShipPhone_getCallbackValue(row);
      }
      else if (attr == this.txtShipZipcode2) {
         return this.txtShipZipcode2_getCallbackValue(row);
      }
      else if (attr == this.txtShipZipcode1) {
         return this.txtShipZipcode1_getCallbackValue(row);
      }
      else if (attr == this.txtShipCity) {
         return this.txtShipCity_getCallbackValue(row);
      }
      else if (attr == this.txtShipAdd3) {
         return this.txtShipAdd3_getCallbackValue(row);
      }
      else if (attr == this.txtShipAdd2) {
         return this.txtShipAdd2_getCallbackValue(row);
      }
      else if (attr == this.txtShipAdd1) {
         return this.txtShipAdd1_getCallbackValue(row);
      }
      else if (attr == this.txtShipLastName) {
         return this.txtShipLastName_getCallbackValue(row);
      }
      else if (attr == this.txtShipFirstName) {
         return this.txtShipFirstName_getCallbackValue(row);
      }
      else if (attr == this.pckrShipTitle) {
         // pckrShipTitle is the last attribute owned by this object. Once it has been checked,
         // every field has been compared exactly once.
         return this.pckrShipTitle_getCallbackValue(row);
      }
      // Reached only for an attribute that is not one of the fields of this instance, such as one
      // owned by another virtual object, so that attribute gets whatever value the superclass
      // computes.
      return super.getCallbackValue(attr, row);
   }
}
