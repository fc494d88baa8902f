/*
 * Watches a video player's frames and sends what it collects as one event. recordFrame measures
 * the rate between consecutive frames into a six-bucket histogram and stores an 8x8 brightness
 * hash for the first frame found near each configured timestamp. onFrameReady, markFlushed,
 * onStarted and recordFrame each log a milestone once, and each later one waits for the flag the
 * one before it set. sendReport reads the collected state and uses lastFrame, so onFrameReady must
 * run before it.
 */
package app.core.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;
import app.ads.browser.util.PrefChangeListener;
import app.ads.browser.util.SampleBuffer;
import app.ads.browser.util.ScoredLabel;
import app.ads.browser.util.SortedPointList;
import app.ads.browser.util.UrlHandler;
import app.listeners.StringDecryptor;
import common.util.ParcelUtils;

/**
 * Tracks video frames: keeps a frame-rate histogram, computes an 8x8
 * brightness hash for frames near configured timestamps, and reports
 * the results as a single event.
 */
public final class FrameHashTracker {
    public final Context context;
    public final VersionParcelable session;
    public final String sessionId;
    public final String[] labels;
    public final long[] timestamps;
    public final SampleBuffer histogram;

    @Nullable
    public final EventLog eventLogger;

    @Nullable
    public final TraceFrame eventListener;

    public boolean hasFrame;
    public boolean flushed;
    public boolean stopped;
    public boolean started;
    public boolean wasStarted;
    public boolean hashLogged;
    public boolean reported;
    public long lastTimeNanos = -1;
    public VideoPlayerView lastFrame;

    public FrameHashTracker(
            Context context,
            VersionParcelable session,
            String sessionId,
            @Nullable EventLog eventLogger,
            @Nullable TraceFrame eventListener) {
        // Buckets are half-open ranges [lower, upper) in ascending order, and recordFrame relies
        // on that order to stop early. The first lower bound is the smallest positive double, so a
        // rate of zero or below falls in no bucket.
        SortedPointList thresholds = new SortedPointList();
        thresholds.insertSorted(StringDecryptor.decrypt(""), Double.MIN_VALUE, 1.0);
        thresholds.insertSorted(StringDecryptor.decrypt(""), 1.0, 5.0);
        thresholds.insertSorted(StringDecryptor.decrypt(""), 5.0, 10.0);
        thresholds.insertSorted(StringDecryptor.decrypt(""), 10.0, 20.0);
        thresholds.insertSorted(StringDecryptor.decrypt(""), 20.0, 30.0);
        thresholds.insertSorted(StringDecryptor.decrypt(""), 30.0, Double.MAX_VALUE);
        this.histogram = new SampleBuffer(thresholds);
        this.context = context;
        this.session = session;
        this.sessionId = sessionId;
        this.eventLogger = eventLogger;
        this.eventListener = eventListener;
        String encoded = (String) ParcelHolder.instance.parcelHelpers.get(
                Flags3.LABELS);
        // Without the flag both arrays are empty, so no hashes are taken or reported. Labels start
        // null and recordFrame fills them in; a null label marks a timestamp that has not been
        // hashed yet.
        if (encoded == null) {
            this.labels = new String[0];
            this.timestamps = new long[0];
        } else {
            String[] parts = TextUtils.split(encoded, StringDecryptor.decrypt(""));
            this.labels = new String[parts.length];
            this.timestamps = new long[parts.length];
            for (int i = 0; i < parts.length; i++) {
                try {
                    this.timestamps[i] = Long.parseLong(parts[i]);
                } catch (NumberFormatException e) {
                    Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
                    this.timestamps[i] = -1;
                }
            }
        }
    }

    /**
     * Emit a single batch-style event describing performance, hashes, and
     * metadata. Only runs when the corresponding debug flag is enabled and
     * will not re-emit after the first invocation to prevent duplicates.
     */
    public final void sendReport() {
        if (!((Boolean) DebugFlags.instance.get())) {
            return;
        }
        if (reported) {
            return;
        }

        Bundle fields = new Bundle();
        fields.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        fields.putString(StringDecryptor.decrypt(""), sessionId);
        fields.putString(StringDecryptor.decrypt(""), lastFrame.getDataSourceName());
        // Each bucket's share is its count divided by histogram.index, the number of measured
        // gaps; with no measured gaps this is 0 / 0.0, which gives NaN.
        List<ScoredLabel> labelTotals = new ArrayList<>(histogram.names.length);
        for (int i = 0; i < histogram.names.length; i++) {
            labelTotals.add(
                    new ScoredLabel(
                            histogram.names[i],
                            histogram.weights[i],
                            histogram.values[i],
                            histogram.counts[i] / (double) histogram.index,
                            histogram.counts[i]));
        }
        // Two entries per bucket, both keyed by a prefix plus the bucket label.
        for (ScoredLabel labelTotal : labelTotals) {
            fields.putString(
                    StringDecryptor.decrypt("").concat(String.valueOf(labelTotal.label)),
                    Integer.toString(labelTotal.count));
            fields.putString(
                    StringDecryptor.decrypt("").concat(String.valueOf(labelTotal.label)),
                    Double.toString(labelTotal.valueC));
        }
        // Only timestamps that received a hash are reported, keyed by the timestamp value.
        for (int i = 0; i < timestamps.length; i++) {
            if (labels[i] != null) {
                fields.putString(
                        StringDecryptor.decrypt("").concat(Long.toString(timestamps[i])), labels[i]);
            }
        }
        String versionName =
                session.versionName;
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        StringDecryptor.decrypt("");
        fields.putString(
                StringDecryptor.decrypt(""),
                BrowserUtils.getDeviceModel());
        fields.putString(
                StringDecryptor.decrypt(""),
                TextUtils.join(StringDecryptor.decrypt(""), ParcelHolder.instance.parcelReaders.collectUrls()));
        if (fields.isEmpty()) {
            Logger3.debug(
                    StringDecryptor.decrypt(""));
        } else {
            String appId = (String) ParcelHolder.instance.parcelHelpers.get(Flags3.APP_ID);
            // The extras are loaded once and reused for later reports.
            if (!browserUtils.initialized.getAndSet(true)) {
                browserUtils.extrasRef.set(ParcelUtils.loadBundle(context, appId,
                        new PrefChangeListener(browserUtils, context, appId)));
            }
            fields.putAll((Bundle) browserUtils.extrasRef.get());
        }
        UrlHandler urlHandler = new UrlHandler(context, versionName);
        AnalyticsSession.INSTANCE
                .clientConfig
                .sendEvent(context, versionName, StringDecryptor.decrypt(""), fields, true, urlHandler);
        // Set only after sendEvent returns, so if it throws, a later call sends again.
        reported = true;
    }

    public final void recordFrame(VideoPlayerView frame) {
        // Logs this milestone at most once, on the first frame after onStarted has set stopped.
        if (stopped && !hashLogged) {
            if (DebugLog.isLoggable() && !hashLogged) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
            }

            EventLog.addTick(
                    eventLogger, eventListener, StringDecryptor.decrypt(""));
            hashLogged = true;
        }

        long nanos = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        // A rate needs two consecutive frames that both arrived after onStarted: wasStarted holds
        // started from the previous call, and lastTimeNanos starts at -1. Example: a gap of
        // 40,000,000 gives 1e9 / 40e6 = 25.0, which is counted in the [20, 30) bucket.
        if (started && wasStarted && lastTimeNanos != -1) {
            double fps = ((double) TimeUnit.SECONDS.toNanos(1)) / (nanos - lastTimeNanos);
            // Count the frame rate into the bucket whose range contains it.
            histogram.index++;
            for (int i = 0; i < histogram.weights.length; i++) {
                double lower = histogram.weights[i];
                if (lower <= fps && fps < histogram.values[i]) {
                    histogram.counts[i]++;
                }
                // The buckets ascend, so once fps is below a lower bound no later bucket can
                // match. A gap of 0 gives Infinity, which matches no bucket, yet index has already
                // grown.
                if (fps < lower) {
                    break;
                }
            }
        }
        wasStarted = started;
        lastTimeNanos = nanos;

        // threshold is compared with the distance between the frame's getState value and each
        // configured timestamp.
        long threshold =
                (long) ParcelHolder.instance.parcelHelpers.get(Flags3.THRESHOLD);
        long timestampMs = frame.getState();
        // Hashes at most one timestamp per frame because of the break below, and each timestamp
        // only once because its label is then non-null. Example: with threshold 50, timestamp 1000
        // and frame state 1030, 30 < 50, so this frame is hashed.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                continue;
            }

            if (threshold > Math.abs(timestampMs - timestamps[i])) {
                Bitmap bitmap = frame.getBitmap(8, 8);
                long acc = 0;
                // One bit per pixel, first pixel in the highest bit.
                for (int y = 0; y < 8; y++) {
                    for (int x = 0; x < 8; x++) {
                        int c = bitmap.getPixel(x, y);
                        // A pixel's bit is 1 when blue + red + green exceeds 128, out of a
                        // possible 765. Example: 0xFF404040 gives 64 + 64 + 64 = 192, so its bit
                        // is 1; pixel (1,0) lands in bit 62.
                        acc |= (((c & 0xFF) + ((c >> 16) & 0xFF) + ((c >> 8) & 0xFF) > 128) ? 1L : 0L)
                                << (63 - (y * 8 + x));
                    }
                }
                labels[i] = String.format(StringDecryptor.decrypt(""), acc);
                break;
            }
        }
    }

    /**
     * Each call logs a tick, replaces lastFrame, which sendReport reads, and sets hasFrame, which
     * markFlushed needs.
     */
    public final void onFrameReady(VideoPlayerView frame) {
        EventLog.addTick(eventLogger, eventListener,
                StringDecryptor.decrypt(""));
        hasFrame = true;
        eventLogger.mergeProperty(StringDecryptor.decrypt(""),
                frame.getDataSourceName());
        lastFrame = frame;
    }

    /**
     * Logs once, and only after onFrameReady; its flag lets onStarted log its own milestone.
     */
    public final void markFlushed() {
        if (hasFrame && !flushed) {
            EventLog.addTick(
                    eventLogger, eventListener, StringDecryptor.decrypt(""));
            flushed = true;
        }
    }

    /**
     * started is set on every call so that recordFrame can begin measuring, but the tick and
     * stopped need flushed first.
     */
    public final void onStarted() {
        started = true;
        if (flushed && !stopped) {
            EventLog.addTick(eventLogger, eventListener, StringDecryptor.decrypt(""));
            stopped = true;
        }
    }
}
