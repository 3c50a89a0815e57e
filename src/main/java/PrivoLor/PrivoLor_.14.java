package PrivoLor;

import TalraTo.VRPC.v_vms_getHotTopics.v_vms_getHotTopics_;
import IxdeTix.VRPC.v_vms_getCommunityUserName.v_vms_getCommunityUserName_;

import EldaNix.VRPC.v_vms_getHelpMeFindIt.v_vms_getHelpMeFindIt_;
import EldaNix.VRPC.v_vms_getLegalInfo.v_vms_getLegalInfo_;
import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;
import PrivoLor.AdditionalItems.TermsOfSaleScreen.TermsOfSaleScreen_;
import PrivoLor.ClientConstants.Constants.Constants_;
import PrivoLor.Common.CommonApplicationPanel.CommonApplicationPanel_;
import PrivoLor.Community.Forums.PostNewThreadScreen.PostNewThreadScreen_;
import PrivoLor.Community.Forums.PostResponseScreen.PostResponseScreen_;
import PrivoLor.CommunityStrings.CommunityStrings_;
import PrivoLor.Default.Default_;
import PrivoLor.Functions.CommonFunctions.CommonFunctions_;
import PrivoLor.Functions.ScreenFunctions.ScreenFunctions_;
import PrivoLor.Functions.UtilityFunctions.UtilityFunctions_;
import PrivoLor.Home.HotTopicScreen.HotTopicScreen_;
import PrivoLor.Kapow.Screens.Account.SignInScreen.SignInScreen_;
import PrivoLor.Kapow.Screens.Orders.OrderStatusHelpScreen.OrderStatusHelpScreen_;
import PrivoLor.Products.Search.ProductListScreen.ProductListScreen_;
import PrivoLor.VirtualObjects.ProductsSearch.ProductsSearchVO.ProductsSearchVO_;

import com.talvavan.amp.extensions.barcode.BarcodeListener;
import com.telrebex.application.toolkit.bl.timer.ApplicationTimerListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.application.toolkit.services.messages.MessageServiceListener;
import com.telrebex.application.toolkit.ui.ApplicationListener;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.MessageBoxListener;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.collections.MutableDataRowList;
import com.telrebex.application.toolkit.ui.collections.MutableList;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.bl.datasource.DataRowSet;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * Application class that receives the VRPC replies, keeps the state they share and opens the
 * screens they fill.
 */
public class PrivoLor_ extends UIApplication
      implements BarcodeListener,
                 ApplicationTimerListener,
                 VRPCDataRequestListener,
                 MessageServiceListener,
                 ApplicationListener,
                 MessageBoxListener {

   public MessageBox mBoxAsk;

   public CommonApplicationPanel_ appCommPanel;

   public v_vms_getCommunityUserName_ vrpcGetCommunityUserName;
   public String loggedInCommunityUserName;

   // VRPC Get Products And Recommonded Products
   public v_vms_getProducts_ vrpcGetProducts;
   /**
    * Taken from the last product row of each reply.
    */
   public boolean hasNextPage;
   /**
    * Page 1 clears the product name list before rows are added.
    */
   public int prd_pageIndex;
   /**
    * Selects the section shown by vrpcLegalInfo_onReplyReceived; the values are listed there.
    */
   public int scrHeaderCellForAdditionalItem;

   // ********** VRPC Call for Hot Topics **************
   public v_vms_getHotTopics_ vrpcHotTopics;
   public String hotTopicHtml;

   // ********** VRPC Call for Terms of sale screen ***********
   public String termsAndConditionOfSaleHtml;
   public v_vms_getLegalInfo_ vrpcLegalInfo;

   // ********** VRPC Call for help me find it screen **********
   public v_vms_getHelpMeFindIt_ vrpcHelpMeFindIt;
   public MutableDataRowList arrRowsHelpMeFindIt;
   public MutableList arrPdtList;

   // *************** Screen Objects *************************
   public SignInScreen_ scrSignIn;
   public PostNewThreadScreen_ scrPostNewThread;
   public PostResponseScreen_ scrPostResponse;
   public ProductListScreen_ scrProductList;
   public HotTopicScreen_ scrHotTopic;
   public TermsOfSaleScreen_ scrTermsOfSale;
   public OrderStatusHelpScreen_ scrOrderReqestHelpScreen;

   // ********** Device Locale *****************
   public String DEVICE_LOCALE;
   public String LOCALE_UK;

   public CommonFunctions_ comnFunc;
   public ScreenFunctions_ scrFunctions;
   public UtilityFunctions_ utilFunc;
   public Constants_ clientConstants;
   public Default_ Default;
   public CommunityStrings_ CommunityStrings;

   /**
    * Tells the user name reply which post screen to open. Each flag is cleared once used.
    */
   public boolean isFromReplyPost;
   public boolean isFromNewPost;

   // Variables for Server Call

   public ProductsSearchVO_ productsSearchVO;
   public DataRowSet dtRowProducts;
   public ScreenFunctions_ screenFunc;
   public int prodSearchVOSize;

   public String CURR_SCREEN ;
   public boolean isSortOrderChanged,isNavToFeaturedItem,isNavFromSysAdvisorScreen;

   //Category Tab
   public MutableList arrayCompare;

   /**
    * Handles the community user name reply. It opens the reply or new-thread screen that asked for
    * the name, or reports why it cannot.
    */
   public void vrpcGetCommunityUserName_onReplyReceived(VRPCRequest request) {

      try{
        // Cleared first so the cursor stops whichever branch follows. A reply with no row does
        // nothing else.
        appCommPanel.handleWaitCursorOnCallBack();

        DataRow dtRowCommUser = vrpcGetCommunityUserName.getCommunityUserName_response.getRowSet().first();
        if(dtRowCommUser != null){
           loggedInCommunityUserName = dtRowCommUser.getString("getCommunityUserName_response.communityUserName");
           String status = dtRowCommUser.getString("getCommunityUserName_response.getCommunityUserNameStatus");
           String statusDtls = dtRowCommUser.getString("getCommunityUserName_response.getCommunityUserNameStatusDetails");

           Platform.println("Username : <"+loggedInCommunityUserName+"> Status : <"+status+"> StatusDetails : <"+statusDtls+"> isFromReplyPost : <"+isFromReplyPost+"> isFromNewPost : <"+isFromNewPost+">");

           // A status equal to COMMUNITY_USER_ACCOUNT_STATUS is reported with its details as an
           // error and opens no post screen, even when a name was returned.
           if(clientConstants.COMMUNITY_USER_ACCOUNT_STATUS.equals(status)){
          if( scrSignIn!=null && scrSignIn.isValid() ){
            scrSignIn.close();
          }
           comnFunc.getMessageBoxForError(null, 0, true, null, statusDtls, Default.MESSAGEBOX_OK.getString(), null);
           }else{
        // A null, empty or whitespace-only name counts as not signed in and leads to the OK/Cancel
        // warning.
        if(loggedInCommunityUserName!=null && loggedInCommunityUserName.trim().length() > 0){
          if( scrSignIn!=null && scrSignIn.isValid() ){
            scrSignIn.close();
          }
          // Each flag is cleared before its screen opens, so a later reply does not reopen it. The
          // reply flag wins if both are set.
          if(isFromReplyPost){
            isFromReplyPost = false;
            scrPostResponse = createPostResponseScreen();
            scrPostResponse.REPLY_FROM = loggedInCommunityUserName;
            scrFunctions.pushScreenTitleBar(scrPostResponse, 0);
          }else if(isFromNewPost){
            isFromNewPost = false;
            scrPostNewThread = createPostNewThreadScreen();
            scrPostNewThread.POSTED_BY = loggedInCommunityUserName;
            scrFunctions.pushScreenTitleBar(scrPostNewThread, 0);
          }
        }else{
          // mBoxAsk is passed in and replaced by the returned box.
          mBoxAsk = comnFunc.getMessageBoxForWarning(mBoxAsk, 1, true,CommunityStrings.MSG_HEADER_NOT_LOGGD_IN.getString(), CommunityStrings.MSG_WANTS_LOGIN.getString(),Default.MESSAGEBOX_OK.getString(), Default.MSGBOX_CANCEL.getString());
        }
      }
           }
      }catch (Throwable e) {
         // Each handler wraps any Throwable with its own name, so the failing callback can be told
         // apart.
         throw new VScriptRuntimeException("vrpcGetCommunityUserName_onReplyReceived", e);
      }
   }

   /**
    * Handles the reply of the vrpcGetProducts Virtual RPC object and fills
    * the product list screen with the received products.
    *
    * @param request Virtual Remote Procedure Call request
    */
   public void vrpcGetProducts_onReplyReceived (VRPCRequest request) {
     try{

                       int iRow =0;
                       appCommPanel.handleWaitCursorOnCallBack();

                       isNavToFeaturedItem = false;
                       isNavFromSysAdvisorScreen = false;

                       dtRowProducts = vrpcGetProducts.product_response.getRowSet();
                       iRow=0;
                       DataRow dtRowLoc = dtRowProducts.first();
                       if( dtRowLoc != null ){

              // A sort change starts a new value object, so rows gathered under the old order are
              // dropped before the new rows are added.
              if(isSortOrderChanged){
                productsSearchVO = new ProductsSearchVO_(this,"ProductsSearchVO")._ProductsSearchVO_();
              }

              // Keep the current list when paging on an open product list screen
              if( scrProductList != null && scrProductList.isValid() && StringUtils.equals(CURR_SCREEN,"PRODUCT_LIST")){
                // Number of products already shown, used after the reload to scroll back to them.
                iRow = scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0);
              }else{
                scrProductList = screenFunc.getProductListScreen();
                scrFunctions.pushScreenTitleBar(scrProductList, 0);
                arrPdtList.removeAllItems();
              }
              Platform.println("inside  vrpcFeaturedLaptopProducts: 2266="+prd_pageIndex);

              // Page 1 is a new search, so the name list is cleared even when the open list screen
              // is reused.
              if(prd_pageIndex == 1){
                arrPdtList.removeAllItems();
              }
                         for (; dtRowLoc != null; dtRowLoc= dtRowProducts.next()) {
                             arrPdtList.addItem(dtRowLoc.getString("product_response.productName"));

                 DataRow prdSearchVO = productsSearchVO.getNewRow();
                 productsSearchVO.categoryId.setStringValue(dtRowLoc.getString("product_response.categoryId"),prdSearchVO);
                 // The same discount price is formatted twice, with the flag true for
                 // discountPrice and false for discountPriceAus. fullPrice is stored only with
                 // true.
                 productsSearchVO.discountPrice.setStringValue(utilFunc.getformatted_Price(vrpcGetProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), true),prdSearchVO);
                 productsSearchVO.discountPriceAus.setStringValue(utilFunc.getformatted_Price(vrpcGetProducts.product_response.discountPrice.getDoubleValue(dtRowLoc).doubleValue(), false),prdSearchVO);
                 productsSearchVO.fullPrice.setStringValue(utilFunc.getformatted_Price(vrpcGetProducts.product_response.fullPrice.getDoubleValue(dtRowLoc).doubleValue(), true),prdSearchVO);
                 productsSearchVO.productDescription.setStringValue(dtRowLoc.getString("product_response.productDescription"),prdSearchVO);
                 productsSearchVO.productId.setStringValue(dtRowLoc.getString("product_response.productId"),prdSearchVO);
                 productsSearchVO.productName.setStringValue(dtRowLoc.getString("product_response.productName"),prdSearchVO);
                 productsSearchVO.productSecondaryId.setStringValue(dtRowLoc.getString("product_response.productSecondaryId"),prdSearchVO);
                 productsSearchVO.productThumbnail.setStringValue(dtRowLoc.getString("product_response.productThumbnail"),prdSearchVO);
                 productsSearchVO.productThumbnailUri.setStringValue(dtRowLoc.getString("product_response.productThumbnailUri"),prdSearchVO);
                 productsSearchVO.productType.setStringValue(dtRowLoc.getString("product_response.productType"),prdSearchVO);
                 productsSearchVO.rating.setStringValue(dtRowLoc.getString("product_response.rating"),prdSearchVO);
                 productsSearchVO.ratingCount.setStringValue(dtRowLoc.getString("product_response.ratingCount"),prdSearchVO);
                 productsSearchVO.parentCategoryId.setStringValue(dtRowLoc.getString("product_response.parentCategoryId"),prdSearchVO);
                 productsSearchVO.EstShipDate.setStringValue(dtRowLoc.getString("product_response.shipDate"),prdSearchVO);
                 productsSearchVO.isProductComparable.setStringValue(dtRowLoc.getString("product_response.isProductComparable"),prdSearchVO);

                 productsSearchVO.shipFast.setBooleanValue(vrpcGetProducts.product_response.shipFast.getBooleanValue(dtRowLoc),prdSearchVO);
                 productsSearchVO.isAccessory.setBooleanValue(vrpcGetProducts.product_response.isAccessory.getBooleanValue(dtRowLoc),prdSearchVO);

                 // Commits the field values set above to the new row.
                 prdSearchVO.applyUpdates();

                 // Set from every row, so the last row's flag decides. An empty reply leaves the
                 // previous value unchanged.
                 hasNextPage = StringUtils.equals(dtRowLoc.getString("product_response.hasNextPage"), "YES");
               }

                 // The query covers every row in the value object, including earlier pages, so
                 // prodSearchVOSize is the running total rather than this page's count.
                 MutableDataQuery prdSearchQry = productsSearchVO.createQuery();

                 prodSearchVOSize = prdSearchQry.getRowSet().getSize();

                 scrProductList.tbPnlProductSearch.prdSearchRowSetModel.setRows(prdSearchQry);
                 scrProductList.tbPnlProductSearch.stkTblProducts.reload();

                 // Restores the scroll position after a page is appended. iRow is the cell count
                 // before the reload, so with 10 products shown and 10 more received the table
                 // holds 20 cells and scrolls to index 9, the last product of the previous page.
                 // This is skipped on a new screen (iRow is 0) and after a sort change.
                 if(scrProductList.tbPnlProductSearch.stkTblProducts.getNumberOfCellsInGroup(0) >= iRow && iRow != 0 && !isSortOrderChanged)
                   scrProductList.tbPnlProductSearch.stkTblProducts.scrollTo(0,iRow-1,2);

          // The compare panel is hidden while arrayCompare is empty.
          if(arrayCompare.length() < 1){
            scrProductList.tbPnlProductSearch.tblPnlCompare.setVisible(false);
          }
         }else if(productsSearchVO.getRowSet().getSize() == 0){
           comnFunc.getMessageBoxForError(null, 0, true, null, Default.NO_PRODUCTS_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
         }
         // Reset on every reply, including an empty one, so the next reply adds to the current
         // value object instead of replacing it.
         isSortOrderChanged = false;
     }  catch (Throwable e) {
        throw new VScriptRuntimeException("vrpcGetProducts_onReplyReceived", e);
     }
   }

   /**
    * Handles the reply of the vrpcHelpMeFindIt Virtual RPC object and opens
    * the order status help screen.
    *
    * @param request Virtual Remote Procedure Call request
    */
   public void vrpcHelpMeFindIt_onReplyReceived(VRPCRequest request) {
     try{

                 appCommPanel.handleWaitCursorOnCallBack();

                 // A new list is built on every reply, so rows from an earlier request are never
                 // mixed in. An empty reply still opens the screen with no rows.
                 arrRowsHelpMeFindIt = new MutableDataRowList();
                 DataRowSet dtRowHelpMe = vrpcHelpMeFindIt.helpme_findit_response.getRowSet();

                 DataRow dtRowLoc = dtRowHelpMe.first();
                 for (; dtRowLoc != null; dtRowLoc= dtRowHelpMe.next()) {
                   arrRowsHelpMeFindIt.addItem(dtRowLoc);
                 }

              // Rows are gathered before the screen is built and pushed, so arrRowsHelpMeFindIt is
              // complete when it opens.
              scrFunctions.getNewOrderStatusHelpScreen();
                 scrFunctions.pushScreenTitleBar(scrOrderReqestHelpScreen,0);

     }  catch (Throwable e) {
          throw new VScriptRuntimeException("vrpcHelpMeFindIt_onReplyReceived", e);
     }
   }

   /**
    * Handles the reply of the vrpcHotTopics Virtual RPC object and opens
    * the hot topic screen.
    *
    * @param request Virtual Remote Procedure Call request
    */
   public void vrpcHotTopics_onReplyReceived(VRPCRequest request) {
     try{
          DataRowSet dtRowSet = vrpcHotTopics.hot_topics.getRowSet();
                 // Only the first row is used. When there is no row, the no-data error is shown
                 // instead of the screen.
                 DataRow dtRowHotTopic = dtRowSet.first();

                 if(dtRowHotTopic!=null){
                   hotTopicHtml = dtRowHotTopic.getString("hot_topics.hottopicsstring");
                   scrFunctions.getHotTopicScreen();
                   scrFunctions.pushScreenTitleBar(scrHotTopic,0);
                 }else{
                   comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
                 }
                 // Here the wait cursor is cleared after the screen or the error is shown, not
                 // before.
                 appCommPanel.handleWaitCursorOnCallBack();
          }  catch (Throwable e) {
            throw new VScriptRuntimeException("vrpcHotTopics_onReplyReceived", e);
         }

     }

   /**
    * Handles the reply of the vrpcLegalInfo Virtual RPC object and shows the
    * legal text chosen by scrHeaderCellForAdditionalItem on the terms of sale screen.
    *
    * @param request Virtual Remote Procedure Call request
    */
   public void vrpcLegalInfo_onReplyReceived(VRPCRequest request) {
     try{


        // scrHeaderCellForAdditionalItem picks the content: 0 terms of sale, 1 legal disclosure, 2
        // secure cart, 3 pricing reference, 4 shopping and checkout, 7 the UK legal disclosure.
        // The branches are separate ifs, but at most one matches.
        if(scrHeaderCellForAdditionalItem == 0){
            scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.TERMS_OF_SALE.getString();
          scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForTermsOfSale(clientConstants.TERMS_AND_CONDITION_SALE).getRowSet();
          DataRow dtRow = scrTermsOfSale.rowSetTermsOfSale.first();
          if(dtRow != null){
            // Single-text sections keep the trimmed first row in termsAndConditionOfSaleHtml
            // instead of calling addRows. This applies to 0, to 4, and to 2 on a UK device.
            termsAndConditionOfSaleHtml = dtRow.getString("word.value").trim();
          }

        }
        if(scrHeaderCellForAdditionalItem == 1){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.LEGAL_DISCLOSURE.getString();
          scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForLegal(clientConstants.TERMS_AND_CONDITION_SALE,clientConstants.SHOPPING_CHECKOUT_FAQS).getRowSet();
          scrTermsOfSale.addRows();
        }
        if(scrHeaderCellForAdditionalItem == 2){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.SECURE_CART.getString();
            scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForSecureCart(clientConstants.SECURE_CART).getRowSet();
            // On a UK device the secure cart content is kept as one text; other locales get rows.
            if(DEVICE_LOCALE.equals(LOCALE_UK)){
               DataRow dtRow = scrTermsOfSale.rowSetTermsOfSale.first();
               if(dtRow != null){
                 termsAndConditionOfSaleHtml = dtRow.getString("word.value").trim();
               }
            } else {
               scrTermsOfSale.addRows();
            }
        }
        if(scrHeaderCellForAdditionalItem == 3){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.PRICING_REFERENCE.getString();
          scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForSecureCart(clientConstants.PRICE_REFERENCE).getRowSet();
          scrTermsOfSale.addRows();
        }
        if(scrHeaderCellForAdditionalItem == 4){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.SHOPPING_AND_CHECKOUT.getString();
          scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForSecureCart(clientConstants.SHOPPING_CHECKOUT_FAQS).getRowSet();
          DataRow dtRow = scrTermsOfSale.rowSetTermsOfSale.first();
          if(dtRow != null){
            termsAndConditionOfSaleHtml = dtRow.getString("word.value").trim();
          }
        }

        if(scrHeaderCellForAdditionalItem == 7){
          scrFunctions.getTermsOfSaleScreen();
            scrTermsOfSale.strHeaderTxt = Default.LEGAL_DISCLOSURE.getString();
            scrTermsOfSale.rowSetTermsOfSale = vrpcLegalInfo.word.Q_GetDataForDisclosureUK(clientConstants.TERMS_AND_CONDITION_SALE,clientConstants.SHOPPING_CHECKOUT_FAQS).getRowSet();
            scrTermsOfSale.addRows();
        }

        // The screen is pushed only when the query returned rows. An empty result shows the
        // no-data error.
        if(scrTermsOfSale.rowSetTermsOfSale.getSize() > 0){
          scrFunctions.pushScreenTitleBar(scrTermsOfSale,0);
        }else{
          comnFunc.getMessageBoxForError(null, 0, true, null, Default.ERROR_NO_DATA_FOUND.getString(), Default.MESSAGEBOX_OK.getString(), null);
        }
        appCommPanel.handleWaitCursorOnCallBack();
     }  catch (Throwable e) {
        throw new VScriptRuntimeException("vrpcLegalInfo_onReplyReceived", e);
     }
   }
   }
