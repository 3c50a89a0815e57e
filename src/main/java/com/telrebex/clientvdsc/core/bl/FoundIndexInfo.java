package com.telrebex.clientvdsc.core.bl;

/**
 * An index found for a query and the direction to walk it: above 0 forward, below 0 backward.
 */
final class FoundIndexInfo {
	MainIndex m_index;
	int m_order;
}
