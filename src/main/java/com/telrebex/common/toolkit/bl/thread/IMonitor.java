package com.telrebex.common.toolkit.bl.thread;

/**
 * Monitor operations (enter, exit, wait, signal), created by Platform.createMonitor.
 */
public interface IMonitor
{
}
