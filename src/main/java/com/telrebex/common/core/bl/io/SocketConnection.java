package com.telrebex.common.core.bl.io;

import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.SelectableConnection;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.io.SelectorHandler;
import com.telrebex.common.toolkit.bl.io.StreamConnection;

/**
 * A client socket that a Selector can watch.
 */
public interface SocketConnection extends StreamConnection, SelectableConnection
{
	/**
	 * Has the selector tell handler whenever data can be read; attachment is handed back in the
	 * selector key.
	 */
	void register(Selector selector, SelectorHandler handler, Object attachment) throws IOException;

	/**
	 * Blocks until data can be read without blocking; returns -1 once the peer has closed the
	 * connection.
	 */
	int waitUntilCanReceive() throws IOException;
}
