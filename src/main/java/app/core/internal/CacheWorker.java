/*
 * A concrete AbstractAdLoader with no behavior of its own: its constructor passes every dependency
 * to the superclass unchanged.
 */
package app.core.internal;

import android.content.Context;

import java.util.concurrent.Executor;

public final class CacheWorker extends AbstractAdLoader {

    public CacheWorker(Context context, Executor executor, ConfigSource configSource, Factory factory2, ForwardingListenerHub delegatingAppEventListener, RequestBuilder requestBuilder, VersionParcelable versionInfoParcel) {
        super(context, executor, configSource, factory2, delegatingAppEventListener, requestBuilder, versionInfoParcel);
    }
}
