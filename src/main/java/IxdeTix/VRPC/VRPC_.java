/*
 * Supplies typed request objects for a fixed set of remote operations through a VRPCProject
 * subclass. Each operation has two overloads. The no-argument form builds a new request object,
 * passing this project and the operation's name as a string, and returns whatever that object's
 * matching underscore-wrapped method returns. The VRPCRequest form only casts a request the caller
 * already holds to the operation's type. Both forms catch any Throwable and rethrow it inside a
 * VScriptRuntimeException labelled with the operation name, so callers see a single exception type
 * whatever went wrong.
 */
package IxdeTix.VRPC;

import IxdeTix.VRPC.v_vms_addAddressToAddressBook.v_vms_addAddressToAddressBook_;
import IxdeTix.VRPC.v_vms_addCouponToCart.v_vms_addCouponToCart_;
import IxdeTix.VRPC.v_vms_addToCart.v_vms_addToCart_;
import IxdeTix.VRPC.v_vms_authenticatedCartCheckout.v_vms_authenticatedCartCheckout_;
import IxdeTix.VRPC.v_vms_clearSession.v_vms_clearSession_;
import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.v_vms_confirmPaymentAndShippingAuth_;
import IxdeTix.VRPC.v_vms_createAccount.v_vms_createAccount_;
import IxdeTix.VRPC.v_vms_getAddressBook.v_vms_getAddressBook_;
import IxdeTix.VRPC.v_vms_getAddressByGUID.v_vms_getAddressByGUID_;
import IxdeTix.VRPC.v_vms_getCart.v_vms_getCart_;
import IxdeTix.VRPC.v_vms_getCommunityUserName.v_vms_getCommunityUserName_;
import IxdeTix.VRPC.v_vms_getCreditCard.v_vms_getCreditCard_;
import IxdeTix.VRPC.v_vms_getOrders.v_vms_getOrders_;
import IxdeTix.VRPC.v_vms_getSignInInfo.v_vms_getSignInInfo_;
import IxdeTix.VRPC.v_vms_getSignOutInfo.v_vms_getSignOutInfo_;
import IxdeTix.VRPC.v_vms_getSubscriptionPreferences.v_vms_getSubscriptionPreferences_;
import IxdeTix.VRPC.v_vms_getSystemDetails.v_vms_getSystemDetails_;
import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.v_vms_getSystemDetailsFromCart_;
import IxdeTix.VRPC.v_vms_guestUserCheckout.v_vms_guestUserCheckout_;
import IxdeTix.VRPC.v_vms_qetContactAddress.v_vms_qetContactAddress_;
import IxdeTix.VRPC.v_vms_recoverPassword.v_vms_recoverPassword_;
import IxdeTix.VRPC.v_vms_removeFromCart.v_vms_removeFromCart_;
import IxdeTix.VRPC.v_vms_setSubscriptionPreferences.v_vms_setSubscriptionPreferences_;
import IxdeTix.VRPC.v_vms_submitOrder.v_vms_submitOrder_;
import IxdeTix.VRPC.v_vms_updateAddress.v_vms_updateAddress_;
import IxdeTix.VRPC.v_vms_updateCreditCard.v_vms_updateCreditCard_;
import IxdeTix.VRPC.v_vms_updateCreditCardAuthenticated.v_vms_updateCreditCardAuthenticated_;
import IxdeTix.VRPC.v_vms_updateQuantityForCart.v_vms_updateQuantityForCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.Application;
import com.telrebex.clientvdsc.application.ApplicationClient;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Declares no fields of its own; every request object it creates receives this instance as its
 * first constructor argument, so the objects depend on the state the superclass constructor sets
 * up.
 */
public class VRPC_
   extends VRPCProject
{
	/**
	 * Both arguments go straight to the superclass unchanged, so any null handling or validation
	 * is left to VRPCProject.
	 */
	public VRPC_(ApplicationClient applicationClient, Application application)
	{
		// The two string literals are fixed here rather than taken as parameters, so every
		// instance of this class is built with the same pair of identifiers.
		super(applicationClient,application,"IxdeTix.1.0.25","IxdeTix");
	}

    //public
   public VRPC_ _D_VRPC_()
   {
      // Returns the same instance rather than a copy, so a chain of calls that starts here acts on
      // this project's state.
      return this;
   }

   public VRPC_ _VRPC_()
   {
      // Like the method above it, this returns this unchanged, so either accessor can begin a
      // chain of calls.
      return this;
   }

   /**
    * Builds a new request object on every call, so two calls never share one object.
    */
   public v_vms_addAddressToAddressBook_ v_vms_addAddressToAddressBook()
   {
      // The try covers the constructor and the chained call together, so a failure in either step
      // is reported under this operation's name.
      try {
	      // The chained method's declared return type matches the constructed type, so the caller
	      // gets that result directly. If the chained call throws, the new object is dropped and
	      // never reaches the caller.
	      return new v_vms_addAddressToAddressBook_(this,"v_vms_addAddressToAddressBook")._v_vms_addAddressToAddressBook_();
       }
      catch (Throwable e)
      {
         // Catching Throwable also catches Errors such as OutOfMemoryError and turns them into
         // this exception. The original is kept as the cause.
         throw new VScriptRuntimeException("v_vms_addAddressToAddressBook",e);
      }
   }
   /**
    * Narrows an existing request to this operation's type without building anything. A null
    * argument comes back as null with no exception, because casting null always succeeds in Java.
    */
   public v_vms_addAddressToAddressBook_ v_vms_addAddressToAddressBook(VRPCRequest in_request)
   {
      try {
	      // The only thing here that can throw is a ClassCastException, when the request belongs
	      // to another operation. For example, passing a v_vms_addToCart_ object to this method
	      // fails the cast, and the caller gets a VScriptRuntimeException labelled
	      // v_vms_addAddressToAddressBook that wraps the ClassCastException.
	      return (v_vms_addAddressToAddressBook_)in_request;
       }
      catch (Throwable e)
      {
         // The label is the string literal, not anything read from the request, so the message
         // names the expected operation rather than the actual type of the object passed in.
         throw new VScriptRuntimeException("v_vms_addAddressToAddressBook",e);
      }
   }
   public v_vms_addCouponToCart_ v_vms_addCouponToCart()
   {
      try {
	      // The name passed to the constructor is the same literal used in the exception label
	      // below. When renaming this operation, every copy of the literal has to change together,
	      // or errors would carry a label that differs from the name the request object holds.
	      return new v_vms_addCouponToCart_(this,"v_vms_addCouponToCart")._v_vms_addCouponToCart_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_addCouponToCart",e);
      }
   }
   public v_vms_addCouponToCart_ v_vms_addCouponToCart(VRPCRequest in_request)
   {
      try {
	      // This cast has the same behaviour as the other VRPCRequest overloads: it returns the
	      // argument itself, not a copy, so later changes through either reference affect the same
	      // object.
	      return (v_vms_addCouponToCart_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_addCouponToCart",e);
      }
   }
   public v_vms_addToCart_ v_vms_addToCart()
   {
      try {
	      // The same pattern applies to every cart-editing operation in this class: a fresh
	      // request object bound to this project, then its underscore-wrapped method.
	      return new v_vms_addToCart_(this,"v_vms_addToCart")._v_vms_addToCart_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_addToCart",e);
      }
   }
   public v_vms_addToCart_ v_vms_addToCart(VRPCRequest in_request)
   {
      try {
	      return (v_vms_addToCart_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_addToCart",e);
      }
   }
   public v_vms_authenticatedCartCheckout_ v_vms_authenticatedCartCheckout()
   {
      try {
	      // The authenticated checkout and the guest checkout further down are separate request
	      // types. A request built by one cannot be passed to the other's VRPCRequest overload
	      // without failing its cast.
	      return new v_vms_authenticatedCartCheckout_(this,"v_vms_authenticatedCartCheckout")._v_vms_authenticatedCartCheckout_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_authenticatedCartCheckout",e);
      }
   }
   public v_vms_authenticatedCartCheckout_ v_vms_authenticatedCartCheckout(VRPCRequest in_request)
   {
      try {
	      return (v_vms_authenticatedCartCheckout_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_authenticatedCartCheckout",e);
      }
   }
   public v_vms_clearSession_ v_vms_clearSession()
   {
      try {
	      // Each call creates a new request object even here, so this operation does not reuse an
	      // earlier one.
	      return new v_vms_clearSession_(this,"v_vms_clearSession")._v_vms_clearSession_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_clearSession",e);
      }
   }
   public v_vms_clearSession_ v_vms_clearSession(VRPCRequest in_request)
   {
      try {
	      return (v_vms_clearSession_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_clearSession",e);
      }
   }
   public v_vms_confirmPaymentAndShippingAuth_ v_vms_confirmPaymentAndShippingAuth()
   {
      try {
	      // A failure inside the chained call surfaces only as a VScriptRuntimeException carrying
	      // this name. Callers that need the specific failure have to inspect the exception's
	      // cause.
	      return new v_vms_confirmPaymentAndShippingAuth_(this,"v_vms_confirmPaymentAndShippingAuth")._v_vms_confirmPaymentAndShippingAuth_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_confirmPaymentAndShippingAuth",e);
      }
   }
   public v_vms_confirmPaymentAndShippingAuth_ v_vms_confirmPaymentAndShippingAuth(VRPCRequest in_request)
   {
      try {
	      // Passing a request created by the no-argument form above returns that same object,
	      // since the runtime type matches exactly.
	      return (v_vms_confirmPaymentAndShippingAuth_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_confirmPaymentAndShippingAuth",e);
      }
   }
   public v_vms_createAccount_ v_vms_createAccount()
   {
      try {
	      // The constructor argument this is the project instance, so every request created here
	      // is tied to the application and client this project was built with.
	      return new v_vms_createAccount_(this,"v_vms_createAccount")._v_vms_createAccount_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_createAccount",e);
      }
   }
   public v_vms_createAccount_ v_vms_createAccount(VRPCRequest in_request)
   {
      try {
	      return (v_vms_createAccount_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_createAccount",e);
      }
   }
   public v_vms_getAddressBook_ v_vms_getAddressBook()
   {
      try {
	      return new v_vms_getAddressBook_(this,"v_vms_getAddressBook")._v_vms_getAddressBook_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getAddressBook",e);
      }
   }
   public v_vms_getAddressBook_ v_vms_getAddressBook(VRPCRequest in_request)
   {
      try {
	      // A mismatched request fails here at the cast, not later when the caller uses it,
	      // because the exception is thrown before anything is returned.
	      return (v_vms_getAddressBook_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getAddressBook",e);
      }
   }
   public v_vms_getAddressByGUID_ v_vms_getAddressByGUID()
   {
      try {
	      // This request type is created the same way as the other lookups; nothing in this class
	      // passes a GUID or any other parameter to it, so any values have to be set on the
	      // returned object.
	      return new v_vms_getAddressByGUID_(this,"v_vms_getAddressByGUID")._v_vms_getAddressByGUID_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getAddressByGUID",e);
      }
   }
   public v_vms_getAddressByGUID_ v_vms_getAddressByGUID(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getAddressByGUID_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getAddressByGUID",e);
      }
   }
   public v_vms_getCart_ v_vms_getCart()
   {
      try {
	      return new v_vms_getCart_(this,"v_vms_getCart")._v_vms_getCart_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getCart",e);
      }
   }
   public v_vms_getCart_ v_vms_getCart(VRPCRequest in_request)
   {
      try {
	      // Works as a typed view over a generic VRPCRequest, letting code that received a request
	      // through the base type reach the operation-specific methods.
	      return (v_vms_getCart_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getCart",e);
      }
   }
   public v_vms_getCommunityUserName_ v_vms_getCommunityUserName()
   {
      try {
	      return new v_vms_getCommunityUserName_(this,"v_vms_getCommunityUserName")._v_vms_getCommunityUserName_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getCommunityUserName",e);
      }
   }
   public v_vms_getCommunityUserName_ v_vms_getCommunityUserName(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getCommunityUserName_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getCommunityUserName",e);
      }
   }
   public v_vms_getCreditCard_ v_vms_getCreditCard()
   {
      try {
	      return new v_vms_getCreditCard_(this,"v_vms_getCreditCard")._v_vms_getCreditCard_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getCreditCard",e);
      }
   }
   public v_vms_getCreditCard_ v_vms_getCreditCard(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getCreditCard_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getCreditCard",e);
      }
   }
   public v_vms_getOrders_ v_vms_getOrders()
   {
      try {
	      // Nothing here caches the result, so each call produces a new request object.
	      return new v_vms_getOrders_(this,"v_vms_getOrders")._v_vms_getOrders_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getOrders",e);
      }
   }
   public v_vms_getOrders_ v_vms_getOrders(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getOrders_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getOrders",e);
      }
   }
   public v_vms_getSignInInfo_ v_vms_getSignInInfo()
   {
      try {
	      // Sign-in and sign-out are separate request types, each with its own pair of overloads,
	      // and neither overload calls the other.
	      return new v_vms_getSignInInfo_(this,"v_vms_getSignInInfo")._v_vms_getSignInInfo_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSignInInfo",e);
      }
   }
   public v_vms_getSignInInfo_ v_vms_getSignInInfo(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getSignInInfo_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSignInInfo",e);
      }
   }
   public v_vms_getSignOutInfo_ v_vms_getSignOutInfo()
   {
      try {
	      return new v_vms_getSignOutInfo_(this,"v_vms_getSignOutInfo")._v_vms_getSignOutInfo_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSignOutInfo",e);
      }
   }
   public v_vms_getSignOutInfo_ v_vms_getSignOutInfo(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getSignOutInfo_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSignOutInfo",e);
      }
   }
   public v_vms_getSubscriptionPreferences_ v_vms_getSubscriptionPreferences()
   {
      try {
	      return new v_vms_getSubscriptionPreferences_(this,"v_vms_getSubscriptionPreferences")._v_vms_getSubscriptionPreferences_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSubscriptionPreferences",e);
      }
   }
   public v_vms_getSubscriptionPreferences_ v_vms_getSubscriptionPreferences(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getSubscriptionPreferences_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSubscriptionPreferences",e);
      }
   }
   public v_vms_getSystemDetails_ v_vms_getSystemDetails()
   {
      try {
	      // This operation and v_vms_getSystemDetailsFromCart below are distinct types. The longer
	      // name is not a subtype of this one as far as this class shows, so their casts do not
	      // accept each other's requests.
	      return new v_vms_getSystemDetails_(this,"v_vms_getSystemDetails")._v_vms_getSystemDetails_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSystemDetails",e);
      }
   }
   public v_vms_getSystemDetails_ v_vms_getSystemDetails(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getSystemDetails_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSystemDetails",e);
      }
   }
   public v_vms_getSystemDetailsFromCart_ v_vms_getSystemDetailsFromCart()
   {
      try {
	      return new v_vms_getSystemDetailsFromCart_(this,"v_vms_getSystemDetailsFromCart")._v_vms_getSystemDetailsFromCart_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSystemDetailsFromCart",e);
      }
   }
   public v_vms_getSystemDetailsFromCart_ v_vms_getSystemDetailsFromCart(VRPCRequest in_request)
   {
      try {
	      return (v_vms_getSystemDetailsFromCart_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_getSystemDetailsFromCart",e);
      }
   }
   public v_vms_guestUserCheckout_ v_vms_guestUserCheckout()
   {
      try {
	      // Guest checkout follows the same construction path as the authenticated checkout; only
	      // the type and the name literal differ.
	      return new v_vms_guestUserCheckout_(this,"v_vms_guestUserCheckout")._v_vms_guestUserCheckout_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_guestUserCheckout",e);
      }
   }
   public v_vms_guestUserCheckout_ v_vms_guestUserCheckout(VRPCRequest in_request)
   {
      try {
	      return (v_vms_guestUserCheckout_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_guestUserCheckout",e);
      }
   }
   public v_vms_qetContactAddress_ v_vms_qetContactAddress()
   {
      try {
	      // The method name, the type and the literal all use the same spelling, and they must
	      // stay identical for the pattern to hold.
	      return new v_vms_qetContactAddress_(this,"v_vms_qetContactAddress")._v_vms_qetContactAddress_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_qetContactAddress",e);
      }
   }
   public v_vms_qetContactAddress_ v_vms_qetContactAddress(VRPCRequest in_request)
   {
      try {
	      // Only a v_vms_qetContactAddress_ object, or a subtype, passes this cast; anything else
	      // is wrapped and rethrown under this operation's name.
	      return (v_vms_qetContactAddress_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_qetContactAddress",e);
      }
   }
   public v_vms_recoverPassword_ v_vms_recoverPassword()
   {
      try {
	      return new v_vms_recoverPassword_(this,"v_vms_recoverPassword")._v_vms_recoverPassword_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_recoverPassword",e);
      }
   }
   public v_vms_recoverPassword_ v_vms_recoverPassword(VRPCRequest in_request)
   {
      try {
	      return (v_vms_recoverPassword_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_recoverPassword",e);
      }
   }
   public v_vms_removeFromCart_ v_vms_removeFromCart()
   {
      try {
	      return new v_vms_removeFromCart_(this,"v_vms_removeFromCart")._v_vms_removeFromCart_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_removeFromCart",e);
      }
   }
   public v_vms_removeFromCart_ v_vms_removeFromCart(VRPCRequest in_request)
   {
      try {
	      return (v_vms_removeFromCart_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_removeFromCart",e);
      }
   }
   public v_vms_setSubscriptionPreferences_ v_vms_setSubscriptionPreferences()
   {
      try {
	      // The setter operation is built exactly like its getter counterpart above; the two
	      // differ only in type and name.
	      return new v_vms_setSubscriptionPreferences_(this,"v_vms_setSubscriptionPreferences")._v_vms_setSubscriptionPreferences_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_setSubscriptionPreferences",e);
      }
   }
   public v_vms_setSubscriptionPreferences_ v_vms_setSubscriptionPreferences(VRPCRequest in_request)
   {
      try {
	      return (v_vms_setSubscriptionPreferences_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_setSubscriptionPreferences",e);
      }
   }
   public v_vms_submitOrder_ v_vms_submitOrder()
   {
      try {
	      // Any exception from building the request is rethrown with this operation's name and the
	      // original as its cause, so the caller does not get a partly built request.
	      return new v_vms_submitOrder_(this,"v_vms_submitOrder")._v_vms_submitOrder_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_submitOrder",e);
      }
   }
   public v_vms_submitOrder_ v_vms_submitOrder(VRPCRequest in_request)
   {
      try {
	      // Returns the argument unchanged after the type check, so a request prepared elsewhere
	      // can be passed back in to recover its concrete type.
	      return (v_vms_submitOrder_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_submitOrder",e);
      }
   }
   public v_vms_updateAddress_ v_vms_updateAddress()
   {
      try {
	      return new v_vms_updateAddress_(this,"v_vms_updateAddress")._v_vms_updateAddress_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_updateAddress",e);
      }
   }
   public v_vms_updateAddress_ v_vms_updateAddress(VRPCRequest in_request)
   {
      try {
	      return (v_vms_updateAddress_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_updateAddress",e);
      }
   }
   public v_vms_updateCreditCard_ v_vms_updateCreditCard()
   {
      try {
	      // The plain and authenticated credit-card updates are separate request types with
	      // separate names; choosing one does not route to the other.
	      return new v_vms_updateCreditCard_(this,"v_vms_updateCreditCard")._v_vms_updateCreditCard_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_updateCreditCard",e);
      }
   }
   public v_vms_updateCreditCard_ v_vms_updateCreditCard(VRPCRequest in_request)
   {
      try {
	      return (v_vms_updateCreditCard_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_updateCreditCard",e);
      }
   }
   public v_vms_updateCreditCardAuthenticated_ v_vms_updateCreditCardAuthenticated()
   {
      try {
	      // This follows the same two-step path: construct with this project and the name, then
	      // return the chained call's result. Any exception is wrapped under the longer name
	      // below.
	      return new v_vms_updateCreditCardAuthenticated_(this,"v_vms_updateCreditCardAuthenticated")._v_vms_updateCreditCardAuthenticated_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_updateCreditCardAuthenticated",e);
      }
   }
   public v_vms_updateCreditCardAuthenticated_ v_vms_updateCreditCardAuthenticated(VRPCRequest in_request)
   {
      try {
	      return (v_vms_updateCreditCardAuthenticated_)in_request;
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_updateCreditCardAuthenticated",e);
      }
   }
   public v_vms_updateQuantityForCart_ v_vms_updateQuantityForCart()
   {
      try {
	      // This is the last operation built by this class; adding another means adding a matching
	      // import and a pair of overloads in the same form.
	      return new v_vms_updateQuantityForCart_(this,"v_vms_updateQuantityForCart")._v_vms_updateQuantityForCart_();
       }
      catch (Throwable e)
      {
         throw new VScriptRuntimeException("v_vms_updateQuantityForCart",e);
      }
   }
   public v_vms_updateQuantityForCart_ v_vms_updateQuantityForCart(VRPCRequest in_request)
   {
      try {
	      // As with every VRPCRequest overload here, null passes through and a request of the
	      // wrong type raises a VScriptRuntimeException whose cause is a ClassCastException.
	      return (v_vms_updateQuantityForCart_)in_request;
       }
      catch (Throwable e)
      {
         // The wrapped exception carries this operation's name, which lets callers tell a
         // cart-quantity failure apart from the other operations' failures.
         throw new VScriptRuntimeException("v_vms_updateQuantityForCart",e);
      }
   }

   

   

   

   
}
