/*
 * Declares the Banner output object of v_vms_getBanners, with seven string attributes and one
 * query builder. As with the other reply objects, construction only names the object. _Banner_()
 * then creates the attributes, each with a qualified name starting "Banner.", and stores the
 * owning request. q_GetBannersByType reads BannerType to form its filter, so call it only after
 * _Banner_() has assigned that field.
 */
package BrivoZo.VRPC.v_vms_getBanners.Reply.Banner;

import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

/**
 * VRPCDataObject for output usage in VRPC: VRPC.v_vms_getBanners.
 *
 */
public class Banner_ extends
    VRPCOutputDataObject
{
  /**
   * @param A_Container  Container DataObject.
   * @param A_Name       VRPCOutputDataObject name.
   *
   */
  public Banner_(
    VRPCRequest
      A_Container,
    String
      A_Name
  )
  {
    super( A_Container, A_Name );
  }


  /**
   * @return The Banner_ instance.
   *
   */
  public Banner_ _D_Banner_()
  {
    return this;
  }


  /**
   * @return The Banner_ instance.
   *
   */
  public Banner_ _Banner_()
  {
    try {
      ActionKey = new StringAttribute( this, "ActionKey", "Banner.ActionKey" );
      ActionValue = new StringAttribute( this, "ActionValue", "Banner.ActionValue" );
      BannerType = new StringAttribute( this, "BannerType", "Banner.BannerType" );
      BannerURL = new StringAttribute( this, "BannerURL", "Banner.BannerURL" );
      Coupon = new StringAttribute( this, "Coupon", "Banner.Coupon" );
      CouponText = new StringAttribute( this, "CouponText", "Banner.CouponText" );
      v_vms_key_attr_ = new StringAttribute( this, "v_vms_key_attr_", "Banner.v_vms_key_attr_" );

      _v_vms_getBanners = (v_vms_getBanners_)getRequest();

      return this;
    }
    catch (Throwable exception) {
      throw new VScriptRuntimeException( "_Banner_", exception );
    }
  }


  /**
   * @param A_BannerType
   *
   * @return MutableDataQuery
   *
   * @throws VScriptRuntimeException
   */
  public MutableDataQuery q_GetBannersByType(
    final String
      A_BannerType
  )
    throws VScriptRuntimeException
  {
    // Builds a query with one equality filter and no ordering: q_GetBannersByType("promo") filters
    // on BannerType equal to "promo". A_BannerType is handed to EQConstraint unchanged, null
    // included.
    try {
      final com.telrebex.common.toolkit.bl.datasource.
              DataConstraint[]
        _where_q_GetBannersByType
        =
        new DataConstraint[] {
          new EQConstraint(
            BannerType,
            A_BannerType
          )
        };

      // An empty array gives the query no sort attributes.
      final DataSourceAttributeSortOrder[]
        _order_q_GetBannersByType
        =
        new DataSourceAttributeSortOrder[] {};

      // Returns the MutableDataQuery that createQuery builds from the filter and order above; the
      // last two arguments are the same fixed values on every call.
      return createQuery(
        _where_q_GetBannersByType,
        _order_q_GetBannersByType,
        false,
        null
      );
    }
    catch (Throwable exception) {
      // Any Throwable from building the constraint or the query is rethrown as
      // VScriptRuntimeException named after this method.
      throw new VScriptRuntimeException( "q_GetBannersByType", exception );
    }
  }


  public StringAttribute ActionKey;

  public StringAttribute ActionValue;

  public StringAttribute BannerType;

  public StringAttribute BannerURL;

  public StringAttribute Coupon;

  public StringAttribute CouponText;

  public StringAttribute v_vms_key_attr_;

  public v_vms_getBanners_ _v_vms_getBanners;
}
