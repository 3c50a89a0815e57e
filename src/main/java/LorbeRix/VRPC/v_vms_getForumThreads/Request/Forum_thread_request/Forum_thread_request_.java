/*
 * Builds and fills the input row for the forum-threads call, which carries an `Id` and a
 * `ThreadId`. After the constructor hands the request and name to the base class,
 * `_Forum_thread_request_()` creates the attributes and caches the owning request. `prepareVRPC`
 * depends on that cached request. It reaches the attributes through the request's
 * `Forum_thread_request` field, adds a new row and writes both values into it.
 */
package LorbeRix.VRPC.v_vms_getForumThreads.Request.Forum_thread_request;

import LorbeRix.VRPC.v_vms_getForumThreads.v_vms_getForumThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * This class is an input data object
 **/

public class Forum_thread_request_ extends VRPCInputDataObject {
	public v_vms_getForumThreads_ _v_vms_getForumThreads;

	public Forum_thread_request_ _D_Forum_thread_request_() {
		return this;
	}

	public StringAttribute Id;
	public StringAttribute ThreadId;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	/**
	 * Must run before `prepareVRPC`. Until it has run, `_v_vms_getForumThreads` is null and
	 * `prepareVRPC` fails.
	 */
	public Forum_thread_request_ _Forum_thread_request_() {
		try {
			Id = new StringAttribute(this, "Id", "Forum_thread_request.Id");
			ThreadId = new StringAttribute(this, "ThreadId", "Forum_thread_request.ThreadId");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_",
					"Forum_thread_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_",
					"Forum_thread_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(
					this,
					"v_vms_link_field_attr_",
					"Forum_thread_request.v_vms_link_field_attr_");
			_v_vms_getForumThreads = (v_vms_getForumThreads_) getRequest();
			return this;
		} catch (Throwable _throwable) {
			throw new VScriptRuntimeException("_Forum_thread_request_", _throwable);
		}
	}

	public Forum_thread_request_(VRPCRequest _request, String _name) {
		super(_request, _name);
	}

	/**
	 * The parameters shadow the `Id` and `ThreadId` fields, so the attributes are reached through
	 * the request object instead. Any null along that path is thrown inside the try and wrapped.
	 */
	public void prepareVRPC(String Id, String ThreadId) {
		try {

			// Logs both inputs. A null argument prints as "null" and is not rejected here.
			Platform.println("Requested Input ID = " +Id + " ThreadID = " + ThreadId);
			DataRow row = _v_vms_getForumThreads.Forum_thread_request.getNewRow();
			_v_vms_getForumThreads.Forum_thread_request.Id.setStringValue(Id, row);
			_v_vms_getForumThreads.Forum_thread_request.ThreadId.setStringValue(ThreadId, row);
			// Both values go into the same new row before `applyUpdates()` runs on it, so each
			// call adds one row holding the pair.
			row.applyUpdates();
		} catch (Throwable _throwable) {
			// Wraps every failure, including a missing request or data object, under the name
			// `prepareVRPC`.
			throw new VScriptRuntimeException("prepareVRPC", _throwable);
		}
	}
}
