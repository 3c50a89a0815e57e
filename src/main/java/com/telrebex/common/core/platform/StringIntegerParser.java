package com.telrebex.common.core.platform;

public class StringIntegerParser {
}
