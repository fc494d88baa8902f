package zzy.devicetool.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import zzy.devicetool.R;
import zzy.devicetool.ToolColorPictureActivity;
import zzy.devicetool.ToolGifActivity;
import zzy.devicetool.ToolPictureColoringActivity;
import zzy.devicetool.ToolPictureCompressActivity;
import zzy.devicetool.ToolPictureTextActivity;
import zzy.devicetool.ToolPictureBlurActivity;
import zzy.devicetool.ToolPictureClarityActivity;
import zzy.devicetool.ToolPictureColorActivity;
import zzy.devicetool.ToolPictureGreyActivity;
import zzy.devicetool.ToolPictureHideActivity;
import zzy.devicetool.ToolPictureLowPolyActivity;
import zzy.devicetool.ToolPictureNineActivity;
import zzy.devicetool.ToolPicturePixelActivity;
import zzy.devicetool.ToolPictureSketchActivity;
import zzy.devicetool.ToolPictureUrlActivity;
import zzy.devicetool.ToolPictureWaterActivity;
import zzy.devicetool.ToolQRCodeActivity;

/** The image tool screens, started with their route's Intent; pictures come back through the picker Intent they send. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToolsTest {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** A 6 x 6 PNG: red left half, blue right half. */
    static Uri picture() throws Exception {
        int[] pixels = new int[36];
        for (int i = 0; i < 36; i++) {
            pixels[i] = i % 6 < 3 ? 0xffff0000 : 0xff0000ff;
        }
        File file = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 6, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Clicks the view and answers the picker Intent that the screen sends with the picture. */
    static void pick(Activity activity, int button) throws Exception {
        click(activity, button);
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, sent.getAction());
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, new Intent().setData(picture()));
        idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

    static boolean shows(Activity activity, int text) {
        return shows(activity.getWindow().getDecorView(), activity.getString(text));
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void greyShowsAndSavesTheGreyPictureAndAsksForAPictureFirst() throws Exception {
        ToolPictureGreyActivity grey = open(ToolPictureGreyActivity.class);
        click(grey, R.id.button2);
        assertTrue(shows(grey, R.string.not_picture));
        pick(grey, R.id.button1);
        assertEquals(0xff555555, shown(grey.img).getPixel(0, 0));
        assertEquals(0xff555555, shown(grey.img).getPixel(5, 5));
    }

    @Test
    public void filterScreensShowTheirResult() throws Exception {
        ToolPictureBlurActivity blur = open(ToolPictureBlurActivity.class);
        pick(blur, R.id.button1);
        assertEquals(6, shown(blur.img).getWidth());
        ToolPictureSketchActivity sketch = open(ToolPictureSketchActivity.class);
        pick(sketch, R.id.button1);
        assertEquals(0xffffffff, shown(sketch.img).getPixel(0, 0));
        ToolPictureLowPolyActivity lowPoly = open(ToolPictureLowPolyActivity.class);
        pick(lowPoly, R.id.button1);
        assertEquals(0xffff0000, shown(lowPoly.img).getPixel(0, 0));
        ToolPicturePixelActivity pixel = open(ToolPicturePixelActivity.class);
        click(pixel, R.id.button2);
        assertTrue(shows(pixel, R.string.not_picture));
        pick(pixel, R.id.button1);
        assertEquals(0xff7f007f, shown(pixel.img).getPixel(2, 2));
        click(pixel, R.id.button2);
        assertTrue(shows(pixel, R.string.stored_at));
        ToolPictureColorActivity color = open(ToolPictureColorActivity.class);
        pick(color, R.id.button1);
        color.seekbar1.setProgress(0);
        assertEquals(0xff363636, shown(color.img).getPixel(0, 0));
    }

    @Test
    public void hideMakesThePictureOfTwo() throws Exception {
        ToolPictureHideActivity hide = open(ToolPictureHideActivity.class);
        click(hide, R.id.button3);
        assertTrue(shows(hide, R.string.not_picture));
        pick(hide, R.id.button1);
        pick(hide, R.id.button2);
        click(hide, R.id.button3);
        waitFor(() -> hide.img.getDrawable() != null && !hide.isHanding);
        assertEquals(6, shown(hide.img).getWidth());
    }

    @Test
    public void nineCutsThePictureIntoNine() throws Exception {
        ToolPictureNineActivity nine = open(ToolPictureNineActivity.class);
        click(nine, R.id.button2);
        assertTrue(shows(nine, R.string.not_picture));
        pick(nine, R.id.button1);
        waitFor(() -> nine.lastDesBitmaps != null);
        assertEquals(9, nine.lastDesBitmaps.size());
        assertEquals(View.VISIBLE, nine.ninePicImageViews[8].getVisibility());
    }

    @Test
    public void waterDrawsTheTextAndWantsText() throws Exception {
        ToolPictureWaterActivity water = open(ToolPictureWaterActivity.class);
        pick(water, R.id.xztp);
        assertNotNull(water.img.getDrawable());
        shadowOf(water).clickMenuItem(R.id.save);
        assertTrue(water.textInputLayout.isErrorEnabled());
        water.textInputEditText.setText("W");
        assertEquals(6, shown(water.img).getWidth());
    }

    @Test
    public void qrCodeEncodesTheTextAndWantsText() {
        ToolQRCodeActivity qr = open(ToolQRCodeActivity.class);
        click(qr, R.id.fab);
        assertTrue(qr.textInputLayout.isErrorEnabled());
        qr.textInputEditText.setText("hello");
        click(qr, R.id.fab);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlineToolsShowTheirErrorPathForTheHiddenUrl() throws Exception {
        ToolPictureUrlActivity url = open(ToolPictureUrlActivity.class);
        click(url, R.id.button2);
        assertTrue(shows(url.getWindow().getDecorView(), url.getString(R.string.string_0380)));
        pick(url, R.id.button1);
        click(url, R.id.button2);
        waitFor(() -> url.card1.getVisibility() == View.VISIBLE);
        ToolPictureClarityActivity clarity = open(ToolPictureClarityActivity.class);
        click(clarity, R.id.button2);
        assertTrue(shows(clarity.getWindow().getDecorView(), clarity.getString(R.string.string_0380)));
        pick(clarity, R.id.button1);
        assertTrue(clarity.lj.getText().length() > 0);
    }

    @Test
    public void firstCommitScreensStartAndShowTheirMessages() {
        ToolGifActivity gif = open(ToolGifActivity.class);
        click(gif, R.id.button2);
        assertTrue(shows(gif.getWindow().getDecorView(), gif.getString(R.string.string_0380)));
        click(gif, R.id.button1);
        assertNotNull(shadowOf(gif).getNextStartedActivityForResult());
        ToolPictureColoringActivity coloring = open(ToolPictureColoringActivity.class);
        click(coloring, R.id.button2);
        assertTrue(shows(coloring.getWindow().getDecorView(), coloring.getString(R.string.string_0380)));
        ToolPictureCompressActivity compress = open(ToolPictureCompressActivity.class);
        click(compress, R.id.button2);
        assertTrue(shows(compress, R.string.choose_an_image_first));
        ToolPictureTextActivity text = open(ToolPictureTextActivity.class);
        click(text, R.id.button2);
        assertTrue(text.textInputLayout.isErrorEnabled());
        text.textInputEditText.setText("A");
        click(text, R.id.button2);
        assertTrue(shows(text, R.string.not_picture));
    }

    @Test
    public void colorPictureIsOneColourOfTheSlidersSize() {
        ToolColorPictureActivity color = open(ToolColorPictureActivity.class);
        color.seekbar1.setProgress(30);
        Bitmap shown = shown(color.img);
        assertEquals(30, shown.getWidth());
        assertEquals(color.seekbar2.getProgress(), shown.getHeight());
        assertEquals(0xff000000, shown.getPixel(29, 0));
        click(color, R.id.ys);
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void gifSavesEachFrame() throws Exception {
        byte[] frame = {0x21, (byte) 0xf9, 4, 0, 0, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0};
        File file = File.createTempFile("two", ".gif");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xff, 0, 0, 0, 0, (byte) 0xff});
            out.write(frame);
            out.write(frame);
            out.write(0x3b);
        }
        ToolGifActivity gif = open(ToolGifActivity.class);
        gif.path = file.getPath();
        gif.lj.setText(file.getPath());
        click(gif, R.id.button2);
        waitFor(() -> shows(gif, R.string.stored_at));
        File saved = new File(app.ads2.UriPathUtils.getExternalStoragePath(), file.getName() + 1);
        int pixel = android.graphics.BitmapFactory.decodeStream(new java.io.FileInputStream(saved)).getPixel(0, 0);
        assertTrue((pixel >> 16 & 255) > 200 && (pixel & 255) < 50);
    }
}
