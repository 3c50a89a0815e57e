/*
 * Buffers the rows of an execution plan's cursor and tells listeners when data the plan reads
 * changes. The constructor builds a set of watched object metadata: the object behind each plan
 * attribute, plus the targets of that attribute's DEPEND links. It then registers the row set on
 * its source. dataChanged turns a row or object event on a watched object into a DataRowSetEvent
 * for this row set, and close unregisters it.
 */
package com.telrebex.clientvdsc.core.bl;

import com.telrebex.clientvdsc.toolkit.bl.ExecutionPlan;
import com.telrebex.common.toolkit.bl.IHashtable;
import com.telrebex.common.toolkit.bl.datasource.DataAttribute;
import com.telrebex.common.toolkit.bl.datasource.DataCursor;
import com.telrebex.common.toolkit.bl.datasource.DataLink;
import com.telrebex.common.toolkit.bl.datasource.DataObjectEvent;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataRowEvent;
import com.telrebex.common.toolkit.bl.datasource.DataRowSetEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSource;
import com.telrebex.common.toolkit.bl.datasource.DataSourceEvent;
import com.telrebex.common.toolkit.bl.datasource.DataSourceException;
import com.telrebex.common.toolkit.bl.datasource.DataSourceListener;
import com.telrebex.common.toolkit.bl.vscript.datasource.VScriptLinkType;
import com.telrebex.common.toolkit.platform.Platform;

public class VirtualRowSet extends BufferedRowSet implements DataSourceListener
{
	/**
	 * Used as a set, with each watched metadata stored as both key and value.
	 */
	private IHashtable m_omd;
	private DataCursor m_vc;

	public VirtualRowSet(DataSource source, ExecutionPlan plan)
		throws DataSourceException
	{
		super(source, plan.createCursor(source));

		m_omd = Platform.createHashtable();

		// Each attribute of the plan watches the object it is read from, a virtual attribute
		// through the attribute it wraps.
		DataObjectMetaData omd = plan.getObjectMetaData();
		for (int i = 0, cnt = omd.getAttributeCount(); i < cnt; i++)
		{
			DataAttribute attribute = omd.getAttribute(i);
			// The chain of wrapped attributes is followed to its end, and a virtual attribute that
			// wraps nothing is watched itself.
			while (attribute instanceof VirtualAttribute && ((VirtualAttribute)attribute).getAttribute() != null)
				attribute = ((VirtualAttribute)attribute).getAttribute();
			addDependLinksToWatchedObjects(attribute, true);
		}

		m_source.addDataSourceListener(this);
	}

	public void dataChanged(DataSource source, DataSourceEvent event)
	{
		// Only events from this row set's own source are handled, and events of other kinds are
		// ignored.
		if (m_source != source)
			return;

		if (event instanceof DataRowEvent)
			fireDataChanged(((DataRowEvent)event).getObjectMetaData());
		else
		if (event instanceof DataObjectEvent)
			fireDataChanged(((DataObjectEvent)event).getObjectMetaData());
	}

	private void fireDataChanged(DataObjectMetaData omd)
	{
		if (m_omd.containsKey(omd))
			m_source.fireDataSourceEvent(new DataRowSetEvent(this));
	}

	private void addWatchedObjects(DataObjectMetaData omd)
	{
		m_omd.putItem(omd, omd);
	}

	/**
	 * A null attribute raises error 17760257. The owning object is added only when isRelatedObject
	 * is true, which the constructor always passes.
	 */
	private void addDependLinksToWatchedObjects(DataAttribute attribute, boolean isRelatedObject)
		throws DataSourceException
	{
		if (attribute == null)
			throw new DataSourceException(17760257, "VirtualRowSet.addToWatchedObjects: attribute is null");

		DataObjectMetaData omd = attribute.getObjectMetaData();

		if (isRelatedObject)
			addWatchedObjects(omd);

		for (int i = 0, cnt = omd.getLinkCount(); i < cnt; i++)
		{
			DataLink link = omd.getLink(i);

			// Links are matched to the attribute by identity, so only links leaving this exact
			// attribute object are followed.
			if ((link.getLinkType() != VScriptLinkType.VSCRIPT_DEPEND) || (link.getFrom() != attribute))
				continue; // only DEPEND links increase watched range

			// Add to map.
			addWatchedObjects(link.getTo().getObjectMetaData());
		}
	}

	public void close()
		throws DataSourceException
	{
		// Unregistering first keeps change events from reaching a row set that is closing.
		m_source.removeDataSourceListener(this);
		super.close();
	}
}
