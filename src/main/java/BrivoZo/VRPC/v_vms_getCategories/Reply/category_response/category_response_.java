/*
 * Describes one category row of a v_vms_getCategories reply as a VRPC output object with nine
 * string attributes. These include the category id, name, thumbnail, parent id and root-level id.
 * The constructor only ties the object to its parent request. _category_response_ must run
 * afterwards to create the attributes and cache the owning request, and it returns this so both
 * steps can be chained.
 */
package BrivoZo.VRPC.v_vms_getCategories.Reply.category_response;

import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class category_response_ extends VRPCOutputDataObject
{
	public category_response_( VRPCRequest parent, String parentAttribute )
	{
		super( parent, parentAttribute );
	}

	public category_response_ _D_category_response_()
	{
		return this;
	}

	public StringAttribute categoryId;
	public StringAttribute categoryName;
	public StringAttribute categoryThumbnail;
	public StringAttribute containsProducts;
	public StringAttribute parentId;
	public StringAttribute rootLevelCategoryId;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public category_response_ _category_response_()
	{
		try 
		{
			// The second argument matches the field name and the third prefixes it with
			// category_response, so renaming a field means changing both strings.
			categoryId = new StringAttribute(this, "categoryId", "category_response.categoryId");
			categoryName = new StringAttribute(this, "categoryName", "category_response.categoryName");
			categoryThumbnail = new StringAttribute(this, "categoryThumbnail", "category_response.categoryThumbnail");
			containsProducts = new StringAttribute(this, "containsProducts", "category_response.containsProducts");
			parentId = new StringAttribute(this, "parentId", "category_response.parentId");
			rootLevelCategoryId = new StringAttribute(this, "rootLevelCategoryId", "category_response.rootLevelCategoryId");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "category_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "category_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "category_response.v_vms_link_field_attr_");
			_v_vms_getCategories = (v_vms_getCategories_) getRequest();
		}
		catch (Throwable e)
		{
			// Any failure here, including the cast above, is rethrown as a VScriptRuntimeException
			// tagged with this method's name.
			throw new VScriptRuntimeException("_category_response_", e);
		}
		return this;
	}

	public v_vms_getCategories_ _v_vms_getCategories;
}
