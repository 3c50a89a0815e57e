package PelteZa.VRPC.v_vms_getOrderDetails.Reply.order_skus;

import PelteZa.VRPC.v_vms_getOrderDetails.v_vms_getOrderDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * Output entity for the SKU rows of the getOrderDetails reply. Its fields are null until
 * _order_skus_() runs.
 */
public class order_skus_ extends VRPCOutputDataObject
{

	/**
	 * Object reference(s) to other dependent elements in project, in alphabetical order.
	 */
	public v_vms_getOrderDetails_ _v_vms_getOrderDetails;

	/**
	 * Attributes defined in VRPC project in alphabetical order.
	 */
	public StringAttribute CurrencyCode;
	/**
	 * ItemClass, Quantity and SubClass are integers, while UnitPrice and CurrencyCode are strings,
	 * so any arithmetic on the price needs a conversion first.
	 */
	public IntegerAttribute ItemClass;
	public StringAttribute ItemDescription;
	public StringAttribute ItemNumber;
	/**
	 * This is a string here but an IntegerAttribute in the orders entity of getOrders, so a value
	 * passed between them must be converted.
	 */
	public StringAttribute OrderNumber;
	public IntegerAttribute Quantity;
	public IntegerAttribute SubClass;
	public StringAttribute UnitPrice;
	public StringAttribute v_vms_key_attr_;

	/**
	 * Constructor and base initializer
	 */
	public order_skus_(VRPCRequest request, String name)
	{
		super(request, name);
	}

	/**
	 * Returns the current object without further initialization.
	 * 
	 * @return Reference to current object
	 */
	public order_skus_ _D_order_skus_()
	{
		return this;
	}

	/**
	 * Class initializer script. Fills reference attributes and assigns object(s) to other dependent object(s).
	 * 
	 * @return Reference to current object
	 */
	public order_skus_ _order_skus_()
	{
		try
		{
			CurrencyCode = new StringAttribute(this, "CurrencyCode", "order_skus.CurrencyCode");
			ItemClass = new IntegerAttribute(this, "ItemClass", "order_skus.ItemClass");
			ItemDescription = new StringAttribute(this, "ItemDescription", "order_skus.ItemDescription");
			ItemNumber = new StringAttribute(this, "ItemNumber", "order_skus.ItemNumber");
			OrderNumber = new StringAttribute(this, "OrderNumber", "order_skus.OrderNumber");
			Quantity = new IntegerAttribute(this, "Quantity", "order_skus.Quantity");
			SubClass = new IntegerAttribute(this, "SubClass", "order_skus.SubClass");
			UnitPrice = new StringAttribute(this, "UnitPrice", "order_skus.UnitPrice");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "order_skus.v_vms_key_attr_");
			// This cast fails, and is wrapped as "_order_skus_", if the object was built under a
			// request other than v_vms_getOrderDetails_.
			_v_vms_getOrderDetails = (v_vms_getOrderDetails_)getRequest();
			return this;
		}
		catch (Throwable exc)
		{
			throw new VScriptRuntimeException("_order_skus_", exc);
		}
	}
}
