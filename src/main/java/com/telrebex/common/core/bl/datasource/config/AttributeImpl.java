/*
 * Describes one attribute of a configured object, built either from an ATTRIBUTE config element or
 * restored from a Store, and exposes its name, type, default and flags to data-source code. The
 * type is kept as the raw TYPE text and mapped to a type singleton each time getType is called;
 * getComparator and print both go through that mapping. read consumes fields in exactly the order
 * write produced them, so the two methods must change together. The no-argument constructor leaves
 * every field unset for read to fill.
 */
package com.telrebex.common.core.bl.datasource.config;

import com.telrebex.common.core.bl.config.ConfigElement;
import com.telrebex.common.core.bl.config.ConfigException;
import com.telrebex.common.core.bl.objectstore.Storable;
import com.telrebex.common.core.bl.objectstore.Store;
import com.telrebex.common.core.bl.vdsc.types.AbstractVDSCType;
import com.telrebex.common.core.bl.vdsc.types.BooleanType;
import com.telrebex.common.core.bl.vdsc.types.DateType;
import com.telrebex.common.core.bl.vdsc.types.DoubleType;
import com.telrebex.common.core.bl.vdsc.types.FloatType;
import com.telrebex.common.core.bl.vdsc.types.IDType;
import com.telrebex.common.core.bl.vdsc.types.IntegerType;
import com.telrebex.common.core.bl.vdsc.types.LongType;
import com.telrebex.common.core.bl.vdsc.types.StringType;
import com.telrebex.common.core.bl.vdsc.types.TimeType;
import com.telrebex.common.core.bl.vdsc.types.TimestampType;
import com.telrebex.common.toolkit.bl.datasource.DataComparator;
import com.telrebex.common.toolkit.bl.datasource.DataObjectMetaData;
import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.datasource.IndexedDataAttribute;
import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;
import com.telrebex.common.toolkit.platform.Platform;

/**
 * An attribute of a configured object, read from an ATTRIBUTE element: NAME, TYPE (BOOLEAN,
 * INTEGER, LONG, FLOAT, DOUBLE, STRING, ID, DATE, TIME or TIMESTAMP; STRING when absent) and the
 * optional DISPLAY_NAME, DEFAULT and HIDDEN / NOT_NULL / READ_ONLY marks.
 */
public class AttributeImpl extends ConfigTags implements IndexedDataAttribute, Storable {

	private ObjectInfo m_object;
	private int m_index;
	private String m_name;
	private String m_displayName;
	private String m_typeName;
	private String m_default;
	private boolean m_isHidden;
	private boolean m_isNullable;
	private boolean m_isModifiable;

	/**
	 * Used before read: until read runs, the name and owning object are null and every flag is
	 * false.
	 */
	AttributeImpl() {
	}

	/**
	 * index is stored as given and returned by getAttributeIndex. NAME is required, while the
	 * three flags depend only on whether HIDDEN, NOT_NULL and READ_ONLY child elements are
	 * present, so an unmarked attribute is visible, nullable and modifiable.
	 */
	AttributeImpl(ObjectInfo object, int index, ConfigElement element) throws ConfigException {
		m_object = object;
		m_index = index;
		m_name = element.getRequiredValue("NAME");
		m_displayName = element.getValue("DISPLAY_NAME");
		m_typeName = element.getValue("TYPE");
		m_default = element.getValue("DEFAULT");
		m_isHidden = element.hasElement("HIDDEN");
		m_isNullable = !element.hasElement("NOT_NULL");
		m_isModifiable = !element.hasElement("READ_ONLY");
	}

	public String getName() {
		return m_name;
	}

	public String getDisplayName() {
		// Falls back to the name, so a missing DISPLAY_NAME yields the name rather than null.
		return m_displayName != null ? m_displayName : m_name;
	}

	public DataObjectMetaData getObjectMetaData() {
		return m_object;
	}

	public DataType getType() {
		// A missing TYPE and any unrecognised text both reach the final StringType return, because
		// the comparisons are exact and case-sensitive; "integer" in lowercase, for example,
		// becomes a string attribute.
		String t = m_typeName == null ? "STRING" : m_typeName;
		if (t.equals("BOOLEAN")) return BooleanType.getInstance();
		if (t.equals("INTEGER")) return IntegerType.getInstance();
		if (t.equals("LONG")) return LongType.getInstance();
		if (t.equals("FLOAT")) return FloatType.getInstance();
		if (t.equals("DOUBLE")) return DoubleType.getInstance();
		if (t.equals("ID")) return IDType.getInstance();
		if (t.equals("DATE")) return DateType.getInstance();
		if (t.equals("TIME")) return TimeType.getInstance();
		if (t.equals("TIMESTAMP")) return TimestampType.getInstance();
		return StringType.getInstance();
	}

	public String getDefault() {
		return m_default;
	}

	public boolean isHidden() {
		return m_isHidden;
	}

	public boolean isNullable() {
		return m_isNullable;
	}

	public boolean isModifiable() {
		return m_isModifiable;
	}

	public int getAttributeIndex() {
		return m_index;
	}

	public DataComparator getComparator() {
		// The cast throws ClassCastException if the mapped type is not an AbstractVDSCType. The
		// comparator is built from this attribute on each call.
		return ((AbstractVDSCType) getType()).getComparator(this);
	}

	void print(String indent) {
		Platform.println(indent + "<attribute " + m_name + ">: type=" + getType().getTypeID() + ",index=" + m_index);
	}

	public String toString() {
		return m_name;
	}

	public int kind() {
		return 2;
	}

	public void write(Store store, DataWriter writer) throws IOException {
		// The owning object and the four strings are written as Store references, while the index
		// and the three flags are written as raw values. read takes them back in this same order.
		store.writeReference(m_object, writer);
		writer.writeInt(m_index);
		store.writeReference(m_name, writer);
		store.writeReference(m_displayName, writer);
		store.writeReference(m_typeName, writer);
		store.writeReference(m_default, writer);
		writer.writeBoolean(m_isHidden);
		writer.writeBoolean(m_isNullable);
		writer.writeBoolean(m_isModifiable);
	}

	public void read(Store store, DataReader reader) throws IOException {
		// The first reference is cast back to ObjectInfo, matching write, which stores the owning
		// object first.
		m_object = (ObjectInfo) store.getStorable(reader);
		m_index = reader.readInt();
		m_name = store.getString(reader);
		m_displayName = store.getString(reader);
		m_typeName = store.getString(reader);
		m_default = store.getString(reader);
		m_isHidden = reader.readBoolean();
		m_isNullable = reader.readBoolean();
		m_isModifiable = reader.readBoolean();
	}
}
