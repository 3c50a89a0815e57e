/*
 * Supplies pseudo-random ints from one java.util.Random created with the object.
 */
package com.telrebex.cldc2.core.platform;

import com.telrebex.common.toolkit.bl.IRandom;

import java.util.Random;

final class IRandomImpl implements IRandom {

	private final Random m_random = new Random();

	public int nextInt() {
		return m_random.nextInt();
	}
}
