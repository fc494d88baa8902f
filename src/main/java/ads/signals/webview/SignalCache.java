/*
 * Keeps recently stored string values, each stamped with its store time, in a synchronized map and
 * turns aged entries into log events. Every put stamps the value, moves entries older than the TTL
 * into an expired queue, and, when flushing is on, gives snapshots of the expired and pending
 * queues to a QueueFlushTask on the cached executor. uploadQueue drains a queue and logs one
 * parameter map per entry, optionally adding fields parsed from the value's JSON. The size limit,
 * TTL and the two switches are read from flags once, in the constructor.
 */
package ads.signals.webview;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.core.internal.AppExecutors;
import app.core.internal.SdkInitializer;
import app.core.internal.RequestParams;
import app.core.internal.ErrorReporter4;
import app.core.internal.Flags3;
import app.core.internal.LegacyAdTask;
import app.core.internal.PrefValue;
import app.listeners.StringDecryptor;
import app.util.ParcelUtils;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCache {
    /**
     * Values are Pairs of store time in milliseconds and the stored string; the map wraps an
     * LruPairCache built with this instance.
     */
    public final Map cache;
    /**
     * Replaced with a fresh map for each drained entry, so it only ever holds the most recently
     * logged parameters.
     */
    public Map currentParams;
    public final ArrayDeque expiredEntries = new ArrayDeque();
    public final int maxEntries;
    public final ArrayDeque pendingEntries = new ArrayDeque();
    public final LegacyAdTask legacyTask;
    public final boolean decodeEnabled;
    public final boolean flushEnabled;
    public final long ttlMillis;

    public SignalCache(LegacyAdTask legacyAdTask) {
        this.legacyTask = legacyAdTask;
        PrefValue prefValue = Flags3.maxEntriesKey;
        ParcelHolder parcelHolder = ParcelHolder.instance;
        this.maxEntries = ((Integer) parcelHolder.parcelHelpers.read(prefValue)).intValue();
        this.ttlMillis = ((Long) parcelHolder.parcelHelpers.read(Flags3.ttlKey)).longValue();
        this.flushEnabled = ((Boolean) parcelHolder.parcelHelpers.read(Flags3.flushKey)).booleanValue();
        this.decodeEnabled = ((Boolean) parcelHolder.parcelHelpers.read(Flags3.decodeKey)).booleanValue();
        this.cache = Collections.synchronizedMap(new LruPairCache(this));
    }

    /**
     * Empties the deque in order; each Pair holds a key (first) and a value (second). The caller's
     * params are copied each time, so the added entries never reach configParams.
     */
    public final void uploadQueue(RequestParams configParams, ArrayDeque arrayDeque, String str) {
        while (!arrayDeque.isEmpty()) {
            Pair pair = (Pair) arrayDeque.poll();
            this.currentParams = new ConcurrentHashMap(configParams.params);
            this.currentParams.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            this.currentParams.put(StringDecryptor.decrypt(""), str);
            this.currentParams.put(StringDecryptor.decrypt(""), (String) pair.first);
            // With decoding on, two strings are read from the value's JSON, one of them passed
            // through Screen.extractKey. Any JSON error gives two empty strings, and empty results
            // are skipped, so a malformed value logs only the base fields.
            if (this.decodeEnabled) {
                String str2 = (String) pair.second;
                Pair pair2 = null;
                try {
                    JSONObject jSONObject = new JSONObject(str2);
                    String string = jSONObject.getString(StringDecryptor.decrypt(""));
                    String string2 = jSONObject.getJSONObject(StringDecryptor.decrypt(""))
                            .getString(StringDecryptor.decrypt(""));
                    pair2 = new Pair(app.core.internal.Screen.extractKey(string2), string);
                } catch (JSONException unused) {
                    pair2 = new Pair("", "");
                }
                Map map = this.currentParams;
                String str3 = (String) pair2.first;
                String decrypt = StringDecryptor.decrypt("");
                if (!TextUtils.isEmpty(str3)) {
                    map.put(decrypt, str3);
                }
                Map map2 = this.currentParams;
                String str4 = (String) pair2.second;
                String decrypt2 = StringDecryptor.decrypt("");
                if (!TextUtils.isEmpty(str4)) {
                    map2.put(decrypt2, str4);
                }
            }
            this.legacyTask.log(this.currentParams, false);
        }
    }

    /**
     * Runs uploadQueue straight away on the caller's thread and, unlike flush(RequestParams), does
     * not check flushEnabled.
     */
    public final void flush(RequestParams configParams, ArrayDeque arrayDeque, String str) {
        uploadQueue(configParams, arrayDeque, str);
    }

    /**
     * Stops at the first entry still inside the TTL. For example, with a TTL of 60000, an entry
     * stored at 1000 and checked at 62000 is 61000 old, so it is moved to the expired queue and
     * removed.
     */
    public final synchronized void evictExpired() {
        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        Iterator it = this.cache.entrySet().iterator();
        try {
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (now - ((Long) ((Pair) entry.getValue()).first).longValue() > this.ttlMillis) {
                    ArrayDeque arrayDeque = this.expiredEntries;
                    arrayDeque.add(new Pair((String) entry.getKey(), (String) ((Pair) entry.getValue()).second));
                    it.remove();
                } else {
                    return;
                }
            }
        } catch (ConcurrentModificationException e) {
            String decrypt = StringDecryptor.decrypt("");
            SdkInitializer appMonitor = AppContainer.INSTANCE.sdkInitializer;
            ErrorReporter4.create(appMonitor.appContext, appMonitor.config).report(e, decrypt);
        }
    }

    /**
     * Putting the same key again replaces its Pair with a new time. Eviction runs before flush, so
     * entries that expire on this put go out in the same flush.
     */
    public final synchronized void put(String str, String str2, RequestParams configParams) {
        this.cache.put(str, new Pair(Long.valueOf(AppContainer.INSTANCE.timeSource.wallTimeMillis()), str2));
        evictExpired();
        flush(configParams);
    }

    /**
     * With flushing off, expired entries keep piling up. The queues are cloned and cleared under
     * the lock, so the background task works on snapshots while later puts fill empty queues.
     */
    public final synchronized void flush(RequestParams configParams) {
        if (!this.flushEnabled) {
            return;
        }
        ArrayDeque<Pair<String, String>> clone = this.expiredEntries.clone();
        this.expiredEntries.clear();
        ArrayDeque<Pair<String, String>> clone2 = this.pendingEntries.clone();
        this.pendingEntries.clear();
        AppExecutors.cachedExecutor.execute(new QueueFlushTask(this, configParams, clone, clone2));
    }
}
