/*
 * Lazily builds a File under the context's cache directory and returns that same instance on later
 * calls.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;

import java.io.File;

public final class CacheFileProvider implements CacheDirProvider {
    public final Context context;
    public File cacheFile = null;

    public CacheFileProvider(Context context) {
        this.context = context;
    }

    @Override
    public final File getCacheDir() {
        // Resolved on the first call only; later calls reuse the stored File.
        if (this.cacheFile == null) {
            this.cacheFile = new File(this.context.getCacheDir(), StringDecryptor.decrypt(""));
        }
        return this.cacheFile;
    }
}
