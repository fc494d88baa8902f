/*
 * Declares a process-wide AtomicLong counter, starting at zero and shared by every UriRequest;
 * instances store no fields.
 */
package app.core.internal;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UriRequest {
    public static final AtomicLong nextId = new AtomicLong();

    public UriRequest(DataSpec requestSpec, Uri uri, Map map) {
    }
}
