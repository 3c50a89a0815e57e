package com.telrebex.clientvdsc.application.vdsc;

public class VDSCProjectEvent {
}
