package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The script-engine pool of one SDK version (SessionProvider builds it from the app context, the version, the
 * client prefix flag and the uploader); its readers hand the pool to their ViewLoadTask / ScriptStore.
 */
public final class RequestFactory2 {
    public final SessionHolder3 sink;
    // The names the other readers give the same pool
    public final SessionHolder3 client;
    public final SessionHolder3 source;
    public final SessionHolder3 owner;

    public RequestFactory2(Context context, VersionParcelable version, String prefix, @Nullable ClearcutUploader uploader) {
        NoOpListener5 marker = new NoOpListener5();
        this.sink = new SessionHolder3(context, version, prefix, marker, marker, uploader);
        this.client = this.sink;
        this.source = this.sink;
        this.owner = this.sink;
    }
}
