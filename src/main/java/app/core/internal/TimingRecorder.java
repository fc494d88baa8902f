/*
 * Collects string properties and named timings into one map for reporting. The constructor seeds
 * one property, withSource adds a source, and applyDetails and applyAppInfo add properties from a
 * session's config. Timers use two stores: indexes holds a pending start time and lists holds
 * finished results. toggleTimer and toggleTimerWithValue start a timer, or stop it and append the
 * elapsed milliseconds. buildTimings merges the properties with every finished result.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.ui.helper.util.UiHelper;

public final class TimingRecorder {
    public final HashMap properties = new HashMap();
    /**
     * The time source comes from the app container, and all start and stop readings use its
     * elapsedRealtimeMillis.
     */
    public final ValueMultiMap timers = new ValueMultiMap(AppContainer.INSTANCE.timeSource);

    public TimingRecorder() {
        this.properties.put(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
    }

    /**
     * For example, a call at 1000 ms stores the start time, and a second call at 1250 ms removes
     * it and appends "250"; a third call starts a new timing under the same name.
     */
    public final TimingRecorder toggleTimer(@NonNull String timerName) {
        ValueMultiMap valueMap = this.timers;
        if (valueMap.indexes.containsKey(timerName)) {
            String str = "" + (valueMap.timeSource.elapsedRealtimeMillis() -
                    ((Long) valueMap.indexes.remove(timerName)).longValue());
            valueMap.addEntry(timerName, str);
        } else {
            valueMap.indexes.put(timerName, Long.valueOf(valueMap.timeSource.elapsedRealtimeMillis()));
        }
        return this;
    }

    public final TimingRecorder toggleTimerWithValue(@NonNull String timerName,
            @NonNull String value) {
        ValueMultiMap valueMap = this.timers;
        if (valueMap.indexes.containsKey(timerName)) {
            // The given value is put before the elapsed time, so a value x and 250 ms give "x250".
            String str = value + (valueMap.timeSource.elapsedRealtimeMillis() -
                    ((Long) valueMap.indexes.remove(timerName)).longValue());
            valueMap.addEntry(timerName, str);
        } else {
            valueMap.indexes.put(timerName, Long.valueOf(valueMap.timeSource.elapsedRealtimeMillis()));
        }
        return this;
    }

    public final Map buildTimings() {
        // The properties are copied, so building never changes this recorder's own map and can be
        // repeated.
        HashMap hashMap = new HashMap(this.properties);
        ValueMultiMap valueMap = this.timers;
        Objects.requireNonNull(valueMap);
        ArrayList arrayList = new ArrayList();
        // Only lists is read; a timer that was started but not toggled again has only a start time
        // in indexes and is left out.
        for (Map.Entry entry : (Set<Map.Entry>) valueMap.lists.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                Iterator it = ((List) entry.getValue()).iterator();
                int i = 0;
                while (it.hasNext()) {
                    i++;
                    // With more than one result, each goes under a key built by
                    // UiHelper.appendDecodedInt from the timer name and its 1-based position, so
                    // three results get positions 1, 2 and 3.
                    arrayList.add(
                            new StringPair(UiHelper.appendDecodedInt("", UiHelper.newBuilderFrom(
                                    (String) entry.getKey()), i), (String) it.next()));
                }
            } else {
                // A single result goes under the bare timer name.
                arrayList.add(new StringPair((String) entry.getKey(),
                        (String) ((List) entry.getValue()).get(0)));
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            StringPair pair = (StringPair) it2.next();
            // Timing keys are put after the copied properties, so a timing overwrites a property
            // with the same key.
            hashMap.put(pair.first, pair.second);
        }
        return hashMap;
    }

    public final TimingRecorder applyDetails(SessionPair sessionPair,
            @Nullable TimingTracker2 timingState) {
        JsonConfig config = sessionPair.second;
        // App info is applied first, even when the payload list is empty.
        applyAppInfo(config.second);
        if (!config.first.isEmpty()) {
            // Only the first payload's mode counts: modes 1 to 6 each set their own value, any
            // other mode sets the default value, and an empty list sets none.
            switch (((SettingsPayload) config.first.get(0)).mode) {
                case 1:
                    this.properties.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 2:
                    this.properties.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 3:
                    this.properties.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 4:
                    this.properties.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 5:
                    this.properties.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
                case 6:
                    this.properties.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    // With a null timingState only the mode property is set; otherwise a second
                    // property is chosen by the dirty flag.
                    if (timingState != null) {
                        this.properties.put(StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(
                                        !timingState.dirty ? "" : ""));
                        break;
                    }
                    break;
                default:
                    this.properties.put(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt(""));
                    break;
            }
        }
        return this;
    }

    /**
     * Starts a recorder that has the constructor's seed property plus the given source.
     */
    public static TimingRecorder withSource(String source) {
        TimingRecorder timingInfo = new TimingRecorder();
        timingInfo.properties.put(StringDecryptor.decrypt(""), source);
        return timingInfo;
    }

    public final TimingRecorder applyAppInfo(MessageParser appInfo) {
        // TextUtils.isEmpty covers both null and "", so an empty title keeps any earlier title
        // property.
        if (!TextUtils.isEmpty(appInfo.title)) {
            this.properties.put(StringDecryptor.decrypt(""), appInfo.title);
        }
        return this;
    }
}
