package com.telrebex.common.toolkit.bl.io;

/**
 * An output that can hand out nested views of itself (segments).
 */
public interface ViewOutputStream extends OutputStream
{
    ViewOutputStream createSubview(int iViewLength) throws IOException;
}
