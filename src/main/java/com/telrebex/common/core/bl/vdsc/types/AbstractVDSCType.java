package com.telrebex.common.core.bl.vdsc.types;

public class AbstractVDSCType {
}
