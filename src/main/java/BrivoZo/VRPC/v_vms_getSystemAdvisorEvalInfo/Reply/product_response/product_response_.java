/*
 * Declares the product reply of the getSystemAdvisorEvalInfo call as typed attributes: strings for
 * ids, names, text and the ship date, doubles for the two prices, a float rating, and booleans for
 * the accessory and fast-shipping flags. _product_response_ must be called after the constructor
 * to create them and to link this object to the owning request.
 */
package BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.Reply.product_response;

import BrivoZo.VRPC.v_vms_getSystemAdvisorEvalInfo.v_vms_getSystemAdvisorEvalInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.DoubleAttribute;
import com.telrebex.clientvdsc.application.datasource.FloatAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class product_response_ extends VRPCOutputDataObject {


  public BooleanAttribute isAccessory;
  /**
   * Both prices are doubles, and nothing in this class relates discountPrice to fullPrice.
   */
  public DoubleAttribute discountPrice;
  public DoubleAttribute fullPrice;
  public StringAttribute productId;
  public StringAttribute customerSet;
  public StringAttribute productName;
  public StringAttribute productThumbnailUri;
  public FloatAttribute rating;
  /**
   * ratingCount is a string while rating is a float, so the count must be parsed before any
   * arithmetic.
   */
  public StringAttribute ratingCount;
  public StringAttribute PoisitioningText;
  public BooleanAttribute shipFast;
  public StringAttribute shipDate;
  public StringAttribute v_vms_key_attr_;
  public v_vms_getSystemAdvisorEvalInfo_ _v_vms_getSystemAdvisorEvalInfo;
  public product_response_(VRPCRequest request, String name) {
    super(request,name);
  }
  public product_response_ _D_product_response_() {
    return this;
  }
  public product_response_ _product_response_() {
    try {

      //NONVISUAL INSTANCE - INSTANTIATIONS
      PoisitioningText = new StringAttribute(this,"PoisitioningText","product_response.PoisitioningText");

      customerSet = new StringAttribute(this,"customerSet","product_response.customerSet");

      discountPrice = new DoubleAttribute(this,"discountPrice","product_response.discountPrice");

      fullPrice = new DoubleAttribute(this,"fullPrice","product_response.fullPrice");

      isAccessory = new BooleanAttribute(this,"isAccessory","product_response.isAccessory");

      productId = new StringAttribute(this,"productId","product_response.productId");

      productName = new StringAttribute(this,"productName","product_response.productName");

      productThumbnailUri = new StringAttribute(this,"productThumbnailUri","product_response.productThumbnailUri");

      rating = new FloatAttribute(this,"rating","product_response.rating");

      ratingCount = new StringAttribute(this,"ratingCount","product_response.ratingCount");

      shipDate = new StringAttribute(this,"shipDate","product_response.shipDate");

      shipFast = new BooleanAttribute(this,"shipFast","product_response.shipFast");

      v_vms_key_attr_ = new StringAttribute(this,"v_vms_key_attr_","product_response.v_vms_key_attr_");

      //PARENT INSTANCE
      _v_vms_getSystemAdvisorEvalInfo = (v_vms_getSystemAdvisorEvalInfo_)getRequest();

      // Reached only after the cast succeeds; a different owning request type makes the cast throw
      // and the catch wrap the error.
      return this;

    }
    catch(Throwable e) {
      throw new VScriptRuntimeException("_product_response_",e);
    }
  }
}
