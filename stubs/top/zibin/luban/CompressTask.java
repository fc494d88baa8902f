// Replacement for the Luban image compressor top.zibin:Luban (not served by the registry): the task Luban.launch
// queues for each image (anonymous in Luban, so this name is the replacement's own). Compresses one image into a JPEG
// (sampled down so the longer side is at most 1280 px, quality 60) and tells the compressor's listener on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CompressTask implements Runnable {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;

    private final Luban compressor;
    private final String path;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CompressTask(Luban compressor, String path, Context context) {
        this.compressor = compressor;
        this.path = path;
        this.context = context;
    }

    @Override
    public void run() {
        OnCompressListener listener = compressor.mCompressListener;
        if (listener != null) {
            main.post(listener::onStart);
        }
        try {
            File out = compress();
            if (listener != null) {
                main.post(() -> listener.onSuccess(out));
            }
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                main.post(() -> listener.onError(e));
            }
        }
    }

    File compress() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = decode(options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        File dir = compressor.mTargetDir != null ? new File(compressor.mTargetDir) : context.getCacheDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
