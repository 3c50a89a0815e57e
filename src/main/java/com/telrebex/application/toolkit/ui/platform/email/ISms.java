package com.telrebex.application.toolkit.ui.platform.email;

/**
 * A text message.
 */
public interface ISms extends IMessage {
}
