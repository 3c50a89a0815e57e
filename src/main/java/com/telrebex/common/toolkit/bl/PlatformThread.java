package com.telrebex.common.toolkit.bl;

/**
 * A thread that runs its own run() method once start() is called.
 */
public abstract class PlatformThread implements IRunnable
{
    private final Thread m_thread;

    protected PlatformThread(String name)
    {
        m_thread = new Thread(new Runnable()
        {
            public void run()
            {
                PlatformThread.this.run();
            }
        }, name);
    }

    public abstract void run();

    public void start()
    {
        m_thread.start();
    }

    /**
     * Wakes the thread from a sleep or wait, which then ends with InterruptedException.
     */
    public void interrupt()
    {
        m_thread.interrupt();
    }

    /**
     * Waits until the thread has ended.
     */
    public void join() throws InterruptedException
    {
        try
        {
            m_thread.join();
        }
        catch (java.lang.InterruptedException e)
        {
            throw new InterruptedException(e);
        }
    }
}
