package com.telrebex.common.core.bl.transfer.userconnection;

public class TransferInfo {
}
