/*
 * Response factory for settings payloads whose web config carries a title, building the response
 * asynchronously on the supplied executor. A caller checks accepts() before calling create().
 * create() starts from an already-completed future and hands the work to a ViewBuilder, which
 * receives this handler, the payload, the session pair and a fresh NoOpHelper.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.banner.internal.ParcelHolder;

import android.content.Context;

import java.util.concurrent.Executor;

public final class PreparedRequestHandler implements ResponseFactory {

  public final Context context;
  public final SessionRequest clock;
  public final ComponentFactory7 scheduler;
  public final Executor executor;
  public final VersionParcelable config;
  public final SessionFactory7 session;
  public final SyncFlags store;
  public final boolean enabled;
  public final PushNotificationHandler logger;

  public PreparedRequestHandler(
      Context context,
      VersionParcelable config,
      SessionRequest clock,
      Executor executor,
      ComponentFactory7 scheduler,
      SessionFactory7 session,
      SyncFlags store,
      PushNotificationHandler logger) {
    this.context = context;
    this.clock = clock;
    this.scheduler = scheduler;
    this.executor = executor;
    this.config = config;
    this.session = session;
    this.store = store;
    // Read once at construction from a shared flag map; if the stored value is null, unboxing to
    // boolean throws NullPointerException.
    this.enabled =
        (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.enabledKey);
    this.logger = logger;
  }

  @Override
  public boolean accepts(SessionPair log, SettingsPayload metadata) {
    return
        metadata.webConfig != null
        && metadata.webConfig.title != null;
  }

  @Override
  public ListenableFuture create(SessionPair log, SettingsPayload metadata) {
    // This helper is passed into the work and reset once the future completes.
    NoOpHelper watch = new NoOpHelper();

    ListenableFuture processedFuture =
        Futures.transformAsync(
            Futures.immediateFuture(null),
            new ViewBuilder(this, metadata, log, watch),
            executor);

    // addListener runs on any completion, so the reset happens after success, failure or
    // cancellation alike.
    processedFuture.addListener(watch::reset, executor);
    return processedFuture;
  }
}
