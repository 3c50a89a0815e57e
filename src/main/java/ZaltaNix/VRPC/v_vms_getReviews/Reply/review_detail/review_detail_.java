/*
 * Defines the per-review part of a getReviews reply: text, counts, flags and user fields held as
 * typed attribute objects bound to this instance, plus a link back to the owning request. The
 * constructor only hands the request and generation name to the base class. The field-building
 * initializer has to be called afterwards, and until it runs every attribute field is null. Any
 * failure while building is rethrown as a VScriptRuntimeException carrying the initializer's name.
 */
package ZaltaNix.VRPC.v_vms_getReviews.Reply.review_detail;

import ZaltaNix.VRPC.v_vms_getReviews.v_vms_getReviews_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCOutputDataObject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.datasource.BooleanAttribute;
import com.telrebex.clientvdsc.application.datasource.IntegerAttribute;
import com.telrebex.clientvdsc.application.datasource.StringAttribute;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;

public class review_detail_ extends VRPCOutputDataObject
{
	public v_vms_getReviews_ _v_vms_getReviews;
	public StringAttribute Content;
	/**
	 * The counts are IntegerAttribute while Rating below is a StringAttribute, so ratings are read
	 * and written as text.
	 */
	public IntegerAttribute NumFeedbacks;
	public IntegerAttribute NumNegativeFeedbacks;
	public IntegerAttribute NumPositiveFeedbacks;
	public StringAttribute Rating;
	public BooleanAttribute Recomended;
	public StringAttribute SubmissionTime;
	public StringAttribute Title;
	public StringAttribute UserLocation;
	public StringAttribute UserNickname;
	public BooleanAttribute review_detail_contexts;
	public StringAttribute review_detail_tags;
	public StringAttribute v_vms_key_attr_;
	public StringAttribute v_vms_link_attr_;
	public StringAttribute v_vms_link_field_attr_;

	public review_detail_(VRPCRequest aVRPCRequest, String aGenerationName)
	{
		super(aVRPCRequest, aGenerationName);
	}

	public review_detail_ _D_review_detail_()
	{
		return this;
	}

	public review_detail_ _review_detail_()
	{
		try
		{
			// Each attribute gets its local name plus a qualified name prefixed with
			// review_detail, the same pattern the other reply objects follow with their own
			// prefixes.
			Content = new StringAttribute(this, "Content", "review_detail.Content");
			NumFeedbacks = new IntegerAttribute(this, "NumFeedbacks", "review_detail.NumFeedbacks");
			NumNegativeFeedbacks = new IntegerAttribute(this, "NumNegativeFeedbacks", "review_detail.NumNegativeFeedbacks");
			NumPositiveFeedbacks = new IntegerAttribute(this, "NumPositiveFeedbacks", "review_detail.NumPositiveFeedbacks");
			Rating = new StringAttribute(this, "Rating", "review_detail.Rating");
			Recomended = new BooleanAttribute(this, "Recomended", "review_detail.Recomended");
			SubmissionTime = new StringAttribute(this, "SubmissionTime", "review_detail.SubmissionTime");
			Title = new StringAttribute(this, "Title", "review_detail.Title");
			UserLocation = new StringAttribute(this, "UserLocation", "review_detail.UserLocation");
			UserNickname = new StringAttribute(this, "UserNickname", "review_detail.UserNickname");
			// review_detail_contexts and review_detail_tags here are single attributes of this
			// object, separate from the reply objects of the same names that the request builds.
			review_detail_contexts = new BooleanAttribute(this, "review_detail_contexts", "review_detail.review_detail_contexts");
			review_detail_tags = new StringAttribute(this, "review_detail_tags", "review_detail.review_detail_tags");
			v_vms_key_attr_ = new StringAttribute(this, "v_vms_key_attr_", "review_detail.v_vms_key_attr_");
			v_vms_link_attr_ = new StringAttribute(this, "v_vms_link_attr_", "review_detail.v_vms_link_attr_");
			v_vms_link_field_attr_ = new StringAttribute(this, "v_vms_link_field_attr_", "review_detail.v_vms_link_field_attr_");
			// Set last, so the back-link is filled only after all attributes exist; a request of
			// another type fails the cast and is reported by the catch.
			_v_vms_getReviews = (v_vms_getReviews_)getRequest();
			return this;
		}
		catch(Throwable aExcept)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_review_detail_", aExcept);
		}
	}
}
