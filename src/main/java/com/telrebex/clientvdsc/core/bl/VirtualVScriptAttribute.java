package com.telrebex.clientvdsc.core.bl;

import com.telrebex.common.toolkit.bl.datasource.DataType;
import com.telrebex.common.toolkit.bl.vscript.datasource.VScriptAttribute;

/**
 * An attribute added to a virtual object whose value its script object computes; it sorts with
 * the other script attributes, after the plain ones.
 */
public class VirtualVScriptAttribute extends VirtualAttribute implements VScriptAttribute
{
    VirtualVScriptAttribute(String name, DataType type, VirtualObjectMetaData vmd)
    {
        super(name, type, vmd);
        m_isVScriptAttribute = true;
    }
}
