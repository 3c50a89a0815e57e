package com.telrebex.common.core.bl.datamanager.btree;

import com.telrebex.common.toolkit.bl.datasource.DataSourceException;

/**
 * Pages of a BLongTree: each has a leaf flag, the first used slot, links to the next and previous
 * page of its level (0 = none) and getDataSize() long slots. The root is -1 for an empty tree.
 */
public interface BLongManager
{
    int getDataSize();

    int create(boolean p_isLeaf, int p_first) throws DataSourceException;

    void delete(int p_page) throws DataSourceException;

    boolean isLeaf(int p_page) throws DataSourceException;

    int getFirst(int p_page) throws DataSourceException;

    void setFirst(int p_page, int p_first) throws DataSourceException;

    int getNext(int p_page) throws DataSourceException;

    void setNext(int p_page, int p_next) throws DataSourceException;

    int getPrevious(int p_page) throws DataSourceException;

    void setPrevious(int p_page, int p_previous) throws DataSourceException;

    long getData(int p_page, int p_index) throws DataSourceException;

    void setData(int p_page, int p_index, long p_value) throws DataSourceException;

    /**
     * Zeroes p_count slots from p_index on.
     */
    void clear(int p_page, int p_index, int p_count) throws DataSourceException;

    /**
     * Copies p_count slots; the ranges may overlap.
     */
    void copy(int p_sourcePage, int p_sourceIndex, int p_targetPage, int p_targetIndex, int p_count) throws DataSourceException;

    int getRoot() throws DataSourceException;

    void setRoot(int p_page) throws DataSourceException;
}
