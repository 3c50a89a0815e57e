package NormeFen.VRPC.v_vms_getStaticInfo.Reply.Options;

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
 * Holds one option record of the reply. Its attribute fields stay null until _Options_ runs, and
 * the queries below rely on them.
 */
public class Options_ extends VRPCOutputDataObject  {

  /**
   * Only hands the request and name to the superclass. No attribute exists yet, so _Options_ must
   * be called before the fields or queries are used.
   */
  public Options_(VRPCRequest request, String name) {
    super(request, name);
  }

  /** Returns this object unchanged. */
  public Options_ _D_Options_() {
    // Does no work. It returns this so calls can be chained.
    return this;
  }

  /** Creates the attributes and binds the owning request; returns this object. */
  public Options_ _Options_() {
    // Any failure is rethrown as a VScriptRuntimeException tagged "_Options_". That includes the
    // cast of getRequest() to v_vms_getStaticInfo_ when the owning request is of another type.
    // Each label is "Options." plus the attribute name, e.g. "Options.Text".
    try {
      // Simple Attributes
      this.Id = new IntegerAttribute(this, "Id", "Options.Id");
      this.ImageLocation = new StringAttribute(this, "ImageLocation", "Options.ImageLocation");
      this.ParentQuestionId = new IntegerAttribute(this, "ParentQuestionId", "Options.ParentQuestionId");
      this.Phone = new StringAttribute(this, "Phone", "Options.Phone");
      this.Text = new StringAttribute(this, "Text", "Options.Text");
      this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "Options.v_vms_key_attr_");
      this.v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "Options.v_vms_link_attr_");
      this.v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "Options.v_vms_link_field_attr_");

      // References Assignments
      this._v_vms_getStaticInfo = (v_vms_getStaticInfo_)this.getRequest();
      return this;
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("_Options_", throwable);
    }
  }

  // ----------------------------------------------------------------------------------------------
  // Attribute Definitions

  /**
    * Simple Attribute
    * Owner Object: Options_
    * Attribute Name: Id
    * Attribute Label: Options.Id
    * Attribute Type: INTEGER
    */
  public IntegerAttribute Id;

  /**
    * Simple Attribute
    * Owner Object: Options_
    * Attribute Name: ImageLocation
    * Attribute Label: Options.ImageLocation
    * Attribute Type: STRING
    */
  public StringAttribute ImageLocation;

  /**
    * Simple Attribute
    * Owner Object: Options_
    * Attribute Name: ParentQuestionId
    * Attribute Label: Options.ParentQuestionId
    * Attribute Type: INTEGER
    */
  public IntegerAttribute ParentQuestionId;

  /**
    * Simple Attribute
    * Owner Object: Options_
    * Attribute Name: Phone
    * Attribute Label: Options.Phone
    * Attribute Type: STRING
    */
  public StringAttribute Phone;

  /**
    * Simple Attribute
    * Owner Object: Options_
    * Attribute Name: Text
    * Attribute Label: Options.Text
    * Attribute Type: STRING
    */
  public StringAttribute Text;

  /**
    * Simple Attribute
    * Owner Object: Options_
    * Attribute Name: v_vms_key_attr_
    * Attribute Label: Options.v_vms_key_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_key_attr_;

  /**
    * Simple Attribute
    * Owner Object: Options_
    * Attribute Name: v_vms_link_attr_
    * Attribute Label: Options.v_vms_link_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_link_attr_;

  /**
    * Simple Attribute
    * Owner Object: Options_
    * Attribute Name: v_vms_link_field_attr_
    * Attribute Label: Options.v_vms_link_field_attr_
    * Attribute Type: STRING
    */
  public StringAttribute v_vms_link_field_attr_;

  /**
   * Set only by _Options_ from getRequest(), so it is null before that call.
   */
  public v_vms_getStaticInfo_ _v_vms_getStaticInfo;

  // ----------------------------------------------------------------------------------------------
  // Queries Definitions

  /**
    * Vdq Definition
    * Delegates to q_GetOptionByOptionText.
    */
  public MutableDataQuery Q_GetOptionByOptionText (String txt) {
    // A failure inside q_GetOptionByOptionText is already wrapped once, and here it is wrapped a
    // second time under this name.
    try {
      return q_GetOptionByOptionText ( txt );
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("Q_GetOptionByOptionText",  throwable);
    }
  }

  /**
    * Vdq Definition : q_GetOptionByOptionText
    * Options whose Text equals the given text, ordered by Id.
    */
  public MutableDataQuery q_GetOptionByOptionText (String txt) {
    // Needs _Options_ to have run first. Otherwise this.Text and this.Id are null when the
    // constraint and sort order are built.
    try {
      // txt goes into the constraint with no check, so a null or empty txt is passed through
      // unchanged.
      final DataConstraint[] _where_q_GetOptionByOptionText = 
        { new EQConstraint(this.Text, txt) };
      final DataSourceAttributeSortOrder[] _order_q_GetOptionByOptionText = 
        { new DataSourceAttributeSortOrder(this.Id, true) };
      return this.createQuery( _where_q_GetOptionByOptionText, _order_q_GetOptionByOptionText, false, null );
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("q_GetOptionByOptionText",  throwable);
    }
  }

  /**
    * Vdq Definition
    * Delegates to q_GetOptionsByQuestionId.
    */
  public MutableDataQuery Q_GetOptionsByQuestionId (int questionId) {
    try {
      return q_GetOptionsByQuestionId ( questionId );
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("Q_GetOptionsByQuestionId",  throwable);
    }
  }

  /**
    * Vdq Definition : q_GetOptionsByQuestionId
    * Options whose ParentQuestionId equals the given id, ordered by Id.
    */
  public MutableDataQuery q_GetOptionsByQuestionId (int questionId) {
    // Has the same precondition as q_GetOptionByOptionText. questionId is compared with
    // ParentQuestionId; Id only sets the order of the results.
    try {
      final DataConstraint[] _where_q_GetOptionsByQuestionId = 
        { new EQConstraint(this.ParentQuestionId, questionId) };
      final DataSourceAttributeSortOrder[] _order_q_GetOptionsByQuestionId = 
        { new DataSourceAttributeSortOrder(this.Id, true) };
      return this.createQuery( _where_q_GetOptionsByQuestionId, _order_q_GetOptionsByQuestionId, false, null );
    } catch (Throwable throwable) {
      throw new VScriptRuntimeException("q_GetOptionsByQuestionId",  throwable);
    }
  }

}
