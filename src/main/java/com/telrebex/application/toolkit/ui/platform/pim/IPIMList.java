/*
 * Declares a named list. Its items are walked through an iterator, either all of them or those
 * filtered by a matching item, a string or a category. Categories are listed, added, deleted and
 * renamed, and support for fields and attributes is queried by id.
 */
package com.telrebex.application.toolkit.ui.platform.pim;

import com.telrebex.application.toolkit.ui.collections.List;

/**
 * A named list of items with typed fields (see PIMConstants), grouped in categories.
 */
public interface IPIMList {
    public String getName();

    public void close() throws PIMException;

    public IPIMIterator items() throws PIMException;

    public IPIMIterator items(IPIMItem matchingItem) throws PIMException;

    public IPIMIterator items(String matchingValue) throws PIMException;

    public IPIMIterator itemsByCategory(String category) throws PIMException;

    public List getCategories() throws PIMException;

    public void addCategory(String category) throws PIMException;

    /**
     * The includeItems flag decides whether the category's items are deleted along with it.
     */
    public void deleteCategory(String category, boolean includeItems) throws PIMException;

    public void renameCategory(String currentCategory, String newCategory) throws PIMException;

    public boolean isSupportedField(int field);

    public int[] getSupportedFields();

    public int getFieldType(int field);

    public boolean isSupportedAttribute(int field, int attribute);

    public int[] getSupportedAttributes(int field);
}
