package com.telrebex.common.core.bl.comm;

import com.telrebex.common.toolkit.bl.comm.CMSession;
import com.telrebex.common.toolkit.bl.io.EncodableInput;

/**
 * An event returned by a session's receive(): dispatching it hands the message to the
 * subscribed handlers or completes the session step it stands for.
 */
public interface CMEvent
{
	void dispatch(CMSubscribers subscribers, EncodableInput in);

	CMSession getOwnerCMSession();
}
