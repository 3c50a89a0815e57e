package com.telrebex.android.core.platform.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands e-mail, text messages, calls and web pages to the device's own applications through
 * intents. Each start returns false when no application on the device takes the intent.
 */
public final class Intents {
    private Intents() {
    }

    /**
     * The intent that composes an e-mail to the recipients, with the subject and body filled in;
     * the user sends it from the mail application.
     */
    public static Intent createEmailIntent(String[] to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (to != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, to);
        }
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        return intent;
    }

    /**
     * The intent that composes a text message to the numbers (separated by ';'), with the body.
     */
    public static Intent createSmsIntent(String numbers, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (numbers == null ? "" : Uri.encode(numbers, ";"))));
        if (body != null) {
            intent.putExtra("sms_body", body);
        }
        return intent;
    }

    /**
     * The intent that dials the number, leaving the call to the user.
     */
    public static Intent createCallIntent(String number) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
    }

    /**
     * The intent that opens the URL in the device's browser.
     */
    public static Intent createViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Whether some application on the device takes the intent.
     */
    public static boolean canStart(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * Starts the intent from any context (a new task when the context is no activity).
     */
    public static boolean start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
