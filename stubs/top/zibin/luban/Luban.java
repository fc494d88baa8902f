// Replacement for the Luban image compressor top.zibin:Luban (not served by the registry): the images to compress, where to put them and whom to tell.
package top.zibin.luban;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static final String TAG = "Luban";

    public final Context context;
    public final List<String> mPaths;
    public final String mTargetDir;
    public final OnCompressListener mCompressListener;

    /** The second argument is unused (the form of javac's access constructor for Luban's private one, as callers use it). */
    public Luban(Builder builder, Object unused) {
        context = builder.context;
        mPaths = builder.mPaths;
        mTargetDir = builder.mTargetDir;
        mCompressListener = builder.mCompressListener;
    }

    public static class Builder {
        public final Context context;
        public final List<String> mPaths = new ArrayList<>();
        /** Folder for the compressed files; the app's cache folder when null. */
        public String mTargetDir;
        public OnCompressListener mCompressListener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
