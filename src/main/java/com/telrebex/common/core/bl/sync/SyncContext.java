package com.telrebex.common.core.bl.sync;

public class SyncContext {
}
