/*
 * Hosts a video player view inside an inner container and turns its callbacks into string-map
 * events sent through the host web view's dispatchEvent. The constructor picks SurfaceVideoView
 * for type 2 and PostOwner otherwise. It then stacks optional layers over the player (transparent
 * background, debug label, captured frame) according to flags read from ParcelHolder. A
 * PeriodicTicker drives progress reports: focus and visibility gains start it, and onResume starts
 * it when the progress-monitor flag is on. updateFrame and loss of focus or visibility stop it and
 * copy lastReportedTime into lastPlayedTime. onResume and clearKeepScreenOn pair up to add, and
 * later remove, the window's keep-screen-on flag only when this view added it.
 */
package app.core.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.BrowserUtils;
import app.ads.browser.util.DebugLog;
import app.common.ParcelUtils;
import app.listeners.StringDecryptor;

public final class CustomVideoView extends FrameLayout implements Handle {
    public String[] cacheKeys;
    public final BrowserWebView eventSink;
    public final FrameLayout container;
    public final EventLog analytics;
    public final View background;
    @VisibleForTesting
    public final PeriodicTicker progressMonitor;
    @Nullable
    public final VideoPlayerView player;
    public final ImageView frameImage;
    public final long updateIntervalMs;
    public String src;
    /**
     * Target bitmap for a captured frame, sized by allocateFrame to the video size divided by the
     * scale divisor.
     */
    public Bitmap frameBitmap;
    /**
     * Player time in milliseconds last sent by reportProgress; used to skip repeats.
     */
    public long lastReportedTime;
    /**
     * Copy of lastReportedTime taken when playback stops or the window loses focus or visibility;
     * reportSession only reports while it is 0.
     */
    public long lastPlayedTime;
    /**
     * Cleared whenever a new bitmap is allocated; updateFrame shows the bitmap only while this is
     * true.
     */
    public boolean frameDirty;
    public boolean debugEnabled;
    /**
     * True from onResume until onStop.
     */
    public boolean flagsApplied;
    /**
     * Whether keep-screen-on was already on when onResume checked, so this view must leave it
     * alone.
     */
    public boolean flagWasSet;
    /**
     * True while the window's keep-screen-on flag is one this view added.
     */
    public boolean flagAddedByUs;

    public CustomVideoView(Context context, BrowserWebView host, int type, boolean useEventSystem, EventLog eventLog, ConfigFields config) {
        super(context);
        eventSink = host;
        analytics = eventLog;
        container = new FrameLayout(context);
        // The inner container fills this view (-1 is MATCH_PARENT); setLayoutBounds later resizes
        // and offsets it.
        addView(container, new FrameLayout.LayoutParams(-1, -1));
        // The session must exist before its state is read on the next line.
        ParcelUtils.checkNotNull(host.getSession());
        app.sdk.mobile.ads.internal.core.SessionState state = host.getSession().session;
        VersionParcelable config2 = host.getAdConfig();
        String subtitle = host.getSubtitle();
        TraceFrame navigator = host.getNavigator();
        FrameHashTracker tracker = new FrameHashTracker(context, config2, subtitle, eventLog, navigator);
        VideoPlayerView playerView;
        // Type 2 selects the surface-backed player; any other value builds a PostOwner with the
        // host's full-screen state.
        if (type == 2) {
            host.getResultState().isFullScreen();
            playerView = new SurfaceVideoView(context, tracker, host, useEventSystem, config);
        } else {
            Object lock = PostOwner.lock;
            boolean someFlag = host.getResultState().isFullScreen();
            VersionParcelable config3 = host.getAdConfig();
            String subtitle2 = host.getSubtitle();
            TraceFrame navigator2 = host.getNavigator();
            FrameHashTracker tracker2 = new FrameHashTracker(context, config3, subtitle2, eventLog, navigator2);
            playerView = new PostOwner(context, host, useEventSystem, someFlag, tracker2);
        }
        player = playerView;
        // A transparent overlay (color 0), added above the player only when its flag is on.
        background = new View(context);
        background.setBackgroundColor(0);
        // Gravity 17 is CENTER, so the player is centered in the container.
        container.addView(player, new FrameLayout.LayoutParams(-1, -1, 17));
        PrefValue keyBackground = Flags3.backgroundViewEnabled;
        ParcelHolder holder = ParcelHolder.instance;
        // Each flag lookup is unboxed, so the map must hold a non-null value of the matching type
        // for every key read here.
        if ((Boolean) holder.parcelHelpers.get(keyBackground)) {
            container.addView(background, new FrameLayout.LayoutParams(-1, -1));
            container.bringChildToFront(background);
        }
        // The debug label is added after the background, so it ends up on top.
        if ((Boolean) holder.parcelHelpers.get(Flags3.debugOverlayEnabled)) {
            showDebugOverlay();
        }
        frameImage = new ImageView(context);
        updateIntervalMs = (Long) holder.parcelHelpers.get(Flags3.updateIntervalMs);
        debugEnabled = (Boolean) holder.parcelHelpers.get(Flags3.frameCaptureEnabled);
        // A property is merged into the event log only when one was passed in.
        if (analytics != null) {
            String key = "";
            if (debugEnabled) {
                key = "";
            }
            String val = StringDecryptor.decrypt(key);
            analytics.mergeProperty(StringDecryptor.decrypt(""), val);
        }
        // The ticker and every other final field are assigned before the view registers as the
        // player's listener on the last line.
        progressMonitor = new PeriodicTicker(this);
        player.setListener(this);
    }

    public final void updateFrame() {
        // Freezes the captured frame over the player. The image is attached once only: its parent
        // is non-null after the first add, and adding a child that already has a parent throws.
        // The ticker stop, the progress snapshot and the StopTask post follow every call, whether
        // or not a frame was shown.
        if (frameDirty && frameBitmap != null && frameImage.getParent() == null) {
            frameImage.setImageBitmap(frameBitmap);
            frameImage.invalidate();
            container.addView(frameImage, new FrameLayout.LayoutParams(-1, -1));
            container.bringChildToFront(frameImage);
        }
        progressMonitor.stop();
        lastPlayedTime = lastReportedTime;
        BrowserUtils.mainHandler.post(new StopTask(this));
    }

    // params alternate between keys and values
    public final void reportEvent(String eventName, String... params) {
        // Map order is: video size (if the player reports one), then the event name, then params
        // read in pairs. A trailing unpaired param is dropped; for example ("a","1","b") yields
        // only a→1. Params are put last, so a param key equal to an earlier key replaces that
        // entry.
        HashMap map = new HashMap();
        VideoPlayerView playerView = player;
        Integer size = null;
        if (playerView != null) {
            size = playerView.getVideoSize();
        }
        if (size != null) {
            map.put(StringDecryptor.decrypt(""), size.toString());
        }
        map.put(StringDecryptor.decrypt(""), eventName);
        String currentKey = null;
        for (String part : params) {
            if (currentKey == null) {
                currentKey = part;
            } else {
                map.put(currentKey, part);
                currentKey = null;
            }
        }
        eventSink.dispatchEvent(StringDecryptor.decrypt(""), map);
    }

    public final void reportFrame() {
        // Stops the ticker only when the progress-monitor flag is on, then sends an event with no
        // params and releases keep-screen-on if this view set it.
        PrefValue keyPause = Flags3.progressMonitorEnabled;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(keyPause)) {
            progressMonitor.stop();
        }
        reportEvent(StringDecryptor.decrypt(""));
        clearKeepScreenOn();
    }

    /** The player paused (CallbackRunnable): the pause handling of reportFrame (its flag is the pause key). */
    public final void pausePlayback() {
        reportFrame();
    }

    public final void onResume() {
        PrefValue keyResume = Flags3.progressMonitorEnabled;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(keyResume)) {
            progressMonitor.start();
        }
        // The check is skipped once flagAddedByUs is true. At that point the bit was set by this
        // view, and reading it again would mark it as pre-existing, so clearKeepScreenOn would
        // never remove it.
        if (eventSink.getActivity() != null && !flagAddedByUs) {
            int flags = 0;
            // 128 is FLAG_KEEP_SCREEN_ON
            if ((eventSink.getActivity().getWindow().getAttributes().flags & 128) != 0) {
                flags = 1;
            }
            flagWasSet = (flags != 0);
            // Only a flag that was off is added and marked as ours; a flag set by other code is
            // left for that code to clear.
            if (!flagWasSet) {
                eventSink.getActivity().getWindow().addFlags(128);
                flagAddedByUs = true;
            }
        }
        // Set even when no activity is attached.
        flagsApplied = true;
    }

    public final void allocateFrame(int width, int height) {
        if (!debugEnabled) {
            return;
        }
        // Scales the video size down by the divisor, with each side at least 1 pixel. For example,
        // 1920x1080 with divisor 4 gives 480x270, and a width of 3 gives 1. The divisor must be
        // non-zero, because integer division by zero throws.
        PrefValue keyDivisor = Flags3.frameScaleDivisor;
        ParcelHolder holder = ParcelHolder.instance;
        int divisor = (Integer) holder.parcelHelpers.get(keyDivisor);
        int w = Math.max(width / divisor, 1);
        int h = Math.max(height / ((Integer) holder.parcelHelpers.get(keyDivisor)), 1);
        // A new bitmap is made only when the size changes; it holds no frame yet, so frameDirty is
        // cleared.
        if (frameBitmap == null || frameBitmap.getWidth() != w || frameBitmap.getHeight() != h) {
            frameBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            frameDirty = false;
        }
    }

    public final void showDebugOverlay() {
        // The player is a TextureView; without one there is nothing to label.
        TextureView view = player;
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        TextView tv = new TextView(context);
        Resources res = AppContainer.INSTANCE.resourceProvider.getResources();
        // Falls back to a fixed prefix when no Resources are available; the label shows the prefix
        // followed by the player's data source name.
        String prefix = res == null ? StringDecryptor.decrypt("") : res.getString(2131820909);
        tv.setText(String.valueOf(prefix).concat(player.getDataSourceName()));
        tv.setTextColor(Color.RED);
        tv.setBackgroundColor(Color.YELLOW);
        // -2 is WRAP_CONTENT, so the label is only as large as its text and sits centered over the
        // player.
        container.addView(tv, new FrameLayout.LayoutParams(-2, -2, 17));
        container.bringChildToFront(tv);
    }

    public final void reportProgress() {
        long state;
        // Reports only a new, positive player time: 0 or below means no progress yet, and a value
        // equal to lastReportedTime was already sent.
        if (player != null && lastReportedTime != (state = player.getState()) && state > 0) {
            PrefValue keyDetailed = Flags3.detailedProgressEnabled;
            boolean detailed = (Boolean) ParcelHolder.instance.parcelHelpers.get(keyDetailed);
            // Milliseconds become seconds; for example 2500 gives 2.5.
            float seconds = ((float) state) / 1000.0f;
            // The detailed form adds buffered position, current position, duration, frame count
            // and the current wall-clock time.
            if (detailed) {
                String[] params = new String[]{StringDecryptor.decrypt(""), String.valueOf(seconds),
                        StringDecryptor.decrypt(""), String.valueOf(player.getBufferedPosition()),
                        StringDecryptor.decrypt(""), String.valueOf(player.getCurrentPosition()),
                        StringDecryptor.decrypt(""), String.valueOf(player.getDuration()),
                        StringDecryptor.decrypt(""), String.valueOf(player.getFrameCount()),
                        StringDecryptor.decrypt(""),
                        String.valueOf(AppContainer.INSTANCE.timeSource.wallTimeMillis())};
                reportEvent(StringDecryptor.decrypt(""), params);
            } else {
                String[] params = new String[]{StringDecryptor.decrypt(""), String.valueOf(seconds)};
                reportEvent(StringDecryptor.decrypt(""), params);
            }
            // Remembered, so a later tick with the same time sends nothing.
            lastReportedTime = state;
        }
    }

    public final void setLayoutBounds(int x, int y, int width, int height) {
        if (DebugLog.isLoggable()) {
            DebugLog.logVerbose(StringDecryptor.decrypt("") + x + StringDecryptor.decrypt("") + y + StringDecryptor.decrypt("") + width + StringDecryptor.decrypt("") + height);
        }
        // A zero width or height leaves the previous layout in place. Negative values reach
        // LayoutParams unchanged, where -1 means MATCH_PARENT and -2 means WRAP_CONTENT.
        if (width == 0 || height == 0) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        // Left and top margins place the container at (x, y) within this view.
        lp.setMargins(x, y, 0, 0);
        container.setLayoutParams(lp);
        requestLayout();
    }

    public final void clearKeepScreenOn() {
        // Removes the flag only if this view added it and it was not on before, so a flag owned by
        // other code survives.
        if (eventSink.getActivity() != null && flagAddedByUs && !flagWasSet) {
            eventSink.getActivity().getWindow().clearFlags(128);
            flagAddedByUs = false;
        }
    }

    public final void onStop() {
        // Called by ViewRefresher; it sends an event, releases keep-screen-on and clears
        // flagsApplied, but does not stop the ticker.
        reportEvent(StringDecryptor.decrypt(""));
        clearKeepScreenOn();
        flagsApplied = false;
    }

    public final void reportMetadata(String metaKey, @Nullable String metaValue) {
        // Sends one pair for the key and one for the value; a null value is stored as null, which
        // HashMap allows.
        String[] params = new String[]{StringDecryptor.decrypt(""), metaKey, StringDecryptor.decrypt(""), metaValue};
        reportEvent(StringDecryptor.decrypt(""), params);
    }

    // The player-error event, in the form StringTaskRunner reports one (event, what); its event name and key are hidden
    // in the first commit, so they are "" here as every hidden string is at run time.
    private static final String ERROR_EVENT = "";
    private static final String WHAT_KEY = "";

    public final void reportError(String what) {
        reportEvent(ERROR_EVENT, WHAT_KEY, what);
    }

    public final void reportSession() {
        // Skipped when there is no player, or once lastPlayedTime is non-zero, that is, after a
        // stop or a hidden window has captured some reported progress.
        if (player == null || lastPlayedTime != 0) {
            return;
        }
        float startupTime = player.getStartupTime();
        String prefix = StringDecryptor.decrypt("");
        int bufferedPercentage = player.getBufferedPercentage();
        int rendererCount = player.getRendererCount();
        // Startup time goes from milliseconds to seconds (1500 gives 1.5); buffered percentage and
        // renderer count are sent as integers.
        String[] params = new String[]{prefix, String.valueOf(startupTime / 1000.0f), StringDecryptor.decrypt(""),
                String.valueOf(bufferedPercentage), StringDecryptor.decrypt(""), String.valueOf(rendererCount)};
        reportEvent(StringDecryptor.decrypt(""), params);
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // The player is released on the background executor; super.finalize still runs in
            // finally if stopping the ticker throws.
            progressMonitor.stop();
            if (player != null) {
                AppExecutors.backgroundExecutor.execute(() -> {
                    player.release();
                });
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        PeriodicTicker monitor = progressMonitor;
        if (hasFocus) {
            monitor.start();
        } else {
            // Losing focus snapshots the last reported time, as updateFrame does.
            monitor.stop();
            lastPlayedTime = lastReportedTime;
        }
        // DeferredCallback is posted to the main handler with the new focus state, so it runs
        // after this call returns.
        BrowserUtils.mainHandler.post(new DeferredCallback(this, hasFocus));
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        boolean visible;
        // INVISIBLE and GONE both count as hidden.
        if (visibility == View.VISIBLE) {
            progressMonitor.start();
            visible = true;
        } else {
            progressMonitor.stop();
            lastPlayedTime = lastReportedTime;
            visible = false;
        }
        BrowserUtils.mainHandler.post(new DeferredCallback(this, visible));
    }
}
