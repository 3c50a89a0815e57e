package com.telrebex.common.toolkit.bl;

/**
 * Formats a value (a date, a number, the arguments of a message) as text.
 */
public interface IFormat
{
    String format(Object obj);
}
