package zzy.devicetool.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.mediation.AdMediator;

import app.ads.browser.util.JsonUtils;
import app.ads.browser.util.NetworkRequest;
import app.ads.browser.util.SettingsStore;
import app.callback.TaskListener;
import app.core.internal.HttpClientStack;
import app.core.internal.ListenableValueFuture;
import app.network.r8.ApiException;
import app.network.r8.BaseLoadingObserver;
import app.network.r8.HttpUtils;
import app.network.r8.RequestParams;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The banner fallback every screen rests on, and the error path of the feedback request. */
@RunWith(RobolectricTestRunner.class)
public class SdkSupportTest {

    @Test
    public void bannerWithoutAdIsHiddenAndHandsOnToTheNextSlot() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        int[] calls = new int[2];
        AdMediator.loadBanner(1, container, new TaskListener() {
            @Override
            public void onStart() {
                calls[0]++;
            }

            @Override
            public void cancel() {
                calls[1]++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void failedJsonRequestReachesTheObserverAsServerError() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            java.util.List<Object> results = new java.util.ArrayList<>();
            RequestParams params = new RequestParams();
            params.put("text", "hello");
            HttpUtils.requestJson("http://127.0.0.1:" + server.getAddress().getPort() + "/", params)
                    .subscribe(new BaseLoadingObserver<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            results.add(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            results.add(((ApiException) e).code);
                        }
                    });
            for (int i = 0; i < 100 && results.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // The connectivity service and the signature's charset are hidden names, empty here: the observer
            // first reports "no network", then the request itself fails as a server error; no data arrives.
            assertEquals(java.util.Arrays.asList(5000, 500), results);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void adSdkSettingsKeepTheCallersDefaultAndClearToNull() {
        assertTrue(JsonUtils.optNestedBoolean(true, new JSONObject(), "outer", "flag"));
        SettingsStore store = new SettingsStore();
        store.setUserId("user");
        store.setUserId(null);
        assertNull(store.userId);
        store.setSessionKey("key");
        store.setSessionKey(null);
        assertNull(store.getSessionKey());
    }

    @Test
    public void adSdkNetworkRequestSendsItsHeaders() throws Exception {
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
}
