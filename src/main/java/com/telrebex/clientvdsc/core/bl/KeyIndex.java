/*
 * Stands in for a configured index when none qualifies. It is a one-attribute, ascending index on
 * the key attribute, with no starts-with or contains attribute, named after the object and backed
 * by the object's key index root.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.core.bl.datamanager.DataRoot;
import com.telrebex.common.core.bl.datasource.config.ObjectInfo;
import com.telrebex.common.toolkit.bl.Check;
import com.telrebex.common.toolkit.bl.IBoolean;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.datasource.config.ConfigIndex;
import com.telrebex.common.toolkit.platform.Platform;

final class KeyIndex implements ConfigIndex {
    private final ObjectInfo m_objectInfo;
    private final String m_keyAttribute;

    KeyIndex(ObjectInfo objectInfo, IndexedDataAttribute keyAttribute) throws DataSourceException {
        m_objectInfo = objectInfo;
        m_keyAttribute = keyAttribute.getName();
    }

    @Override
    public String getName() {
        return m_objectInfo.getName();
    }

    @Override
    public DataObjectMetaData getObjectMetaData() {
        return m_objectInfo;
    }

    @Override
    public String getStartsWithAttribute() {
        return null;
    }

    @Override
    public String getContainsAttribute() {
        return null;
    }

    @Override
    public int getSortAttributeCount() {
        return 1;
    }

    @Override
    public String getSortAttribute(int index) {
        // The index has exactly one sort attribute, so index must be 0.
        Check.isTrue(index == 0);
        return m_keyAttribute;
    }

    @Override
    public IBoolean isSortAscending(int index) {
        Check.isTrue(index == 0);
        return Platform.TRUE;
    }

    @Override
    public int startsWith(DataSortOrder sortOrder) {
        // Returns 1 when the sort order is exactly the key attribute, ascending or with no
        // direction given, and -1 when it is the key attribute descending. Any other order gives
        // 0; for example, a two-attribute order starting with the key attribute gives 0, because
        // the count must be 1.
        int result;
        if (sortOrder.getSortAttributeCount() != 1 || !m_keyAttribute.equals(sortOrder.getSortAttribute(0))) {
            result = 0;
        } else {
            IBoolean ascending = sortOrder.isSortAscending(0);
            result = (ascending == null || ascending.booleanValue()) ? 1 : -1;
        }
        return result;
    }

    public DataRoot getRoot() {
        return m_objectInfo.getKeyIndexRoot();
    }
}
