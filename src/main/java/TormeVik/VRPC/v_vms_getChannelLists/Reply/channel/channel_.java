/*
 * Models one channel entry of the v_vms_getChannelLists reply and builds queries over the channel
 * data. _channel_() creates the five named attributes and the key attribute, then binds the owning
 * request. The query methods read ParentCategory and Category, so they depend on that initializer
 * having run. findChannelCategories and findChannelSubCategories are thin entry points that hand
 * off to qry_channel_categories and qry_channel_subCategories, and each of those filters on an
 * exact ParentCategory match and orders by Category.
 */
package TormeVik.VRPC.v_vms_getChannelLists.Reply.channel;

import TormeVik.VRPC.v_vms_getChannelLists.v_vms_getChannelLists_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.IDAttribute;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

public class channel_
	extends VRPCOutputDataObject
{
/////////////////////////////////////////////////////////////////////////////////////
//  ATTR_ROLE: output data object
/////////////////////////////////////////////////////////////////////////////////////


	public StringAttribute Category;
	public StringAttribute CategoryPath;
	public IDAttribute Id;
	public IntegerAttribute MovieCount;
	public StringAttribute ParentCategory;
	public v_vms_getChannelLists_ _v_vms_getChannelLists;
	public StringAttribute v_vms_key_attr_;

	public channel_(VRPCRequest pRequest, String pLocalID)
	{
		super(pRequest, pLocalID);
	}

	public channel_ _D_channel_()
	{
		return this;
	}

	public channel_ _channel_()
	{
		try
		{
			Category =
				new StringAttribute(this
					,"Category"
					,"channel.Category"
				);

			CategoryPath =
				new StringAttribute(this
					,"CategoryPath"
					,"channel.CategoryPath"
				);

			Id =
				new IDAttribute(this
					,"Id"
					,"channel.Id"
				);

			MovieCount =
				new IntegerAttribute(this
					,"MovieCount"
					,"channel.MovieCount"
				);

			ParentCategory =
				new StringAttribute(this
					,"ParentCategory"
					,"channel.ParentCategory"
				);

			v_vms_key_attr_ =
				new StringAttribute(this
					,"v_vms_key_attr_"
					,"channel.v_vms_key_attr_"
				);

			// The request is bound last, so if the cast fails, the attributes already created
			// above stay assigned.
			_v_vms_getChannelLists = (v_vms_getChannelLists_) getRequest();

			return this;
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("_channel_",e);
		}
	}

	public MutableDataQuery findChannelCategories()
	{
		try
		{
			return qry_channel_categories(
			);
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("findChannelCategories",e);
		}
	}

	public MutableDataQuery findChannelSubCategories(String selectedCategory)
	{
		try
		{
			// The category is appended to the fixed root path, so "Sports" queries ParentCategory
			// = "/CATEGORY/en/Sports". An empty string yields the root itself and returns the same
			// rows as findChannelCategories, and null becomes "/CATEGORY/en/null" through string
			// concatenation.
			return qry_channel_subCategories("/CATEGORY/en/"+selectedCategory
			);
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("findChannelSubCategories",e);
		}
	}

	public MutableDataQuery qry_channel_categories()
	{
		try
		{
			DataConstraint[] _where_qry_channel_categories = new DataConstraint[1];
			// Top-level categories are those whose ParentCategory equals the root path exactly,
			// with nothing after the final slash.
			_where_qry_channel_categories[0] =
				new EQConstraint(ParentCategory, "/CATEGORY/en/");
			DataSourceAttributeSortOrder[] _order_qry_channel_categories =
				new DataSourceAttributeSortOrder[1];
			// Results are ordered on the single Category attribute with the sort flag set to true,
			// just as in qry_channel_subCategories.
			_order_qry_channel_categories[0] =
				new DataSourceAttributeSortOrder(Category, true);
			return createQuery(_where_qry_channel_categories,_order_qry_channel_categories, false, null);
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("qry_channel_categories",e);
		}
	}

	public MutableDataQuery qry_channel_subCategories(String category)
	{
		try
		{
			DataConstraint[] _where_qry_channel_subCategories = new DataConstraint[1];
			// Unlike findChannelSubCategories, this method uses the full parent path exactly as
			// given and adds no prefix.
			_where_qry_channel_subCategories[0] =
				new EQConstraint(ParentCategory, category);
			DataSourceAttributeSortOrder[] _order_qry_channel_subCategories =
				new DataSourceAttributeSortOrder[1];
			_order_qry_channel_subCategories[0] =
				new DataSourceAttributeSortOrder(Category, true);
			return createQuery(_where_qry_channel_subCategories,_order_qry_channel_subCategories, false, null);
		}
		catch (Throwable e)
		{
			throw new VScriptRuntimeException("qry_channel_subCategories",e);
		}
	}
}
