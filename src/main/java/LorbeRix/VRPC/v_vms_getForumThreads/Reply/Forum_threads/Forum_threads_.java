/*
 * Defines the reply row for the forum-threads call, with eight string attributes, each registered
 * on this object under a short name and a name prefixed with "Forum_threads.". Setup takes two
 * steps. The constructor only passes the request and name to the base class. `_Forum_threads_()`
 * then creates the attributes and caches the owning request, cast to `v_vms_getForumThreads_`, and
 * returns `this` so it can be chained after `new`.
 */
package LorbeRix.VRPC.v_vms_getForumThreads.Reply.Forum_threads;

import LorbeRix.VRPC.v_vms_getForumThreads.v_vms_getForumThreads_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class Forum_threads_ extends VRPCOutputDataObject
{
	/**
	 * Null until `_Forum_threads_()` runs, because only that method assigns it.
	 */
	public v_vms_getForumThreads_ _v_vms_getForumThreads ;
	/**
	 * Does no work and returns the same instance unchanged.
	 */
	public Forum_threads_ _D_Forum_threads_( ){
		return this;
	}
	public StringAttribute Message ;
	public StringAttribute PostedBy ;
	public StringAttribute ReplyDate ;
	public StringAttribute Subject ;
	public StringAttribute ThreadDate ;
	public StringAttribute v_vms_key_attr_ ;
	public StringAttribute v_vms_link_attr_ ;
	public StringAttribute v_vms_link_field_attr_ ;
	public Forum_threads_ _Forum_threads_( )
	{
		try
		{
			Message = new StringAttribute( this , "Message" , "Forum_threads.Message" );
			PostedBy = new StringAttribute( this , "PostedBy" , "Forum_threads.PostedBy" );
			ReplyDate = new StringAttribute( this , "ReplyDate" , "Forum_threads.ReplyDate" );
			Subject = new StringAttribute( this , "Subject" , "Forum_threads.Subject" );
			ThreadDate = new StringAttribute( this , "ThreadDate" , "Forum_threads.ThreadDate" );
			v_vms_key_attr_ = new StringAttribute( this , "v_vms_key_attr_" , "Forum_threads.v_vms_key_attr_" );
			v_vms_link_attr_ = new StringAttribute( this , "v_vms_link_attr_" , "Forum_threads.v_vms_link_attr_" );
			v_vms_link_field_attr_ = new StringAttribute( this , "v_vms_link_field_attr_" , "Forum_threads.v_vms_link_field_attr_" );
			// The cast throws `ClassCastException` if the owning request is of another type, and
			// the catch below wraps it.
			_v_vms_getForumThreads = (v_vms_getForumThreads_)getRequest();
			return this;
		}
		catch( Throwable _throwable )
		{
			// Every failure here, including one from a constructor or the cast, surfaces as
			// `VScriptRuntimeException` tagged with this method's name.
			throw new VScriptRuntimeException( "_Forum_threads_" , _throwable );
		}
	}
	public Forum_threads_( VRPCRequest _request , String _name )
	{
		super( _request , _name );
	}
}
