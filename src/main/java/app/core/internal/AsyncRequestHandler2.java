/*
 * Builds a response future for a session pair and settings payload, and accepts only payloads
 * whose web config has a title. The constructor stores its collaborators and reads the
 * asyncHandlerEnabled flag from ParcelHolder once, so a later change to that flag does not reach
 * an instance that already exists. create starts from an already completed null future and runs
 * the real work, ViewLoaderFactory, through the given executor. When that work succeeds, fails or
 * is cancelled, it resets the NoOpHelper created for that call.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import ads.banner.internal.ParcelHolder;

import java.util.concurrent.Executor;

public final class AsyncRequestHandler2 implements ResponseFactory {
    public final Context context;
    public final AdRequestFactory store;
    public final SessionFactory7 timer;
    public final SessionRequest config;
    public final VersionParcelable settings;
    public final boolean enabled;
    public final PushNotificationHandler clock;
    public final Executor executor;
    public final SyncFlags listener;

    public AsyncRequestHandler2(Context context, VersionParcelable versionParcelable,
                                SessionRequest sessionRequest,
                                Executor executor,
                                AdRequestFactory adRequestFactory,
                                SessionFactory7 sessionFactory7,
                                SyncFlags callbackInvoker, PushNotificationHandler clock) {
        this.context = context;
        this.config = sessionRequest;
        this.store = adRequestFactory;
        this.executor = executor;
        this.settings = versionParcelable;
        this.timer = sessionFactory7;
        this.listener = callbackInvoker;
        // The stored flag value is cast to Boolean and unboxed, so a value of another type throws
        // ClassCastException and a missing (null) value throws NullPointerException during
        // construction.
        this.enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(
            Flags3.asyncHandlerEnabled
        );
        this.clock = clock;
    }

    @Override
    public final ListenableFuture create(SessionPair pair, SettingsPayload payload) {
        NoOpHelper helper = new NoOpHelper();
        // Chaining from immediateFuture(null) makes the ViewLoaderFactory step run through the
        // executor. The same helper instance goes into the transform so that it can be reset
        // afterward.
        final ListenableFuture transformAsync = Futures.transformAsync(
                Futures.immediateFuture(null),
                new ViewLoaderFactory(this, payload, pair, helper),
                executor);
        // Listeners fire on success, failure and cancellation alike, so reset runs whatever the
        // outcome.
        transformAsync.addListener(helper::reset, executor);
        return transformAsync;
    }

    @Override
    public final boolean accepts(SessionPair request, SettingsPayload response) {
        JsonResponse webConfig = response.webConfig;
        // A null webConfig or a null title means this factory cannot handle the response. For
        // example, a webConfig whose title is null returns false.
        if (webConfig == null || webConfig.title == null) {
            return false;
        }
        return true;
    }
}
