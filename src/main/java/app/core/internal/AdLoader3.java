/*
 * Runs one ad load request and tracks how long its ad stays shown. The constructor registers the
 * loader as the request state's stop listener. canBind checks flags and config, refuses the
 * request in two cases, then hands it to the CacheWorker. onStart records a start time and, if the
 * presenter's adType is positive, schedules an ExecuteRunnable2 that many milliseconds later.
 * close runs once per request: it releases listeners, drops the timeout from the activity tracker,
 * reports elapsed time with a reason code and resets the presenter. Most other interface methods
 * do nothing or return null.
 */
package app.core.internal;

import ads.sdk.mobile.core.common.util.Consumer;
import ads.sdk.mobile.core.common.util.RemoteService;
import ads.webview.client.AppContainer;
import ads.banner.internal.ManagerStub;
import ads.banner.internal.AdRequestParcel;
import ads.banner.internal.AdSizeParcel;
import ads.banner.internal.AdStateListener;
import ads.banner.internal.CacheCallback;
import ads.banner.internal.Callback;
import ads.banner.internal.FlagsParcel;
import ads.banner.internal.ICallback;
import ads.banner.internal.IntHolder;
import ads.banner.internal.IntParcel;
import ads.banner.internal.LoaderCallback;
import ads.banner.internal.ObserverProxy;
import ads.banner.internal.ParcelHolder;
import ads.banner.internal.PlaybackInterface;
import ads.banner.internal.RemoteResponseInfo;
import ads.banner.internal.ResultCallback;
import ads.banner.internal.ResultListener;
import ads.overlay.OverlayCallbacks;
import app.ads.browser.util.BrowserUtils;
import app.util.TimeSource;
import com.google.android.gms.dynamic.IObjectWrapper;
import platform.util.ParcelUtils;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdLoader3 extends ManagerStub implements OverlayCallbacks, Marker9 {
  public final Context context;
  public final SecondValue executorProvider;
  public final String adUnitId;
  public final CacheWorker loader;
  public final ForwardingListenerHub requestState;
  public final VersionParcelable requestConfig;
  public final ConfigEditor eventLogger;

  /**
   * Set to true by the first close; canBind swaps in a fresh flag so each new request can be
   * closed once.
   */
  public AtomicBoolean closed = new AtomicBoolean();

  /**
   * Stays -1 until onStart runs; close then reports -1 instead of a duration.
   */
  public long startTimeMillis = -1L;

  /**
   * When null, onStart, onDestroy, close and clearCache skip all timing and reporting.
   */
  @Nullable public AdPresenter adController;
  @Nullable public ScheduledTimeout timeoutTask;

  public AdLoader3(
      SecondValue executorProvider,
      Context context,
      String adUnitId,
      CacheWorker loader,
      ForwardingListenerHub requestState,
      VersionParcelable requestConfig,
      ConfigEditor eventLogger) {
    this.executorProvider = executorProvider;
    this.context = context;
    this.adUnitId = adUnitId;
    this.loader = loader;
    this.requestState = requestState;
    this.requestConfig = requestConfig;
    this.eventLogger = eventLogger;
    // Registers this loader with the request state as its stop listener, right at construction.
    requestState.stopListeners.set(this);
  }

  @Override
  public final synchronized void onStart() {
    if (adController == null) {
      return;
    }

    AppContainer container = AppContainer.INSTANCE;
    // Uses the elapsed-realtime clock, so later durations are not thrown off by wall-clock
    // changes.
    startTimeMillis = container.timeSource.elapsedRealtimeMillis();

    // The presenter's adType acts as a delay in milliseconds; zero or less means no timeout is
    // scheduled.
    int i = adController.adType;
    if (i <= 0) {
      return;
    }
    SecondValue provider = this.executorProvider;
    ScheduledExecutorService service = provider.getScheduledExecutor();
    TimeSource clock = container.timeSource;

    ScheduledTimeout timeout = new ScheduledTimeout(service, clock);
    timeoutTask = timeout;
    ExecuteRunnable2 r = new ExecuteRunnable2(this);

    // Sets runnable, deadline and future under the timeout's own lock so they change together. For
    // example, adType 5000 at clock 1000 gives deadline 6000 and runs ExecuteRunnable2 5000 ms
    // later.
    synchronized (timeout) {
      timeout.runnable = r;
      long l = clock.elapsedRealtimeMillis();
      long l1 = i;
      timeout.deadlineMillis = l + l1;
      timeout.future = service.schedule(r, l1, TimeUnit.MILLISECONDS);
    }
  }

  @Override
  public final void attachView(ResultListener4 listener) {
    requestState.resultListeners.set(listener);
  }

  @Override
  public final void sendRequest(IntParcel parcel) {
    loader.requestHolder.value = parcel;
  }

  @Override
  public final synchronized boolean canBind(AdRequestParcel request) {
    // Both flags must be true; the Boolean casts unbox, so a missing flag value would throw.
    boolean readyToLoad = (Boolean)
        FlagDefaults.syncFlag.getValue() &&
        (Boolean)
            ParcelHolder.instance.parcelHelpers.get(Flags3.checkFlag);

    // A low minorVersion or unset flags only log an error; the request still goes on.
    if (requestConfig.minorVersion < (Integer) ParcelHolder.instance.parcelHelpers.get(Flags3.minAttemptsFlag)
        || !readyToLoad) {
      ParcelUtils.logError(StringDecryptor.decrypt(""));
    }

    BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
    // With valid app metadata but no cookie config, the request fails: error code 4 goes to the
    // request state and false is returned.
    if (BrowserUtils.hasValidMetaData(context) && request.cookieConfig == null) {
      Logger2.error(
          StringDecryptor.decrypt(""));
      requestState.onReady(ErrorReporter.createError(4, null, null));
      return false;
    }

    // A load whose future has not finished blocks any new request.
    if (isRunning()) {
      return false;
    }

    // A fresh flag lets close act again for this new request.
    closed = new AtomicBoolean();
    DefaultResult result = new DefaultResult();

    // The loader's result is returned as is; LoadCallback2 carries this loader into the load.
    return loader.onRequest(request, adUnitId, result, new LoadCallback2(this));
  }

  @Override
  public final synchronized void onDestroy() {
    if (adController != null) {
      // Reports time since onStart with reason code 1, without touching the closed flag.
      adController.reportEvent(AppContainer.INSTANCE.timeSource.elapsedRealtimeMillis() - startTimeMillis, 1);
    }
  }

  public final synchronized void close(int i) {
    // The compare-and-set makes close idempotent, so repeat calls return at once.
    if (!closed.compareAndSet(false, true)) {
      return;
    }

    requestState.releaseAll();

    // Locks the tracker holder before the tracker's listener lock, so the timeout stops receiving
    // activity callbacks.
    if (timeoutTask != null) {
      ActivityTracker2 b = AppContainer.INSTANCE.tracker;
      synchronized (b.lock) {
        ActivityTracker tracker = b.tracker;
        if (tracker != null) {
          synchronized (tracker.listenerLock) {
            tracker.listeners.remove(timeoutTask);
          }
        }
      }
    }

    if (adController != null) {
      long l = startTimeMillis != -1L
          ? AppContainer.INSTANCE.timeSource.elapsedRealtimeMillis() - startTimeMillis
          : -1L;
      adController.reportEvent(l, i);
    }

    // Ends by resetting the presenter through clearCache.
    clearCache();
  }

  @Override
  public final synchronized boolean isRunning() {
    // Running means a pending load future exists and has not completed.
    Future future = loader.pendingLoad;
    return future != null && !future.isDone();
  }

  @Override
  public final void onStop() {}

  @Override
  public final ResultListener getListener() {
    return null;
  }

  @Override
  public final Callback getCallback() {
    return null;
  }

  @Override
  public final synchronized AdSizeParcel getConfig() {
    return null;
  }

  @Override
  public final Bundle getExtras() {
    return new Bundle();
  }

  @Override
  public final synchronized RemoteResponseInfo getSession() {
    return null;
  }

  @Override
  public final IObjectWrapper getToken() {
    return null;
  }

  @Override
  public final synchronized PlaybackInterface getState() {
    return null;
  }

  @Override
  public final synchronized String getName() {
    return adUnitId;
  }

  @Override
  public final synchronized String getKey() {
    return null;
  }

  @Override
  public final void registerObserver(LoaderCallback callback) {}

  @Override
  public final synchronized void clearCache() {
    ParcelUtils.logError(StringDecryptor.decrypt(""));
    if (adController != null) {
      adController.reset();
    }
  }

  @Override
  public final void setFilter(IntHolder holder) {}

  @Override
  public final synchronized String getVersion() {
    return null;
  }

  @Override
  public final void setPolicy(AdStateListener listener) {}

  @Override
  public final void bindService(AdRequestParcel request, ResultCallback callback) {}

  @Override
  public final synchronized void pause() {
    ParcelUtils.logError(StringDecryptor.decrypt(""));
  }

  @Override
  public final synchronized void resume() {}

  @Override
  public final synchronized void stop() {
    ParcelUtils.logError(StringDecryptor.decrypt(""));
  }

  @Override
  public final synchronized void release() {}

  @Override
  public final void addListener(RemoteService service) {}

  @Override
  public final void setDelegate(ICallback callback) {}

  @Override
  public final void connect(ServiceCallbacks callbacks, String s) {}

  @Override
  public final void setToken(IObjectWrapper token) {}

  @Override
  public final void setTag(String s) {}

  @Override
  public final void onPause() {}

  @Override
  public final void onOrientationChange(int i) {
    // Zero throws a NullPointerException. Otherwise 1 closes with 2, 2 with 4 and 3 with 3; any
    // other value closes with 6. For example, i = 2 reaches case 1 and calls close(4).
    if (i == 0) throw null;
    switch (i - 1) {
      default:
        close(6);
        return;
      case 0:
        close(2);
        return;
      case 1:
        close(4);
        return;
      case 2:
        close(3);
        return;
    }
  }

  @Override
  public final synchronized void setPlaybackHandler(Holder2 handler) {}

  @Override
  public final void setResultListener(ResultListener listener) {}

  @Override
  public final void onResume() {}

  @Override
  public final void setCallbackHandler(Callback callback) {}

  @Override
  public final void setErrorListener(CacheCallback callback) {}

  @Override
  public final synchronized void applyConfig(AdSizeParcel config) {
    ParcelUtils.logError(StringDecryptor.decrypt(""));
  }

  @Override
  public final void setSource(Consumer s) {}

  @Override
  public final void setMuted(boolean z) {}

  @Override
  public final synchronized void setStateListener(FlagsParcel flags) {}

  @Override
  public final synchronized void setEnabled(boolean z) {}

  @Override
  public final void setLabel(String s) {}

  @Override
  public final synchronized void setObserver(ObserverProxy observer) {}

  /**
   * Always reports not ready.
   */
  @Override
  public final boolean isReady() {
    return false;
  }
}
