package com.telrebex.common.toolkit.services;

import com.telrebex.common.toolkit.bl.log.Log;

/**
 * The application's log.
 */
public interface LogService extends Log
{
}
