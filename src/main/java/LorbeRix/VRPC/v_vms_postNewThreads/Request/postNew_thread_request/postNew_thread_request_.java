/*
 * Builds the input record for a post-new-thread remote call. After construction,
 * _postNew_thread_request_() creates string attributes for the id, subject, message and poster,
 * plus the three v_vms attributes, each with a plain name and a
 * "postNew_thread_request."-qualified name, and caches the owning request. prepareVRPC logs its
 * four arguments, writes them into one new data row reached through that owning request, and
 * commits the row. The initializer must run before prepareVRPC, because prepareVRPC dereferences
 * the cached request field, which is null until then.
 */
package LorbeRix.VRPC.v_vms_postNewThreads.Request.postNew_thread_request;

import LorbeRix.VRPC.v_vms_postNewThreads.v_vms_postNewThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

public class postNew_thread_request_
    extends VRPCInputDataObject
{
    public StringAttribute Id;
    public StringAttribute Message;
    public StringAttribute Subject;
    /**
     * Typed back-reference to the enclosing request, set by casting getRequest() at the end of
     * initialization. prepareVRPC reaches the attributes through it rather than through this
     * object's own fields.
     */
    public v_vms_postNewThreads_ _v_vms_postNewThreads;
    public StringAttribute postedBy;
    public StringAttribute v_vms_key_attr_;
    public StringAttribute v_vms_link_attr_;
    public StringAttribute v_vms_link_field_attr_;

    /**
     * Only registers the object with its parent under attrName; every attribute field stays null
     * until _postNew_thread_request_() runs.
     */
    public postNew_thread_request_(VRPCRequest parent, String attrName) {
        super(parent, attrName);
    }

    /**
     * Returns this without creating any attributes or setting the back-reference.
     */
    public postNew_thread_request_ _D_postNew_thread_request_() {
		return this;
    }

    public postNew_thread_request_ _postNew_thread_request_() {
        try {
            Id = new StringAttribute(this, "Id", "postNew_thread_request.Id");

            Message = new StringAttribute(this, "Message", 
                                          "postNew_thread_request.Message");

            Subject = new StringAttribute(this, "Subject", 
                                          "postNew_thread_request.Subject");

            postedBy = new StringAttribute(this, "postedBy", 
                                           "postNew_thread_request.postedBy");

            v_vms_key_attr_ = 
                    new StringAttribute(this, "v_vms_key_attr_", "postNew_thread_request.v_vms_key_attr_");

            v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", 
                                                   "postNew_thread_request.v_vms_link_attr_");

            v_vms_link_field_attr_ = 
                    new StringAttribute(this, "v_vms_link_field_attr_", "postNew_thread_request.v_vms_link_field_attr_");

            // If the parent request is not a v_vms_postNewThreads_, this cast throws
            // ClassCastException, which the catch below wraps; the attributes above are already
            // assigned by then.
            _v_vms_postNewThreads = (v_vms_postNewThreads_)getRequest();
            return this;
        }
        catch (Throwable e) {
            // Any failure, checked or not, reaches the caller as a VScriptRuntimeException tagged
            // with the method name.
            throw new VScriptRuntimeException("_postNew_thread_request_", e);
        }
    }

    public void prepareVRPC(String strId, String strSubject, String strMessage, 
                            String strPostedBy) {
        try {
            Platform.println("Requested Input Id = " + strId + "\n" + 
                             "Subject = " + strSubject + "\n" + 
                             "Message = " + strMessage + "\n" + 
                             "postedBy =" + strPostedBy);
            // A fresh row is taken on each call, and each value is set by attribute. The parameter
            // order (id, subject, message, poster) therefore need not match the order of the
            // setters.
            DataRow row = _v_vms_postNewThreads.postNew_thread_request.getNewRow();
            _v_vms_postNewThreads.postNew_thread_request.Id.setStringValue(strId, row);
            _v_vms_postNewThreads.postNew_thread_request.Message.setStringValue(strMessage, 
                                                                 row);
            _v_vms_postNewThreads.postNew_thread_request.Subject.setStringValue(strSubject, 
                                                                 row);
            _v_vms_postNewThreads.postNew_thread_request.postedBy.setStringValue(strPostedBy, 
                                                                  row);
            // All four values are set first and then committed together in this single call.
            row.applyUpdates();
        }
        catch (Throwable t) {
            throw new VScriptRuntimeException("prepareVRPC", t);
        }
    }

}
