package com.telrebex.common.toolkit.bl;

/**
 * The user's time zone, as the client platform reports it.
 */
public interface ITimezone
{
}
