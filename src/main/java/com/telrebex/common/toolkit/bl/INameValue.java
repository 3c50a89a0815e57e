/*
 * A name paired with a string value.
 */
package com.telrebex.common.toolkit.bl;

public interface INameValue
{
    String getName();

    String getValue();
}
