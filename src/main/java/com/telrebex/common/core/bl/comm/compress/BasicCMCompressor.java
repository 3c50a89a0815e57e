package com.telrebex.common.core.bl.comm.compress;

public class BasicCMCompressor {
}
