package com.telrebex.android.core.ui;

import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telrebex.android.core.ui.backgrounds.ImageBackgroundImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app as a person would: launches the launcher activity under Robolectric and takes one
 * action a line from the file named by the system property "actions" ("-" for standard input):
 * <pre>
 *   tap TEXT               taps the control that shows TEXT
 *   type N = TEXT          types TEXT into the N-th field (1 is the first)
 *   type LABEL = TEXT      types TEXT into the field next to the label LABEL
 *   pick VALUE             picks VALUE in the open list or picker
 *   scroll down|up         scrolls the screen's first scrollable view
 *   back                   goes back
 *   print                  prints the screen (texts, fields, buttons, pictures)
 *   screenshot FILE.png    saves the screen as PNG
 *   wait MS                lets the app run for MS milliseconds
 * </pre>
 * After each action it prints the screen: its texts and controls, in order. It is started by
 * the README's start command, not by the test run (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    private final List<ActivityController<? extends Activity>> m_stack = new ArrayList<ActivityController<? extends Activity>>();
    private final java.util.LinkedList<Intent> m_started = new java.util.LinkedList<Intent>();

    @Test
    public void drive() throws Exception {
        String actions = System.getProperty("actions", "-");
        InputStream in = "-".equals(actions) ? System.in : new FileInputStream(actions);
        m_stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        settle(Long.getLong("startWait", 8000));
        print();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                act(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            settle(3000);
            print();
        }
    }

    private void act(String line) throws Exception {
        int space = line.indexOf(' ');
        String verb = space < 0 ? line : line.substring(0, space);
        String arg = space < 0 ? "" : line.substring(space + 1).trim();
        if (verb.equals("tap")) {
            tap(find(arg, false));
        } else if (verb.equals("type")) {
            int eq = arg.indexOf('=');
            String where = arg.substring(0, eq).trim();
            String text = arg.substring(eq + 1).trim();
            EditText field = where.matches("\\d+") ? field(Integer.parseInt(where)) : fieldNextTo(where);
            field.requestFocus();
            field.setText(text);
        } else if (verb.equals("pick")) {
            tap(find(arg, true));
        } else if (verb.equals("scroll")) {
            scroll(arg.equals("up") ? -1 : 1);
        } else if (verb.equals("back")) {
            Dialog dialog = dialog();
            if (dialog != null) {
                dialog.cancel();
            } else {
                top().onBackPressed();
            }
        } else if (verb.equals("print")) {
            // every action prints the screen
        } else if (verb.equals("screenshot")) {
            screenshot(arg);
        } else if (verb.equals("wait")) {
            // the whole time, quiet or not: a timer may end a box (the sign-in's "Fetching orders")
            long end = System.currentTimeMillis() + Long.parseLong(arg);
            do {
                settle(end - System.currentTimeMillis());
            } while (System.currentTimeMillis() < end);
        } else {
            throw new RuntimeException("unknown action: " + verb);
        }
    }

    // ---------------------------------------------------------------- the app's own time

    /**
     * Runs the main looper while the app works (replies arrive from the network threads, a wait
     * cursor shows), opens
     * the activities that were started and closes those that finished.
     */
    private void settle(long maxMillis) throws Exception {
        long end = System.currentTimeMillis() + maxMillis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= openStartedActivities();
            busy |= closeFinishedActivities();
            // a wait cursor says that the app is still working
            busy |= dialog() instanceof WaitCursorDialog;
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 700) {
                break;
            }
            Thread.sleep(20);
            SystemClock.sleep(20);
        }
    }

    private boolean openStartedActivities() throws Exception {
        // Robolectric hands out the newest start first; a device opens them in the order started.
        List<Intent> started = new ArrayList<Intent>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        m_started.addAll(started);
        Intent intent = m_started.poll();
        if (intent == null) {
            return false;
        }
        ActivityController<? extends Activity> previous = m_stack.get(m_stack.size() - 1);
        previous.pause();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        m_stack.add(Robolectric.buildActivity(type, intent).setup());
        // covered, it stops as on a device; back in front it starts again (its screen's onActivate)
        previous.stop();
        return true;
    }

    private boolean closeFinishedActivities() {
        boolean closed = false;
        // one under the top that finished goes too, as on a device (the start-up screen under home)
        for (int i = m_stack.size() - 2; i > 0; i--) {
            if (m_stack.get(i).get().isFinishing()) {
                m_stack.remove(i).destroy();
                closed = true;
            }
        }
        while (m_stack.size() > 1 && m_stack.get(m_stack.size() - 1).get().isFinishing()) {
            ActivityController<? extends Activity> finished = m_stack.remove(m_stack.size() - 1);
            finished.pause().stop().destroy();
            ActivityController<? extends Activity> previous = m_stack.get(m_stack.size() - 1);
            try {
                shadowOf(previous.get()).receiveResult(finished.getIntent(),
                        shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
            } catch (RuntimeException notStartedForResult) {
            }
            previous.restart().resume();
            closed = true;
        }
        return closed;
    }

    private Activity top() {
        return m_stack.get(m_stack.size() - 1).get();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * What a person sees: the activity in front, and the open dialog over it if there is one.
     */
    private List<View> roots() {
        List<View> roots = new ArrayList<View>();
        Dialog dialog = dialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    // ---------------------------------------------------------------- reading the screen

    private static boolean shown(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static void collect(View view, List<View> out) {
        if (!shown(view)) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The shown views, the dialog's first: a person acts on the dialog while it is open.
     */
    private List<View> views() {
        List<View> views = new ArrayList<View>();
        for (View root : roots()) {
            collect(root, views);
        }
        return views;
    }

    private static String describe(View view) {
        if (view instanceof EditText) {
            return "[field] " + ((EditText) view).getText();
        }
        if (view instanceof Checkable && view instanceof TextView) {
            return (((Checkable) view).isChecked() ? "[x] " : "[ ] ") + ((TextView) view).getText();
        }
        if (view instanceof Button) {
            return "[button] " + ((Button) view).getText();
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null || text.length() == 0 ? null : (view.isClickable() ? "[link] " : "") + text;
        }
        if (view instanceof ImageView && view.isClickable()) {
            return "[image button]";
        }
        if (view.getBackground() != null && view.getBackground().getClass().getEnclosingClass() == ImageBackgroundImpl.class) {
            return "[picture " + view.getWidth() + "x" + view.getHeight() + "]";
        }
        return null;
    }

    private void print() {
        Activity activity = top();
        System.out.println("=== " + activity.getClass().getSimpleName()
                + (activity.getTitle() != null ? " \"" + activity.getTitle() + "\"" : "")
                + (dialog() != null ? " (dialog)" : ""));
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i == 0 && roots.size() > 1) {
                System.out.println("  --- dialog ---");
            }
            List<View> views = new ArrayList<View>();
            collect(roots.get(i), views);
            for (View view : views) {
                String text = describe(view);
                if (text != null) {
                    System.out.println("  " + text);
                }
            }
        }
        System.out.flush();
    }

    /**
     * Draws the activity, then the open dialog in the middle of it, as the screen shows them.
     */
    private void screenshot(String file) throws Exception {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View view = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - view.getWidth()) / 2f, (screen.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
        }
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("saved " + file);
    }

    // ---------------------------------------------------------------- acting on it

    private View find(String text, boolean inLists) {
        View contains = null;
        for (View view : views()) {
            if (view instanceof TextView) {
                String shown = String.valueOf(((TextView) view).getText()).trim();
                if (shown.equals(text)) {
                    return view;
                }
                if (contains == null && shown.toLowerCase().contains(text.toLowerCase())) {
                    contains = view;
                }
            }
        }
        if (contains == null) {
            throw new RuntimeException("nothing shows \"" + text + "\"");
        }
        return contains;
    }

    /**
     * Taps the middle of the view, as a finger would: the touch goes through the whole window,
     * so lists, custom views and click listeners all see it.
     */
    private void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    private EditText field(int n) {
        int i = 0;
        for (View view : views()) {
            if (view instanceof EditText && ++i == n) {
                return (EditText) view;
            }
        }
        throw new RuntimeException("there is no field " + n);
    }

    private EditText fieldNextTo(String label) {
        boolean seen = false;
        for (View view : views()) {
            if (!seen && view instanceof TextView && !(view instanceof EditText)
                    && String.valueOf(((TextView) view).getText()).trim().startsWith(label)) {
                seen = true;
            } else if (seen && view instanceof EditText) {
                return (EditText) view;
            }
        }
        throw new RuntimeException("there is no field next to \"" + label + "\"");
    }

    private void scroll(int direction) {
        for (View view : views()) {
            if (view instanceof ScrollView || view instanceof AbsListView || view.canScrollVertically(direction)) {
                view.scrollBy(0, direction * view.getHeight() * 2 / 3);
                return;
            }
        }
        throw new RuntimeException("nothing scrolls");
    }
}
