package com.telrebex.common.toolkit.bl.vdsc;

/**
 * What a VDSC connection is opened with: the application, its configuration, its storage.
 */
public interface VDSCConnectionParameters
{
}
