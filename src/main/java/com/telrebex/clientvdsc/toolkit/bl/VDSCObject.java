package com.telrebex.clientvdsc.toolkit.bl;

public interface VDSCObject {
}
