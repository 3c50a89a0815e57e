package com.telrebex.cldc2.core.platform.timer;

import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * One entry of a TimerQueue: runs its action once after the first delay and then, when a period
 * was given, again every period until stopped.
 */
public class TimerTask {
	long m_expirationTime;
	TimerTask m_nextTask;
	/** Period between runs in ms; negative for a task that runs once. */
	final int m_delay;
	private final int m_nFirstDelay;
	private final IRunnable m_action;

	public TimerTask(IRunnable action, int interval) {
		this(action, interval, -1);
	}

	public TimerTask(IRunnable action, int interval, int delay) {
		m_action = action;
		m_nFirstDelay = interval;
		m_delay = delay;
	}

	public void start(TimerQueue queue) {
		queue.addTask(this, System.currentTimeMillis() + m_nFirstDelay, true);
	}

	public void stop(TimerQueue queue) {
		queue.removeTask(this, true);
	}

	void run() {
		m_action.run();
	}
}
