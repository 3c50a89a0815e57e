package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.CheckException;
import com.telrebex.common.toolkit.bl.thread.IMonitor;
import com.telrebex.common.toolkit.bl.thread.ISemaphore;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * A class that encapsulates monitor operations on Java objects,
 * using recursive locks and condition variables.
 * The locks and condition variables used are *not* supported by
 * Object.wait and Object.notify.<p>
 * Keep in mind that even very lightly contended locks are much more
 * expensive than synchronized sections and thus should only be used if you
 * have a good reason to.
 *
 */

public final class MonitorImpl implements IMonitor
{
	/**
	 * Guards the number of waiting threads.
	 */

	private final Object m_state = new Object();

	/**
	 * Lock used for monitor
	 */
	private final IReentrantMutex m_lock;

	/**
	 * The Semaphore used as the blockable wait queue
	 */
	private final ISemaphore m_waiting ;

	/**
	 * Number of threads waiting on Semaphore
	 */
	private int m_nNumWaiting  ;

	/**
	 * Number of signalAll calls that handed out permits, guarded by m_state
	 */
	private int m_nGeneration;

	/**
	 * Constructor for a monitor lock.
	 * @param lockHolder The lock to be used as the holder for the monitor lock
	 */
	public MonitorImpl(IReentrantMutex lockHolder) {
		m_lock = lockHolder;
		m_waiting = Platform.createSemaphore(0);
		m_nNumWaiting = 0;
	}

	@Override
	public void enter() {
		m_lock.acquireUninterruptibly();
	}

	@Override
	public void exit() {
		if (!m_lock.isHeldByCurrentThread ())
			throw new CheckException("Unpaired exit()");
		m_lock.release();
	}

	@Override
	public void await() throws com.telrebex.common.toolkit.bl.InterruptedException {
		await(0);
	}

	@Override
	public boolean await (int millis) throws com.telrebex.common.toolkit.bl.InterruptedException {
	  //lets compromise here and do some error checking - which may not be a bad idea atleast while debugging

		if (! m_lock.isHeldByCurrentThread ())
			throw new CheckException ("Missing enter()");

		//We will calculate all possible time for time wait possibility
		boolean millAware = (millis != 0);
		long endTime = (millAware)?(System.currentTimeMillis() + millis):0; //the target time to turn up

		//our story is that we keep an entry with out local queue so that
		//when signalled, our control can be passed around

		int generation;
		synchronized (m_state) {
			// The waiter is counted while the lock is still held. Any signalAll made after the
			// lock is released sees it, and the semaphore permit keeps the signal even if acquire
			// has not started yet.
			m_nNumWaiting ++;
			generation = m_nGeneration;
		}

		boolean success = false;

		// If held, we must release even if nested.
		int releases = m_lock.getHoldCount ();
		int i ;
		for (i = 0; i < releases;++i) {
			m_lock.release();
		}

		//Wait on the semaphore now that the lock is released
		try {
			//We cant send a timed wait as 0.. that would make it an infinite wait
			int remainingMillis = (millAware)?Math.max((int)(endTime-System.currentTimeMillis()),1) : 0;
			success =m_waiting.acquire(remainingMillis) ;
			if (!success && !stillCounted(generation)) {
				// signalAll counted this thread as the wait ended; take the permit it releases
				success = m_waiting.acquire(0);
			}

		} catch (Throwable ex) {
			stillCounted(generation);
			// The lock is re-entered to the same depth on every exit path, so the caller still
			// holds it even after an interrupt.
			for (i = 0; i < releases;++i) {
				m_lock.acquireUninterruptibly();
			}

			throw ex;
		}

		if (!success) { //this means that the wait timed out

		for (i = 0; i < releases;++i) {
			m_lock.acquireUninterruptibly();
		}
		return false;

		}

		//Reacquire
		for (i = 0; i < releases;++i) {
			m_lock.acquireUninterruptibly();
		}
		return true;
   }

  //all we do here is to signal anyting that is on our queue
	@Override
	public void signalAll() {
		if (!m_lock.isHeldByCurrentThread ()){
			throw new CheckException("Missing enter()");
		}

		int waiters = 0;
		synchronized (m_state) {
		   // Snapshot and reset under m_state: each counted waiter gets one permit, and threads
		   // that start waiting afterwards need a later signal.
		   waiters = m_nNumWaiting;
		   m_nNumWaiting =0;
		   m_nGeneration++;
		}

		for (; waiters > 0; --waiters) {
			m_waiting.release();
		}
	}

	/**
	 * Removes a waiter from the count if no signalAll has counted it yet.
	 * @return true if the waiter was still counted and has been removed
	 */
	private boolean stillCounted(int generation) {
		synchronized (m_state) {
			if (generation != m_nGeneration)
				return false;
			m_nNumWaiting--;
			return true;
		}
	}

}
