/*
 * Output data object for the order-details reply, with one typed attribute per reply column, all
 * bound to this object in _order_details_(). The owning v_vms_getOrderDetails_ request creates it
 * with itself as parent and calls _order_details_() once during its own setup. Only after that are
 * the attribute fields and the back-reference to the request usable. Text columns are
 * StringAttribute, whole-number columns IntegerAttribute and three amounts DoubleAttribute, and
 * any error while binding is rethrown as a VScriptRuntimeException.
 */
package PelteZa.VRPC.v_vms_getOrderDetails.Reply.order_details;

import PelteZa.VRPC.v_vms_getOrderDetails.v_vms_getOrderDetails_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

/**
 * VRPCDataObject : order_details_
 */
public class order_details_ extends VRPCOutputDataObject
{
	/**
	 * Back-reference to the owning request, filled in at the end of _order_details_() from
	 * getRequest(). It stays null until that method finishes, and also stays null if only
	 * _D_order_details_() is used.
	 */
	public v_vms_getOrderDetails_ _v_vms_getOrderDetails;

	/**
	 * Every attribute field below is null after construction and exists only once
	 * _order_details_() has created it, so reading one earlier throws a NullPointerException.
	 */
	public StringAttribute ActualDeliveryDate; //ActualDeliveryDate
	public StringAttribute ActualShipDate; //ActualShipDate
	/**
	 * AssociatedOrderNumber, BillingPostalCode, CompanyNumber, CustomerNumber, LinkNumber,
	 * OrderNumber and ShippingPostalCode are the seven IntegerAttribute columns. Apart from the
	 * three DoubleAttribute amounts, all other columns are text.
	 */
	public IntegerAttribute AssociatedOrderNumber; //AssociatedOrderNumber
	public StringAttribute BillingCityName; //BillingCityName
	public StringAttribute BillingCompanyName; //BillingCompanyName
	public StringAttribute BillingCountryCode; //BillingCountryCode
	public StringAttribute BillingCustomerName; //BillingCustomerName
	public StringAttribute BillingLineFive; //BillingLineFive
	public StringAttribute BillingLineFour; //BillingLineFour
	public StringAttribute BillingLineOne; //BillingLineOne
	public StringAttribute BillingLineThree; //BillingLineThree
	public StringAttribute BillingLineTwo; //BillingLineTwo
	/**
	 * Within the billing and shipping address blocks, only the postal code is an IntegerAttribute.
	 * Code that copies an address therefore reads that line through a different attribute type
	 * from the name, city, province and line fields.
	 */
	public IntegerAttribute BillingPostalCode; //BillingPostalCode
	public StringAttribute BillingProvinceName; //BillingProvinceName
	public StringAttribute Buid; //Buid
	public StringAttribute CancelCode; //CancelCode
	public StringAttribute CancelledOrders; //CancelledOrders
	public StringAttribute CarrierName; //CarrierName
	public StringAttribute CompanyName; //CompanyName
	public IntegerAttribute CompanyNumber; //CompanyNumber
	public StringAttribute CustomerClassCode; //CustomerClassCode
	public IntegerAttribute CustomerNumber; //CustomerNumber
	public StringAttribute DPId_IrNumber; //DPId_IrNumber
	public StringAttribute EDDAsOrderShippedLink; //EDDAsOrderShippedLink
	public StringAttribute EDDAsShipStatusLink; //EDDAsShipStatusLink
	public StringAttribute EDDCaptionForCurrentOrder; //EDDCaptionForCurrentOrder
	public StringAttribute EDDOrderShippedLink; //EDDOrderShippedLink
	public StringAttribute EDDShipStatusLink; //EDDShipStatusLink
	/**
	 * Error is an ordinary text column in the reply row. It is separate from the
	 * VScriptRuntimeException thrown when binding the attributes fails.
	 */
	public StringAttribute Error; //Error
	public StringAttribute EstimatedDeliveryDate; //EstimatedDeliveryDate
	public StringAttribute EstimatedDeliveryDateAtShip; //EstimatedDeliveryDateAtShip
	public StringAttribute EstimatedDeliveryDateForCurrentOrder; //EstimatedDeliveryDateForCurrentOrder
	public StringAttribute EstimatedDeliveryDateLabel; //EstimatedDeliveryDateLabel
	public StringAttribute EstimatedDeliveryDateMaximum; //EstimatedDeliveryDateMaximum
	public StringAttribute EstimatedDeliveryDateMinimum; //EstimatedDeliveryDateMinimum
	public StringAttribute EstimatedShipDate; //EstimatedShipDate
	public StringAttribute InProductionDate; //InProductionDate
	/**
	 * The Is... flags are StringAttribute columns, not boolean attributes, so callers work with
	 * their text values.
	 */
	public StringAttribute IsBillingAddressNil; //IsBillingAddressNil
	public StringAttribute IsDpidApplicableForAssociatedOrder; //IsDpidApplicableForAssociatedOrder
	public StringAttribute IsDpidApplicableForCurrentCompanyNumber; //IsDpidApplicableForCurrentCompanyNumber
	public StringAttribute IsOrderCancelled; //IsOrderCancelled
	public StringAttribute IsOrderHasMultiplePackage; //IsOrderHasMultiplePackage
	public StringAttribute IsReplacementOrder; //IsReplacementOrder
	public StringAttribute IsShippingAddressNil; //IsShippingAddressNil
	public StringAttribute IsViewMyOrdersApplicable; //IsViewMyOrdersApplicable
	public StringAttribute LineOfBusinessCode; //LineOfBusinessCode
	public IntegerAttribute LinkNumber; //LinkNumber
	public StringAttribute MappedOrderStatusDesc; //MappedOrderStatusDesc
	public StringAttribute OrderDate; //OrderDate
	public StringAttribute OrderDescription; //OrderDescription
	public IntegerAttribute OrderNumber; //OrderNumber
	public StringAttribute OrderStatus; //OrderStatus
	/**
	 * OrderSubTotal, OrderTotal and SalesTax are the only DoubleAttribute columns in this object.
	 */
	public DoubleAttribute OrderSubTotal; //OrderSubTotal
	public DoubleAttribute OrderTotal; //OrderTotal
	public StringAttribute PromisedDeliveryDate; //PromisedDeliveryDate
	public StringAttribute PurchaseOrderNumber; //PurchaseOrderNumber
	public StringAttribute RevisedEstimatedDeliveryDate; //RevisedEstimatedDeliveryDate
	/**
	 * RevisedEstimatedDeliveryDateCount is a StringAttribute, so any count it carries is handled
	 * as text.
	 */
	public StringAttribute RevisedEstimatedDeliveryDateCount; //RevisedEstimatedDeliveryDateCount
	public StringAttribute RevisedEstimatedShipDate; //RevisedEstimatedShipDate
	public DoubleAttribute SalesTax; //SalesTax
	public StringAttribute ShipCode; //ShipCode
	public StringAttribute ShipInfoActualShipDate; //ShipInfoActualShipDate
	public StringAttribute ShippingCarrierName; //ShippingCarrierName
	/**
	 * ShippingCharge is declared as a StringAttribute, unlike the three DoubleAttribute amounts,
	 * so it is handled as text.
	 */
	public StringAttribute ShippingCharge; //ShippingCharge
	public StringAttribute ShippingCityName; //ShippingCityName
	public StringAttribute ShippingCountryCode; //ShippingCountryCode
	public StringAttribute ShippingCustomerName; //ShippingCustomerName
	public StringAttribute ShippingInfo; //ShippingInfo
	public StringAttribute ShippingLineFive; //ShippingLineFive
	public StringAttribute ShippingLineFour; //ShippingLineFour
	public StringAttribute ShippingLineOne; //ShippingLineOne
	public StringAttribute ShippingLineThree; //ShippingLineThree
	public StringAttribute ShippingLineTwo; //ShippingLineTwo
	public IntegerAttribute ShippingPostalCode; //ShippingPostalCode
	public StringAttribute ShippingProvinceName; //ShippingProvinceName
	public StringAttribute ShippingTrackingNumber; //ShippingTrackingNumber
	/**
	 * Bound like every other column: its field name is its attribute name, and
	 * order_details.v_vms_key_attr_ is its qualified name.
	 */
	public StringAttribute v_vms_key_attr_; //_v_vms_key_attr_

	/**
	 * Only passes the parent request and instance name to VRPCOutputDataObject. No attribute
	 * exists until _order_details_() is called on the new object.
	 */
	public order_details_(VRPCRequest parentDO, String instanceName)
    {
        super(parentDO, instanceName);
    }

	/**
	 * Returns this without creating any attribute or setting the back-reference, so the object
	 * stays in its constructed state with all fields null.
	 */
	public order_details_ _D_order_details_()
	{
		return this;
	}

	/**
	 * Creates every column attribute bound to this object, then records the owning request. It
	 * returns this so that construction and setup chain as new
	 * order_details_(...)._order_details_(), which is how the owning request uses it.
	 */
	public order_details_ _order_details_()
	{
		try
		{
			// Each attribute gets this object as owner, the field name as its name and
			// order_details.<name> as its qualified name. For example, ActualDeliveryDate becomes
			// order_details.ActualDeliveryDate. A new column needs both a field and a matching
			// line here that follows the same naming.
			ActualDeliveryDate = new StringAttribute(this, "ActualDeliveryDate", "order_details.ActualDeliveryDate");
			ActualShipDate = new StringAttribute(this, "ActualShipDate", "order_details.ActualShipDate");
			AssociatedOrderNumber = new IntegerAttribute(this, "AssociatedOrderNumber", "order_details.AssociatedOrderNumber");
			BillingCityName = new StringAttribute(this, "BillingCityName", "order_details.BillingCityName");
			BillingCompanyName = new StringAttribute(this, "BillingCompanyName", "order_details.BillingCompanyName");
			BillingCountryCode = new StringAttribute(this, "BillingCountryCode", "order_details.BillingCountryCode");
			BillingCustomerName = new StringAttribute(this, "BillingCustomerName", "order_details.BillingCustomerName");
			BillingLineFive = new StringAttribute(this, "BillingLineFive", "order_details.BillingLineFive");
			BillingLineFour = new StringAttribute(this, "BillingLineFour", "order_details.BillingLineFour");
			BillingLineOne = new StringAttribute(this, "BillingLineOne", "order_details.BillingLineOne");
			BillingLineThree = new StringAttribute(this, "BillingLineThree", "order_details.BillingLineThree");
			BillingLineTwo = new StringAttribute(this, "BillingLineTwo", "order_details.BillingLineTwo");
			BillingPostalCode = new IntegerAttribute(this, "BillingPostalCode", "order_details.BillingPostalCode");
			BillingProvinceName = new StringAttribute(this, "BillingProvinceName", "order_details.BillingProvinceName");
			Buid = new StringAttribute(this, "Buid", "order_details.Buid");
			CancelCode = new StringAttribute(this, "CancelCode", "order_details.CancelCode");
			CancelledOrders = new StringAttribute(this, "CancelledOrders", "order_details.CancelledOrders");
			CarrierName = new StringAttribute(this, "CarrierName", "order_details.CarrierName");
			CompanyName = new StringAttribute(this, "CompanyName", "order_details.CompanyName");
			CompanyNumber = new IntegerAttribute(this, "CompanyNumber", "order_details.CompanyNumber");
			CustomerClassCode = new StringAttribute(this, "CustomerClassCode", "order_details.CustomerClassCode");
			CustomerNumber = new IntegerAttribute(this, "CustomerNumber", "order_details.CustomerNumber");
			DPId_IrNumber = new StringAttribute(this, "DPId_IrNumber", "order_details.DPId_IrNumber");
			EDDAsOrderShippedLink = new StringAttribute(this, "EDDAsOrderShippedLink", "order_details.EDDAsOrderShippedLink");
			EDDAsShipStatusLink = new StringAttribute(this, "EDDAsShipStatusLink", "order_details.EDDAsShipStatusLink");
			EDDCaptionForCurrentOrder = new StringAttribute(this, "EDDCaptionForCurrentOrder", "order_details.EDDCaptionForCurrentOrder");
			EDDOrderShippedLink = new StringAttribute(this, "EDDOrderShippedLink", "order_details.EDDOrderShippedLink");
			EDDShipStatusLink = new StringAttribute(this, "EDDShipStatusLink", "order_details.EDDShipStatusLink");
			Error = new StringAttribute(this, "Error", "order_details.Error");
			EstimatedDeliveryDate = new StringAttribute(this, "EstimatedDeliveryDate", "order_details.EstimatedDeliveryDate");
			EstimatedDeliveryDateAtShip = new StringAttribute(this, "EstimatedDeliveryDateAtShip", "order_details.EstimatedDeliveryDateAtShip");
			EstimatedDeliveryDateForCurrentOrder = new StringAttribute(this, "EstimatedDeliveryDateForCurrentOrder", "order_details.EstimatedDeliveryDateForCurrentOrder");
			EstimatedDeliveryDateLabel = new StringAttribute(this, "EstimatedDeliveryDateLabel", "order_details.EstimatedDeliveryDateLabel");
			EstimatedDeliveryDateMaximum = new StringAttribute(this, "EstimatedDeliveryDateMaximum", "order_details.EstimatedDeliveryDateMaximum");
			EstimatedDeliveryDateMinimum = new StringAttribute(this, "EstimatedDeliveryDateMinimum", "order_details.EstimatedDeliveryDateMinimum");
			EstimatedShipDate = new StringAttribute(this, "EstimatedShipDate", "order_details.EstimatedShipDate");
			InProductionDate = new StringAttribute(this, "InProductionDate", "order_details.InProductionDate");
			IsBillingAddressNil = new StringAttribute(this, "IsBillingAddressNil", "order_details.IsBillingAddressNil");
			IsDpidApplicableForAssociatedOrder = new StringAttribute(this, "IsDpidApplicableForAssociatedOrder", "order_details.IsDpidApplicableForAssociatedOrder");
			IsDpidApplicableForCurrentCompanyNumber = new StringAttribute(this, "IsDpidApplicableForCurrentCompanyNumber", "order_details.IsDpidApplicableForCurrentCompanyNumber");
			IsOrderCancelled = new StringAttribute(this, "IsOrderCancelled", "order_details.IsOrderCancelled");
			IsOrderHasMultiplePackage = new StringAttribute(this, "IsOrderHasMultiplePackage", "order_details.IsOrderHasMultiplePackage");
			IsReplacementOrder = new StringAttribute(this, "IsReplacementOrder", "order_details.IsReplacementOrder");
			IsShippingAddressNil = new StringAttribute(this, "IsShippingAddressNil", "order_details.IsShippingAddressNil");
			IsViewMyOrdersApplicable = new StringAttribute(this, "IsViewMyOrdersApplicable", "order_details.IsViewMyOrdersApplicable");
			LineOfBusinessCode = new StringAttribute(this, "LineOfBusinessCode", "order_details.LineOfBusinessCode");
			LinkNumber = new IntegerAttribute(this, "LinkNumber", "order_details.LinkNumber");
			MappedOrderStatusDesc = new StringAttribute(this, "MappedOrderStatusDesc", "order_details.MappedOrderStatusDesc");
			OrderDate = new StringAttribute(this, "OrderDate", "order_details.OrderDate");
			OrderDescription = new StringAttribute(this, "OrderDescription", "order_details.OrderDescription");
			OrderNumber = new IntegerAttribute(this, "OrderNumber", "order_details.OrderNumber");
			OrderStatus = new StringAttribute(this, "OrderStatus", "order_details.OrderStatus");
			// The amounts are created as DoubleAttribute to match their declared field types;
			// assigning a different attribute class would not compile against those fields.
			OrderSubTotal = new DoubleAttribute(this, "OrderSubTotal", "order_details.OrderSubTotal");
			OrderTotal = new DoubleAttribute(this, "OrderTotal", "order_details.OrderTotal");
			PromisedDeliveryDate = new StringAttribute(this, "PromisedDeliveryDate", "order_details.PromisedDeliveryDate");
			PurchaseOrderNumber = new StringAttribute(this, "PurchaseOrderNumber", "order_details.PurchaseOrderNumber");
			RevisedEstimatedDeliveryDate = new StringAttribute(this, "RevisedEstimatedDeliveryDate", "order_details.RevisedEstimatedDeliveryDate");
			RevisedEstimatedDeliveryDateCount = new StringAttribute(this, "RevisedEstimatedDeliveryDateCount", "order_details.RevisedEstimatedDeliveryDateCount");
			RevisedEstimatedShipDate = new StringAttribute(this, "RevisedEstimatedShipDate", "order_details.RevisedEstimatedShipDate");
			SalesTax = new DoubleAttribute(this, "SalesTax", "order_details.SalesTax");
			ShipCode = new StringAttribute(this, "ShipCode", "order_details.ShipCode");
			ShipInfoActualShipDate = new StringAttribute(this, "ShipInfoActualShipDate", "order_details.ShipInfoActualShipDate");
			ShippingCarrierName = new StringAttribute(this, "ShippingCarrierName", "order_details.ShippingCarrierName");
			// ShippingCharge is built as a StringAttribute, matching its declaration rather than
			// the DoubleAttribute amounts above.
			ShippingCharge = new StringAttribute(this, "ShippingCharge", "order_details.ShippingCharge");
			ShippingCityName = new StringAttribute(this, "ShippingCityName", "order_details.ShippingCityName");
			ShippingCountryCode = new StringAttribute(this, "ShippingCountryCode", "order_details.ShippingCountryCode");
			ShippingCustomerName = new StringAttribute(this, "ShippingCustomerName", "order_details.ShippingCustomerName");
			ShippingInfo = new StringAttribute(this, "ShippingInfo", "order_details.ShippingInfo");
			ShippingLineFive = new StringAttribute(this, "ShippingLineFive", "order_details.ShippingLineFive");
			ShippingLineFour = new StringAttribute(this, "ShippingLineFour", "order_details.ShippingLineFour");
			ShippingLineOne = new StringAttribute(this, "ShippingLineOne", "order_details.ShippingLineOne");
			ShippingLineThree = new StringAttribute(this, "ShippingLineThree", "order_details.ShippingLineThree");
			ShippingLineTwo = new StringAttribute(this, "ShippingLineTwo", "order_details.ShippingLineTwo");
			ShippingPostalCode = new IntegerAttribute(this, "ShippingPostalCode", "order_details.ShippingPostalCode");
			ShippingProvinceName = new StringAttribute(this, "ShippingProvinceName", "order_details.ShippingProvinceName");
			ShippingTrackingNumber = new StringAttribute(this, "ShippingTrackingNumber", "order_details.ShippingTrackingNumber");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "order_details.v_vms_key_attr_");

			// Runs after all attributes exist. The cast requires getRequest() to return a
			// v_vms_getOrderDetails_; otherwise a ClassCastException is wrapped below, leaving the
			// attributes created but this back-reference null.
			_v_vms_getOrderDetails = (v_vms_getOrderDetails_)getRequest();

			// Returning this lets the owning request assign the result straight to its
			// order_details field.
			return this; 
		}
		catch (Throwable t)
		{
			// Any Throwable, Errors included, is wrapped with this method's name. Attributes
			// created before the failure remain assigned, and the ones after it stay null.
			throw new VScriptRuntimeException("_order_details_", t);
		}
	}

	
}
