/*
 * Starts a session load. It fills the shared LoadParams with the request, the extras and an error
 * sink, and adds a result sink when a flag is on. It then builds a secondary component from those
 * params, the config snapshot and the holder, and returns the future from its binding's timed
 * load.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import com.google.common.util.concurrent.ListenableFuture;

import android.os.Bundle;

public final class SessionInitializer extends SessionInitializerBase {
    public final ConfigSource configSource;
    public final LoadParams params;
    public final NullableHolder holder;
    public final ConfigSnapshot configSnapshot;
    public final PrefetchTracker tracker;
    public final RequestTracker requestTracker;

    public SessionInitializer(
            ConfigSource componentSource,
            LoadParams params,
            NullableHolder holder,
            ConfigSnapshot configSnapshot,
            PrefetchTracker prewarmTracker,
            RequestTracker config) {
        this.configSource = componentSource;
        this.params = params;
        this.holder = holder;
        this.configSnapshot = configSnapshot;
        this.tracker = prewarmTracker;
        this.requestTracker = config;
    }

    @Override
    public ListenableFuture createSession(SessionRequest request, Bundle extras, SettingsPayload settings, SessionPair pair) {
        // params is one object written on every call. resultSink is only assigned here and never
        // cleared, so it keeps a value set by an earlier call.
        params.request = request;
        params.extras = extras;
        params.errorSink = new RequestContext3(pair, settings, tracker);

        PrefValue sessionFlag = Flags3.sessionFlag;
        // The flag value is unboxed from the helper map, so it must be a non-null Boolean.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(sessionFlag)) {
            params.resultSink = requestTracker;
        }

        SecondaryComponentBuilder manager = configSource.newSecondaryComponentBuilder();
        // LaunchConfig receives params after they are filled above, so the component is built with
        // this call's request and sinks.
        manager.coreModule = new LaunchConfig(params);
        manager.dataModule = configSnapshot;
        manager.schedulerModule = holder;

        Binding extractor = manager.build().getLogger();
        // The locally resolved value is passed into loadWithTimeout, whose future is returned to
        // the caller.
        return extractor.loadWithTimeout(extractor.resolveLocal());
    }
}
