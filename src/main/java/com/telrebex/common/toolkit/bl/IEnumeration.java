/*
 * Enumeration: hasMoreElements tells whether nextElement has another element.
 */
package com.telrebex.common.toolkit.bl;

public interface IEnumeration
{
    boolean hasMoreElements();

    Object nextElement();
}
