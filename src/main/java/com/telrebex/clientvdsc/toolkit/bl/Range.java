package com.telrebex.clientvdsc.toolkit.bl;

public class Range {
}
