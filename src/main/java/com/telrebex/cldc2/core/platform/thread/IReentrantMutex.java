package com.telrebex.cldc2.core.platform.thread;

import com.telrebex.common.toolkit.bl.thread.IMutex;

/**
 * A mutex that the holding thread may take again; each acquire needs its own release.
 */
public interface IReentrantMutex extends IMutex
{
	void acquireUninterruptibly();

	boolean isHeldByCurrentThread();

	int getHoldCount();
}
