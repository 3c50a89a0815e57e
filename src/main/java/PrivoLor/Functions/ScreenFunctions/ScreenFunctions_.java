package PrivoLor.Functions.ScreenFunctions;

import PrivoLor.AdditionalItems.AdditionalItemScreen.AdditionalItemScreen_;
import PrivoLor.AdditionalItems.BenefitsOfShipFast.BenefitsOfShipFast_;
import PrivoLor.AdditionalItems.SurveyScreen.SurveyScreen_;
import PrivoLor.AdditionalItems.TermsOfSaleScreen.TermsOfSaleScreen_;
import PrivoLor.PrivoLor_;
import PrivoLor.Header.HeaderSearchPopup.HeaderSearchPopup_;
import PrivoLor.Home.HotTopicScreen.HotTopicScreen_;
import PrivoLor.Home.PrivacyPolicyScreen.PrivacyPolicyScreen_;
import PrivoLor.HomeScreen.HomeScreen_;
import PrivoLor.Kapow.Screens.Account.AddOrEditAddressScreen.AddOrEditAddressScreen_;
import PrivoLor.Kapow.Screens.Account.AddressListScreen.AddressListScreen_;
import PrivoLor.Kapow.Screens.Account.CreateAccountScreen.CreateAccountScreen_;
import PrivoLor.Kapow.Screens.Account.EmailSentScreen.EmailSentScreen_;
import PrivoLor.Kapow.Screens.Account.ForgotPasswordScreen.ForgotPasswordScreen_;
import PrivoLor.Kapow.Screens.Account.MyAccountOverviewScreen.MyAccountOverviewScreen_;
import PrivoLor.Kapow.Screens.Account.MyPaymentInfoEditScreen.MyPaymentInfoEditScreen_;
import PrivoLor.Kapow.Screens.Account.MyPaymentInfoScreen.MyPaymentInfoScreen_;
import PrivoLor.Kapow.Screens.Account.SignInScreen.SignInScreen_;
import PrivoLor.Kapow.Screens.Account.SubscribeToScreen.SubscribeToScreen_;
import PrivoLor.Kapow.Screens.Cart.CartOrderConfirmationScreen.CartOrderConfirmationScreen_;
import PrivoLor.Kapow.Screens.Cart.CartOrderGuestChkOutScreen.CartOrderGuestChkOutScreen_;
import PrivoLor.Kapow.Screens.Cart.CartOrderReviewSubmitScreen.CartOrderReviewSubmitScreen_;
import PrivoLor.Kapow.Screens.Cart.CartOrderUserChkOutScreen.CartOrderUserChkOutScreen_;
import PrivoLor.Kapow.Screens.Cart.CartSecureLoginScreen.CartSecureLoginScreen_;
import PrivoLor.Kapow.Screens.Cart.CartSeeSystemDetailScreen.CartSeeSystemDetailScreen_;
import PrivoLor.Kapow.Screens.Cart.CartSeeSystemDetailsListScreen.CartSeeSystemDetailsListScreen_;
import PrivoLor.Kapow.Screens.Cart.CartSummaryScreen.CartSummaryScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderDetailsScreen.OrderDetailsScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderListResponseScreen.OrderListResponseScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderSkuDetailsScreen.OrderSkuDetailsScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderStatusHelpScreen.OrderStatusHelpScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderStatusRequestScreen.OrderStatusRequestScreen_;
import PrivoLor.Products.Compare.CompareScreen.CompareScreen_;
import PrivoLor.Products.ProductDetails.ImageGalleryScreen.ImageGalleryScreen_;
import PrivoLor.Products.ProductDetails.OverviewScreen.OverviewScreen_;
import PrivoLor.Products.ProductDetails.ProductDetailsScreen.ProductDetailsScreen_;
import PrivoLor.Products.ProductDetails.TechSpecificationScreen.TechSpecificationScreen_;
import PrivoLor.Products.Rating.ProductReviewCommentScreen.ProductReviewCommentScreen_;
import PrivoLor.Products.Rating.ProductsReviewRatingScreen.ProductsReviewRatingScreen_;
import PrivoLor.Products.Search.ProductCategoryScreen.ProductCategoryScreen_;
import PrivoLor.Products.Search.ProductListScreen.ProductListScreen_;
import PrivoLor.Products.Search.ProductSearchScreen.ProductSearchScreen_;
import PrivoLor.StartUpScreen.StartUpScreen_;
import PrivoLor.Support.Screens.MyProducts.MySavedProductsScreen.MySavedProductsScreen_;
import PrivoLor.Support.Screens.Scan.ScanServiceTagScreen.ScanServiceTagScreen_;
import PrivoLor.Support.Screens.Scan.ScannedServiceTagDetailsScreen.ScannedServiceTagDetailsScreen_;
import PrivoLor.Support.Screens.Scan.WarrantyDetailsScreen.WarrantyDetailsScreen_;
import PrivoLor.SupportInfo.ContactUsScreen.ContactUsScreen_;
import PrivoLor.SystemAdvisor.SystemAdvisorDeviceSelectionScreen.SystemAdvisorDeviceSelectionScreen_;
import PrivoLor.SystemAdvisor.SystemAdvisorScreen.SystemAdvisorScreen_;

import com.telrebex.application.toolkit.bl.images.AnimatedImageList;
import com.telrebex.application.toolkit.ui.Background;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.UIObject;
import com.telrebex.application.toolkit.ui.WaitCursor;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Factory for the application's screens. Each getX method keeps one rule: if the application field
 * still holds a screen that isValid, that screen is closed first. A new screen is then built with
 * an empty name, initialised through its underscore method and stored back into the same field, so
 * one field never refers to two open screens. Closed screens are not set to null; the isValid test
 * is what stops a second close of the same object. If building the new screen throws, the field
 * still holds the old, already closed screen. Every method wraps any Throwable, including a
 * NullPointerException from an unset field, in a VScriptRuntimeException named after the method.
 */
public class ScreenFunctions_ extends UIObject  {
    public PrivoLor_ _PrivoLor;
    /**
    * PROCEDURE ScreenFunctions_(UIApplication application, String name)
    *
    * This procedure is reached when the object is created using the "new" keyword.
    *
    * @see ScreenFunctions_#_ScreenFunctions_
    */
    public ScreenFunctions_(UIApplication application, String name)  {
        super(application, name);
    }

    /**
    * PROCEDURE destroy()
    *
    * Refer to the javadoc for UIObject.destroy() for more details.
    * @see com.telrebex.application.toolkit.ui.UIObject
    */
    @Override
    public void destroy()  {
        // The teardown hook runs before super.destroy. If the hook throws, super.destroy is not
        // reached and the failure surfaces as a VScriptRuntimeException named "destroy".
        try {
            _D_ScreenFunctions_();
            super.destroy();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("destroy", e);
        }
    }

    /**
    * PROCEDURE _D_ScreenFunctions_()
    *
    * This procedure is reached when the object is destroyed.
    *
    * @see ScreenFunctions_#destroy
    */
    public ScreenFunctions_ _D_ScreenFunctions_()  {
        // Returns this so it can be chained. It releases nothing, and none of the screens held by
        // the application are closed when this object is destroyed.
        return this;
    }

    /**
    * PROCEDURE _ScreenFunctions_()
    *
    * Initialises the object by keeping a reference to the application.
    *
    * @return this object
    */
    public ScreenFunctions_ _ScreenFunctions_() {
        try {
            _PrivoLor = ((PrivoLor_)getApplication());
            return this;
        } catch (Throwable e) {
            throw new VScriptRuntimeException("_ScreenFunctions_", e);
        }
    }

    /**
    * FUNCTION getProductDetailsScreen()
    *
    * Closes the open product details screen and returns a new ProductDetailsScreen_ object.
    *
    * @return the new product details screen
    */
    public ProductDetailsScreen_ getProductDetailsScreen() {
        // This closes the screen held in scrProductDetails but does not store the new one there.
        // The field keeps referring to the closed screen until the caller assigns the returned
        // screen; getNewProductDetailsScreen is the variant that stores it.
        try {
        	if(_PrivoLor.scrProductDetails!=null && _PrivoLor.scrProductDetails.isValid() )	{
        		_PrivoLor.scrProductDetails.close();
        	}	
            return new ProductDetailsScreen_(getApplication(),"")._ProductDetailsScreen_();
          
        } catch (Throwable e) {
            throw new VScriptRuntimeException("getProductDetailsScreen", e);
        }
    }

    /**
    * FUNCTION getProductListScreen()
    *
    * Closes the open product list screen and returns a new ProductListScreen_ object.
    *
    * @return the new product list screen
    */
    public ProductListScreen_ getProductListScreen() {
        try {
        	// The flag is cleared before anything else, so it reads false even if closing or
        	// building the list screen then throws. getProductSearchScreen sets it back to true.
        	_PrivoLor.isSearchScreen = false;
        	if(_PrivoLor.scrProductList!=null && _PrivoLor.scrProductList.isValid() )	{
        		 _PrivoLor.scrProductList.close();
        	}
            // Returned, not stored: scrProductList still refers to the screen closed above until
            // the caller assigns the result.
            return new ProductListScreen_(getApplication(),"")._ProductListScreen_();
        } catch (Throwable e) {
            throw new VScriptRuntimeException("getProductListScreen", e);
        }
    }

    /**
    * PROCEDURE closeAllScreens()
    *
    * Closes the open screens held by the application, including the support screens
    * kept in scrSupportObjArray.
    */
    public void closeAllScreens() {
        // Screens close in the order listed, and the support array is handled last. A Throwable
        // from any single close ends the method, which leaves every later screen and the whole
        // support array open. This method does not close scrHome, scrStartUp,
        // scrCartOrderConfirmation, scrGetNewBenefitsOfShipFast, scrCartSeeSystemDetailList,
        // scrSysAdvisorDeviceSelection, scanServiceTagScreen, srcMySavedProductsScreen or
        // popSearchBox by name. It reaches them only through scrSupportObjArray, if they are held
        // there.
        try {
            
             // Category images are cleared only when a valid category screen is being closed.
             // Unlike getProductCategoryScreen, this path does not detach the wait cursor or turn
             // off the network activity indicator first.
             if (_PrivoLor.scrProductCategory != null && _PrivoLor.scrProductCategory.isValid()) {
                // Clear the Images before going to first screen
                _PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_LIST_CATEGORIES);
                _PrivoLor.scrProductCategory.close();
            }

            if (_PrivoLor.scrAccountOverview != null && _PrivoLor.scrAccountOverview.isValid()) {
                _PrivoLor.scrAccountOverview.close();
            }
            
            if (_PrivoLor.scrProductSearch != null && _PrivoLor.scrProductSearch.isValid()) {
                _PrivoLor.scrProductSearch.close();
            }
             
            if (_PrivoLor.scrCartOrderReviewSubmit != null && _PrivoLor.scrCartOrderReviewSubmit.isValid()) {
                _PrivoLor.scrCartOrderReviewSubmit.close();
            }
             
            if (_PrivoLor.scrSysAdvisor != null && _PrivoLor.scrSysAdvisor.isValid()) {
                _PrivoLor.scrSysAdvisor.close();
            }
             
            if (_PrivoLor.scrOrderSkuDetails != null && _PrivoLor.scrOrderSkuDetails.isValid()) {
                _PrivoLor.scrOrderSkuDetails.close();
            }
             
            if (_PrivoLor.scrOrderDetails != null && _PrivoLor.scrOrderDetails.isValid()) {
                _PrivoLor.scrOrderDetails.close();
            }
             
            if (_PrivoLor.scrOrderListResponse != null && _PrivoLor.scrOrderListResponse.isValid()) {
                _PrivoLor.scrOrderListResponse.close();
            }
             
            if (_PrivoLor.scrPrivacyPolicy != null && _PrivoLor.scrPrivacyPolicy.isValid()) {
                _PrivoLor.scrPrivacyPolicy.close();
            }
             
            if (_PrivoLor.scrOrderReqestHelpScreen != null && _PrivoLor.scrOrderReqestHelpScreen.isValid()) {
                _PrivoLor.scrOrderReqestHelpScreen.close();
            }
            
            if (_PrivoLor.scrOrderStatusRequest != null && _PrivoLor.scrOrderStatusRequest.isValid()) {
                _PrivoLor.scrOrderStatusRequest.close();
            }
             
            if (_PrivoLor.scrCartOrderUserChkOut != null && _PrivoLor.scrCartOrderUserChkOut.isValid()) {
                _PrivoLor.scrCartOrderUserChkOut.close();
            }
             
            if (_PrivoLor.scrCartOrderGuestChkOut != null && _PrivoLor.scrCartOrderGuestChkOut.isValid()) {
                _PrivoLor.scrCartOrderGuestChkOut.close();
            }
             
            if (_PrivoLor.scrCartSecureLogin != null && _PrivoLor.scrCartSecureLogin.isValid()) {
                _PrivoLor.scrCartSecureLogin.close();
            }
             
            if (_PrivoLor.scrCartSummary != null && _PrivoLor.scrCartSummary.isValid()) {
                _PrivoLor.scrCartSummary.close();
            }
             
            if (_PrivoLor.scrPswdSentEmail != null && _PrivoLor.scrPswdSentEmail.isValid()) {
                _PrivoLor.scrPswdSentEmail.close();
            }
             
            if (_PrivoLor.scrForgotPassword != null && _PrivoLor.scrForgotPassword.isValid()) {
                _PrivoLor.scrForgotPassword.close();
            }
             
            if (_PrivoLor.scrCreateAccount != null && _PrivoLor.scrCreateAccount.isValid()) {
                _PrivoLor.scrCreateAccount.close();
            }
             
            if (_PrivoLor.scrSignIn != null && _PrivoLor.scrSignIn.isValid()) {
                _PrivoLor.scrSignIn.close();
            }
             
            // scrAccountOverview is tested a second time here. Both tests go through the same null
            // and isValid guard as every other field.
            if (_PrivoLor.scrAccountOverview != null && _PrivoLor.scrAccountOverview.isValid()) {
                _PrivoLor.scrAccountOverview.close();
            }
             
            if (_PrivoLor.scrAcntAddressList != null && _PrivoLor.scrAcntAddressList.isValid()) {
                _PrivoLor.scrAcntAddressList.close();
            }  
            
            if (_PrivoLor.scrAcntAddressEdit != null && _PrivoLor.scrAcntAddressEdit.isValid()) {
                _PrivoLor.scrAcntAddressEdit.close();
            }   
             
            if (_PrivoLor.scrMyAcntPaymntInfoList != null && _PrivoLor.scrMyAcntPaymntInfoList.isValid()) {
                _PrivoLor.scrMyAcntPaymntInfoList.close();
            }   
            
            if (_PrivoLor.scrAcntPaymntInfoEdit != null && _PrivoLor.scrAcntPaymntInfoEdit.isValid()) {
                _PrivoLor.scrAcntPaymntInfoEdit.close();
            } 
             
            if (_PrivoLor.scrAcntSubscribeTo != null && _PrivoLor.scrAcntSubscribeTo.isValid()) {
                _PrivoLor.scrAcntSubscribeTo.close();
            }
             
            if (_PrivoLor.scrProductsReviewComment != null && _PrivoLor.scrProductsReviewComment.isValid()) {
                _PrivoLor.scrProductsReviewComment.close();
            }
             
            if (_PrivoLor.scrProductsReviewRating != null && _PrivoLor.scrProductsReviewRating.isValid()) {
                _PrivoLor.scrProductsReviewRating.close();
            }
             
            if (_PrivoLor.scrProductDetails != null && _PrivoLor.scrProductDetails.isValid()) {
              _PrivoLor.scrProductDetails.close();
             
            }
             
            if (_PrivoLor.techSpecsScreen != null && _PrivoLor.techSpecsScreen.isValid()) {
                _PrivoLor.techSpecsScreen.close();
            }
             
            if (_PrivoLor.scrCompare != null && _PrivoLor.scrCompare.isValid()) {
                _PrivoLor.scrCompare.close();
            }
             
            if (_PrivoLor.overviewScreen != null && _PrivoLor.overviewScreen.isValid()) {
                _PrivoLor.overviewScreen.close();
            }
             
            if (_PrivoLor.scrProductList != null && _PrivoLor.scrProductList.isValid()) {
                _PrivoLor.scrProductList.close();
            }
             
            if (_PrivoLor.scrHotTopic != null && _PrivoLor.scrHotTopic.isValid()) {
               _PrivoLor.scrHotTopic.close();
            }
             
            if (_PrivoLor.scrContactUs != null && _PrivoLor.scrContactUs.isValid()) {
                _PrivoLor.scrContactUs.close();
            }
            
            if (_PrivoLor.scrAdditionalItem != null && _PrivoLor.scrAdditionalItem.isValid()) {
                _PrivoLor.scrAdditionalItem.close();
            }
            
            if (_PrivoLor.scrSurvey != null && _PrivoLor.scrSurvey.isValid()) {
                _PrivoLor.scrSurvey.close();
            }
            
            if (_PrivoLor.scrTermsOfSale != null && _PrivoLor.scrTermsOfSale.isValid()) {
                _PrivoLor.scrTermsOfSale.close();
            }
           
            if (_PrivoLor.scrSearchCommunity != null && _PrivoLor.scrSearchCommunity.isValid()) {
                _PrivoLor.scrSearchCommunity.close();
            }
            
            if (_PrivoLor.searchCommunityIphone != null && _PrivoLor.searchCommunityIphone.isValid()) {
                _PrivoLor.searchCommunityIphone.close();
            }
            
             if (_PrivoLor.scrSupportSearch != null && _PrivoLor.scrSupportSearch.isValid()) {
                _PrivoLor.scrSupportSearch.close();
            }
             
            if (_PrivoLor.scrSupportSearchForum != null && _PrivoLor.scrSupportSearchForum.isValid()) {
                _PrivoLor.scrSupportSearchForum.close();
            }
            
            if (_PrivoLor.scrSupportSearchResults != null && _PrivoLor.scrSupportSearchResults.isValid()) {
                _PrivoLor.scrSupportSearchResults.close();
            }
             
            if (_PrivoLor.scrPostedThreadDetails != null && _PrivoLor.scrPostedThreadDetails.isValid()) {
                _PrivoLor.scrPostedThreadDetails.close();
            }
            
            if (_PrivoLor.scrPostResponse != null && _PrivoLor.scrPostResponse.isValid()) {
                _PrivoLor.scrPostResponse.close();
            }
            
            if (_PrivoLor.scrPostNewThread != null && _PrivoLor.scrPostNewThread.isValid()) {
                _PrivoLor.scrPostNewThread.close();
            }
            
            if (_PrivoLor.scrSupportedVideos != null && _PrivoLor.scrSupportedVideos.isValid()) {
                _PrivoLor.scrSupportedVideos.close();
            }
            
            if (_PrivoLor.scrSelectedVideoGroup != null && _PrivoLor.scrSelectedVideoGroup.isValid()) {
                _PrivoLor.scrSelectedVideoGroup.close();
            }
            
            if (_PrivoLor.scrPlayVideo != null && _PrivoLor.scrPlayVideo.isValid()) {
                _PrivoLor.scrPlayVideo.close();
            }
            
            if (_PrivoLor.scrImgGallery != null && _PrivoLor.scrImgGallery.isValid()) {
                _PrivoLor.scrImgGallery.close();
            }
            
            if (_PrivoLor.scrCartSeeSystemDetail != null && _PrivoLor.scrCartSeeSystemDetail.isValid()) {
                _PrivoLor.scrCartSeeSystemDetail.close();
            }

            if (_PrivoLor.scrScannedServiceTagDetails != null && _PrivoLor.scrScannedServiceTagDetails.isValid()) {
                _PrivoLor.scrScannedServiceTagDetails.close();
            }
            
            if (_PrivoLor.scrWarrantyDetails != null && _PrivoLor.scrWarrantyDetails.isValid()) {
                _PrivoLor.scrWarrantyDetails.close();
            }
            
            int scrCount=0;
            // The logged count covers every entry in the array, including null entries and screens
            // that were already closed.
            Platform.println("Screen Object:"+_PrivoLor.scrSupportObjArray.length());
            if(_PrivoLor.scrSupportObjArray.length()>0)   {
                // length() is read again on each pass, and entries are never removed. After the
                // loop the array still holds every screen it held before, now closed. An empty
                // array skips the loop entirely.
                while(_PrivoLor.scrSupportObjArray.length()>scrCount)    {
                    // Every entry must be a Screen or null. Any other type raises a
                    // ClassCastException, which stops the loop and leaves the remaining entries
                    // open.
                    Screen scrObj=(Screen)_PrivoLor.scrSupportObjArray.getItem(scrCount);
                    if (scrObj!=null && scrObj.isValid())   {
                        scrObj.close();
                    }
                    scrCount++;
                } 
            }
            
        } catch (Throwable e) {
			throw new VScriptRuntimeException("closeAllScreens", e);
        }

    }

    /**
    * PROCEDURE getAdditionalScreen()
    *
    * Closes the open additional item screen and stores a new AdditionalItemScreen_ in scrAdditionalItem.
    */
    public void getAdditionalScreen() {
        try {
        	if(_PrivoLor.scrAdditionalItem!=null && _PrivoLor.scrAdditionalItem.isValid() )	{
        		_PrivoLor.scrAdditionalItem.close();
        	}
            _PrivoLor.scrAdditionalItem = new AdditionalItemScreen_(getApplication(),"")._AdditionalItemScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getAdditionalScreen", e);
        }

    }

    /**
    * PROCEDURE getCartOrderConfirmationScreen()
    *
    * Closes the open order confirmation screen and stores a new CartOrderConfirmationScreen_ in scrCartOrderConfirmation.
    */
    public void getCartOrderConfirmationScreen() {
        try {
        	if(_PrivoLor.scrCartOrderConfirmation!=null && _PrivoLor.scrCartOrderConfirmation.isValid() )	{
        		_PrivoLor.scrCartOrderConfirmation.close();
        	}
            // closeAllScreens does not close scrCartOrderConfirmation by name, so a confirmation
            // screen stored here stays open across it unless it is also held in
            // scrSupportObjArray.
            _PrivoLor.scrCartOrderConfirmation = new CartOrderConfirmationScreen_(getApplication(),"")._CartOrderConfirmationScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getCartOrderConfirmationScreen", e);
        }

    }

    /**
    * PROCEDURE getCartOrderGuestChkOutScreen()
    *
    * Closes the open guest checkout screen and stores a new CartOrderGuestChkOutScreen_ in scrCartOrderGuestChkOut.
    */
    public void getCartOrderGuestChkOutScreen() {
        try {
        	if(_PrivoLor.scrCartOrderGuestChkOut!=null && _PrivoLor.scrCartOrderGuestChkOut.isValid() )	{
        		_PrivoLor.scrCartOrderGuestChkOut.close();
        	}
            // Closing before building means a guest checkout screen and its replacement are never
            // both held in this field. The user checkout screen in scrCartOrderUserChkOut is kept
            // separately and is left open.
            _PrivoLor.scrCartOrderGuestChkOut = new CartOrderGuestChkOutScreen_(getApplication(),"")._CartOrderGuestChkOutScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getCartOrderGuestChkOutScreen", e);
        }

    }

    /**
    * PROCEDURE getCartOrderReviewSubmitScreen()
    *
    * Closes the open review and submit screen and stores a new CartOrderReviewSubmitScreen_ in scrCartOrderReviewSubmit.
    */
    public void getCartOrderReviewSubmitScreen() {
        try {
        	if(_PrivoLor.scrCartOrderReviewSubmit!=null && _PrivoLor.scrCartOrderReviewSubmit.isValid() )	{
        		_PrivoLor.scrCartOrderReviewSubmit.close();
        	}
        	_PrivoLor.scrCartOrderReviewSubmit = new CartOrderReviewSubmitScreen_(getApplication(),"")._CartOrderReviewSubmitScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getCartOrderReviewSubmitScreen", e);
        }

    }

    /**
    * PROCEDURE getCartOrderUserChkOutScreen()
    *
    * Closes the open user checkout screen and stores a new CartOrderUserChkOutScreen_ in scrCartOrderUserChkOut.
    */
    public void getCartOrderUserChkOutScreen() {
        try {
        	if(_PrivoLor.scrCartOrderUserChkOut!=null && _PrivoLor.scrCartOrderUserChkOut.isValid() )	{
        		_PrivoLor.scrCartOrderUserChkOut.close();
        	}
            // Only scrCartOrderUserChkOut is replaced here. The guest checkout screen, if any, is
            // left open.
            _PrivoLor.scrCartOrderUserChkOut = new CartOrderUserChkOutScreen_(getApplication(),"")._CartOrderUserChkOutScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getCartOrderUserChkOutScreen", e);
        }

    }

    /**
    * PROCEDURE getCartSecureLoginScreen()
    *
    * Closes the open secure login screen and stores a new CartSecureLoginScreen_ in scrCartSecureLogin.
    */
    public void getCartSecureLoginScreen() {
    	try {
        	if(_PrivoLor.scrCartSecureLogin!=null && _PrivoLor.scrCartSecureLogin.isValid() )	{
        		_PrivoLor.scrCartSecureLogin.close();
        	}
            _PrivoLor.scrCartSecureLogin = new CartSecureLoginScreen_(getApplication(),"")._CartSecureLoginScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getCartSecureLoginScreen", e);
        }
    }

    /**
    * PROCEDURE getCotactUsScreen()
    *
    * Closes the open contact us screen and stores a new ContactUsScreen_ in scrContactUs.
    */
    public void getCotactUsScreen() {
    	try {
        	if(_PrivoLor.scrContactUs!=null && _PrivoLor.scrContactUs.isValid() )	{
        		_PrivoLor.scrContactUs.close();
        	}
            _PrivoLor.scrContactUs = new ContactUsScreen_(getApplication(),"")._ContactUsScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getCotactUsScreen", e);
        }

    }

    /**
    * PROCEDURE getHotTopicScreen()
    *
    * Closes the open hot topic screen and stores a new HotTopicScreen_ in scrHotTopic.
    */
    public void getHotTopicScreen() {
    	try {
        	if(_PrivoLor.scrHotTopic!=null && _PrivoLor.scrHotTopic.isValid() )	{
        		_PrivoLor.scrHotTopic.close();
        	}
            _PrivoLor.scrHotTopic = new HotTopicScreen_(getApplication(),"")._HotTopicScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getHotTopicScreen", e);
        }
    }

    /**
    * PROCEDURE getImageGalleryScreen()
    *
    * Closes the open image gallery screen and stores a new ImageGalleryScreen_ in scrImgGallery.
    */
    public void getImageGalleryScreen() {
    	try {
        	if(_PrivoLor.scrImgGallery!=null && _PrivoLor.scrImgGallery.isValid() )	{
        		_PrivoLor.scrImgGallery.close();
        	}
            _PrivoLor.scrImgGallery = new ImageGalleryScreen_(getApplication(),"")._ImageGalleryScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getImageGalleryScreen", e);
        }
    }

    /**
    * PROCEDURE getMyAccountAddressEditScreen()
    *
    * Closes the open address edit screen and stores a new AddOrEditAddressScreen_ in scrAcntAddressEdit.
    */
    public void getMyAccountAddressEditScreen() {
        try {
        	if(_PrivoLor.scrAcntAddressEdit!=null && _PrivoLor.scrAcntAddressEdit.isValid() )	{
        		_PrivoLor.scrAcntAddressEdit.close();
        	}
            _PrivoLor.scrAcntAddressEdit = new AddOrEditAddressScreen_(getApplication(),"")._AddOrEditAddressScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMyAccountAddressEditScreen", e);
        }
    }

    /**
    * PROCEDURE getMyAccountAddressListScreen()
    *
    * Closes the open address list screen and stores a new AddressListScreen_ in scrAcntAddressList.
    */
    public void getMyAccountAddressListScreen() {
    	try {
        	if(_PrivoLor.scrAcntAddressList!=null && _PrivoLor.scrAcntAddressList.isValid() )	{
        		_PrivoLor.scrAcntAddressList.close();
        	}
            _PrivoLor.scrAcntAddressList = new AddressListScreen_(getApplication(),"")._AddressListScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMyAccountAddressListScreen", e);
        }

    }
   
    /**
    * PROCEDURE getMyAccountCardInfoEditScreen()
    *
    * Closes the open payment info edit screen and stores a new MyPaymentInfoEditScreen_ in scrAcntPaymntInfoEdit.
    */
    public void getMyAccountCardInfoEditScreen() {
    	try {
        	if(_PrivoLor.scrAcntPaymntInfoEdit!=null && _PrivoLor.scrAcntPaymntInfoEdit.isValid() )	{
        		_PrivoLor.scrAcntPaymntInfoEdit.close();
        	}
            _PrivoLor.scrAcntPaymntInfoEdit = new MyPaymentInfoEditScreen_(getApplication(),"")._MyPaymentInfoEditScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMyAccountCardInfoEditScreen", e);
        }
    }

    /**
    * PROCEDURE getMyAccountOverviewScreen()
    *
    * Closes the open account overview screen and stores a new MyAccountOverviewScreen_ in scrAccountOverview.
    */
    public void getMyAccountOverviewScreen() {
    	try {
        	if(_PrivoLor.scrAccountOverview!=null && _PrivoLor.scrAccountOverview.isValid() )	{
        		_PrivoLor.scrAccountOverview.close();
        	}
            _PrivoLor.scrAccountOverview = new MyAccountOverviewScreen_(getApplication(),"")._MyAccountOverviewScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMyAccountOverviewScreen", e);
        }
    }

    /**
    * PROCEDURE getMyAccountSubscriptionEditScreen()
    *
    * Closes the open subscription screen and stores a new SubscribeToScreen_ in scrAcntSubscribeTo.
    */
    public void getMyAccountSubscriptionEditScreen() {
    	try {
        	if(_PrivoLor.scrAcntSubscribeTo!=null && _PrivoLor.scrAcntSubscribeTo.isValid() )	{
        		_PrivoLor.scrAcntSubscribeTo.close();
        	}
            _PrivoLor.scrAcntSubscribeTo = new SubscribeToScreen_(getApplication(),"")._SubscribeToScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMyAccountSubscriptionEditScreen", e);
        }
    }

    /**
    * PROCEDURE getMyPaymentCardInfoListScreen()
    *
    * Closes the open payment info list screen and stores a new MyPaymentInfoScreen_ in scrMyAcntPaymntInfoList.
    */
    public void getMyPaymentCardInfoListScreen() {
    	try {
    		if(_PrivoLor.scrMyAcntPaymntInfoList!=null && _PrivoLor.scrMyAcntPaymntInfoList.isValid() )	{
    			_PrivoLor.scrMyAcntPaymntInfoList.close();
    		}
            _PrivoLor.scrMyAcntPaymntInfoList = new MyPaymentInfoScreen_(getApplication(),"")._MyPaymentInfoScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMyPaymentCardInfoListScreen", e);
        }
    }

    /**
    * PROCEDURE getMySavedProductsScreen()
    *
    * Closes the open saved products screen (Support) and stores a new MySavedProductsScreen_ in srcMySavedProductsScreen.
    */
    public void getMySavedProductsScreen() {
        try {
        	if(_PrivoLor.srcMySavedProductsScreen!=null && _PrivoLor.srcMySavedProductsScreen.isValid() )	{
        		_PrivoLor.srcMySavedProductsScreen.close();
        	}	
            // srcMySavedProductsScreen is not closed by name in closeAllScreens. A screen stored
            // here is closed only by the next call to this method, or through scrSupportObjArray
            // if it is held there.
            _PrivoLor.srcMySavedProductsScreen = new MySavedProductsScreen_(getApplication(),"")._MySavedProductsScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMySavedProductsScreen", e);
        }
    }

    /**
    * PROCEDURE getMyServiceTagDetailsScreen()
    *
    * Closes the open scanned service tag details screen (Support) and stores a new
    * ScannedServiceTagDetailsScreen_ in scrScannedServiceTagDetails.
    */
    public void getMyServiceTagDetailsScreen() {
        try {
            if(_PrivoLor.scrScannedServiceTagDetails!=null && _PrivoLor.scrScannedServiceTagDetails.isValid()) {
                _PrivoLor.scrScannedServiceTagDetails.close();
            }	
            _PrivoLor.scrScannedServiceTagDetails = new ScannedServiceTagDetailsScreen_(getApplication(),"")._ScannedServiceTagDetailsScreen_();
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMyServiceTagDetailsScreen", e);
        }
    }

    /**
    * PROCEDURE getMyWarrantyDetailsScreen()
    *
    * Closes the open warranty details screen (Support) and stores a new WarrantyDetailsScreen_ in scrWarrantyDetails.
    */
    public void getMyWarrantyDetailsScreen() {
        try {
        	if(_PrivoLor.scrWarrantyDetails!=null && _PrivoLor.scrWarrantyDetails.isValid()) {
        		_PrivoLor.scrWarrantyDetails.close();
        	}
            _PrivoLor.scrWarrantyDetails = new WarrantyDetailsScreen_(getApplication(),"")._WarrantyDetailsScreen_();
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getMyWarrantyDetailsScreen", e);
        }
    }

    /**
    * PROCEDURE getNewBenefitsOfShipFastScreen()
    *
    * Closes the open BenefitsOfShipFast screen and stores a new one in scrGetNewBenefitsOfShipFast.
    */
    public void getNewBenefitsOfShipFastScreen() {
    	try {
    		if(_PrivoLor.scrGetNewBenefitsOfShipFast!=null && _PrivoLor.scrGetNewBenefitsOfShipFast.isValid() )	{
    			_PrivoLor.scrGetNewBenefitsOfShipFast.close();
    		}
            // scrGetNewBenefitsOfShipFast is not closed by name in closeAllScreens. It is replaced
            // only by the next call to this method.
            _PrivoLor.scrGetNewBenefitsOfShipFast = new BenefitsOfShipFast_(getApplication(),"")._BenefitsOfShipFast_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewBenefitsOfShipFastScreen", e);
        }
    }

    /**
    * PROCEDURE getNewCartSummaryScreen()
    *
    * Closes the open cart summary screen and stores a new CartSummaryScreen_ in scrCartSummary.
    */
    public void getNewCartSummaryScreen() {
    	try {
    		if(_PrivoLor.scrCartSummary!=null && _PrivoLor.scrCartSummary.isValid() )	{
    			_PrivoLor.scrCartSummary.close();
    		}
            _PrivoLor.scrCartSummary = new CartSummaryScreen_(getApplication(),"")._CartSummaryScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewCartSummaryScreen", e);
        }

    }

    /**
    * PROCEDURE getNewCompareScreen()
    *
    * Closes the open compare screen and stores a new CompareScreen_ in scrCompare.
    */
    public void getNewCompareScreen() {
    	try {
        	if(_PrivoLor.scrCompare!=null && _PrivoLor.scrCompare.isValid() )	{
        		_PrivoLor.scrCompare.close();
        	}
            _PrivoLor.scrCompare = new CompareScreen_(getApplication(),"")._CompareScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewCompareScreen", e);
        }

    }

    /**
    * PROCEDURE getNewCreateAccountScreen()
    *
    * Closes the open create account screen and stores a new CreateAccountScreen_ in scrCreateAccount.
    */
    public void getNewCreateAccountScreen() {
    	try {
        	if(_PrivoLor.scrCreateAccount!=null && _PrivoLor.scrCreateAccount.isValid() )	{
        		_PrivoLor.scrCreateAccount.close();
        	}
            _PrivoLor.scrCreateAccount = new CreateAccountScreen_(getApplication(),"")._CreateAccountScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewCreateAccountScreen", e);
        }

    }

    /**
    * PROCEDURE getNewForgotPasswordEmailSentScreen()
    *
    * Closes the open email sent screen and stores a new EmailSentScreen_ in scrPswdSentEmail.
    */
    public void getNewForgotPasswordEmailSentScreen() {
    	try {
        	if(_PrivoLor.scrPswdSentEmail!=null && _PrivoLor.scrPswdSentEmail.isValid() )	{
        		_PrivoLor.scrPswdSentEmail.close();
        	}
            _PrivoLor.scrPswdSentEmail = new EmailSentScreen_(getApplication(),"")._EmailSentScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewForgotPasswordEmailSentScreen", e);
        }

    }

    /**
    * PROCEDURE getNewForgotPasswordScreen()
    *
    * Closes the open forgot password screen and stores a new ForgotPasswordScreen_ in scrForgotPassword.
    */
    public void getNewForgotPasswordScreen() {
    	try {
        	if(_PrivoLor.scrForgotPassword!=null && _PrivoLor.scrForgotPassword.isValid() )	{
        		_PrivoLor.scrForgotPassword.close();
        	}
            _PrivoLor.scrForgotPassword = new ForgotPasswordScreen_(getApplication(),"")._ForgotPasswordScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewForgotPasswordScreen", e);
        }

    }

    /**
    * PROCEDURE getNewHomeScreen()
    *
    * Closes the open home screen and stores a new HomeScreen_ in scrHome.
    */
    public void getNewHomeScreen() {
    	try {
        	if(_PrivoLor.scrHome!=null && _PrivoLor.scrHome.isValid() )	{
        		_PrivoLor.scrHome.close();
        	}
            // closeAllScreens leaves scrHome open. This method is the place here that closes and
            // replaces the home screen.
            _PrivoLor.scrHome = new HomeScreen_(getApplication(),"")._HomeScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewHomeScreen", e);
        }

    }

    /**
    * PROCEDURE getNewOrderDetailsScreen()
    *
    * Closes the open order details screen and stores a new OrderDetailsScreen_ in scrOrderDetails.
    */
    public void getNewOrderDetailsScreen() {
    	try {
        	if(_PrivoLor.scrOrderDetails!=null && _PrivoLor.scrOrderDetails.isValid() )	{
        		_PrivoLor.scrOrderDetails.close();
        	}
            _PrivoLor.scrOrderDetails = new OrderDetailsScreen_(getApplication(),"")._OrderDetailsScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewOrderDetailsScreen", e);
        }

    }

    /**
    * PROCEDURE getNewOrderListResponseScreen()
    *
    * Closes the open order list screen and stores a new OrderListResponseScreen_ in scrOrderListResponse.
    */
    public void getNewOrderListResponseScreen() {
    	try {
        	if(_PrivoLor.scrOrderListResponse!=null && _PrivoLor.scrOrderListResponse.isValid() )	{
        		_PrivoLor.scrOrderListResponse.close();
        	}
            _PrivoLor.scrOrderListResponse = new OrderListResponseScreen_(getApplication(),"")._OrderListResponseScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewOrderListResponseScreen", e);
        }
    }

    /**
    * PROCEDURE getNewOrderSKUDetailsScreen()
    *
    * Closes the open order SKU details screen and stores a new OrderSkuDetailsScreen_ in scrOrderSkuDetails.
    */
    public void getNewOrderSKUDetailsScreen() {
    	try {
        	if(_PrivoLor.scrOrderSkuDetails!=null && _PrivoLor.scrOrderSkuDetails.isValid() )	{
        		_PrivoLor.scrOrderSkuDetails.close();
        	}
            _PrivoLor.scrOrderSkuDetails = new OrderSkuDetailsScreen_(getApplication(),"")._OrderSkuDetailsScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewOrderSKUDetailsScreen", e);
        }

    }

    /**
    * PROCEDURE getNewOrderStatusHelpScreen()
    *
    * Closes the open order status help screen and stores a new OrderStatusHelpScreen_ in scrOrderReqestHelpScreen.
    */
    public void getNewOrderStatusHelpScreen() {
    	try {
        	if(_PrivoLor.scrOrderReqestHelpScreen!=null && _PrivoLor.scrOrderReqestHelpScreen.isValid() )	{
        		_PrivoLor.scrOrderReqestHelpScreen.close();
        	}
            _PrivoLor.scrOrderReqestHelpScreen = new OrderStatusHelpScreen_(getApplication(),"")._OrderStatusHelpScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewOrderStatusHelpScreen", e);
        }
    }

    /**
    * PROCEDURE getNewOrderStatusRequestScreen()
    *
    * Closes the open order status request screen and stores a new OrderStatusRequestScreen_ in scrOrderStatusRequest.
    */
    public void getNewOrderStatusRequestScreen() {
    	try {
        	if(_PrivoLor.scrOrderStatusRequest!=null && _PrivoLor.scrOrderStatusRequest.isValid() )	{
        		_PrivoLor.scrOrderStatusRequest.close();
        	}
            _PrivoLor.scrOrderStatusRequest = new OrderStatusRequestScreen_(getApplication(),"")._OrderStatusRequestScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewOrderStatusRequestScreen", e);
        }
    }

    /**
    * PROCEDURE getNewOverviewScreen()
    *
    * Closes the open overview screen and stores a new OverviewScreen_ in overviewScreen.
    */
    public void getNewOverviewScreen() {
    	try {
        	if(_PrivoLor.overviewScreen!=null && _PrivoLor.overviewScreen.isValid() )	{
        		_PrivoLor.overviewScreen.close();
        	}
            _PrivoLor.overviewScreen = new OverviewScreen_(getApplication(),"")._OverviewScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewOverviewScreen", e);
        }
    }

    /**
    * PROCEDURE getNewPrivacyPolicyScreen()
    *
    * Closes the open privacy policy screen and stores a new PrivacyPolicyScreen_ in scrPrivacyPolicy.
    */
    public void getNewPrivacyPolicyScreen() {
    	try {
        	if(_PrivoLor.scrPrivacyPolicy!=null && _PrivoLor.scrPrivacyPolicy.isValid() )	{
        		_PrivoLor.scrPrivacyPolicy.close();
        	}
        	_PrivoLor.scrPrivacyPolicy = new PrivacyPolicyScreen_(getApplication(),"")._PrivacyPolicyScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewPrivacyPolicyScreen", e);
        }
    }

    /**
    * PROCEDURE getNewProductDetailsScreen()
    *
    * Closes the open product details screen and stores a new ProductDetailsScreen_ in scrProductDetails.
    */
    public void getNewProductDetailsScreen() {
    	try {
        	if(_PrivoLor.scrProductDetails!=null && _PrivoLor.scrProductDetails.isValid() )	{
        		_PrivoLor.scrProductDetails.close();
        	}	
            // Same close step as getProductDetailsScreen, but here the new screen is stored in
            // scrProductDetails, so later calls and closeAllScreens find it.
            _PrivoLor.scrProductDetails = new ProductDetailsScreen_(getApplication(),"")._ProductDetailsScreen_();
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewProductDetailsScreen", e);
        }
    }

    /**
    * PROCEDURE getNewProductsReviewCommentScreen()
    *
    * Closes the open review comment screen and stores a new ProductReviewCommentScreen_ in scrProductsReviewComment.
    */
    public void getNewProductsReviewCommentScreen() {
    	try {
        	if(_PrivoLor.scrProductsReviewComment!=null && _PrivoLor.scrProductsReviewComment.isValid() )	{
        		_PrivoLor.scrProductsReviewComment.close();
        	}	
            _PrivoLor.scrProductsReviewComment = new ProductReviewCommentScreen_(getApplication(),"")._ProductReviewCommentScreen_(); 
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewProductsReviewCommentScreen", e);
        }
    }

    /**
    * PROCEDURE getNewProductsReviewRatingScreen()
    *
    * Closes the open review rating screen and stores a new ProductsReviewRatingScreen_ in scrProductsReviewRating.
    */
    public void getNewProductsReviewRatingScreen() {
    	try {
        	if(_PrivoLor.scrProductsReviewRating!=null && _PrivoLor.scrProductsReviewRating.isValid() )	{
        		_PrivoLor.scrProductsReviewRating.close();
        	}
            _PrivoLor.scrProductsReviewRating = new ProductsReviewRatingScreen_(getApplication(),"")._ProductsReviewRatingScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewProductsReviewRatingScreen", e);
        }
    }

    /**
    * PROCEDURE getNewServiceTagScanScreen()
    *
    * Closes the open service tag scan screen and stores a new ScanServiceTagScreen_ in scanServiceTagScreen.
    */
    public void getNewServiceTagScanScreen() {
    	try {
        	if(_PrivoLor.scanServiceTagScreen!=null && _PrivoLor.scanServiceTagScreen.isValid() )	{
        		_PrivoLor.scanServiceTagScreen.close();
        	}
            // scanServiceTagScreen is not closed by name in closeAllScreens, although the scanned
            // tag and warranty screens are.
            _PrivoLor.scanServiceTagScreen = new ScanServiceTagScreen_(getApplication(),"")._ScanServiceTagScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewServiceTagScanScreen", e);
        }
    }

    /**
    * PROCEDURE getNewSignInScreen()
    *
    * Closes the open sign in screen and stores a new SignInScreen_ in scrSignIn.
    */
    public void getNewSignInScreen() {
    	try {
        	if(_PrivoLor.scrSignIn!=null && _PrivoLor.scrSignIn.isValid() )	{
        		_PrivoLor.scrSignIn.close();
        	}
            _PrivoLor.scrSignIn = new SignInScreen_(getApplication(),"")._SignInScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewSignInScreen", e);
        }
    }

    /**
    * PROCEDURE getNewSystemAdvisorDeviceSelectionScreen()
    *
    * Closes the open device selection screen and stores a new SystemAdvisorDeviceSelectionScreen_
    * in scrSysAdvisorDeviceSelection.
    */
    public void getNewSystemAdvisorDeviceSelectionScreen() {
    	try {
        	if(_PrivoLor.scrSysAdvisorDeviceSelection!=null && _PrivoLor.scrSysAdvisorDeviceSelection.isValid() )	{
        		_PrivoLor.scrSysAdvisorDeviceSelection.close();
        	}
            // scrSysAdvisorDeviceSelection is not closed by name in closeAllScreens, although
            // scrSysAdvisor is.
            _PrivoLor.scrSysAdvisorDeviceSelection = new SystemAdvisorDeviceSelectionScreen_(getApplication(),"")._SystemAdvisorDeviceSelectionScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewSystemAdvisorDeviceSelectionScreen", e);
        }
    }

    /**
    * PROCEDURE getNewSystemAdvisorScreen()
    *
    * Closes the open system advisor screen and stores a new SystemAdvisorScreen_ in scrSysAdvisor.
    */
    public void getNewSystemAdvisorScreen() {
    	try {
        	if(_PrivoLor.scrSysAdvisor!=null && _PrivoLor.scrSysAdvisor.isValid() )	{
        		_PrivoLor.scrSysAdvisor.close();
        	}
            // scrSysAdvisor is also closed by closeAllScreens. The device selection screen stored
            // by getNewSystemAdvisorDeviceSelectionScreen is kept separately and is not touched
            // here.
            _PrivoLor.scrSysAdvisor = new SystemAdvisorScreen_(getApplication(),"")._SystemAdvisorScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewSystemAdvisorScreen", e);
        }
    }

    /**
    * PROCEDURE getNewTechSpecificationScreen()
    *
    * Closes the open tech specification screen and stores a new TechSpecificationScreen_ in techSpecsScreen.
    */
    public void getNewTechSpecificationScreen() {
    	try {
        	if(_PrivoLor.techSpecsScreen!=null && _PrivoLor.techSpecsScreen.isValid() )	{
        		_PrivoLor.techSpecsScreen.close();
        	}
            // techSpecsScreen and overviewScreen are separate fields. Replacing one leaves the
            // other open.
            _PrivoLor.techSpecsScreen = new TechSpecificationScreen_(getApplication(),"")._TechSpecificationScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewTechSpecificationScreen", e);
        }
    }

    /**
    * PROCEDURE getNewWaitCursorInstance()
    *
    * Creates an instance of the WaitCursor class by setting its image.
    * On iPhone devices an animated spinner is used as well.
    */
    public void getNewWaitCursorInstance() {
        try {
            // The previous cursor is only dropped from this field. Nothing here detaches it from
            // any screen it was set on, and those screens keep the old instance.
            if(_PrivoLor.waitCursorAppLoadingIndicator != null) {
               _PrivoLor.waitCursorAppLoadingIndicator = null;
            }
            _PrivoLor.waitCursorAppLoadingIndicator = new  WaitCursor();
            // Blocking is set on every new cursor, whatever the device.
            _PrivoLor.waitCursorAppLoadingIndicator.setBlocking(true);
            // iPhone is detected by a substring match of the constant inside deviceModel. A null
            // deviceModel, or any model without that substring, gets no animated spinner.
            // spinnerImage is replaced with a new list on every call.
            if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1) {
            	_PrivoLor.spinnerImage=new AnimatedImageList(getApplication(),"");
            	// All five loading frames come from the application's Images object and must be
            	// loaded before this runs. A missing frame surfaces as a VScriptRuntimeException
            	// named "getNewWaitCursorInstance".
            	_PrivoLor.spinnerImage.addImage(_PrivoLor.Images.imgLoading.getImage());
            	_PrivoLor.spinnerImage.addImage(_PrivoLor.Images.imgLoading1.getImage());
            	_PrivoLor.spinnerImage.addImage(_PrivoLor.Images.imgLoading2.getImage());
            	_PrivoLor.spinnerImage.addImage(_PrivoLor.Images.imgLoading3.getImage());
            	_PrivoLor.spinnerImage.addImage(_PrivoLor.Images.imgLoading4.getImage());
            	_PrivoLor.spinnerImage.setDuration(800);
            	_PrivoLor.waitCursorAppLoadingIndicator.setImageList(_PrivoLor.spinnerImage);
            }
            // The background image is set on every device, after the optional spinner has been
            // attached.
            _PrivoLor.waitCursorAppLoadingIndicator.setBackground(Background.createImageRectangleBackground(_PrivoLor.Images.imgDellWaitCursor.getImage(),Background.REPEAT_NONE));
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getNewWaitCursorInstance", e);
        }
    }

    /**
    * PROCEDURE getProductCategoryScreen()
    *
    * Closes the open product category screen and stores a new ProductCategoryScreen_ in scrProductCategory.
    */
    public void getProductCategoryScreen() {
    	try {
        	if(_PrivoLor.scrProductCategory!=null && _PrivoLor.scrProductCategory.isValid() )	{
        		_PrivoLor.scrProductCategory.setWaitCursor(null);
    			_PrivoLor.enableNetworkActivityIndicatorForTheWaitCursor(false);
        		_PrivoLor.scrProductCategory.close();
        		
        	}	
            // The wait cursor is removed and the network activity indicator switched off before
            // the old category screen closes, so neither stays tied to the screen being discarded.
            // Unlike closeAllScreens, this path does not clear the category images.
            _PrivoLor.scrProductCategory = new ProductCategoryScreen_(getApplication(),"")._ProductCategoryScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getProductCategoryScreen", e);
        }
    }

    /**
    * PROCEDURE getProductSearchScreen()
    *
    * Closes the open product search screen and stores a new ProductSearchScreen_ in scrProductSearch.
    */
    public void getProductSearchScreen() {
        try {
        	// Set before anything else, so the flag is true even if closing or building the search
        	// screen then throws. getProductListScreen clears it.
        	_PrivoLor.isSearchScreen = true;
        	if(_PrivoLor.scrProductSearch!=null && _PrivoLor.scrProductSearch.isValid() )	{
        		// Clear the Images
        		_PrivoLor.imgDwnldHelper.clearImagesByType(_PrivoLor.imgDwnldHelper.IMAGE_SEARCH_PRODUCTS);        		
        		_PrivoLor.scrProductSearch.close();
        	}	
            _PrivoLor.scrProductSearch = (new ProductSearchScreen_(getApplication(),""))._ProductSearchScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getProductSearchScreen", e);
        }

    }

    /**
    * PROCEDURE getSearchDellPopup()
    *
    * Stores a new HeaderSearchPopup_ in popSearchBox.
    */
    public void getSearchDellPopup() {
        try {
            // The old popup is only dropped from this field and is not closed. Unlike the screen
            // methods, there is no isValid check here.
            if(_PrivoLor.popSearchBox!=null) {
                _PrivoLor.popSearchBox = null;
            }
            _PrivoLor.popSearchBox = new HeaderSearchPopup_(getApplication(),"")._HeaderSearchPopup_();
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getSearchDellPopup", e);
        }
    }

    /**
    * PROCEDURE getSeeSystemDetailListScreen()
    *
    * Closes the open system detail list screen and stores a new CartSeeSystemDetailsListScreen_
    * in scrCartSeeSystemDetailList.
    */
    public void getSeeSystemDetailListScreen() {
    	try {
        	if(_PrivoLor.scrCartSeeSystemDetailList!=null && _PrivoLor.scrCartSeeSystemDetailList.isValid() )	{
        		_PrivoLor.scrCartSeeSystemDetailList.close();
        	}	
            // scrCartSeeSystemDetailList is not closed by name in closeAllScreens, although
            // scrCartSeeSystemDetail is.
            _PrivoLor.scrCartSeeSystemDetailList = new CartSeeSystemDetailsListScreen_(getApplication(),"")._CartSeeSystemDetailsListScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getSeeSystemDetailListScreen", e);
        }
    }

    /**
    * PROCEDURE getSeeSystemDetailsScreen()
    *
    * Closes the open system detail screen and stores a new CartSeeSystemDetailScreen_ in scrCartSeeSystemDetail.
    */
    public void getSeeSystemDetailsScreen() {
    	try {
        	if(_PrivoLor.scrCartSeeSystemDetail!=null && _PrivoLor.scrCartSeeSystemDetail.isValid() )	{
        		_PrivoLor.scrCartSeeSystemDetail.close();
        	}	
            _PrivoLor.scrCartSeeSystemDetail = new CartSeeSystemDetailScreen_(getApplication(),"")._CartSeeSystemDetailScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getSeeSystemDetailsScreen", e);
        } 
    }

    /**
    * PROCEDURE getStartUpScreen()
    *
    * Closes the open start up screen and stores a new StartUpScreen_ in scrStartUp.
    */
    public void getStartUpScreen() {
        try {
            
        	if(_PrivoLor.scrStartUp!=null && _PrivoLor.scrStartUp.isValid() )	{
        		_PrivoLor.scrStartUp.close();
        	}	
            // closeAllScreens leaves scrStartUp open. The start-up screen is closed here, when it
            // is replaced.
            _PrivoLor.scrStartUp = new StartUpScreen_(getApplication(),"")._StartUpScreen_();
            
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getStartUpScreen", e);
        }
    }

    /**
    * PROCEDURE getSurveyScreen()
    *
    * Closes the open survey screen and stores a new SurveyScreen_ in scrSurvey.
    */
    public void getSurveyScreen() {
        try {
        	if(_PrivoLor.scrSurvey!=null && _PrivoLor.scrSurvey.isValid() )	{
        		_PrivoLor.scrSurvey.close();
        	}	
            _PrivoLor.scrSurvey = new SurveyScreen_(getApplication(),"")._SurveyScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getSurveyScreen", e);
        }
    }

    /**
    * PROCEDURE getTermsOfSaleScreen()
    *
    * Closes the open terms of sale screen and stores a new TermsOfSaleScreen_ in scrTermsOfSale.
    */
    public void getTermsOfSaleScreen() {
    	try {
        	if(_PrivoLor.scrTermsOfSale!=null && _PrivoLor.scrTermsOfSale.isValid() )	{
        		_PrivoLor.scrTermsOfSale.close();
        	}	
            _PrivoLor.scrTermsOfSale = new TermsOfSaleScreen_(getApplication(),"")._TermsOfSaleScreen_();
           
        } catch (Throwable e) {
			throw new VScriptRuntimeException("getTermsOfSaleScreen", e);
        }
    }

    /**
    * PROCEDURE pushScreenNoTitleBarIOS(Screen scr)
    *
    * This function will be called for Pushing Screen WithOut TitleBar
    * 
    * @param	scr
    */
    public void pushScreenNoTitleBarIOS(Screen scr) {
        try {
            // No device test here, unlike pushScreenTitleBar: the same push(int, boolean) form is
            // used everywhere. A null scr surfaces as a VScriptRuntimeException named
            // "pushScreenNoTitleBarIOS".
            scr.push(Screen.ANIMATION_NONE, false);

        } catch (Throwable e) {
			throw new VScriptRuntimeException("pushScreenNoTitleBarIOS", e);
        }
    }

    /**
    * PROCEDURE pushScreenTitleBar(Screen scr, int animationType)
    *
    * This function will be called for Pushing Screen.
    * On iPhone devices the screen is pushed with the default settings.
    * 
    * @param	scr
    * @param	animationType
    */
    public void pushScreenTitleBar(Screen scr, int animationType) {
        try {
            // Same substring test on deviceModel as getNewWaitCursorInstance. On iPhone,
            // animationType is ignored and the no-argument push is used. On all other devices, the
            // given animationType is passed together with false.
            if(_PrivoLor.deviceModel!=null && _PrivoLor.deviceModel.indexOf(_PrivoLor.clientConstants.DEVICE_ANALYTIC_IPHONE)!=-1) {
                scr.push();
            }else   {
                scr.push(animationType, false);
            } 
        } catch (Throwable e) {
			throw new VScriptRuntimeException("pushScreenTitleBar", e);
        }
    }

}
