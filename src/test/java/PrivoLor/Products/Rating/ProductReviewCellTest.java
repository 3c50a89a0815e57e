package PrivoLor.Products.Rating;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import PrivoLor.PrivoLor_;

import com.telrebex.android.core.ui.AndroidClient;
import com.telrebex.android.core.ui.AppDriver;

import standin.StandIn;

/**
 * The review list's paging, driven as a person does with the start command, against the server
 * stand-in (stubs/server, on a free port).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductReviewCellTest {
    private StandIn m_server;

    @After
    public void stopServer() throws Exception {
        m_server.stop();
    }

    @Test
    public void nextReviewsPageIsAskedForOnce() throws Exception {
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        m_server = StandIn.start(port);
        AppDriver app = AppDriver.launch(port, "US");
        app.waitFor("Laptops", 20000);
        for (String line : "type 1 = Aurel 14\nenter\ntap Aurel 14 Laptop\ntap Reviews".split("\n")) {
            app.act(line);
        }
        app.waitFor("Great value", 15000);
        PrivoLor_ privoLor = (PrivoLor_) AndroidClient.getInstance().getApplication();
        // as when more pages follow; no answer comes while the rows are shown again and again
        privoLor.reviewResponseNumPages = 3;
        m_server.stop();
        for (int i = 0; i < 2; i++) {
            privoLor.scrProductsReviewRating.stkTblProductReview.reload();
            app.act("wait 200");
        }
        assertEquals(2, privoLor.review_pageIndex);
    }
}
