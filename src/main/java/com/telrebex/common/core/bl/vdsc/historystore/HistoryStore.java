package com.telrebex.common.core.bl.vdsc.historystore;

public class HistoryStore {
}
