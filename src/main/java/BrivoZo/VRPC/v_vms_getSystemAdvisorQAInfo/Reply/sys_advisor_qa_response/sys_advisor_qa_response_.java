/*
 * Defines the reply data object of the system advisor Q&A request, with one string attribute per
 * question field (answer type, answers, question id, text and type, group id and text) plus a key
 * attribute. Setup takes two steps: the constructor only hands the request and name to the base
 * class, and _sys_advisor_qa_response_ then builds the attributes and links back to the owning
 * request. The two query methods return queries with no constraints and no sort order over this
 * object.
 */
package BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.Reply.sys_advisor_qa_response;

import BrivoZo.VRPC.v_vms_getSystemAdvisorQAInfo.v_vms_getSystemAdvisorQAInfo_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.DataSourceAttributeSortOrder;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.MutableDataQuery;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataConstraint;

public class sys_advisor_qa_response_ extends VRPCOutputDataObject
{
	public StringAttribute AnswerType;
	public StringAttribute Answers;
	public StringAttribute QIDAttribute;
	public StringAttribute QuestionGroupId;
	public StringAttribute QuestionGroupText;
	public StringAttribute QuestionId;
	public StringAttribute QuestionText;
	public StringAttribute QuestionType;
	public v_vms_getSystemAdvisorQAInfo_ _v_vms_getSystemAdvisorQAInfo;
	public StringAttribute v_vms_key_attr_;


public sys_advisor_qa_response_(VRPCRequest request, String name) {
	super(request, name);
}

	/**
	 * Returns the object as is, with no setup; the attributes stay null until
	 * _sys_advisor_qa_response_ runs.
	 */
	public sys_advisor_qa_response_ _D_sys_advisor_qa_response_()
	{
		return this;
	}

	public sys_advisor_qa_response_ _sys_advisor_qa_response_()
	{
		try 
		{
			// Each attribute is bound to this object with its short name and a qualified name
			// prefixed by sys_advisor_qa_response, which does not depend on the name passed to the
			// constructor.
			this.AnswerType = new StringAttribute(this, "AnswerType", "sys_advisor_qa_response.AnswerType");
			this.Answers = new StringAttribute(this, "Answers", "sys_advisor_qa_response.Answers");
			this.QIDAttribute = new StringAttribute(this, "QIDAttribute", "sys_advisor_qa_response.QIDAttribute");
			this.QuestionGroupId = new StringAttribute(this, "QuestionGroupId", "sys_advisor_qa_response.QuestionGroupId");
			this.QuestionGroupText = new StringAttribute(this, "QuestionGroupText", "sys_advisor_qa_response.QuestionGroupText");
			this.QuestionId = new StringAttribute(this, "QuestionId", "sys_advisor_qa_response.QuestionId");
			this.QuestionText = new StringAttribute(this, "QuestionText", "sys_advisor_qa_response.QuestionText");
			this.QuestionType = new StringAttribute(this, "QuestionType", "sys_advisor_qa_response.QuestionType");
			this.v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "sys_advisor_qa_response.v_vms_key_attr_");
			// The owning request must be a v_vms_getSystemAdvisorQAInfo_; any other type throws
			// ClassCastException, which the catch below wraps like every other failure.
			this._v_vms_getSystemAdvisorQAInfo = (v_vms_getSystemAdvisorQAInfo_)this.getRequest();
			return this;
		}
		catch (Throwable exc) {
			// Any Throwable, errors included, is rethrown as a VScriptRuntimeException labelled
			// with this method's name.
			throw new VScriptRuntimeException("_sys_advisor_qa_response_", exc);
		}

	}

	public MutableDataQuery Q_GetAllQuestions()
	{
		try 
		{
			// Delegates to q_GetAllQuestions, so a failure there is wrapped twice, first labelled
			// q_GetAllQuestions and then Q_GetAllQuestions.
			return this.q_GetAllQuestions();
		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("Q_GetAllQuestions", exc);
		}

	}
	public MutableDataQuery q_GetAllQuestions()
	{
		try 
		{
			// Empty constraint and sort arrays mean no rows are filtered out and no sort order is
			// requested.
			DataConstraint[] _where_q_GetAllQuestions = {
			};
			DataSourceAttributeSortOrder[] _order_q_GetAllQuestions = {
			};
			return this.createQuery(_where_q_GetAllQuestions, _order_q_GetAllQuestions, false, null);
		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("q_GetAllQuestions", exc);
		}

	}

	public MutableDataQuery q_GetQuestionGroups()
	{
		try 
		{
			DataConstraint[] _where_q_GetQuestionGroups = {
			};
			DataSourceAttributeSortOrder[] _order_q_GetQuestionGroups = {
			};
			// Uses empty constraint and sort arrays, as q_GetAllQuestions does.
			return this.createQuery(_where_q_GetQuestionGroups, _order_q_GetQuestionGroups, false, null);
		}
		catch (Throwable exc) {
			throw new VScriptRuntimeException("q_GetQuestionGroups", exc);
		}

	}

}
