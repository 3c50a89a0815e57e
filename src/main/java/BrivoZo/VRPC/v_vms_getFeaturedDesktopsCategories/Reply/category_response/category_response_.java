/*
 * Describes one category row of a v_vms_getFeaturedDesktopsCategories reply with eight string
 * attributes and adds a query that selects rows by parent id. The owning request calls the
 * constructor, then _category_response_, which creates the attributes and caches the request. The
 * query must come after that, because its constraint reads the parentId field that the initializer
 * assigns. Q_GetFeatuedDesktopCategoriesByParentId is a thin wrapper over the lower-case q_ method
 * that builds the query.
 */
package BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.Reply.category_response;

import BrivoZo.VRPC.v_vms_getFeaturedDesktopsCategories.v_vms_getFeaturedDesktopsCategories_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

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
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public category_response_ _category_response_()
	{
		try 
		{
			categoryId = new StringAttribute(this, "categoryId", "category_response.categoryId");
			categoryName = new StringAttribute(this, "categoryName", "category_response.categoryName");
			categoryThumbnail = new StringAttribute(this, "categoryThumbnail", "category_response.categoryThumbnail");
			containsProducts = new StringAttribute(this, "containsProducts", "category_response.containsProducts");
			parentId = new StringAttribute(this, "parentId", "category_response.parentId");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "category_response.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "category_response.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "category_response.v_vms_link_field_attr_");
			_v_vms_getFeaturedDesktopsCategories = (v_vms_getFeaturedDesktopsCategories_) getRequest();
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_category_response_", e);
		}
		return this;
	}

	public v_vms_getFeaturedDesktopsCategories_ _v_vms_getFeaturedDesktopsCategories;

	/**
	 * Delegates to the q_ method, so a failure there arrives wrapped twice: once with the inner
	 * method's name and again with this one's.
	 */
	public MutableDataQuery Q_GetFeatuedDesktopCategoriesByParentId(String parentCatId)
	{
		try 
		{
			return q_GetFeatuedDesktopCategoriesByParentId(parentCatId);
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("Q_GetFeatuedDesktopCategoriesByParentId", e);
		}
	}

	/**
	 * Builds the query through the inherited createQuery from one equality constraint and no sort
	 * attributes.
	 */
	public MutableDataQuery q_GetFeatuedDesktopCategoriesByParentId(String parentCatId)
	{
		try 
		{
			// The only filter is parentId equal to parentCatId, so for example the id 42 selects
			// just the rows whose parentId is 42.
			DataConstraint[] _where_q_GetFeatuedDesktopCategoriesByParentId = new DataConstraint[]
			{
				new EQConstraint(parentId, parentCatId)
			};

			// Because this array is empty, no sort attribute is given and the row order is
			// whatever createQuery yields.
			DataSourceAttributeSortOrder[] _order_q_GetFeatuedDesktopCategoriesByParentId = new DataSourceAttributeSortOrder[] { };

			return createQuery(_where_q_GetFeatuedDesktopCategoriesByParentId, _order_q_GetFeatuedDesktopCategoriesByParentId, false, null);
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("q_GetFeatuedDesktopCategoriesByParentId", e);
		}
	}
}
