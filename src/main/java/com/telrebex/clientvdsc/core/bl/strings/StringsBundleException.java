package com.telrebex.clientvdsc.core.bl.strings;

public class StringsBundleException extends Exception {
}
