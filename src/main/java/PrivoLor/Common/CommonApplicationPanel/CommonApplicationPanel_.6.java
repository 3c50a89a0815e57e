package PrivoLor.Common.CommonApplicationPanel;

// VRPC request callbacks, which route sent, failed, timed-out, bounced and error events
// to the shared wait-cursor and message helpers.
public class CommonApplicationPanel_
	extends com.telrebex.application.toolkit.ui.panel.VerticalPanel
	implements com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener,
		com.telrebex.application.toolkit.ui.MessageBoxListener
{

	/**
	 * Every error, timeout, bounce and failure handler reads this field, and so does the forum
	 * thread sent handler. It must be set before any request reporting to this panel is issued. If
	 * it is null, the resulting NullPointerException is caught and rethrown wrapped in a
	 * VScriptRuntimeException under the handler's name.
	 */
	public PrivoLor.PrivoLor_ _PrivoLor;

	public void vrpcFeaturedMobileCategories_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			// Sent handlers only start the wait cursor and show no message; the request argument
			// is not read. Every terminal handler for a request then runs
			// handleWaitCursorOnCallBack exactly once before its message.
			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			// Every handler catches any Throwable, Errors included, and rethrows it as a
			// VScriptRuntimeException tagged with a literal copy of the handler's own name.
			// Renaming a handler means changing this string too, or the exception will carry the
			// old name.
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileCategories_onRequestSent", t);
		}
	}

	public void vrpcFeaturedMobileProducts_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			// In every terminal handler the cursor step runs before the message. If showing the
			// message throws, the cursor step has already run. The source and error arguments are
			// not read: every request's onError shows the same vrpcOnErrorMessage.
			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onError", t);
		}
	}

	public void vrpcFeaturedMobileProducts_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			// Timeouts show the shared vrpcOnTimeoutMessage for every request, and the request
			// argument is not read.
			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onReplyTimeout", t);
		}
	}

	public void vrpcFeaturedMobileProducts_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// The request and its errorcode are handed on unchanged. This handler reads neither of
			// them itself.
			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onRequestBounced", t);
		}
	}

	public void vrpcFeaturedMobileProducts_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// Failure handlers ignore the error string and report by service type instead.
			// Featured lists and product lookups use VRPC_SERVICE_TYPE_PRODUCT. Forum requests use
			// VRPC_SERVICE_TYPE_COMMUNITY. Hot topics use VRPC_SERVICE_TYPE_HOT_TOPICS. Legal info
			// and the help lookup use VRPC_SERVICE_TYPE_LEGAL. The community user name uses
			// VRPC_SERVICE_TYPE_KAPOW.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onRequestFailed", t);
		}
	}

	public void vrpcFeaturedMobileProducts_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			// Same sent step as the other requests, with no condition attached.
			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedMobileProducts_onRequestSent", t);
		}
	}

	public void vrpcFeaturedRecommendCategories_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onError", t);
		}
	}

	public void vrpcFeaturedRecommendCategories_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onReplyTimeout", t);
		}
	}

	public void vrpcFeaturedRecommendCategories_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onRequestBounced", t);
		}
	}

	public void vrpcFeaturedRecommendCategories_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// Recommended categories report under the PRODUCT service type, the same as the other
			// featured and product requests.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onRequestFailed", t);
		}
	}

	public void vrpcFeaturedRecommendCategories_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendCategories_onRequestSent", t);
		}
	}

	public void vrpcFeaturedRecommendProducts_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onError", t);
		}
	}

	public void vrpcFeaturedRecommendProducts_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onReplyTimeout", t);
		}
	}

	public void vrpcFeaturedRecommendProducts_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onRequestBounced", t);
		}
	}

	public void vrpcFeaturedRecommendProducts_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// Recommended products also report under the PRODUCT service type.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onRequestFailed", t);
		}
	}

	public void vrpcFeaturedRecommendProducts_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcFeaturedRecommendProducts_onRequestSent", t);
		}
	}

	public void vrpcForumHeaders_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onError", t);
		}
	}

	public void vrpcForumHeaders_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onReplyTimeout", t);
		}
	}

	public void vrpcForumHeaders_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onRequestBounced", t);
		}
	}

	public void vrpcForumHeaders_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String err)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// Forum header failures report under the COMMUNITY service type, which response
			// threads and threads share.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onRequestFailed", t);
		}
	}

	public void vrpcForumHeaders_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumHeaders_onRequestSent", t);
		}
	}

	public void vrpcForumResponseThreads_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onError", t);
		}
	}

	public void vrpcForumResponseThreads_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onReplyTimeout", t);
		}
	}

	public void vrpcForumResponseThreads_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onRequestBounced", t);
		}
	}

	public void vrpcForumResponseThreads_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String err)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onRequestFailed", t);
		}
	}

	public void vrpcForumResponseThreads_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumResponseThreads_onRequestSent", t);
		}
	}

	public void vrpcForumThreads_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onError", t);
		}
	}

	public void vrpcForumThreads_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onReplyTimeout", t);
		}
	}

	public void vrpcForumThreads_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onRequestBounced", t);
		}
	}

	public void vrpcForumThreads_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String err)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_COMMUNITY);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onRequestFailed", t);
		}
	}

	public void vrpcForumThreads_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			// The wait cursor starts for this request only while _PrivoLor.isRespondedToThread
			// is false. When the flag is true, the request goes out with no wait-cursor step. The
			// forum thread callbacks below run handleWaitCursorOnCallBack whatever this flag
			// holds.
			if (! _PrivoLor.isRespondedToThread)
			{
				handleWaitCursorOnRequestSent();
			}

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcForumThreads_onRequestSent", t);
		}
	}

	public void vrpcGetCommunityUserName_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onError", t);
		}
	}

	public void vrpcGetCommunityUserName_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onReplyTimeout", t);
		}
	}

	public void vrpcGetCommunityUserName_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// Bounces for the community user name go through the shared bounce handler, and the
			// post flags are not reset on this path.
			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onRequestBounced", t);
		}
	}

	public void vrpcGetCommunityUserName_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String err)
	{
		try
		{

			// Both post flags are cleared before anything here that can throw. A failure in the
			// cursor or message step therefore still leaves them false. Only this failed path
			// clears them: the error, timeout and bounced handlers for the same request leave them
			// as they were.
			_PrivoLor.isFromReplyPost = false;
			_PrivoLor.isFromNewPost = false;

			handleWaitCursorOnCallBack();

			// This is the only failure in this panel reported under VRPC_SERVICE_TYPE_KAPOW.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_KAPOW);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onRequestFailed", t);
		}
	}

	public void vrpcGetCommunityUserName_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetCommunityUserName_onRequestSent", t);
		}
	}

	public void vrpcGetProducts_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onError", t);
		}
	}

	public void vrpcGetProducts_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onReplyTimeout", t);
		}
	}

	public void vrpcGetProducts_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onRequestBounced", t);
		}
	}

	public void vrpcGetProducts_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_PRODUCT);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onRequestFailed", t);
		}
	}

	public void vrpcGetProducts_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcGetProducts_onRequestSent", t);
		}
	}

	public void vrpcHelpMeFindIt_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onError", t);
		}
	}

	public void vrpcHelpMeFindIt_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onReplyTimeout", t);
		}
	}

	public void vrpcHelpMeFindIt_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// This bounce does not go through handleVrpcRequestBounced. It always shows the fixed
			// vrpcOnBounceMessage, so neither the request nor errorcode affects what is shown.
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onRequestBounced", t);
		}
	}

	public void vrpcHelpMeFindIt_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// The help lookup reports failures under VRPC_SERVICE_TYPE_LEGAL, the same service
			// type as legal info.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_LEGAL);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onRequestFailed", t);
		}
	}

	public void vrpcHelpMeFindIt_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHelpMeFindIt_onRequestSent", t);
		}
	}

	public void vrpcHotTopics_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onError", t);
		}
	}

	public void vrpcHotTopics_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onReplyTimeout", t);
		}
	}

	public void vrpcHotTopics_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			handleVrpcRequestBounced(request, errorcode);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onRequestBounced", t);
		}
	}

	public void vrpcHotTopics_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// Hot topics are the only requests reported under VRPC_SERVICE_TYPE_HOT_TOPICS.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_HOT_TOPICS);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onRequestFailed", t);
		}
	}

	public void vrpcHotTopics_onRequestSent(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnRequestSent();

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcHotTopics_onRequestSent", t);
		}
	}

	public void vrpcLegalInfo_onError(com.telrebex.clientvdsc.application.services.ApplicationService source, com.telrebex.clientvdsc.application.error.ApplicationError error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnErrorMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcLegalInfo_onError", t);
		}
	}

	public void vrpcLegalInfo_onReplyTimeout(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request)
	{
		try
		{

			handleWaitCursorOnCallBack();

			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnTimeoutMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcLegalInfo_onReplyTimeout", t);
		}
	}

	public void vrpcLegalInfo_onRequestBounced(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, int errorcode)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// As with the help lookup, a bounce here always shows vrpcOnBounceMessage and ignores
			// errorcode.
			_PrivoLor.showVRPCMessage(_PrivoLor.vrpcOnBounceMessage);

		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcLegalInfo_onRequestBounced", t);
		}
	}

	public void vrpcLegalInfo_onRequestFailed(com.telrebex.application.toolkit.bl.vrpc.VRPCRequest request, String error)
	{
		try
		{

			handleWaitCursorOnCallBack();

			// Legal info failures report under VRPC_SERVICE_TYPE_LEGAL. Its bounces, unlike its
			// failures, do not go through a service-type message.
			_PrivoLor.showVPRCServiceErrorMessage(_PrivoLor.clientConstants.VRPC_SERVICE_TYPE_LEGAL);
		}

		catch (Throwable t)
		{
			throw new com.telrebex.clientvdsc.toolkit.bl.vscript.VScriptRuntimeException("vrpcLegalInfo_onRequestFailed", t);
		}
	}

}
