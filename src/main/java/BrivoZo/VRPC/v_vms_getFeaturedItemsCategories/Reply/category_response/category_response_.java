/*
 * Reply object holding one featured category's fields as string attributes, plus a query that
 * selects categories by parent id. _category_response_ must run after construction to create the
 * attributes and the typed request link, and the query builds its constraint from the parentId
 * attribute, so it depends on that step. Each public method wraps any failure in a
 * VScriptRuntimeException named after itself.
 */
package BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.Reply.category_response;

import BrivoZo.VRPC.v_vms_getFeaturedItemsCategories.v_vms_getFeaturedItemsCategories_;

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
	public v_vms_getFeaturedItemsCategories_ _v_vms_getFeaturedItemsCategories;
	public StringAttribute categoryId;
	public StringAttribute categoryName;
	public StringAttribute categoryThumbnail;
	public StringAttribute containsProducts;
	public StringAttribute parentId;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;
	
	public category_response_(VRPCRequest aRequest, String aName)
	{
		super ( aRequest, aName);
	}
	/**
	 * Returns this without creating attributes; every field remains null if only this is called.
	 */
	public category_response_ _D_category_response_ ()
	{
		return this; 
	}
	public category_response_ _category_response_ ()
	{
		try
		{
		categoryId = new StringAttribute ( this, "categoryId", "category_response.categoryId");
		
		categoryName = new StringAttribute ( this, "categoryName", "category_response.categoryName");
		
		categoryThumbnail = new StringAttribute ( this, "categoryThumbnail", "category_response.categoryThumbnail");
		
		containsProducts = new StringAttribute ( this, "containsProducts", "category_response.containsProducts");
		
		parentId = new StringAttribute ( this, "parentId", "category_response.parentId");
		
		v_vms_key_attr_ = new StringAttribute ( this, "v_vms_key_attr_", "category_response.v_vms_key_attr_");
		
		v_vms_link_attr_ = new StringAttribute ( this, "v_vms_link_attr_", "category_response.v_vms_link_attr_");
		
		v_vms_link_field_attr_ = new StringAttribute ( this, "v_vms_link_field_attr_", "category_response.v_vms_link_field_attr_");
		
		// The cast fails, and is rethrown as VScriptRuntimeException, if getRequest() returns
		// another request type.
		_v_vms_getFeaturedItemsCategories = (v_vms_getFeaturedItemsCategories_) getRequest();
		
		return this;
		}
		catch (Throwable t)
		{
			throw new VScriptRuntimeException ( "_category_response_", t);
		}
	}
	
	/**
	 * Delegates to the lowercase q_ variant, so a failure there arrives already wrapped and is
	 * wrapped again under this method's name.
	 */
	public MutableDataQuery Q_GetFeatuedMobileCategoriesByParentId ( String parentCatId)
	{
		try
		{
		return q_GetFeatuedMobileCategoriesByParentId ( parentCatId);
		}
		catch (Throwable t)
		{
		throw new VScriptRuntimeException ( "Q_GetFeatuedMobileCategoriesByParentId", t);
		}
	}
	
	/**
	 * Matches records whose parentId equals parentCatId, with no sort order; for parentCatId "12"
	 * the where array holds one EQConstraint(parentId, "12") and the order array is empty.
	 */
	public MutableDataQuery q_GetFeatuedMobileCategoriesByParentId ( String parentCatId)
	{
		try
		{
		// parentId is null until _category_response_ has run, so calling this first would put a
		// null attribute into the constraint.
		DataConstraint _where_q_GetFeatuedMobileCategoriesByParentId [] = new DataConstraint [] {new EQConstraint(parentId, parentCatId)};
				DataSourceAttributeSortOrder _order_q_GetFeatuedMobileCategoriesByParentId [] = new DataSourceAttributeSortOrder [] {};
		return createQuery ( _where_q_GetFeatuedMobileCategoriesByParentId, _order_q_GetFeatuedMobileCategoriesByParentId, false, null);
		}
		catch (Throwable t)
		{
		throw new VScriptRuntimeException ( "q_GetFeatuedMobileCategoriesByParentId", t);
		}
	}
}
