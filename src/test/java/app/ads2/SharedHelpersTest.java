package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.webkit.WebSettings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import app.cache.net.MediaCodecCache;
import app.cache.net.UserAgentLoader;
import app.core.callback.ErrorListener;
import app.upload.UploadTask;

@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {
    private HttpServer server;
    private String base;
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records the one call the request makes; onError(response, null) is its success. */
    static class Result extends ErrorListener {
        String response;
        Exception error;
        boolean done;
        boolean onMain;

        @Override
        public void onError(String response, Exception error) {
            this.response = response;
            this.error = error;
            this.onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer(exchange, 200, exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + exchange.getRequestHeaders().getFirst("X-Key") + " " + body);
        });
        server.createContext("/down", exchange -> answer(exchange, 500, "busy"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Result send(UploadTask task, boolean post) throws InterruptedException {
        Result result = new Result();
        task.listener = result;
        if (post) {
            task.post();
        } else {
            task.get();
        }
        for (int i = 0; i < 500 && !result.done; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", result.done);
        return result;
    }

    @Test
    public void requestsHandTheAnswerToTheListenerOnTheMainThread() throws Exception {
        UploadTask get = UploadTask.create(context, base + "/echo");
        get.addHeader("X-Key", "k1");
        get.addParam("q", "a b");
        Result got = send(get, false);
        assertNull(got.error);
        assertTrue(got.onMain);
        assertEquals("GET q=a+b k1 ", got.response);

        UploadTask post = UploadTask.create(context, base + "/echo");
        post.addParam("name", "x&y");
        assertEquals("POST null null name=x%26y", send(post, true).response);
    }

    @Test
    public void serverErrorRunsTheErrorPathWithTheServersText() throws Exception {
        Result result = send(UploadTask.create(context, base + "/down"), false);
        assertEquals(500, ((UploadTask.HttpStatusException) result.error).code);
        assertEquals("busy", result.response);
    }

    @Test
    public void unreachableServerAndHiddenUrlFail() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        Result refused = send(UploadTask.create(context, "http://127.0.0.1:" + port + "/"), false);
        assertNotNull(refused.error);
        assertEquals("", refused.response);
        // A hidden URL is "" at run time: the request fails instead of going anywhere.
        assertNotNull(send(UploadTask.create(context, ""), false).error);
    }

    @Test
    public void saveBitmapWritesTheImageUnderTheStorageFolder() {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        String path = AppUtils.saveBitmap(context, bitmap, "/Pictures/", "shot.png");
        assertEquals(new File(UriPathUtils.getExternalStoragePath() + "/Pictures/shot.png").getAbsolutePath(), path);
        Bitmap read = BitmapFactory.decodeFile(path);
        assertEquals(4, read.getWidth());
        assertEquals(Color.RED, read.getPixel(1, 1));
    }

    @Test
    public void substringBetweenTakesTheTextBetweenTheFirstMarkers() {
        assertEquals("1", AppUtils.substringBetween("<a>1</a><a>2</a>", "<a>", "</a>"));
        assertEquals("", AppUtils.substringBetween("<a>1", "<a>", "</a>"));
        assertEquals("", AppUtils.substringBetween("1</a>", "<a>", "</a>"));
        // Hidden markers are "": the result is "" as well.
        assertEquals("", AppUtils.substringBetween("abc", "", ""));
    }

    @Test
    public void userAgentLoaderHandsOnAndStoresTheDefaultAgent() {
        String agent = WebSettings.getDefaultUserAgent(context);
        assertEquals(agent, new UserAgentLoader(null, context).call());
        // the preferences file and key are hidden, so both are ""
        assertEquals(agent, context.getSharedPreferences("", Context.MODE_PRIVATE).getString("", ""));
    }

    @Test
    public void audioCodecIsListedForItsType() {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
        MediaCodecInfo codec = MediaCodecInfoBuilder.newBuilder().setName("aac.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build();
        ShadowMediaCodecList.addCodec(codec);
        MediaCodecCache.codecInfos = null;
        MediaCodecCache.cache.clear();
        List<Map<String, Object>> codecs = MediaCodecCache.getCodecs(MediaFormat.MIMETYPE_AUDIO_AAC);
        assertEquals(1, codecs.size());
        // the keys are hidden (""), so the entry keeps the last value put: the codec's instance limit, no error name
        assertEquals(codec.getCapabilitiesForType(MediaFormat.MIMETYPE_AUDIO_AAC).getMaxSupportedInstances(),
                codecs.get(0).get(""));
    }
}
