/*
 * A text message: only MessageImpl's recipients and body.
 */
package com.telrebex.android.core.platform.messaging;

import com.telrebex.application.toolkit.ui.platform.email.ISms;

public class SmsImpl extends MessageImpl implements ISms {
}
