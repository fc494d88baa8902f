package zzy.devicetool.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzy.devicetool.text.TextToolsTest.assertError;
import static zzy.devicetool.text.TextToolsTest.click;
import static zzy.devicetool.text.TextToolsTest.open;

import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AppUtils;
import app.dialog.ToolDispatcher;
import zzy.devicetool.R;
import zzy.devicetool.ToolAbbreviatedActivity;
import zzy.devicetool.ToolBdsllActivity;
import zzy.devicetool.ToolDictionaryActivity;
import zzy.devicetool.ToolIdiomActivity;
import zzy.devicetool.ToolIpSiteActivity;
import zzy.devicetool.ToolPhoneAttributionActivity;
import zzy.devicetool.ToolRubbishActivity;
import zzy.devicetool.ToolShortUrlActivity;
import zzy.devicetool.ToolTransactionActivity;

/**
 * The online look-ups, opened through their ToolDispatcher route. A link the user types is requested for real
 * (from a server on 127.0.0.1); a hidden service URL is "" and the screen's own error path shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LookupToolsTest {
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] body = "{\"where\":\"Test town\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    private static boolean loadingGone() {
        return !AppUtils.progressDialog.isShowing();
    }

    @Test
    public void shortUrlRequestsTheTypedLink() throws Exception {
        ToolShortUrlActivity screen = open(ToolShortUrlActivity.class,
                c -> ToolDispatcher.handleMainItem(c, c.getString(R.string.title_shorturl)));
        click(screen.fab);
        assertError(screen.textInputLayout, screen.getString(2131821476));
        screen.textInputEditText.setText(base + "/long/page");
        click(screen.fab);
        await(() -> loadingGone());
        assertEquals(List.of("/long/page"), requests);
        assertEquals(View.VISIBLE, screen.card.getVisibility());
    }

    @Test
    public void ipSiteShowsOwnIpCardAndTheTypedLookup() throws Exception {
        ToolIpSiteActivity screen = open(ToolIpSiteActivity.class,
                c -> ToolDispatcher.handleSystemItem(c, c.getString(R.string.title_ipinfo)));
        await(() -> screen.cardMyIp.getVisibility() == View.VISIBLE);
        assertTrue(screen.myIpTextView.getText().toString().startsWith(screen.getString(2131820567)));
        screen.textInputEditText.setText(base + "/ip/1.2.3.4");
        click(screen.fab);
        await(() -> screen.textView.getText().length() > 0);
        assertEquals("{\"where\":\"Test town\"}", screen.textView.getText().toString());
    }

    @Test
    public void bdsllRequestsTheTypedDomainLink() throws Exception {
        ToolBdsllActivity screen = open(ToolBdsllActivity.class, c -> ToolDispatcher.handleSystemItem(c, ""));
        click(screen.fab);
        assertTrue(screen.textInputLayout.isErrorEnabled());
        screen.textInputEditText.setText(base + "/site");
        click(screen.fab);
        await(() -> loadingGone());
        assertEquals(List.of("/site"), requests);
        assertEquals(View.VISIBLE, screen.card.getVisibility());
    }

    @Test
    public void hiddenServiceLookupsEndInTheirErrorPath() throws Exception {
        ToolPhoneAttributionActivity phone = open(ToolPhoneAttributionActivity.class,
                c -> ToolDispatcher.handleSystemItem(c, c.getString(R.string.title_phonenumber)));
        click(phone.fab);
        assertError(phone.textInputLayout, phone.getString(R.string.phone_attribution_tip));
        phone.textInputEditText.setText("13800000000");
        click(phone.fab);
        await(LookupToolsTest::loadingGone);
        assertEquals(View.VISIBLE, phone.card.getVisibility());
        assertEquals("", phone.textView.getText().toString());

        ToolIdiomActivity idiom = open(ToolIdiomActivity.class,

                c -> ToolDispatcher.handleSystemItem(c, c.getString(R.string.title_idiomenc)));
        click(idiom.fab);
        assertError(idiom.textInputLayout, idiom.getString(2131821464));
        idiom.textInputEditText.setText("idiom");
        click(idiom.fab);
        await(LookupToolsTest::loadingGone);
        assertEquals(View.VISIBLE, idiom.linear.getVisibility());
        assertEquals("", idiom.textview1.getText().toString());

        ToolRubbishActivity rubbish = open(ToolRubbishActivity.class,

                c -> ToolDispatcher.handleSystemItem(c, c.getString(R.string.title_rubbishclassify)));
        click(rubbish.fab);
        assertError(rubbish.textInputLayout, rubbish.getString(2131821460));
        rubbish.textInputEditText.setText("battery");
        click(rubbish.fab);
        await(LookupToolsTest::loadingGone);
        assertEquals(View.GONE, rubbish.cardview1.getVisibility());

        ToolAbbreviatedActivity abbreviated = open(ToolAbbreviatedActivity.class,

                c -> ToolDispatcher.handleSystemItem(c, c.getString(R.string.title_shortcut)));
        click(abbreviated.findViewById(R.id.fab));
        assertError(abbreviated.textInputLayout, abbreviated.getString(R.string.input_cant_be_empty));
        abbreviated.textInputEditText.setText("nba");
        click(abbreviated.findViewById(R.id.fab));
        await(LookupToolsTest::loadingGone);
        assertNull(abbreviated.rv.getAdapter());
        assertTrue(requests.isEmpty());
    }

    @Test
    public void dictionaryKeepsItsListEmptyWhenTheLookupFails() throws Exception {
        ToolDictionaryActivity screen = open(ToolDictionaryActivity.class,
                c -> ToolDispatcher.handleSystemItem(c, c.getString(R.string.title_dictionary)));
        click(screen.findViewById(R.id.fab));
        assertError(screen.textInputLayout, screen.getString(2131821468));
        screen.textInputEditText.setText("字");
        click(screen.findViewById(R.id.fab));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.rv.getAdapter());
    }

    @Test
    public void translatorReportsAFailedTranslation() throws Exception {
        ToolTransactionActivity screen = open(ToolTransactionActivity.class,
                c -> ToolDispatcher.handleMainItem(c, c.getString(R.string.title_transaction)));
        click(screen.fab);
        assertError(screen.textInputLayout, screen.getString(2131821469));
        click(screen.button2);
        assertEquals(screen.button2.getText(), screen.getSupportActionBar().getSubtitle());
        screen.textInputEditText.setText("hello");
        click(screen.fab);
        await(() -> screen.card.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.trans_failed), screen.textView.getText().toString());
        assertFalse(AppUtils.progressDialog.isShowing());
    }
}
