/*
 * Describes one row of the featured-categories reply: category id, name, thumbnail, a
 * containsProducts value, the parent id and three key and link attributes, all held as
 * StringAttribute. After the constructor, _category_response_ must run to create these attributes
 * and the link to the owning request, because the query builder filters on them.
 * Q_GetFeatuedRecommendCategoriesByParentId is an outer wrapper that delegates to the lower-case
 * q_ method, which builds the actual query.
 */
package BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.Reply.category_response;

import BrivoZo.VRPC.v_vms_getFeaturedRecommendsCategories.v_vms_getFeaturedRecommendsCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

@SuppressWarnings ( {
"unchecked", "unused"
} )
public class category_response_ extends VRPCOutputDataObject {

    public category_response_(VRPCRequest request_, String dataObjectName_) {
        super(request_, dataObjectName_);
    }

    public category_response_ _D_category_response_() {
        return this;
    }

    // Each attribute gets a short name and a name qualified by the object name, such as
    // category_response.parentId. Any failure, including a failed cast of getRequest(), surfaces
    // as VScriptRuntimeException named after this method.
    public category_response_ _category_response_() {
        try {
            categoryId = new StringAttribute(this, "categoryId", "category_response.categoryId");
            categoryName = new StringAttribute(this, "categoryName", "category_response.categoryName");
            categoryThumbnail = new StringAttribute(this, "categoryThumbnail", "category_response.categoryThumbnail");
            containsProducts = new StringAttribute(this, "containsProducts", "category_response.containsProducts");
            parentId = new StringAttribute(this, "parentId", "category_response.parentId");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "category_response.v_vms_key_attr_");
            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "category_response.v_vms_link_attr_");
            v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_",
                    "category_response.v_vms_link_field_attr_");
            _v_vms_getFeaturedRecommendsCategories = (v_vms_getFeaturedRecommendsCategories_) getRequest();
            return this;
        } catch (Throwable cne_) {
            throw new VScriptRuntimeException("_category_response_", cne_);
        }
    }

    // Attributes
    public StringAttribute categoryId;
    public StringAttribute categoryName;
    public StringAttribute categoryThumbnail;
    public StringAttribute containsProducts;
    public StringAttribute parentId;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    // Links
    public v_vms_getFeaturedRecommendsCategories_ _v_vms_getFeaturedRecommendsCategories;

    // Queries
    public MutableDataQuery Q_GetFeatuedRecommendCategoriesByParentId(String parentCatId) {
        // Errors from the inner method already arrive as VScriptRuntimeException, so they are
        // wrapped a second time here under this method's name.
        try {
            return q_GetFeatuedRecommendCategoriesByParentId(parentCatId);
        } catch (Throwable throwable_) {
            throw new VScriptRuntimeException("Q_GetFeatuedRecommendCategoriesByParentId",
                    throwable_);
        }
    }

    // Keeps rows whose parentId equals parentCatId; for example, passing "12" keeps only
    // categories whose parentId is "12". The order array is empty, so no sort order reaches
    // createQuery. parentId is set only by _category_response_, so that must run first, or the
    // constraint is built on a null attribute.
    public MutableDataQuery q_GetFeatuedRecommendCategoriesByParentId(String parentCatId) {
        try {
            DataConstraint[] _where_q_GetFeatuedRecommendCategoriesByParentId = new DataConstraint[] {new EQConstraint(parentId,
                    parentCatId)};
            DataSourceAttributeSortOrder[] _order_q_GetFeatuedRecommendCategoriesByParentId = new DataSourceAttributeSortOrder[] {};
            return createQuery(_where_q_GetFeatuedRecommendCategoriesByParentId,
                    _order_q_GetFeatuedRecommendCategoriesByParentId, false, null);
        } catch (Throwable throwable_) {
            throw new VScriptRuntimeException(
                    "q_GetFeatuedRecommendCategoriesByParentId", throwable_);
        }
    }
}
