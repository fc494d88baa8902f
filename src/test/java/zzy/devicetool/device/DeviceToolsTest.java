package zzy.devicetool.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads2.AppUtils;
import app.ads2.UriPathUtils;
import zzy.devicetool.NetWorkTestActivity;
import zzy.devicetool.ToolFontSizeActivity;
import zzy.devicetool.R;
import zzy.devicetool.ToolAppActivity;
import zzy.devicetool.ToolPowerActivity;
import zzy.devicetool.ToolScreenActivity;
import zzy.devicetool.ToolWifiActivity;
import zzy.devicetool.ui.recommend.detail.SystemDetailActivity;

/** The device-information and system-tool screens, each started with the Intent its route sends (the bare class). */
@RunWith(RobolectricTestRunner.class)
public class DeviceToolsTest {
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the work of a background thread has come back (at most 5 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Whether a TextView under the view shows the text (the alert banners sit on the window's decor view). */
    static boolean shows(View view, CharSequence text) {
        if (view instanceof TextView && text.toString().equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fontSizeWithoutTheSettingsPermissionShowsWhyInsteadOfApplying() {
        ToolFontSizeActivity screen = open(ToolFontSizeActivity.class);
        assertEquals(View.VISIBLE, screen.qx_card.getVisibility());
        screen.toggle.check(2131230881);
        click(screen.button2);
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(2131821445)));
    }

    @Test
    public void systemDetailShowsTheBuildAndBackCloses() {
        SystemDetailActivity screen = open(SystemDetailActivity.class);
        assertEquals(Build.VERSION.RELEASE, screen.version.getText().toString());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), screen.sdkversion.getText().toString());
        assertEquals(Build.MODEL, screen.phonetype.getText().toString());
        click(screen.findViewById(R.id.backButton));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void screenTestTurnsGreenBlueWhiteThenCloses() {
        ToolScreenActivity screen = open(ToolScreenActivity.class);
        View panel = screen.findViewById(R.id.linear1);
        int[] colours = {0xff00ff01, 0xff0000fe, 0xffffffff};
        for (int colour : colours) {
            click(panel);
            assertEquals(colour, ((ColorDrawable) panel.getBackground()).getColor());
            assertFalse(screen.isFinishing());
        }
        click(panel);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void netWorkTestDownloadsAndCountsEveryByte() throws Exception {
        NetWorkTestActivity screen = open(NetWorkTestActivity.class);
        assertEquals(screen.getString(R.string.str_start), screen.button1.getText().toString());
        byte[] body = new byte[5000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            NetWorkTestActivity.NetWorkSpeedInfo info = screen.netWorkSpeedInfo;
            byte[] got = NetWorkTestActivity.getFileFromUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/file", info);
            assertArrayEquals(body, got);
            assertEquals(body.length, info.bytesTotal);
            assertEquals(body.length, info.bytesDone);
        } finally {
            server.stop(0);
        }
        assertEquals(5, NetWorkTestActivity.bytes2kb(5000));
        assertEquals(2, NetWorkTestActivity.bytes2kb(2 * 1024 * 1024));
        click(screen.findViewById(2131230883));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wifiPasswordsWithoutRootShowTheNoRootMessage() throws Exception {
        ToolWifiActivity screen = open(ToolWifiActivity.class);
        TextView empty = screen.findViewById(R.id.empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.wifi_none), empty.getText().toString());
        assertEquals(0, screen.rv.getAdapter().getItemCount());
    }

    @Test
    public void wifiNetworksAreReadFromTheConfigStoreAndTheSupplicantFile() throws Exception {
        java.lang.reflect.Method parse = ToolWifiActivity.class.getDeclaredMethod("parseNetworks", String.class);
        parse.setAccessible(true);
        String store = "<Network><WifiConfiguration><string name=\"ConfigKey\">&quot;Home&quot;WPA_PSK</string>"
                + "<string name=\"SSID\">&quot;Home&quot;</string><string name=\"PreSharedKey\">&quot;s3cret&quot;</string>"
                + "</WifiConfiguration></Network><Network><WifiConfiguration><string name=\"SSID\">&quot;Open&quot;</string>"
                + "<null name=\"PreSharedKey\" /></WifiConfiguration></Network>"
                + "network={\tssid=\"Cafe\"\tpsk=\"latte123\"\tkey_mgmt=WPA-PSK}";
        @SuppressWarnings("unchecked")
        List<HashMap<String, Object>> networks = (List<HashMap<String, Object>>) parse.invoke(null, store);
        assertEquals(2, networks.size());
        assertEquals("Home", networks.get(0).get("ssid"));
        assertEquals("s3cret", networks.get(0).get("psk"));
        assertEquals("Cafe", networks.get(1).get("ssid"));
        assertEquals("latte123", networks.get(1).get("psk"));
        assertTrue(((List<?>) parse.invoke(null, (Object) null)).isEmpty());
    }

    @Test
    public void appsListExportsTheChosenAppsApk() throws Exception {
        ToolAppActivity screen = open(ToolAppActivity.class);
        assertFalse(screen.arrayList.isEmpty());
        File apk = File.createTempFile("app", ".apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3, 4});
        ToolAppActivity.AppInfo app = screen.arrayList.get(0);
        app.path = apk.getPath();
        click(row(screen.rv, 0));
        File exported = new File(UriPathUtils.getExternalStoragePath(), app.name + app.date);
        await(() -> !AppUtils.progressDialog.isShowing());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(exported.toPath()));
        assertTrue(shows(screen.getWindow().getDecorView(), screen.getString(2131821186)));
    }

    @Test
    public void batteryLookUpAsksForTheKindAndEndsInItsErrorPath() throws Exception {
        ToolPowerActivity screen = open(ToolPowerActivity.class);
        View item = row(screen.rv, 0);
        assertEquals(Build.MODEL, ((TextView) item.findViewById(R.id.title)).getText().toString());
        click(item);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(choice.isShowing());
        click(choice.getButton(DialogInterface.BUTTON_POSITIVE));
        // the look-up's URL is hidden (""): the request fails and the loading dialog goes away without a result
        await(() -> !AppUtils.progressDialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == AppUtils.progressDialog);
    }
}
