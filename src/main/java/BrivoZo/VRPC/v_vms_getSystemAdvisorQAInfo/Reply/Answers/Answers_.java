/*
 * Defines the reply rows of the system advisor QA request as a set of string attributes and offers
 * two filtered queries over them. The owning request builds it in two steps: the constructor, then
 * _Answers_(), which creates every attribute and links back to the request. Both query methods
 * read the QuestionGroupId, QuestionId and v_vms_key_attr_ fields, so they rely on _Answers_()
 * having run first. Each query matches one column for equality and sorts on v_vms_key_attr_.
 */
package BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.Reply.Answers;

import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.v_vms_getSystemAdvisorQAInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.EQConstraint;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

public class Answers_ extends VRPCOutputDataObject {

    /**
        	Backing variables for references to other objects

        	Note: it is not required to back relationship in all cases - it depends on whether
                         direct access for the coder is a requirement (for example for managing lists)
    */
    public v_vms_getSystemAdvisorQAInfo_ _v_vms_getSystemAdvisorQAInfo;

    // Fields
    public StringAttribute AnswerId;
    public StringAttribute AnswerType;
    public StringAttribute AnswerValue;
    public StringAttribute HelpText;
    public StringAttribute Id;
    public StringAttribute ImageUri;
    public StringAttribute LongText;
    public StringAttribute MaxValue;
    public StringAttribute MinValue;
    public StringAttribute QIDAttribute;
    public StringAttribute QuestionGroupId;
    public StringAttribute QuestionId;
    public StringAttribute QuestionText;
    public StringAttribute ShortText;
    public StringAttribute v_vms_key_attr_;

    public Answers_ (VRPCRequest parent, String objectName) {
        super(parent, objectName);
    }

    /**
     * Returns this without creating any attribute, so every StringAttribute field stays null after
     * this call alone.
     */
    public Answers_ _D_Answers_ () {
        return this;
    }

    /**
     * Each attribute gets a short name and an "Answers."-qualified path. Any failure, including a
     * failed cast when the parent is not a v_vms_getSystemAdvisorQAInfo_, is caught as Throwable
     * and rethrown as VScriptRuntimeException tagged "_Answers_".
     */
    public Answers_ _Answers_ () {
        try {

            // initialize the attributes
            AnswerId = new StringAttribute(this, "AnswerId", "Answers.AnswerId");
            AnswerType = new StringAttribute(this, "AnswerType", "Answers.AnswerType");
            AnswerValue = new StringAttribute(this, "AnswerValue", "Answers.AnswerValue");
            HelpText = new StringAttribute(this, "HelpText", "Answers.HelpText");
            Id = new StringAttribute(this, "Id", "Answers.Id");
            ImageUri = new StringAttribute(this, "ImageUri", "Answers.ImageUri");
            LongText = new StringAttribute(this, "LongText", "Answers.LongText");
            MaxValue = new StringAttribute(this, "MaxValue", "Answers.MaxValue");
            MinValue = new StringAttribute(this, "MinValue", "Answers.MinValue");
            QIDAttribute = new StringAttribute(this, "QIDAttribute", "Answers.QIDAttribute");
            QuestionGroupId = new StringAttribute(this, "QuestionGroupId", "Answers.QuestionGroupId");
            QuestionId = new StringAttribute(this, "QuestionId", "Answers.QuestionId");
            QuestionText = new StringAttribute(this, "QuestionText", "Answers.QuestionText");
            ShortText = new StringAttribute(this, "ShortText", "Answers.ShortText");
            v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "Answers.v_vms_key_attr_");

            // setup the connections
            this._v_vms_getSystemAdvisorQAInfo = (v_vms_getSystemAdvisorQAInfo_)getRequest();
            // Returning this lets the owner chain construction and initialization in one
            // expression.
            return this;

        } catch (Throwable error) {
            // There was an exception so throw a runtime exception with a reference to the caught exception
            throw new VScriptRuntimeException("_Answers_", error);
        }
    } // _Answers_

    /**
     * Builds a query whose only filter is QuestionGroupId equal to the given value, so passing
     * "G1" yields just the rows whose QuestionGroupId is "G1".
     */
    public MutableDataQuery q_GetAnswersByQuestionGroupId(String questionGroupId) {
        try {

            EQConstraint _constQuestionGroupId = new EQConstraint(this.QuestionGroupId, questionGroupId);

            DataConstraint[] _where_q_GetAnswersByQuestionGroupId = {_constQuestionGroupId};

            // The sort list has one entry, v_vms_key_attr_ with the flag true, so the order of the
            // results rests on that key alone.
            DataSourceAttributeSortOrder[] _order_q_GetAnswersByQuestionGroupId = {
                new DataSourceAttributeSortOrder(this.v_vms_key_attr_ , true)};

            return createQuery(_where_q_GetAnswersByQuestionGroupId, _order_q_GetAnswersByQuestionGroupId, false, null);

        } catch (Throwable error) {
            // Wrapping with the method name shows which query failed, for example when
            // QuestionGroupId is still null because _Answers_() was never called.
            throw new VScriptRuntimeException("q_GetAnswersByQuestionGroupId", error);
        }
    } // q_GetAnswersByQuestionGroupId

    /**
     * Same shape as q_GetAnswersByQuestionGroupId, but the equality filter is on QuestionId, with
     * the same single sort on v_vms_key_attr_.
     */
    public MutableDataQuery q_GetAnswersByQuestionId(String questionId) {
        try {

            EQConstraint _constQuestionId = new EQConstraint(this.QuestionId, questionId);

            DataConstraint[] _where_q_GetAnswersByQuestionId = {_constQuestionId};

            DataSourceAttributeSortOrder[] _order_q_GetAnswersByQuestionId = {
                new DataSourceAttributeSortOrder(this.v_vms_key_attr_ , true)};

            return createQuery(_where_q_GetAnswersByQuestionId, _order_q_GetAnswersByQuestionId, false, null);

        } catch (Throwable error) {
            // Any failure in building the constraint or the query is rethrown as
            // VScriptRuntimeException tagged "q_GetAnswersByQuestionId".
            throw new VScriptRuntimeException("q_GetAnswersByQuestionId", error);
        }
    } // q_GetAnswersByQuestionId
} // Answers_
