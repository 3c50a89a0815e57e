package com.telrebex.common.toolkit.bl;

import com.telrebex.common.toolkit.bl.io.DataReader;
import com.telrebex.common.toolkit.bl.io.DataWriter;
import com.telrebex.common.toolkit.bl.io.IOException;

/**
 * Fixed-size set of bits, created by Platform.createBitSet.
 */
public interface IBitSet
{
    boolean getItem(int index);

    void setItem(int index);

    /**
     * Sets the bits from index up to, not including, end.
     */
    void setItems(int index, int end);

    /**
     * Clears the bits from index up to, not including, end.
     */
    void clearItems(int index, int end);

    /**
     * Index of the first set bit at or after index, or -1 when there is none.
     */
    int nextSetItem(int index);

    void readExternalizable(DataReader reader) throws IOException;

    void writeExternalizable(DataWriter writer) throws IOException;
}
