/*
 * Presents an ObjectExecutionPlan under a new object name. The constructor copies each source
 * attribute into a new VirtualObjectMetaData, swapping the old "name." prefix for the new name. It
 * rewrites the source sort order to use the renamed attributes. createCursor hands this plan to a
 * VirtualRenameCursor.
 */
package com.telrebex.clientvdsc.toolkit.bl;

import com.telrebex.clientvdsc.core.bl.VirtualAttribute;
import com.telrebex.clientvdsc.core.bl.VirtualObjectMetaData;
import com.telrebex.clientvdsc.core.bl.VirtualRenameCursor;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataSortOrder;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

public class RenameExecutionPlan extends SortedExecutionPlan
{
	public RenameExecutionPlan(DataSource p_dataSource, ObjectExecutionPlan p_objectExecutionPlan, String p_objectName) throws DataSourceException {
		m_ep = p_objectExecutionPlan;
		DataSortOrder sortOrder = p_objectExecutionPlan.getSortOrder();
		// With no source sort order, count is 0, sortOrders stays null and the inner mapping loop
		// never runs.
		int count = sortOrder == null ? 0 : sortOrder.getSortAttributeCount();
		DataSortOrder[] sortOrders = count == 0 ? null : new DataSortOrder[count];
		VirtualObjectMetaData objectMetaData = new VirtualObjectMetaData(p_objectName, p_dataSource);
		DataObjectMetaData dataObjectMetaData = p_objectExecutionPlan.getObjectMetaData();
		String oldObjectName = dataObjectMetaData.getName();
		String oldPrefix = oldObjectName.concat(".");
		int oldObjectNameLength = oldObjectName.length();
		int attributeCount = dataObjectMetaData.getAttributeCount();

		for (int i = 0; i < attributeCount; i++) {
			DataAttribute dataAttribute = dataObjectMetaData.getAttribute(i);
			String attributeName = dataAttribute.getName();
			// Example: old name "Emp" and new name "Staff" turn "Emp.id" into "Staff" + ".id" =
			// "Staff.id". An attribute without the "Emp." prefix is added with a null name.
			String newAttributeName = attributeName.startsWith(oldPrefix) ? p_objectName.concat(attributeName.substring(oldObjectNameLength)) : null;
			VirtualAttribute virtualAttribute = objectMetaData.add(newAttributeName, dataAttribute);
			// map the existing sort order onto the renamed attributes
			for (int k = 0; k < count; k++) {
				// Each slot is filled once, by the first attribute whose source name equals that
				// sort attribute. A slot that no attribute matches stays null and is skipped when
				// the slots are merged below.
				if (sortOrders[k] == null && sortOrder.getSortAttribute(k).equals(attributeName)) {
					// Uses the name assigned by add, so the sort refers to the attribute as it
					// appears in the new metadata.
					sortOrders[k] = SortOrder.getInstance(virtualAttribute.getName(), sortOrder.isSortAscending(k));
				}
			}
		}
		// Sorting runs only after every attribute has been added, and the metadata is installed
		// afterwards.
		objectMetaData.sort();
		setObjectMetaData(objectMetaData);
		if (count > 0) {
			// If no sort attribute matched, every slot is null and the merge returns null, leaving
			// m_order null.
			m_order = SortOrder.getInstance(sortOrders);
		}
	}

	public ObjectExecutionPlan getObjectExecutionPlan() {
		return m_ep;
	}

	public DataSortOrder getSortOrder() {
		return m_order;
	}

	public DataCursor createCursor(DataSource p_dataSource) throws DataSourceException {
		return new VirtualRenameCursor(p_dataSource, this);
	}

	private ObjectExecutionPlan m_ep;
	private DataSortOrder m_order;
}
