/*
 * Helpers for ad views, intents and web traffic: they measure whether a view is on screen and how
 * opaque it is, log a view's ad metadata, build and cache a user agent, configure
 * HttpURLConnections, open URIs through a plain intent or a Custom Tabs browser, and read manifest
 * meta-data and permissions. Many branches read boolean or string flags from
 * ParcelHolder.instance.parcelHelpers by ConfigKeys entries, so the same call can behave
 * differently under another configuration. Static helpers reach the shared instance through
 * AppContainer.INSTANCE.browserUtils. Instance state holds the two cached user agents and two
 * receiver-registration flags. Failures are mostly logged or passed to ErrorReporter4 and turned
 * into a neutral return value instead of being rethrown.
 */
package app.ads.browser.util;

import app.ui.helper.util.UiHelper;
import ads.banner.internal.ParcelHolder;
import app.core.internal.AdSizeUtil;
import ads.webview.client.AppContainer;
import ads.nativead.models.BlockedFrameLayout;
import app.ads.internal.nativead.NativeAdImpl;
import app.pkg.PackageHelperHolder;
import app.util.ThrowableLogger;
import app.error.dialog.AvailabilityBase;
import app.core.internal.MessageParser;
import app.core.internal.MainHandler;
import app.core.internal.DefaultSettings;
import ads.banner.BannerAdView;
import app.core.internal.Preconditions;
import app.core.internal.ResultSource;
import app.core.internal.SettingsPayload;
import app.core.internal.BuildChecks;
import app.core.internal.Logger3;
import app.core.internal.ChunkIterable;
import app.core.internal.ResultSource3;
import app.core.internal.ErrorReporter4;
import app.core.internal.PrefValue;
import app.core.internal.StringSplitter;
import app.core.internal.CustomTabsHelper;
import app.core.internal.CharDelimiter;
import app.core.internal.ConfigKeys;

import platform.util.ParcelUtils;

import app.listeners.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.RemoteException;
import android.media.AudioManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.internal.ads.zzhhw;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrowserUtils {
    /**
     * Static, so one handler bound to the main looper is shared by every instance.
     */
    public static final MainHandler mainHandler = new SafeHandler(Looper.getMainLooper());

    public final AtomicReference senderRef = new AtomicReference(null);

    public final AtomicReference receiverRef = new AtomicReference(null);

    public final AtomicReference extrasRef = new AtomicReference(new Bundle());

    public final AtomicBoolean initialized = new AtomicBoolean();

    /**
     * While true, isViewVisibleToUser passes its keyguard test without asking the KeyguardManager.
     */
    public boolean enabled = true;

    /**
     * Guards userAgent so that, on the non-caching path of getUserAgent, concurrent first callers
     * do not both build and store a value.
     */
    public final Object userAgentLock = new Object();

    @GuardedBy("userAgentLock")
    public String userAgent;

    /**
     * Volatile so that a value written by one thread is seen by others without taking
     * userAgentLock; used only when cacheUserAgent is on.
     */
    public volatile String cachedUserAgent;

    /**
     * Each flag is set after its registerReceiver call, so a given instance registers each
     * receiver once.
     */
    public boolean secondReceiverRegistered = false;
    public boolean firstReceiverRegistered = false;

    /**
     * Runs submitted tasks one at a time, in submission order.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * The answer is cached in the static ParcelUtils.featureSupported, so the package manager is
     * asked once per process, and later calls return that value whatever context they pass. A
     * NoSuchMethodError is thrown before the assignment, so it yields false without caching
     * anything and the next call tries again.
     */
    public static final boolean isFeatureSupported(final Context context) {
        try {
            if (ParcelUtils.featureSupported == null) {
                ParcelUtils.featureSupported = ParcelUtils.isSupportedVersion() && context.getPackageManager().hasSystemFeature(StringDecryptor.decrypt(""));
            }
            return ParcelUtils.featureSupported;
        } catch (NoSuchMethodError ignored) {
            return false;
        }
    }

    /**
     * Returns false outside debug builds as reported by BuildChecks.isDebug, or when
     * appIdCheckEnabled is off. Otherwise the value is compared by exact string equality, first
     * against the denied list, then against the allowed list.
     */
    public static final boolean isAllowedByConfig(final String url) {
        if (!BuildChecks.isDebug()){
            return false;
        }
        if (!((boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.appIdCheckEnabled))) {
            return false;
        }

        // A match in the denied list wins even if the same id is also allowed.
        final String denied_app_ids = (String) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.deniedAppIds);
        if (!denied_app_ids.isEmpty()) {
            final String[] ids = denied_app_ids.split(StringDecryptor.decrypt(""));
            for (final String id : ids) {
                if (id.equals(url)) {
                    return false;
                }
            }
        }

        final String allowed_app_ids = (String) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.allowedAppIds);
        // An empty allowed list lets every value that is not denied through. Example: denied empty
        // and allowed empty gives true; allowed holding only one id that differs gives false.
        if (allowed_app_ids.isEmpty()){
            return true;
        }
        // String.split treats the decrypted separator as a regular expression.
        final String[] ids = allowed_app_ids.split(StringDecryptor.decrypt(""));
        for (String id: ids) {
            if (id.equals(url)){
                return true;
            }
        }
        return false;
    }

    /**
     * True only on ClassNotFoundException for a class named by a decrypted string. Any other
     * Throwable, such as a linkage error, is logged and reported and counts as present, so the
     * method returns false.
     */
    public static final boolean isClassAbsent(final Context context) {
        try {
            context.getClassLoader().loadClass(StringDecryptor.decrypt(""));
            return false;
        } catch (final ClassNotFoundException e) {
            return true;
        } catch (final Throwable t) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), t);
            ErrorReporter4.create(AppContainer.INSTANCE.appState.appContext, AppContainer.INSTANCE.appState.config).report(t, StringDecryptor.decrypt(""));
            return false;
        }
    }

    /**
     * Writes one info log line about a view: hash code, package, ad source, title, type names,
     * class, screen position, size, locally visible size, opacity percent, and the int argument in
     * binary. For a BannerAdView it describes the first child instead. Any Exception, including a
     * null child, is logged and swallowed.
     */
    public static final void logViewDebugInfo(View view, int i, MotionEvent motionEvent) {
        int windowWidth, windowHeight;
        try {
            final String packageId = view.getContext().getPackageName();
            final View adView;
            final boolean isAd;
            if (view instanceof BannerAdView) {
                adView = ((BannerAdView) view).getChildAt(0);
            } else {
                adView = view;
            }
            // isAd only picks the fallback type values used when no SettingsPayload is available.
            if (adView instanceof BlockedFrameLayout || adView instanceof NativeAdImpl){
                isAd = true;
            } else {
                isAd = false;
            }
            final Rect rect = new Rect();
            // getLocalVisibleRect returns false when no part of the view is visible, and the
            // visible size is then logged as 0 by 0.
            if (adView.getLocalVisibleRect(rect)) {
                windowWidth = rect.width();
                windowHeight = rect.height();
            } else {
                windowWidth = windowHeight = 0;
            }

            final BrowserUtils utils = AppContainer.INSTANCE.browserUtils;
            final long visibility = getVisibilityPercent(adView);
            final int[] loc = new int[2];
            adView.getLocationOnScreen(loc);
            final String adTitle;
            // A view that exposes a MessageParser also has its content description rewritten to
            // title, separator and hash code, which is a lasting side effect of this logging call.
            if (adView instanceof ResultSource3) {
                final MessageParser adMetadata = ((ResultSource3) adView).getValue();
                if (adMetadata != null) {
                    adTitle = adMetadata.title;
                    final int adViewId = adView.hashCode();
                    adView.setContentDescription(adTitle + StringDecryptor.decrypt("") + adViewId);
                } else {
                    adTitle = StringDecryptor.decrypt("");
                }
            } else {
                adTitle = StringDecryptor.decrypt("");
            }
            final String adSourceName;
            final int adType;
            final String adType1;
            // Type fields come from the view's SettingsPayload when it has one. Otherwise adType
            // is 1 for BlockedFrameLayout or NativeAdImpl and 0 for any other view.
            if (adView instanceof ResultSource) {
                final SettingsPayload clientInfo = ((ResultSource) adView).findResult();
                if (clientInfo != null) {
                    adType1 = SettingsPayload.keyFor(clientInfo.mode);
                    adType = clientInfo.flags;
                    adSourceName = clientInfo.source;
                } else {
                    adSourceName = StringDecryptor.decrypt("");
                    adType = isAd ? 1 : 0;
                    adType1 = isAd ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
                }
            } else {
                adSourceName = StringDecryptor.decrypt("");
                adType = isAd ? 1 : 0;
                adType1 = isAd ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
            }
            // The argument order must match the placeholders of the decrypted format string, and
            // Locale.US keeps number formatting independent of the device locale.
            // Integer.toString(i, 2) prints i in binary, so 5 becomes 101.
            final String msg = String.format(
                    Locale.US, StringDecryptor.decrypt(""),
                    adView.hashCode(),
                    packageId, adSourceName, adTitle, adType1, adType, adView.getClass().getName(),
                    loc[0],
                    loc[1],
                    adView.getWidth(),
                    adView.getHeight(),
                    windowWidth,
                    windowHeight,
                    visibility,
                    Integer.toString(i, 2)
            );
            Logger3.info(msg);
        } catch (Exception e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /** The media stream's volume as a fraction of its maximum; 0 when it cannot be read. */
    public static final float getScale(final Context context) {
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return 0.0f;
        }
        final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: volume 6 of a maximum of 15 gives 0.4. The max == 0 check avoids a float
        // division by zero, which would give NaN or infinity.
        return max == 0 ? 0.0f : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }

    /**
     * The result always uses the platform Material alert dialog theme, whatever the context's own
     * theme.
     */
    public static final AlertDialog.Builder createAlertDialogBuilder(final Context context) {
        final BrowserUtils dialogSupport = AppContainer.INSTANCE.browserUtils;
        return new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
    }

    /**
     * Pixel width and height of the window's android.R.id.content view, or {0, 0} when the window
     * or that view is missing. Before the first layout pass both sizes are also 0.
     */
    public static final int[] getContentSize(final Activity activity) {
        final int width, height;
        final Window window = activity.getWindow();
        if (window != null) {
            final View view = window.findViewById(android.R.id.content);
            if (view != null) {
                width = view.getWidth();
                height = view.getHeight();
            } else {
                width = 0;
                height = 0;
            }
        } else {
            width = 0;
            height = 0;
        }
        return new int[] { width, height };
    }

    /**
     * Top and bottom of the content view relative to its parent, each passed through
     * AdSizeUtil.dpToPx with the activity. A missing window or view converts zeros instead.
     */
    public static final int[] getContentVerticalBoundsDp(final Activity activity) {
        int top;
        int bottom;
        final Window window = activity.getWindow();
        if (window != null) {
            final View view = window.findViewById(android.R.id.content);
            if (view != null) {
                top = view.getTop();
                bottom = view.getBottom();
            } else {
                top = 0;
                bottom = 0;
            }
        } else {
            top = 0;
            bottom = 0;
        }
        return new int[] {
                AdSizeUtil.dpToPx(activity, top),
                AdSizeUtil.dpToPx(activity, bottom)
        };
    }

    /**
     * A view counts as visible when it is VISIBLE and shown, the screen is on (or pm is null), and
     * the keyguard test passes. Depending on config it must then also have a visible rect and
     * reach minVisibilityPercent opacity.
     */
    public static final boolean isViewVisibleToUser(final View view,
                                                    final PowerManager pm,
                                                    final KeyguardManager km) {
        // The keyguard test passes when enabled is true, when there is no KeyguardManager or no
        // restricted keyguard, or when the activity window carries FLAG_SHOW_WHEN_LOCKED.
        final boolean isAdInKeyguard;
        if (AppContainer.INSTANCE.browserUtils.enabled) {
            isAdInKeyguard = true;
        } else if (km == null ||
                !km.inKeyguardRestrictedInputMode()) {
            isAdInKeyguard = true;
        } else if (hasShowWhenLockedFlag(view)) {
            isAdInKeyguard = true;
        } else {
            isAdInKeyguard = false;
        }
        // This percentage is the lowest alpha up the parent chain, not a share of area. Example: a
        // view at alpha 1 inside a parent at 0.5 gives 50, which fails a minVisibilityPercent of
        // 60.
        final long visibility = getVisibilityPercent(view);
        if (view.getVisibility() == View.VISIBLE &&
                view.isShown() &&
                (pm == null || pm.isScreenOn()) &&
                isAdInKeyguard) {
            // With checkVisibleRect off the rect test is skipped; with it on, either the local or
            // the global visible rect is enough.
            if (!((boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.checkVisibleRect)) ||
                    view.getLocalVisibleRect(new Rect()) ||
                    view.getGlobalVisibleRect(new Rect())) {
                // With checkMinVisibility off, the opacity threshold is ignored.
                if (!((boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.checkMinVisibility))) {
                    return true;
                } else if (visibility >= (int) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.minVisibilityPercent)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tries a plain start first. On any Throwable it adds FLAG_ACTIVITY_NEW_TASK to the caller's
     * own intent and retries, since a context that is not an Activity needs that flag.
     */
    public static final void startActivitySafely(final Context context, final Intent intent) {
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.safeStartActivity)) {
            try {
                context.startActivity(intent);
            } catch (final Throwable t) {
                // With safeStartActivity on, only a SecurityException from the retry is caught,
                // logged and reported; any other failure reaches the caller.
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (final SecurityException e) {
                    Logger3.warnWithThrowable("", e);
                    ErrorReporter4.create(AppContainer.INSTANCE.appState.appContext, AppContainer.INSTANCE.appState.config).report(e, StringDecryptor.decrypt(""));
                }
            }
        } else {
            // With the flag off, a failure of the retry propagates unchanged.
            try {
                context.startActivity(intent);
            } catch (final Throwable t) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Builds on getContentSize, passing each dimension through AdSizeUtil.dpToPx with the
     * activity.
     */
    public static final int[] getContentSizeDp(final Activity activity) {
        final int[] sizes = getContentSize(activity);
        return new int[] {
                AdSizeUtil.dpToPx(activity, sizes[0]),
                AdSizeUtil.dpToPx(activity, sizes[1])
        };
    }

    /**
     * A null appKey skips everything and returns buildDefaultUserAgent(). Otherwise the base agent
     * is the first non-empty result among the process-wide WebViewState cache,
     * WebSettings.getDefaultUserAgent and buildDefaultUserAgent. appKey is then combined in
     * through UiHelper, an instant-app marker may be appended, and a final decrypted suffix is
     * always added.
     */
    public static final String buildUserAgent(final Context context, final String appKey) {
        if (appKey != null) {
            String baseUserAgent = null;
            try {
                // The static holder is created lazily. UserAgentLoader runs through
                // ParcelUtils.invoke only while the stored agent is empty, and any exception here
                // is swallowed so the fallbacks apply.
                if (WebViewState.instance == null) {
                    WebViewState.instance = new WebViewState();
                }
                final WebViewState state = WebViewState.instance;
                if (TextUtils.isEmpty(state.userAgent)) {
                    final Context remoteContext = AvailabilityBase.getRemoteContext(context);
                    final UserAgentLoader loader = new UserAgentLoader(remoteContext, context);
                    state.userAgent = (String) ParcelUtils.invoke(context, loader);
                }
                baseUserAgent = state.userAgent;
            } catch (final Exception ignored) {
            }
            if (TextUtils.isEmpty(baseUserAgent)) {
                baseUserAgent = WebSettings.getDefaultUserAgent(context);
            }
            String userAgent = UiHelper.buildDecodedString("",
                    UiHelper.newBuilderWithString(TextUtils.isEmpty(baseUserAgent) ? buildDefaultUserAgent() : baseUserAgent), appKey);
            // If the instant-app check fails, the failure is reported and the agent is returned
            // without the marker.
            try {
                if (PackageHelperHolder.getInstance(context).isCallerInstantApp()){
                    userAgent += StringDecryptor.decrypt("");
                }
            } catch (final Exception e) {
                ErrorReporter4.create(AppContainer.INSTANCE.appState.appContext, AppContainer.INSTANCE.appState.config).report(e, StringDecryptor.decrypt(""));
            }
            return userAgent.concat(StringDecryptor.decrypt(""));
        }
        return buildDefaultUserAgent();
    }

    /**
     * Splits each string returned by parcelReaders.collectAllUrls on commas and parses every piece
     * with Long.valueOf. Any piece Long.valueOf rejects is logged verbosely and skipped. Example:
     * ["1,2", "x,3"] gives [1, 2, 3].
     */
    public static List getConfiguredIds() {
        final PrefValue firstFlag = ConfigKeys.firstFlag;
        final List<String> commaDelimiterStrings = (ArrayList<String>) ParcelHolder.instance.parcelReaders.collectAllUrls();
        final List<Long> ids = new ArrayList<>();
        for (final String string : commaDelimiterStrings) {
            for (final String id : (Iterable<String>) (ChunkIterable) StringSplitter.create(new CharDelimiter(','))
                    .splitLazily(string)) {
                try {
                    ids.add(Long.valueOf(id));
                } catch (final NumberFormatException e) {
                    DebugLog.logVerbose(StringDecryptor.decrypt(""));
                }
            }
        }
        return ids;
    }

    /**
     * Checks the permission for the application context's own package name, using the package
     * manager of PackageHelperHolder's context; true only for PERMISSION_GRANTED.
     */
    public static final boolean hasPermission(final Context context, final String permission) {
        final Context wrapped = ParcelUtils.getApplicationContext(context);
        return PackageHelperHolder.getInstance(wrapped).context.getPackageManager().checkPermission(permission, wrapped.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Turns a JSON object whose values are arrays into a map from key to a HashSet of strings.
     * Invalid JSON is reported and yields an empty map rather than null.
     */
    public static final Map parseStringSetMap(final String input) {
        final Map target = new HashMap();
        final JSONObject data;
        try {
            data = new JSONObject(input);
        } catch (final JSONException e) {
            ErrorReporter4.create(AppContainer.INSTANCE.appState.appContext, AppContainer.INSTANCE.appState.config).report(e, StringDecryptor.decrypt(""));
            return target;
        }
        final Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            final Set valueSet = new HashSet();
            final JSONArray array = data.optJSONArray(key);
            // A key whose value is not an array is left out, and duplicates inside an array
            // collapse. Example: {"a":["x","x"],"b":1} gives {a=[x]}.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    final String value = array.optString(i);
                    if (value != null) {
                        valueSet.add(value);
                    }
                }
                target.put(key, valueSet);
            }
        }
        return target;
    }

    /**
     * Reads a string resource by a fixed id from the app state's resources, and falls back to a
     * decrypted constant when there are no resources.
     */
    public static final String getAppLabel() {
        final Resources resources = AppContainer.INSTANCE.appState.getResources();
        if (resources != null) {
            return resources.getString(2131820820);
        }
        return StringDecryptor.decrypt("");
    }

    /**
     * Instantiates a class named by a decrypted string through its no-argument constructor. If the
     * object is an IBinder, returns the local ServiceCallbacks that queryLocalInterface finds, or
     * else wraps the binder in RemoteServiceProxy. A failed load or construction, or an object
     * that is not an IBinder, gives null.
     */
    @Nullable
    public static final ServiceCallbacks getServiceInterface(final Context context) {
        final Object service;
        try {
            final Class clazz = context.getClassLoader().loadClass(StringDecryptor.decrypt(""));
            service = clazz.getDeclaredConstructor().newInstance();
        } catch (final Exception e) {
            ErrorReporter4.create(AppContainer.INSTANCE.appState.appContext, AppContainer.INSTANCE.appState.config).report(e, StringDecryptor.decrypt(""));
            return null;
        }
        if (!(service instanceof IBinder)) {
            Logger3.error(StringDecryptor.decrypt(""));
            return null;
        }
        final IBinder iBinder = (IBinder) service;
        if (iBinder != null) {
            final IInterface iInterface = iBinder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (iInterface instanceof ServiceCallbacks) {
                return (ServiceCallbacks) iInterface;
            } else {
                return new RemoteServiceProxy(iBinder);
            }
        } else {
            return null;
        }
    }

    /**
     * cacheUserAgent picks the cache: the volatile cachedUserAgent without locking, or userAgent
     * under userAgentLock. Each field is filled on its first use and then returned as stored, so
     * appKey only affects that first build, and a later call with a different key gets the earlier
     * agent.
     */
    public final String getUserAgent(final Context context, final String appKey) {
        final boolean cacheResult = (boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.cacheUserAgent);
        if (cacheResult) {
            if (cachedUserAgent != null) {
                return cachedUserAgent;
            }
            cachedUserAgent = buildUserAgent(context, appKey);
            return cachedUserAgent;
        } else {
            synchronized (userAgentLock) {
                if (userAgent != null) {
                    return userAgent;
                }
                userAgent = buildUserAgent(context, appKey);
                return userAgent;
            }
        }
    }

    /**
     * Registers a ClearStateReceiver for one decrypted action on the application context, and
     * returns false without registering again once done. ConfigKeys.initialize runs before the
     * registerNotExported flag is read. On API 33 and later with that flag on,
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver.
     */
    @SuppressLint("UnprotectedReceiver")
    public final boolean registerFirstReceiver(final Context context) {
        if (firstReceiverRegistered) {
            return false;
        }

        final Context appContext = context.getApplicationContext();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(""));

        ConfigKeys.initialize(context);
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.registerNotExported) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(new ClearStateReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(new ClearStateReceiver(), filter);
        }

        firstReceiverRegistered = true;
        return true;
    }

    /**
     * Follows registerFirstReceiver, but registers a FlagReceiver holding this instance for two
     * actions, guarded by secondReceiverRegistered.
     */
    @SuppressLint("UnprotectedReceiver")
    public final boolean registerSecondReceiver(final Context context) {
        if (secondReceiverRegistered) {
            return false;
        }

        final Context appContext = context.getApplicationContext();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(""));
        filter.addAction(StringDecryptor.decrypt(""));

        ConfigKeys.initialize(context);
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.registerNotExported) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(new FlagReceiver(this), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(new FlagReceiver(this), filter);
        }

        secondReceiverRegistered = true;
        return true;
    }

    /**
     * Puts the single url in a list and creates one SessionTask for it with the context and
     * package name. getFuture is called and its result is discarded.
     */
    public static final void pingUrl(final Context context, final String packageName, final String url) {
        final ArrayList<String> list = new ArrayList<>();
        list.add(url);
        final Iterator<String> iterator = list.iterator();
        while(iterator.hasNext()) {
            final String event = iterator.next();
            new SessionTask(context, packageName, event).getFuture();
        }
    }

    // Returns false only when this process is in the foreground, the keyguard is not shown and the screen is on.
    public static final boolean isAppForeground(final Context context) {
        try {
            final ActivityManager am = (ActivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            final KeyguardManager km = (KeyguardManager) context.getSystemService(StringDecryptor.decrypt(""));
            // A null ActivityManager or KeyguardManager, a null process list, or any Throwable all
            // give false.
            if (am != null && km != null) {
                final List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
                if (processInfo == null) {
                    return false;
                }

                // Only this process's entry is examined; if it is not in the list, the loop ends
                // and true is returned.
                for (final ActivityManager.RunningAppProcessInfo pid : processInfo) {
                    if (android.os.Process.myPid() != pid.pid) {
                        continue;
                    }
                    // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. Any other importance
                    // breaks out of the loop and returns true.
                    if (pid.importance == 100 && !km.inKeyguardRestrictedInputMode()) {
                        final PowerManager powerManager = (PowerManager) context.getSystemService(StringDecryptor.decrypt(""));
                        if (powerManager != null && powerManager.isScreenOn()) {
                            return false;
                        }
                    }
                    break;
                }
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Only an Activity qualifies. True when the decor view's global visible rect and the window's
     * visible display frame both have a nonzero bottom and share the same top. Example: tops of 0
     * and 63 give false.
     */
    public static final boolean isWindowFullyVisible(final Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }

        final Activity activity = (Activity) context;
        final Window window = activity.getWindow();
        if (window != null && window.getDecorView() != null) {
            final Rect globalVisibleRect = new Rect();
            final Rect windowVisibleRect = new Rect();
            window.getDecorView().getGlobalVisibleRect(globalVisibleRect, null);
            window.getDecorView().getWindowVisibleDisplayFrame(windowVisibleRect);

            if (globalVisibleRect.bottom != 0
                    && windowVisibleRect.bottom != 0
                    && globalVisibleRect.top == windowVisibleRect.top) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Does nothing for a null context, when DefaultSettings.enabled is false, or when reading that
     * setting throws IllegalStateException; otherwise hands the throwable to
     * ThrowableLogger.logQuietly.
     */
    public static final void reportException(final Context context, final Throwable e) {
        if (context != null) {
            try {
                if (!(boolean) DefaultSettings.enabled.get()) {
                    return;
                }
            } catch (final IllegalStateException ignored) {
                return;
            }
            ThrowableLogger.logQuietly(context, e);
        }
    }

    /**
     * Reads to end of stream in chunks of 2048 chars. The reader is not closed here, and an
     * IOException reaches the caller.
     */
    public static final String readStream(final InputStreamReader streamReader) throws IOException {
        final StringBuilder textBuilder = new StringBuilder(8192);
        final char[] tempBuffer = new char[2048];
        int chunkSize;
        while ((chunkSize = streamReader.read(tempBuffer)) != -1) {
            textBuilder.append(tempBuffer, 0, chunkSize);
        }
        return textBuilder.toString();
    }

    /**
     * Null, empty, non-numeric and out-of-range text all log a warning and give 0, so such input
     * and a real "0" look the same.
     */
    public static final int parseIntSafe(final String string) {
        try {
            return Integer.parseInt(string);
        } catch (final NumberFormatException e) {
            Logger3.warn(StringDecryptor.decrypt("").concat(e.toString()));
            return 0;
        }
    }

    /**
     * A null uri gives null, not an empty map. Empty keys are skipped, and for a repeated key
     * getQueryParameter keeps the first value. Example: ?a=1&a=2 gives {a=1}.
     */
    @Nullable
    public static final Map getQueryParams(final Uri uri) {
        if (uri == null) {
            return null;
        }
        final Map parameters = new HashMap();
        final Set<String> remotes = uri.getQueryParameterNames();

        for (final String key : remotes) {
            if (!TextUtils.isEmpty(key)) {
                final String value = uri.getQueryParameter(key);
                parameters.put(key, value);
            }
        }
        return parameters;
    }

    /**
     * Starts an activity for the uri with a decrypted action, after putCallerExtras has added the
     * caller fields. Only ActivityNotFoundException is caught and logged; any other exception
     * propagates.
     */
    public static final void openUriInApp(final Context activity, final Uri uri) {
        try {
            final Intent intent = new Intent(StringDecryptor.decrypt(""), uri);
            final Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            putCallerExtras(activity, intent);
            bundle.putString(StringDecryptor.decrypt(""), activity.getPackageName());
            activity.startActivity(intent);
            final String uriString = uri.toString();
            Logger3.debug(StringDecryptor.decrypt("") + uriString + StringDecryptor.decrypt(""));
        } catch (final ActivityNotFoundException e) {
            Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
        }
    }

    /**
     * Returns a code: 3 for a null context, 2 when the context is not an Activity, 9 when
     * customTabsBind equals customTabsLaunch, and otherwise 5 after the Custom Tabs code runs.
     * Codes 2 and 9 open the uri through a plain intent with FLAG_ACTIVITY_NEW_TASK, and 9
     * replaces 2 when both apply.
     */
    public final int openExternalUri(final Context context, final Uri uri) {
        if (context == null) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            return 3;
        }

        int clickResult = 0;
        if (!(context instanceof Activity)) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            clickResult = 2;
        }

        // Equal flags, both on or both off, send the click to the plain intent, so exactly one of
        // the two Custom Tabs branches below runs.
        if (true == ((Boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.customTabsBind))
                        .equals(ParcelHolder.instance.parcelHelpers.get(ConfigKeys.customTabsLaunch))) {
            clickResult = 9;
        }

        if (clickResult != 0) {
            final Intent intent = new Intent(StringDecryptor.decrypt(""));
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return clickResult;
        }
        // Binding only sets up a connection, with UriDispatcher holding the context and uri as the
        // callback. Nothing is bound when no Custom Tabs browser package is found.
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.customTabsBind)) {
            final CustomTabsHelper customTab = new CustomTabsHelper();
            customTab.callback = new UriDispatcher(customTab, context, uri);
            final Activity activity = (Activity) context;
            if (customTab.client == null) {
                final String browserPackage = Preconditions.getCustomTabsPackage(activity);
                if (browserPackage != null) {
                    CustomTabsClient.bindCustomTabsService(activity, browserPackage, customTab.connection = new zzhhw(customTab));
                }
            }
        }
        // Builds a default CustomTabsIntent pinned to the package found for the context. If that
        // lookup returns null, setPackage(null) leaves the choice of handler to the system.
        if ((boolean) ParcelHolder.instance.parcelHelpers.get(ConfigKeys.customTabsLaunch)) {
            final CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.intent.setPackage(Preconditions.getCustomTabsPackage(context));
            intent.launchUrl(context, uri);
        }
        // 5 is returned whichever branch ran, even when binding found no browser.
        return 5;
    }

    /**
     * A null intent is ignored. Otherwise the extras bundle, or a new one, gets a null binder and
     * the context's package name under decrypted keys, and is written back with putExtras.
     */
    public static final void putCallerExtras(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }

        final Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        extras.putBinder(StringDecryptor.decrypt(""), null);
        final String packageName = context.getPackageName();
        extras.putString(StringDecryptor.decrypt(""), packageName);
        intent.putExtras(extras);
    }

    /**
     * Prefers the application context when there is one, then reads the manifest meta-data and
     * returns the validated value, or "" when it is absent or invalid.
     */
    public static final String getPackageMetaString(final Context context) throws RemoteException {
        Context appContext = context;
        if (context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        }
        final Bundle metaData = getPackageMetaData(appContext);
        return getValidMetaString(metaData);
    }

    /**
     * Returns the value under a decrypted key only when it is non-empty and matches one of two
     * decrypted patterns. String.matches requires the whole string to match. In every other case
     * the result is "", never null.
     */
    public static String getValidMetaString(final Bundle metaData) {
        if (metaData != null) {
            final String id = metaData.getString(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(id) &&
                    (id.matches(StringDecryptor.decrypt("")) || id.matches(StringDecryptor.decrypt("")))) {
                return id;
            }
        }
        return "";
    }

    /**
     * True only when the bundle exists, getValidMetaString rejects it, and the value under this
     * method's key is non-empty; false when the bundle is missing.
     */
    public static final boolean hasValidMetaData(final Context context) {
        final Bundle metaBundle = getPackageMetaData(context);
        if (metaBundle == null) {
            return false;
        }
        String id = metaBundle.getString(StringDecryptor.decrypt(""));
        return TextUtils.isEmpty(getValidMetaString(metaBundle)) && !TextUtils.isEmpty(id);
    }

    /**
     * Asks for the manifest meta-data with GET_META_DATA. NameNotFoundException or a null along
     * the way is logged verbosely and gives null, and metaData is itself null when the manifest
     * declares none.
     */
    @Nullable
    public static Bundle getPackageMetaData(final Context context) {
        try {
            return PackageHelperHolder.getInstance(context).getApplicationInfo2(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            DebugLog.logVerboseWithThrowable(StringDecryptor.decrypt(""), e);
        }
        return null;
    }

    /**
     * Leaves out the manufacturer when the model already starts with it; the check is
     * case-sensitive. Example: manufacturer "maker" with model "maker one" gives "maker one", and
     * with model "one" gives "maker one".
     */
    public static final String getDeviceModel() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * The compiled pattern is cached in the caller's AtomicReference and recompiled only when its
     * text differs from s2, so repeated calls with the same regex skip compilation. Empty or null
     * input and an invalid regex both give false, and matches() requires the whole string to
     * match.
     */
    public static boolean matchesRegex(final String s, final AtomicReference atomicReference, final String s2) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            Pattern pattern = (Pattern) atomicReference.get();
            if (pattern == null || !s2.equals(pattern.pattern())) {
                pattern = Pattern.compile(s2);
                atomicReference.set(pattern);
            }
            return pattern.matcher(s).matches();
        } catch (final PatternSyntaxException e) {
            return false;
        }
    }

    /**
     * Fills a new DisplayMetrics from the window manager's default display.
     */
    public static final DisplayMetrics getDisplayMetrics(final WindowManager windowManager) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    // Lowest alpha along the view's parent chain, as a percentage.
    public static final long getVisibilityPercent(final View view) {
        // Starting at Float.MAX_VALUE makes the first view's alpha always win the minimum.
        float alpha = Float.MAX_VALUE;
        Object target = view;
        while (target instanceof View) {
            alpha = Math.min(alpha, ((View) target).getAlpha());
            // The walk stops at the first parent that is not a View, or early once alpha reaches
            // 0.
            target = ((View) target).getParent();
            if (alpha <= 0.0f) {
                break;
            }
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        // Example: alphas of 0.8 and 0.45 on the chain give round(45.0) = 45, and a lone view at
        // alpha 1 gives 100.
        return Math.round(alpha * 100.0F);
    }

    /**
     * Assembles a fallback agent from decrypted literals plus Build.VERSION.RELEASE, the default
     * Locale, Build.DEVICE and Build.DISPLAY. Each Build field is appended only when it is
     * non-null, and DISPLAY only when DEVICE is present. The builder passes through
     * UiHelper.buildDecoded before it is returned.
     */
    public static final String buildDefaultUserAgent() {
        final StringBuilder ua = new StringBuilder(256);
        ua.append(StringDecryptor.decrypt(""));
        final String androidVersion = Build.VERSION.RELEASE;
        if (androidVersion != null) {
            ua.append(" ").append(androidVersion);
        }
        ua.append(StringDecryptor.decrypt("")).append(Locale.getDefault());
        final String device = Build.DEVICE;
        if (device != null) {
            ua.append(StringDecryptor.decrypt("")).append(device);
            final String display = Build.DISPLAY;
            if (display != null) {
                ua.append(StringDecryptor.decrypt("")).append(display);
            }
        }
        return UiHelper.buildDecoded("", ua);
    }

    /**
     * Values of 5000 ms or more pass through, and anything lower becomes 60000. A low positive
     * value logs a warning, while zero or a negative value falls back silently. Example: 3000
     * warns and gives 60000, 0 gives 60000, and 8000 stays 8000.
     */
    public static int validateTimeout(final int desired) {
        final int min = 5000;
        if (desired >= min) {
            return desired;
        }
        if (desired > 0) {
            Logger3.warn(StringDecryptor.decrypt("") + desired + StringDecryptor.decrypt(""));
        }
        return 60000;
    }

    /**
     * Works only when the root view's context is itself an Activity; a wrapping context such as a
     * ContextThemeWrapper gives false. Otherwise the flag is tested in the activity window's
     * attributes.
     */
    public static final boolean hasShowWhenLockedFlag(final View view) {
        final Activity activity;
        final View viewRoot = view.getRootView();
        final Context viewContext = viewRoot != null ? viewRoot.getContext() : null;
        if (viewContext instanceof Activity) {
            activity = (Activity) viewContext;
        } else {
            activity = null;
        }
        if (activity == null) {
            return false;
        }
        final WindowManager.LayoutParams windowParams;
        final Window window = activity.getWindow();
        if (window != null) {
            windowParams = window.getAttributes();
        } else {
            windowParams = null;
        }
        return windowParams != null && (windowParams.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }

    /**
     * Looks up a system service by a decrypted name and returns it only if it is a
     * KeyguardManager; otherwise null.
     */
    @Nullable
    public static KeyguardManager getKeyguardManager(final Context context) {
        final Object systemService = context.getSystemService(StringDecryptor.decrypt(""));
        if (systemService != null && systemService instanceof KeyguardManager) {
            return (KeyguardManager) systemService;
        }
        return null;
    }

    /**
     * Applies the validated timeout to both connect and read, turns off automatic redirects so
     * each redirect response reaches the caller, turns off caches, and sets a user agent only when
     * the request has none under the decrypted header name. It must run before the connection
     * connects, since HttpURLConnection rejects request properties set afterwards.
     */
    public final void configureConnection(final Context context, final String key, final HttpURLConnection connection, final int timeout) {
        final int sanitizedTimeout = validateTimeout(timeout);
        final String timeDiff = StringDecryptor.decrypt("") + sanitizedTimeout + StringDecryptor.decrypt("");
        Logger3.info(timeDiff);
        connection.setConnectTimeout(sanitizedTimeout);
        connection.setInstanceFollowRedirects(false);
        connection.setReadTimeout(sanitizedTimeout);
        final boolean val = !TextUtils.isEmpty(connection.getRequestProperty(StringDecryptor.decrypt("")));
        if (!val) {
            final String agent = getUserAgent(context, key);
            connection.setRequestProperty(StringDecryptor.decrypt(""), agent);
        }
        connection.setUseCaches(false);
    }

    /** The event parameters as a JSON object; map values become nested objects, collections arrays. */
    public final JSONObject toJson(Map map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object entryObj : map.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            Object value = entry.getValue();
            // Keys go through String.valueOf, so a null key becomes "null". Nested maps recurse
            // into toJson. Other values go through JSONObject.wrap, which turns collections and
            // arrays into JSONArray; a value wrap cannot convert comes back as null, and put with
            // null removes that key.
            json.put(String.valueOf(entry.getKey()), value instanceof Map ? toJson((Map) value) : JSONObject.wrap(value));
        }
        return json;
    }
}
