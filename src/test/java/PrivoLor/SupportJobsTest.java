/*
 * Plays guest checkout, order lookup, service tags, contact, community, search and info screens
 * through AppDriver action lines, then checks the texts that the printed screen shows. Before each
 * test, a StandIn server starts on a free port, saved-product snapshots are deleted, and the app
 * launches for the US until "Laptops" shows. After each test, the server stops. The act helper
 * sends lines to the driver and polls the screen for each expected text. Paging tests reach the
 * running application object through AndroidClient, set its "more follow" flags, and then check
 * what showing the last row again and again sends.
 */
package PrivoLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.android.core.ui.AppDriver;
import com.telrebex.application.toolkit.bl.vrpc.VRPCDataRequestListener;

import standin.StandIn;

/**
 * The app's order and support jobs as a person does them with the start command, against the
 * server stand-in (stubs/server, on a free port); what the screens show comes from its data set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SupportJobsTest {
    /** A guest checkout (order 700201 of a fresh stand-in), then its details found by order status. */
    static final String ORDER = AppJobsTest.CART + "\ntap Checkout\ntap imgGuestCheckOutBtn\n" + AppJobsTest.US_ADDRESS
        + "\ntap img_btn_unchecked\n" + AppJobsTest.CARD + "\ntype 22 = 559\ntype 23 = 5550100\ntype Email = ada@example.com"
        + "\ntap imgReviewContinue\ntap img_btn_unchecked\ntap imgReviewSubmit_f\ntap Home\ntap imgDashBoardIconSupport"
        + "\ntap Order status\ntype 1 = 700201\ntype 2 = 93701\ntap Search\ntap DP700201";
    /** The service tag field that Contact, Technical Support opens. */
    static final String TAG_FIELD = "tap imgDashBoardIconSupport\ntap Contact\ntap Technical Support\ntype Enter service tag = ";
    /**
     * Starts with "menu Home" so that it can follow other lines, such as the sign-up ones, from
     * whatever screen they leave.
     */
    static final String FORUM = "menu Home\ntap imgDashBoardIconSupport\ntap Community\ntap Laptops\ntap Laptop Hardware";
    /**
     * A new server is started for each test in startApp and stopped in stopServer, so no test sees
     * data changed by another.
     */
    private StandIn m_server;
    private AppDriver m_app;

    @Before
    public void startApp() throws Exception {
        // Port 0 makes the system choose a free port; the probe socket is closed by
        // try-with-resources before StandIn.start binds that port.
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        m_server = StandIn.start(port);
        // a freshly installed app: no products saved by an earlier run (kept under REPOSITORY$ROOT)
        File[] apps = new File("target/repository").listFiles();
        // listFiles returns null when target/repository does not exist, as on a first run; the
        // empty array keeps the loop from throwing. Deleting a snapshot that is not there only
        // returns false.
        for (File app : apps != null ? apps : new File[0]) {
            new File(app, "MySavedProductVO.savedproducts.snapshot").delete();
        }
        // Must come after the server starts, because launch points the app's settings at this
        // port.
        m_app = AppDriver.launch(port, "US");
        // Allows 20 s for the home screen, beyond the bounded settling that launch does itself.
        m_app.waitFor("Laptops", 20000);
    }

    @After
    public void stopServer() throws Exception {
        m_server.stop();
    }

    /** Does the action lines (one a line), then lets the app run until the screen shows each text. */
    private void act(String lines, String... texts) throws Exception {
        // Each line goes to AppDriver.act, which throws a RuntimeException when the action cannot
        // be done, failing the test at that line.
        for (String line : lines.split("\n")) {
            m_app.act(line);
        }
        for (String text : texts) {
            // The 15 s deadline restarts for each text, so three texts that each come late can
            // take up to 45 s. Each "wait 100" lets the app's looper run, so answers from the
            // server can arrive.
            for (long end = System.currentTimeMillis() + 15000; !m_app.screen().contains(text); ) {
                // Fails with the whole screen in the message once the deadline for this text has
                // passed.
                assertTrue("the screen does not show \"" + text + "\":\n" + m_app.screen(), System.currentTimeMillis() < end);
                m_app.act("wait 100");
            }
        }
    }

    @Test
    public void orderStatusHelpTellsWhereTheNumbersAre() throws Exception {
        act("tap imgDashBoardIconSupport\ntap Order status\ntap Screen 1 breadcrumb", "Find order help",
            "Where is my order number?", "The order number is in the confirmation e-mail that followed your order.");
    }

    @Test
    public void orderDetailsShowTheShipmentAndItsSkus() throws Exception {
        // ORDER ends on the shipment of order DP700201; "tap Total" then opens the details that
        // list its items.
        act(ORDER, "My order status", "$647.99", "In Production", "TRK700201", "UPS");
        act("tap Total", "My order details", "P101", "Aurel 14 Laptop", "$599.99");
    }

    @Test
    public void nextOrdersPageIsAskedForOnce() throws Exception {
        // lastIndexOf("\ntap ") finds the start of the final "tap DP700201" line, so the substring
        // stops on the order list, where that row shows.
        act(ORDER.substring(0, ORDER.lastIndexOf("\ntap ")), "DP700201");
        // The application object is the app's PrivoLor_ type, whose state fields are written
        // directly here.
        PrivoLor_ app = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // as when more orders follow; no answer comes while the last order is shown again and again
        app.totalNumberOfOrders = 30;
        // Shows the order table's last row again and again while the server sends no answer.
        AppJobsTest.showRowsAgainWithoutAnswer(m_server, m_app, app.scrOrderListResponse.stickyTableOrderList);
        // The page index must have moved exactly once, so showing the row many times sent only one
        // request.
        assertEquals(2, app.scrOrderListResponse.pageIndex);
    }

    @Test
    public void secondOrdersPageIsAskedForAfterTheFirst() throws Exception {
        act(ORDER.substring(0, ORDER.lastIndexOf("\ntap ")), "DP700201");
        PrivoLor_ app = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // as when more orders follow; the first page went out as page "0"
        app.totalNumberOfOrders = 30;
        // Reloading the sticky table makes the list show its rows again; with 30 orders in total,
        // the next page is requested.
        app.scrOrderListResponse.stickyTableOrderList.reload();
        // Lets the looper run, so the request is filled in before its row set is read.
        act("wait 200");
        // Reads the pageNumber column in the first row of the request's row set.
        assertEquals("1", app.vrpcGetOrders.orders_request.pageNumber.getStringValue(app.vrpcGetOrders.orders_request.getRowSet().first()));
    }

    @Test
    public void trackingNumberOpensTheCarriersPage() throws Exception {
        act(ORDER, "TRK700201");
        // A VIEW intent belongs to another app, so the driver prints that intent's action and data
        // instead of a screen.
        act("tap TRK700201", "android.intent.action.VIEW", "trackingNumber=TRK700201");
    }

    @Test
    public void orderDetailsAreEmailedToOrderSupport() throws Exception {
        act(ORDER, "TRK700201");
        // SENDTO resolves to the mail app that AppDriver.launch registers; the driver prints the
        // intent's "to" and "subject" extras.
        act("tap Email", "android.intent.action.SENDTO", "to: orders@localhost", "subject: Question about my order 700201");
    }

    @Test
    public void typedServiceTagShowsItsWarranty() throws Exception {
        // TAG_FIELD ends with "type Enter service tag = ", so the appended tag completes that type
        // line.
        act(TAG_FIELD + "ABC1234\ntap Search", "Warranty valid until 03/14/2028");
        // Opens the warranty details, which show its type and start and end dates from the
        // server's data set.
        act("tap Warranty valid until 03/14/2028", "Next Business Day Onsite", "2025-03-14", "2028-03-14");
    }

    @Test
    public void unknownServiceTagIsRefused() throws Exception {
        act(TAG_FIELD + "QQQ0000\ntap Search", "The service tag QQQ0000 is unknown.");
    }

    @Test
    public void techSupportLevelWithoutSupportDataReturns() throws Exception {
        // no support options are loaded yet, so not even the tech support header matches one
        ((PrivoLor_) AndroidClient.getInstance().getApplication()).comnFunc.pushMappedScreenLevel("Technical Support");
        // "print" changes nothing, so act only lets the app settle and then checks that the home
        // screen still shows after the level push.
        act("print", "Laptops");
    }

    @Test
    public void savedProductIsListedInMyProducts() throws Exception {
        // The known tag's result offers "Scan my product"; the next line taps it to save the
        // product. The list starts empty because startApp deleted the saved-products snapshots.
        act(TAG_FIELD + "ABC1234\ntap Search", "Scan my product");
        act("tap Scan my product\nmenu Home\ntap imgDashBoardIconSupport\ntap My products", "My saved products");
        // The saved entry is listed under its name and tag; opening it shows the value that the
        // server's data set gives for it.
        act("tap Aurel 14 Laptop - ABC1234", "22334455667");
    }

    @Test
    public void scanEndingCancelledLeavesTheFieldEmpty() throws Exception {
        // The typed tag must show in the field before the scan is tapped, so the emptying is seen.
        act("tap imgDashBoardIconSupport\ntap My products\ntype Enter service tag = ABC1234", "ABC1234");
        // no code comes back from the capture screen: the app empties the field
        act("tap Scan service tag", "[field: Enter service tag] \n");
    }

    @Test
    public void contactUsCallsTheChosenLine() throws Exception {
        act("tap imgDashBoardIconSupport\ntap Contact\ntap Sales", "Who would you like to talk to?");
        // the box asks whether to call; Call's intent dials the row's number
        act("tap Sales Representative", "Contact us call");
        // DIAL targets another app, so the driver prints that intent's action and its tel: data.
        act("tap Call", "=== another app: android.intent.action.DIAL", "tel:18005550104");
    }

    @Test
    public void communityForumShowsAThreadWithItsReplies() throws Exception {
        act(FORUM + "\ntap Battery drains overnight", "My battery loses 30% while the lid is closed.",
            "Turn off wake timers in the power settings.", "That fixed it, thanks.");
    }

    @Test
    public void nextRepliesPageIsAskedForOnce() throws Exception {
        act(FORUM + "\ntap Battery drains overnight", "That fixed it, thanks.");
        PrivoLor_ app = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // as when the first page says that more follow; no answer comes while the last reply is
        // shown again and again
        app.hasNextRepliesPage = true;
        // Shows the replies table's last row again and again while the server sends no answer.
        AppJobsTest.showRowsAgainWithoutAnswer(m_server, m_app, app.scrPostedThreadDetails.stkTblThreadReplies);
        // The replies page index moved once, from the first page to 1, so only one request went
        // out.
        assertEquals(1, app.replies_pgIndex);
    }

    @Test
    public void postedThreadIsListedInItsForum() throws Exception {
        // Signs up first so the forum allows posting; the new-thread form shows the signed-up name
        // AdaL.
        act(AppJobsTest.SIGN_UP + "\n" + FORUM + "\ntap image_PostNewThread", "AdaL");
        // "type 2" types the thread text into the form's second field.
        act("type Subject = Fan noise at idle\ntype 2 = The fan runs loud.\ntap Post", "Fan noise at idle");
    }

    @Test
    public void responseShowsUnderItsThread() throws Exception {
        // The reply form is reached from an existing thread while signed up.
        act(AppJobsTest.SIGN_UP + "\n" + FORUM + "\ntap Keyboard backlight stays off\ntap image_PostReply", "Submit reply");
        // The thread's own text and the new reply both show, so the reply was added under that
        // thread.
        act("type 1 = Still dark.\ntap Submit reply", "The backlight key does nothing after the update.", "Still dark.");
    }

    @Test
    public void communitySearchFindsTheThread() throws Exception {
        // "enter" presses Enter in the field that has the focus, the search field just typed into,
        // which starts the search.
        act("tap imgDashBoardIconSupport\ntap Community\ntype Search community = battery\nenter",
            "1 result for \"battery\"", "Battery drains overnight");
    }

    @Test
    public void communitySearchWithoutHitsSaysSo() throws Exception {
        act("tap imgDashBoardIconSupport\ntap Community\ntype Search community = printer\nenter", "No results.");
    }

    @Test
    public void supportSearchListsThreadsAndVideos() throws Exception {
        act("tap imgDashBoardIconSupport\ntype Search support = the\nenter", "4 results for \"the\"",
            "Keyboard backlight stays off", "Adding memory to a desktop");
        act("tap Keyboard backlight stays off", "The backlight key does nothing after the update.",
            "Install the latest keyboard firmware from the drivers page.");
        // "back" leaves the thread for the combined results; the first "See more" lists the
        // threads alone.
        act("back\ntap See more", "3 results for \"the\"", "Touchpad driver missing", "Battery drains overnight");
    }

    @Test
    public void nextThreadsPageIsAskedForOnce() throws Exception {
        // "See more" opens the full thread results, whose stack table pages are checked below.
        act("tap imgDashBoardIconSupport\ntype Search support = the\nenter\ntap See more", "3 results for \"the\"");
        PrivoLor_ app = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // as when more pages follow; no answer comes while the last thread is shown again and again
        app.hasNextPage = true;
        AppJobsTest.showRowsAgainWithoutAnswer(m_server, m_app, app.scrSupportSearchResults.stkTblSearchResults);
        // The threads page index moved once, to 1, so showing the last thread again sent one
        // request.
        assertEquals(1, app.threads_pgIndex);
    }

    @Test
    public void nextVideosPageIsAskedForOnce() throws Exception {
        // "#2" taps the second control showing "See more", the one that opens the video list.
        act("tap imgDashBoardIconSupport\ntype Search support = the\nenter\ntap See more #2", "Adding memory to a desktop");
        PrivoLor_ app = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // A one-element array, so the lambda can count even though captured locals must be
        // effectively final.
        int[] sent = { 0 };
        // The proxy compares by identity and hashes to 0, so the listener list can hold it.
        // onRequestSent adds one to the count, and every other method returns null, which fits
        // only void methods.
        app.vrpcVideoList.addListener((VRPCDataRequestListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { VRPCDataRequestListener.class }, (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0]
                : method.getName().equals("hashCode") ? 0 : method.getName().equals("onRequestSent") ? (Object) (sent[0] += 1) : null));
        // as when more pages follow; no answer comes while the last video is shown again and again
        app.hasNextPage4Videos = true;
        AppJobsTest.showRowsAgainWithoutAnswer(m_server, m_app, app.scrSelectedVideoGroup.stkTblRelatedVideos);
        // Exactly one request went out for the next videos page, however often the last video was
        // shown.
        assertEquals(1, sent[0]);
    }

    @Test
    public void hotTopicsListTheirTitles() throws Exception {
        // The three topic titles show together on one screen line, separated by single spaces.
        act("tap imgDashBoardIconSupport\ntap Help topics", "Battery life tips Updating drivers Screen flicker after sleep");
    }

    @Test
    public void supportVideoPlaysItsClip() throws Exception {
        act("tap imgDashBoardIconSupport\ntap Videos\ntap Laptops\ntap Batteries\ntap Replacing a laptop battery", "/videos/V1.mp4");
        // The clip address points at the local server, and the wait cursor is gone once the driver
        // has reported the video prepared.
        assertTrue(m_app.screen(), m_app.screen().contains("[video] http://127.0.0.1:") && !m_app.screen().contains("imgDellWaitCursor"));
    }

    @Test
    public void legalInfoOfAProductListsTheDisclosures() throws Exception {
        // Opens a product's legal page from the product screen, not from the More menu.
        act("tap Laptops\ntap Aurel 14 Laptop\ntap Legal", "Legal disclosure", "Most products may be returned within 21 days of delivery.");
    }

    @Test
    public void termsOfSaleShowTheirText() throws Exception {
        act("menu More\ntap Terms of sale", "Orders are accepted when they ship. Prices may change without notice.");
    }

    @Test
    public void privacyPolicyShowsItsText() throws Exception {
        act("menu More\ntap Privacy policy", "We keep the data you give us only to serve your orders and requests. We never sell it.");
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        act("menu More\ntap About app", "Version 1.2.1");
    }

    @Test
    public void surveyOpensItsPage() throws Exception {
        act("menu More\ntap Additional survey", "Survey text");
        // The survey page loads in the app's web view, and no dialog is left open over it.
        assertTrue(m_app.screen(), m_app.screen().contains("/docs/survey.html") && !m_app.screen().contains("(dialog)"));
        // "back" returns to the More screen, which lists "Privacy policy" and "Visit store
        // website".
        act("back", "Privacy policy", "Visit store website");
    }

    @Test
    public void storeWebsiteOpensInTheBrowser() throws Exception {
        // The store page opens in another app through a VIEW intent whose data ends in
        // /store.html.
        act("menu More\ntap Visit store website", "android.intent.action.VIEW", "/store.html");
    }
}
