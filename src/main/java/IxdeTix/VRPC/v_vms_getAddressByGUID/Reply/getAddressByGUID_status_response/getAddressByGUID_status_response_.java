package IxdeTix.VRPC.v_vms_getAddressByGUID.Reply.getAddressByGUID_status_response;

import IxdeTix.VRPC.v_vms_getAddressByGUID.v_vms_getAddressByGUID_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * <p>
 * <font color="blue">***GENERATED DATA***</font><br>
 * VRPC Output Data Object getAddressByGUID_status_response
 * </p>
 * <p>
 * Runtime object representing the data model obj definition getAddressByGUID_status_response. The default content of this
 * object is documented here: <br>
 * <p>
 * <blockquote><b>Attributes (custom)</b><br><table border="1">
 *   <tr><th align="left" nowrap>Name</th><th align="left">Type</th><th align="left">Pos</th></tr>
 *   <tr><td nowrap>getAddressStatus</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>getAddressStatusDetails</td><td>StringAttribute</td><td nowrap></td></tr>
 * </table>
 * <p>
 * <b>Attributes (vrpc)</b><br>
 * <br>
 *   v_vms_key_attr_: [v_vms_key_attr_]<br>
 *   v_vms_link_attr_: [v_vms_link_attr_]<br>
 *   v_vms_link_field_attr_: [v_vms_link_field_attr_]<br>
 *   <blockquote><table border="1">
 *     <tr><th align="left" nowrap>Name</th><th align="left">Type</th><th align="left">Pos</th></tr>
 *     <tr><td nowrap>v_vms_key_attr_</td><td>StringAttribute</td><td nowrap></td></tr>
 *     <tr><td nowrap>v_vms_link_attr_</td><td>StringAttribute</td><td nowrap></td></tr>
 *     <tr><td nowrap>v_vms_link_field_attr_</td><td>StringAttribute</td><td nowrap></td></tr>
 *   </table></blockquote>
 * </blockquote>
 * @see VRPCOutputDataObject  
 */
public class getAddressByGUID_status_response_ extends VRPCOutputDataObject  {
	
	/**
	 * Accessor of our parent v_vms_getAddressByGUID_ VRPCRequest.
	 */
	public v_vms_getAddressByGUID_ _v_vms_getAddressByGUID; 
	
	/**
	 * <blockquote><b>Attributes</b><br>
	 * <table border="1">
	 *   <tr><td nowrap><b>getAddressStatus:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>getAddressStatusDetails:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 * </table></blockquote>
	 */
	public StringAttribute getAddressStatus,
		getAddressStatusDetails;

	/**
	 * <blockquote><table border="1">
	 *   <tr><td nowrap><b><font color="brown">v_vms_key_attr_</font></b><font color="blue">: {DATA}</font> </td><td></td><tr>
	 *   <tr><td nowrap><b><font color="brown">v_vms_link_attr_</font></b><font color="blue">: {DATA}</font> </td><td></td></tr>
	 *   <tr><td nowrap><b><font color="brown">v_vms_link_field_attr_</font></b><font color="blue">: {DATA}</font> </td><td></td></tr>
	 * </table></blockquote>
	 */
	public StringAttribute v_vms_key_attr_,
		v_vms_link_attr_,
		v_vms_link_field_attr_;
		

	/**
	 * Only records the request and the name. The five attributes stay null until
	 * _getAddressByGUID_status_response_ runs, even though any VRPCRequest is accepted here.
	 */
	public getAddressByGUID_status_response_ (VRPCRequest request, String name) {
		super(request, name);
	}

	/**
	 * Declaration stub for the class
	 * @return this instance
	 */
	public getAddressByGUID_status_response_ _D_getAddressByGUID_status_response_() {
		// Returns this untouched, so the attribute fields remain null.
		return this;
	}

	/**
	 * Creates the two status attributes and the three vrpc attributes, then links the parent
	 * session. It returns this so the session can chain the call.
	 */
	public getAddressByGUID_status_response_ _getAddressByGUID_status_response_() {
		try {
			// Status and details are plain strings, and no set of status values is defined here,
			// so readers compare the text. Paths use the fixed prefix
			// "getAddressByGUID_status_response.", not the constructor's name.
			getAddressStatus = new StringAttribute(this, "getAddressStatus", "getAddressByGUID_status_response.getAddressStatus");
			getAddressStatusDetails = new StringAttribute(this, "getAddressStatusDetails", "getAddressByGUID_status_response.getAddressStatusDetails");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getAddressByGUID_status_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getAddressByGUID_status_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getAddressByGUID_status_response.v_vms_link_field_attr_");
			// This cast comes last. A parent that is not a v_vms_getAddressByGUID_ fails here
			// after the attributes already exist.
			_v_vms_getAddressByGUID = (v_vms_getAddressByGUID_) getRequest();
			return this;
		} catch(Throwable _t) {
			// Any Throwable, Errors included, is wrapped with this method's name as the label.
			throw new VScriptRuntimeException("_getAddressByGUID_status_response_", _t);
		}
	}

}
