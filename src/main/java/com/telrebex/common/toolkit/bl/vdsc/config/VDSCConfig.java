package com.telrebex.common.toolkit.bl.vdsc.config;

/**
 * The configuration of a VDSC data source.
 */
public interface VDSCConfig
{
    long getUID();

    long getVersion();
}
