package IxdeTix.VRPC.v_vms_getAddressByGUID.Reply.VRPCError;

import IxdeTix.VRPC.v_vms_getAddressByGUID.v_vms_getAddressByGUID_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * <p>
 * <font color="blue">***GENERATED DATA***</font><br>
 * VRPC Output Data Object VRPCError
 * </p>
 * <p>
 * Runtime object representing the data model obj definition VRPCError. The default content of this
 * object is documented here: <br>
 *   Message: [Message]<br>
 *   StackTrace: [StackTrace]<br>
 * <p>
 * <blockquote><b>Attributes (custom)</b><br><table border="1">
 *   <tr><th align="left" nowrap>Name</th><th align="left">Type</th><th align="left">Pos</th></tr>
 *   <tr><td nowrap>Message</td><td>StringAttribute</td><td nowrap></td></tr>
 *   <tr><td nowrap>StackTrace</td><td>StringAttribute</td><td nowrap></td></tr>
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
public class VRPCError_ extends VRPCOutputDataObject  {
	
	/**
	 * Accessor of our parent v_vms_getAddressByGUID_ VRPCRequest.
	 */
	public v_vms_getAddressByGUID_ _v_vms_getAddressByGUID; 
	
	/**
	 * <blockquote><b>Attributes</b><br>
	 * <table border="1">
	 *   <tr><td nowrap><b>Message:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 *   <tr><td nowrap><b>StackTrace:</font></td><td>
	 *                  <font color="blue">{DATA}</font> </td></tr>
	 * </table></blockquote>
	 */
	public StringAttribute Message,
		StackTrace;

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
	 * Accepts any VRPCRequest, although _VRPCError_ later casts it to v_vms_getAddressByGUID_.
	 * Until that method is called, all five attributes are null.
	 */
	public VRPCError_ (VRPCRequest request, String name) {
		super(request, name);
	}

	/**
	 * Declaration stub for the class
	 * @return this instance
	 */
	public VRPCError_ _D_VRPCError_() {
		// Returns this without creating any attribute, so the fields stay null.
		return this;
	}

	/**
	 * Creates the five attributes and then links the parent session. It returns this so the
	 * session can construct and initialize in one expression.
	 */
	public VRPCError_ _VRPCError_() {
		try {
			// The third argument is fixed text "VRPCError." plus the field name, for example
			// "VRPCError.Message". It is not taken from the name passed to the constructor, so
			// renaming the object means editing every path.
			Message = new StringAttribute(this, "Message", "VRPCError.Message");
			StackTrace = new StringAttribute(this, "StackTrace", "VRPCError.StackTrace");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "VRPCError.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "VRPCError.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "VRPCError.v_vms_link_field_attr_");
			// This cast is done last. If the request is not a v_vms_getAddressByGUID_, the
			// ClassCastException comes after every attribute already exists.
			_v_vms_getAddressByGUID = (v_vms_getAddressByGUID_) getRequest();
			return this;
		} catch(Throwable _t) {
			// Any Throwable, Errors included, is wrapped with this method's name as the label.
			throw new VScriptRuntimeException("_VRPCError_", _t);
		}
	}

}
