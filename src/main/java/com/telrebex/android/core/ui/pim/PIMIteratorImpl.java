/*
 * Adapts a java.util.List of PIM items to IPIMIterator by handing both calls to one Iterator made
 * at construction, so the items can be walked only once, in list order.
 */
package com.telrebex.android.core.ui.pim;

import com.telrebex.application.toolkit.ui.platform.pim.IPIMItem;
import com.telrebex.application.toolkit.ui.platform.pim.IPIMIterator;
import com.telrebex.application.toolkit.ui.platform.pim.PIMException;

import java.util.Iterator;
import java.util.List;

/**
 * Implements interface IPIMIterator
 */
public class PIMIteratorImpl implements IPIMIterator {
	private Iterator<IPIMItem> m_iterator;
	
	public PIMIteratorImpl(List<IPIMItem> list) {
		m_iterator = list.iterator();
	}

	public boolean hasMoreItems() throws PIMException {
		return m_iterator.hasNext();
	}

	public IPIMItem getNextItem() throws PIMException {
		// Past the last item this throws NoSuchElementException, so check hasMoreItems first.
		return m_iterator.next();
	}
}
