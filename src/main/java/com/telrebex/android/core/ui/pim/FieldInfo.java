/*
 * Describes how one PIM field maps onto a provider row: its value type, its MIME type, the column
 * holding the value, an optional fixed qualifier column and value, and optional arrays that pair
 * PIM attribute codes with provider type values, together with the column that receives the type.
 * The shorter constructors fill -1 and null for the parts they leave out.
 */
package com.telrebex.android.core.ui.pim;

class FieldInfo {
	private int m_type;
	private String m_mimeType;
	private String m_column;
	private String m_qualifierColumn;
	/**
	 * -1 when there is no qualifier; ContactItem also uses this value in its grouping key.
	 */
	private int m_qualifierValue;
	/**
	 * PIM attribute codes, index-aligned with m_attributeTypes, which holds the provider type
	 * value for each code.
	 */
	private int[] m_attributes;
	private int[] m_attributeTypes;
	private String m_attributeColumn;
	
	public FieldInfo(int type, String mimeType, String column) {
		this(type, mimeType, column, null, -1, null, null, null);
	}
	
	public FieldInfo(int type, String mimeType, String column, String qualifierColumn, int qualifierValue) {
		this(type, mimeType, column, qualifierColumn, qualifierValue, null, null, null);
	}
	
	public FieldInfo(int type, String mimeType, String column, String qualifierColumn, int qualifierValue, int[] attributes, int[] attributeTypes, String attributeColumn) {
		m_type = type;
		m_mimeType = mimeType;
		m_column = column;
		m_qualifierColumn = qualifierColumn;
		m_qualifierValue = qualifierValue;
		m_attributes = attributes;
		m_attributeTypes = attributeTypes;
		m_attributeColumn = attributeColumn;
	}
	
	public int getType() {
		return m_type;
	}
	
	public String getMimeType() {
		return m_mimeType;
	}
	
	public String getColumn() {
		return m_column;
	}
	
	public String getQualifierColumn() {
		return m_qualifierColumn;
	}
	
	public int getQualifierValue() {
		return m_qualifierValue;
	}
	
	public int[] getAttributes() {
		return m_attributes;
	}
	
	public int[] getAttributeTypes() {
		return m_attributeTypes;
	}
	
	public String getAttributeColumn() {
		return m_attributeColumn;
	}
}
