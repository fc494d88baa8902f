// Replacement for uCrop's UCrop entry point (not on Maven Central). It shows no crop screen: start crops the source
// image around its centre to the aspect ratio (the whole image when none is set) and writes it to the destination file
// as a PNG (nothing is written when the source can't be read or the destination written).
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class UCrop {
    private final Uri source;
    private final Uri destination;
    private float aspectX;
    private float aspectY;
    private Options options;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public void start(Activity activity) {
        Bitmap image;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        if (image == null) {
            return;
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
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // nothing written
        }
    }

    /** uCrop's options: the allowed gestures and the free-style switch (kept; no crop screen uses them here). */
    public static class Options {
        private int[] gestures = new int[3];
        private boolean freeStyle;

        public void setAllowedGestures(int scale, int rotate, int all) {
            this.gestures = new int[]{scale, rotate, all};
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            this.freeStyle = enabled;
        }
    }
}
