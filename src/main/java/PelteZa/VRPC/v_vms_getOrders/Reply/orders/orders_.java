/*
 * Defines the object that holds the orders part of the v_vms_getOrders reply as a set of named
 * string and integer attributes. Construction only hands the request and name to the base class,
 * so every attribute field and the back reference stay null until _orders_() runs.
 * v_vms_getOrders_ builds it in one chained expression, new orders_(this, "orders")._orders_(),
 * after orders_request and VRPCError and before orders_response. Other code then reads reply
 * values through these public attribute fields.
 */
package PelteZa.VRPC.v_vms_getOrders.Reply.orders;

import PelteZa.VRPC.v_vms_getOrders.v_vms_getOrders_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class orders_ extends VRPCOutputDataObject
{

	/**
	 * Object reference(s) to other dependent elements in project, in alphabetical order.
	 */
	public v_vms_getOrders_ _v_vms_getOrders;

	/**
	 * Attributes defined in VRPC project in alphabetical order.
	 */
	public StringAttribute ActualDeliveryDate;
	public StringAttribute ActualShipDate;
	public StringAttribute CancelCode;
	public IntegerAttribute CompanyNumber;
	public IntegerAttribute CustomerNumber;
	public StringAttribute DPId_IrNumber;
	public StringAttribute EDDAsOrderShippedLink;
	public StringAttribute EDDCaptionForCurrentOrder;
	public StringAttribute EDDOrderShippedLink;
	public StringAttribute EstimatedDeliveryDate;
	public StringAttribute EstimatedDeliveryDateAtShip;
	public StringAttribute EstimatedDeliveryDateForCurrentOrder;
	public StringAttribute EstimatedDeliveryDateMaximum;
	public StringAttribute EstimatedDeliveryDateMinimum;
	public StringAttribute EstimatedShipDate;
	public StringAttribute EstimatedShipDateForCurrentOrder;
	public StringAttribute IsDpidApplicableForCurrentCompanyNumbers;
	public StringAttribute MappedOrderStatusDesc;
	public StringAttribute OrderDate;
	public StringAttribute OrderDescription;
	public IntegerAttribute OrderNumber;
	public StringAttribute OrderStatus;
	public StringAttribute OrderStatusDescription;
	public IntegerAttribute PurchaseOrderNumber;
	public StringAttribute RevisedEstimatedDeliveryDate;
	/**
	 * TotalOrderCount is an integer attribute, unlike the date and status values, which are all
	 * held as strings.
	 */
	public IntegerAttribute TotalOrderCount;
	public StringAttribute v_vms_key_attr_;

	/**
	 * Constructor and base initializer
	 */
	public orders_(VRPCRequest request, String name)
	{
		// Only the base class is set up here, so a caller that skips _orders_() gets null
		// attribute fields.
		super(request, name);
	}

	/**
	 * Returns the current object without further initialization.
	 * 
	 * @return Reference to current object
	 */
	public orders_ _D_orders_()
	{
		// Unlike _orders_(), this leaves every field as it was, so it gives no setup on a freshly
		// built object.
		return this;
	}

	/**
	 * Class initializer script. Fills reference attributes and assigns object(s) to other dependent object(s).
	 * 
	 * @return Reference to current object
	 */
	public orders_ _orders_()
	{
		// Any Throwable from the steps below, including a failed cast, reaches the caller as a
		// VScriptRuntimeException.
		try
		{
			// Each attribute gets its field name and an "orders."-prefixed copy of it, so a new or
			// renamed field needs both strings changed together.
			ActualDeliveryDate = new StringAttribute(this, "ActualDeliveryDate", "orders.ActualDeliveryDate");
			ActualShipDate = new StringAttribute(this, "ActualShipDate", "orders.ActualShipDate");
			CancelCode = new StringAttribute(this, "CancelCode", "orders.CancelCode");
			CompanyNumber = new IntegerAttribute(this, "CompanyNumber", "orders.CompanyNumber");
			CustomerNumber = new IntegerAttribute(this, "CustomerNumber", "orders.CustomerNumber");
			DPId_IrNumber = new StringAttribute(this, "DPId_IrNumber", "orders.DPId_IrNumber");
			EDDAsOrderShippedLink = new StringAttribute(this, "EDDAsOrderShippedLink", "orders.EDDAsOrderShippedLink");
			EDDCaptionForCurrentOrder = new StringAttribute(this, "EDDCaptionForCurrentOrder", "orders.EDDCaptionForCurrentOrder");
			EDDOrderShippedLink = new StringAttribute(this, "EDDOrderShippedLink", "orders.EDDOrderShippedLink");
			EstimatedDeliveryDate = new StringAttribute(this, "EstimatedDeliveryDate", "orders.EstimatedDeliveryDate");
			EstimatedDeliveryDateAtShip = new StringAttribute(this, "EstimatedDeliveryDateAtShip", "orders.EstimatedDeliveryDateAtShip");
			EstimatedDeliveryDateForCurrentOrder = new StringAttribute(this, "EstimatedDeliveryDateForCurrentOrder", "orders.EstimatedDeliveryDateForCurrentOrder");
			EstimatedDeliveryDateMaximum = new StringAttribute(this, "EstimatedDeliveryDateMaximum", "orders.EstimatedDeliveryDateMaximum");
			EstimatedDeliveryDateMinimum = new StringAttribute(this, "EstimatedDeliveryDateMinimum", "orders.EstimatedDeliveryDateMinimum");
			EstimatedShipDate = new StringAttribute(this, "EstimatedShipDate", "orders.EstimatedShipDate");
			EstimatedShipDateForCurrentOrder = new StringAttribute(this, "EstimatedShipDateForCurrentOrder", "orders.EstimatedShipDateForCurrentOrder");
			IsDpidApplicableForCurrentCompanyNumbers = new StringAttribute(this, "IsDpidApplicableForCurrentCompanyNumbers", "orders.IsDpidApplicableForCurrentCompanyNumbers");
			MappedOrderStatusDesc = new StringAttribute(this, "MappedOrderStatusDesc", "orders.MappedOrderStatusDesc");
			OrderDate = new StringAttribute(this, "OrderDate", "orders.OrderDate");
			OrderDescription = new StringAttribute(this, "OrderDescription", "orders.OrderDescription");
			// OrderNumber and PurchaseOrderNumber are integer attributes here, whereas the
			// order_skus reply holds its OrderNumber as a string, so moving a value between them
			// means converting it.
			OrderNumber = new IntegerAttribute(this, "OrderNumber", "orders.OrderNumber");
			OrderStatus = new StringAttribute(this, "OrderStatus", "orders.OrderStatus");
			OrderStatusDescription = new StringAttribute(this, "OrderStatusDescription", "orders.OrderStatusDescription");
			PurchaseOrderNumber = new IntegerAttribute(this, "PurchaseOrderNumber", "orders.PurchaseOrderNumber");
			RevisedEstimatedDeliveryDate = new StringAttribute(this, "RevisedEstimatedDeliveryDate", "orders.RevisedEstimatedDeliveryDate");
			TotalOrderCount = new IntegerAttribute(this, "TotalOrderCount", "orders.TotalOrderCount");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "orders.v_vms_key_attr_");
			// The cast expects the owning request to be a v_vms_getOrders_; it runs after all
			// attributes exist, so a failure here leaves them built but the back reference null.
			_v_vms_getOrders = (v_vms_getOrders_)getRequest();
			return this;
		}
		catch (Throwable exc)
		{
			// The method name is passed so the wrapped failure shows which initializer threw it.
			throw new VScriptRuntimeException("_orders_", exc);
		}
	}
}
