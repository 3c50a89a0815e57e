/*
 * Output data object describing one product in the product-detail reply: identifiers, names,
 * descriptive text, images, pricing, rating, shipping and flags, each held as a typed attribute.
 * Setup takes two steps: the constructor hands request and base name to VRPCOutputDataObject, then
 * _product_() creates every attribute and caches the owning v_vms_getProductDetail_. Callers then
 * use q_GetDetailsByProductIdId to build a query selecting the rows of one product id, which needs
 * _product_() to have run first because the constraint refers to the ProductId attribute.
 */
package BrivoZo.VRPC.v_vms_getProductDetail.Reply.product;

import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

public class product_ extends VRPCOutputDataObject
{
    /**
     * rating and ratingCount are declared as text attributes, not numbers, so any numeric use of
     * them needs conversion by the caller.
     */
    public StringAttribute Attributes;
    public StringAttribute Images;
    public StringAttribute ParentCategoryId;
    public StringAttribute ProductId;
    public StringAttribute ProductName;
    public StringAttribute categoryType;
    public StringAttribute compareImageUri;
    public StringAttribute familyId;
    public StringAttribute modelId;
    public StringAttribute overview;
    public StringAttribute overviewContent;
    public StringAttribute overviewLongDescription;
    public StringAttribute phone;
    public StringAttribute phoneMessage;
    public StringAttribute productDescription;
    public StringAttribute productSecondaryId;
    public StringAttribute productType;
    public StringAttribute rating;
    public StringAttribute ratingCount;
    public StringAttribute rebate;
    public StringAttribute thumbnailUri;
    public StringAttribute v_vms_key_attr_;
    public BooleanAttribute isAccessory;
    public BooleanAttribute isComparable;
    public BooleanAttribute shipFast;
    /**
     * The four price values are the only doubles, and isAccessory, isComparable and shipFast the
     * only booleans; shipDate is kept as text.
     */
    public DoubleAttribute dellPrice;
    public DoubleAttribute discount;
    public DoubleAttribute mapPrice;
    public DoubleAttribute originalPrice;
    public StringAttribute shipDate;



    public v_vms_getProductDetail_ _v_vms_getProductDetail;

    public product_(VRPCRequest request, String base)
    {
        super(request, base);
    }

    public product_ _D_product_()
    {
        return this;
    }

    /**
     * Attributes are created in name order with uppercase names first, not in declaration order;
     * each receives its field name and a "product."-prefixed path. Any exception is rethrown as
     * VScriptRuntimeException named after this method, and fields not yet reached stay null.
     */
    public product_ _product_()
    {
        try
        {
            Attributes = new StringAttribute(this, "Attributes", "product.Attributes");
            Images = new StringAttribute(this, "Images", "product.Images");
            ParentCategoryId = new StringAttribute(this, "ParentCategoryId", "product.ParentCategoryId");
            ProductId = new StringAttribute(this, "ProductId", "product.ProductId");
            ProductName = new StringAttribute(this, "ProductName", "product.ProductName");
            categoryType = new StringAttribute(this, "categoryType", "product.categoryType");
            compareImageUri = new StringAttribute(this, "compareImageUri", "product.compareImageUri");
            dellPrice = new DoubleAttribute(this, "dellPrice", "product.dellPrice");
            discount = new DoubleAttribute(this, "discount", "product.discount");
            familyId = new StringAttribute(this, "familyId", "product.familyId");
            isAccessory = new BooleanAttribute(this, "isAccessory", "product.isAccessory");
            isComparable = new BooleanAttribute(this, "isComparable", "product.isComparable");
            mapPrice = new DoubleAttribute(this, "mapPrice", "product.mapPrice");
            modelId = new StringAttribute(this, "modelId", "product.modelId");
            originalPrice = new DoubleAttribute(this, "originalPrice", "product.originalPrice");
            overview = new StringAttribute(this, "overview", "product.overview");
            overviewContent = new StringAttribute(this, "overviewContent", "product.overviewContent");
            overviewLongDescription = new StringAttribute(this, "overviewLongDescription", "product.overviewLongDescription");
            phone = new StringAttribute(this, "phone", "product.phone");
            phoneMessage = new StringAttribute(this, "phoneMessage", "product.phoneMessage");
            productDescription = new StringAttribute(this, "productDescription", "product.productDescription");
            productSecondaryId = new StringAttribute(this, "productSecondaryId", "product.productSecondaryId");
            productType = new StringAttribute(this, "productType", "product.productType");
            rating = new StringAttribute(this, "rating", "product.rating");
            ratingCount = new StringAttribute(this, "ratingCount", "product.ratingCount");
            rebate = new StringAttribute(this, "rebate", "product.rebate");
            shipDate = new StringAttribute(this, "shipDate", "product.shipDate");
            shipFast = new BooleanAttribute(this, "shipFast", "product.shipFast");
            thumbnailUri = new StringAttribute(this, "thumbnailUri", "product.thumbnailUri");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "product.v_vms_key_attr_");

            // Cached so code working on this object can reach the owning request and, through its
            // public fields, the sibling reply objects; the cast fails if the owner is another
            // request type.
            _v_vms_getProductDetail = (v_vms_getProductDetail_)getRequest();
            return this;
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("_product_", ___exception);
        }
    }

    /**
     * Builds a query with a single equality constraint, ProductId equal to p_id, and an empty sort
     * array, so no ordering is requested; for p_id "123" only rows whose ProductId is "123" match.
     * Needs _product_() to have run so ProductId is set, and any error is rethrown as
     * VScriptRuntimeException.
     */
    public MutableDataQuery q_GetDetailsByProductIdId(String p_id)
    {
        try
        {
            DataConstraint aConstraints[] ={new EQConstraint(ProductId, p_id)};
            DataSourceAttributeSortOrder aSort[] ={};
            return createQuery(aConstraints, aSort, false, null);
        }
        catch (Throwable ___exception)
        {
            throw new VScriptRuntimeException("q_GetDetailsByProductIdId", ___exception);
        }
    }
}
