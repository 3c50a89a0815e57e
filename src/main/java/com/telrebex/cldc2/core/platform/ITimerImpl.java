/*
 * Runs actions under caller-chosen long handles on a TimerQueue that is created on demand.
 * Scheduling wraps the action in a TimerTask, registers it under the handle, stops any task
 * already there, then starts it. cancel removes and stops one task, and close stops the queue and
 * drops every task. All methods that touch the queue or the table hold this object's lock. A
 * closed timer can still schedule: the next call builds a fresh queue.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.cldc2.core.platform.timer.TimerQueue;
import com.telrebex.cldc2.core.platform.timer.TimerTask;
import com.telrebex.common.toolkit.bl.IClosableTimer;
import com.telrebex.common.toolkit.bl.IRunnable;

import java.util.Hashtable;

final class ITimerImpl implements IClosableTimer
{
	private TimerQueue	m_queue;
	/**
	 * Maps a Long of each handle to its TimerTask, so each handle holds at most one task.
	 */
	private final Hashtable	m_tasks			= new Hashtable();

	public String toString()
	{
		String result = super.toString();
		// Strips the package from Object.toString, so
		// com.telrebex.cldc2.core.platform.ITimerImpl@1b6d3586 becomes ITimerImpl@1b6d3586. The
		// hex hash has no period, so the last period ends the package.
		int lastPeriod = result.lastIndexOf( '.' );
		if ( lastPeriod >= 0 )
			result = result.substring( lastPeriod + 1 );
		return result;
	}

	/**
	 * Close the timer: stops its queue and drops all scheduled tasks.
	 */
	public synchronized void close()
	{
		if ( m_queue != null )
		{
			m_queue.close();
			m_queue = null;
		}
		m_tasks.clear();
	}

	synchronized void startTask( long handle, TimerTask task )
	{
		// Built after close, or once the old queue no longer reports itself alive, with this timer
		// as its owner.
		if ( ( m_queue == null ) ||
			!m_queue.isAlive() )
		{
			m_queue = new TimerQueue( this );
		}

		// insert the handle and task into the collection
		TimerTask oldTask = ( TimerTask )m_tasks.put( new Long( handle ), task );
		// if this is a replacement, stop the old one
		if ( oldTask != null )
		{
			// The old task is stopped on the current queue, which is the newly built one if the
			// previous queue had died.
			oldTask.stop( m_queue );
		}

		task.start( m_queue );
	}

	public void schedule( long handle, IRunnable action, int interval )
	{
		startTask( handle, new TimerTask( action, interval ) );
	}

	public void schedule( long handle, IRunnable action, int interval, int delay )
	{
		startTask( handle, new TimerTask( action, interval, delay ) );
	}

	public synchronized void cancel( long handle )
	{
		TimerTask task = ( TimerTask )m_tasks.remove( new Long( handle ) );
		// An unknown handle is ignored, and after close the table is empty, so cancel does
		// nothing.
		if ( ( task != null ) && ( m_queue != null ) )
		{
			task.stop( m_queue );
		}
	}
}
