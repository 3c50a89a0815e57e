package com.telrebex.application.toolkit.services.messages;

public class ApplicationMessageService {
}
