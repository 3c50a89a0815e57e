package com.telrebex.common.core.bl.vdsc.util;

public class VDSCLog {
}
