/*
 * Batches queued items in a shared protobuf builder and uploads them as one HTTP request body.
 * run() returns early unless this process is sampled in and the builder holds items. It then
 * serializes the batch and clears the builder under protoLock, and hands the bytes to an
 * HttpRequestTask aimed at the upload URL from the flag store. scheduleUpload runs a SyncRunnable
 * for this uploader on the cached executor. The sampling decision is made once per process and
 * cached in a static field, so every instance shares it.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;

import android.content.Context;
import android.os.Binder;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.List;

public final class ClearcutUploader implements Runnable {
  public final Context appContext;
  public final VersionParcelable config;
  public final ResponseCallback callback;
  @VisibleForTesting
  public static final Object enabledLock = new Object();
  public final List entries;
  public final ProviderRegistry2 eventSink;
  @GuardedBy("protoLock")
  public final EmptyConfig protoStore = ItemListMessage.newBuilder();
  @VisibleForTesting
  @GuardedBy("enabledLock")
  public static Boolean sampled;
  public String tag = "";
  public static final Object protoLock = new Object();
  public static final Object initLock = new Object();
  public int sequence;
  @GuardedBy("initLock")
  public boolean initialized = false;

  public ClearcutUploader(Context context, VersionParcelable config, ProviderRegistry2 providerRegistry, app.util.TimeSource clockSource, ResponseCallback responseCallback) {
    this.appContext = context;
    this.config = config;
    this.eventSink = providerRegistry;
    this.callback = responseCallback;
    // The entries list holds the configured ids only when the sampling flag is on; otherwise it is
    // the shared empty list.
    if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.SAMPLING_ENABLED)) {
      this.entries = BrowserUtils.getConfiguredIds();
    } else {
      ReadOnlyListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
      this.entries = EmptyItemList.EMPTY;
    }
  }

  @Override
  public final void run() {
    if (!ClearcutUploader.isSamplingEnabled()) {
      return;
    }
    Object lock = protoLock;
    synchronized (lock) {
      // Checking the count first means no empty request is ever built or sent.
      if (((ItemListMessage) this.protoStore.message).getItemsCount() == 0) {
        return;
      }
    }
    try {
      byte[] payload;
      // Serializing and clearing inside one synchronized block keeps other code that also holds
      // protoLock from touching the builder between the two steps.
      synchronized (lock) {
        payload = ((ItemListMessage) this.protoStore.build()).toByteArray();
        MessageBuilder builder = this.protoStore;
        builder.copyOnWrite();
        ItemListMessage.clearItems((ItemListMessage) builder.message);
      }
      HttpResponse2 request = new HttpResponse2((String) ParcelHolder.instance.parcelHelpers.get(Flags3.UPLOAD_URL), 60000, new HashMap(), payload, StringDecryptor.decrypt(""), false);
      Binder.getCallingUid();
      new HttpRequestTask(this.appContext, this.config.versionName, this.callback).execute(request);
    } catch (Exception e) {
      // An ErrorCodeException2 with code 3 is dropped without logging; every other failure is
      // logged, and the batch cleared above is not put back.
      if (e instanceof ErrorCodeException2 && ((ErrorCodeException2) e).code == 3) {
        return;
      }
      AppContainer.INSTANCE.sdkInitializer.logException(e, StringDecryptor.decrypt(""));
    }
  }

  // Decides once per process whether uploads are sampled in.
  public static boolean isSamplingEnabled() {
    Object lock = enabledLock;
    synchronized (lock) {
      // Example: with the enabled flag on and a threshold of 0.25, a process is sampled in when
      // Math.random() falls below 0.25, about one in four. A threshold of 0 never samples, and 1.0
      // always does. With the flag off the result is false and no random number is drawn.
      if (sampled == null) {
        sampled = (Boolean) FeatureFlags.enabledFlag.getValue() == false ? false : ((Double) FeatureFlags.thresholdFlag.getValue()).doubleValue() > Math.random();
      }
      return sampled;
    }
  }

  public final void scheduleUpload(@Nullable ResponseStats responseStats) {
    AppExecutors.cachedExecutor.submit(new SyncRunnable(this, responseStats));
  }
}
