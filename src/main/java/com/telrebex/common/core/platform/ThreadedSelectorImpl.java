/*
 * register creates a Key and its SelectorNotifyThread under the selector's lock and adds the key
 * to m_keys. It then starts the thread outside that lock. cancel and close mark keys invalid and
 * close their threads. close also sets m_bClosed, so any later register fails. The two
 * package-level wait methods forward to the blocking waits of the connection or notifier.
 */
package com.telrebex.common.core.platform;

import com.telrebex.common.core.bl.io.SocketConnection;
import com.telrebex.common.core.bl.io.StreamConnectionNotifier;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.SelectableConnection;
import com.telrebex.common.toolkit.bl.io.Selector;
import com.telrebex.common.toolkit.bl.io.SelectorHandler;
import com.telrebex.common.toolkit.bl.io.SelectorKey;
import com.telrebex.common.toolkit.bl.log.ILog;

import java.util.Vector;

/**
 * Selector that watches each registered connection with a thread of its own (a
 * SelectorNotifyThread), for platforms without a native select.
 */
public final class ThreadedSelectorImpl implements Selector {

	private final ILog m_log;
	private final Vector m_keys = new Vector();
	/**
	 * Guarded by this; once set by close it is never cleared, and register then throws
	 * IOException.
	 */
	private boolean m_bClosed;

	public ThreadedSelectorImpl(ILog log) {
		m_log = log;
	}

	/**
	 * Starts watching conn; handler is told of each activity and attachment is handed back in
	 * the key.
	 */
	public SelectorKey register(SelectableConnection conn, SelectorHandler handler, Object attachment) throws IOException {
		Key key = new Key(conn, attachment);
		synchronized (this) {
			if (m_bClosed) {
				throw new IOException("Selector closed");
			}
			// The thread is created after the closed check and inside the lock, so a closed
			// selector never gets a new thread.
			key.m_thread = new SelectorNotifyThread(m_log, key, this, handler);
			m_keys.addElement(key);
		}
		// The thread is started only after the lock is released, and before the key is returned.
		key.m_thread.start();
		return key;
	}

	/**
	 * The key must come from this selector's register; any other SelectorKey fails the cast.
	 */
	public void resume(SelectorKey key) {
		((Key) key).m_thread.resume();
	}

	/**
	 * Stops watching the connection of key.
	 */
	public void cancel(SelectorKey key) {
		Key k = (Key) key;
		synchronized (this) {
			m_keys.removeElement(k);
		}
		// The key turns invalid before its thread is closed. Because the flag is volatile, isValid
		// on other threads sees the change.
		k.m_bValid = false;
		k.m_thread.close();
	}

	public void close() {
		Vector keys;
		synchronized (this) {
			m_bClosed = true;
			// Copying and emptying the list under the lock lets the threads be closed without
			// holding it. A later cancel of one of these keys finds nothing to remove.
			keys = (Vector) m_keys.clone();
			m_keys.removeAllElements();
		}
		for (int i = 0; i < keys.size(); i++) {
			Key k = (Key) keys.elementAt(i);
			k.m_bValid = false;
			k.m_thread.close();
		}
	}

	int waitUntilCanReceive(SocketConnection conn) throws IOException {
		return conn.waitUntilCanReceive();
	}

	void waitUntilCanAccept(StreamConnectionNotifier notifier) throws IOException {
		notifier.waitUntilCanAccept();
	}

	private static final class Key implements SelectorKey {
		private final SelectableConnection m_conn;
		private final Object m_attachment;
		/**
		 * Volatile because isValid is read on other threads while cancel or close write it.
		 */
		volatile boolean m_bValid = true;
		/**
		 * Not final: the thread needs the key to be built, so register assigns the thread right
		 * after.
		 */
		SelectorNotifyThread m_thread;

		Key(SelectableConnection conn, Object attachment) {
			m_conn = conn;
			m_attachment = attachment;
		}

		public SelectableConnection getConnection() {
			return m_conn;
		}

		public Object getAttachment() {
			return m_attachment;
		}

		public boolean isValid() {
			return m_bValid;
		}

		public String toString() {
			return "key(" + m_conn + ")";
		}
	}
}
