package zzy.devicetool.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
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
import zzy.devicetool.ToolBrowserToolsActivity;
import zzy.devicetool.ToolDayNewsActivity;
import zzy.devicetool.ToolEmoticonActivity;
import zzy.devicetool.ToolGifmakerPictureActivity;
import zzy.devicetool.ToolHistoryActivity;
import zzy.devicetool.ToolIconSearchActivity;
import zzy.devicetool.ToolKSongActivity;
import zzy.devicetool.ToolLanzouActivity;
import zzy.devicetool.ToolLoveTalkActivity;
import zzy.devicetool.ToolNeteaseSongActivity;
import zzy.devicetool.ToolWebCodeActivity;
import zzy.devicetool.ToolWebPictureActivity;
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
            byte[] body = ("<html><title>page</title><img src=\"logo.png\"><IMG alt='x' src='" + base
                    + "a.png'></html>").getBytes(StandardCharsets.UTF_8);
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
                new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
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

    /** Empty field: the screen's message; then a value: the request to the hidden URL fails and no result shows. */
    static void checkLinkTool(TextInputLayout layout, TextInputEditText input, View fab, String emptyMessage,
                              BooleanSupplier noResult) throws InterruptedException {
        click(fab);
        assertEquals(emptyMessage, String.valueOf(layout.getError()));
        input.setText("12345");
        assertFalse(layout.isErrorEnabled());
        click(fab);
        await(() -> !AppUtils.progressDialog.isShowing());
        assertTrue(noResult.getAsBoolean());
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
        checkLinkTool(a.textInputLayout, a.textInputEditText, a.fab, a.getString(R.string.empty),
                () -> a.textView.length() == 0);
    }

    @Test
    public void neteaseSongLinkFailsQuietlyForTheHiddenApi() throws Exception {
        ToolNeteaseSongActivity a = open(ToolNeteaseSongActivity.class);
        checkLinkTool(a.textInputLayout, a.textInputEditText, a.fab, a.getString(2131821477),
                () -> a.textView.length() == 0);
    }

    @Test
    public void ysjxLinkFailsQuietlyForTheHiddenApi() throws Exception {
        ToolYsjxActivity a = open(ToolYsjxActivity.class);
        // its empty-field message is a hidden string: "" shows no error text
        checkLinkTool(a.textInputLayout, a.textInputEditText, a.fab, "null",
                () -> a.textView.length() == 0);
    }

    @Test
    public void lanzouLinkFailsQuietlyForTheHiddenApi() throws Exception {
        ToolLanzouActivity a = open(ToolLanzouActivity.class);
        checkLinkTool(a.textInputLayout, a.textInputEditText, a.fab, a.getString(2131821478),
                () -> a.textView.length() == 0);
    }

    @Test
    public void biliCoverFailsQuietlyForTheHiddenApi() throws Exception {
        ToolBiliBiliActivity a = open(ToolBiliBiliActivity.class);
        checkLinkTool(a.textInputLayout, a.textInputEditText, a.fab, a.getString(2131821449),
                () -> a.card.getVisibility() == View.GONE && a.button3.getVisibility() == View.GONE);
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
        // the menu's date item opens the date picker that reloads the list for another day
        a.onOptionsItemSelected(new RoboMenuItem().setTitle(a.getString(2131820998)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void webPictureListsThePicturesOfTheEnteredPage() throws Exception {
        ToolWebPictureActivity a = open(ToolWebPictureActivity.class);
        click(a.fab);
        assertEquals(a.getString(2131821476), String.valueOf(a.textInputLayout.getError()));
        a.textInputEditText.setText("see " + base + " now");
        click(a.fab);
        await(() -> a.rv.getAdapter() != null);
        // the page's first picture is left out by the callback; the other keeps its address
        assertEquals(1, a.listmap.size());
        assertEquals(base + "a.png", a.listmap.get(0).values().iterator().next());
        // a tap on the picture opens its preview: OK saves it, Cancel closes it
        RecyclerView.Adapter adapter = a.rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(a.rv, 0);
        adapter.bindViewHolder(holder, 0);
        click(holder.itemView);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertEquals(a.getString(R.string.ensure), ((TextView) preview.findViewById(R.id.bt_yes)).getText().toString());
        click(preview.findViewById(R.id.bt_no));
        assertFalse(preview.isShowing());
    }

    @Test
    public void pageRulesFindImgTagsAndTheLinkInAText() {
        assertEquals(Arrays.asList("x.gif", "/y.jpg"),
                ToolWebPictureActivity.getImagePath("<p><img src=x.gif><img class='a' SRC=\"/y.jpg\"></p>"));
        assertEquals("https://a.b/c?d=1", ToolWebPictureActivity.getUrl("look: https://a.b/c?d=1 here"));
        assertEquals("a.b", ToolWebPictureActivity.getUrl("a.b"));
    }

    @Test
    public void gifmakerNeedsAKeywordAndListsNothingForTheHiddenSite() throws Exception {
        ToolGifmakerPictureActivity a = open(ToolGifmakerPictureActivity.class);
        click(a.fab);
        assertEquals(a.getString(2131821459), String.valueOf(a.textInputLayout.getError()));
        a.textInputEditText.setText("cat");
        click(a.fab);
        await(() -> a.rv.getAdapter() != null);
        assertEquals(0, a.rv.getAdapter().getItemCount());
    }

    @Test
    public void loveTalkNeedsAKeywordAndTellsWhenTheRequestFails() throws Exception {
        ToolLoveTalkActivity a = open(ToolLoveTalkActivity.class);
        click(a.fab);
        assertEquals(a.getString(2131821456), String.valueOf(a.textInputLayout.getError()));
        a.textInputEditText.setText("love");
        click(a.fab);
        await(() -> hasText(a.getWindow().getDecorView(), a.getString(R.string.no_net)));
        assertFalse(AppUtils.progressDialog.isShowing());
    }

    @Test
    public void emoticonNeedsAKeywordAndStopsLoadingForTheHiddenApi() throws Exception {
        ToolEmoticonActivity a = open(ToolEmoticonActivity.class);
        click(a.fab);
        assertEquals(a.getString(2131821456), String.valueOf(a.textInputLayout.getError()));
        a.textInputEditText.setText("smile");
        click(a.fab);
        await(() -> !AppUtils.progressDialog.isShowing());
    }

    @Test
    public void browserToolsShowsTheChipNameItWasOpenedWith() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolBrowserToolsActivity.class)
                .putExtra("", "Web tools");
        ToolBrowserToolsActivity a = Robolectric.buildActivity(ToolBrowserToolsActivity.class, intent).setup().get();
        assertTrue(hasText(a.getWindow().getDecorView(), "Web tools"));
        assertTrue(a.root.getSettings().getJavaScriptEnabled());
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
