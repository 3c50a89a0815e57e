package com.telrebex.common.toolkit.bl.repository;

/**
 * The account that repositories and transfers belong to.
 */
public interface Credentials
{
}
