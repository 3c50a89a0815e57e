package com.telrebex.common.core.bl.vdsc.util;

import com.telrebex.common.toolkit.bl.log.ILog;
import com.telrebex.common.toolkit.bl.log.WrapperLog;

/**
 * The log of a VDSC connection: a wrapper log whose lines carry the "VDSC" prefix.
 */
public class VDSCLog extends WrapperLog
{
    public VDSCLog(ILog log)
    {
        super(log, "VDSC");
    }
}
