package com.telrebex.common.core.bl.io;

import com.telrebex.common.core.bl.comm.packet.DevicePushInfo;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.SelectableConnection;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.io.SelectorHandler;
import com.telrebex.common.toolkit.bl.io.StreamConnection;

/**
 * A listening end point that accepts incoming connections, such as a native push listener.
 */
public interface StreamConnectionNotifier extends SelectableConnection
{
	/**
	 * Has the selector tell handler whenever a connection can be accepted.
	 */
	void register(Selector selector, SelectorHandler handler, Object attachment) throws IOException;

	/**
	 * Blocks until a connection can be accepted.
	 */
	void waitUntilCanAccept() throws IOException;

	/**
	 * Blocks until a connection arrives and returns it.
	 */
	StreamConnection acceptAndOpen() throws IOException;

	/**
	 * Session type of the sessions this listener wakes.
	 */
	byte getSessionType();

	/**
	 * How the server reaches this listener.
	 */
	DevicePushInfo getDevicePushInfo() throws IOException;
}
