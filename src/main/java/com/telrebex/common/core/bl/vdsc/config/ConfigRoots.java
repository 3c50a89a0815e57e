/*
 * Gives consecutive root numbers, starting at zero, to every structure in a config and counts
 * them. Buffers and the index come first, then three roots per object (store, history and key
 * index), then one per index. With 2 objects and 1 index, the roots are 0 to 8 and getCount
 * returns 9.
 */
package com.telrebex.common.core.bl.vdsc.config;

import com.telrebex.common.core.bl.datasource.config.ConfigImpl;
import com.telrebex.common.core.bl.datasource.config.IndexImpl;
import com.telrebex.common.core.bl.datasource.config.ObjectInfo;

public final class ConfigRoots {
	private int m_count;

	public ConfigRoots(ConfigImpl config) throws com.telrebex.common.toolkit.bl.datasource.DataSourceException {
		addConfig(config);
	}

	private void addConfig(ConfigImpl config) {
		int nRoot = 0;

		config.setBuffersRoot(m_count++); // Buffers
		config.setIndexRoot(m_count++);

		// Object roots
		ObjectInfo info;
		int nCount = config.getObjectMetaDataCount();

		for (int i = 0; i < nCount; i++) {
			info = (ObjectInfo) config.getObjectMetaData(i);

			info.setObjectStoreRoot(m_count++);
			info.setHistoryStoreRoot(m_count++);
			info.setKeyIndexRoot(m_count++);
		}

		// Index roots
		IndexImpl index;
		nCount = config.getIndexCount();

		for (; nRoot < nCount; nRoot++) {
			index = (IndexImpl) config.getIndex(nRoot);

			index.setRoot(m_count++);
		}
	}

	public final int getCount() {
		return m_count;
	}
}
