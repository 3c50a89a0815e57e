/*
 * Models the reply record of the featured-laptop-products call as a set of typed attributes, and
 * builds filtered, sorted queries over those attributes. An instance is created by the constructor
 * and then must be set up by `_product_response_()`, which creates every attribute and the
 * sort-option strings. `Q_GetFeaturedLaptopsByCategoryId` reads a sort field and direction and
 * hands off to one of four query builders. Each builder filters on `categoryId` and differs only
 * in its sort order. Any failure is rethrown as a `VScriptRuntimeException` tagged with the method
 * name.
 */
package BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.Reply.product_response;

import BrivoZo.VRPC.v_vms_getFeaturedLaptopProducts.v_vms_getFeaturedLaptopProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;
import com.telrebex.common.toolkit.platform.Platform;

public class product_response_
extends
  VRPCOutputDataObject {
  /**
   * Every attribute field stays null until `_product_response_()` runs, so the query builders must
   * not be called before that.
   */
  public StringAttribute categoryId;
  public DoubleAttribute discountPrice;
  public DoubleAttribute fullPrice;
  public BooleanAttribute isAccessory;
  public DoubleAttribute mapPrice;
  public StringAttribute parentCategoryId;
  public StringAttribute productDescription;
  public StringAttribute productId;
  public StringAttribute productName;
  public StringAttribute productSecondaryId;
  public StringAttribute productThumbnailUri;
  public StringAttribute productType;
  public StringAttribute rating;
  public StringAttribute ratingCount;
  public StringAttribute shipDate;
  public BooleanAttribute shipFast;
  public StringAttribute v_vms_key_attr_;
  /**
   * Back-reference to the owning request, cast from `getRequest()` during initialization.
   */
  public v_vms_getFeaturedLaptopProducts_ _v_vms_getFeaturedLaptopProducts;
  /**
   * These four strings are assigned only in `_product_response_()`; the dispatcher compares the
   * caller's arguments against them.
   */
  public String ASCENDING;
  public String DESCENDING;
  public String SORT_OPTION_PRODUCT_PRICE;
  public String SORT_OPTION_PRODUCT_RATING;

  /**
   * Only passes the request and name to the superclass; attributes and constants remain unset
   * here.
   */
  public product_response_(final VRPCRequest theRequest, final String name) {
    super(theRequest, name);
  }

  /**
   * Returns the instance unchanged, without creating any attributes.
   */
  public product_response_ _D_product_response_() {
    return this;
  }

  /**
   * Second construction phase: builds each attribute from this owner, a short name and a
   * `product_response.`-qualified name, then links the request and fills the sort constants.
   */
  public product_response_ _product_response_() {
    try {
      categoryId = new StringAttribute(this , "categoryId" , "product_response.categoryId");
      discountPrice = new DoubleAttribute(this , "discountPrice" , "product_response.discountPrice");
      fullPrice = new DoubleAttribute(this , "fullPrice" , "product_response.fullPrice");
      isAccessory = new BooleanAttribute(this , "isAccessory" , "product_response.isAccessory");
      mapPrice = new DoubleAttribute(this , "mapPrice" , "product_response.mapPrice");
      parentCategoryId = new StringAttribute(
        this , "parentCategoryId" , "product_response.parentCategoryId");
      productDescription = new StringAttribute(
        this , "productDescription" , "product_response.productDescription");
      productId = new StringAttribute(this , "productId" , "product_response.productId");
      productName = new StringAttribute(this , "productName" , "product_response.productName");
      productSecondaryId = new StringAttribute(
        this , "productSecondaryId" , "product_response.productSecondaryId");
      productThumbnailUri = new StringAttribute(
        this , "productThumbnailUri" , "product_response.productThumbnailUri");
      productType = new StringAttribute(this , "productType" , "product_response.productType");
      rating = new StringAttribute(this , "rating" , "product_response.rating");
      ratingCount = new StringAttribute(this , "ratingCount" , "product_response.ratingCount");
      shipDate = new StringAttribute(this , "shipDate" , "product_response.shipDate");
      shipFast = new BooleanAttribute(this , "shipFast" , "product_response.shipFast");
      v_vms_key_attr_ = new StringAttribute(
        this , "v_vms_key_attr_" , "product_response.v_vms_key_attr_");
      // The cast assumes the request passed to the constructor is a
      // `v_vms_getFeaturedLaptopProducts_`; any other type fails here and is wrapped below.
      _v_vms_getFeaturedLaptopProducts = 
        (v_vms_getFeaturedLaptopProducts_)getRequest();
      ASCENDING = "asc";
      DESCENDING = "desc";
      // The price option is the string `discountPrice`, and the price queries sort on the
      // `discountPrice` attribute.
      SORT_OPTION_PRODUCT_PRICE = "discountPrice";
      SORT_OPTION_PRODUCT_RATING = "rating";
      return this;
    }
    catch (final Throwable e) {
      // Wraps any failure, including a failed cast, with the method name so the error shows where
      // construction stopped.
      throw new VScriptRuntimeException("_product_response_" , e);
    }
  }

  /**
   * Picks a query builder from the sort field and direction. For example, ("c1", "discountPrice",
   * "desc") gives the descending-price query, while ("c1", "rating", "asc") still gives the
   * descending-rating query.
   */
  public MutableDataQuery Q_GetFeaturedLaptopsByCategoryId(final String pcategoryId, final String psortBy, final String psortOrder) {
    try {
      Platform.println("sortBy%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%" + psortBy);
      Platform.println("sortOrder%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%" + psortOrder);
      // A price sort needs a recognised direction; any other direction value drops out of this
      // branch to the relevance query.
      if (StringUtils.equals(psortBy, SORT_OPTION_PRODUCT_PRICE)) {
        Platform.println("sortBy==SORT_OPTION_PRODUCT_PRICE%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        if (StringUtils.equals(psortOrder, ASCENDING)) {
          Platform.println("sortOrder==ASCENDING%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
          return q_GetFeaturedLaptopsByCategoryIdAscendingByPrice(pcategoryId);
        }else if (StringUtils.equals(psortOrder, DESCENDING)) {
          Platform.println("sortOrder==DESCENDING%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
          return q_GetFeaturedLaptopsByCategoryIdDescendingByPrice(pcategoryId);
        }
      }else if (StringUtils.equals(psortBy, SORT_OPTION_PRODUCT_RATING)) {
        return q_GetFeaturedLaptopsByCategoryIdDescendingByRating(pcategoryId);
      }
    
      // Reached for any unrecognised sort field, and for a price sort with an unrecognised
      // direction.
      return q_GetFeaturedLaptopsByCategoryIdByRelevance(pcategoryId);
      }
      catch (final Throwable e) {
      throw new VScriptRuntimeException("Q_GetFeaturedLaptopsByCategoryId", e);
    }
  }

  public MutableDataQuery q_GetFeaturedLaptopsByCategoryIdAscendingByPrice(final String pcategoryId) {
    try {
      // Exact match on `categoryId`; the same single filter is shared by all four builders.
      final DataConstraint [] _where_q_GetFeaturedLaptopsByCategoryIdAscendingByPrice = {	
        new EQConstraint(categoryId,pcategoryId)
      };
      
      // Passes true here, where the descending builders pass false for the same argument.
      final DataSourceAttributeSortOrder [] _order_q_GetFeaturedLaptopsByCategoryIdAscendingByPrice = {
        new DataSourceAttributeSortOrder(discountPrice,true)
      };
      
      // `createQuery` is inherited; every builder passes the same last two arguments, false and
      // null.
      return createQuery(
        _where_q_GetFeaturedLaptopsByCategoryIdAscendingByPrice , 
      _order_q_GetFeaturedLaptopsByCategoryIdAscendingByPrice , 
        false , 
        null);
    }
    catch (final Throwable e) {
      throw new VScriptRuntimeException("q_GetFeaturedLaptopsByCategoryIdAscendingByPrice" , e);
    }
  }

  public MutableDataQuery q_GetFeaturedLaptopsByCategoryIdByRelevance(final String pcategoryId) {
    try {
      final DataConstraint [] _where_q_GetFeaturedLaptopsByCategoryIdByRelevance = {
        new EQConstraint(categoryId,pcategoryId)
      };
      
      // An empty order array leaves rows unsorted by any attribute.
      final DataSourceAttributeSortOrder [] _order_q_GetFeaturedLaptopsByCategoryIdByRelevance = {
      };
      
      return createQuery(
        _where_q_GetFeaturedLaptopsByCategoryIdByRelevance , 
      _order_q_GetFeaturedLaptopsByCategoryIdByRelevance , 
        false , 
        null);
    }
    catch (final Throwable e) {
      throw new VScriptRuntimeException("q_GetFeaturedLaptopsByCategoryIdByRelevance" , e);
    }
  }

  public MutableDataQuery q_GetFeaturedLaptopsByCategoryIdDescendingByPrice(final String pcategoryId) {
    try {
      final DataConstraint [] _where_q_GetFeaturedLaptopsByCategoryIdDescendingByPrice = {
        new EQConstraint(categoryId,pcategoryId)
      };
      
      final DataSourceAttributeSortOrder [] _order_q_GetFeaturedLaptopsByCategoryIdDescendingByPrice = {
        new DataSourceAttributeSortOrder(discountPrice,false)
      };
      
      return createQuery(
        _where_q_GetFeaturedLaptopsByCategoryIdDescendingByPrice , 
      _order_q_GetFeaturedLaptopsByCategoryIdDescendingByPrice , 
        false , 
        null);
    }
    catch (final Throwable e) {
      throw new VScriptRuntimeException("q_GetFeaturedLaptopsByCategoryIdDescendingByPrice" , e);
    }
  }

  public MutableDataQuery q_GetFeaturedLaptopsByCategoryIdDescendingByRating(final String pcategoryId) {
    try {
      final DataConstraint [] _where_q_GetFeaturedLaptopsByCategoryIdDescendingByRating = {
        new EQConstraint(categoryId,pcategoryId)
      };
      
      // Sorts on `rating` with the same false flag as the descending-price query.
      final DataSourceAttributeSortOrder [] _order_q_GetFeaturedLaptopsByCategoryIdDescendingByRating = {
        new DataSourceAttributeSortOrder(rating,false)
      };
      
      return createQuery(
        _where_q_GetFeaturedLaptopsByCategoryIdDescendingByRating , 
      _order_q_GetFeaturedLaptopsByCategoryIdDescendingByRating , 
        false , 
        null);
    }
    catch (final Throwable e) {
      throw new VScriptRuntimeException("q_GetFeaturedLaptopsByCategoryIdDescendingByRating" , e);
    }
  }
}
