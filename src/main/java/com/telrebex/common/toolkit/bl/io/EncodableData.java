package com.telrebex.common.toolkit.bl.io;

/**
 * An object that writes itself to an EncodableOutput.
 */
public interface EncodableData
{
    void encode(EncodableOutput output) throws IOException;
}
