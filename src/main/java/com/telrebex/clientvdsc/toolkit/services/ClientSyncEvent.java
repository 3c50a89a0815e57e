package com.telrebex.clientvdsc.toolkit.services;

public class ClientSyncEvent {
}
