package app.core.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.internal.HttpClientStack;
import app.core.internal.ListenableValueFuture;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Nested JSON flags, the headers of a network request and the preference store's setters and session thread. */
@RunWith(RobolectricTestRunner.class)
public class JsonRequestsAndPreferencesTest {

    @Test
    public void absentNestedFlagGivesTheCallersDefault() throws Exception {
        assertTrue(JsonUtils.optBooleanPath(true, new JSONObject(), "outer", "flag"));
        assertTrue(JsonUtils.optBooleanPath(true, new JSONObject("{\"outer\":{}}"), "outer", "flag"));
    }

    @Test
    public void networkRequestSendsItsHeaders() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] received = new String[1];
        server.createContext("/", exchange -> {
            received[0] = exchange.getRequestHeaders().getFirst("X-Test");
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            new HttpClientStack().execute(new NetworkRequest(url, Collections.singletonMap("X-Test", "yes"), new ListenableValueFuture()));
            assertEquals("yes", received[0]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void storeClearsValuesToNullAndStartsItsSessionThreadOnce() {
        PreferenceStore store = new PreferenceStore();
        store.initialize(RuntimeEnvironment.getApplication());
        store.setTrackingEnabled(false);
        store.setSessionId("session");
        store.setSessionId(null);
        assertNull(store.getSessionId());
        store.setDeviceToken("token");
        store.setDeviceToken(null);
        assertNull(store.getDeviceToken());
        assertNotNull(store.getSession());
        assertSame(store.session, store.getSession());
    }
}
