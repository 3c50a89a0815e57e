package IxdeTix.VRPC.v_vms_getAddressByGUID.Reply.getAddressByGUID_response;

import IxdeTix.VRPC.v_vms_getAddressByGUID.v_vms_getAddressByGUID_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * <p>
 * <font color="blue">***GENERATED DATA***</font><br>
 * VRPC Output Data Object getAddressByGUID_response
 * </p>
 * <p>
 * Runtime object representing the data model obj definition getAddressByGUID_response. The default content of this
 * object is documented here: <br>
 * <p>
 * <blockquote><b>Attributes (custom)</b><br><table border="1">
 *   <tr><th align="left" nowrap>Name</th><th align="left">Type</th><th align="left">Pos</th></tr>
 *   <tr><td nowrap>address1</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>address2</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>address3</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>addressIndex</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>city</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>companyName</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>dayfaxplusext</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>dayphoneareacode</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>dayphoneplusext</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>emailaddress</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>firstname</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>guId</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>homephoneplusext</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>isDefaultBillingAddress</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>isDefaultShippingAddress</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>lastname</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>middleinitial</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>mobilephoneplusext</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>state</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>title</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>zipplusext</td><td>StringAttribute</td><td nowrap></td></tr>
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
public class getAddressByGUID_response_ extends VRPCOutputDataObject  {
	
	/**
	 * Accessor of our parent v_vms_getAddressByGUID_ VRPCRequest.
	 */
	public v_vms_getAddressByGUID_ _v_vms_getAddressByGUID; 
	
	/**
	 * <blockquote><b>Attributes</b><br>
	 * <table border="1">
	 *   <tr><td nowrap><b>address1:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>address2:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>address3:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>addressIndex:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>city:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>companyName:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>dayfaxplusext:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>dayphoneareacode:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>dayphoneplusext:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>emailaddress:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>firstname:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>guId:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>homephoneplusext:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>isDefaultBillingAddress:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>isDefaultShippingAddress:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>lastname:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>middleinitial:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>mobilephoneplusext:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>state:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>title:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>zipplusext:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 * </table></blockquote>
	 */
	public StringAttribute address1,
		address2,
		address3,
		addressIndex,
		city,
		companyName,
		dayfaxplusext,
		dayphoneareacode,
		dayphoneplusext,
		emailaddress,
		firstname,
		guId,
		homephoneplusext,
		isDefaultBillingAddress,
		isDefaultShippingAddress,
		lastname,
		middleinitial,
		mobilephoneplusext,
		state,
		title,
		zipplusext;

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
	 * Accepts any VRPCRequest and only records it and the name. All 24 attributes (21 address
	 * fields and 3 vrpc fields) stay null until _getAddressByGUID_response_ runs.
	 */
	public getAddressByGUID_response_ (VRPCRequest request, String name) {
		super(request, name);
	}

	/**
	 * Declaration stub for the class
	 * @return this instance
	 */
	public getAddressByGUID_response_ _D_getAddressByGUID_response_() {
		// Returns this without creating any attribute. Call _getAddressByGUID_response_ before
		// reading fields.
		return this;
	}

	/**
	 * Creates the 21 address attributes and the 3 vrpc attributes, then links the parent session.
	 * It returns this so the session can construct and initialize in one expression.
	 */
	public getAddressByGUID_response_ _getAddressByGUID_response_() {
		try {
			// Each path is the fixed text "getAddressByGUID_response." plus the field name, for
			// example "getAddressByGUID_response.address1". The prefix is not taken from the name
			// passed to the constructor, so renaming the object means editing every path here.
			address1 = new StringAttribute(this, "address1", "getAddressByGUID_response.address1");
			address2 = new StringAttribute(this, "address2", "getAddressByGUID_response.address2");
			address3 = new StringAttribute(this, "address3", "getAddressByGUID_response.address3");
			// addressIndex is a StringAttribute like every field here. Any numeric use of it needs
			// parsing by the reader.
			addressIndex = new StringAttribute(this, "addressIndex", "getAddressByGUID_response.addressIndex");
			city = new StringAttribute(this, "city", "getAddressByGUID_response.city");
			companyName = new StringAttribute(this, "companyName", "getAddressByGUID_response.companyName");
			dayfaxplusext = new StringAttribute(this, "dayfaxplusext", "getAddressByGUID_response.dayfaxplusext");
			dayphoneareacode = new StringAttribute(this, "dayphoneareacode", "getAddressByGUID_response.dayphoneareacode");
			dayphoneplusext = new StringAttribute(this, "dayphoneplusext", "getAddressByGUID_response.dayphoneplusext");
			emailaddress = new StringAttribute(this, "emailaddress", "getAddressByGUID_response.emailaddress");
			firstname = new StringAttribute(this, "firstname", "getAddressByGUID_response.firstname");
			// This guId shares its name with the guId input of sendVRPC, but it is a separate
			// reply attribute. The value that was sent lives in getAddressByGUID_request.
			guId = new StringAttribute(this, "guId", "getAddressByGUID_response.guId");
			homephoneplusext = new StringAttribute(this, "homephoneplusext", "getAddressByGUID_response.homephoneplusext");
			// Both default-address flags are strings, not booleans, so readers compare their text.
			isDefaultBillingAddress = new StringAttribute(this, "isDefaultBillingAddress", "getAddressByGUID_response.isDefaultBillingAddress");
			isDefaultShippingAddress = new StringAttribute(this, "isDefaultShippingAddress", "getAddressByGUID_response.isDefaultShippingAddress");
			lastname = new StringAttribute(this, "lastname", "getAddressByGUID_response.lastname");
			middleinitial = new StringAttribute(this, "middleinitial", "getAddressByGUID_response.middleinitial");
			mobilephoneplusext = new StringAttribute(this, "mobilephoneplusext", "getAddressByGUID_response.mobilephoneplusext");
			state = new StringAttribute(this, "state", "getAddressByGUID_response.state");
			title = new StringAttribute(this, "title", "getAddressByGUID_response.title");
			// Adding a field means declaring it above and creating it in this method. An attribute
			// that is declared but never created stays null.
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "getAddressByGUID_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "getAddressByGUID_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "getAddressByGUID_response.v_vms_link_field_attr_");
			zipplusext = new StringAttribute(this, "zipplusext", "getAddressByGUID_response.zipplusext");
			// This cast is done last. A parent of another request type fails with
			// ClassCastException only after all attributes are created.
			_v_vms_getAddressByGUID = (v_vms_getAddressByGUID_) getRequest();
			return this;
		} catch(Throwable _t) {
			// Any Throwable, Errors included, is rethrown as VScriptRuntimeException labelled with
			// this method's name, with the original kept as the cause.
			throw new VScriptRuntimeException("_getAddressByGUID_response_", _t);
		}
	}

}
