/*
 * CacheDirProvider that returns the file given at construction as its cache directory on every
 * call.
 */
package app.core.internal;

import java.io.File;

public final class FileSource implements CacheDirProvider {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    @Override
    public final File getCacheDir() {
        return file;
    }
}
