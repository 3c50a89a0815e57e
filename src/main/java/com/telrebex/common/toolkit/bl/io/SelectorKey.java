package com.telrebex.common.toolkit.bl.io;

/**
 * The registration of a connection with a Selector.
 */
public interface SelectorKey
{
    SelectableConnection getConnection();

    Object getAttachment();

    boolean isValid();
}
