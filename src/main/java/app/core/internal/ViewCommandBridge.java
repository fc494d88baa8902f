/*
 * Routes string-map commands to a video view hosted inside a BrowserWebView. Each call reads an
 * action from the map and drops commands whose index no longer matches the current player's video
 * size. It then runs the first branch whose action matches and returns. Early branches act on the
 * host alone; later ones need a ViewContext, create or size the CustomVideoView, or drive its
 * VideoPlayerView and the shared PlaybackParams. Numeric map values go through resolveDimension to
 * become pixels, and applyPlayerParams pushes buffer, bitrate and retry settings to the player.
 * The hasLaidOut field carries state across calls on the same instance.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;

import app.ads.browser.util.DebugLog;
import app.ads.browser.util.MediaCodecQuery;
import app.listeners.StringDecryptor;

import ads.banner.internal.AnalyticsSession;
import ads.banner.internal.ParcelHolder;

import support.util.ParcelUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewCommandBridge implements Handler2 {
    /**
     * Starts false and becomes true the first time the move branch at the end of handle runs;
     * nothing shown resets it, so it is per instance.
     */
    public boolean hasLaidOut;

    /**
     * Returns def unless the key holds an integer string, in which case that integer is converted
     * to pixels with the context's display metrics. A missing key returns def unchanged; a
     * non-numeric value such as "abc" logs a warning and also returns def. Values must be Strings,
     * since the map value is cast directly.
     */
    public static int resolveDimension(Context context, Map params, String key, int def) {
        String value = (String) params.get(key);
        if (value != null) {
            try {
                AdSizeUtil sizeUtil = AnalyticsSession.INSTANCE.clientConfig;
                int intValue = Integer.parseInt(value);
                // The parse runs before the conversion, so a bad number leaves def untouched
                // rather than half-converted.
                def = AdSizeUtil.toPixels(context.getResources().getDisplayMetrics(), intValue);
            } catch (NumberFormatException e) {
                Logger3.warn(StringDecryptor.decrypt("") + key + StringDecryptor.decrypt("") + value);
            }
        }
        // The verbose message is assembled only when logging is enabled, avoiding the string
        // building otherwise.
        if (DebugLog.isLoggable()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecryptor.decrypt(""));
            sb2.append(key);
            sb2.append(StringDecryptor.decrypt(""));
            sb2.append(value);
            sb2.append(StringDecryptor.decrypt(""));
            sb2.append(def);
            sb2.append(StringDecryptor.decrypt(""));
            DebugLog.logVerbose(sb2.toString());
        }
        return def;
    }

    /**
     * Reads up to five optional integer settings and hands each one to the matching setter on the
     * view's player, skipping any that are absent or when the player is null. All parses share one
     * try block, so a bad value stops the rest. For example, if the second value is "x",
     * setBufferMs has already been applied and the remaining three setters are skipped.
     */
    public static void applyPlayerParams(CustomVideoView customVideoView, Map params) {
        String str = (String) params.get(StringDecryptor.decrypt(""));
        String str2 = (String) params.get(StringDecryptor.decrypt(""));
        String str3 = (String) params.get(StringDecryptor.decrypt(""));
        String str4 = (String) params.get(StringDecryptor.decrypt(""));
        String str5 = (String) params.get(StringDecryptor.decrypt(""));
        try {
            if (str != null) {
                int num = Integer.parseInt(str);
                VideoPlayerView videoPlayerView = customVideoView.player;
                if (videoPlayerView != null) {
                    videoPlayerView.setBufferMs(num);
                }
            }

            if (str2 != null) {
                int num2 = Integer.parseInt(str2);
                VideoPlayerView videoPlayerView2 = customVideoView.player;
                if (videoPlayerView2 != null) {
                    videoPlayerView2.setMinBufferMs(num2);
                }
            }

            if (str3 != null) {
                int num3 = Integer.parseInt(str3);
                VideoPlayerView videoPlayerView3 = customVideoView.player;
                if (videoPlayerView3 != null) {
                    videoPlayerView3.setMaxBufferMs(num3);
                }
            }

            if (str4 != null) {
                int num4 = Integer.parseInt(str4);
                VideoPlayerView videoPlayerView4 = customVideoView.player;
                if (videoPlayerView4 != null) {
                    videoPlayerView4.setBitrate(num4);
                }
            }

            if (str5 != null) {
                int num5 = Integer.parseInt(str5);
                VideoPlayerView videoPlayerView5 = customVideoView.player;
                if (videoPlayerView5 != null) {
                    videoPlayerView5.setRetryCount(num5);
                }
            }
        } catch (NumberFormatException e) {
            // The warning carries only the first two raw values, whichever one actually failed.
            Logger3.warn(String.format(StringDecryptor.decrypt(""), new Object[]{str, str2}));
        }
    }

    @Override
    public final void handle(Object actionHandler, Map data) {
        String KEY_NAME = StringDecryptor.decrypt("");
        Integer oldIndex;
        Integer newIndex;
        Integer mode = null;
        BrowserWebView activityHost = (BrowserWebView) actionHandler;
        String action = (String) data.get(KEY_NAME);
        // Without an action nothing else runs, not even the index check below.
        if (action == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return;
        }
        // When the key is present, its value must parse as an int. A missing or non-numeric value
        // throws NumberFormatException, which is not caught in this method.
        if (data.containsKey(StringDecryptor.decrypt(""))) {
            oldIndex = Integer.parseInt((String) data.get(StringDecryptor.decrypt("")));
        } else {
            oldIndex = null;
        }
        CustomVideoView currentView;
        VideoPlayerView currentPlayer;
        // newIndex is taken from the current player's getVideoSize and stays null if the view
        // context, the current view or its player is missing.
        if (activityHost.getViewContext() != null && (currentView = activityHost.getViewContext().current) != null
                && (currentPlayer = currentView.player) != null) {
            newIndex = currentPlayer.getVideoSize();
        } else {
            newIndex = null;
        }
        // Stale-command guard: with oldIndex 2 and newIndex 3 the command is logged and dropped,
        // unless the action is the one exempt action compared here. If either index is null, no
        // check is made.
        if (oldIndex != null && newIndex != null && !oldIndex.equals(newIndex) && !action.equals(StringDecryptor.decrypt(""))) {
            Locale locale = Locale.US;
            Logger3.info(String.format(locale, StringDecryptor.decrypt(""), new Object[]{oldIndex, newIndex}));
            return;
        }
        // Builds the debug dump only at log level 3, and removes one key from the JSON copy before
        // printing.
        if (Logger3.isLoggable(3)) {
            JSONObject jSONObject = new JSONObject(data);
            jSONObject.remove(StringDecryptor.decrypt(""));
            String obj = jSONObject.toString();
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(""));
            sb.append(action);
            sb.append(" ");
            sb.append(obj);
            Logger3.debug(sb.toString());
        }
        String KEY_NUMBER;
        KEY_NUMBER = StringDecryptor.decrypt("");
        // Sets the host background. Color.parseColor throws IllegalArgumentException for strings
        // it cannot read, and that is caught and logged; an empty or missing value is rejected
        // before parsing.
        if (KEY_NUMBER.equals(action)) {
            String str = (String) data.get(StringDecryptor.decrypt(""));
            if (TextUtils.isEmpty(str)) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }

            try {
                activityHost.setBackgroundColor(Color.parseColor(str));
                return;
            } catch (IllegalArgumentException unused) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }
        }

        KEY_NUMBER = StringDecryptor.decrypt("");
        // Parses the value with the same colour parser, but passes the resulting int to
        // setPosition.
        if (KEY_NUMBER.equals(action)) {
            String str2 = (String) data.get(StringDecryptor.decrypt(""));
            if (TextUtils.isEmpty(str2)) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }

            try {
                activityHost.setPosition(Color.parseColor(str2));
                return;
            } catch (IllegalArgumentException unused2) {
                Logger3.warn(StringDecryptor.decrypt(""));
                return;
            }
        }

        KEY_NUMBER = StringDecryptor.decrypt("");
        // Answers a capability query without needing a ViewContext. A missing value still
        // dispatches an event, with a one-entry map, so the page always gets a reply.
        if (KEY_NUMBER.equals(action)) {
            String str3 = (String) data.get(StringDecryptor.decrypt(""));
            if (str3 == null) {
                Logger3.warn(StringDecryptor.decrypt(""));
                HashMap hashMap = new HashMap();
                hashMap.put(UiHelper.putDecodedValue("", hashMap, StringDecryptor.decrypt(""), ""), StringDecryptor.decrypt(""));
                activityHost.dispatchEvent(StringDecryptor.decrypt(""), hashMap);
                return;
            }

            HashMap hashMap2 = new HashMap();
            // Each token keys the result map exactly as split, while the lookup uses the trimmed
            // token. A token with spaces around it is therefore stored under its untrimmed form,
            // and repeated tokens overwrite each other.
            for (String str4 : str3.split(StringDecryptor.decrypt(""))) {
                hashMap2.put(str4, MediaCodecQuery.getCodecCapabilities(str4.trim()));
            }

            HashMap hashMap3 = new HashMap();
            hashMap3.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            hashMap3.put(StringDecryptor.decrypt(""), hashMap2);
            activityHost.dispatchEvent(StringDecryptor.decrypt(""), hashMap3);
            return;
        }
        // Every branch from here on needs a ViewContext; without one, the command is logged and
        // dropped.
        ViewContext viewContext = activityHost.getViewContext();
        if (viewContext == null) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return;
        }
        // Two actions share the sizing code below. equals marks the one that may create the video
        // view; equals2 covers the one that only resizes.
        boolean equals = StringDecryptor.decrypt("").equals(action);
        boolean equals2 = StringDecryptor.decrypt("").equals(action);
        if (equals || equals2) {
            Context context = activityHost.getContext();
            // x and y default to 0, while width defaults to -1, which is used as "not given".
            int resolveDimension = resolveDimension(context, data, StringDecryptor.decrypt(""), 0);
            int resolveDimension2 = resolveDimension(context, data, StringDecryptor.decrypt(""), 0);
            int resolveDimension3 = resolveDimension(context, data, StringDecryptor.decrypt(""), -1);
            int width;
            // With the clamp flag on, a width of -1 takes the host width and any other value is
            // capped by it: requested 500 on a 400 host gives 400. With the flag off, the cap is
            // host width minus x: 500 with x 50 on a 400 host gives 350. An unspecified -1 stays
            // -1.
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.clampToView)) {
                width = resolveDimension3 == -1 ? activityHost.getWidth2() : Math.min(resolveDimension3, activityHost.getWidth2());
            } else {
                if (DebugLog.isLoggable()) {
                    int valueOf = activityHost.getWidth2();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecryptor.decrypt(""));
                    sb2.append(resolveDimension3);
                    sb2.append(StringDecryptor.decrypt(""));
                    sb2.append(valueOf);
                    sb2.append(StringDecryptor.decrypt(""));
                    sb2.append(resolveDimension);
                    sb2.append(StringDecryptor.decrypt(""));
                    DebugLog.logVerbose(sb2.toString());
                }
                width = Math.min(resolveDimension3, activityHost.getWidth2() - resolveDimension);
            }
            String str6 = StringDecryptor.decrypt("");
            // Height follows the same pattern as width. It uses activityHost.getColor() as the
            // host extent and y as the offset subtracted when the clamp flag is off.
            int resolveDimension4 = resolveDimension(context, data, str6, -1);
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.clampToView)) {
                resolveDimension4 = resolveDimension4 == -1 ? activityHost.getColor() : Math.min(resolveDimension4, activityHost.getColor());
            } else {
                if (DebugLog.isLoggable()) {
                    int color = activityHost.getColor();
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(StringDecryptor.decrypt(""));
                    sb3.append(resolveDimension4);
                    sb3.append(StringDecryptor.decrypt(""));
                    sb3.append(color);
                    sb3.append(StringDecryptor.decrypt(""));
                    sb3.append(resolveDimension2);
                    sb3.append(StringDecryptor.decrypt(""));
                    DebugLog.logVerbose(sb3.toString());
                }
                resolveDimension4 = Math.min(resolveDimension4, (activityHost.getColor() - resolveDimension2));
            }
            String KEY_MONITOR = StringDecryptor.decrypt("");
            int parseInt;
            try {
                // A missing key makes parseInt(null) throw NumberFormatException too, so both
                // absent and bad values become 0.
                parseInt = Integer.parseInt((String) data.get(KEY_MONITOR));
            } catch (NumberFormatException unused3) {
                parseInt = 0;
            }
            String BULK = StringDecryptor.decrypt("");
            // Boolean.parseBoolean is true only for "true" in any case; null or any other text
            // gives false.
            boolean parseBoolean = Boolean.parseBoolean((String) data.get(BULK));
            // For the resize-only action, or when a view already exists, only the bounds change
            // and player parameters are not applied; creation happens only for the creating action
            // on an empty context.
            if (!equals || viewContext.current != null) {
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
                CustomVideoView customVideoView2 = viewContext.current;
                if (customVideoView2 != null) {
                    customVideoView2.setLayoutBounds(resolveDimension, resolveDimension2, width, resolveDimension4);
                }
                return;
            }

            String settingsKey = StringDecryptor.decrypt("");
            // Settings are built from the raw string, which may be null when the key is absent.
            ConfigFields settings = new ConfigFields((String) data.get(settingsKey));
            if (viewContext.current == null) {
                EventLog eventLog = viewContext.presenter.getLayout().parent;
                BrowserWebView presenter = viewContext.presenter;
                String encrypt = StringDecryptor.decrypt("");
                // A tick is recorded on the layout's EventLog before the view is built.
                EventLog.addTick(eventLog, presenter.getNavigator(), encrypt);
                Context appContext = viewContext.appContext;
                BrowserWebView presenter2 = viewContext.presenter;
                // The new view is stored in viewContext.current, then inserted at index 0 of the
                // container with -1 by -1 (match parent) params, so it sits beneath later
                // children. Only after that are its bounds set and the presenter hidden.
                CustomVideoView currentVideoView = viewContext.current = new CustomVideoView(appContext, presenter2, parseInt, parseBoolean, presenter2.getLayout().parent, settings);
                viewContext.container.addView(currentVideoView, 0, new ViewGroup.LayoutParams(-1, -1));
                viewContext.current.setLayoutBounds(resolveDimension, resolveDimension2, width, resolveDimension4);
                viewContext.presenter.setVisible(false);
            }
            CustomVideoView createdView = viewContext.current;
            if (createdView != null) {
                // Player parameters are applied only on this creation path, right after the view
                // exists.
                applyPlayerParams(createdView, data);
            }
            return;
        }
        // These two actions work on the host's current PlaybackParams and need no video view; if
        // there is no item, they fall through to the checks below.
        PlaybackParams item = activityHost.getCurrentItem();
        if (item != null) {
            String SPEED = StringDecryptor.decrypt("");
            if (SPEED.equals(action)) {
                String speedStr = (String) data.get(StringDecryptor.decrypt(""));
                if (speedStr == null) {
                    Logger3.warn(StringDecryptor.decrypt(""));
                    return;
                }
                try {
                    // The parsed float is written to item.volume under item.lock, so readers
                    // holding the lock see a whole update.
                    float volume = Float.parseFloat(speedStr);

                    synchronized (item.lock) {
                        item.volume = volume;
                        return;
                    }
                } catch (NumberFormatException unused4) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(StringDecryptor.decrypt(""));
                    sb5.append(speedStr);
                    Logger3.warn(sb5.toString());
                    return;
                }

            }
            if (StringDecryptor.decrypt("").equals(action)) {
                boolean z3;
                int i;
                // The previous state and active flag are captured, and state is set to 3 in one
                // locked step. applyState then runs outside the lock with the old state, the new
                // state 3 and the captured flag.
                synchronized (item.lock) {
                    z3 = item.active;
                    i = item.state;
                    item.state = 3;
                }
                item.applyState(i, 3, z3, z3);
                return;
            }
        }
        CustomVideoView customVideoView = viewContext.current;
        // Remaining actions need a current video view; without one, the host gets an event with a
        // single entry instead of a silent drop.
        if (customVideoView == null) {
            HashMap hashMap5 = new HashMap();
            hashMap5.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            activityHost.dispatchEvent(StringDecryptor.decrypt(""), hashMap5);
            return;
        }

        KEY_NUMBER = StringDecryptor.decrypt("");
        if (KEY_NUMBER.equals(action)) {
            Context context2 = activityHost.getContext();
            int resolveDimension5 = resolveDimension(context2, data, StringDecryptor.decrypt(""), 0);
            int resolveDimension6 = resolveDimension(context2, data, StringDecryptor.decrypt(""), 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            // Synthesizes a touch with action 0 (ACTION_DOWN) at the pixel-converted coordinates,
            // using the same uptime as both down time and event time. No matching up event is
            // sent.
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, (float) resolveDimension5, (float) resolveDimension6, 0);
            VideoPlayerView videoPlayerView = customVideoView.player;
            if (videoPlayerView != null) {
                videoPlayerView.dispatchTouchEvent(obtain);
            }
            // The event is recycled even when there was no player to receive it, returning it to
            // the MotionEvent pool.
            obtain.recycle();
            return;
        }

        KEY_NUMBER = StringDecryptor.decrypt("");
        if (KEY_NUMBER.equals(action)) {
            String str8 = (String) data.get(StringDecryptor.decrypt(""));
            if (str8 == null) {
                Logger3.warn(StringDecryptor.decrypt(""));

                return;
            }
            try {
                // Seconds become milliseconds by multiplying and truncating: "1.5" seeks to 1500,
                // and "2.0004" seeks to 2000.
                int parseFloat = (int) (Float.parseFloat(str8) * 1000.0f);

                VideoPlayerView seekPlayer = customVideoView.player;
                if (seekPlayer != null) {
                    seekPlayer.seekTo(parseFloat);
                }
                return;
            } catch (NumberFormatException unused5) {
                StringBuilder sb8 = new StringBuilder();
                sb8.append(StringDecryptor.decrypt(""));
                sb8.append(str8);
                Logger3.warn(sb8.toString());
                return;
            }
        }
        if (StringDecryptor.decrypt("").equals(action)) {
            // The flag chooses GONE, which releases the view's layout space, over INVISIBLE, which
            // keeps it.
            if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.hideControls)) {
                customVideoView.setVisibility(View.GONE);
                return;
            }
            customVideoView.setVisibility(View.INVISIBLE);
            return;
        }
        KEY_NUMBER = StringDecryptor.decrypt("");
        if (KEY_NUMBER.equals(action)) {
            if (customVideoView.player == null) {
                return;
            }

            // Reporting uses the src and cacheKeys stored by the source branch below, along with
            // oldIndex, which may be null. With no src, an error is reported on the view instead.
            if (!TextUtils.isEmpty(customVideoView.src)) {
                VideoPlayerView videoPlayerView2 = customVideoView.player;
                String str9 = customVideoView.src;
                String[] strArr = customVideoView.cacheKeys;
                videoPlayerView2.reportEvent(str9, strArr, oldIndex);
                return;
            }
            customVideoView.reportError(StringDecryptor.decrypt(""));
            return;
        }
        KEY_NUMBER = StringDecryptor.decrypt("");
        if (KEY_NUMBER.equals(action)) {
            // Reapplies the five player settings to an existing view, with the same partial-apply
            // behaviour on a bad number.
            applyPlayerParams(customVideoView, data);
            return;
        }

        KEY_NUMBER = StringDecryptor.decrypt("");
        if (KEY_NUMBER.equals(action)) {
            // Only a value of "true" mutes; a missing value or any other text unmutes. In both
            // cases the controller is applied before the player's state is refreshed.
            if (Boolean.parseBoolean((String) data.get(StringDecryptor.decrypt("")))) {
                VideoPlayerView videoPlayerView3 = customVideoView.player;
                if (videoPlayerView3 != null) {
                    ViewHelper controller = videoPlayerView3.controller;
                    controller.muted = true;
                    controller.apply();
                    videoPlayerView3.applyState();
                    return;
                }
                return;
            }
            VideoPlayerView videoPlayerView3 = customVideoView.player;
            if (videoPlayerView3 != null) {
                ViewHelper controller2 = videoPlayerView3.controller;
                controller2.muted = false;
                controller2.apply();
                videoPlayerView3.applyState();
                return;
            }
            return;
        }
        KEY_NUMBER = StringDecryptor.decrypt("");
        if (KEY_NUMBER.equals(action)) {
            VideoPlayerView videoPlayerView4 = customVideoView.player;
            if (videoPlayerView4 != null) {
                videoPlayerView4.start();
            }
            return;
        }

        KEY_NUMBER = StringDecryptor.decrypt("");
        if (KEY_NUMBER.equals(action)) {
            VideoPlayerView preparePlayer = customVideoView.player;
            if (preparePlayer != null) {
                preparePlayer.prepare();
            }
            return;
        }

        KEY_NUMBER = StringDecryptor.decrypt("");
        // Counterpart of the hide branch: the view is made VISIBLE whichever way it was hidden.
        if (KEY_NUMBER.equals(action)) {
            customVideoView.setVisibility(View.VISIBLE);

        } else {
            VideoPlayerView videoPlayerView5;
            KEY_NUMBER = StringDecryptor.decrypt("");
            if (KEY_NUMBER.equals(action)) {

                // The source string may be null; it is stored as-is along with the cache keys.
                String str12 = (String) data.get(StringDecryptor.decrypt(""));
                String MODE = StringDecryptor.decrypt("");
                // A bad mode value is logged and mode stays null, so setMode is skipped below.
                if (data.containsKey(MODE)) {
                    try {
                        mode = Integer.parseInt((String) data.get(MODE));
                    } catch (NumberFormatException e) {
                        StringBuilder sb9 = new StringBuilder();
                        sb9.append(StringDecryptor.decrypt(""));
                        sb9.append(String.valueOf((String) data.get(MODE)));
                        Logger3.warn(sb9.toString());
                    }
                }
                // Cache keys default to a one-element array holding the source. A JSON array such
                // as ["a","b"] replaces it with {"a","b"}, "[]" gives an empty array, and
                // malformed JSON restores the default.
                String[] strArr2 = new String[]{str12};
                KEY_NUMBER = StringDecryptor.decrypt("");
                String str13 = (String) data.get(KEY_NUMBER);
                if (str13 != null) {
                    try {
                        JSONArray jSONArray = new JSONArray(str13);

                        String[] strArr3 = new String[jSONArray.length()];
                        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                            strArr3[i2] = jSONArray.getString(i2);
                        }
                        strArr2 = strArr3;
                    } catch (JSONException unused6) {
                        StringBuilder sb10 = new StringBuilder();
                        sb10.append(StringDecryptor.decrypt(""));
                        sb10.append(str13);
                        Logger3.warn(sb10.toString());
                        strArr2 = new String[]{str12};
                    }
                }
                if (mode != null) {
                    activityHost.setMode(mode);
                }
                customVideoView.src = str12;
                customVideoView.cacheKeys = strArr2;
                return;
            } else if (!StringDecryptor.decrypt("").equals(action)) {
                if (StringDecryptor.decrypt("").equals(action)) {
                    String str15 = (String) data.get(StringDecryptor.decrypt(""));
                    if (str15 == null) {
                        Logger3.warn(StringDecryptor.decrypt(""));
                        return;
                    }
                    try {
                        // The rate is set on the player's controller, which is applied before the
                        // player refreshes, the same order used for muting.
                        float parseFloat2 = Float.parseFloat(str15);
                        videoPlayerView5 = customVideoView.player;
                        if (videoPlayerView5 != null) {
                            ViewHelper controller3 = videoPlayerView5.controller;
                            controller3.rate = parseFloat2;
                            controller3.apply();
                            videoPlayerView5.applyState();
                        }
                        return;
                    } catch (NumberFormatException e2) {
                        StringBuilder sb11 = new StringBuilder();
                        sb11.append(StringDecryptor.decrypt(""));
                        sb11.append(str15);
                        Logger3.warn(sb11.toString());
                        return;
                    }
                }
                if (StringDecryptor.decrypt("").equals(action)) {
                    customVideoView.showDebugOverlay();
                    return;
                }
                // Any action not matched by the branches above is only logged.
                StringBuilder sb13 = new StringBuilder();
                sb13.append(StringDecryptor.decrypt(""));
                sb13.append(action);
                Logger3.warn(sb13.toString());
                return;
            } else {
                Context context3 = activityHost.getContext();
                // Coordinates are converted to pixels and default to 0 when absent.
                int resolveDimension7 = resolveDimension(context3, data, StringDecryptor.decrypt(""), 0);
                int resolveDimension8 = resolveDimension(context3, data, StringDecryptor.decrypt(""), 0);
                videoPlayerView5 = customVideoView.player;
                if (videoPlayerView5 != null) {
                    videoPlayerView5.moveTo((float) resolveDimension7, (float) resolveDimension8);
                }
                // The host is notified only on the first reposition.
                if (!hasLaidOut) {
                    // The host is notified even when the view has no player to move.
                    activityHost.reportAdViewed();
                    hasLaidOut = true;
                }
            }
        }
    }
}
