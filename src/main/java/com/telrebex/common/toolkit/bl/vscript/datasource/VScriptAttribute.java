package com.telrebex.common.toolkit.bl.vscript.datasource;

/**
 * An attribute whose value a VScript computes.
 */
public interface VScriptAttribute
{
}
