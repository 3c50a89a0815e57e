package com.telrebex.client.core.bl.comm;

public class ClientTCPSession {
}
