package com.telrebex.clientvdsc.core.bl;

public class HistoryRowSet {
}
