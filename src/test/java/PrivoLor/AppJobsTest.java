package PrivoLor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.android.core.ui.MainActivity;

import standin.StandIn;

/**
 * The app's jobs as a person does them: the launcher activity starts the app against the server
 * stand-in (stubs/server, on a free port), and each test acts on the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppJobsTest {
    private final List<ActivityController<? extends Activity>> m_stack = new ArrayList<ActivityController<? extends Activity>>();
    private StandIn m_server;

    @Before
    public void startApp() throws Exception {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        m_server = StandIn.start(port);
        System.setProperty("telrebex.server.port", String.valueOf(port));
        m_stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        settleUntil(app().Default.CATEGORY_ICON_LAPTOPS.getString(), 20000);
    }

    /** The running app, whose string tables give the texts its screens show. */
    private static PrivoLor_ app() {
        return (PrivoLor_) AndroidClient.getInstance().getApplication();
    }

    @After
    public void stopServer() throws Exception {
        m_server.stop();
    }

    @Test
    public void homeShowsTheShopCategories() {
        assertShows(app().Default.CATEGORY_ICON_LAPTOPS.getString());
        assertShows(app().Default.CATEGORY_ICON_DESKTOPS.getString());
    }

    @Test
    public void productSearchCountsTheMatchingProducts() throws Exception {
        search("Aurel");
        assertShows("3 results found for \"Aurel\"");
    }

    @Test
    public void productDetailsShowTheBannersProduct() throws Exception {
        clickFirstBanner();
        settleUntil("Aurel 14 Laptop", 15000);
        assertShows("Aurel 14 Laptop");
    }

    @Test
    public void cartKeepsTheAddedProduct() throws Exception {
        clickFirstBanner();
        settleUntil("Aurel 14 Laptop", 15000);
        clickCartButtonOfProduct();
        settleUntil(null, 15000);
        menu(app().Default.MENU_CART.getString());
        settleUntil(app().CartStrings.CART_SUMMARY.getString(), 15000);
        assertShows(app().CartStrings.CART_SUMMARY.getString());
        assertShows("599.99");
    }

    @Test
    public void signInWithANewAccountOpensMyAccount() throws Exception {
        menu(app().Default.MENU_MY_ACCOUNT.getString());
        settleUntil(app().MyAccountStrings.BTN_CREATE_ACCOUNT.getString(), 10000);
        click(app().MyAccountStrings.BTN_CREATE_ACCOUNT.getString());
        settleUntil(app().MyAccountStrings.BTN_REGISTER.getString(), 10000);
        type(1, "Ada");
        type(3, "Lovelace");
        type(4, "ada@example.com");
        type(5, "secret77");
        type(6, "secret77");
        click(app().MyAccountStrings.BTN_REGISTER.getString());
        settleUntil(app().MyAccountStrings.BTN_LOGOUT.getString(), 15000);
        click(app().MyAccountStrings.BTN_LOGOUT.getString());
        settleUntil(null, 5000);
        menu(app().Default.MENU_MY_ACCOUNT.getString());
        settleUntil(app().MyAccountStrings.BTN_SIGNIN.getString(), 10000);
        type(1, "ada@example.com");
        type(2, "secret77");
        click(app().MyAccountStrings.BTN_SIGNIN.getString());
        settleUntil(app().MyAccountStrings.BTN_LOGOUT.getString(), 15000);
        assertShows(app().MyAccountStrings.BTN_LOGOUT.getString());
    }

    // ---------------------------------------------------------------- acting on the app

    /** Taps the first banner of the home screen (an image button in the banner pages). */
    private void clickFirstBanner() throws Exception {
        View banner = firstButtonIn(pages(views()));
        assertTrue("no banner on the screen:\n" + screen(), banner != null);
        banner.performClick();
        settleUntil(null, 3000);
    }

    /** Taps the first of the buttons beside the product's pictures: the cart button. */
    private void clickCartButtonOfProduct() throws Exception {
        ViewGroup pictures = (ViewGroup) pages(views()).getParent();
        ViewGroup product = (ViewGroup) pictures.getParent();
        View cart = firstButtonIn(product.getChildAt(product.indexOfChild(pictures) + 1));
        assertTrue("no cart button beside the product:\n" + screen(), cart != null);
        cart.performClick();
        settleUntil(null, 3000);
    }

    private static ViewGroup pages(List<View> views) {
        for (View view : views) {
            if (view.getClass().getSimpleName().equals("PagesView")) {
                return (ViewGroup) view;
            }
        }
        return null;
    }

    private static View firstButtonIn(View view) {
        if (view == null) {
            return null;
        }
        if (view.isClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstButtonIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks an item of the screen's menu, as from the action bar's overflow. */
    private void menu(String title) throws Exception {
        for (int a = m_stack.size() - 1; a >= 0; a--) {
            Activity activity = m_stack.get(a).get();
            if (activity.isFinishing()) {
                continue;
            }
            org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            activity.onPrepareOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                    activity.onOptionsItemSelected(menu.getItem(i));
                    settleUntil(null, 3000);
                    return;
                }
            }
        }
        throw new AssertionError("no menu item \"" + title + "\" on " + screen());
    }

    private void type(int n, String text) {
        int i = 0;
        for (View view : views()) {
            if (view instanceof EditText && ++i == n) {
                view.requestFocus();
                ((EditText) view).setText(text);
                return;
            }
        }
        throw new AssertionError("no field " + n + " on the screen:\n" + screen());
    }

    private void search(String text) throws Exception {
        EditText field = firstField();
        field.requestFocus();
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settleUntil("3 results found for \"" + text + "\"", 15000);
    }

    private void click(String text) throws Exception {
        View view = find(text);
        assertTrue("nothing shows \"" + text + "\":\n" + screen(), view != null);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertTrue("\"" + text + "\" is in nothing clickable", view != null);
        view.performClick();
        settleUntil(null, 3000);
    }

    private void assertShows(String text) {
        assertTrue("the screen does not show \"" + text + "\":\n" + screen(), find(text) != null);
    }

    // ---------------------------------------------------------------- the app's time

    /** Runs the main looper while replies come, opening started and closing finished activities. */
    private void settleUntil(String text, long maxMillis) throws Exception {
        long end = System.currentTimeMillis() + maxMillis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= openStartedActivity();
            busy |= closeFinishedActivities();
            if (text != null && find(text) != null) {
                return;
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (text == null && System.currentTimeMillis() - quietSince > 1500) {
                return;
            }
            Thread.sleep(20);
            SystemClock.sleep(20);
        }
    }

    private boolean openStartedActivity() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return false;
        }
        m_stack.get(m_stack.size() - 1).pause();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            m_stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    private boolean closeFinishedActivities() {
        boolean closed = false;
        while (m_stack.size() > 1 && m_stack.get(m_stack.size() - 1).get().isFinishing()) {
            m_stack.remove(m_stack.size() - 1).pause().stop().destroy();
            m_stack.get(m_stack.size() - 1).resume();
            closed = true;
        }
        return closed;
    }

    // ---------------------------------------------------------------- reading the screen

    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** What the open screens show, the newest first (a screen still opening may have no content yet). */
    private List<View> views() {
        List<View> views = new ArrayList<View>();
        for (int i = m_stack.size() - 1; i >= 0; i--) {
            Activity activity = m_stack.get(i).get();
            if (!activity.isFinishing()) {
                collect(activity.getWindow().getDecorView(), views);
            }
        }
        return views;
    }

    private View find(String text) {
        for (View view : views()) {
            if (view instanceof TextView && !(view instanceof EditText)
                    && String.valueOf(((TextView) view).getText()).trim().equals(text)) {
                return view;
            }
        }
        return null;
    }

    private EditText firstField() {
        for (View view : views()) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        throw new AssertionError("no field on the screen:\n" + screen());
    }

    private String screen() {
        StringBuilder out = new StringBuilder(m_stack.get(m_stack.size() - 1).get().getClass().getSimpleName()).append('\n');
        for (View view : views()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append("  ").append(((TextView) view).getText()).append('\n');
            }
        }
        return out.toString();
    }
}
