package PrivoLor.VirtualObjects.CommunityForums.PostedThreadRepliesVO;

import PrivoLor.PrivoLor_;

import com.telrebex.application.toolkit.bl.VirtualObject;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttribute;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeListener;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class PostedThreadRepliesVO_ extends VirtualObject implements DataSourceAttributeListener
{
	public PrivoLor_  _PrivoLor;
	public PostedThreadRepliesVO_ _this;					

	public StringAttribute   ReplyDate;
	public StringAttribute   Message;
	public StringAttribute   PostedBy;
	public StringAttribute   IsReplyExisted;

	public PostedThreadRepliesVO_(UIApplication app, String name)
	{
		super(app, name);	
	}

	/** Initialize this Virtual Object. */
	public PostedThreadRepliesVO_ _PostedThreadRepliesVO_()
	{
		try
		{
			_PrivoLor = (PrivoLor_)getApplication();
			IsReplyExisted = new StringAttribute(this, "IsReplyExisted", null);
			PostedBy = new StringAttribute(this, "PostedBy", null);
			Message = new StringAttribute(this, "Message", null);
			ReplyDate = new StringAttribute(this, "ReplyDate", null);
			// Listeners are attached only after all four attributes exist, so a callback can never
			// hit a null field.
			ReplyDate.setListener(this);
			IsReplyExisted.setListener(this);
			Message.setListener(this);
			PostedBy.setListener(this);
			// Base initialization runs last, once every attribute and listener is in place.
			_I_VirtualObject();
			return this;
		}
		catch (Throwable t)
		{
			// Any failure, including a failed cast of the application, is rethrown tagged with
			// this method's name.
			throw new VScriptRuntimeException("_PostedThreadRepliesVO_", t);
		}
	}

	public PostedThreadRepliesVO_ _D_PostedThreadRepliesVO_()
	{
		try
		{
			// Clearing the listeners stops the attributes from calling back into this object after
			// it is destroyed.
			ReplyDate.setListener(null);
			IsReplyExisted.setListener(null);
			Message.setListener(null);
			PostedBy.setListener(null);
			return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("_D_PostedThreadRepliesVO_", t);
		}
	}

	/** Disconnect this Virtual Object. */
	@Override
	public void destroy()
	{
		try
		{
			// Listeners are detached before the base teardown. This needs initialization to have
			// run first, since the attribute fields are null until then.
			_D_PostedThreadRepliesVO_();
			super.destroy();
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException("destroy", t);
		}
	}

	/** Provide value callback implementation hooks for attribute ReplyDate. 
		@param         context			Attribute data context.
		@return        Value			Value resolved by this callback.
		*/
		public Object ReplyDate_getCallbackValue(DataRow context)
		{
			// Always null for this attribute; the other three hooks do the same.
			return null;
		}

		/** Provide value callback implementation hooks for attribute Message. 
			@param         context			Attribute data context.
			@return        Value			Value resolved by this callback.
			*/
			public Object Message_getCallbackValue(DataRow context)
			{
				return null;
			}

			/** Provide value callback implementation hooks for attribute PostedBy. 
				@param         context			Attribute data context.
				@return        Value			Value resolved by this callback.
				*/
				public Object PostedBy_getCallbackValue(DataRow context)
				{
					return null;
				}

				/** Provide value callback implementation hooks for attribute IsReplyExisted. 
					@param         context			Attribute data context.
					@return        Value			Value resolved by this callback.
					*/
					public Object IsReplyExisted_getCallbackValue(DataRow context)
					{
						return null;
					}

					/**Observe and handle value callbacks for data source attributes in general and route to associated attribute specific callback methods. 
						@param         os				Data source attribute.							
						@param         context			Data context.						
						@return        Value			Value resolved by this callback.
						*/
						@Override
						public Object getCallbackValue(DataSourceAttribute os, DataRow context)
						{
							// Matches by reference identity, so only the four attribute objects
							// created during initialization are routed here; any other attribute,
							// including ones with equal names, falls through to the base class.
							if (os == ReplyDate)
							{
								return ReplyDate_getCallbackValue(context);
							}
							else if (os == Message)
							{
								return Message_getCallbackValue(context);
							}
							else if (os == PostedBy)
							{
								return PostedBy_getCallbackValue(context);
							}
							else if (os == IsReplyExisted)
							{
								return IsReplyExisted_getCallbackValue(context);
							}
							else
								return super.getCallbackValue(os, context);
						}
}
