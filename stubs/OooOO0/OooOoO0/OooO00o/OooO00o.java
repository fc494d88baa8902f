// Replacement for uCrop's UCrop entry point (not on Maven Central) under the obfuscated names app.ads.util.MediaUtils
// uses: OooO00o(source, destination) = of, OooO00o(options) = withOptions, OooO00o(x, y) = withAspectRatio,
// OooO00o(activity) = start. It shows no crop screen: start crops the source image around its centre to the aspect
// ratio (the whole image when none is set) and writes it to the destination file as a PNG.
package OooOO0.OooOoO0.OooO00o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class OooO00o {
    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    public OooO00o_2 options;

    private OooO00o(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** of */
    public static OooO00o OooO00o(Uri source, Uri destination) {
        return new OooO00o(source, destination);
    }

    /** withOptions */
    public OooO00o OooO00o(OooO00o_2 options) {
        this.options = options;
        return this;
    }

    /** withAspectRatio */
    public OooO00o OooO00o(float x, float y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    /** start: crops and writes the destination; false when the source can't be read or the destination written. */
    public boolean OooO00o(Activity activity) {
        Bitmap image;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return false;
        }
        if (image == null) {
            return false;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                width = Math.max(1, Math.round(height * aspectX / aspectY));
            } else {
                height = Math.max(1, Math.round(width * aspectY / aspectX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
        try (OutputStream out = new FileOutputStream(destination.getPath())) {
            return cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** uCrop's options: the allowed gestures and the free-style switch (kept; no crop screen uses them here). */
    public static final class OooO00o_2 {
        public int[] gestures = new int[3];
        public boolean freeStyle;

        /** setAllowedGestures */
        public void OooO00o(int scale, int rotate, int all) {
            this.gestures = new int[]{scale, rotate, all};
        }

        /** setFreeStyleCropEnabled */
        public void OooO00o(boolean enabled) {
            this.freeStyle = enabled;
        }
    }
}
