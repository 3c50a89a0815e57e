package com.telrebex.common.core.bl.io;

public class StreamConnectionNotifier {
}
