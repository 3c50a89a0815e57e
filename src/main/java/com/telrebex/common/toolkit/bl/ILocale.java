/*
 * A locale, given as its language, country and variant strings.
 */
package com.telrebex.common.toolkit.bl;

public interface ILocale
{
    String getLanguage();

    String getCountry();

    String getVariant();
}
