/*
 * Describes one thread in a forum-search reply, together with paging fields. _threads_() creates
 * the forum id, last-posted date, title and hasNextPage as strings, the reply count and total page
 * count as integers, and the thread id as an ID attribute, each with a "threads."-qualified name.
 * It then keeps the parent request, cast to v_vms_searchCommunicationForums_, and returns this so
 * the parent can assign it in one expression.
 */
package LorbeRix.VRPC.v_vms_searchCommunicationForums.Reply.threads;

import LorbeRix.VRPC.v_vms_searchCommunicationForums.v_vms_searchCommunicationForums_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.IDAttribute;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class threads_ extends VRPCOutputDataObject {
	public StringAttribute ForumId;
	public StringAttribute LastPostedDate;
	public IntegerAttribute ReplyCount;
	/**
	 * The only ID-typed attribute here; the others are string or integer attributes.
	 */
	public IDAttribute ThreadId;
	public StringAttribute Title;
	/**
	 * hasNextPage is a string attribute, while totalPageCount below is an integer one.
	 */
	public StringAttribute hasNextPage;
	public IntegerAttribute totalPageCount;
	public v_vms_searchCommunicationForums_ _v_vms_searchCommunicationForums;
	public StringAttribute v_vms_key_attr_;

//------------------------------------------
// threads_
// Constructor
//------------------------------------------			
	public threads_(VRPCRequest parent, String attrName) {
		// All fields stay null until _threads_() is called.
		super(parent, attrName);
	}
//------------------------------------------
// _D_threads_ ();
// Dynamic Instantiation 
//------------------------------------------ 					
	public threads_ _D_threads_() {
		// Skips attribute creation entirely.
		return this;
	}
//------------------------------------------
// _threads_ ();
// Attribute Initialisation
//------------------------------------------ 	
	public threads_ _threads_() {

		try {
			ForumId = new StringAttribute(this, "ForumId", "threads.ForumId");
			LastPostedDate = new StringAttribute(this, "LastPostedDate",
					"threads.LastPostedDate");
			ReplyCount = new IntegerAttribute(this, "ReplyCount",
					"threads.ReplyCount");
			ThreadId = new IDAttribute(this, "ThreadId", "threads.ThreadId");
			Title = new StringAttribute(this, "Title", "threads.Title");
			hasNextPage = new StringAttribute(this, "hasNextPage",
					"threads.hasNextPage");
			totalPageCount = new IntegerAttribute(this, "totalPageCount",
					"threads.totalPageCount");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_",
					"threads.v_vms_key_attr_");
			// If the parent is another request type, the ClassCastException here is wrapped by the
			// catch below.
			_v_vms_searchCommunicationForums = (v_vms_searchCommunicationForums_) this
					.getRequest();
			return this;

		} catch (Throwable e) {
			// Every Throwable is rewrapped with the method name, so callers see one exception
			// type.
			throw new VScriptRuntimeException("_threads_", e);
		}

	}
}
