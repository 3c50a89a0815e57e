/*
 * Declares one list item. Each field is addressed by an integer id and read or written through the
 * getter and setter for its type. String-array fields hold indexed values with attributes, and
 * category membership is changed on its own.
 */
package com.telrebex.application.toolkit.ui.platform.pim;

import com.telrebex.application.toolkit.ui.collections.List;
import com.telrebex.common.toolkit.bl.IDate;

/**
 * An item of a list: its fields are read and set by field id and type, and commit writes the
 * changes to the device.
 */
public interface IPIMItem {
    public IPIMList getPIMList() throws PIMException;

    public void commit() throws PIMException;

    /**
     * isModified can be checked before calling commit.
     */
    public boolean isModified() throws PIMException;

    /**
     * Returns the ids of the fields holding data. The list from getPIMList gives each id's type
     * through getFieldType, which picks the getter to call.
     */
    public int[] getAllFieldsWithData() throws PIMException;

    public IDate getDate(int field) throws PIMException;

    public void setDate(int field, IDate value) throws PIMException;

    public int getInt(int field) throws PIMException;

    public void setInt(int field, int value) throws PIMException;

    public String getString(int field) throws PIMException;

    public void setString(int field, String value) throws PIMException;

    public boolean getBoolean(int field) throws PIMException;

    public void setBoolean(int field, boolean value) throws PIMException;

    /**
     * The length sets the index range for the value and attribute getters and for
     * setStringArrayValue. addStringArrayValue adds a value with an attribute.
     */
    public int getStringArrayLength(int field) throws PIMException;

    public String getStringArrayValue(int field, int index) throws PIMException;

    public int getStringArrayValueAttributes(int field, int index) throws PIMException;

    public void setStringArrayValue(int field, int index, int attributes, String value) throws PIMException;

    public void addStringArrayValue(int field, int attribute, String value) throws PIMException;

    public void addToCategory(String category) throws PIMException;

    public void removeFromCategory(String category) throws PIMException;

    public List getCategories() throws PIMException;
}
