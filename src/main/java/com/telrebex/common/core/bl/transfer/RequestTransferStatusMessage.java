package com.telrebex.common.core.bl.transfer;

public class RequestTransferStatusMessage {
}
