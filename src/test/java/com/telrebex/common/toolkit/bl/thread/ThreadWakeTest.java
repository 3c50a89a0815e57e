/*
 * Checks that threads blocked on the toolkit's waiting types stay blocked until another thread
 * acts, and then wake with the right result. Each test starts a PlatformThread, sleeps SETTLE_MS
 * so it can reach its blocking call, then adds, closes, interrupts or sets a value from the test
 * thread and joins. The Taker records what remove returned or threw in volatile fields, and the
 * test checks those fields after the join. A FixedQueue is checked for add, close and interrupt,
 * and a BooleanCondition for a change of value.
 */
package com.telrebex.common.toolkit.bl.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrebex.cldc2.core.platform.thread.BooleanCondition;
import com.telrebex.cldc2.core.platform.thread.FixedQueue;
import com.telrebex.common.core.platform.CoreTestPlatform;
import com.telrebex.common.toolkit.bl.InterruptedException;
import com.telrebex.common.toolkit.bl.PlatformThread;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Waiters on the thread types block until another thread acts, and then wake.
 */
public class ThreadWakeTest
{
    /**
     * How long each test sleeps after starting a thread, so that the thread has reached its
     * blocking call before the test checks that it still waits or wakes it.
     */
    private static final int SETTLE_MS = 150;

    @BeforeClass
    public static void setUpPlatform()
    {
        // Runs once for the class, before any test builds a queue or starts a PlatformThread.
        CoreTestPlatform.install();
    }

    /** Takes one element from a queue in its own thread, keeping what it got or what it threw. */
    private static final class Taker extends PlatformThread
    {
        private final IQueue m_queue;
        /**
         * Volatile because the test thread reads m_done while the taker may still be running,
         * after the settle sleep and before any join.
         */
        volatile Object m_taken;
        volatile Throwable m_failure;
        volatile boolean m_done;

        Taker(IQueue queue)
        {
            super("taker");
            m_queue = queue;
        }

        public void run()
        {
            try
            {
                // Blocks while the queue is empty. Every throwable is caught and stored, including
                // the interruption exceptions, so the tests can tell how the wait ended.
                m_taken = m_queue.remove();
            }
            catch (Throwable t)
            {
                m_failure = t;
            }
            // Set on both paths and only after m_taken or m_failure is written, so a true m_done
            // means the outcome fields are final.
            m_done = true;
        }
    }

    @Test
    public void removeWaitsUntilAnElementIsAdded() throws Exception
    {
        IQueue queue = new FixedQueue(2);
        Taker taker = new Taker(queue);
        taker.start();
        Thread.sleep(SETTLE_MS);
        // The queue is still empty, so the taker must still be blocked in remove.
        assertFalse(taker.m_done);

        // Adding the one element wakes the taker. It removes that element, so after the join the
        // queue is empty again.
        queue.add("x");
        taker.join();
        assertEquals("x", taker.m_taken);
        assertTrue(queue.isEmpty());
    }

    @Test
    public void closeWakesTheWaiterWithClosedInterruptedException() throws Exception
    {
        IQueue queue = new FixedQueue(1);
        Taker taker = new Taker(queue);
        taker.start();
        Thread.sleep(SETTLE_MS);

        // Closing the queue wakes the blocked remove with ClosedInterruptedException rather than
        // with an element.
        queue.close();
        taker.join();
        assertTrue(taker.m_failure instanceof ClosedInterruptedException);
    }

    @Test
    public void interruptWakesTheWaiterWithInterruptedException() throws Exception
    {
        Taker taker = new Taker(new FixedQueue(1));
        taker.start();
        Thread.sleep(SETTLE_MS);

        // An interrupt gives an InterruptedException that is not the ClosedInterruptedException a
        // close gives, so the two wake-ups can be told apart.
        taker.interrupt();
        taker.join();
        assertTrue(taker.m_failure instanceof InterruptedException);
        assertFalse(taker.m_failure instanceof ClosedInterruptedException);
    }

    @Test
    public void conditionWaiterWakesWhenTheValueIsSet() throws Exception
    {
        final IBooleanCondition condition = new BooleanCondition(false);
        // A one-element array so the anonymous thread can set a flag that the test thread reads
        // after the join.
        final boolean[] woke = new boolean[1];
        PlatformThread waiter = new PlatformThread("waiter")
        {
            public void run()
            {
                try
                {
                    // Blocks until the condition's value is true. If the wait is interrupted, woke
                    // stays false and the last assertion fails.
                    condition.waitUntil(true);
                    woke[0] = true;
                }
                catch (InterruptedException e)
                {
                    // woke stays false
                }
            }
        };
        waiter.start();
        Thread.sleep(SETTLE_MS);
        assertFalse(woke[0]);

        condition.setCondition(true);
        waiter.join();
        assertTrue(woke[0]);
        // The value stays true, so a timed wait for false gives false once its 50 runs out.
        assertFalse(condition.waitUntil(false, 50));
    }
}
