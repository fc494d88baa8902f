package zzy.devicetool.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AppUtils;
import zzy.devicetool.R;
import zzy.devicetool.ToolBiliBiliActivity;
import zzy.devicetool.ToolBrowserActivity;
import zzy.devicetool.ToolDayNewsActivity;
import zzy.devicetool.ToolHistoryActivity;
import zzy.devicetool.ToolIconSearchActivity;
import zzy.devicetool.ToolKSongActivity;
import zzy.devicetool.ToolLanzouActivity;
import zzy.devicetool.ToolNeteaseSongActivity;
import zzy.devicetool.ToolWebCodeActivity;
import zzy.devicetool.ToolYsjxActivity;

/**
 * The web, feed and link tools, started with their route's Intent. A page the user names is fetched for real (from
 * 127.0.0.1); a hidden service URL is "" and the screen's own error path shows (progress gone, no result card).
 */
@RunWith(RobolectricTestRunner.class)
public class WebToolsTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<html><title>page</title></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen,
                new Intent(ApplicationProvider.getApplicationContext(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Empty field: the screen's message; then a value: the request to the hidden URL fails and no card shows. */
    static void checkLinkTool(Activity a, TextInputLayout layout, TextInputEditText input, View fab, View card,
                              String emptyMessage) throws InterruptedException {
        click(fab);
        assertEquals(emptyMessage, String.valueOf(layout.getError()));
        input.setText("12345");
        assertFalse(layout.isErrorEnabled());
        click(fab);
        await(() -> !AppUtils.progressDialog.isShowing());
        assertEquals(View.GONE, card.getVisibility());
    }

    @Test
    public void webCodeShowsTheSourceOfTheEnteredPage() throws Exception {
        ToolWebCodeActivity a = open(ToolWebCodeActivity.class);
        click(a.fab);
        assertEquals(a.getString(2131821476), String.valueOf(a.textInputLayout.getError()));
        a.textInputEditText.setText(base);
        click(a.fab);
        await(() -> a.textView.getText().toString().contains("<title>page</title>"));
        assertFalse(AppUtils.progressDialog.isShowing());
    }

    @Test
    public void kSongLinkFailsQuietlyForTheHiddenApi() throws Exception {
        ToolKSongActivity a = open(ToolKSongActivity.class);
        checkLinkTool(a, a.textInputLayout, a.textInputEditText, a.fab, a.card, a.getString(R.string.empty));
    }

    @Test
    public void neteaseSongLinkFailsQuietlyForTheHiddenApi() throws Exception {
        ToolNeteaseSongActivity a = open(ToolNeteaseSongActivity.class);
        checkLinkTool(a, a.textInputLayout, a.textInputEditText, a.fab, a.card, a.getString(2131821477));
    }

    @Test
    public void ysjxLinkFailsQuietlyForTheHiddenApi() throws Exception {
        ToolYsjxActivity a = open(ToolYsjxActivity.class);
        // its empty-field message is a hidden string: "" shows no error text
        checkLinkTool(a, a.textInputLayout, a.textInputEditText, a.fab, a.card, "null");
    }

    @Test
    public void lanzouLinkFailsQuietlyForTheHiddenApi() throws Exception {
        ToolLanzouActivity a = open(ToolLanzouActivity.class);
        checkLinkTool(a, a.textInputLayout, a.textInputEditText, a.fab, a.card, a.getString(2131821478));
    }

    @Test
    public void biliCoverFailsQuietlyForTheHiddenApi() throws Exception {
        ToolBiliBiliActivity a = open(ToolBiliBiliActivity.class);
        checkLinkTool(a, a.textInputLayout, a.textInputEditText, a.fab, a.card, a.getString(2131821449));
        assertEquals(View.GONE, a.button3.getVisibility());
    }

    @Test
    public void iconSearchNeedsAKeywordAndShowsNoIconsForTheHiddenApi() throws Exception {
        ToolIconSearchActivity a = open(ToolIconSearchActivity.class);
        click(a.fab);
        assertEquals(a.getString(2131821456), String.valueOf(a.textInputLayout.getError()));
        a.textInputEditText.setText("home");
        click(a.fab);
        await(() -> !AppUtils.progressDialog.isShowing());
        assertEquals(null, a.rv.getAdapter());
    }

    @Test
    public void dayNewsRequestsAtStartAndStaysEmptyForTheHiddenApi() throws Exception {
        ToolDayNewsActivity a = open(ToolDayNewsActivity.class);
        await(() -> !AppUtils.progressDialog.isShowing());
        assertEquals("", a.news.getText().toString());
    }

    @Test
    public void historyRequestsAtStartAndListsNothingForTheHiddenApi() throws Exception {
        ToolHistoryActivity a = open(ToolHistoryActivity.class);
        await(() -> !AppUtils.progressDialog.isShowing());
        assertEquals(0, a.rv.getChildCount());
    }

    @Test
    public void browserEndsAtItsHiddenIndicatorColour() {
        // Color.parseColor("") of the hidden indicator colour: the code's own behaviour with hidden data
        assertThrows(IllegalArgumentException.class, () -> open(ToolBrowserActivity.class));
    }
}
