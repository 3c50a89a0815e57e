package com.telrebex.android.core.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: it starts the application, whose first screen then opens in a
 * ScreenActivity above it.
 */
public class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            AndroidClient.getInstance().start(this);
        } catch (Exception e) {
            throw new RuntimeException("The application could not start", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AndroidClient.getInstance().getApplication() != null) {
            ((ApplicationUI) AndroidClient.getInstance().getApplication().getUI()).setCurrentActivity(this);
        }
    }
}
