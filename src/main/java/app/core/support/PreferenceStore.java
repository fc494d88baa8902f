/*
 * Keeps app settings and counters in memory and mirrors them into one private SharedPreferences
 * file through an editor. initialize submits a StoreInitializer to the background executor, and
 * loadPreferences fills the fields from that file. Every accessor except peekStampedValue and
 * addListener first calls awaitInit, which waits at most one second for that job and then uses
 * whatever is in memory. Each setter that changes a value writes it through the editor and calls
 * scheduleSessionStart. That posts getSession, which may create and start a single ViewScanThread.
 */
package app.core.support;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.core.internal.AppExecutors;
import app.core.internal.ConfigKeys;
import app.core.internal.ConfigResult;
import app.core.internal.DefaultFormats;
import app.core.internal.Logger3;
import app.core.internal.TaskExecutor;
import app.core.internal.ViewScanThread;
import com.google.common.util.concurrent.ListenableFuture;

import app.listeners.StringDecoder;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceStore implements PreferenceStoreContract {
  public final Object lock;
  public final List<Runnable> listeners;

  /**
   * Set by initialize right after initFuture is assigned. getSession returns null while it is
   * false.
   */
  public boolean initialized;
  /**
   * Null until initialize runs. awaitInit returns at once while it is null or done.
   */
  public ListenableFuture<?> initFuture;

  /**
   * Both preferences and editor stay null until loadPreferences. Until then, setters change only
   * the in-memory field and nothing is persisted.
   */
  public @GuardedBy("lock") @Nullable SharedPreferences preferences;
  public @GuardedBy("lock") @Nullable SharedPreferences.Editor editor;

  public @GuardedBy("lock") @Nullable String deviceToken;
  public @GuardedBy("lock") @Nullable ViewScanThread session;
  public @GuardedBy("lock") boolean consentGiven;
  public @GuardedBy("lock") boolean optedIn;
  public @GuardedBy("lock") ConfigResult stampedValue;
  public @GuardedBy("lock") long installTime;
  public @GuardedBy("lock") long sessionStartTime;
  public @GuardedBy("lock") int errorCode;
  public @GuardedBy("lock") int launchCount;
  public @GuardedBy("lock") @Nullable String sessionId;
  public @GuardedBy("lock") Set<String> tagSet;
  public @GuardedBy("lock") JSONObject eventLog;
  public @GuardedBy("lock") boolean trackingEnabled;
  public @GuardedBy("lock") boolean diagnosticsEnabled;
  public @GuardedBy("lock") String advertisingId;
  public @GuardedBy("lock") String installReferrer;
  public @GuardedBy("lock") boolean debugMode;
  public @GuardedBy("lock") String localeTag;
  public @GuardedBy("lock") int schemaVersion;
  public @GuardedBy("lock") int pollIntervalSeconds;
  public @GuardedBy("lock") long lastFetchTime;

  public PreferenceStore() {
    lock = new Object();
    listeners = new ArrayList<>();
    initialized = false;
    session = null;
    tagSet = Collections.emptySet();
    eventLog = new JSONObject();
    // These defaults stay in effect when a key is absent from the file, because loadPreferences
    // passes the current field value as each read's default.
    consentGiven = true;
    optedIn = true;
    trackingEnabled = true;
    diagnosticsEnabled = true;
    stampedValue = new ConfigResult("", 0L);
    installTime = 0L;
    sessionStartTime = 0L;
    errorCode = -1;
    advertisingId = null;
    launchCount = 0;
    installReferrer = "";
    debugMode = false;
    localeTag = "";
    schemaVersion = -1;
    pollIntervalSeconds = -1;
    lastFetchTime = 0L;
  }

  /**
   * Does nothing if preferences are already loaded. A second call made before loading finishes
   * submits another initializer and replaces initFuture.
   */
  @Override public void initialize(Context context) {
    synchronized (lock) {
      if (preferences != null) {
        return;
      }
    }
    TaskExecutor executor = AppExecutors.backgroundExecutor;
    StringDecoder.decode("");
    // The returned future is the one that awaitInit later blocks on.
    initFuture = executor.submit(new StoreInitializer(this, context));
    initialized = true;
  }

  /**
   * Replaces the log with an empty object and removes its persisted key, so a later
   * loadPreferences cannot bring old events back.
   */
  @Override public void clearEventLog() {
    awaitInit();
    synchronized (lock) {
      eventLog = new JSONObject();
      if (editor != null) {
        editor.remove(StringDecoder.decode(""));
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  /**
   * Entries are kept per type as a JSON array. For example, with [A, B] stored and key B,
   * foundIndex becomes 1 and B is overwritten; with key C it stays 2 and the entry is appended. If
   * once is true and the matching entry's boolean field is true, nothing is written.
   */
  @Override public void recordEvent(String type, String key, boolean once) {
    awaitInit();
    synchronized (lock) {
      JSONArray events = eventLog.optJSONArray(type);
      if (events == null) {
        events = new JSONArray();
      }
      // Starts at the array length, so a key that is not found is appended at the end. An empty or
      // missing array gives index 0.
      int i = events.length();
      int foundIndex = i;
      boolean shouldRecord = true;
      // After each iteration j advances through i = j + 1, so the loop visits indices 0, 1, 2 and
      // so on in order.
      for (int j = 0; j < events.length(); j = i) {
        JSONObject event = events.optJSONObject(j);
        // If a slot holds something other than a JSON object, the method ends without recording,
        // persisting or scheduling.
        if (event == null) {
          return;
        }
        if (key.equals(event.optString(StringDecoder.decode("")))) {
          if (once && event.optBoolean(StringDecoder.decode(""), false)) {
            shouldRecord = false;
          } else {
            foundIndex = j;
          }
          break;
        }
        i = j + 1;
      }
      if (shouldRecord) {
        try {
          // New or updated entry
          JSONObject eventData = new JSONObject();
          eventData.put(StringDecoder.decode(""), key);
          eventData.put(StringDecoder.decode(""), once);
          eventData.put(StringDecoder.decode(""), AppContainer.INSTANCE.timeSource.wallTimeMillis());
          // Writing at foundIndex replaces a matched entry in place, or extends the array when
          // foundIndex equals its length.
          events.put(foundIndex, eventData);
          // Needed for a newly created array, which is not yet attached to eventLog.
          eventLog.put(type, events);
        } catch (JSONException e) {
          Logger3.warnWithThrowable(StringDecoder.decode(""), e);
        }
        if (editor != null) {
          // The whole log is serialized and stored as one string on every recorded event.
          editor.putString(StringDecoder.decode(""), eventLog.toString());
          editor.apply();
        }
        scheduleSessionStart();
      }
    }
  }

  @Override public boolean isOptedIn() {
    // When this config flag is false, the method returns false without waiting for initialization
    // or reading the stored value.
    if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.activeKey))) {
      return false;
    }
    awaitInit();
    synchronized (lock) {
      return optedIn;
    }
  }

  @Override public void setOptedIn(boolean optedIn) {
    awaitInit();
    synchronized (lock) {
      // An unchanged value returns early, so there is no disk write and no session scheduling. The
      // other setters follow the same pattern.
      if (optedIn == this.optedIn) {
        return;
      }
      this.optedIn = optedIn;
      if (editor != null) {
        // apply() queues the write asynchronously, so a read of the file right after this may not
        // see it yet. The in-memory field is already updated.
        editor.putBoolean(StringDecoder.decode(""), optedIn);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public boolean isTrackingEnabled() {
    awaitInit();
    synchronized (lock) {
      return trackingEnabled;
    }
  }

  @Override public void setTrackingEnabled(boolean enabled) {
    awaitInit();
    synchronized (lock) {
      if (enabled == trackingEnabled) {
        return;
      }
      trackingEnabled = enabled;
      if (editor != null) {
        editor.putBoolean(StringDecoder.decode(""), enabled);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public @Nullable String getSessionId() {
    awaitInit();
    synchronized (lock) {
      return sessionId;
    }
  }

  @Override public void setSessionId(@Nullable String sessionId) {
    awaitInit();
    synchronized (lock) {
      // TextUtils.equals treats two nulls as equal and compares safely against null, so clearing
      // an already-null id is a no-op.
      if (TextUtils.equals(sessionId, this.sessionId)) {
        return;
      }
      this.sessionId = sessionId;
      if (editor != null) {
        editor.putString(StringDecoder.decode(""), sessionId);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public boolean isDebugMode() {
    awaitInit();
    synchronized (lock) {
      return debugMode;
    }
  }

  @Override
  public void setDebugMode(boolean on) {
    // While the sync flag is false, the call is ignored entirely and nothing waits on
    // initialization. setLocaleTag and setInstallReferrer use the same gate.
    if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.syncKey))) {
      return;
    }
    awaitInit();
    synchronized (lock) {
      if (on == this.debugMode) {
        return;
      }
      debugMode = on;
      if (editor != null) {
        editor.putBoolean(StringDecoder.decode(""), on);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public String getLocaleTag() {
    awaitInit();
    synchronized (lock) {
      return localeTag;
    }
  }

  @Override
  public void setLocaleTag(String tag) {
    if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.syncKey))) {
      return;
    }
    awaitInit();
    synchronized (lock) {
      // tag may be null here, since equals(null) is false; the field starts as an empty string.
      if (localeTag.equals(tag)) {
        return;
      }
      localeTag = tag;
      if (editor != null) {
        editor.putString(StringDecoder.decode(""), tag);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public String getInstallReferrer() {
    awaitInit();
    synchronized (lock) {
      return installReferrer;
    }
  }

  @Override
  public void setInstallReferrer(String referrer) {
    if (!((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.syncKey))) {
      return;
    }
    awaitInit();
    synchronized (lock) {
      if (this.installReferrer.equals(referrer)) {
        return;
      }
      this.installReferrer = referrer;
      if (editor != null) {
        editor.putString(StringDecoder.decode(""), referrer);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public @Nullable String getDeviceToken() {
    awaitInit();
    synchronized (lock) {
      return deviceToken;
    }
  }

  @Override public void setDeviceToken(@Nullable String deviceToken) {
    awaitInit();
    synchronized (lock) {
      if (TextUtils.equals(deviceToken, this.deviceToken)) {
        return;
      }
      this.deviceToken = deviceToken;
      if (editor != null) {
        editor.putString(StringDecoder.decode(""), deviceToken);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public boolean isDiagnosticsEnabled() {
    awaitInit();
    synchronized (lock) {
      return diagnosticsEnabled;
    }
  }

  @Override public void setDiagnosticsEnabled(boolean enabled) {
    awaitInit();
    synchronized (lock) {
      if (enabled == diagnosticsEnabled) {
        return;
      }
      diagnosticsEnabled = enabled;
      if (editor != null) {
        editor.putBoolean(StringDecoder.decode(""), enabled);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public JSONObject getEventLog() {
    awaitInit();
    synchronized (lock) {
      // Returns the live object rather than a copy, so changes made by a caller alter the store's
      // log without being persisted.
      return eventLog;
    }
  }

  @Override public String getAdvertisingId() {
    awaitInit();
    synchronized (lock) {
      return advertisingId;
    }
  }

  @Override public void setAdvertisingId(String id) {
    awaitInit();
    synchronized (lock) {
      if (TextUtils.equals(advertisingId, id)) {
        return;
      }
      this.advertisingId = id;
      if (editor != null) {
        editor.putString(StringDecoder.decode(""), id);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public int getLaunchCount() {
    awaitInit();
    synchronized (lock) {
      return launchCount;
    }
  }

  @Override public void setLaunchCount(int launchCount) {
    awaitInit();
    synchronized (lock) {
      if (launchCount == this.launchCount) {
        return;
      }
      this.launchCount = launchCount;
      if (editor != null) {
        editor.putInt(StringDecoder.decode(""), launchCount);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public int getErrorCode() {
    awaitInit();
    synchronized (lock) {
      return errorCode;
    }
  }

  @Override public void setErrorCode(int errorCode) {
    awaitInit();
    synchronized (lock) {
      if (errorCode == this.errorCode) {
        return;
      }
      this.errorCode = errorCode;
      if (editor != null) {
        editor.putInt(StringDecoder.decode(""), errorCode);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override
  public void setPollIntervalSeconds(int seconds) {
    awaitInit();
    synchronized (lock) {
      if (seconds == this.pollIntervalSeconds) {
        return;
      }
      this.pollIntervalSeconds = seconds;
      if (editor != null) {
        editor.putInt(StringDecoder.decode(""), seconds);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public long getLastFetchTime() {
    awaitInit();
    synchronized (lock) {
      return lastFetchTime;
    }
  }

  @Override
  public void setLastFetchTime(long lastFetchTime) {
    awaitInit();
    synchronized (lock) {
      if (lastFetchTime == this.lastFetchTime) {
        return;
      }
      this.lastFetchTime = lastFetchTime;
      if (editor != null) {
        editor.putLong(StringDecoder.decode(""), lastFetchTime);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public long getSessionStartTime() {
    awaitInit();
    synchronized (lock) {
      return sessionStartTime;
    }
  }

  @Override public void setSessionStartTime(long sessionStartTime) {
    awaitInit();
    synchronized (lock) {
      if (sessionStartTime == this.sessionStartTime) {
        return;
      }
      this.sessionStartTime = sessionStartTime;
      if (editor != null) {
        editor.putLong(StringDecoder.decode(""), sessionStartTime);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  @Override public long getInstallTime() {
    awaitInit();
    synchronized (lock) {
      return installTime;
    }
  }

  @Override public void setInstallTime(long installTime) {
    awaitInit();
    synchronized (lock) {
      if (installTime == this.installTime) {
        return;
      }
      this.installTime = installTime;
      if (editor != null) {
        editor.putLong(StringDecoder.decode(""), installTime);
        editor.apply();
      }
      scheduleSessionStart();
    }
  }

  // Returns the current value without waiting for initialization.
  @Override public ConfigResult peekStampedValue() {
    synchronized (lock) {
      return stampedValue;
    }
  }

  @Override public ConfigResult getStampedValue() {
    // Unlike peekStampedValue, this may block up to one second on initialization.
    awaitInit();
    synchronized (lock) {
      return stampedValue;
    }
  }

  // The same value only refreshes the timestamp; a new value is persisted and listeners are run.
  @Override public void updateStampedValue(String value) {
    awaitInit();
    synchronized (lock) {
      long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
      // A null value is treated like an unchanged one. Only the in-memory timestamp moves, and it
      // is not written to preferences.
      if (value == null || value.equals(stampedValue.jsonSource)) {
        // Mutates the shared ConfigResult, so references already handed out by peekStampedValue or
        // getStampedValue see the new timestamp.
        stampedValue.timestamp = now;
        return;
      }
      stampedValue = new ConfigResult(value, now);
      if (editor != null) {
        editor.putString(StringDecoder.decode(""), value);
        editor.putLong(StringDecoder.decode(""), now);
        editor.apply();
      }
      scheduleSessionStart();
      // Listeners run synchronously in the order they were added, while the lock is still held. A
      // listener that blocks therefore delays every other store access.
      for (Runnable listener : listeners) {
        listener.run();
      }
    }
  }

  /**
   * Adds to the list without taking the lock. Listeners only fire on a real value change in
   * updateStampedValue.
   */
  @Override public void addListener(Runnable runnable) {
    listeners.add(runnable);
  }

  /**
   * Returns null in each of four cases: before initialize, when tracking and diagnostics are both
   * enabled, when DefaultFormats.ENABLED_FLAG is false, or when no main looper exists. Otherwise
   * it returns a ViewScanThread, creating and starting it on first use.
   */
  @Override public @Nullable ViewScanThread getSession() {
    if (!initialized) {
      return null;
    } else if (isTrackingEnabled() && isDiagnosticsEnabled()) {
      return null;
    } else if (!((Boolean) DefaultFormats.ENABLED_FLAG.getValue())) {
      return null;
    }

    synchronized (lock) {
      if (Looper.getMainLooper() == null) {
        return null;
      }
      // Creating the thread under the lock means concurrent callers all share one started
      // instance, and start() is never called twice on it.
      if (session == null) {
        session = new ViewScanThread();
        session.start();
      }

      Logger3.debug(StringDecoder.decode(""));
      return session;
    }
  }

  /**
   * The getSession result is discarded; the only effect is creating the session when its
   * conditions hold. The work runs on the background executor so setters do not do it inline.
   */
  public void scheduleSessionStart() {
    AppExecutors.backgroundExecutor.execute(this::getSession);
  }

  /**
   * Builds the editor before taking the lock, then publishes preferences and editor and reloads
   * every field from the file under the same lock. Readers therefore never see a partially loaded
   * state.
   */
  public void loadPreferences(Context context, String source) {
    SharedPreferences preferences = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();

    synchronized (lock) {
      this.preferences = preferences;
      this.editor = editor;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
      }

      // Each read falls back to the field's current value. A missing key keeps the constructor
      // default, or any value a setter stored in memory earlier.
      consentGiven = this.preferences.getBoolean(StringDecoder.decode(""), consentGiven);
      trackingEnabled = this.preferences.getBoolean(StringDecoder.decode(""), trackingEnabled);
      sessionId = preferences.getString(StringDecoder.decode(""), sessionId);
      optedIn = preferences.getBoolean(StringDecoder.decode(""), optedIn);
      diagnosticsEnabled = preferences.getBoolean(StringDecoder.decode(""), diagnosticsEnabled);
      deviceToken = preferences.getString(StringDecoder.decode(""), deviceToken);
      launchCount = preferences.getInt(StringDecoder.decode(""), launchCount);
      // The timestamp is read separately, so a stored value without a timestamp keeps the current
      // timestamp.
      stampedValue = new ConfigResult(
          preferences.getString(StringDecoder.decode(""), stampedValue.jsonSource),
          preferences.getLong(StringDecoder.decode(""), stampedValue.timestamp));
      installTime = preferences.getLong(StringDecoder.decode(""), installTime);
      errorCode = preferences.getInt(StringDecoder.decode(""), errorCode);
      sessionStartTime = preferences.getLong(StringDecoder.decode(""), sessionStartTime);
      tagSet = preferences.getStringSet(StringDecoder.decode(""), tagSet);
      advertisingId = preferences.getString(StringDecoder.decode(""), advertisingId);
      schemaVersion = preferences.getInt(StringDecoder.decode(""), schemaVersion);
      pollIntervalSeconds = preferences.getInt(StringDecoder.decode(""), pollIntervalSeconds);
      lastFetchTime = preferences.getLong(StringDecoder.decode(""), lastFetchTime);
      installReferrer = preferences.getString(StringDecoder.decode(""), installReferrer);
      debugMode = preferences.getBoolean(StringDecoder.decode(""), debugMode);
      localeTag = preferences.getString(StringDecoder.decode(""), localeTag);

      // If the stored log is not valid JSON, the previous in-memory log is kept and a warning is
      // logged.
      try {
        eventLog = new JSONObject(preferences.getString(StringDecoder.decode(""), StringDecoder.decode("")));
      } catch (JSONException e) {
        Logger3.warnWithThrowable(StringDecoder.decode(""), e);
      }

      scheduleSessionStart();
    }
  }

  /**
   * Blocks the caller until the initializer finishes or one second passes. A timeout, cancellation
   * or failure is logged and the caller continues with the in-memory values.
   */
  public void awaitInit() {
    if (null == initFuture) {
      return;
    }
    // Once done, later calls skip the blocking get entirely.
    if (initFuture.isDone()) {
      return;
    }

    // Wait up to one second while the store is initialized.
    try {
      initFuture.get(1, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so code further up the caller's stack can still see the
      // interruption.
      Thread.currentThread().interrupt();
      Logger3.warnWithThrowable(StringDecoder.decode(""), e);
    } catch (CancellationException | ExecutionException | TimeoutException e) {
      Logger3.errorWithThrowable(StringDecoder.decode(""), e);
    }
  }
}
