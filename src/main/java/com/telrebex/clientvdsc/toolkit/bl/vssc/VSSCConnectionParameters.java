package com.telrebex.clientvdsc.toolkit.bl.vssc;

public class VSSCConnectionParameters {
}
