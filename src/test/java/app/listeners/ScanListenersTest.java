package app.listeners;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.tapadoo.alerter.Alert;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.ads2.AppUtils;
import app.ads2.NetworkChangeReceiver;
import app.ads2.SaveCallbackHandler;
import app.misc.SaveFileAction;
import zzy.devicetool.ToolAvatar1Activity;
import zzy.devicetool.ToolAvatarMakeActivity;
import zzy.devicetool.ToolBiliBiliActivity;
import zzy.devicetool.ToolColorPictureActivity;
import zzy.devicetool.ToolDeWatermarkActivity;
import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.ToolEmoticonActivity;
import zzy.devicetool.ToolExtractAudioActivity;
import zzy.devicetool.ToolGifmakerPictureActivity;
import zzy.devicetool.ToolIconSearchActivity;
import zzy.devicetool.ToolPicToPdfActivity;
import zzy.devicetool.ToolPictureBlurActivity;
import zzy.devicetool.ToolPictureClarityActivity;
import zzy.devicetool.ToolPictureColoringActivity;
import zzy.devicetool.ToolPictureGreyActivity;
import zzy.devicetool.ToolPictureHideActivity;
import zzy.devicetool.ToolPictureLowPolyActivity;
import zzy.devicetool.ToolPictureSketchActivity;
import zzy.devicetool.ToolPictureWaterActivity;
import zzy.devicetool.ToolQRCodeActivity;
import zzy.devicetool.ToolSgameActivity;
import zzy.devicetool.ToolWallpaper1Activity;
import zzy.devicetool.ToolWebPictureActivity;

/** The alerts that say where a picture was saved, shown when the media scanner calls back on its own thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ScanListenersTest.ScannerThread.class)
public class ScanListenersTest {
    private static final String SAVED = "/sdcard/Pictures/saved.png";

    /** Calls the listener back on a thread of its own, as the media scanner does. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerThread {
        static Thread thread;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            if (callback != null) {
                thread = new Thread(() -> callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0]))));
                thread.setUncaughtExceptionHandler((t, e) -> { });
                thread.start();
            }
        }
    }

    @Before
    public void setUp() {
        // The broadcast's action is a hidden string, empty here, so it would reach the network receiver too.
        RuntimeEnvironment.getApplication().unregisterReceiver(NetworkChangeReceiver.getInstance());
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        AppUtils.showLoading(activity);
        return activity;
    }

    /** Scans as the savers do and reports whether the alert then shows on the screen (and takes it away). */
    static boolean alerts(Activity screen, MediaScannerConnection.OnScanCompletedListener listener) throws Exception {
        MediaScannerConnection.scanFile(screen, new String[]{SAVED}, null, listener);
        return scanned(screen);
    }

    static boolean scanned(Activity screen) throws Exception {
        ScannerThread.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof Alert && decor.getChildAt(i).isShown()) {
                ((Alert) decor.getChildAt(i)).hide();
                return true;
            }
        }
        return false;
    }

    @Test
    public void savedPictureAlertsShowWhenTheScanEndsOffTheMainThread() throws Exception {
        ToolBiliBiliActivity bili = open(ToolBiliBiliActivity.class);
        assertTrue(alerts(bili, new BiliScanListener(bili, SAVED)));
        ToolDrawActivity draw = open(ToolDrawActivity.class);
        assertTrue(alerts(draw, new DrawScanListener(draw, SAVED)));
        // its share Intent names a hidden provider, so sharing fails here after the alert is posted
        ToolPicToPdfActivity pdf = open(ToolPicToPdfActivity.class);
        assertTrue(alerts(pdf, new PicToPdfScanListener(pdf)));
        ToolPictureColoringActivity coloring = open(ToolPictureColoringActivity.class);
        assertTrue(alerts(coloring, new PictureColoringScanListener(coloring, SAVED)));
        ToolColorPictureActivity color = open(ToolColorPictureActivity.class);
        assertTrue(alerts(color, new ScanCompletedNotifier(color, SAVED)));
        // this screen, the Sgame and the Avatar1 ones fail to start here (hidden strings): their windows are shown bare
        ToolDeWatermarkActivity deWatermark = Robolectric.buildActivity(ToolDeWatermarkActivity.class).visible().get();
        View button = new View(deWatermark);
        assertTrue(alerts(deWatermark, new ShareScanCompletedListener(new BitmapLoadCallback2(deWatermark, button), button, SAVED)));
    }

    @Test
    public void otherScreensSavedAlertsShowToo() throws Exception {
        ToolAvatarMakeActivity avatar = open(ToolAvatarMakeActivity.class);
        assertTrue(alerts(avatar, new AvatarScanListener(avatar, SAVED)));
        ToolPictureLowPolyActivity lowPoly = open(ToolPictureLowPolyActivity.class);
        assertTrue(alerts(lowPoly, new LowPolyScanListener(lowPoly, SAVED)));
        ToolPictureBlurActivity blur = open(ToolPictureBlurActivity.class);
        assertTrue(alerts(blur, new PictureBlurScanListener(blur, SAVED)));
        ToolPictureClarityActivity clarity = open(ToolPictureClarityActivity.class);
        assertTrue(alerts(clarity, new PictureClarityScanListener(clarity, SAVED)));
        ToolPictureHideActivity hide = open(ToolPictureHideActivity.class);
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        assertTrue(alerts(hide, new PictureHideScanListener(new ToolPictureHideActivity.HideTaskHolder(hide, pixel, pixel), SAVED)));
        ToolPictureGreyActivity grey = open(ToolPictureGreyActivity.class);
        assertTrue(alerts(grey, new ScanCompleteNotifier(grey, SAVED)));
        ToolPictureSketchActivity sketch = open(ToolPictureSketchActivity.class);
        assertTrue(alerts(sketch, new ScanCompletedListener(sketch, SAVED)));
        ToolExtractAudioActivity audio = open(ToolExtractAudioActivity.class);
        assertTrue(alerts(audio, new ShareScanListener3(audio, SAVED)));
        ToolPictureWaterActivity water = open(ToolPictureWaterActivity.class);
        assertTrue(alerts(water, new WaterScanCompletedListener(water, SAVED)));
        ToolQRCodeActivity qr = open(ToolQRCodeActivity.class);
        assertTrue(alerts(qr, new ScanCompletedListener2(qr, new View(qr), SAVED)));
        assertTrue(alerts(qr, new app.tools.ui.listeners.ScanCompletedNotifier(qr, SAVED)));
        assertTrue(alerts(qr, new app.tools.ui.listeners.ScanCompletedBroadcaster(qr, SAVED)));
    }

    @Test
    public void listRowsAndDownloadsSavedAlertsShowToo() throws Exception {
        ToolEmoticonActivity emoticon = open(ToolEmoticonActivity.class);
        assertTrue(alerts(emoticon, new EmoticonScanCompletedListener(emoticon.new Recyclerview1Adapter(new ArrayList<>()))));
        ToolIconSearchActivity icons = open(ToolIconSearchActivity.class);
        assertTrue(alerts(icons, new ScanCompletedListener3(icons.new Recyclerview1Adapter(new ArrayList<>()), SAVED)));
        ToolWallpaper1Activity wallpaper = open(ToolWallpaper1Activity.class);
        View row = new View(wallpaper);
        assertTrue(alerts(wallpaper, new MediaScanCompletedListener(new BitmapLoadCallback(wallpaper.new Recyclerview1Adapter(new ArrayList<>()), row), row, SAVED)));
        ToolSgameActivity sgame = Robolectric.buildActivity(ToolSgameActivity.class).visible().get();
        row = new View(sgame);
        assertTrue(alerts(sgame, new MediaScanCompletedListener2(new SgameImageLoadTarget(sgame.new Recyclerview2Adapter(new ArrayList<>()), row), row, SAVED)));
        ToolGifmakerPictureActivity gif = open(ToolGifmakerPictureActivity.class);
        row = new View(gif);
        assertTrue(alerts(gif, new ShareScanCompletedListener2(new BitmapLoadCallback3(gif.new Recyclerview1Adapter(new ArrayList<>()), row), row, SAVED)));
        ToolAvatar1Activity avatar = Robolectric.buildActivity(ToolAvatar1Activity.class).visible().get();
        row = new View(avatar);
        assertTrue(alerts(avatar, new ShareScanListener(new AvatarBitmapCallback(avatar.new Recyclerview1Adapter(new ArrayList<>()), row), row, SAVED)));
        ToolWebPictureActivity web = open(ToolWebPictureActivity.class);
        row = new View(web);
        assertTrue(alerts(web, new ShareScanListener2(new WebPictureImageCallback(web.new Recyclerview1Adapter(new ArrayList<>()), row), row, SAVED)));
        // a finished download: the handler that AppUtils.downloadFile gives the download, and its twin
        TextInputEditText name = new TextInputEditText(web);
        name.setText("saved.png");
        new SaveCallbackHandler(new ProgressBar(web), new MaterialAlertDialogBuilder(web).create(), web, "Download/", name, null).onComplete();
        assertTrue(scanned(web));
        new SaveFileAction(new ProgressBar(web), new MaterialAlertDialogBuilder(web).create(), web, "Download/", name).onComplete();
        assertTrue(scanned(web));
    }
}
