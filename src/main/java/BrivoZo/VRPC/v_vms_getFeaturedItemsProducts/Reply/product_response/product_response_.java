/*
 * Describes one product row in the featured-items reply and builds filtered, sorted queries over
 * such rows. The constructor only ties the object to a request and name. _product_response_ must
 * run next: it sets the sort-option string constants, creates every attribute bound to this object
 * and captures the owning request. Q_GetFeaturedMobilesByCategoryId reads those constants and
 * picks one of four query builders. Each builder filters on categoryId equal to the given id and
 * hands a where array and an order array to createQuery. Every method wraps any Throwable in a
 * VScriptRuntimeException tagged with its own name.
 */
package BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.Reply.product_response;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;

public class product_response_ extends VRPCOutputDataObject {
      public com.telrebex.clientvdsc.application.datasource.StringAttribute categoryId;
      public com.telrebex.clientvdsc.application.datasource.DoubleAttribute discountPrice;
      public com.telrebex.clientvdsc.application.datasource.DoubleAttribute fullPrice;
      public com.telrebex.clientvdsc.application.datasource.BooleanAttribute isAccessory;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute parentCategoryId;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute productDescription;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute productId;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute productName;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute productSecondaryId;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute productThumbnail;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute productThumbnailUri;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute productType;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute rating;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute ratingCount;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute shipDate;
      public com.telrebex.clientvdsc.application.datasource.BooleanAttribute shipFast;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_key_attr_;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_attr_;
      public com.telrebex.clientvdsc.application.datasource.StringAttribute v_vms_link_field_attr_;
      /**
       * These four strings are plain instance fields, not static constants, so they hold null
       * until _product_response_ assigns them.
       */
      public String ASCENDING;
      public String DESCENDING;
      public String SORT_OPTION_PRODUCT_PRICE;
      public String SORT_OPTION_PRODUCT_RATING;
      public BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_ _v_vms_getFeaturedItemsProducts;

    public product_response_(VRPCRequest request, String name) {
        super(request, name);
    }

    /**
     * Returns this without setting the constants or attributes, so the query methods would see
     * null fields on an object set up only this way.
     */
    public product_response_ _D_product_response_( ) {
            return this;
    }

    /**
     * Each attribute gets this object as owner, a short field name and a
     * "product_response."-qualified name. The query builders pass categoryId, discountPrice and
     * rating from here into their constraints and sort orders, so this must run before any of
     * them.
     */
    public product_response_ _product_response_( ) {
           try {
           // The values match what callers pass to Q_GetFeaturedMobilesByCategoryId:
           // SORT_OPTION_PRODUCT_PRICE is the same text as the discountPrice attribute's name, and
           // SORT_OPTION_PRODUCT_RATING matches rating.
           this.ASCENDING = "asc";
          this.DESCENDING = "desc";
          this.SORT_OPTION_PRODUCT_PRICE = "discountPrice";
          this.SORT_OPTION_PRODUCT_RATING = "rating";
          
              this.categoryId = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "categoryId", "product_response.categoryId");
              this.discountPrice = new com.telrebex.clientvdsc.application.datasource.DoubleAttribute(this, "discountPrice", "product_response.discountPrice");
              this.fullPrice = new com.telrebex.clientvdsc.application.datasource.DoubleAttribute(this, "fullPrice", "product_response.fullPrice");
              this.isAccessory = new com.telrebex.clientvdsc.application.datasource.BooleanAttribute(this, "isAccessory", "product_response.isAccessory");
              this.parentCategoryId = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "parentCategoryId", "product_response.parentCategoryId");
              this.productDescription = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "productDescription", "product_response.productDescription");
              this.productId = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "productId", "product_response.productId");
              this.productName = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "productName", "product_response.productName");
              this.productSecondaryId = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "productSecondaryId", "product_response.productSecondaryId");
              this.productThumbnail = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "productThumbnail", "product_response.productThumbnail");
              this.productThumbnailUri = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "productThumbnailUri", "product_response.productThumbnailUri");
              this.productType = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "productType", "product_response.productType");
              this.rating = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "rating", "product_response.rating");
              this.ratingCount = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "ratingCount", "product_response.ratingCount");
              this.shipDate = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "shipDate", "product_response.shipDate");
              this.shipFast = new com.telrebex.clientvdsc.application.datasource.BooleanAttribute(this, "shipFast", "product_response.shipFast");
              this.v_vms_key_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_key_attr_", "product_response.v_vms_key_attr_");
              this.v_vms_link_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_attr_", "product_response.v_vms_link_attr_");
              this.v_vms_link_field_attr_ = new com.telrebex.clientvdsc.application.datasource.StringAttribute(this, "v_vms_link_field_attr_", "product_response.v_vms_link_field_attr_");
              // If the request is not a v_vms_getFeaturedItemsProducts_, this cast throws
              // ClassCastException, and the catch below wraps it.
              this._v_vms_getFeaturedItemsProducts = (BrivoZo.VRPC.v_vms_getFeaturedItemsProducts.v_vms_getFeaturedItemsProducts_) getRequest();
               return this;
                                            } catch (Throwable e) {
                 // The method name passed here labels the failure. The original Throwable is kept
                 // as the cause.
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_product_response_", e);
          }
    }

        /**
         * Maps the sortBy and sortOrder strings to one of four builders, each filtered by catId.
         * Only the price option honors sortOrder. For example, ("c1", "discountPrice", "desc")
         * goes to the descending-price query, ("c1", "rating", "asc") still gets the
         * descending-rating query, and ("c1", "discountPrice", "up") falls through to relevance.
         */
        public MutableDataQuery Q_GetFeaturedMobilesByCategoryId(String catId,String sortBy, String sortOrder ) {
            try {
               // Matches are exact string comparisons against the fields set in
               // _product_response_, so "price" or "DiscountPrice" will not match.
               if (StringUtils.equals(sortBy, SORT_OPTION_PRODUCT_PRICE)) {
                   if (StringUtils.equals(sortOrder, ASCENDING)) {
                        return q_GetFeaturedMobilesByCategoryIdAscendingByPrice(catId);
                   } else if (StringUtils.equals(sortOrder, DESCENDING)) {
                        return q_GetFeaturedMobilesByCategoryIdDescendingByPrice(catId);
                   }
               } else if (StringUtils.equals(sortBy, SORT_OPTION_PRODUCT_RATING)) {
                    // sortOrder is ignored on this branch, and rating is only ever sorted with the
                    // false flag.
                    return q_GetFeaturedMobilesByCategoryIdDescendingByRating(catId);
               }

               // Reached for any sortBy that matches neither option, and also for a price sort
               // whose order is neither "asc" nor "desc". The result is the category filter with
               // no sort at all.
               return q_GetFeaturedMobilesByCategoryIdByRelevance(catId);
           	} catch (Throwable e) {
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("Q_GetFeaturedMobilesByCategoryId", e);
          }
    }




        /**
         * Builds a category-filtered query sorted on discountPrice with the sort flag set to true.
         * The descending variant differs only in passing false.
         */
        public MutableDataQuery q_GetFeaturedMobilesByCategoryIdAscendingByPrice(String catId) {
            try {
            // This single equality constraint on categoryId is the whole filter, and all four
            // builders share it.
            final com.telrebex.common.toolkit.bl.datasource.DataConstraint[] _where_q_GetFeaturedMobilesByCategoryIdAscendingByPrice = new com.telrebex.common.toolkit.bl.datasource.DataConstraint[] {
               new com.telrebex.clientvdsc.application.datasource.EQConstraint(this.categoryId, catId)
            };
            // One sort key, so rows with equal discountPrice get no further ordering here.
            final com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] _order_q_GetFeaturedMobilesByCategoryIdAscendingByPrice = new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] {
               new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder(this.discountPrice, true)
            };
            // The last two arguments, false and null, are the same in every builder in this class.
            return createQuery(_where_q_GetFeaturedMobilesByCategoryIdAscendingByPrice, _order_q_GetFeaturedMobilesByCategoryIdAscendingByPrice, false, null);
            	

            } catch (Throwable e) {
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("q_GetFeaturedMobilesByCategoryIdAscendingByPrice", e);
          }
        }

		/**
		 * Same category filter as the other builders, but with an empty sort array. Row order is
		 * whatever createQuery yields without sort keys.
		 */
		public MutableDataQuery q_GetFeaturedMobilesByCategoryIdByRelevance(String catId) {
            try {
           
            final com.telrebex.common.toolkit.bl.datasource.DataConstraint[] _where_q_GetFeaturedMobilesByCategoryIdByRelevance = new com.telrebex.common.toolkit.bl.datasource.DataConstraint[] {
               new com.telrebex.clientvdsc.application.datasource.EQConstraint(this.categoryId, catId)
               
            };
            // The empty array is passed as is, not null, so createQuery gets a sort list of length
            // zero.
            final com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] _order_q_GetFeaturedMobilesByCategoryIdByRelevance = new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] {
               
            };

            return createQuery(_where_q_GetFeaturedMobilesByCategoryIdByRelevance, _order_q_GetFeaturedMobilesByCategoryIdByRelevance, false, null);
            } catch (Throwable e) {
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("q_GetFeaturedMobilesByCategoryIdByRelevance", e);
          }
        }

        /**
         * Mirrors the ascending-price builder, with the sort flag on discountPrice set to false.
         */
        public MutableDataQuery q_GetFeaturedMobilesByCategoryIdDescendingByPrice(String catId) {
            try {
            final com.telrebex.common.toolkit.bl.datasource.DataConstraint[] _where_q_GetFeaturedMobilesByCategoryIdDescendingByPrice = new com.telrebex.common.toolkit.bl.datasource.DataConstraint[] {
               new com.telrebex.clientvdsc.application.datasource.EQConstraint(this.categoryId, catId)
            };
            // false is the only difference from the order array in
            // q_GetFeaturedMobilesByCategoryIdAscendingByPrice.
            final com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] _order_q_GetFeaturedMobilesByCategoryIdDescendingByPrice = new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] {
               new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder(this.discountPrice, false)
            };

            return createQuery(_where_q_GetFeaturedMobilesByCategoryIdDescendingByPrice, _order_q_GetFeaturedMobilesByCategoryIdDescendingByPrice, false, null);
            	

            } catch (Throwable e) {
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("q_GetFeaturedMobilesByCategoryIdDescendingByPrice", e);
          }
        }



        /**
         * Category-filtered query sorted on the rating attribute with the sort flag set to false.
         * It is the only builder that sorts on rating.
         */
        public MutableDataQuery q_GetFeaturedMobilesByCategoryIdDescendingByRating(String catId) {
            try {
            final com.telrebex.common.toolkit.bl.datasource.DataConstraint[] _where_q_GetFeaturedMobilesByCategoryIdDescendingByRating = new com.telrebex.common.toolkit.bl.datasource.DataConstraint[] {
               new com.telrebex.clientvdsc.application.datasource.EQConstraint(this.categoryId, catId)
            };
            // The sort key is the rating attribute created in _product_response_, so that
            // initializer must already have run.
            final com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] _order_q_GetFeaturedMobilesByCategoryIdDescendingByRating = new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] {
               new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder(this.rating, false)
            };

            return createQuery(_where_q_GetFeaturedMobilesByCategoryIdDescendingByRating, _order_q_GetFeaturedMobilesByCategoryIdDescendingByRating, false, null);
            	

            } catch (Throwable e) {
                 // The method name labels the wrapped failure, and the original Throwable is kept
                 // as its cause.
                 throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("q_GetFeaturedMobilesByCategoryIdDescendingByRating", e);
          }
        }
      
}
