/*
 * Tracks the screens and activities of one application's interface. startActivity registers a
 * screen under its id, captures the current activity's picture and launches ScreenActivity with
 * that id as the "screenId" extra. getScreenForId finds the screen again by that id, and
 * setCurrentActivity records the activity in front and clears the start-in-progress flag. The
 * current activity is both the context for new views and the launcher of the next screen.
 * invokeLater moves toolkit work onto the main thread.
 */
package com.telrebex.android.core.ui;

import java.util.Hashtable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.telrebex.application.toolkit.ui.Alert;
import com.telrebex.application.toolkit.ui.ApplicationDevice;
import com.telrebex.application.toolkit.ui.MessageBox;
import com.telrebex.application.toolkit.ui.Popover;
import com.telrebex.application.toolkit.ui.Popup;
import com.telrebex.application.toolkit.ui.Screen;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.camera.CameraDialog;
import com.telrebex.application.toolkit.ui.document.DocumentCreator;
import com.telrebex.application.toolkit.ui.document.DocumentPreview;
import com.telrebex.application.toolkit.ui.platform.IAlert;
import com.telrebex.application.toolkit.ui.platform.IApplicationUI;
import com.telrebex.application.toolkit.ui.platform.IDocumentCreator;
import com.telrebex.application.toolkit.ui.platform.IDocumentPreviewManager;
import com.telrebex.application.toolkit.ui.platform.IMessageBox;
import com.telrebex.application.toolkit.ui.platform.IPopover;
import com.telrebex.application.toolkit.ui.platform.IPopup;
import com.telrebex.application.toolkit.ui.platform.IReminderSetter;
import com.telrebex.application.toolkit.ui.platform.IScreen;
import com.telrebex.application.toolkit.ui.platform.camera.ICameraUI;
import com.telrebex.common.toolkit.bl.IRunnable;

/**
 * The Android user interface of one application: every pushed screen runs in its own
 * ScreenActivity, found again by its screen id; the activity in front is the current one.
 */
public class ApplicationUI implements IApplicationUI {
    private final UIApplication m_application;
    /**
     * Screens by id, filled by startActivity and emptied only by removeScreen; Hashtable rejects
     * null keys and values, so a screen id must not be null.
     */
    private final Hashtable m_screens = new Hashtable();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread calls
     * invokeLater.
     */
    private final Handler m_handler = new Handler(Looper.getMainLooper());
    private Activity m_currentActivity;
    /**
     * Picture taken at the last startActivity; null when no activity was current or its window had
     * no size.
     */
    private Bitmap m_previousActivityBitmap;
    /**
     * True from startActivity until the next setCurrentActivity.
     */
    private boolean m_activityStartInProgress;

    /**
     * The main activity is the first current activity, so the first screen is started from it.
     */
    public ApplicationUI(UIApplication application, Activity mainActivity) {
        m_application = application;
        m_currentActivity = mainActivity;
    }

    public UIApplication getApplication() {
        return m_application;
    }

    @Override
    public IScreen createScreen(Screen screen) {
        return new ScreenImpl(screen);
    }

    @Override
    public IAlert createAlert(Alert alert) {
        return new AlertImpl(alert);
    }

    @Override
    public IPopup createPopup(Popup popup) {
        return new PopupImpl(popup);
    }

    @Override
    public IMessageBox createMessageBox(MessageBox messageBox) {
        return new MessageBoxImpl(messageBox);
    }

    @Override
    public IDocumentPreviewManager createDocumentPreview(DocumentPreview preview) {
        return new DocumentPreviewFakeImpl(preview);
    }

    /**
     * Popovers, document creation, the camera dialog and reminders have no Android
     * implementation in this client.
     */
    @Override
    public IPopover createPopover(Popover popover) {
        throw new UnsupportedOperationException("Popover is not supported on Android");
    }

    @Override
    public IDocumentCreator createDocumentCreator(DocumentCreator creator) {
        throw new UnsupportedOperationException("DocumentCreator is not supported on Android");
    }

    @Override
    public ICameraUI createCameraUI(CameraDialog dialog) {
        throw new UnsupportedOperationException("CameraDialog is not supported on Android");
    }

    @Override
    public IReminderSetter getReminderSetter() {
        throw new UnsupportedOperationException("Reminders are not supported on Android");
    }

    @Override
    public void invokeLater(final IRunnable runnable) {
        // The runnable runs on the main thread after the messages already queued; this call
        // returns at once.
        m_handler.post(new Runnable() {
            public void run() {
                runnable.run();
            }
        });
    }

    /**
     * Opens the screen in a new ScreenActivity over the current activity. The current activity's
     * picture is kept for the view-based animations of the new one.
     */
    public void startActivity(ScreenImpl screen, int animType) {
        // Order matters: the capture happens before the new activity exists, and the screen is in
        // the table before the intent goes out carrying its id.
        screen.setAnimationType(animType);
        m_previousActivityBitmap = captureCurrentActivity();
        m_screens.put(screen.getScreenId(), screen);
        m_activityStartInProgress = true;
        Intent intent = new Intent(AndroidClient.getInstance(), ScreenActivity.class);
        intent.putExtra("screenId", screen.getScreenId());
        // An activity starts the next one in its own task; from the application context Android
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (m_currentActivity != null) {
            m_currentActivity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AndroidClient.getInstance().startActivity(intent);
        }
    }

    private Bitmap captureCurrentActivity() {
        if (m_currentActivity == null) {
            return null;
        }
        View view = m_currentActivity.getWindow().getDecorView();
        // A window not yet laid out has zero size, and createBitmap rejects a zero width or
        // height, so no picture is taken then.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // Four bytes per pixel: a 1080 by 1920 window takes 1080 × 1920 × 4 = 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public Bitmap getBitmapForPreviousActivity() {
        return m_previousActivityBitmap;
    }

    public ScreenImpl getScreenForId(String screenId) {
        return (ScreenImpl) m_screens.get(screenId);
    }

    /**
     * Until this is called the screen stays in the table and in getScreenCount.
     */
    public void removeScreen(String screenId) {
        m_screens.remove(screenId);
    }

    /**
     * Counts screens registered and not yet removed, not activities still alive.
     */
    public int getScreenCount() {
        return m_screens.size();
    }

    /**
     * Marks the start begun by startActivity as done.
     */
    public void setCurrentActivity(Activity activity) {
        m_currentActivity = activity;
        m_activityStartInProgress = false;
    }

    public Activity getCurrentActivity() {
        return m_currentActivity;
    }

    /**
     * The context that views are created in: the activity in front.
     */
    public Activity getContext() {
        return m_currentActivity;
    }

    public boolean isActivityStartInProgress() {
        return m_activityStartInProgress;
    }

    /**
     * Screens support every orientation until they say otherwise (1: sensor, 2: keyboard).
     */
    public int getSupportedOrientation(int eventType) {
        // eventType is not read; every call returns all orientations.
        return ApplicationDevice.SCREEN_SUPPORTED_ORIENTATIONS_ALL;
    }
}
