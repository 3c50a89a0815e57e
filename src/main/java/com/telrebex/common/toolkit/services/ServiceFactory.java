package com.telrebex.common.toolkit.services;

/**
 * Creates services by name.
 */
public interface ServiceFactory
{
}
