package com.telrebex.common.core.bl.transfer.userconnection;

public interface UserConnectionListener {
}
