/*
 * Represents one getReviews call, holding the request-side object and seven reply-side objects,
 * all built against this request. After construction, the initializer casts the owning project and
 * creates each part in turn. prepare then calls reset and fills one new request row from the
 * caller's parameters. Any failure in either step is rethrown as a VScriptRuntimeException named
 * after that step.
 */
package ZaltaNix.VRPC.v_vms_getReviews;

import ZaltaNix.VRPC.VRPC_;
import ZaltaNix.VRPC.v_vms_getReviews.Reply.VRPCError.VRPCError_;
import ZaltaNix.VRPC.v_vms_getReviews.Reply.review_detail.review_detail_;
import ZaltaNix.VRPC.v_vms_getReviews.Reply.review_detail_contexts.review_detail_contexts_;
import ZaltaNix.VRPC.v_vms_getReviews.Reply.review_detail_tags.review_detail_tags_;
import ZaltaNix.VRPC.v_vms_getReviews.Reply.review_ratings.review_ratings_;
import ZaltaNix.VRPC.v_vms_getReviews.Reply.review_response.review_response_;
import ZaltaNix.VRPC.v_vms_getReviews.Reply.review_tags.review_tags_;
import ZaltaNix.VRPC.v_vms_getReviews.Request.review_request.review_request_;

import com.telrebex.application.toolkit.bl.vrpc.VRPCProject;
import com.telrebex.application.toolkit.bl.vrpc.VRPCRequest;
import com.telrebex.clientvdsc.application.toolkit.StringUtils;
import com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException;
import com.telrebex.common.toolkit.bl.datasource.DataRow;

public class v_vms_getReviews_ extends VRPCRequest
{
	public VRPC_ _VRPC;
	public review_request_ review_request;
	public VRPCError_ VRPCError;
	public review_detail_ review_detail;
	public review_detail_contexts_ review_detail_contexts;
	public review_detail_tags_ review_detail_tags;
	public review_ratings_ review_ratings;
	public review_response_ review_response;
	public review_tags_ review_tags;

	public v_vms_getReviews_(VRPCProject aVRPCProject, String aGenerationName)
	{
		super(aVRPCProject, aGenerationName);
	}

	public v_vms_getReviews_ _D_v_vms_getReviews_()
	{
		return this;
	}

	public v_vms_getReviews_ _v_vms_getReviews_()
	{
		try
		{
			// The cast holds when the project is a VRPC_, as in VRPC_.v_vms_getReviews; a project
			// of another type fails here before any part is built.
			_VRPC = (VRPC_)getProject();
			// Each part receives this request, and the reply classes read it back through
			// getRequest and cast it to this type in their own initializers.
			review_request = new review_request_(this, "review_request")._review_request_();
			VRPCError = new VRPCError_(this, "VRPCError")._VRPCError_();
			review_detail = new review_detail_(this, "review_detail")._review_detail_();
			review_detail_contexts = new review_detail_contexts_(this, "review_detail_contexts")._review_detail_contexts_();
			review_detail_tags = new review_detail_tags_(this, "review_detail_tags")._review_detail_tags_();
			review_ratings = new review_ratings_(this, "review_ratings")._review_ratings_();
			review_response = new review_response_(this, "review_response")._review_response_();
			review_tags = new review_tags_(this, "review_tags")._review_tags_();
			return this;
		}
		catch(Throwable aExcept)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("_v_vms_getReviews_", aExcept);
		}
	}


	public void prepare(String _p_ProductNumber, String _p_PageNumber, String _p_SortBy, String _p_SortOrder, String _p_ModelId, String _p_FamilyId, String _p_CategoryType)
	{
		try
		{
			reset();
			// Spaces in the product number become hyphens, so "AB 12 C" becomes "AB-12-C"; the
			// other six parameters are stored exactly as given.
			String productName = StringUtils.replace(_p_ProductNumber, " ", "-");
			DataRow row = review_request.getNewRow();
			// applyUpdates is called only once, after every one of the seven fields of the row has
			// been set.
			review_request.categoryType.setStringValue(_p_CategoryType, row);
			review_request.modelId.setStringValue(_p_ModelId, row);
			review_request.familyId.setStringValue(_p_FamilyId, row);
			review_request.productName.setStringValue(productName, row);
			review_request.pageNumber.setStringValue(_p_PageNumber, row);
			review_request.sortBy.setStringValue(_p_SortBy, row);
			review_request.sortOrder.setStringValue(_p_SortOrder, row);
			row.applyUpdates();
			return;
		}
		catch(Throwable aExcept)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("prepare", aExcept);
		}
	}
}
