/*
 * Drives the app through Robolectric on a 360 by 640 dp screen, one test per job. Before each
 * test, startServer empties target/repository, picks a free port and starts a new StandIn server;
 * stopServer stops it afterwards. The app is launched lazily: act starts it for the US unless a
 * test called launch first. shows and listed then read m_app.screen() to check what it displays.
 * The action lines are built from the shared constants, so several tests reuse one sign-up, cart
 * or card sequence.
 */
package PrivoLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.android.core.ui.AppDriver;
import com.telrebex.application.toolkit.ui.control.StickyTableViewControl;

import standin.StandIn;

/**
 * The app's jobs as a person does them with the start command: the launcher activity starts the
 * app against the server stand-in (stubs/server, on a free port), the test acts on it one action
 * line at a time and reads what the screen shows from the stand-in's data set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppJobsTest {
    /**
     * Signs up a new account. accountRefusesABadEmail swaps its e-mail text, and the sign-in tests
     * log in again with the same e-mail and password.
     */
    static final String SIGN_UP = "menu My account\ntap Create account\ntype First name = Ada\ntype Last name = Lovelace\n"
        + "type Email ID = ada@example.com\ntype Password mandatory = secret77\ntype Password confirm = secret77\ntap Register";
    /**
     * Searches through field 1, opens the product found, puts it in the cart and opens the cart;
     * several tests append more lines to it.
     */
    static final String CART = "type 1 = Aurel 14\nenter\ntap Aurel 14 Laptop\ntap imgCartBtnProductDetails\nmenu Cart";
    /** The ship address of a US checkout form (its fields 8 and 9: the phone). */
    static final String US_ADDRESS = "type First name = Ada\ntype Last name = Lovelace\ntype Address 1 = 1 Main St\ntype City = Fresno\n"
        + "tap Select state\npick California\ntype Zip code = 93701\ntype 8 = 559\ntype 9 = 5550100";
    /**
     * The card lines of a guest checkout; BANK_CARD builds on them as well.
     */
    static final String CARD = "type Name on card = Ada Lovelace\ntap Card type\npick Visa\ntype Card number = 4111111111111111\n"
        + "tap Expiry month\npick October\ntap Expiry year\npick 2030\ntype Security code = 123";
    /** The form that adds a signed-in account's card. */
    static final String ADD_CARD = "tap Card type\npick Visa\ntype Card number = 4111111111111111\ntap Expiry month\npick October\n"
        + "tap Expiry year\npick 2030\ntype Security code = 123\ntype Phone code = 559\ntype 4 = 5550100\ntype Name on card = Ada Lovelace\ntap Add card #2";
    private StandIn m_server;
    private int m_port;
    /**
     * Null until launch; act checks it to decide whether to launch.
     */
    AppDriver m_app;

    @Before
    public void startServer() throws Exception {
        // a fresh device: no files kept from an earlier run (saved products)
        deleteTree(new File("target/repository"));
        // A ServerSocket on port 0 gets a free port from the system; try-with-resources closes it,
        // so StandIn.start can bind that port.
        try (ServerSocket probe = new ServerSocket(0)) {
            m_port = probe.getLocalPort();
        }
        m_server = StandIn.start(m_port);
    }

    /**
     * Deletes children before their directory, since a directory that still holds files cannot be
     * deleted. listFiles is null for a plain file or a missing path, so the loop is skipped; a
     * missing target/repository costs nothing, and failed deletes are ignored.
     */
    private static void deleteTree(File file) {
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            deleteTree(files[i]);
        }
        file.delete();
    }

    @After
    public void stopServer() throws Exception {
        // Runs after every test, including those where showRowsAgainWithoutAnswer already stopped
        // the server.
        m_server.stop();
    }

    /** Starts the app on a device in the country, and waits until it shows the text. */
    void launch(String country, String text) throws Exception {
        // AppDriver gets the StandIn port and the country; waitFor allows up to 20000 ms for the
        // first screen's text.
        m_app = AppDriver.launch(m_port, country);
        m_app.waitFor(text, 20000);
    }

    /** Does the action lines (one a line), as the start command does. */
    void act(String lines) throws Exception {
        // Tests that launched for GB or AU already have m_app and skip this US launch.
        if (m_app == null) {
            launch("US", "Laptops");
        }
        for (String line : lines.split("\n")) {
            m_app.act(line);
        }
    }

    /** Stops the server, then shows the table's rows again twice, as scrolling back does while no answer comes. */
    static void showRowsAgainWithoutAnswer(StandIn server, AppDriver app, StickyTableViewControl table) throws Exception {
        // Stopping the server first means any page request the reloads trigger gets no answer; the
        // 200 ms wait after each reload gives the app time to react.
        server.stop();
        for (int i = 0; i < 2; i++) {
            table.reload();
            app.act("wait 200");
        }
    }

    /** Waits until the screen shows each text, in this order. */
    void shows(String... texts) throws Exception {
        for (String text : texts) {
            // Each text may take up to 15000 ms to appear; this loop proves presence only, not
            // order.
            m_app.waitFor(text, 15000);
        }
        String screen = m_app.screen();
        // Checks order: each text is searched from the end of the previous match, starting at the
        // first occurrence of texts[0]. For Total followed by $1199.98, the amount must start
        // after the five characters of Total. At least one text is needed, because texts[0] is
        // read even when nothing was waited for.
        for (int i = 1, at = screen.indexOf(texts[0]); i < texts.length; i++) {
            int next = screen.indexOf(texts[i], at + texts[i - 1].length());
            assertTrue("\"" + texts[i] + "\" does not follow \"" + texts[i - 1] + "\":\n" + screen, next >= 0);
            at = next;
        }
    }

    /** Asserts that the screen's first lines that start with the prefix are the given ones. */
    void listed(String prefix, String... lines) {
        List<String> listed = new ArrayList<String>();
        for (String line : m_app.screen().split("\n")) {
            // Lines are trimmed before the prefix test and stored trimmed. Collecting stops after
            // lines.length matches, so later matching lines are ignored, and too few matches make
            // the lists differ.
            if (line.trim().startsWith(prefix) && listed.size() < lines.length) {
                listed.add(line.trim());
            }
        }
        // List equality, so both order and count matter.
        assertEquals(Arrays.asList(lines), listed);
    }

    @Test
    public void homeShowsTheShopAndTheSupportCategories() throws Exception {
        act("print");
        // The home screen's sections must appear in this top-to-bottom order.
        shows("Featured", "Laptops", "All products", "Desktops", "Electronics", "Shop assist");
        act("tap imgDashBoardIconSupport");
        shows("Order status", "Help topics", "Videos", "Community", "Contact", "My products");
    }

    @Test
    public void categoriesLeadToASortedProductList() throws Exception {
        // Sorting by price from high to low must put the product at $899.00 before the one at
        // $749.99.
        act("tap All products\ntap Laptops\ntap Everyday Laptops\ntap Sort by\npick price: high to low");
        shows("Everyday Laptops", "Aurel 13 Slim", "$899.00", "Aurel 15 Laptop", "$749.99");
        listed("Aurel", "Aurel 13 Slim", "Aurel 15 Laptop");
    }

    @Test
    public void productSearchSortsItsResults() throws Exception {
        act("type 1 = Clearview\nenter\ntap Sort by\npick rating: high to low");
        // The header counts 3 results, while listed checks only the first two matching lines, in
        // rating order.
        shows("3 results found for \"Clearview\"", "Clearview 27 Monitor", "Clearview 24 Monitor");
        listed("Clearview", "Clearview 27 Monitor", "Clearview 24 Monitor");
    }

    @Test
    public void productDetailsShowTechSpecsAndTheGallery() throws Exception {
        act("type 1 = Aurel 13\nenter\ntap Aurel 13 Slim");
        shows("Aurel 13 Slim", "Market value $999.00", "$899.00");
        act("tap Tech specs");
        shows("Processor", "8-core 3.0 GHz", "Memory", "16 GB", "Storage", "1 TB SSD");
        // back returns from the specs to the details before the gallery image is tapped.
        act("back\ntap 216x192");
        shows("360x544");
    }

    @Test
    public void reviewsShowTheirDistributionAndAReviewOpens() throws Exception {
        act("type 1 = Aurel 14\nenter\ntap Aurel 14 Laptop\ntap Reviews");
        shows("samr", "Great value", "kim_t", "Good laptop");
        act("tap Great value");
        // The opened review shows its title, author, place, date and text, in this order.
        shows("Great value", "samr", "Austin, TX", "2026-10-02", "Fast, light and the battery lasts all day.");
    }

    @Test
    public void nextReviewsPageIsAskedForOnce() throws Exception {
        act("type 1 = Aurel 14\nenter\ntap Aurel 14 Laptop\ntap Reviews");
        shows("Great value");
        // The running application is reached through AndroidClient, so the test can set its paging
        // fields directly.
        PrivoLor_ app = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // as when more pages follow; no answer comes while the rows are shown again and again
        app.reviewResponseNumPages = 3;
        showRowsAgainWithoutAnswer(m_server, m_app, app.scrProductsReviewRating.stkTblProductReview);
        // 2 is what one further page request leaves: the second reload must not ask again while
        // the first request stays unanswered.
        assertEquals(2, app.review_pageIndex);
    }

    @Test
    public void nextProductsPageIsAskedForOnce() throws Exception {
        act("tap All products\ntap Laptops\ntap Everyday Laptops");
        shows("Aurel 13 Slim");
        PrivoLor_ app = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // as when more pages follow; no answer comes while the last product is shown again and again
        app.hasNextPage = true;
        showRowsAgainWithoutAnswer(m_server, m_app, app.scrProductList.tbPnlProductSearch.stkTblProducts);
        // The same rule as for reviews, applied to the product list's page index.
        assertEquals(2, app.prd_pageIndex);
    }

    @Test
    public void nextPageOfOneFoundProductIsAskedForOnce() throws Exception {
        act("type 1 = Aurel 14\nenter");
        shows("Aurel 14 Laptop");
        PrivoLor_ app = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // as when more pages follow; no answer comes while the product is shown again and again
        app.hasNextPage = true;
        showRowsAgainWithoutAnswer(m_server, m_app, app.scrProductSearch.tbPnlProductList.stkTblProducts);
        // The same rule applied to the search result table, which holds a single product.
        assertEquals(2, app.prd_pageIndex);
    }

    @Test
    public void twoProductsCompareSideBySide() throws Exception {
        // Adds one product to the comparison from the list and one from its details, then opens
        // the comparison; both prices and both processors must show side by side.
        act("tap Laptops\ntap imgCompareBtn\ntap Aurel 13 Slim\ntap imgCompareBtn_ProductDetails\ntap Compare (2)");
        shows("Aurel 14 Laptop", "Aurel 13 Slim", "$599.99", "$899.00", "4-core 2.4 GHz", "8-core 3.0 GHz");
    }

    @Test
    public void systemAdvisorRecommendsByTheAnswers() throws Exception {
        // The three scrolls bring the view-results control into reach before it is tapped.
        act("tap Laptops\ntap System advisor\ntap Laptop\ntap imgRadioBtn\nscroll down\nscroll down\nscroll down\ntap System advisor view results");
        shows("System advisor return", "Strix G16 Gaming Laptop", "Aurel 13 Slim", "Aurel 14 Laptop");
    }

    @Test
    public void systemAdvisorAsksARadioQuestionOnce() throws Exception {
        act("tap Laptops\ntap System advisor\ntap Laptop");
        shows("What will you use it for?", "Office and school", "Gaming", "Priorities");
        String screen = m_app.screen();
        // The first and last index are equal only when the question appears once; the screen is
        // the failure message.
        assertEquals(screen, screen.indexOf("What will you use it for?"), screen.lastIndexOf("What will you use it for?"));
    }

    @Test
    public void cartChangesQuantityTakesACouponAndRemovesTheItem() throws Exception {
        act(CART);
        shows("Aurel 14 Laptop", "Store price", "$599.99", "Item subtotal", "599.99");
        // Quantity 2 doubles 599.99 to 1199.98, in both the total and the item subtotal.
        act("type Qty = 2");
        shows("Total", "$1199.98", "Item subtotal", "1199.98");
        act("type Coupon code = SAVE10\ntap Apply");
        // The coupon line shows -$120.00, and the subtotal is 1199.98 - 120.00 = 1079.98.
        shows("Total", "$1199.98", "Coupon", "-$120.00", "Subtotal", "$1079.98");
        act("tap imgRemoveBtn\ntap OK");
        // Removing asks for confirmation, hence tap OK.
        shows("Your cart is empty.");
    }

    @Test
    public void cartKeepsTheChosenShippingOption() throws Exception {
        // Going Home and coming back must keep the picked shipping option.
        act(CART + "\ntap Standard\npick Express 0.00\nmenu Home\nmenu Cart");
        shows("Ship handling", "Express 0.00", "Checkout");
    }

    @Test
    public void guestCheckoutIsConfirmedAndFoundByOrderStatus() throws Exception {
        // Fields 22 and 23 take the phone that checkoutNamesTheEmptyRequiredFields leaves empty.
        act(CART + "\ntap Checkout\ntap imgGuestCheckOutBtn\n" + US_ADDRESS + "\ntap img_btn_unchecked\n" + CARD
            + "\ntype 22 = 559\ntype 23 = 5550100\ntype Email = ada@example.com\ntap imgReviewContinue");
        // The review adds 599.99 and 48.00 of tax to get 647.99; the state picked as California
        // shows as CA in the address.
        shows("Total", "599.99", "Tax", "48.00", "Total price", "647.99", "Aurel 14 Laptop",
            "Ada Lovelace, 1 Main St, Fresno, CA, 93701", "VISA ending 1111");
        act("tap img_btn_unchecked\ntap imgReviewSubmit_f");
        shows("Thank you", "Final price", "647.99", "Cart store purchase ID", "700201");
        // Order status finds the order by the zip code typed into field 2.
        act("tap Home\ntap imgDashBoardIconSupport\ntap Order status\ntype 2 = 93701\ntap Search");
        shows("Order dpid", "DP700201", "Order no", "700201");
    }

    /** The GB and AU forms: the card with its bank, the e-mail, on to the review. */
    static final String BANK_CARD = "tap img_btn_unchecked\n" + CARD + "\ntype Bank = Leeds Bank\ntype Email = ada@example.com\ntap imgReviewContinue";

    @Test
    public void guestCheckoutInGreatBritainTakesACountyAndVat() throws Exception {
        // Launches for GB before act, so act does not launch the US app.
        launch("GB", "Laptops");
        act("type 1 = Aurel 14\nenter\ntap Aurel 14 Laptop\ntap imgBasketBtnProductDetails\ntap Go to cart\ntap Checkout\ntap imgGuestCheckOutBtn\n"
            + "type First name = Ada\ntype Last name = Lovelace\ntype Address 1 = 1 High St\ntype City = Leeds\ntap State\npick Berkshire\n"
            + "type Zip code = RG1 1AA\ntype 7 = 0118\ntype 8 = 4960000\n" + BANK_CARD);
        // The GB review splits the price by VAT and shows a county where the US shows a state.
        shows("Excl VAT", "VAT rate", "Incl VAT", "Ada Lovelace, 1 High St, Leeds, Berkshire, RG1 1AA", "VISA ending 1111");
        // Here the agreement is tapped after submitting.
        act("tap imgReviewSubmit_f\ntap Cart agree");
        // Both guest checkouts expect order 700201; each test starts its own server in
        // startServer.
        shows("Thank you", "Cart order date", "Cart ir number", "700201", "Final price", "647.99");
    }

    @Test
    public void guestCheckoutInAustraliaTakesAStateAfterTheAgreement() throws Exception {
        // An AU launch first shows the agreement, which the first tap OK accepts before shopping.
        launch("AU", "Eula header");
        act("tap OK\ntype 1 = Aurel 14\nenter\ntap Aurel 14 Laptop\ntap imgCartBtnProductDetails\ntap Go to cart\ntap Checkout\n"
            + "tap imgGuestCheckOutBtn\ntype First name = Ada\ntype Last name = Lovelace\ntype Street no and name = 1 George St\n"
            + "type City = Sydney\ntap State\npick New South Wales\ntype Zip code = 2000\ntype 9 = 02\ntype 10 = 92500000\n" + BANK_CARD);
        // New South Wales, picked as the state, is shown as NSW.
        shows("Total price", "647.99", "Ada Lovelace, 1 George St, Sydney, NSW, 2000", "VISA ending 1111");
        act("tap img_btn_unchecked\ntap imgReviewSubmit_f");
        shows("Thank you", "Final price", "647.99", "Cart ir number", "700201");
    }

    @Test
    public void createdAccountOpensItsOverview() throws Exception {
        act(SIGN_UP);
        shows("Welcome Ada", "My order", "My payment info", "My addresses", "Subscription center");
        // The first line starting with Welcome must greet the first name given at sign-up.
        listed("Welcome", "Welcome Ada");
    }

    @Test
    public void addressBookTakesAnAddressAndItsEdit() throws Exception {
        act(SIGN_UP + "\ntap My addresses\ntap OK\ntap Edit\ntype Address (required) = 1 Main St\ntype City = Fresno\n"
            + "tap Select state\npick California\ntype Zip code = 93701\ntype Phone code = 559\ntype Phone number = 5550100\ntap Save settings");
        shows("Update address.");
        act("tap OK");
        shows("Address", "1 Main St", "Edit");
        // Editing changes only the address line; the other fields keep what was saved before.
        act("tap Edit\ntype Address (required) = 2 Oak Ave\ntap Save settings\ntap OK");
        shows("Address", "2 Oak Ave", "Edit");
    }

    @Test
    public void paymentInfoTakesACardAndItsEdit() throws Exception {
        act(SIGN_UP + "\ntap My payment info\ntap OK\n" + ADD_CARD);
        shows("Payment info updated.");
        act("tap OK\ntap My payment info");
        shows("Payment info", "VISA", "************1111", "Primary card", "Edit");
        act("tap Edit\ntype Card number = 4000000000000002\ntap Save settings\ntap OK");
        shows("Payment info", "VISA", "************0002", "Primary card", "Edit");
        // The old masked number must be gone, so an edit replaces the card instead of adding one.
        assertFalse("the edited card stays listed", m_app.screen().contains("************1111"));
    }

    @Test
    public void subscriptionPreferencesAreKept() throws Exception {
        // #3 picks the third unchecked picture; back leaves the screen, after which the update
        // notice must show.
        act(SIGN_UP + "\ntap Subscription center\ntap img_btn_unchecked #3\nback");
        shows("Subscription update.");
        act("tap OK\ntap Subscription center");
        shows("Email subscription", "Gaming newsletter");
        // After reopening, only the third of the four pictures is checked.
        listed("[picture img_btn_", "[picture img_btn_unchecked]", "[picture img_btn_unchecked]", "[picture img_btn_checked]",
            "[picture img_btn_unchecked]");
    }

    @Test
    public void signedOutAccountSignsInAgain() throws Exception {
        // Logs out, then signs in with the e-mail and password from sign-up.
        act(SIGN_UP + "\ntap Logout\nmenu My account\ntype Email ID = ada@example.com\ntype Password = secret77\ntap Sign in");
        shows("Welcome Ada", "Logout");
        listed("Welcome", "Welcome Ada");
    }

    @Test
    public void forgottenPasswordSendsAnEmail() throws Exception {
        act(SIGN_UP + "\ntap Logout\nmenu My account\ntap Forgot password\ntype Email ID = ada@example.com\ntap Continue");
        // Both password-sent texts, the e-mail and the way back to login must show, in this order.
        shows("Password sent 1", "Password sent 2", "ada@example.com", "Continue login");
    }

    @Test
    public void signedInCheckoutAddsACardAndListsTheOrder() throws Exception {
        // The first tap OK answers a prompt at checkout, then ADD_CARD adds the card; the security
        // code is typed again before the review.
        act(SIGN_UP + "\nmenu Home\n" + CART + "\ntap Checkout\ntap OK\n" + ADD_CARD + "\ntap OK\ntype Security code = 123\ntap imgReviewContinue");
        shows("Total price", "647.99", "Ship to", "Ada Lovelace", "VISA ending 1111");
        act("tap img_btn_unchecked\ntap imgReviewSubmit_f");
        // This order gets 700203, where the guest checkouts get 700201.
        shows("Thank you", "Final price", "647.99", "Cart store purchase ID", "700203");
        // The 10000 ms wait gives the account screen time to load the active order.
        act("tap Home\nmenu My account\nwait 10000");
        shows("1 My account active order", "Order no", "700203");
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void checkoutNamesTheEmptyRequiredFields() throws Exception {
        act(CART + "\ntap Checkout\ntap imgGuestCheckOutBtn\n" + US_ADDRESS + "\ntap img_btn_unchecked\n" + CARD
            + "\ntype Email = ada@example.com\ntap imgReviewContinue");
        // The expected text spans lines: the payment section header, then the two empty phone
        // fields, Phone code and Phone.
        shows("Please fill.", "**Payment info:\nPhone code\nPhone");
    }

    @Test
    public void accountRefusesABadEmail() throws Exception {
        // Replacing the @ makes the e-mail invalid, so registration stops with the mandatory
        // e-mail notice.
        act(SIGN_UP.replace("ada@example.com", "ada.example.com"));
        shows("Email ID mandatory", "OK");
    }

    @Test
    public void signInRefusesAWrongPassword() throws Exception {
        // The password differs from the one given at sign-up only in its last digit.
        act(SIGN_UP + "\ntap Logout\nmenu My account\ntype Email ID = ada@example.com\ntype Password = secret78\ntap Sign in");
        shows("The e-mail address or password is incorrect.");
    }

    @Test
    public void cartRefusesAnUnknownCoupon() throws Exception {
        // An unknown coupon code gives a FAILURE notice with its reason.
        act(CART + "\ntype Coupon code = SAVE99\ntap Apply");
        shows("FAILURE", "The coupon code is not valid.");
    }
}
