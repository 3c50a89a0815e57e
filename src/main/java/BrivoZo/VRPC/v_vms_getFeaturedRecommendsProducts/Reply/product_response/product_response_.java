/*
 * Describes one product row in the featured-products reply and builds the queries that select rows
 * for a category. _product_response_ must run after the constructor: it creates the string, double
 * and boolean attributes, links the owning request and sets the sort-option strings that the
 * dispatcher compares against. Q_GetFeaturedRecommendsByCategoryId reads the caller's sort field
 * and direction and picks one of four lower-case query builders. Each builder filters on
 * categoryId and differs only in the sort order it hands to createQuery.
 */
package BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.Reply.product_response;

import BrivoZo.VRPC.v_vms_getFeaturedRecommendsProducts.v_vms_getFeaturedRecommendsProducts_;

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

@SuppressWarnings ( {
"unchecked", "unused"
} )
public class product_response_ extends VRPCOutputDataObject {

    public product_response_(VRPCRequest request_, String dataObjectName_) {
        super(request_, dataObjectName_);
    }

    public product_response_ _D_product_response_() {
        return this;
    }

    // Attributes are typed to match their values: prices use DoubleAttribute, flags such as
    // shipFast use BooleanAttribute, and the rest, including rating and ratingCount, use
    // StringAttribute. Any failure here is rethrown as VScriptRuntimeException named
    // _product_response_.
    public product_response_ _product_response_() {
        try {
            categoryId = new StringAttribute(this, "categoryId", "product_response.categoryId");
            // discountPrice, fullPrice and mapPrice are separate attributes, and only
            // discountPrice is used by the price sort queries.
            discountPrice = new DoubleAttribute(this, "discountPrice", "product_response.discountPrice");
            fullPrice = new DoubleAttribute(this, "fullPrice", "product_response.fullPrice");
            isAccessory = new BooleanAttribute(this, "isAccessory", "product_response.isAccessory");
            isProductComparable = new BooleanAttribute(this, "isProductComparable", "product_response.isProductComparable");
            mapPrice = new DoubleAttribute(this, "mapPrice", "product_response.mapPrice");
            parentCategoryId = new StringAttribute(this, "parentCategoryId", "product_response.parentCategoryId");
            productDescription = new StringAttribute(this, "productDescription", "product_response.productDescription");
            productId = new StringAttribute(this, "productId", "product_response.productId");
            productName = new StringAttribute(this, "productName", "product_response.productName");
            productSecondaryId = new StringAttribute(this, "productSecondaryId", "product_response.productSecondaryId");
            productThumbnailUri = new StringAttribute(this, "productThumbnailUri", "product_response.productThumbnailUri");
            productType = new StringAttribute(this, "productType", "product_response.productType");
            // rating is held as a string attribute, and the rating query sorts on this attribute
            // directly.
            rating = new StringAttribute(this, "rating", "product_response.rating");
            ratingCount = new StringAttribute(this, "ratingCount", "product_response.ratingCount");
            shipDate = new StringAttribute(this, "shipDate", "product_response.shipDate");
            shipFast = new BooleanAttribute(this, "shipFast", "product_response.shipFast");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "product_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "product_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "product_response.v_vms_link_field_attr_");
            _v_vms_getFeaturedRecommendsProducts = (v_vms_getFeaturedRecommendsProducts_) getRequest();
            // The sort constants are instance fields set here rather than at declaration, so they
            // hold null until this method runs, and the dispatcher compares caller input against
            // them.
            ASCENDING = "asc";
            DESCENDING = "desc";
            // The value discountPrice is the same name as the attribute that the price queries
            // sort on.
            SORT_OPTION_PRODUCT_PRICE = "discountPrice";
            SORT_OPTION_PRODUCT_RATING = "rating";
            return this;
        } catch (Throwable cne_) {
            throw new VScriptRuntimeException("_product_response_", cne_);
        }
    }

    // Attributes
    public StringAttribute categoryId;
    public DoubleAttribute discountPrice;
    public DoubleAttribute fullPrice;
    public BooleanAttribute isAccessory;
    public BooleanAttribute isProductComparable;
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
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    // Links
    public v_vms_getFeaturedRecommendsProducts_ _v_vms_getFeaturedRecommendsProducts;

    // These are the sort-direction and sort-field values that callers pass to
    // Q_GetFeaturedRecommendsByCategoryId. They are mutable public fields, so reassigning one
    // changes which input strings the dispatcher accepts.
    public String  ASCENDING;
    public String  DESCENDING;
    public String  SORT_OPTION_PRODUCT_PRICE;
    public String  SORT_OPTION_PRODUCT_RATING;

    // Queries
    public MutableDataQuery Q_GetFeaturedRecommendsByCategoryId(String catId, String sortBy, String sortOrder) {
        // Chooses a query in this order: price ascending, price descending, rating descending,
        // otherwise relevance. For example, sortBy "discountPrice" with sortOrder "desc" goes to
        // the descending price query. sortBy "discountPrice" with sortOrder "up" matches neither
        // direction, leaves the price branch and falls through to the relevance query.
        try {
            if ( StringUtils.equals(sortBy, SORT_OPTION_PRODUCT_PRICE) ) {
                if ( StringUtils.equals(sortOrder, ASCENDING) ) {
                    return q_GetFeaturedRecommendsByCategoryIdAscendingByPrice(catId);
                } else if ( StringUtils.equals(sortOrder, DESCENDING) ) {
                    return q_GetFeaturedRecommendsByCategoryIdDescendingByPrice(catId);
                }
            } else if ( StringUtils.equals(sortBy, SORT_OPTION_PRODUCT_RATING) ) {
                // Rating is always sorted with the descending builder. sortOrder is not checked on
                // this branch, so "asc" gives the same query as "desc".
                return q_GetFeaturedRecommendsByCategoryIdDescendingByRating(catId);
            }
            // Reached for any sortBy other than the two options, including empty or unknown
            // values, and for the price option with an unrecognised direction.
            return q_GetFeaturedRecommendsByCategoryIdByRelevance(catId);
        } catch (Throwable throwable_) {
            // Exceptions from the chosen builder are already VScriptRuntimeException, so they end
            // up wrapped again under this method's name.
            throw new VScriptRuntimeException(
                    "Q_GetFeaturedRecommendsByCategoryId", throwable_);
        }
    }

    // Keeps rows whose categoryId equals catId and orders them by discountPrice. The true flag is
    // what sets this apart from the descending price query, which passes false.
    public MutableDataQuery q_GetFeaturedRecommendsByCategoryIdAscendingByPrice(String catId) {
        try {
            DataConstraint[] _where_q_GetFeaturedRecommendsByCategoryIdAscendingByPrice = new DataConstraint[] {new EQConstraint(
                    categoryId, catId)};
            DataSourceAttributeSortOrder[] _order_q_GetFeaturedRecommendsByCategoryIdAscendingByPrice = new DataSourceAttributeSortOrder[] {new DataSourceAttributeSortOrder(
                    discountPrice, true)};
            return createQuery(_where_q_GetFeaturedRecommendsByCategoryIdAscendingByPrice,
                    _order_q_GetFeaturedRecommendsByCategoryIdAscendingByPrice, false, null);
        } catch (Throwable throwable_) {
            throw new VScriptRuntimeException(
                    "q_GetFeaturedRecommendsByCategoryIdAscendingByPrice", throwable_);
        }
    }

    // Filters on categoryId equal to catId. The order array is empty, so no sort order reaches
    // createQuery.
    public MutableDataQuery q_GetFeaturedRecommendsByCategoryIdByRelevance(String catId) {
        try {
            DataConstraint[] _where_q_GetFeaturedRecommendsByCategoryIdByRelevance = new DataConstraint[] {new EQConstraint(
                    categoryId, catId)};
            DataSourceAttributeSortOrder[] _order_q_GetFeaturedRecommendsByCategoryIdByRelevance = new DataSourceAttributeSortOrder[] {};
            return createQuery(_where_q_GetFeaturedRecommendsByCategoryIdByRelevance,
                    _order_q_GetFeaturedRecommendsByCategoryIdByRelevance, false, null);
        } catch (Throwable throwable_) {
            throw new VScriptRuntimeException(
                    "q_GetFeaturedRecommendsByCategoryIdByRelevance", throwable_);
        }
    }

    // Differs from the ascending price query only in the false flag on the discountPrice sort
    // order; the categoryId filter is identical.
    public MutableDataQuery q_GetFeaturedRecommendsByCategoryIdDescendingByPrice(String catId) {
        try {
            DataConstraint[] _where_q_GetFeaturedRecommendsByCategoryIdDescendingByPrice = new DataConstraint[] {new EQConstraint(
                    categoryId, catId)};
            DataSourceAttributeSortOrder[] _order_q_GetFeaturedRecommendsByCategoryIdDescendingByPrice = new DataSourceAttributeSortOrder[] {new DataSourceAttributeSortOrder(
                    discountPrice, false)};
            return createQuery(_where_q_GetFeaturedRecommendsByCategoryIdDescendingByPrice,
                    _order_q_GetFeaturedRecommendsByCategoryIdDescendingByPrice, false, null);
        } catch (Throwable throwable_) {
            throw new VScriptRuntimeException(
                    "q_GetFeaturedRecommendsByCategoryIdDescendingByPrice", throwable_);
        }
    }

    // Filters on categoryId like the other builders and sorts on the rating attribute with the
    // false flag, the same flag the descending price query uses. ratingCount plays no part in the
    // ordering.
    public MutableDataQuery q_GetFeaturedRecommendsByCategoryIdDescendingByRating(String catId) {
        try {
            DataConstraint[] _where_q_GetFeaturedRecommendsByCategoryIdDescendingByRating = new DataConstraint[] {new EQConstraint(
                    categoryId, catId)};
            DataSourceAttributeSortOrder[] _order_q_GetFeaturedRecommendsByCategoryIdDescendingByRating = new DataSourceAttributeSortOrder[] {new DataSourceAttributeSortOrder(
                    rating, false)};
            return createQuery(_where_q_GetFeaturedRecommendsByCategoryIdDescendingByRating,
                    _order_q_GetFeaturedRecommendsByCategoryIdDescendingByRating, false, null);
        } catch (Throwable throwable_) {
            throw new VScriptRuntimeException(
                    "q_GetFeaturedRecommendsByCategoryIdDescendingByRating", throwable_);
        }
    }
}
