/*
 * Input side of the confirmPaymentAndShippingAuth remote call: it declares the request's columns
 * and fills one row of them before sending. Setup has two steps. The constructor only hands the
 * owning request and path to the base class. `_confirmPaymentAndShippingAuth_request_` then
 * creates the attribute columns and caches the owning request. `prepareVRPC` needs that cached
 * reference, so it must run after the initializer.
 */
package IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.Request.confirmPaymentAndShippingAuth_request;

import IxdeTix.VRPC.v_vms_confirmPaymentAndShippingAuth.v_vms_confirmPaymentAndShippingAuth_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class confirmPaymentAndShippingAuth_request_ extends VRPCInputDataObject
{
    public StringAttribute bank;
    public StringAttribute ccid;
    public StringAttribute deviceId;
    /**
     * Set only by the initializer. Until then it is null, and `prepareVRPC` would fail on it,
     * wrapped as a `VScriptRuntimeException`.
     */
    public v_vms_confirmPaymentAndShippingAuth_ _v_vms_confirmPaymentAndShippingAuth;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    public confirmPaymentAndShippingAuth_request_(VRPCRequest _VRPCRequest, java.lang.String _Path)
    {
        super(_VRPCRequest,_Path);
    }    //cr_D_confirmPaymentAndShippingAuth_request_

    /**
     * Returns this without creating any attributes, so the fields stay null.
     */
    public  confirmPaymentAndShippingAuth_request_ _D_confirmPaymentAndShippingAuth_request_()
    {
        return this;
    }    //cr_confirmPaymentAndShippingAuth_request_

    /**
     * Each attribute gets a short name and a qualified name of the form
     * `"confirmPaymentAndShippingAuth_request.<name>"`. The method returns this so it can be
     * chained onto the constructor.
     */
    public  confirmPaymentAndShippingAuth_request_ _confirmPaymentAndShippingAuth_request_()
    {
        try
        {
            this.bank = new StringAttribute(this,"bank", "confirmPaymentAndShippingAuth_request.bank");
            this.ccid = new StringAttribute(this,"ccid", "confirmPaymentAndShippingAuth_request.ccid");
            this.deviceId = new StringAttribute(this,"deviceId", "confirmPaymentAndShippingAuth_request.deviceId");
            this.v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_", "confirmPaymentAndShippingAuth_request.v_vms_key_attr_");
            this.v_vms_link_attr_ = new StringAttribute(this,"v_vms_link_attr_", "confirmPaymentAndShippingAuth_request.v_vms_link_attr_");
            this.v_vms_link_field_attr_ = new StringAttribute(this,"v_vms_link_field_attr_", "confirmPaymentAndShippingAuth_request.v_vms_link_field_attr_");
            // This cast fails, and is wrapped below, if the owning request is not a
            // `v_vms_confirmPaymentAndShippingAuth_`.
            this._v_vms_confirmPaymentAndShippingAuth = ((v_vms_confirmPaymentAndShippingAuth_) getRequest());

            return this;
        }
        catch (java.lang.Throwable err)
        {
            throw new VScriptRuntimeException("_confirmPaymentAndShippingAuth_request_", err);
        }
    }    //cr_prepareVRPC

    /**
     * The parameters come as deviceId, ccid, bank, which is not the order of the fields. The
     * values are written through the owning request's `confirmPaymentAndShippingAuth_request`
     * field, not through this object's own attributes.
     */
    public  void prepareVRPC(java.lang.String deviceId, java.lang.String ccid, java.lang.String bank)
    {
        try
        {
            DataRow row = this._v_vms_confirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_request.
                getNewRow();
            this._v_vms_confirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_request.deviceId.setStringValue(deviceId,row);
            this._v_vms_confirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_request.ccid.setStringValue(ccid,row);
            this._v_vms_confirmPaymentAndShippingAuth.confirmPaymentAndShippingAuth_request.bank.setStringValue(bank,row);
            // The row's updates are applied once, after all three columns are set.
            row.applyUpdates();
        }
        catch (java.lang.Throwable err)
        {
            // Any failure is rethrown tagged with the method name, keeping the cause.
            throw new VScriptRuntimeException("prepareVRPC", err);
        };
    }
}
