package com.telrebex.cldc2.core.platform.timer;

/**
 * Internal thread for scheduling timer events.
 *
 */

public class TimerQueue extends Thread {
	/**
	 * The single first task to run (sorted by desired alarm times)
	 */
	private TimerTask m_firstTask;
	
	/**
	 * Indicates asynchronous close
	 */
	private boolean m_isClosed;
	
	/**
	 * Creates and starts a new Timer Queue.
	 * @param timer the source (timer) that created this
	 */
	public TimerQueue(Object timer) {
		super(timer + "-TimerQueue");		
		// The thread starts as soon as the queue is built.
		start();
	}
	
	/**
	 * Adds a task in expiration order and optionally notifies the queue thread.
	 */
	synchronized void addTask(TimerTask task, long time, boolean signal) {
		TimerTask prev = null;
		TimerTask p = m_firstTask;
		// Using <= places a new task after others with the same time, so equal times run in
		// insertion order.
		while (p != null && p.m_expirationTime <= time) {
			prev = p;
			p = p.m_nextTask;
		}
		if (prev == null) 
			m_firstTask = task;
		else 
			prev.m_nextTask = task;
		
		// The list stays sorted by ascending expiration time; the head is always the next task
		// due.
		task.m_expirationTime = time;
		task.m_nextTask = p;
		
		if(signal)
		    notify();
		
	}
	
	synchronized void removeTask(TimerTask task, boolean signal) {
		TimerTask prev = null;
		TimerTask p = m_firstTask;
		
		boolean found = false;
		
        while (p != null) {
			if (p == task) {
				found = true;
				break;
			}
			prev = p;
			p = p.m_nextTask;
		}
		
        /* If we find the task, we'll detach it from the chain. This
        * method is used when killing and rescheduling tasks
        */
        
		if (found) {
			if (prev == null) m_firstTask = task.m_nextTask;
			else              prev.m_nextTask = task.m_nextTask;
			// A detached task has its expiration reset to 0 and its link cleared.
			task.m_expirationTime = 0;
			task.m_nextTask = null;
			if(signal)
			    notify();
		}
	}
	
	/* Runs all due tasks in the queue, returns time to next task alarm,
	 * or zero if the queue is empty (wait until notified).
	 */
	
	long processTasks() {
		long idleDelay = 0; //Zero waits until a task is added
		for (;;) {
			TimerTask task;
			long taskTime;
			// A due task is detached under the lock but run outside it, so other threads can add
			// or remove tasks while it runs.
			synchronized(this) {
				if ( (task = m_firstTask) == null)  break;
				
				taskTime = task.m_expirationTime - System.currentTimeMillis();  
				
				/* See if the first task is due to run
				 * If it is, we run the task and remove it
				 */
				if (taskTime <= 0) {
					// No signal is needed, because this thread is the one that would wait.
					removeTask(task,false);
				}
				else {
					task = null;
				}
			}  
	
			if (task != null) {
				try                  {  task.run();  }
				catch (Throwable ex) {  ex.printStackTrace();  }
				
				// If we're responsible for scheduling next run, reschedule now
				
				if (task.m_delay >= 0) 
					addTask(task, System.currentTimeMillis() + task.m_delay,false);
			}
	
			// A positive value means the head is not yet due, and its remaining delay is returned.
			// After running a due task, the loop continues.
			if (taskTime > 0) return taskTime;
		}
		return idleDelay;
	} 
	
	/**
	 * Set this timer thread to conclude ASAP.
	 */
	
	public synchronized void close() {
		m_isClosed = true;
		interrupt();
	}
    
	/**
	 * Is this timer closed?
	 * @return true if closed.
	 */
	
    private synchronized boolean isClosed() {
		return m_isClosed;
	}
    
	/**
	 * Main thread body.
	 * Runs due tasks and waits for the next one until closed.
	 */
@Override
public void run() {
		while (!isClosed()) {    
			long delay = processTasks();
			synchronized(this) {
				// wait(0) sleeps until notified by a signalled addTask or removeTask. close
				// interrupts the thread; the exception is swallowed and the loop rechecks
				// isClosed.
				if (delay != 0 || m_firstTask == null)
					try {wait(delay);} catch (InterruptedException exIgnore) {}
			}
		}
	}
}
