package com.telrebex.common.core.bl.datamanager.btree;

public class BTreeRemoveResult {
}
