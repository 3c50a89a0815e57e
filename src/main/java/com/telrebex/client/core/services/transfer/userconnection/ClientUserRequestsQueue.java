package com.telrebex.client.core.services.transfer.userconnection;

public class ClientUserRequestsQueue {
}
