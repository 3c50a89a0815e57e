/*
 * Holds the input fields of a guest checkout remote call and fills one request row from plain
 * string values. Setup takes two steps: the constructor only hands owner and name to the base
 * class, and _guestUserCheckout_request_ must run next. That second step creates one
 * StringAttribute per field, looks up the owning request, and takes its log. prepareVRPC depends
 * on that setup, since it uses the log and the owner reference. It writes its 43 arguments into a
 * new row of the owner's guestUserCheckout_request object and applies the updates. Any failure in
 * either step is rethrown as a VScriptRuntimeException labelled with the method name.
 */
package IxdeTix.VRPC.v_vms_guestUserCheckout.Request.guestUserCheckout_request;

import IxdeTix.VRPC.v_vms_guestUserCheckout.v_vms_guestUserCheckout_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.services.ProjectLog;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class guestUserCheckout_request_ extends VRPCInputDataObject
{
   /**
    * Owning request, cast from getRequest() in _guestUserCheckout_request_; it stays null until
    * that method runs, so prepareVRPC cannot be used before it.
    */
   public v_vms_guestUserCheckout_ _v_vms_guestUserCheckout;
   /**
    * Log taken from the owning request in _guestUserCheckout_request_; prepareVRPC writes its
    * trace line through it.
    */
   public ProjectLog logApp;

   /**
    * Every attribute field below stays null until _guestUserCheckout_request_ assigns it; none is
    * set by the constructor.
    */
   public StringAttribute address1;
   public StringAttribute address2;
   public StringAttribute address3;
   public StringAttribute agreeToTermsAndConditions;
   public StringAttribute billingAddress1;
   public StringAttribute billingAddress2;
   public StringAttribute billingAddress3;
   public StringAttribute billingCity;
   public StringAttribute billingCompanyName;
   public StringAttribute billingDayPhoneAreaCode;
   public StringAttribute billingDayPhonePlusExt;
   public StringAttribute billingFirstName;
   public StringAttribute billingLastName;
   public StringAttribute billingMiddleInitial;
   public StringAttribute billingState;
   public StringAttribute billingTitle;
   public StringAttribute billingZipPlusExt;
   public StringAttribute cardNumber;
   public StringAttribute cardType;
   public StringAttribute ccid;
   public StringAttribute city;
   /**
    * companyName has no matching parameter in prepareVRPC, so that method never writes it.
    */
   public StringAttribute companyName;
   public StringAttribute dailyChargeLimit;
   public StringAttribute dayPhonePlusExt;
   public StringAttribute dayphoneAreaCode;
   public StringAttribute deviceId;
   public StringAttribute emailAddress;
   public StringAttribute expMonth;
   public StringAttribute expYear;
   public StringAttribute firstName;
   public StringAttribute institution;
   public StringAttribute lastName;
   public StringAttribute middleInitial;
   public StringAttribute nameOnCard;
   public StringAttribute password;
   public StringAttribute passwordConfirm;
   public StringAttribute phoneNumber;
   public StringAttribute saveCreditCardInfo;
   public StringAttribute sendMeExclusiveOfersByEmail;
   public StringAttribute shippingCompanyName;
   public StringAttribute shippingOption;
   public StringAttribute shippingTitle;
   public StringAttribute state;
   /**
    * The three v_vms_ attributes are created like the others but are not written by prepareVRPC.
    */
   public StringAttribute v_vms_key_attr_;
   public StringAttribute v_vms_link_attr_;
   public StringAttribute v_vms_link_field_attr_;
   public StringAttribute zipPlusExt;

   public guestUserCheckout_request_( VRPCRequest owner, String name )
   {
      // Only passes owner and name to the base class; no attribute exists yet, so callers must
      // follow this with _guestUserCheckout_request_.
      super( owner, name );

   }

   /**
    * Returns this unchanged and creates no attributes, so every attribute field and the owner and
    * log references keep whatever they held before, null on a fresh object.
    */
   public guestUserCheckout_request_ _D_guestUserCheckout_request_()
   {
      return this;
   }

   /**
    * Second construction step: it builds all 47 attributes, then binds the owner and log, and
    * returns this so it can be chained onto the constructor, as in new
    * guestUserCheckout_request_(owner, name)._guestUserCheckout_request_().
    */
   public guestUserCheckout_request_ _guestUserCheckout_request_()
   {
      try
      {
         // Each attribute is registered with this object as its holder, its bare field name, and
         // the name prefixed with "guestUserCheckout_request.". For example, zipPlusExt gets
         // "zipPlusExt" and "guestUserCheckout_request.zipPlusExt". A new field needs a
         // declaration, a line here and, if it should be filled, a parameter and setter in
         // prepareVRPC.
         address1                    = new StringAttribute( this, "address1","guestUserCheckout_request.address1");
         address2                    = new StringAttribute( this, "address2","guestUserCheckout_request.address2");
         address3                    = new StringAttribute( this, "address3","guestUserCheckout_request.address3");
         agreeToTermsAndConditions   = new StringAttribute( this, "agreeToTermsAndConditions","guestUserCheckout_request.agreeToTermsAndConditions");
         billingAddress1             = new StringAttribute( this, "billingAddress1","guestUserCheckout_request.billingAddress1");
         billingAddress2             = new StringAttribute( this, "billingAddress2","guestUserCheckout_request.billingAddress2");
         billingAddress3             = new StringAttribute( this, "billingAddress3","guestUserCheckout_request.billingAddress3");
         billingCity                 = new StringAttribute( this, "billingCity","guestUserCheckout_request.billingCity");
         billingCompanyName          = new StringAttribute( this, "billingCompanyName","guestUserCheckout_request.billingCompanyName");
         billingDayPhoneAreaCode     = new StringAttribute( this, "billingDayPhoneAreaCode","guestUserCheckout_request.billingDayPhoneAreaCode");
         billingDayPhonePlusExt      = new StringAttribute( this, "billingDayPhonePlusExt","guestUserCheckout_request.billingDayPhonePlusExt");
         billingFirstName            = new StringAttribute( this, "billingFirstName","guestUserCheckout_request.billingFirstName");
         billingLastName             = new StringAttribute( this, "billingLastName","guestUserCheckout_request.billingLastName");
         billingMiddleInitial        = new StringAttribute( this, "billingMiddleInitial","guestUserCheckout_request.billingMiddleInitial");
         billingState                = new StringAttribute( this, "billingState","guestUserCheckout_request.billingState");
         billingTitle                = new StringAttribute( this, "billingTitle","guestUserCheckout_request.billingTitle");
         billingZipPlusExt           = new StringAttribute( this, "billingZipPlusExt","guestUserCheckout_request.billingZipPlusExt");
         cardNumber                  = new StringAttribute( this, "cardNumber","guestUserCheckout_request.cardNumber");
         cardType                    = new StringAttribute( this, "cardType","guestUserCheckout_request.cardType");
         ccid                        = new StringAttribute( this, "ccid","guestUserCheckout_request.ccid");
         city                        = new StringAttribute( this, "city","guestUserCheckout_request.city");
         companyName                 = new StringAttribute( this, "companyName","guestUserCheckout_request.companyName");
         dailyChargeLimit            = new StringAttribute( this, "dailyChargeLimit","guestUserCheckout_request.dailyChargeLimit");
         dayPhonePlusExt             = new StringAttribute( this, "dayPhonePlusExt","guestUserCheckout_request.dayPhonePlusExt");
         dayphoneAreaCode            = new StringAttribute( this, "dayphoneAreaCode","guestUserCheckout_request.dayphoneAreaCode");
         deviceId                    = new StringAttribute( this, "deviceId","guestUserCheckout_request.deviceId");
         emailAddress                = new StringAttribute( this, "emailAddress","guestUserCheckout_request.emailAddress");
         expMonth                    = new StringAttribute( this, "expMonth","guestUserCheckout_request.expMonth");
         expYear                     = new StringAttribute( this, "expYear","guestUserCheckout_request.expYear");
         firstName                   = new StringAttribute( this, "firstName","guestUserCheckout_request.firstName");
         institution                 = new StringAttribute( this, "institution","guestUserCheckout_request.institution");
         lastName                    = new StringAttribute( this, "lastName","guestUserCheckout_request.lastName");
         middleInitial               = new StringAttribute( this, "middleInitial","guestUserCheckout_request.middleInitial");
         nameOnCard                  = new StringAttribute( this, "nameOnCard","guestUserCheckout_request.nameOnCard");
         password                    = new StringAttribute( this, "password","guestUserCheckout_request.password");
         passwordConfirm             = new StringAttribute( this, "passwordConfirm","guestUserCheckout_request.passwordConfirm");
         phoneNumber                 = new StringAttribute( this, "phoneNumber","guestUserCheckout_request.phoneNumber");
         saveCreditCardInfo          = new StringAttribute( this, "saveCreditCardInfo","guestUserCheckout_request.saveCreditCardInfo");
         sendMeExclusiveOfersByEmail = new StringAttribute( this, "sendMeExclusiveOfersByEmail","guestUserCheckout_request.sendMeExclusiveOfersByEmail");
         shippingCompanyName         = new StringAttribute( this, "shippingCompanyName","guestUserCheckout_request.shippingCompanyName");
         shippingOption              = new StringAttribute( this, "shippingOption","guestUserCheckout_request.shippingOption");
         shippingTitle               = new StringAttribute( this, "shippingTitle","guestUserCheckout_request.shippingTitle");
         state                       = new StringAttribute( this, "state","guestUserCheckout_request.state");
         v_vms_key_attr_             = new StringAttribute( this, "v_vms_key_attr_","guestUserCheckout_request.v_vms_key_attr_");
         v_vms_link_attr_            = new StringAttribute( this, "v_vms_link_attr_","guestUserCheckout_request.v_vms_link_attr_");
         v_vms_link_field_attr_      = new StringAttribute( this, "v_vms_link_field_attr_","guestUserCheckout_request.v_vms_link_field_attr_");
         zipPlusExt                  = new StringAttribute( this, "zipPlusExt","guestUserCheckout_request.zipPlusExt");
         // The cast expects the base class's request to be a v_vms_guestUserCheckout_. If it is
         // another type, the ClassCastException is caught below and wrapped, and the attributes
         // built above stay assigned.
         _v_vms_guestUserCheckout    = (v_vms_guestUserCheckout_) getRequest();
         // Must follow the cast, since it reads the log from the owner just obtained; prepareVRPC
         // logs through this field.
         logApp                      = _v_vms_guestUserCheckout.getLog();
         return this;
      }
      catch( Throwable aThrowable )
      {
         // Catches Throwable, so errors as well as exceptions come out as one
         // VScriptRuntimeException tagged with this method's name, keeping the original as cause.
         throw new VScriptRuntimeException("_guestUserCheckout_request_", aThrowable);
      }
   }

   /**
    * All 43 arguments are Strings passed by position, so the compiler cannot catch two swapped
    * values. Their order follows this parameter list, not the order of the field declarations, and
    * each value goes to the attribute whose name matches its parameter prefix.
    */
   public void prepareVRPC(String deviceId_value,String firstName_value,String middleInitial_value,String lastName_value,String address1_value,String address2_value,String address3_value,String city_value,String state_value,String zipPlusExt_value,String dayphoneAreaCode_value,String dayPhonePlusExt_value,String emailAddress_value,String billingFirstName_value,String billingMiddleInitial_value,String billingLastName_value,String billingAddress1_value,String billingAddress2_value,String billingAddress3_value,String billingCity_value,String billingState_value,String billingZipPlusExt_value,String billingDayPhoneAreaCode_value,String billingDayPhonePlusExt_value,String sendMeExclusiveOfersByEmail_value,String shippingOption_value,String agreeToTermsAndConditions_value,String cardType_value,String cardNumber_value,String expMonth_value,String expYear_value,String nameOnCard_value,String ccid_value,String phoneNumber_value,String dailyChargeLimit_value,String password_value,String passwordConfirm_value,String saveCreditCardInfo_value,String institution_value,String shippingCompanyName_value,String shippingTitle_value,String billingCompanyName_value,String billingTitle_value)
   {
      try
      {
         // Level 70 trace that includes only the deviceId argument; none of the other 42 values is
         // put in the log line.
         logApp.log( 70,"prepareVRPC "+deviceId_value );
         // Writes go to a new row of the owner's guestUserCheckout_request object, reached through
         // the owner reference and not through this object's own fields. Every setter below passes
         // this row explicitly.
         DataRow row = _v_vms_guestUserCheckout.guestUserCheckout_request.getNewRow();
         // Each setStringValue names the target row as its second argument, so all values land in
         // the row created above. The calls run in the same sequence as the parameters.
         _v_vms_guestUserCheckout.guestUserCheckout_request.deviceId.setStringValue( deviceId_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.firstName.setStringValue( firstName_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.middleInitial.setStringValue( middleInitial_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.lastName.setStringValue( lastName_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.address1.setStringValue( address1_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.address2.setStringValue( address2_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.address3.setStringValue( address3_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.city.setStringValue( city_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.state.setStringValue( state_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.zipPlusExt.setStringValue( zipPlusExt_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.dayphoneAreaCode.setStringValue( dayphoneAreaCode_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.dayPhonePlusExt.setStringValue( dayPhonePlusExt_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.emailAddress.setStringValue( emailAddress_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingFirstName.setStringValue( billingFirstName_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingMiddleInitial.setStringValue( billingMiddleInitial_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingLastName.setStringValue( billingLastName_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingAddress1.setStringValue( billingAddress1_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingAddress2.setStringValue( billingAddress2_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingAddress3.setStringValue( billingAddress3_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingCity.setStringValue( billingCity_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingState.setStringValue( billingState_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingZipPlusExt.setStringValue( billingZipPlusExt_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingDayPhoneAreaCode.setStringValue( billingDayPhoneAreaCode_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingDayPhonePlusExt.setStringValue( billingDayPhonePlusExt_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.sendMeExclusiveOfersByEmail.setStringValue( sendMeExclusiveOfersByEmail_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.shippingOption.setStringValue( shippingOption_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.agreeToTermsAndConditions.setStringValue( agreeToTermsAndConditions_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.cardType.setStringValue( cardType_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.cardNumber.setStringValue( cardNumber_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.expMonth.setStringValue( expMonth_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.expYear.setStringValue( expYear_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.nameOnCard.setStringValue( nameOnCard_value, row );
         // password and passwordConfirm are stored as two separate values; nothing in this method
         // compares them.
         _v_vms_guestUserCheckout.guestUserCheckout_request.password.setStringValue( password_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.passwordConfirm.setStringValue( passwordConfirm_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.ccid.setStringValue( ccid_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.phoneNumber.setStringValue( phoneNumber_value, row );
         // dailyChargeLimit is written as the raw string passed in; this method does no numeric
         // parsing or range check.
         _v_vms_guestUserCheckout.guestUserCheckout_request.dailyChargeLimit.setStringValue( dailyChargeLimit_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.saveCreditCardInfo.setStringValue( saveCreditCardInfo_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.institution.setStringValue( institution_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.shippingCompanyName.setStringValue( shippingCompanyName_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.shippingTitle.setStringValue( shippingTitle_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingCompanyName.setStringValue( billingCompanyName_value, row );
         _v_vms_guestUserCheckout.guestUserCheckout_request.billingTitle.setStringValue( billingTitle_value, row );
         // Called once after all 43 setters. If any setter throws first, control jumps to the
         // catch and applyUpdates is skipped for the partly filled row.
         row.applyUpdates();
      }
      catch( Throwable aThrowable )
      {
         // Wraps any failure from the row lookup, the setters, the log call or applyUpdates,
         // naming prepareVRPC as the source.
         throw new VScriptRuntimeException("prepareVRPC", aThrowable);
      }
   }


}
