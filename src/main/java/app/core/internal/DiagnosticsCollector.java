/*
 * Gathers diagnostic attributes into a raw map whose keys come from StringDecryptor.decrypt.
 * collectDeviceInfo builds a fresh map from the Descriptor, the TaskUtil from the load task or
 * second provider, the battery options, a new Throwable and, when present, eight TimingTracker
 * values. collectSessionInfo takes that map and adds readiness, the TaskUtil from the init task or
 * first provider, a network transport code and timer durations. Each of the four nullable
 * collaborators adds entries only when it is non-null. collectSessionInfo also resets the timer's
 * activeUid to -1, so each call changes that shared state.
 */
package app.core.internal;

import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.listeners.StringDecryptor;

/**
 * Diagnostics collector
 */
public final class DiagnosticsCollector {

    public final Descriptor timing;
    public final TaskFactory4 config;
    public final VisibilityTracker network;
    public final VisibilityOptions battery;
    public final NetworkCallbackHolder networkState;
    public final AppOpsWatcher timer;
    public final TimingTracker memory;
    public final ListHolder storage;

    public DiagnosticsCollector(
            @NonNull final Descriptor timing,
            @NonNull final TaskFactory4 config,
            @NonNull final VisibilityTracker network,
            @NonNull final VisibilityOptions battery,
            @Nullable final NetworkCallbackHolder networkState,
            @Nullable final AppOpsWatcher timer,
            @Nullable final TimingTracker memory,
            @Nullable final ListHolder storage) {
        this.timing = timing;
        this.config = config;
        this.network = network;
        this.battery = battery;
        this.networkState = networkState;
        this.timer = timer;
        this.memory = memory;
        this.storage = storage;
    }

    /**
     * Returns the same HashMap that collectDeviceInfo built, so any key put here replaces an equal
     * key put there.
     */
    public final Map collectSessionInfo() {
        final Map emiterAttributes = collectDeviceInfo();
        final TaskUtil defaultInfo = config.firstProvider.load();
        final TaskUtil firebaseAnalyticsInfo;
        // The first provider is loaded on both paths, but its TaskUtil is used only when OooOO0O
        // on initTask is false.
        if (config.initTask.OooOO0O()) {
            firebaseAnalyticsInfo = (TaskUtil) config.initTask.OooO0oo();
        } else {
            firebaseAnalyticsInfo = defaultInfo;
        }
        final Boolean ready = timing.isReady();
        emiterAttributes.put(StringDecryptor.decrypt(""), ready);
        emiterAttributes.put(StringDecryptor.decrypt(""),
                firebaseAnalyticsInfo.getName());
        // The stored type value is shifted down by one, so a TaskUtil with type value 1 is
        // reported as 0.
        emiterAttributes.put(
                StringDecryptor.decrypt(""),
                firebaseAnalyticsInfo.getTypeValue() - 1);
        emiterAttributes.put(StringDecryptor.decrypt(""),
                                                firebaseAnalyticsInfo.getEnabled());
        if (networkState != null) {
            // Stays -1 when no capabilities are set or none of the three transports match.
            long types = -1;
            // Reads capabilities while holding the NetworkCallbackHolder class lock; transports
            // are checked in the order VPN, Wi-Fi, cellular, so a VPN running over Wi-Fi reports
            // 2, not 1.
            synchronized (NetworkCallbackHolder.class) {
                if (networkState.capabilities != null) {
                    if (networkState.capabilities
                            .hasTransport(
                                    NetworkCapabilities.TRANSPORT_VPN)) {
                        types = 2;
                    } else if (
                            networkState.capabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_WIFI)) {
                        types = 1;
                    } else if (
                            networkState.capabilities.hasTransport(
                                    NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        types = 0;
                    }
                }
            }
            final Long availabilityDuration = types;
            emiterAttributes.put(
                    StringDecryptor.decrypt(""),
                    availabilityDuration);
        }

        if (timer != null) {
            // Active time is the current wall clock minus lastActiveMillis while the timer is
            // active, else -1; for example, lastActiveMillis 1000 with the clock at 4000 gives
            // 3000.
            final long totalActiveTimeMs =
                    timer.active
                            ? (System.currentTimeMillis() - timer.lastActiveMillis)
                            : -1;
            emiterAttributes.put(
                    StringDecryptor.decrypt(""),
                    totalActiveTimeMs);
            // activeUid is reported and then set to -1, so a second call reports -1 unless
            // something sets activeUid again in between.
            final long totalMeasuredTimeMs = timer.activeUid;
            timer.activeUid = -1;
            emiterAttributes.put(
                    StringDecryptor.decrypt(""),
                    totalMeasuredTimeMs);
        }
        return emiterAttributes;
    }

    public final Map collectDeviceInfo() {
        // A new map is made on each call, so entries from earlier calls never carry over.
        final Map timerAttributes = new HashMap();

        final TaskUtil environmentInfo =
                config.secondProvider.load();

        timerAttributes.put(
                StringDecryptor.decrypt(""),
                timing.getKey());
        timerAttributes.put(
                StringDecryptor.decrypt(""),
                timing.isEnabled());

        // The second provider is loaded even when the load task's value is used in its place.
        final TaskUtil settings =
                config.loadTask.OooOO0O() ? (TaskUtil) config.loadTask
                        .OooO0oo() : environmentInfo;

        timerAttributes.put(
                StringDecryptor.decrypt(""),
                settings.getCode());

        timerAttributes.put(
                StringDecryptor.decrypt(""),
                battery.isConnected);

        // A fresh Throwable records the stack at this call and is stored as a map value.
        final Throwable throwable = new Throwable();
        timerAttributes.put(
                StringDecryptor.decrypt(""),
                throwable);

        // The eight timing entries are added only when a TimingTracker was supplied.
        if (memory != null) {
            timerAttributes.put(
                    StringDecryptor.decrypt(""),
                    memory.firstTiming);
            timerAttributes.put(
                    StringDecryptor.decrypt(""),
                    memory.secondTiming);
            timerAttributes.put(
                    StringDecryptor.decrypt(""),
                    memory.thirdTiming);
            timerAttributes.put(
                    StringDecryptor.decrypt(""),
                    memory.fourthTiming);
            timerAttributes.put(
                    StringDecryptor.decrypt(""),
                    memory.fifthTiming);
            timerAttributes.put(
                    StringDecryptor.decrypt(""),
                    memory.sixthTiming);
            timerAttributes.put(
                    StringDecryptor.decrypt(""),
                    memory.seventhTiming);
            timerAttributes.put(
                    StringDecryptor.decrypt(""),
                    memory.eighthTiming);
        }
        return timerAttributes;
    }
}
