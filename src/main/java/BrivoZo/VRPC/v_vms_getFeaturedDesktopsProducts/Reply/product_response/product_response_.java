/*
 * Describes one product row of the featured-desktops products reply as typed attributes and builds
 * filtered, sorted queries over those rows. After the constructor, _product_response_() must run:
 * it creates every attribute, links the owning request and sets the sort-option strings that
 * Q_GetFeaturedDesktopsByCategoryId compares against. The dispatcher maps a sort field and order
 * to one of four query builders. Each builder keeps rows whose categoryId equals the given id and
 * hands a where array and an order array to createQuery.
 */
package BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.Reply.product_response;

import BrivoZo.VRPC.v_vms_getFeaturedDesktopsProducts.v_vms_getFeaturedDesktopsProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.FloatAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

public class product_response_ extends VRPCOutputDataObject {
    
    /**
     * rating is a FloatAttribute while ratingCount is a StringAttribute; only rating is used as a
     * sort key.
     */
    public StringAttribute ratingCount;
    public FloatAttribute rating;
    public StringAttribute categoryId;
    public BooleanAttribute isAccessory;
    public StringAttribute productId;
    public StringAttribute productSecondaryId;
    public StringAttribute productDescription;
    public StringAttribute productName;
    public DoubleAttribute fullPrice;
    public BooleanAttribute shipFast;
    public DoubleAttribute mapPrice;
    public StringAttribute productThumbnailUri;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute parentCategoryId;
    public StringAttribute shipDate;
    public StringAttribute productType;
    public DoubleAttribute discountPrice;
    /**
     * Typed link to the owning request, set by _product_response_() from getRequest().
     */
    public v_vms_getFeaturedDesktopsProducts_ _v_vms_getFeaturedDesktopsProducts;
    /**
     * These four strings are plain fields, not constants, so they stay null until
     * _product_response_() assigns them; the dispatcher reads them on each call.
     */
    public String ASCENDING;
    public String DESCENDING;
    public String SORT_OPTION_PRODUCT_PRICE;
    public String SORT_OPTION_PRODUCT_RATING;
    
    // Constructor.
    public product_response_(VRPCRequest request, String name) {
        super(request, name);
    }
    
    public product_response_ _D_product_response_() {
        return this;
    }
    
    /**
     * Returns this so that construction and initialisation can be chained, as the owning request
     * does.
     */
    public product_response_ _product_response_() {
        try {
            // Each attribute is registered with its short name and a name prefixed by
            // product_response; the price and rating attributes created here are the ones the
            // query builders sort on.
            categoryId = new StringAttribute(this, "categoryId", "product_response.categoryId");
            discountPrice = new DoubleAttribute(this, "discountPrice", "product_response.discountPrice");
            fullPrice = new DoubleAttribute(this, "fullPrice", "product_response.fullPrice");
            isAccessory = new BooleanAttribute(this, "isAccessory", "product_response.isAccessory");
            mapPrice = new DoubleAttribute(this, "mapPrice", "product_response.mapPrice");
            parentCategoryId = new StringAttribute(this, "parentCategoryId", "product_response.parentCategoryId");
            productDescription = new StringAttribute(this, "productDescription", "product_response.productDescription");
            productId = new StringAttribute(this, "productId", "product_response.productId");
            productName = new StringAttribute(this, "productName", "product_response.productName");
            productSecondaryId = new StringAttribute(this, "productSecondaryId", "product_response.productSecondaryId");
            productThumbnailUri = new StringAttribute(this, "productThumbnailUri", "product_response.productThumbnailUri");
            productType = new StringAttribute(this, "productType", "product_response.productType");
            rating = new FloatAttribute(this, "rating", "product_response.rating");
            ratingCount = new StringAttribute(this, "ratingCount", "product_response.ratingCount");
            shipDate = new StringAttribute(this, "shipDate", "product_response.shipDate");
            shipFast = new BooleanAttribute(this, "shipFast", "product_response.shipFast");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "product_response.v_vms_key_attr_");
            
            // Casting getRequest() fails with a ClassCastException, wrapped below, if this object
            // was built for a different request type.
            _v_vms_getFeaturedDesktopsProducts = (v_vms_getFeaturedDesktopsProducts_) getRequest();
            
            // sortBy values are matched against the attribute names discountPrice and rating, and
            // sortOrder values against asc and desc.
            ASCENDING = "asc";
            DESCENDING = "desc";
            SORT_OPTION_PRODUCT_PRICE = "discountPrice";
            SORT_OPTION_PRODUCT_RATING = "rating";
            return this;
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_product_response_", e);
        }
    }
    
    /**
     * Chooses a query from sortBy and sortOrder: price with asc or desc picks the matching price
     * query, rating picks the rating query, and everything else picks the relevance query.
     */
    public MutableDataQuery Q_GetFeaturedDesktopsByCategoryId(String catId, String sortBy, String sortOrder) {
        try {
            if (StringUtils.equals(sortBy, SORT_OPTION_PRODUCT_PRICE)) {
                // For example, sortBy discountPrice with sortOrder asc gives the ascending price
                // query. discountPrice with an order other than asc or desc matches neither inner
                // branch and drops through to the relevance query.
                if (StringUtils.equals(sortOrder, ASCENDING)) {
                    return this.q_GetFeaturedDesktopsByCategoryIdAscendingByPrice(catId);
                } else if (StringUtils.equals(sortOrder, DESCENDING)) {
                    return this.q_GetFeaturedDesktopsByCategoryIdDescendingByPrice(catId);
                }
            } else if (StringUtils.equals(sortBy, SORT_OPTION_PRODUCT_RATING)) {
                return this.q_GetFeaturedDesktopsByCategoryIdDescendingByRating(catId);
            }
            // Unknown sort options fall back to the unsorted query
            return this.q_GetFeaturedDesktopsByCategoryIdByRelevance(catId);
        } catch (Throwable e) {
            // A builder's own VScriptRuntimeException is wrapped a second time here under this
            // dispatcher's name.
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("Q_GetFeaturedDesktopsByCategoryId", e);
        }
    }
    
    
    /**
     * Builds the query for one category sorted on discountPrice with the flag true; only that flag
     * differs from the descending price variant.
     */
    public MutableDataQuery q_GetFeaturedDesktopsByCategoryIdAscendingByPrice(String catId) {
        try {
            // A single equality constraint on categoryId; catId is passed as given, with no check
            // here for null or empty.
            final DataConstraint[] _where_q_GetFeaturedDesktopsByCategoryIdAscendingByPrice = {
                    new EQConstraint(categoryId, catId) };
            
            final com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] _order_q_GetFeaturedDesktopsByCategoryIdAscendingByPrice = {
                    new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder(discountPrice, true) };
            
            // The false and null arguments are the same in all four builders.
            return createQuery(_where_q_GetFeaturedDesktopsByCategoryIdAscendingByPrice, _order_q_GetFeaturedDesktopsByCategoryIdAscendingByPrice, false, null);
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("q_GetFeaturedDesktopsByCategoryIdAscendingByPrice", e);
        }
    }
    
    /**
     * Keeps rows whose categoryId equals catId, with an empty sort order. This is the query returned for every combination the dispatcher does
     * not match.
     */
    public MutableDataQuery q_GetFeaturedDesktopsByCategoryIdByRelevance(String catId) {
        try {
            final DataConstraint[] _where_q_GetFeaturedDesktopsByCategoryIdByRelevance = {
                    new EQConstraint(categoryId, catId) };
            
            // The order array is empty, so createQuery receives no sort attribute at all.
            final com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] _order_q_GetFeaturedDesktopsByCategoryIdByRelevance = {
            };
            
            return createQuery(_where_q_GetFeaturedDesktopsByCategoryIdByRelevance, _order_q_GetFeaturedDesktopsByCategoryIdByRelevance, false, null);
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("q_GetFeaturedDesktopsByCategoryIdByRelevance", e);
        }
    }
    
    /**
     * Same where clause as the ascending variant, with the discountPrice sort flag set to false.
     */
    public MutableDataQuery q_GetFeaturedDesktopsByCategoryIdDescendingByPrice(String catId) {
        try {
            final DataConstraint[] _where_q_GetFeaturedDesktopsByCategoryIdDescendingByPrice = {
                    new EQConstraint(categoryId, catId) };
            
            final com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] _order_q_GetFeaturedDesktopsByCategoryIdDescendingByPrice = {
                    new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder(discountPrice, false) };
            
            return createQuery(_where_q_GetFeaturedDesktopsByCategoryIdDescendingByPrice, _order_q_GetFeaturedDesktopsByCategoryIdDescendingByPrice, false, null);
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("q_GetFeaturedDesktopsByCategoryIdDescendingByPrice", e);
        }
    }
    
    /**
     * Filters by category and sorts on rating with the flag false, the same setting the descending
     * price query uses for its field.
     */
    public MutableDataQuery q_GetFeaturedDesktopsByCategoryIdDescendingByRating(String catId) {
        try {
            final DataConstraint[] _where_q_GetFeaturedDesktopsByCategoryIdDescendingByRating = {
                    new EQConstraint(categoryId, catId) };
            
            final com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder[] _order_q_GetFeaturedDesktopsByCategoryIdDescendingByRating = {
                    new com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder(rating, false) };
            
            return createQuery(_where_q_GetFeaturedDesktopsByCategoryIdDescendingByRating, _order_q_GetFeaturedDesktopsByCategoryIdDescendingByRating, false, null);
        } catch (Throwable e) {
            throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("q_GetFeaturedDesktopsByCategoryIdDescendingByRating", e);
        }
    }
    
}
