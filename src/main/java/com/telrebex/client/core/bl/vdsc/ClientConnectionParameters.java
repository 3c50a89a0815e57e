package com.telrebex.client.core.bl.vdsc;

public class ClientConnectionParameters {
}
