/*
 * Builds a new PushNotificationHandler on every get call from a required context and the results
 * of four other providers.
 */
package app.core.internal;

import android.content.Context;

public final class SessionManagerProvider implements DependencyProvider {
    public final Provider5 contextProvider;
    public final Provider5 trackProvider;
    public final Provider5 loadControlProvider;
    public final Provider5 bandwidthProvider;
    public final Provider5 clockProvider;

    public SessionManagerProvider(Provider5 context, Provider5 track, Provider5 loadControl, Provider5 bandwidth, Provider5 clock) {
        this.contextProvider = context;
        this.trackProvider = track;
        this.loadControlProvider = loadControl;
        this.bandwidthProvider = bandwidth;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        // The context provider must be a ContextProvider9, and the context is obtained through
        // requireContext.
        Context context = ((ContextProvider9) this.contextProvider).requireContext();
        // Field names do not match the types produced: trackProvider yields a CacheDbHelper and
        // clockProvider a ResultCallback10. Each result is cast, so a mismatched provider throws
        // ClassCastException.
        return new PushNotificationHandler(context, (CacheDbHelper) this.trackProvider.get(), (UrlChecker) this.loadControlProvider.get(), (ConfigEditor) this.bandwidthProvider.get(), (ResultCallback10) this.clockProvider.get());
    }
}
