package LorbeRix.VRPC.v_vms_getForumHeaders.Request.header_request;

import LorbeRix.VRPC.v_vms_getForumHeaders.v_vms_getForumHeaders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * The definition of the <code>header_request</code> input data object belonging to the VRPC <code>v_vms_getForumHeaders</code>.<P>
 */
public class header_request_ extends VRPCInputDataObject {
  /**********************************************************************************************************
   * Attributes defined for the input data object.
   **********************************************************************************************************/
  public StringAttribute Id;
  /**
   * PageSize is a string attribute, so the page size travels as text, such as "20", and is not
   * parsed or range-checked here.
   */
  public StringAttribute PageSize;
  
  /**
   * This stays null until _header_request_ runs. prepareVRPC dereferences it, so calling
   * prepareVRPC first fails with a wrapped NullPointerException.
   */
  public v_vms_getForumHeaders_ _v_vms_getForumHeaders;

  public StringAttribute v_vms_key_attr_;
  public StringAttribute v_vms_link_attr_;
  public StringAttribute v_vms_link_field_attr_;
  
  
  /**********************************************************************************************************
   * The constructor for the class. Calls the base class constructor of {@link com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject VRPCInputDataObject}
   * using the supplied parameters.
   * @param _communicator - The VRPC to which the input data object is attached to.
   * @param _referenceName - The references name of the data object.
   **********************************************************************************************************/
  public header_request_(VRPCRequest _communicator, String _referenceName) {
    // Only the base class is set up here. Id, PageSize and the link attributes are created later
    // by _header_request_.
    super(_communicator, _referenceName);
  }

  /**********************************************************************************************************
   * A method for returning a reference of this class.
   * @return this.
   **********************************************************************************************************/
  public header_request_ _D_header_request_() {
    return this;
  }

  /**********************************************************************************************************
   * A method to create all the objects defined for this class.
   * @return this.
   * @exception com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException - thrown if an exception is reported during the execution of the method.
   **********************************************************************************************************/
  public header_request_ _header_request_() {
    try {
      // Id and PageSize are the only values prepareVRPC fills in. The three link attributes are
      // created but not set in prepareVRPC.
      Id = new StringAttribute(this, "Id", "header_request.Id");
      PageSize = new StringAttribute(this, "PageSize", "header_request.PageSize");
      v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "header_request.v_vms_key_attr_");
      v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "header_request.v_vms_link_attr_");
      v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "header_request.v_vms_link_field_attr_");
      // The cast fails for any request that is not a v_vms_getForumHeaders_. The failure is
      // rethrown as a VScriptRuntimeException tagged "_header_request_".
      _v_vms_getForumHeaders = (v_vms_getForumHeaders_) getRequest();
      return this;
    } catch (Throwable _throwable) { throw new VScriptRuntimeException( "_header_request_" , _throwable); }
  }
  
  /**********************************************************************************************************
   * A method to prepare the datasources for triggering the VRPC 'v_vms_getForumHeaders'.
   * @param Id - forum id to forward
   * @param pgSize - page size to forward
   * @exception com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException - thrown if an exception is reported during the execution of the method.
   **********************************************************************************************************/
  public void prepareVRPC(String Id, String pgSize){
    try {
      // The line prints the raw inputs. For example, Id "12" and pgSize "20" give "Requested Input
      // ID = 12 PageSize = 20", and a null argument prints as "null".
      Platform.println("Requested Input ID = " + Id + " PageSize = " + pgSize);
      // The row is taken through the request's header_request field rather than through this, and
      // both values below are set on that same row.
      DataRow _dataRow = _v_vms_getForumHeaders.header_request.getNewRow();
      _v_vms_getForumHeaders.header_request.Id.setStringValue(Id, _dataRow);
      _v_vms_getForumHeaders.header_request.PageSize.setStringValue(pgSize, _dataRow);
      // applyUpdates is called only after Id and PageSize are both set, so the row is applied with
      // the two values together.
      _dataRow.applyUpdates();
    } catch (Throwable _throwable) { throw new VScriptRuntimeException( "prepareVRPC" , _throwable); }
   }
  
}
