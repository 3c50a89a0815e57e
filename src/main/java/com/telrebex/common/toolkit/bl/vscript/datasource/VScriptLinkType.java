package com.telrebex.common.toolkit.bl.vscript.datasource;

/**
 * The link type of a VSCRIPT_DEPEND link (after follow 0, copy 1, depend 2, require 3).
 */
public final class VScriptLinkType
{
    public static final int VSCRIPT_DEPEND = 4;

    private VScriptLinkType()
    {
    }
}
