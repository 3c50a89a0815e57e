package BrivoZo.VRPC.v_vms_getProductDetail.Reply.product_images;

import BrivoZo.VRPC.v_vms_getProductDetail.v_vms_getProductDetail_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

/**
 * Reply record of v_vms_getProductDetail that holds one image row per Uri. Every attribute stays
 * null until _product_images_() has run.
 */
public class product_images_ extends VRPCOutputDataObject
{
  public StringAttribute Key;
  public StringAttribute ProductId;
  public StringAttribute Uri;
  public StringAttribute v_vms_key_attr_;
  
  
  // Link to the request
  public v_vms_getProductDetail_ _v_vms_getProductDetail;
  
  /**
   * Instantiates an instance of this class with the specified 
   * request and name.
   */
  public product_images_(VRPCRequest request, String name)
  {
    super(request, name);
  }
  
  /**
   * Returns this instance for the designer.
   */
  public product_images_ _D_product_images_()
  {
    return this;
  }
  
  /**
   * Performs any initialization that must be done prior to this Object being 
   * used in a Datasource action.
   */
  public product_images_ _product_images_()
  {
    // The attributes and the request link are set here, not in the constructor, so this must run
    // before q_GetDetailsByProductId. Otherwise ProductId is still null when the constraint is
    // built.
    try
    {
      // Initialize the attributes...
      Key = new StringAttribute(this, "Key", "product_images.Key");
      ProductId = new StringAttribute(this, "ProductId", "product_images.ProductId");
      Uri = new StringAttribute(this, "Uri", "product_images.Uri");
      v_vms_key_attr_ 	= new StringAttribute(this, "v_vms_key_attr_", "product_images.v_vms_key_attr_");
      
      // Set the link to the request
      _v_vms_getProductDetail = (v_vms_getProductDetail_)getRequest();
      
      return this;
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("_product_images_", x);
    }
  }
  
  /**
   * Returns a query for the images of the given product.
   */
  public MutableDataQuery q_GetDetailsByProductId(String strProductId)
  {
    try
    {
      // There is a single equality constraint on ProductId. The empty sort array leaves the row
      // order to the data source.
      DataConstraint[] constraints = new DataConstraint[]{
          new EQConstraint(ProductId, strProductId)
      };
      DataSourceAttributeSortOrder[] arrSortOrder = new DataSourceAttributeSortOrder[0];
      
      return createQuery(constraints, arrSortOrder, false, null);
    }
    catch (Throwable x)
    {
      throw new VScriptRuntimeException("q_GetDetailsByProductId", x);
    }
  }
}
