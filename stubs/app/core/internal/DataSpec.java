// Replacement for ExoPlayer's DataSpec, renamed into this package by the app's build: the uri and byte range a data source opens.
package app.core.internal;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class DataSpec {
    public final Uri uri;
    public final long offset;
    public final long position;
    public final long length;
    public final int flags;
    public final Map<String, String> httpRequestHeaders;

    public DataSpec(Uri uri, long offset, long position, long length, int flags) {
        this.uri = uri;
        this.offset = offset;
        this.position = position;
        this.length = length;
        this.flags = flags;
        this.httpRequestHeaders = Collections.emptyMap();
    }

    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }
}
