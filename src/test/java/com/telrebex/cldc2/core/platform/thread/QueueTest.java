/*
 * Checks three queue kinds of the core platform. FixedQueue blocks remove until another thread
 * adds, refuses tryAdd when full, and ends a waiting remove with ClosedInterruptedException on
 * close. Queue grows past its initial capacity and keeps FIFO order, and CompactQueue stores a
 * repeated item in one entry. The threaded tests sleep 50 ms so the taker is probably waiting
 * first, and join with a 2 second limit so a hang fails the assertions instead of blocking the
 * run.
 */
package com.telrebex.cldc2.core.platform.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrebex.common.core.platform.CoreTestPlatform;
import com.telrebex.common.toolkit.bl.thread.ClosedInterruptedException;

import org.junit.Before;
import org.junit.Test;

/**
 * The core platform's queues hand on what is put in, in order, across threads.
 */
public class QueueTest {

	@Before
	public void setUp() {
		CoreTestPlatform.install();
	}

	@Test
	public void removeWaitsForTheAddOfAnotherThread() throws Exception {
		final FixedQueue queue = new FixedQueue(2);
		final Object[] got = new Object[2];
		Thread taker = new Thread() {
			public void run() {
				try {
					got[0] = queue.remove();
					got[1] = queue.remove();
				} catch (Exception e) {
					// A failure is stored where the assertion looks, so it shows up as a mismatch
					// instead of dying with the thread.
					got[0] = e;
				}
			}
		};
		taker.start();
		Thread.sleep(50);
		queue.add("a");
		queue.add("b");
		taker.join(2000);
		assertEquals("a", got[0]);
		assertEquals("b", got[1]);
	}

	@Test
	public void fullQueueRefusesAndClosedQueueWakesItsWaiter() throws Exception {
		final FixedQueue queue = new FixedQueue(1);
		assertTrue(queue.tryAdd("x"));
		// Capacity 1 is already taken by "x", so "y" is refused without blocking.
		assertFalse(queue.tryAdd("y"));
		assertEquals("x", queue.tryRemove());
		assertNull(queue.tryRemove());

		final Throwable[] thrown = new Throwable[1];
		Thread taker = new Thread() {
			public void run() {
				try {
					queue.remove();
				} catch (Throwable t) {
					thrown[0] = t;
				}
			}
		};
		taker.start();
		Thread.sleep(50);
		queue.close();
		taker.join(2000);
		assertTrue(thrown[0] instanceof ClosedInterruptedException);
	}

	@Test
	public void growingQueueKeepsOrder() throws Exception {
		Queue queue = new Queue(1);
		for (int i = 0; i < 10; i++) {
			// Starting from capacity 1, ten adds force the queue to grow several times.
			queue.add(Integer.valueOf(i));
		}
		for (int i = 0; i < 10; i++) {
			assertEquals(Integer.valueOf(i), queue.tryRemove());
		}
		assertTrue(queue.isEmpty());
	}

	@Test
	public void compactQueueCountsRepeatsInOneEntry() throws Exception {
		CompactQueue queue = new CompactQueue(1);
		assertTrue(queue.tryAdd("s"));
		assertTrue(queue.tryAdd("s"));
		// With capacity 1, a second "s" joins the first entry while "t" would need a new one and
		// is refused; removal then yields "s" twice.
		assertFalse(queue.tryAdd("t"));
		assertEquals("s", queue.tryRemove());
		assertEquals("s", queue.tryRemove());
		assertNull(queue.tryRemove());
	}
}
