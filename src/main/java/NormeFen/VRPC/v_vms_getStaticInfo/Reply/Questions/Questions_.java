package NormeFen.VRPC.v_vms_getStaticInfo.Reply.Questions;

import NormeFen.VRPC.v_vms_getStaticInfo.v_vms_getStaticInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

/**
 * Holds one question record of the reply. It has the same layout as Options_, but its parent link
 * is ParentOptionId rather than ParentQuestionId.
 */
public class Questions_ extends VRPCOutputDataObject  {

  /**
   * Only hands the request and name to the superclass. _Questions_ must be called before any
   * attribute or query is used.
   */
  public Questions_(VRPCRequest request, String name) {
    super(request, name);
  }

  /** Returns this object unchanged. */
  public Questions_ _D_Questions_() {
    // Does no work. It returns this so calls can be chained.
    return this;
  }

  /** Creates the attributes and binds the owning request; returns this object. */
  public Questions_ _Questions_() {
    // Any failure is rethrown as a VScriptRuntimeException tagged "_Questions_". That includes a
    // failed cast of getRequest() to v_vms_getStaticInfo_. Each label is "Questions." plus the
    // attribute name.
    try {
      // Simple Attributes
      this.Id = new IntegerAttribute(this, "Id", "Questions.Id");
      this.ImageLocation = new StringAttribute(this, "ImageLocation", "Questions.ImageLocation");
      this.ParentOptionId = new IntegerAttribute(this, "ParentOptionId", "Questions.ParentOptionId");
      this.Phone = new StringAttribute(this, "Phone", "Questions.Phone");
      this.Text = new StringAttribute(this, "Text", "Questions.Text");
      this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "Questions.v_vms_key_attr_");
      this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "Questions.v_vms_link_attr_");
      this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "Questions.v_vms_link_field_attr_");

      // References Assignments
      this._v_vms_getStaticInfo = (v_vms_getStaticInfo_)this.getRequest();
      return this;
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("_Questions_", throwable);
    }
  }

  // ----------------------------------------------------------------------------------------------
  // Attribute Definitions

  /**
    * Simple Attribute
    * Owner Object: Questions_
    * Attribute Name: Id
    * Attribute Label: Questions.Id
    * Attribute Type: INTEGER
    */
  public IntegerAttribute Id;

  /**
    * Simple Attribute
    * Owner Object: Questions_
    * Attribute Name: ImageLocation
    * Attribute Label: Questions.ImageLocation
    * Attribute Type: STRING
    */
  public StringAttribute ImageLocation;

  /**
    * Simple Attribute
    * Owner Object: Questions_
    * Attribute Name: ParentOptionId
    * Attribute Label: Questions.ParentOptionId
    * Attribute Type: INTEGER
    */
  public IntegerAttribute ParentOptionId;

  /**
    * Simple Attribute
    * Owner Object: Questions_
    * Attribute Name: Phone
    * Attribute Label: Questions.Phone
    * Attribute Type: STRING
    */
  public StringAttribute Phone;

  /**
    * Simple Attribute
    * Owner Object: Questions_
    * Attribute Name: Text
    * Attribute Label: Questions.Text
    * Attribute Type: STRING
    */
  public StringAttribute Text;

  /**
    * Simple Attribute
    * Owner Object: Questions_
    * Attribute Name: v_vms_key_attr_
    * Attribute Label: Questions.v_vms_key_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_key_attr_;

  /**
    * Simple Attribute
    * Owner Object: Questions_
    * Attribute Name: v_vms_link_attr_
    * Attribute Label: Questions.v_vms_link_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_link_attr_;

  /**
    * Simple Attribute
    * Owner Object: Questions_
    * Attribute Name: v_vms_link_field_attr_
    * Attribute Label: Questions.v_vms_link_field_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_link_field_attr_;

  /**
   * Set only by _Questions_, so it is null before that call.
   */
  public v_vms_getStaticInfo_ _v_vms_getStaticInfo;

  // ----------------------------------------------------------------------------------------------
  // Queries Definitions

  /**
    * Vdq Definition
    * Delegates to q_GetQuestionsByOptionId.
    */
  public MutableDataQuery Q_GetQuestionsByOptionId (int OptionId) {
    // A failure inside q_GetQuestionsByOptionId reaches the caller wrapped twice, once under each
    // method name.
    try {
      return q_GetQuestionsByOptionId ( OptionId );
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("Q_GetQuestionsByOptionId",  throwable);
    }
  }

  /**
    * Vdq Definition : q_GetQuestionsByOptionId
    * Questions whose ParentOptionId equals the given id, ordered by Id.
    */
  public MutableDataQuery q_GetQuestionsByOptionId (int OptionId) {
    // Needs _Questions_ first, or ParentOptionId and Id are still null. OptionId is compared with
    // ParentOptionId, not with Id.
    try {
      final DataConstraint[] _where_q_GetQuestionsByOptionId = 
        { new EQConstraint(this.ParentOptionId, OptionId) };
      final DataSourceAttributeSortOrder[] _order_q_GetQuestionsByOptionId = 
        { new DataSourceAttributeSortOrder(this.Id, true) };
      return this.createQuery( _where_q_GetQuestionsByOptionId, _order_q_GetQuestionsByOptionId, false, null );
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("q_GetQuestionsByOptionId",  throwable);
    }
  }

}
