package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import BrivoZo.VRPC.VRPC_;
import BrivoZo.VRPC.v_vms_getBanners.v_vms_getBanners_;
import BrivoZo.VRPC.v_vms_getCategories.v_vms_getCategories_;

import com.telrebex.client.core.bl.repository.BaseRepositoryEntry;
import com.telrebex.client.core.services.ClientUserCredentials;
import com.telrebex.client.core.services.repository.ClientRepositoryServiceImpl;
import com.telrebex.client.toolkit.platform.ClientPlatform;
import com.telrebex.client.toolkit.services.transfer.ClientTransferListener;
import com.telrebex.clientvdsc.toolkit.services.ClientMessageService;

/**
 * The app's request goes over its comm session to the stand-in and back: the handshake,
 * the sealed DATA both ways and the VRPC call of a handler by name with the request's input rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInTransportTest {
    private AppSide m_app;

    @After
    public void tearDown() throws Exception {
        if (m_app != null) m_app.close();
    }

    @Test
    public void requestComesBackWithTheRowsItsHandlerComputed() throws Exception {
        m_app = new AppSide();
        assertEquals(ClientMessageService.STATUS_AVAILABLE, m_app.m_service.getMessageServiceStatus());
        final v_vms_getCategories_ request = new VRPC_(m_app.m_client, m_app.m_app)._VRPC_().v_vms_getCategories();

        assertEquals("reply", AppSide.call(request, () -> request.sendVRPC("C1")));
        assertEquals(Arrays.asList("C11", "C12"), AppSide.col(request.category_response, "categoryId"));
        assertEquals(Arrays.asList("C1", "C1"), AppSide.col(request.category_response, "parentId"));
        assertEquals("true", AppSide.col(request.category_response, "containsProducts").get(0));
    }

    @Test
    public void serverGoneIsReportedUnavailableAndTheRequestFails() throws Exception {
        m_app = new AppSide();
        m_app.m_server.stop();
        for (int i = 0; i < 400 && m_app.m_service.getMessageServiceStatus() == ClientMessageService.STATUS_AVAILABLE; i++) {
            Thread.sleep(25);
        }
        assertTrue(m_app.m_service.getMessageServiceStatus() != ClientMessageService.STATUS_AVAILABLE);
        final v_vms_getCategories_ request = new VRPC_(m_app.m_client, m_app.m_app)._VRPC_().v_vms_getCategories();

        final String outcome = AppSide.call(request, () -> request.sendVRPC(""));
        assertEquals("failed Server not available", outcome);
        assertEquals(0, request.category_response.getRowSet().getSize());
    }

    @Test
    public void fileThatAReplyNamesIsDownloadedOverHttp() throws Exception {
        m_app = new AppSide();
        final v_vms_getBanners_ banners = new VRPC_(m_app.m_client, m_app.m_app)._VRPC_().v_vms_getBanners();
        assertEquals("reply", AppSide.call(banners, () -> banners.sendVRPC()));
        final String url = AppSide.col(banners.Banner, "BannerURL").get(0);
        final File root = Files.createTempDirectory("repo").toFile();
        final BaseRepositoryEntry repository = (BaseRepositoryEntry) new ClientRepositoryServiceImpl(root)
            .createRepository("file://images", new ClientUserCredentials("local"));
        final List<String> events = new ArrayList<>();
        final ClientTransferListener listener = (ClientTransferListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { ClientTransferListener.class }, (proxy, method, args) -> {
                synchronized (events) { events.add(method.getName()); events.notifyAll(); }
                return null;
            });

        ClientPlatform.startHttpDownload(url, repository.create("file://images/banner.png", null), null, listener);

        synchronized (events) {
            for (long end = System.currentTimeMillis() + 15000; !events.contains("onTransferFinished") && !events.contains("onTransferFailed")
                && System.currentTimeMillis() < end; ) events.wait(100);
        }
        assertTrue(events.toString(), events.contains("onTransferFinished"));
        assertTrue(repository.find("file://images/banner.png") != null);
    }
}
