package zzy.devicetool.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ads.util.Mosaic;
import app.ads2.AppUtils;
import app.ads2.NineGridSplitter;
import zzy.devicetool.ToolPictureBlurActivity;
import zzy.devicetool.ToolPictureHideActivity;
import zzy.devicetool.ToolPicturePixelActivity;
import zzy.devicetool.ToolQRCodeActivity;

/** The pixel rules the image tools rest on, on tiny bitmaps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRulesTest {
    private static Bitmap of(int width, int... pixels) {
        return Bitmap.createBitmap(pixels, width, pixels.length / width, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void mosaicFillsEachBlockWithItsMeanAndBlurAveragesNeighbours() {
        Bitmap out = ToolPicturePixelActivity.mosaic(of(3, 0xff000000, 0xffff0000, 0xff00ff00,
                0xff0000ff, 0xffffffff, 0xff000000, 0xff000000, 0xff000000, 0xff000000), 2);
        assertEquals(0xff7f3f7f, out.getPixel(1, 1));
        assertEquals(0xff007f00, out.getPixel(2, 0));
        assertEquals(0xff000000, out.getPixel(2, 2));
        assertEquals(0xff555555, ToolPictureBlurActivity.blur(of(3, 0xffffffff, 0xff000000, 0xff000000), 1).getPixel(1, 0));
    }

    @Test
    public void textMosaicWritesEachRowsLetterInsideThatRow() {
        Bitmap black = Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        Bitmap out = Mosaic.drawTextMosaic(black, Color.WHITE, "M", 20);
        for (int top = 0; top < 40; top += 20) {
            int inked = 0;
            for (int y = top; y < top + 20; y++) {
                for (int x = 0; x < 20; x++) {
                    inked += out.getPixel(x, y) == Color.WHITE ? 0 : 1;
                }
            }
            assertTrue("row at " + top, inked > 20);
        }
    }

    @Test
    public void hiddenPictureShowsTheFirstOnWhiteAndTheSecondOnBlack() {
        Bitmap white = of(2, 0xffffffff, 0xff000000), black = of(2, 0xff000000, 0xffc8c8c8);
        Bitmap out = ToolPictureHideActivity.hide(white, black, new AppUtils.ToolCallback() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onComplete(Bitmap result) {
            }
        });
        for (int x = 0; x < 2; x++) {
            int c = out.getPixel(x, 0), a = c >>> 24, g = c & 255;
            int onWhite = (g * a + 255 * (255 - a)) / 255, onBlack = g * a / 255;
            assertEquals((white.getPixel(x, 0) & 255) / 2 + 128, onWhite, 2);
            assertEquals((black.getPixel(x, 0) & 255) / 2, onBlack, 2);
        }
    }

    @Test
    public void nineGridCutsThreeByThreeCellsWithGaps() {
        int[] pixels = new int[2049 * 30];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | (i % 2049) / 691;
        }
        List<?> cells = (List<?>) new NineGridSplitter(null).apply(Bitmap.createBitmap(pixels, 2049, 30, Bitmap.Config.ARGB_8888));
        assertEquals(9, cells.size());
        assertEquals(667, ((Bitmap) cells.get(4)).getWidth());
        assertEquals(0xff000002, ((Bitmap) cells.get(8)).getPixel(666, 0));
    }

    @Test
    public void qrCodeReadsBackAsItsText() throws Exception {
        Bitmap code = ToolQRCodeActivity.encode("device tool qr", 120);
        int[] pixels = new int[120 * 120];
        code.getPixels(pixels, 0, 120, 0, 0, 120, 120);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(120, 120, pixels)));
        assertEquals("device tool qr", new QRCodeReader().decode(image).getText());
    }
}
