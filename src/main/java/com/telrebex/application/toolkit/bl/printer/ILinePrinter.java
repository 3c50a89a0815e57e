package com.telrebex.application.toolkit.bl.printer;

/**
 * The device's line printer, as the platform gives it.
 */
public interface ILinePrinter {
}
