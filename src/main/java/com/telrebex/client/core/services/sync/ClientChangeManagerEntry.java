package com.telrebex.client.core.services.sync;

public class ClientChangeManagerEntry {
}
