package com.telrebex.common.toolkit.bl;

public final class Unsigned
{
    private Unsigned()
    {
    }

    /**
     * Reads the 16 bits as unsigned: (short) 0xFFFF gives 65535.
     */
    public static int unsignedShortToInt(short value)
    {
        return value & 0xFFFF;
    }
}
