/*
 * Keeps one CacheKey4 per SettingsPayload in an insertion-ordered map and renders the entries as
 * one joined string. track adds an entry with 9 as the third constructor argument and attaches a
 * RequestCallback2 to the request's future. loadEntries adds entries in bulk with
 * Integer.MAX_VALUE in that slot. markExpired sets an existing entry's attempts to 8. Every method
 * that touches entries synchronizes on the instance, which is the lock named for that map.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;
import app.util.TimeSource;
import app.listeners.StringDecryptor;

import android.text.TextUtils;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PrefetchTracker {
  public final EventReporter4 store;
  public final TimeSource clock;
  public final RequestTracker listener;
  public final ReportSender executor;
  public final boolean enabled;
  public long lastUpdated;
  public boolean paused;
  public long lastAccess;
  @GuardedBy("this")
  public final LinkedHashMap<SettingsPayload, CacheKey4> entries = new LinkedHashMap<>();

  public PrefetchTracker(TimeSource timeSource, EventReporter4 reporter, RequestTracker tracker, ReportSender sender) {
    clock = timeSource;
    store = reporter;
    // Read once here, so a later change to the flag does not reach an existing tracker.
    enabled = (Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.prefetchFlag);
    listener = tracker;
    executor = sender;
  }

  public final synchronized StateHolder track(SessionPair session, SettingsPayload settings,
      StateHolder future, UrlBuilder urlBuilder) {
    MessageParser parser = session.second.second;
    long startTime = clock.elapsedRealtimeMillis();
    String label = settings.label;
    if (label != null) {
      // Only payloads with a label are tracked; otherwise the future comes back untouched. Putting
      // a payload that is already present replaces its entry.
      entries.put(settings, new CacheKey4(label, settings.token, 9, 0L, null));
      RequestCallback2 callback = new RequestCallback2(this, startTime, parser, settings, label, urlBuilder, session);
      TaskExecutor callbackExecutor = AppExecutors.directExecutor;
      // The direct executor runs the callback on whichever thread completes the future, and the
      // start time read above is handed to it.
      future.addListener(new FutureCallbackRunner(future, callback), callbackExecutor);
    }
    return future;
  }

  /** The callers' name for describeEntries. */
  public final String getId() {
    return describeEntries();
  }

  public final synchronized String describeEntries() {
    ArrayList<String> list = new ArrayList<>();
    for (Map.Entry<SettingsPayload, CacheKey4> entry : entries.entrySet()) {
      CacheKey4 value = entry.getValue();
      // Entries whose attempts is Integer.MAX_VALUE are left out, and the rest are joined in
      // insertion order.
      if (value.attempts != Integer.MAX_VALUE) {
        list.add(value.toString());
      }
    }
    return TextUtils.join(StringDecryptor.decrypt("LA=="), list);
  }

  public final synchronized void loadEntries(List list) {
    lastUpdated = clock.elapsedRealtimeMillis();
    for (SettingsPayload settings : (List<SettingsPayload>) list) {
      if (!TextUtils.isEmpty(settings.label)) {
        entries.put(settings, new CacheKey4(settings.label, settings.token, Integer.MAX_VALUE, 0L, null));
      }
    }
  }

  public final synchronized void markExpired(SettingsPayload settingsPayload) {
    CacheKey4 tp = entries.get(settingsPayload);
    // An unknown payload or the paused state makes this a no-op.
    if (tp == null || paused) {
      return;
    }
    tp.attempts = 8;
  }

}
