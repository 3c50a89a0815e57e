package com.telrebex.common.toolkit.services;

/**
 * A service of the client (messages, transfers, data, logs).
 */
public interface Service
{
}
