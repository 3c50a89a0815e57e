/*
 * Reads the segment's text once, at construction, and serves next, skip and getString from a
 * StringIntegerParser over that fixed string.
 */
package com.telrebex.common.core.platform.pagestorage;

import com.telrebex.common.core.platform.IntegerParser;
import com.telrebex.common.core.platform.StringIntegerParser;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * IntegerParser over the text value of a data segment.
 */
final class PageStorageDataSegmentIntegerParser extends IntegerParser {

	private final StringIntegerParser m_parser;

	PageStorageDataSegmentIntegerParser(PageStorageDataSegment segment) throws DataSourceException {
		// A DataSourceException from getString leaves the constructor, so no parser is made.
		m_parser = new StringIntegerParser(segment.getString());
	}

	public int next() {
		return m_parser.next();
	}

	public boolean skip(char marker) {
		return m_parser.skip(marker);
	}

	public String getString() {
		return m_parser.getString();
	}
}
