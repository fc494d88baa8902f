// Replacement for the Luban image compressor (not on Maven Central): the images to compress, where to put them and whom to tell.
package imaging.compress.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {
    public static final String TAG = "ImageCompressor";

    public final Context context;
    public final List<String> paths;
    public final String targetDir;
    public final OnCompressListener compressListener;

    /** The second argument is unused (kept for the callers' form). */
    public ImageCompressor(Builder builder, Object unused) {
        context = builder.context;
        paths = builder.paths;
        targetDir = builder.targetDir;
        compressListener = builder.compressListener;
    }

    public static class Builder {
        public final Context context;
        public final List<String> paths = new ArrayList<>();
        /** Folder for the compressed files; the app's cache folder when null. */
        public String targetDir;
        public OnCompressListener compressListener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
