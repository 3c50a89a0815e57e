package com.telrebex.cldc2.core.platform.thread;

/**
 * Slot of a CompactQueue: an element and how many times it was added.
 */
final class CompactQueueEntry {
	final Object m_data;
	int m_nCount;

	CompactQueueEntry(Object data) {
		m_data = data;
		m_nCount = 1;
	}

	public String toString() {
		return m_data + "*" + m_nCount;
	}
}
