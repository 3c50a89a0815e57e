package com.telrebex.common.toolkit.bl.sync;

import com.telrebex.common.toolkit.bl.WrappedException;

public class SyncException extends WrappedException
{
}
