package com.telrebex.common.core.bl.vdsc.datums;

public class Datum {
}
