/*
 * Fixed-size bit set backed by an array of 64-bit words, with single-bit and range operations, and
 * serialization as a word count followed by each word.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IBitSet;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Bit set on 64-bit words; item i is bit (i & 63) of word (i >> 6).
 */
final class IBitSetImpl implements IBitSet {

	private long[] m_words;

	/**
	 * Uses the passed array itself as storage; its length fixes the capacity at length times 64
	 * items.
	 */
	IBitSetImpl(long[] words) {
		m_words = words;
	}

	public boolean getItem(int index) {
		int w = index >> 6;
		// Items beyond the array read as false. For example, index 70 is bit 6 of word 1.
		return w < m_words.length && (m_words[w] & (1L << (index & 63))) != 0;
	}

	public void setItem(int index) {
		// The array never grows, so an index past the capacity throws
		// ArrayIndexOutOfBoundsException.
		m_words[index >> 6] |= 1L << (index & 63);
	}

	/**
	 * Sets items index..end-1.
	 */
	public void setItems(int index, int end) {
		for (int i = index; i < end; i++) {
			setItem(i);
		}
	}

	/**
	 * Clears items index..end-1.
	 */
	public void clearItems(int index, int end) {
		for (int i = index; i < end; i++) {
			m_words[i >> 6] &= ~(1L << (i & 63));
		}
	}

	/**
	 * First set item at or after index, or -1.
	 */
	public int nextSetItem(int index) {
		int n = m_words.length << 6;
		// A negative start is clamped to 0, and the scan tests one item at a time up to the
		// capacity.
		for (int i = index < 0 ? 0 : index; i < n; i++) {
			if (getItem(i)) {
				return i;
			}
		}
		return -1;
	}

	public void readExternalizable(DataReader reader) throws IOException {
		int n = reader.readInt();
		// Reading replaces the whole word array, so the capacity becomes whatever count the stream
		// gives.
		m_words = new long[n];
		for (int i = 0; i < n; i++) {
			m_words[i] = reader.readLong();
		}
	}

	public void writeExternalizable(DataWriter writer) throws IOException {
		writer.writeInt(m_words.length);
		for (int i = 0; i < m_words.length; i++) {
			writer.writeLong(m_words[i]);
		}
	}
}
