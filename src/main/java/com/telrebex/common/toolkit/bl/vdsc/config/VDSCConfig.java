package com.telrebex.common.toolkit.bl.vdsc.config;

public interface VDSCConfig
{
}
