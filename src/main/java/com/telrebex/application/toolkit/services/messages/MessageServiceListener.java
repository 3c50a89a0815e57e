package com.telrebex.application.toolkit.services.messages;

public interface MessageServiceListener {
}
