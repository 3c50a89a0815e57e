package com.telrebex.android.core.ui;

import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ActionMenuView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.VideoView;

import com.telrebex.application.toolkit.bl.images.ImageReference;
import com.telrebex.application.toolkit.bl.images.Images;
import com.telrebex.application.toolkit.ui.UIApplication;
import com.telrebex.application.toolkit.ui.platform.IImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

/**
 * Plays the device and the person: launches the launcher activity under Robolectric, runs the
 * activity lifecycle as Android does (a web view given an address or HTML finishes loading it; a
 * video view reports its clip loaded), and acts on the screen one action line at a time:
 * <pre>
 *   tap TEXT [#K]          taps the (K-th) control that shows TEXT, or the picture or image
 *                          button whose image is named TEXT (else whose text or image name
 *                          contains TEXT in any case), a painted text where it is painted;
 *                          scrolls it into view first
 *   type N = TEXT          types TEXT into the N-th field (1 is the first)
 *   type LABEL = TEXT      types TEXT into the field whose hint or label (before it) starts with LABEL
 *   enter                  presses Enter in the field that has the focus
 *   pick VALUE             picks VALUE in the open list or picker
 *   menu                   opens the options menu (print lists its items)
 *   menu ITEM              picks ITEM in the options menu
 *   swipe left|right [TEXT]  swipes sideways across the control that shows TEXT (default: the
 *                          middle of the screen), turning a pageable panel's page
 *   scroll down|up         scrolls the first list or view that can scroll that way
 *   back                   goes back (an open dialog first, then another app, then the screen)
 *   print                  prints the screen (texts, fields, buttons, pictures, states; the
 *                          texts that a view paints itself, in the order painted)
 *   screenshot FILE.png    saves the screen as PNG
 *   wait MS                lets MS milliseconds of the app's time pass (its clock goes with the real one)
 * </pre>
 * Use from a test annotated like this class ({@code @RunWith(RobolectricTestRunner.class)},
 * {@code @Config(qualifiers = "w360dp-h640dp")}, {@code @GraphicsMode(NATIVE)}):
 * <ul>
 * <li>{@link #launch(int, String)}: sets the device's country (US, GB, AU, ...), points the app at
 * the server on that port, starts the launcher activity and lets the app settle;</li>
 * <li>{@link #act(String)}: does one action line, as the start command does, then lets the app
 * settle; throws a RuntimeException when the action cannot be done (e.g. nothing shows TEXT);</li>
 * <li>{@link #screen()}: what {@code print} prints;</li>
 * <li>{@link #waitFor(String, long)}: lets the app run until the screen shows a text (a control's
 * text or an image's name, as {@code tap} finds it), throwing when it does not within the time.</li>
 * </ul>
 * {@link #drive()} is the README's start command: it reads the lines of the file named by the
 * system property "actions" ("-": standard input) and prints the screen after each. The device's
 * country comes from the system property "locale" (US by default). The class name does not end in
 * Test, so the test run does not start it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {
    private final List<ActivityController<? extends Activity>> m_stack = new ArrayList<ActivityController<? extends Activity>>();
    /** An intent for another app, which shows over this app's activities until back. */
    private Intent m_otherApp;
    private boolean m_menuOpen;
    /** The field last typed into: the person's finger was there. */
    private View m_field;
    private final Map<Bitmap, String> m_imageNames = new IdentityHashMap<Bitmap, String>();
    /** Started intents not yet opened, in the order they were started. */
    private final java.util.LinkedList<Intent> m_started = new java.util.LinkedList<Intent>();
    /** The address that each video view has loaded. */
    private final Map<VideoView, String> m_videos = new IdentityHashMap<VideoView, String>();
    /** The last address or HTML that each web view has finished loading. */
    private final Map<WebView, List<Object>> m_pages = new IdentityHashMap<WebView, List<Object>>();

    @Test
    public void drive() throws Exception {
        String actions = System.getProperty("actions", "-");
        InputStream in = "-".equals(actions) ? System.in : new FileInputStream(actions);
        AppDriver driver = launch(Integer.getInteger("telrebex.server.port", 7301), System.getProperty("locale", "US"));
        System.out.print(driver.screen());
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                driver.act(line);
            } catch (Exception e) {
                // the driver's own failures say what was not there; the app's say where they arose
                System.out.println("! " + (e.getClass() == RuntimeException.class ? e.getMessage()
                        : e + (e.getStackTrace().length > 0 ? " at " + e.getStackTrace()[0] : "")));
            }
            System.out.print(driver.screen());
            System.out.flush();
        }
    }

    /**
     * Sets the device's locale to English in the given country, points the app's settings at the
     * server on this machine's port, starts the launcher activity and lets the app settle.
     */
    public static AppDriver launch(int port, String country) throws Exception {
        Locale.setDefault(new Locale("en", country));
        RuntimeEnvironment.setQualifiers("+en-r" + country);
        System.setProperty("telrebex.server.port", String.valueOf(port));
        // the device is a phone with a camera and an e-mail application of its own
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.android.email";
        mail.activityInfo.name = "com.android.email.Compose";
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        device.addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        device.setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        device.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        AppDriver driver = new AppDriver();
        driver.m_stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        driver.settle(Long.getLong("startWait", 8000));
        return driver;
    }

    /**
     * Does one action line (see the class comment) and lets the app settle.
     */
    public void act(String line) throws Exception {
        int space = line.indexOf(' ');
        String verb = space < 0 ? line : line.substring(0, space);
        String arg = space < 0 ? "" : line.substring(space + 1).trim();
        boolean menuOpen = m_menuOpen;
        m_menuOpen = false;
        if (m_stack.isEmpty() && !verb.equals("print") && !verb.equals("wait")) {
            throw new RuntimeException("the app is closed");
        }
        if (verb.equals("tap") || verb.equals("pick")) {
            Spot spot = menuOpen && menuItem(arg) ? null : find(arg);
            // the action bar's overflow button opens the options menu
            m_menuOpen = spot != null && spot.view.getParent() instanceof ActionMenuView;
            if (spot != null && !m_menuOpen) {
                tap(spot);
            }
        } else if (verb.equals("type")) {
            int eq = arg.indexOf('=');
            if (eq < 0) {
                throw new RuntimeException("type N = TEXT, or type LABEL = TEXT");
            }
            String where = arg.substring(0, eq).trim();
            EditText field = where.matches("\\d+") ? field(Integer.parseInt(where)) : fieldNextTo(where);
            field.requestFocus();
            field.setText(arg.substring(eq + 1).trim());
            m_field = field;
        } else if (verb.equals("enter")) {
            enter();
        } else if (verb.equals("menu")) {
            m_menuOpen = arg.length() == 0;
            if (!m_menuOpen && !menuItem(arg)) {
                throw new RuntimeException("the menu has no item \"" + arg + "\"");
            }
        } else if (verb.equals("swipe")) {
            String[] words = arg.split(" ", 2);
            swipe(words[0].equals("left") ? -1 : 1, words.length > 1 ? find(words[1]).view : null);
        } else if (verb.equals("scroll")) {
            scroll(arg.equals("up") ? -1 : 1);
        } else if (verb.equals("back")) {
            back();
        } else if (verb.equals("screenshot")) {
            screenshot(arg);
        } else if (verb.equals("wait")) {
            for (long waited = 0; waited < Long.parseLong(arg); waited += 20) {
                step(20);
                Thread.sleep(20);
            }
        } else if (!verb.equals("print")) {
            throw new RuntimeException("unknown action: " + verb);
        }
        settle(3000);
    }

    /**
     * Lets the app run until the screen shows the text (or an image of that name).
     */
    public void waitFor(String text, long maxMillis) throws Exception {
        long end = System.currentTimeMillis() + maxMillis;
        while (matches(text).isEmpty()) {
            if (System.currentTimeMillis() > end) {
                throw new RuntimeException("the screen does not show \"" + text + "\":\n" + screen());
            }
            step(20);
            Thread.sleep(20);
        }
    }

    // ---------------------------------------------------------------- the app's own time

    /**
     * Runs the app until it is quiet (nothing due on the main looper, no activity opening or
     * closing, no wait cursor) for 0.7 s, at most maxMillis; the app's clock goes with the real one.
     */
    private void settle(long maxMillis) throws Exception {
        long end = System.currentTimeMillis() + maxMillis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = step(20);
            for (Dialog dialog : dialogs()) {
                busy |= dialog instanceof WaitCursorDialog;
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 700) {
                break;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lets appMillis of the app's time pass: runs what falls due on the main looper, opens the
     * activities that were started and destroys those that finished. Tells whether anything ran.
     */
    private boolean step(long appMillis) throws Exception {
        boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(appMillis));
        busy |= openStartedActivities();
        busy |= closeFinishedActivities();
        busy |= loadVideos();
        busy |= loadPages();
        return busy;
    }

    /** The views of the screen and of its open dialogs. */
    private List<View> shownViews() {
        List<View> views = new ArrayList<View>();
        for (View root : roots()) {
            collect(root, views);
        }
        return views;
    }

    /**
     * A web view that was given a new address or HTML loads it and tells its client that the page
     * started and finished loading, once per load (Robolectric records the load and draws no page).
     */
    private boolean loadPages() {
        boolean loaded = false;
        for (View view : shownViews()) {
            ShadowWebView web = view instanceof WebView ? shadowOf((WebView) view) : null;
            List<Object> page = web != null ? Arrays.asList(web.getLastLoadedUrl(), web.getLastLoadData(), web.getLastLoadDataWithBaseURL()) : null;
            if (page != null && web.getWebViewClient() != null && page.stream().anyMatch(Objects::nonNull) && !page.equals(m_pages.put((WebView) view, page))) {
                String url = ((WebView) view).getUrl() != null ? ((WebView) view).getUrl() : "about:blank";
                web.getWebViewClient().onPageStarted((WebView) view, url, null);
                web.getWebViewClient().onPageFinished((WebView) view, url);
                loaded = true;
            }
        }
        return loaded;
    }

    /**
     * A video view that shows on the screen, with room for its picture, loads its address (the
     * stand-in's clip plays anywhere) and tells its player's listener that it is prepared.
     */
    private boolean loadVideos() {
        boolean loaded = false;
        for (View view : shownViews()) {
            String uri = view instanceof VideoView ? shadowOf((VideoView) view).getVideoURIString() : null;
            if (uri != null && view.getWidth() > 0 && view.getHeight() > 0
                    && shadowOf((VideoView) view).getOnPreparedListener() != null && !uri.equals(m_videos.put((VideoView) view, uri))) {
                shadowOf((VideoView) view).getOnPreparedListener().onPrepared(new MediaPlayer());
                loaded = true;
            }
        }
        return loaded;
    }

    /**
     * A started activity of this app covers the top one, which is paused, then stopped once the
     * new one runs; an intent for another app stops the top one and shows until back.
     */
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
        ActivityController<? extends Activity> covered = m_stack.isEmpty() || m_otherApp != null ? null : m_stack.get(m_stack.size() - 1);
        if (covered != null) {
            covered.pause();
        }
        Class<? extends Activity> type = activityOf(intent);
        if (type == null) {
            m_otherApp = intent;
        } else {
            m_stack.add(Robolectric.buildActivity(type, intent).setup());
        }
        if (covered != null) {
            covered.stop();
        }
        return true;
    }

    /** The activity of this app that the intent opens, or null when it is for another app. */
    private static Class<? extends Activity> activityOf(Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            name = info != null && info.activityInfo != null ? info.activityInfo.name : null;
        }
        try {
            return name != null ? Class.forName(name).asSubclass(Activity.class) : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Destroys every finished activity wherever it stands; when the top one finishes, the one
     * under it gets its result and is restarted and resumed.
     */
    private boolean closeFinishedActivities() {
        boolean closed = false;
        for (int i = m_stack.size() - 2; i >= 0; i--) {
            if (m_stack.get(i).get().isFinishing()) {
                m_stack.remove(i).destroy();
                closed = true;
            }
        }
        while (!m_stack.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> finished = m_stack.remove(m_stack.size() - 1);
            if (m_otherApp == null) {
                finished.pause();
                if (!m_stack.isEmpty()) {
                    try {
                        shadowOf(top()).receiveResult(finished.getIntent(),
                                shadowOf(finished.get()).getResultCode(), shadowOf(finished.get()).getResultIntent());
                    } catch (RuntimeException notStartedForResult) {
                    }
                    m_stack.get(m_stack.size() - 1).restart().resume();
                }
                finished.stop();
            }
            finished.destroy();
            closed = true;
        }
        return closed;
    }

    private Activity top() {
        return m_stack.get(m_stack.size() - 1).get();
    }

    /** The dialogs showing over the activity in front, the front one last. */
    private List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<Dialog>();
        if (m_stack.isEmpty() || m_otherApp != null) {
            return dialogs;
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == top() && !dialogs.contains(dialog)) {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    /** What a person sees and acts on, the front first: the dialogs, then the activity. */
    private List<View> roots() {
        List<View> roots = new ArrayList<View>();
        for (Dialog dialog : dialogs()) {
            roots.add(0, dialog.getWindow().getDecorView());
        }
        if (!m_stack.isEmpty() && m_otherApp == null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    // ---------------------------------------------------------------- reading the screen

    private static boolean leaf(View view) {
        return view instanceof DatePicker || view instanceof TimePicker || view instanceof NumberPicker
                || view instanceof WebView;
    }

    /** The shown views; a web or video view counts though Robolectric gives it no size. */
    private static void collect(View view, List<View> out) {
        boolean sized = view.getWidth() > 0 && view.getHeight() > 0;
        if (!view.isShown() || !(sized || view instanceof WebView || view instanceof VideoView)) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup && !leaf(view)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The views that a person can act on: those of the front window (a dialog blocks the rest). */
    private List<View> views() {
        List<View> views = new ArrayList<View>();
        if (!roots().isEmpty()) {
            collect(roots().get(0), views);
        }
        return views;
    }

    /**
     * The name of the image that a picture or image button shows: the name under which the app's
     * Images object (a public field of the application) holds the image.
     */
    private String imageName(View view) {
        if (view.getContentDescription() != null) {
            return String.valueOf(view.getContentDescription());
        }
        Bitmap bitmap = view instanceof ImageView ? bitmapOf(((ImageView) view).getDrawable()) : null;
        bitmap = bitmap != null ? bitmap : bitmapOf(view.getBackground());
        if (bitmap == null) {
            return null;
        }
        if (!m_imageNames.containsKey(bitmap)) {
            UIApplication app = AndroidClient.getInstance().getApplication();
            try {
                for (Field images : app.getClass().getFields()) {
                    if (Images.class.isAssignableFrom(images.getType()) && images.get(app) != null) {
                        for (Field field : images.getType().getFields()) {
                            Object reference = field.get(images.get(app));
                            IImage image = reference instanceof ImageReference ? ((ImageReference) reference).getImage() : null;
                            if (image instanceof ImageImpl) {
                                m_imageNames.put(((ImageImpl) image).getImage(), ((ImageReference) reference).getName());
                            }
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            if (!m_imageNames.containsKey(bitmap)) {
                m_imageNames.put(bitmap, null);
            }
        }
        return m_imageNames.get(bitmap);
    }

    /** The bitmap that a drawable draws: a bitmap drawable's, or the toolkit's image background's. */
    private static Bitmap bitmapOf(Drawable drawable) {
        drawable = drawable != null ? drawable.getCurrent() : null;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof LayerDrawable && ((LayerDrawable) drawable).getNumberOfLayers() > 0) {
            return bitmapOf(((LayerDrawable) drawable).getDrawable(0));
        }
        try {
            for (Object of = drawable; of != null; of = of.getClass().getEnclosingClass() != null ? field(of, "this$0") : null) {
                for (Field field : of.getClass().getDeclaredFields()) {
                    if (field.getType() == Bitmap.class) {
                        return (Bitmap) field(of, field.getName());
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
        }
        return null;
    }

    private static Object field(Object of, String name) throws ReflectiveOperationException {
        Field field = of.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    private String describe(View view) {
        String state = view.isSelected() ? " (selected)" : "";
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            return "[field" + (hint != null && hint.length() > 0 ? ": " + hint : "") + "] " + ((EditText) view).getText();
        }
        if (view instanceof Checkable) {
            boolean on = ((Checkable) view).isChecked();
            String text = view instanceof TextView ? " " + ((TextView) view).getText() : "";
            return (view instanceof CheckBox ? (on ? "[x]" : "[ ]") : view instanceof RadioButton ? (on ? "(o)" : "( )")
                    : (on ? "[on]" : "[off]")) + text;
        }
        if (view instanceof Button) {
            return "[button] " + ((Button) view).getText() + state;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null || text.length() == 0 ? null : (view.isClickable() ? "[link] " : "") + text + state;
        }
        if (view instanceof DatePicker) {
            DatePicker date = (DatePicker) view;
            return String.format("[date] %04d-%02d-%02d", date.getYear(), date.getMonth() + 1, date.getDayOfMonth());
        }
        if (view instanceof TimePicker) {
            return String.format("[time] %02d:%02d", ((TimePicker) view).getHour(), ((TimePicker) view).getMinute());
        }
        if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            String[] shown = picker.getDisplayedValues();
            return "[picker] " + (shown != null ? shown[picker.getValue() - picker.getMinValue()] : String.valueOf(picker.getValue()));
        }
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            String html = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : null;
            return "[web] " + (html != null ? html.replaceAll("(?s)<[^>]*>", " ").replaceAll("\\s+", " ").trim() : web.getLastLoadedUrl());
        }
        if (view instanceof VideoView) {
            String uri = shadowOf((VideoView) view).getVideoURIString();
            return "[video] " + (uri != null ? uri : shadowOf((VideoView) view).getVideoPath());
        }
        List<Spot> painted = painted(view);
        if (!painted.isEmpty()) {
            return painted.stream().map(spot -> spot.text).collect(Collectors.joining("\n  "));
        }
        String name = pictureName(view);
        return name == null ? null : "[" + (view.isClickable() ? "image button " : "picture ") + name + state + "]";
    }

    /** A picture's or image button's name: its image's name, else its size (a downloaded image). */
    private String pictureName(View view) {
        String name = imageName(view);
        boolean picture = name != null || view instanceof ImageView && (view.isClickable() || ((ImageView) view).getDrawable() != null)
                || view.getBackground() != null && bitmapOf(view.getBackground()) != null;
        return name == null && picture ? view.getWidth() + "x" + view.getHeight() : name;
    }

    /**
     * What print prints: the activity in front and its title, then its texts and controls in
     * order, then each dialog over it; another app's screen shows the intent that opened it.
     */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (m_otherApp != null) {
            Intent intent = Intent.ACTION_CHOOSER.equals(m_otherApp.getAction()) && m_otherApp.getParcelableExtra(Intent.EXTRA_INTENT) != null
                    ? (Intent) m_otherApp.getParcelableExtra(Intent.EXTRA_INTENT) : m_otherApp;
            out.append("=== another app: ").append(intent.getAction()).append('\n');
            line(out, "data", intent.getDataString());
            line(out, "type", intent.getType());
            String[] to = intent.getStringArrayExtra(Intent.EXTRA_EMAIL);
            line(out, "to", to != null ? String.join(", ", to) : null);
            line(out, "subject", intent.getStringExtra(Intent.EXTRA_SUBJECT));
            line(out, "body", intent.hasExtra(Intent.EXTRA_TEXT) ? intent.getCharSequenceExtra(Intent.EXTRA_TEXT) : intent.getStringExtra("sms_body"));
            return out.toString();
        }
        if (m_stack.isEmpty()) {
            return "=== the app is closed\n";
        }
        List<Dialog> dialogs = dialogs();
        out.append("=== ").append(top().getClass().getSimpleName())
                .append(top().getTitle() != null ? " \"" + top().getTitle() + "\"" : "")
                .append(dialogs.isEmpty() ? "" : " (dialog)").append('\n');
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i < roots.size() - 1) {
                out.append("  --- dialog ---\n");
            }
            List<View> views = new ArrayList<View>();
            collect(roots.get(i), views);
            for (View view : views) {
                String text = describe(view);
                if (text != null) {
                    out.append("  ").append(text).append('\n');
                }
            }
        }
        if (m_menuOpen) {
            out.append("  --- menu ---\n");
            for (MenuItem item : menu()) {
                out.append("  ").append(title(item)).append('\n');
            }
        }
        return out.toString();
    }

    private static void line(StringBuilder out, String name, CharSequence value) {
        if (value != null) {
            out.append("  ").append(name).append(": ").append(value).append('\n');
        }
    }

    /**
     * Draws the activity, then each open dialog in the middle of it, as the screen shows them.
     */
    private void screenshot(String file) throws Exception {
        View screen = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View view = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((screen.getWidth() - view.getWidth()) / 2f, (screen.getHeight() - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("saved " + file);
    }

    // ---------------------------------------------------------------- acting on it

    /** A text or image name that a view shows, and where in the view a finger taps it. */
    private static final class Spot {
        final View view;
        final String text;
        final float x, y;

        Spot(View view, String text, float x, float y) {
            this.view = view;
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * The texts that a view paints itself (one that is no text view and has no children to show
     * them), in the order painted, each where it is painted: the view is drawn onto a canvas that
     * notes the texts instead of drawing them.
     */
    private static List<Spot> painted(final View view) {
        final List<Spot> texts = new ArrayList<Spot>();
        if (view instanceof TextView || view instanceof WebView || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return texts;
        }
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            private void note(CharSequence text, float x, float y, Paint paint) {
                // the middle of the text, whichever way the paint aligns it on x
                float[] at = {x + paint.measureText(text, 0, text.length()) * (0.5f - paint.getTextAlign().ordinal() / 2f), y - paint.getTextSize() / 3};
                getMatrix().mapPoints(at);
                if (text.toString().trim().length() > 0) {
                    texts.add(new Spot(view, text.toString().trim(), at[0], at[1]));
                }
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                note(text, x, y, paint);
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                note(text.substring(start, end), x, y, paint);
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                note(text.subSequence(start, end), x, y, paint);
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                note(new String(text, index, count), x, y, paint);
            }

            @Override
            public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
                note(new String(text, index, count), x, y, paint);
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
                note(text.subSequence(start, end), x, y, paint);
            }
        });
        return texts;
    }

    /**
     * Where the views show the text or an image of that name (a text view, a text that a view
     * paints, a picture); where they only contain it (an image name without the text's spaces)
     * when none does.
     */
    private List<Spot> matches(String text) {
        List<Spot> exact = new ArrayList<Spot>();
        List<Spot> contains = new ArrayList<Spot>();
        for (View view : views()) {
            List<Spot> spots = view instanceof TextView ? List.of(new Spot(view, String.valueOf(((TextView) view).getText()).trim(), view.getWidth() / 2f, view.getHeight() / 2f))
                    : painted(view);
            boolean picture = spots.isEmpty();
            if (picture) {
                spots = List.of(new Spot(view, pictureName(view), view.getWidth() / 2f, view.getHeight() / 2f));
            }
            for (Spot spot : spots) {
                if (text.equals(spot.text)) {
                    exact.add(spot);
                } else if (spot.text != null && spot.text.toLowerCase().contains(picture ? text.replace(" ", "").toLowerCase() : text.toLowerCase())) {
                    contains.add(spot);
                }
            }
        }
        return exact.isEmpty() ? contains : exact;
    }

    /** TEXT, or TEXT #K for the K-th of the views that show it. */
    private Spot find(String text) {
        int k = 1;
        if (text.matches(".* #\\d+")) {
            k = Integer.parseInt(text.substring(text.lastIndexOf('#') + 1));
            text = text.substring(0, text.lastIndexOf('#')).trim();
        }
        List<Spot> found = matches(text);
        if (found.size() < k) {
            throw new RuntimeException(found.isEmpty() ? "nothing shows \"" + text + "\"" : "only " + found.size() + " show \"" + text + "\"");
        }
        return found.get(k - 1);
    }

    /** Scrolls the view into its window (its scroll views and lists move), as a person does before tapping. */
    private void bringIntoView(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the spot (a view's middle, or where it paints the text), as a finger would: the touch
     * goes through the whole window, so lists, custom views and click listeners all see it.
     */
    private void tap(Spot spot) {
        bringIntoView(spot.view);
        int[] at = new int[2];
        spot.view.getLocationInWindow(at);
        touch(spot.view.getRootView(), at[0] + spot.x, at[1] + spot.y, 0, 1);
    }

    /** A finger down at (x, y), moving by dx over the given number of 10 ms moves, then up. */
    private static void touch(View root, float x, float y, float dx, int moves) {
        long start = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        down.recycle();
        for (int i = 1; i <= moves; i++) {
            int action = i < moves ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            MotionEvent event = MotionEvent.obtain(start, start + 10 * i, action, x + dx * i / moves, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Swipes across the window at the view's height (default: the middle), left (-1) or right (1). */
    private void swipe(int direction, View over) {
        View root = roots().get(0);
        float y = root.getHeight() / 2f;
        if (over != null) {
            bringIntoView(over);
            int[] at = new int[2];
            over.getLocationInWindow(at);
            y = at[1] + over.getHeight() / 2f;
        }
        touch(root, root.getWidth() / 2f - direction * root.getWidth() / 3f, y, direction * root.getWidth() * 2 / 3f, 10);
    }

    private void enter() {
        List<Dialog> dialogs = dialogs();
        View focus = dialogs.isEmpty() ? top().getCurrentFocus() : dialogs.get(dialogs.size() - 1).getCurrentFocus();
        View to = focus != null ? focus.getRootView() : m_field != null && m_field.isShown() ? m_field : null;
        if (to == null) {
            throw new RuntimeException("no field has the focus");
        }
        to.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        to.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private void back() {
        List<Dialog> dialogs = dialogs();
        if (m_otherApp != null) {
            m_otherApp = null;
            m_stack.get(m_stack.size() - 1).restart().resume();
        } else if (!dialogs.isEmpty()) {
            dialogs.get(dialogs.size() - 1).onBackPressed();
        } else {
            top().onBackPressed();
        }
    }

    /** The options menu of the activity in front, as the device builds it when it opens. */
    private List<MenuItem> menu() {
        RoboMenu menu = new RoboMenu(top());
        top().onCreateOptionsMenu(menu);
        top().onPrepareOptionsMenu(menu);
        List<MenuItem> items = new ArrayList<MenuItem>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i));
            }
        }
        return items;
    }

    private String title(MenuItem item) {
        if (item.getTitle() != null) {
            return String.valueOf(item.getTitle());
        }
        Bitmap icon = bitmapOf(item.getIcon());
        return icon != null ? m_imageNames.get(icon) : null;
    }

    private boolean menuItem(String title) {
        for (MenuItem item : menu()) {
            if (title.equals(title(item))) {
                top().onOptionsItemSelected(item);
                return true;
            }
        }
        return false;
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
            if (view instanceof EditText && String.valueOf(((EditText) view).getHint()).trim().startsWith(label)) {
                return (EditText) view;
            }
            if (!seen && view instanceof TextView && !(view instanceof EditText)
                    && String.valueOf(((TextView) view).getText()).trim().startsWith(label)) {
                seen = true;
            } else if (seen && view instanceof EditText) {
                return (EditText) view;
            }
        }
        throw new RuntimeException("there is no field next to \"" + label + "\"");
    }

    /** Scrolls the first list or view that can scroll that way by two thirds of its height. */
    private void scroll(int direction) {
        for (View view : views()) {
            if (view.canScrollVertically(direction)) {
                if (view instanceof AbsListView) {
                    ((AbsListView) view).scrollListBy(direction * view.getHeight() * 2 / 3);
                } else {
                    view.scrollBy(0, direction * view.getHeight() * 2 / 3);
                }
                return;
            }
        }
        throw new RuntimeException("nothing scrolls further " + (direction > 0 ? "down" : "up"));
    }
}
