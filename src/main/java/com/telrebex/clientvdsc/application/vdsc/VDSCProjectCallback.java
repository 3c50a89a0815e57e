package com.telrebex.clientvdsc.application.vdsc;

public interface VDSCProjectCallback {
}
