/*
 * Runs one thread per selector key that waits on the key's connection through ThreadedSelectorImpl
 * and then calls the handler's onActivity. Socket connections wait until data can be received, and
 * notifiers wait until a connection can be accepted. After each call the thread parks on a
 * semaphore that starts at zero, so resume() must be called once per activity before the next wait
 * begins. close() marks the thread closed and closes that semaphore, and for notifiers it also
 * waits for the thread to end. A disconnect or IOException stops the loop after one final
 * onActivity call.
 */
package com.telrebex.common.core.platform;

import com.telrebex.common.core.bl.io.SocketConnection;
import com.telrebex.common.core.bl.io.StreamConnectionNotifier;
import com.telrebex.common.toolkit.bl.LogPlatformThread;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.bl.io.SelectableConnection;
import com.telrebex.common.toolkit.bl.io.SelectorHandler;
import com.telrebex.common.toolkit.bl.io.SelectorKey;
import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.thread.ISemaphore;
import com.telrebex.common.toolkit.platform.Platform;

final class SelectorNotifyThread extends LogPlatformThread {

	private final SelectorKey m_key;
	private final ThreadedSelectorImpl m_selector;
	private final SelectorHandler m_handler;
	private volatile boolean m_bClosed;
	/**
	 * Starts with no tokens, so each wait in run() blocks until a matching resume().
	 */
	private final ISemaphore m_canResume;
	
	SelectorNotifyThread(ILog logger, SelectorKey key, ThreadedSelectorImpl selector, SelectorHandler handler) {
		super(logger,"select-" + Platform.toString(key.getConnection()));
		m_key=key;
		m_selector=selector;
		m_handler=handler;
		m_bClosed=false;
		m_canResume=Platform.createSemaphore(0);
	}
	
	@Override
	public void run() {
		SelectableConnection conn=m_key.getConnection();
		
		int nActivity;
		boolean bRunning;
		boolean bSocket;

		/* activity reported to the handler: 1 for sockets, 8 for notifiers */
		if (bSocket=(conn instanceof SocketConnection)) {
			nActivity=1;
		} else {
			nActivity=8;
		}

		bRunning=true;
		while (bRunning) {
			try {
				if (m_log.isPrintable(20)) {
					m_log.println(20,"Waiting");
				}
				try {
					if (bSocket) {
						SocketConnection sConn=(SocketConnection) conn;
						// A negative result means the socket was disconnected; the handler is
						// still notified once more before the loop stops.
						if (m_selector.waitUntilCanReceive(sConn)<0) {
							if (m_log.isPrintable(30)) {
								m_log.println(30,"Incoming disconnected");
							}
							bRunning=false;
						} else {
							if (m_log.isPrintable(10)) {
								m_log.println(10,"Incoming ready");
							}
						}
					} else {
						StreamConnectionNotifier sNotify=(StreamConnectionNotifier) conn;
						m_selector.waitUntilCanAccept(sNotify);
						if (m_log.isPrintable(10)) {
							m_log.println(10,"Incoming accepted");
						}
					}
				} catch (IOException e) {
					if (m_log.isPrintable(30)) {
						m_log.println(30,"Incoming disconnected due to",e);
					}
					bRunning=false;
				}
				m_handler.onActivity(m_key,m_selector,nActivity);
				if (bRunning) {
					// If close() ran while the handler was busy, the thread leaves through the
					// InterruptedException branch instead of parking on the gate.
					if (m_bClosed) {
						throw new com.telrebex.common.toolkit.bl.InterruptedException();
					}
					/* ok, resume waiting */
					m_canResume.acquire();
				}
			} catch (com.telrebex.common.toolkit.bl.InterruptedException e) {
				/* quit */
				if (m_log.isPrintable(30)) {
					m_log.println(30,"Stopping due to cleanup",e);
				}
				bRunning=false;
			} catch (Throwable t) {
				// Any other error is logged and the loop goes back to waiting, since bRunning is
				// left unchanged.
				if (m_log.isPrintable(60)) {
					m_log.println(60,"Ignoring select error",t);
				}
			}
		}
		
		if (m_log.isPrintable(30)) {
			m_log.println(30,"Stopped");
		}
	}

	void resume() {
		m_canResume.release();
	}
	
	void close() {
		if (!m_bClosed) {
			m_bClosed=true;
			m_canResume.close();
			SelectableConnection conn=m_key.getConnection();
			// Only notifier threads are joined; for sockets, close() returns without waiting for
			// run() to finish.
			if (!(conn instanceof SocketConnection)) {
				/* wait for the notifier thread to finish */
				try {
					join();
				} catch (com.telrebex.common.toolkit.bl.InterruptedException e) {
					if (m_log.isPrintable(60)) {
						m_log.println(60,"Cannot fully cleanup on thread stop",e);
					}
				}
			}
		}
	}
	
}
