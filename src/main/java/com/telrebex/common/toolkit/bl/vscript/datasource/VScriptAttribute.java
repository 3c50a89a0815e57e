package com.telrebex.common.toolkit.bl.vscript.datasource;

public interface VScriptAttribute
{
}
