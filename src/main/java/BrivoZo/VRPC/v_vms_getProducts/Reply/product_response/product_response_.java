/*
 * Describes the reply rows of the product list request as typed attributes: prices as doubles, a
 * few flags as booleans, and everything else, including counts, rating and ship date, as strings.
 * The owning v_vms_getProducts_ builds it by calling the constructor and then _product_response_()
 * in one chained expression, and only that second call creates the attributes and sets the back
 * link to the request. Until it runs, every attribute field and _v_vms_getProducts are null, so
 * the order constructor, then initializer, must be kept.
 */
package BrivoZo.VRPC.v_vms_getProducts.Reply.product_response;

import BrivoZo.VRPC.v_vms_getProducts.v_vms_getProducts_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class product_response_ extends VRPCOutputDataObject
{
	/**
	 * Each field stays null until _product_response_() assigns it, so reading one on an object
	 * that was only constructed throws a NullPointerException.
	 */
	public StringAttribute categoryId;
	public DoubleAttribute discountPrice;
	public DoubleAttribute fullPrice;
	public StringAttribute hasNextPage;
	public BooleanAttribute isAccessory;
	public BooleanAttribute isProductComparable;
	public StringAttribute parentCategoryId;
	public StringAttribute productDescription;
	public StringAttribute productId;
	public StringAttribute productName;
	public StringAttribute productSecondaryId;
	public StringAttribute productThumbnail;
	public StringAttribute productThumbnailUri;
	public StringAttribute productType;
	public StringAttribute rating;
	public StringAttribute ratingCount;
	public StringAttribute shipDate;
	public BooleanAttribute shipFast;
	/**
	 * totalCount and hasNextPage are strings like the other text fields, so callers wanting
	 * numbers or booleans must convert them.
	 */
	public StringAttribute totalCount;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	// Link to the request
	public v_vms_getProducts_ _v_vms_getProducts;

	/**
	 * Instantiates an instance of this class with the specified request
	 * and name.
	 */
	public product_response_(VRPCRequest request, String name) {
		// The constructor only passes the request and name to the base class and creates no
		// attributes.
		super(request, name);
	}

	/**
	 * Returns this instance for the designer.
	 */
	public product_response_ _D_product_response_() {
		return this;
	}

	/**
	 * Performs any initialization that must be done prior to this Object being
	 * used in a Datasource action.
	 */
	public product_response_ _product_response_() {
		// Each attribute gets this object as owner, its short name, and a qualified name prefixed
		// "product_response.", which matches the name v_vms_getProducts_ passes when it creates
		// this object.
		try {
			// Initialize the attributes...
			categoryId = new StringAttribute(this, "categoryId", "product_response.categoryId");
			discountPrice = new DoubleAttribute(this, "discountPrice", "product_response.discountPrice");
			fullPrice = new DoubleAttribute(this, "fullPrice", "product_response.fullPrice");
			hasNextPage = new StringAttribute(this, "hasNextPage", "product_response.hasNextPage");
			isAccessory = new BooleanAttribute(this, "isAccessory", "product_response.isAccessory");
			isProductComparable = new BooleanAttribute(this, "isProductComparable",
					"product_response.isProductComparable");
			parentCategoryId = new StringAttribute(this, "parentCategoryId", "product_response.parentCategoryId");
			productDescription = new StringAttribute(this, "productDescription", "product_response.productDescription");
			productId = new StringAttribute(this, "productId", "product_response.productId");
			productName = new StringAttribute(this, "productName", "product_response.productName");
			productSecondaryId = new StringAttribute(this, "productSecondaryId",
					"product_response.productSecondaryId");
			productThumbnail = new StringAttribute(this, "productThumbnail", "product_response.productThumbnail");
			productThumbnailUri = new StringAttribute(this, "productThumbnailUri",
					"product_response.productThumbnailUri");
			productType = new StringAttribute(this, "productType", "product_response.productType");
			rating = new StringAttribute(this, "rating", "product_response.rating");
			ratingCount = new StringAttribute(this, "ratingCount", "product_response.ratingCount");
			shipDate = new StringAttribute(this, "shipDate", "product_response.shipDate");
			shipFast = new BooleanAttribute(this, "shipFast", "product_response.shipFast");
			totalCount = new StringAttribute(this, "totalCount", "product_response.totalCount");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "product_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "product_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_",
					"product_response.v_vms_link_field_attr_");

			// Set the link to the request
			_v_vms_getProducts = (v_vms_getProducts_) getRequest();

			// Returning this lets the owner assign the result of the chained construction straight
			// to its product_response field.
			return this;
		} catch (Throwable x) {
			// Any failure is rethrown with this method's name, including a ClassCastException when
			// getRequest() does not return a v_vms_getProducts_.
			throw new VScriptRuntimeException("_product_response_", x);
		}
	}
}
