package com.telrebex.common.toolkit.bl.vdsc;

public interface VDSCConnectionParameters
{
}
