/*
 * Describes the input side of a v_vms_getCategories request: seven string attributes, plus
 * prepareVRPC, which adds one row carrying a parent category id. The constructor only links the
 * object to its parent. _category_request_ must run next to create the attributes and cache the
 * owning request.
 */
package BrivoZo.VRPC.v_vms_getCategories.Request.category_request;

import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCInputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class category_request_ extends VRPCInputDataObject
{
	public category_request_( VRPCRequest parent, String parentAttribute )
	{
		super( parent, parentAttribute );
	}

	public category_request_ _D_category_request_()
	{
		return this;
	}

	public StringAttribute categoryId;
	public StringAttribute categoryName;
	public StringAttribute categoryThumbnail;
	public StringAttribute parentId;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public category_request_ _category_request_()
	{
		try 
		{
			categoryId = new StringAttribute(this, "categoryId", "category_request.categoryId");
			categoryName = new StringAttribute(this, "categoryName", "category_request.categoryName");
			categoryThumbnail = new StringAttribute(this, "categoryThumbnail", "category_request.categoryThumbnail");
			parentId = new StringAttribute(this, "parentId", "category_request.parentId");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "category_request.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "category_request.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "category_request.v_vms_link_field_attr_");
			_v_vms_getCategories = (v_vms_getCategories_) getRequest();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_category_request_", e);
		}
		return this;
	}

	public v_vms_getCategories_ _v_vms_getCategories;

	/**
	 * Needs _category_request_ to have run and the owning request's category_request field to be
	 * set, because the row is reached through that field rather than through this object.
	 * Otherwise the null dereference is rethrown as a VScriptRuntimeException.
	 */
	public void prepareVRPC(String parentCatId) 
	{
		try
		{
			    DataRow dr =_v_vms_getCategories.category_request.getNewRow();
 
				// Only parentId is set on the new row before applyUpdates is called on it; the
				// other six attributes are not touched here.
				_v_vms_getCategories.category_request.parentId.setStringValue(parentCatId,dr);
				dr.applyUpdates(); 
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("prepareVRPC", e);
		}
	}
}
