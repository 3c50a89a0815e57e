package com.telrebex.clientvdsc.toolkit.services;

/**
 * A step of a sync operation, told to the project that started it and passed on to the project's
 * listeners.
 */
public class ClientSyncEvent {
}
