/*
 * Reply data object for the item details of getSystemDetailsFromCart, holding five item attributes
 * (SKU, description, id, module, productCode) plus the three v_vms key and link attributes each
 * data object here carries. The owning v_vms_getSystemDetailsFromCart_ builds it with the
 * constructor and immediately calls _getSystemDetailsFromCart_itemDetails_response_(). That call
 * creates the attributes, caches the owning request and returns this, so both steps fit in one
 * expression.
 */
package IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.Reply.getSystemDetailsFromCart_itemDetails_response;

import IxdeTix.VRPC.v_vms_getSystemDetailsFromCart.v_vms_getSystemDetailsFromCart_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class getSystemDetailsFromCart_itemDetails_response_ extends VRPCOutputDataObject
{
	public v_vms_getSystemDetailsFromCart_ _v_vms_getSystemDetailsFromCart;

	public StringAttribute SKU;
	public StringAttribute description;
	public StringAttribute id;
	public StringAttribute module;
	public StringAttribute productCode;
	
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public getSystemDetailsFromCart_itemDetails_response_(VRPCRequest _parent, String _name)
    {
        super(_parent, _name);
    }

    /**
     * Alternate initialiser that returns this without creating attributes or binding the request,
     * leaving every field null.
     */
    public getSystemDetailsFromCart_itemDetails_response_ _D_getSystemDetailsFromCart_itemDetails_response_()
    {
        return this;
    }

    public getSystemDetailsFromCart_itemDetails_response_ _getSystemDetailsFromCart_itemDetails_response_()
    {
        try
        {
        	// Each attribute gets its short name and a name qualified by the object name, e.g.
        	// "getSystemDetailsFromCart_itemDetails_response.SKU".
        	this.SKU = new StringAttribute(this, "SKU", "getSystemDetailsFromCart_itemDetails_response.SKU");
        	this.description = new StringAttribute(this, "description", "getSystemDetailsFromCart_itemDetails_response.description");
        	this.id = new StringAttribute(this, "id", "getSystemDetailsFromCart_itemDetails_response.id");
        	this.module = new StringAttribute(this, "module", "getSystemDetailsFromCart_itemDetails_response.module");
        	this.productCode = new StringAttribute(this, "productCode", "getSystemDetailsFromCart_itemDetails_response.productCode");
        	
            this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getSystemDetailsFromCart_itemDetails_response.v_vms_key_attr_");
            this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getSystemDetailsFromCart_itemDetails_response.v_vms_link_attr_");
            this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getSystemDetailsFromCart_itemDetails_response.v_vms_link_field_attr_");

            // Runs after the attributes are created, so a failing cast still leaves them in place;
            // the ClassCastException is wrapped like any other failure.
            this._v_vms_getSystemDetailsFromCart = (v_vms_getSystemDetailsFromCart_)getRequest();

            return this;
        }
        catch(Throwable t) { throw new VScriptRuntimeException("_getSystemDetailsFromCart_itemDetails_response_", t); }
    }
}
