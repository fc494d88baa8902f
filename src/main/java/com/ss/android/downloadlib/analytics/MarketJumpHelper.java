/*
 * Sends the user from an ad-download flow to an app store page, a deep link or an installed app,
 * and returns DownloadStatusResult values whose type and code tell the caller which outcome
 * happened. jumpToMarket is the shared exit: the ROM-specific and configured-URI paths call it as
 * their fallback when their own attempt fails and pass its result to
 * DownloadActionHandler.handleFunnelStatus. Jump targets and switches come from
 * AdDownloadGlobals.getSettingsJson and DownloadSetting, and many values are read through
 * ValueExtractor.extractWithKey with a key string taken from the same settings. Each specialised
 * path records its result through sendJumpEvent into a per-call JSONObject that EventReporter
 * sends along with the DownloadTaskInfo.
 */
package com.ss.android.downloadlib.analytics;

import app.listeners.StringDecryptor;

import app.ui.helper.util.UiHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.util.UriHelper;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.DownloadStatusReporter;
import com.ss.android.downloadlib.TaskExecutor;
import com.ss.android.downloadlib.action.DelayedAdHelper;
import com.ss.android.downloadlib.action.DownloadActionHandler;
import com.ss.android.downloadlib.action.MarketUriChecker;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.DownloadModelUtils;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.model.DownloadStatusResult;
import com.ss.android.downloadlib.addownload.model.DownloadTaskInfo;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.downloadlib.remote.channel.ServiceConnector;
import com.ss.android.downloadlib.remote.channel.ServiceMessage;
import com.ss.android.socialbase.appdownloader.environment.RomConfigUtils;
import com.ss.android.socialbase.appdownloader.environment.RomUtils;
import com.ss.android.socialbase.appdownloader.environment.ValueExtractor;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketJumpHelper {
    /**
     * Log tag for the DebugLogger calls in the deep-link and app-launch error paths, assigned once
     * in the static initialiser.
     */
    private static final String TAG;

    static {
        TAG = "";
    }

    /**
     * Builds an explicit intent to a fixed activity class inside packageName, or returns null. It
     * returns null unless the ad model is in download mode 2, has a model, has the per-ad setting
     * switched on, has a non-empty jump parameter, and the package manager resolves the class.
     * type 2 is the deep-link caller, which also attaches openUrl; openApp passes type 1 and a
     * null URL.
     */
    private static Intent buildMarketIntent(Context context, AdInfo adInfo, String packageName, int type, String openUrl) {
        if (adInfo.isAdModel() && adInfo.getController() != null && adInfo.getController().getDownloadMode() == 2
                && adInfo.getModel() != null
                && SettingsUtils.getSettings(adInfo).optInt(StringDecryptor.decrypt(""), 0) == 1) {
            String jumpParam = DownloadModelUtils.getJumpParam(adInfo.getModel());
            String jumpExtra = DownloadModelUtils.getJumpExtra(adInfo.getModel());
            Intent intent = new Intent();
            intent.setClassName(packageName, StringDecryptor.decrypt(""));
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
            if (!TextUtils.isEmpty(jumpParam) && resolveInfo != null) {
                intent.putExtra(StringDecryptor.decrypt(""), jumpParam);
                // A start from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK (268435456), or
                // startActivity throws; an Activity context keeps the current task.
                if (!(context instanceof Activity)) {
                    intent.setFlags(268435456);
                }
                if (!TextUtils.isEmpty(jumpExtra)) {
                    intent.putExtra(StringDecryptor.decrypt(""), jumpExtra);
                }
                if (type == 2 && !TextUtils.isEmpty(openUrl)) {
                    intent.putExtra(StringDecryptor.decrypt(""), openUrl);
                }
                return intent;
            }
        }
        return null;
    }

    /**
     * Starts a deep-link intent and maps the outcome to a result. z is true for the market-class
     * attempt from openDeepLink and false for the plain view intent. A null context is replaced by
     * the global context before the activity check, so callers may pass null.
     */
    private static DownloadStatusResult startDeepLinkIntent(Context context, Intent intent, AdInfo adInfo, boolean z, String str) {
        if (context == null) {
            context = AdDownloadGlobals.getContext();
        }
        if (IntentUtils.hasActivityForIntent(context, intent)) {
            // The delegate dialog is used only for the plain intent (z false), only on API 26 and
            // above, and only when the setting reads 0 and the delegate config is enabled. In that
            // case TTDelegateActivity opens the link and this method reports type 1 without
            // starting the intent itself.
            if (AdDownloadGlobals.getSettingsJson().optInt(StringDecryptor.decrypt("")) == 0
                    && AdDownloadGlobals.getDelegateConfig() != null
                    && AdDownloadGlobals.getDelegateConfig().isEnabled() && Build.VERSION.SDK_INT >= 26
                    && adInfo.enableDelegateDialog() && !z) {
                TTDelegateActivity.requestOpenUrl(str, adInfo);
                return new DownloadStatusResult(1);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                DebugLogger instance = DebugLogger.getInstance();
                // A failed market-class attempt returns type 9. openDeepLink returns early only on
                // type 1, so a 9 makes it go on to the plain intent, while a 2 from the plain
                // intent is final.
                if (z) {
                    instance.logError(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.getMessage());
                    return new DownloadStatusResult(9);
                }
                instance.logError(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.getMessage());
                return new DownloadStatusResult(2);
            }
            return new DownloadStatusResult(1);
        }
        // No activity can handle the intent: type 2 with code 24, which differs from the code-less
        // type 2 returned when the start itself throws.
        return new DownloadStatusResult(2, 24);
    }

    /**
     * Opens a market URI and returns type 5 on start or type 6 with a code: 12 for bad input, 13
     * when nothing resolves, 25 when the setting blocks the jump, 14 for any exception. The scheme
     * and null checks are skipped entirely when RomUtils.skipsSchemeCheck is true.
     */
    public static DownloadStatusResult jumpToMarket(Context context, Uri uri) {
        if (!RomUtils.skipsSchemeCheck() && (context == null || uri == null || !StringDecryptor.decrypt("").equals(uri.getScheme())))
            return new DownloadStatusResult(6, 12);

        try {
            String romType = RomUtils.getRomType();
            Intent intent;
            // On a matching brand whose ROM market package is unknown or not installed, romType is
            // switched to a fixed package and the URI scheme is rewritten, so the setPackage step
            // further down targets that package instead.
            if (RomUtils.isBrandMatch() && (TextUtils.isEmpty(romType) || !IntentUtils.isAppInstalled(context, romType))) {
                romType = StringDecryptor.decrypt("");
                Uri.Builder buildUpon = uri.buildUpon();
                buildUpon.scheme(StringDecryptor.decrypt(""));
                intent = new Intent(StringDecryptor.decrypt(""), buildUpon.build());
            } else {
                intent = new Intent(StringDecryptor.decrypt(""), uri);
            }
            // Checked before any flags or extras are added, so an unresolvable URI returns (6, 13)
            // without reporting a warning.
            if (!IntentUtils.isIntentResolvable(context, intent)) {
                return new DownloadStatusResult(6, 13);
            }
            // Pinning the package only happens when the market app is installed and the ROM cannot
            // use the direct class. On ROMs that support the direct class the resolver picks the
            // handler instead.
            if (IntentUtils.isAppInstalled(context, romType) && !RomUtils.supportsDirectMarketClass()) {
                intent.setPackage(romType);
            }
            // 335544320 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TOP and is added
            // whatever the context type. Without the bug-fix flag, only non-Activity contexts get
            // NEW_TASK.
            if (DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
                intent.addFlags(335544320);
            } else if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            // A remote switch: when it reads 1 a warning with stack is reported and the jump is
            // refused with code 25 after the intent has been fully built.
            if (DownloadSetting.obtainGlobal().optInt(StringDecryptor.decrypt("")) == 1) {
                ErrorReporter.getInstance().reportWarningWithStack(false, StringDecryptor.decrypt(""));
                return new DownloadStatusResult(6, 25);
            }
            intent.putExtra(StringDecryptor.decrypt(""), true);
            context.startActivity(intent);
            return new DownloadStatusResult(5);
        } catch (Exception e) {
            return new DownloadStatusResult(6, 14);
        }
    }

    /**
     * Delayed variant used by jumpToPackageMarket's fallback. It schedules startActivity on
     * TaskExecutor after a configured delay (default 1000 ms) and returns type 5 as soon as the
     * task is scheduled. An exception inside the delayed run does not change the returned result.
     */
    public static DownloadStatusResult jumpToMarketDelayed(Context context, Uri uri, DownloadTaskInfo downloadTaskInfo) {
        if (context == null || !MarketUriChecker.isValid(uri)) {
            return new DownloadStatusResult(6, 12);
        }
        try {
            Intent intent = new Intent(StringDecryptor.decrypt(""), uri);
            if (!IntentUtils.isIntentResolvable(context, intent)) {
                return new DownloadStatusResult(6, 13);
            }
            String romType = RomUtils.getRomType();
            if (IntentUtils.isAppInstalled(context, romType)) {
                intent.setPackage(romType);
            }
            intent.addFlags(335544320);
            // The block switch here needs both the setting at 1 and a matching host app name,
            // unlike jumpToMarket, which checks only the setting.
            if (DownloadSetting.obtainGlobal().optInt(StringDecryptor.decrypt("")) == 1
                    && StringDecryptor.decrypt("").equals(AdDownloadGlobals.getAppInfo().appName)) {
                ErrorReporter.getInstance().reportWarningWithStack(false, StringDecryptor.decrypt(""));
                return new DownloadStatusResult(6, 25);
            }
            intent.putExtra(StringDecryptor.decrypt(""), true);
            long optLong = AdDownloadGlobals.getSettingsJson().optLong(StringDecryptor.decrypt(""), 1000L);
            // The toast is posted to the main handler only when there is a delay and the task's
            // native model has not shown its tip yet; with a delay of 0 or below, or no task info,
            // no toast appears.
            if (optLong > 0 && downloadTaskInfo != null) {
                final DownloadModel2 nativeModel = downloadTaskInfo.nativeModel;
                if (nativeModel != null && !nativeModel.hasShownTip()) {
                    DownloadStatusReporter.getInstance().getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            AdDownloadGlobals.getUiFactory().showToast(8, AdDownloadGlobals.getContext(), null, StringDecryptor.decrypt(""), null, 0);
                        }
                    });
                }
            }
            TaskExecutor.getInstance().executeDelayed(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(intent);
                }
            }, optLong);
            return new DownloadStatusResult(5);
        } catch (Exception e) {
            return new DownloadStatusResult(6, 14);
        }
    }

    /**
     * Picks the first matching jump strategy for a package name. Order matters: each branch
     * returns, so earlier checks win when several settings tokens are present in the configured
     * array. Null context or empty package gives (6, 11). Otherwise downloadTaskInfo is
     * dereferenced without a null check, so callers must supply it.
     */
    public static DownloadStatusResult jumpToMarketByRom(final Context context, final DownloadTaskInfo downloadTaskInfo, final String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            // The direct market class is tried before any ad checks, so it applies to non-ad tasks
            // too, as long as its package is installed.
            if (RomUtils.supportsDirectMarketClass() && IntentUtils.isAppInstalled(context, StringDecryptor.decrypt(""))) {
                return startDirectMarket(context, str);
            }
            // The special strategies below apply only to ad models whose controller enables this
            // feature; any other task goes straight to the plain jumpToMarket at the end.
            if (downloadTaskInfo.model.isAd() && downloadTaskInfo.controller.enableAM()) {
                JSONArray optJSONArray = AdDownloadGlobals.getSettingsJson().optJSONArray(StringDecryptor.decrypt(""));
                if (RomUtils.isOppoRomByName() && RomConfigUtils.containsValue(optJSONArray, StringDecryptor.decrypt(""))) {
                    return startKllkJump(context, downloadTaskInfo, str);
                }
                // The service and remote-post strategies run asynchronously and return type 7 at
                // once, so the caller learns only that a jump was handed off, not whether it
                // succeeded.
                if (RomUtils.supportsServiceJump() && RomConfigUtils.containsValue(optJSONArray, StringDecryptor.decrypt(""))) {
                    jumpViaService(context, downloadTaskInfo, str);
                    return new DownloadStatusResult(7, StringDecryptor.decrypt(""));
                }
                if (RomUtils.supportsNetworkJump() && RomConfigUtils.containsValue(optJSONArray, StringDecryptor.decrypt(""))) {
                    jumpViaRemotePost(context, downloadTaskInfo, str);
                    return new DownloadStatusResult(7, StringDecryptor.decrypt(""));
                }
                // This branch falls through to the next checks when the controller is not an
                // AdDownloadController or has auto-download disabled, even if the settings token
                // is present.
                if (RomUtils.isOppoRomByName() && RomConfigUtils.containsValue(optJSONArray, StringDecryptor.decrypt(""))) {
                    DownloadController downloadController = downloadTaskInfo.controller;
                    if (downloadController instanceof AdDownloadController
                            && ((AdDownloadController) downloadController).enableOppoAutoDownload()) {
                        return startKllkAutoDownload(context, downloadTaskInfo, str);
                    }
                }
                // Needs the installed version of a given package to compare at or above a
                // configured version; compareVersions returning 0 (equal versions) is enough.
                if (RomUtils.supportsNetworkJump() && RomConfigUtils.containsValue(optJSONArray, StringDecryptor.decrypt(""))
                        && IntentUtils.compareVersions(IntentUtils.getVersionName(context, StringDecryptor.decrypt("")),
                        StringDecryptor.decrypt("")) >= 0) {
                    startVersionedDelegateJump(context, downloadTaskInfo, str);
                    return new DownloadStatusResult(7, StringDecryptor.decrypt(""));
                }
                if ((RomUtils.isOppoRom() || RomUtils.isColorOsRom()) && RomConfigUtils.containsValue(optJSONArray, StringDecryptor.decrypt(""))) {
                    jumpViaRemoteQuery(context, downloadTaskInfo, str);
                    return new DownloadStatusResult(7, StringDecryptor.decrypt(""));
                }
                if ((RomUtils.isOppoRom() || RomUtils.isColorOsRom()) && RomConfigUtils.containsValue(optJSONArray, StringDecryptor.decrypt(""))) {
                    startDelegateMarketJump(context, downloadTaskInfo, str);
                    return new DownloadStatusResult(7, StringDecryptor.decrypt(""));
                }
                DownloadController downloadController2 = downloadTaskInfo.controller;
                // Last special case: it needs auto-download enabled, a market interceptor present
                // and a per-model setting of 1. All four conditions must hold, or the plain market
                // URI is used.
                if (downloadController2 instanceof AdDownloadController
                        && ((AdDownloadController) downloadController2).enableOppoAutoDownload()
                        && ((AdDownloadController) downloadTaskInfo.controller).getDownloadMarketInterceptor() != null
                        && downloadTaskInfo.model.getDownloadSettings().optInt(StringDecryptor.decrypt(""), 0) == 1) {
                    startInterceptedJump(context, downloadTaskInfo, str);
                    return new DownloadStatusResult(7, StringDecryptor.decrypt(""));
                }
                return jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str));
            }
            return jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str));
        }
        return new DownloadStatusResult(6, 11);
    }

    /**
     * Simpler entry without ad strategies: the direct market class when available, otherwise the
     * URI built by UriHelper from the package name. Null context or empty package gives (6, 11).
     */
    public static DownloadStatusResult jumpToMarketByPackage(Context context, String str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            if (RomUtils.supportsDirectMarketClass() && IntentUtils.isAppInstalled(context, StringDecryptor.decrypt(""))) {
                return startDirectMarket(context, str);
            }
            return jumpToMarket(context, UriHelper.buildUri(str));
        }
        return new DownloadStatusResult(6, 11);
    }

    /**
     * Opens an installed app. It first tries the market-class intent (type 1, no URL) and keeps
     * that result only if it reports type 3. Otherwise it falls back to the package's launch
     * intent, returning (4, 22) when there is none.
     */
    public static DownloadStatusResult openApp(Context context, final String str, AdInfo adInfo) {
        Intent marketIntent = buildMarketIntent(context, adInfo, str, 1, null);
        if (marketIntent != null) {
            DebugLogger.getInstance().logDebug(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            DownloadStatusResult result = startAppIntent(marketIntent, true, context, str, adInfo);
            if (result.getType() == 3) {
                return result;
            }
        }
        Intent launchIntent = IntentUtils.getLaunchIntent(context, str);
        if (launchIntent == null) {
            return new DownloadStatusResult(4, 22);
        }
        return startAppIntent(launchIntent, false, context, str, adInfo);
    }

    /**
     * Starts an app intent. z marks the market-class attempt: the delegate dialog is skipped for
     * it, and its start failure maps to (8, 23) instead of (4, 23). The dialog path also needs API
     * 26 and above, the setting at 1 and an enabled delegate config.
     */
    private static DownloadStatusResult startAppIntent(Intent intent, boolean z, Context context, String str, AdInfo adInfo) {
        if (Build.VERSION.SDK_INT >= 26 && AdDownloadGlobals.getSettingsJson().optInt(StringDecryptor.decrypt("")) == 1
                && AdDownloadGlobals.getDelegateConfig() != null && AdDownloadGlobals.getDelegateConfig().isEnabled()
                && adInfo.enableDelegateDialog() && !z) {
            TTDelegateActivity.requestLaunchApp(str, adInfo);
            return new DownloadStatusResult(3);
        }
        intent.putExtra(StringDecryptor.decrypt(""), true);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            if (z) {
                DebugLogger.getInstance().logError(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.getMessage());
                return new DownloadStatusResult(8, 23);
            }
            DebugLogger.getInstance().logError(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e.getMessage());
            return new DownloadStatusResult(4, 23);
        }
        return new DownloadStatusResult(3);
    }

    /**
     * Tries the deep link first and, when enabled for the model, falls back to opening the app.
     */
    public static DownloadStatusResult tryDeepLinkThenOpenApp(@NonNull DownloadModel2 nativeModel, String str, String str2) {
        // Only a type-2 result triggers the app fallback. That covers an empty link (2, 21), no
        // handler (2, 24) and a failed plain start; a type-1 result is returned unchanged.
        DownloadStatusResult result = openDeepLink(str, nativeModel);
        if (!DelayedAdHelper.isFirstOptionEnabled(nativeModel)) {
            return result;
        }
        return result.getType() == 2 ? openAppByPackage(str2, nativeModel) : result;
    }

    /**
     * Uses the global context, so the launch intent is started from a non-Activity context.
     */
    public static DownloadStatusResult openAppByPackage(String str, AdInfo adInfo) {
        return openApp(AdDownloadGlobals.getContext(), str, adInfo);
    }

    public static String extractValue(String str) {
        return parseMatchedValue(str);
    }

    /**
     * Builds a URI from a configured prefix plus package, separator and two configured values, and
     * starts it through startConfiguredUri. If either value is empty, only the prefix is used. On
     * success it logs (-1, 10) and starts the download funnel; otherwise it logs (2, 10) and falls
     * back to jumpToMarket.
     */
    public static void jumpByConfiguredUri(@NonNull final Activity activity, String str, final long j) {
        final DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(j);
        final JSONObject jSONObject = new JSONObject();
        JSONObject settings = AdDownloadGlobals.getSettingsJson();
        String optString = settings.optString(StringDecryptor.decrypt(""));
        String firstValue = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
        String secondValue = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(firstValue) && !TextUtils.isEmpty(secondValue)) {
            sb.append(str);
            sb.append(StringDecryptor.decrypt(""));
            sb.append(firstValue);
            sb.append(StringDecryptor.decrypt(""));
            sb.append(secondValue);
        }
        if (startConfiguredUri(activity, Uri.parse(sb.toString()))) {
            sendJumpEvent(taskInfo, jSONObject, -1, 10, UiHelper.buildDecodedString("", new StringBuilder(), str));
            DownloadActionHandler.handleDownloadStart(StringDecryptor.decrypt(""), jSONObject, taskInfo, true);
            return;
        }
        sendJumpEvent(taskInfo, jSONObject, 2, 10, UiHelper.buildDecodedString("", new StringBuilder(), str));
        DownloadActionHandler.handleFunnelStatus(jumpToMarket(activity, Uri.parse(StringDecryptor.decrypt("") + str)), taskInfo, true);
    }

    public static void jumpByQueryUri(@NonNull final Activity activity, final String str, final long j, final String str2) {
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(j);
        JSONObject jSONObject = new JSONObject();
        JSONObject settings = AdDownloadGlobals.getSettingsJson();
        String optString = settings.optString(StringDecryptor.decrypt(""));
        String queryKey = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
        Uri.Builder buildUpon = new Uri.Builder();
        buildUpon.scheme(StringDecryptor.decrypt("")).authority(StringDecryptor.decrypt(""))
                .appendQueryParameter(StringDecryptor.decrypt(""), str);
        if (!TextUtils.isEmpty(queryKey)) {
            buildUpon.appendQueryParameter(queryKey, str2);
        }
        if (startQueryUri(activity, buildUpon.build())) {
            sendJumpEvent(taskInfo, jSONObject, -1, 8, UiHelper.buildDecodedString("", new StringBuilder(), str));
            DownloadActionHandler.handleDownloadStart(StringDecryptor.decrypt(""), jSONObject, taskInfo, true);
            return;
        }
        sendJumpEvent(taskInfo, jSONObject, 2, 8, UiHelper.buildDecodedString("", new StringBuilder(), str));
        DownloadActionHandler.handleFunnelStatus(jumpToMarket(activity, Uri.parse(StringDecryptor.decrypt("") + str)), taskInfo, true);
    }

    /**
     * str3 seeds the event JSON and falls back to an empty object if it is not valid JSON. str2
     * must be a JSON object: its keys become a string map extra. If parsing it or any later step
     * throws, the catch falls back to the market with code 4.
     */
    public static void jumpWithExtras(@NonNull Activity activity, String str, long j, String str2, String str3) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(str3);
        } catch (JSONException e) {
            jSONObject = new JSONObject();
        }
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(j);
        try {
            JSONObject settings = AdDownloadGlobals.getSettingsJson();
            String optString = settings.optString(StringDecryptor.decrypt(""));
            boolean available = RomConfigUtils.isAvailable(settings, activity,
                    ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString));
            HashMap extras = IntentUtils.jsonToMap(new JSONObject(str2));
            // The extras intent is attempted only if the configured check passes and the map is
            // non-empty; startWithExtras may still return false.
            if (available && !extras.isEmpty() && startWithExtras(activity, str, extras)) {
                sendJumpEvent(taskInfo, jSONObject, -1, 5, StringDecryptor.decrypt("") + str);
                DownloadActionHandler.handleDownloadStart(StringDecryptor.decrypt(""), jSONObject, taskInfo, true);
            } else {
                // Failure code example: available true with an empty map gives 1; available true
                // with extras but a failed start gives 2; available false gives 3 regardless of
                // extras.
                sendJumpEvent(taskInfo, jSONObject, available ? extras.isEmpty() ? 1 : 2 : 3, 5, StringDecryptor.decrypt("") + str);
                DownloadActionHandler.handleFunnelStatus(jumpToMarket(activity, Uri.parse(StringDecryptor.decrypt("") + str)), taskInfo, true);
            }
        } catch (Exception e) {
            DownloadActionHandler.handleFunnelStatus(jumpToMarket(AdDownloadGlobals.getContext(), Uri.parse(StringDecryptor.decrypt("") + str)), taskInfo, true);
            sendJumpEvent(taskInfo, jSONObject, 4, 5, UiHelper.buildDecodedString("", new StringBuilder(), str));
        }
    }

    public static void startDelegateJump(Context context, DownloadTaskInfo downloadTaskInfo, String str, String str2) {
        launchDelegateJump(context, downloadTaskInfo, str, str2);
    }

    /**
     * Builds a market URI from a formatted prefix and six configured parts, pins it to package
     * str2, and starts it after a configured delay (default 1000 ms). The task is marked as jumped
     * and the success event (-1, 7) is sent before the delayed start actually runs.
     */
    public static void jumpToPackageMarket(Context context, String str, long j, String str2, boolean z) {
        JSONObject jSONObject = new JSONObject();
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(j);
        try {
            JSONObject settings = AdDownloadGlobals.getSettingsJson();
            String optString = settings.optString(StringDecryptor.decrypt(""));
            String part1 = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            String part2 = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            String part3 = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            String part4 = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            String part5 = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            String part6 = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            StringBuilder sb = new StringBuilder(String.format(StringDecryptor.decrypt("")));
            sb.append(part1);
            sb.append(part2);
            sb.append(part3);
            sb.append(part4);
            sb.append(part5);
            sb.append(part6);
            Intent intent = new Intent(StringDecryptor.decrypt(""));
            intent.setPackage(str2);
            // With z the package and a suffix are appended to the URI and no task flags are added;
            // without z the intent gets NEW_TASK and CLEAR_TOP. The chosen z is also stored in the
            // event JSON.
            if (z) {
                sb.append(StringDecryptor.decrypt("") + str);
                sb.append(StringDecryptor.decrypt(""));
            } else {
                intent.addFlags(335544320);
            }
            IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Boolean.valueOf(z));
            intent.setData(Uri.parse(sb.toString()));
            intent.putExtra(StringDecryptor.decrypt(""), true);
            long optLong = AdDownloadGlobals.getSettingsJson().optLong(StringDecryptor.decrypt(""), 1000L);
            if (optLong > 0) {
                DownloadStatusReporter.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        AdDownloadGlobals.getUiFactory().showToast(12, AdDownloadGlobals.getContext(), null, StringDecryptor.decrypt(""), null, 0);
                    }
                });
            }
            TaskExecutor.getInstance().executeDelayed(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(intent);
                }
            }, optLong);
            // The jump result is set to true here, before the delayed start; the catch sets it to
            // false. taskInfo is dereferenced in both paths, so the id must map to a known task.
            DownloadModel2 nativeModel = taskInfo.nativeModel;
            if (nativeModel != null) {
                nativeModel.setJumpResult(true);
            }
            DownloadActionHandler.handleDownloadStart(StringDecryptor.decrypt(""), jSONObject, taskInfo, true);
            sendJumpEvent(taskInfo, jSONObject, -1, 7, sb.toString());
        } catch (Exception e) {
            DownloadModel2 nativeModel = taskInfo.nativeModel;
            if (nativeModel != null) {
                nativeModel.setJumpResult(false);
            }
            // The fallback uses jumpToMarketDelayed, not jumpToMarket, so it also waits for the
            // configured delay.
            DownloadActionHandler.handleFunnelStatus(jumpToMarketDelayed(AdDownloadGlobals.getContext(), Uri.parse(StringDecryptor.decrypt("") + str), taskInfo), taskInfo, true);
            sendJumpEvent(taskInfo, jSONObject, 2, 7, UiHelper.buildDecodedString("", new StringBuilder(), str));
        }
    }

    /**
     * Builds the URI with String.format(format, str, extraValue, checkValue): positional
     * arguments, so a configured format "%s/%s" uses only the package and extraValue. The intent
     * is started synchronously. The check result does not block the start; it only selects event
     * code -1 or 3 afterwards.
     */
    public static void jumpWithFormatString(Context context, String str, long j, boolean z) {
        JSONObject jSONObject = new JSONObject();
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(j);
        try {
            JSONObject settings = AdDownloadGlobals.getSettingsJson();
            String optString = settings.optString(StringDecryptor.decrypt(""));
            String format = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            String checkValue = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            String extraValue = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
            boolean available = RomConfigUtils.isAvailable(settings, context, checkValue);
            StringBuilder sb = new StringBuilder(String.format(format, str, extraValue, checkValue));
            Intent intent = new Intent(StringDecryptor.decrypt(""));
            String romType = RomUtils.getRomType();
            if (IntentUtils.isAppInstalled(context, romType)) {
                intent.setPackage(romType);
            }
            // z appends one more configured value to the URI and adds no task flags; otherwise
            // NEW_TASK and CLEAR_TOP are set.
            if (z) {
                sb.append(ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString));
            } else {
                intent.addFlags(335544320);
            }
            IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Boolean.valueOf(available));
            IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Boolean.valueOf(z));
            intent.setData(Uri.parse(sb.toString()));
            intent.putExtra(StringDecryptor.decrypt(""), true);
            context.startActivity(intent);
            DownloadActionHandler.handleDownloadStart(StringDecryptor.decrypt(""), jSONObject, taskInfo, true);
            if (available) {
                sendJumpEvent(taskInfo, jSONObject, -1, 3, sb.toString());
            } else {
                sendJumpEvent(taskInfo, jSONObject, 3, 3, sb.toString());
            }
        } catch (Exception e) {
            DownloadActionHandler.handleFunnelStatus(jumpToMarket(AdDownloadGlobals.getContext(), Uri.parse(StringDecryptor.decrypt("") + str)), taskInfo, true);
            sendJumpEvent(taskInfo, jSONObject, 2, 3, UiHelper.buildDecodedString("", new StringBuilder(), str));
        }
    }

    /**
     * Public entry for the HTTP callback in jumpViaRemotePost; the work is done in
     * processJumpResponse.
     */
    public static void handleJumpResponse(Context context, String str, String str2, DownloadTaskInfo downloadTaskInfo, JSONObject jSONObject) {
        processJumpResponse(context, str, str2, downloadTaskInfo, jSONObject);
    }

    /**
     * Public wrapper so the anonymous runnables and callbacks below can record events through the
     * private sendJumpEvent.
     */
    public static void reportJumpResult(DownloadTaskInfo downloadTaskInfo, JSONObject jSONObject, int i, int i2, String str) {
        sendJumpEvent(downloadTaskInfo, jSONObject, i, i2, str);
    }

    /**
     * Returns true only when the intent resolves and startActivity does not throw. The package is
     * pinned to the ROM market when installed, and resolution is checked against the global
     * context while the start uses the given activity.
     */
    public static boolean startQueryUri(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        String romType = RomUtils.getRomType();
        if (IntentUtils.isAppInstalled(AdDownloadGlobals.getContext(), romType)) {
            intent.setPackage(romType);
        }
        if (!IntentUtils.isIntentResolvable(AdDownloadGlobals.getContext(), intent)) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
            return false;
        }
    }

    /**
     * Same pattern as startQueryUri, but the URI is a configured prefix plus the package and the
     * map is attached as a serializable extra; callers pass a non-empty map.
     */
    private static boolean startWithExtras(@NonNull Activity activity, @NonNull String str, @NonNull HashMap<String, String> hashMap) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(Uri.parse(StringDecryptor.decrypt("") + str));
        intent.putExtra(StringDecryptor.decrypt(""), true);
        intent.putExtra(StringDecryptor.decrypt(""), hashMap);
        String romType = RomUtils.getRomType();
        if (IntentUtils.isAppInstalled(AdDownloadGlobals.getContext(), romType)) {
            intent.setPackage(romType);
        }
        if (!IntentUtils.isIntentResolvable(AdDownloadGlobals.getContext(), intent)) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
            return false;
        }
    }

    /**
     * Reports a pre-jump event with the task scene, then opens the market URI. For type 5 it
     * starts the download funnel named by the result message (or a default name) and returns true.
     * For type 6 it records the error code and scene in a second event and returns false. Type 7
     * returns true without the funnel step, and other types return false.
     */
    public static boolean jumpAndReport(Context context, DownloadTaskInfo downloadTaskInfo, String str, JSONObject jSONObject, boolean z, int i) {
        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Integer.valueOf(downloadTaskInfo.getScene()));
        EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), jSONObject, downloadTaskInfo);
        DownloadStatusResult result = jumpToMarket(context, Uri.parse(str));
        String eventName = IntentUtils.firstNonEmpty(new String[]{result.getMessage(), StringDecryptor.decrypt("")});
        int type = result.getType();
        if (type != 5) {
            if (type == 6) {
                IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Integer.valueOf(result.getErrorCode()));
                IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Integer.valueOf(downloadTaskInfo.getScene()));
                EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), jSONObject, downloadTaskInfo);
                return false;
            }
            if (type != 7) {
                return false;
            }
        } else {
            DownloadActionHandler.handleDownloadStart(eventName, jSONObject, downloadTaskInfo, true);
        }
        // The click event is sent only on the true paths and only when z is set.
        if (z) {
            EventReporter.getInstance().sendClickEvent(downloadTaskInfo.id, i);
        }
        return true;
    }

    /**
     * Hands the jump to JumpKllkActivity with the package and task id as extras. NEW_TASK is set
     * because context may not be an Activity. If starting it throws, the event (1, 3) is recorded
     * and the plain market URI is tried instead.
     */
    private static DownloadStatusResult startKllkJump(Context context, DownloadTaskInfo downloadTaskInfo, String str) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        intent.putExtra(StringDecryptor.decrypt(""), downloadTaskInfo.id);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        JSONObject jSONObject = new JSONObject();
        try {
            context.startActivity(intent);
            return new DownloadStatusResult(7, StringDecryptor.decrypt(""));
        } catch (Throwable t) {
            sendJumpEvent(downloadTaskInfo, jSONObject, 1, 3, UiHelper.buildDecodedString("", new StringBuilder(), str));
            return jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str));
        }
    }

    /**
     * Starts the package's launch intent without any market or delegate logic: empty package (4,
     * 11), no launch intent (4, 22), start failure (4, 23), success (3). A null context is
     * replaced by the global one.
     */
    public static DownloadStatusResult launchApp(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return new DownloadStatusResult(4, 11);
        }
        if (context == null) {
            context = AdDownloadGlobals.getContext();
        }
        Intent launchIntent = IntentUtils.getLaunchIntent(context, str);
        if (launchIntent == null) {
            return new DownloadStatusResult(4, 22);
        }
        launchIntent.putExtra(StringDecryptor.decrypt(""), true);
        try {
            context.startActivity(launchIntent);
        } catch (Exception e) {
            return new DownloadStatusResult(4, 23);
        }
        return new DownloadStatusResult(3);
    }

    /**
     * Opens a deep link in up to two attempts: first the market-class intent for the model's
     * package when one can be built, then a view intent carrying the link. Empty link gives (2,
     * 21). adInfo.getModel() is dereferenced, so the model must be present.
     */
    public static DownloadStatusResult openDeepLink(String str, AdInfo adInfo) {
        if (TextUtils.isEmpty(str)) {
            return new DownloadStatusResult(2, 21);
        }
        Context context = AdDownloadGlobals.getContext();
        Intent intent = null;
        String packageName = adInfo.getModel().getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            DebugLogger.getInstance().logDebug(TAG, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            intent = buildMarketIntent(context, adInfo, packageName, 2, str);
            if (intent != null) {
                DownloadStatusResult result = startDeepLinkIntent(context, intent, adInfo, true, str);
                if (result.getType() == 1) {
                    return result;
                }
            }
        }
        // no market intent was built, so open the deep link with a plain view intent
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW);
        }
        // When the market-class intent was built but did not return type 1, the same intent is
        // reused here, so it keeps its explicit class and extras and gains the data and flags
        // below.
        intent.setData(Uri.parse(str));
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, added on top of NEW_TASK only when the bug-fix
        // switch is on.
        if (DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
            intent.addFlags(67108864);
        }
        return startDeepLinkIntent(context, intent, adInfo, false, str);
    }

    /**
     * Public wrapper over lastPathSegment for the remote-query callback.
     */
    public static String extractLastSegment(String str) {
        return lastPathSegment(str);
    }

    /**
     * Asks the controller's market interceptor to handle the jump. The controller is cast to
     * AdDownloadController without a check, so callers must only use this for such controllers
     * with an interceptor set.
     */
    public static void jumpViaInterceptor(@NonNull final Activity activity, String str, long j) {
        DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(j);
        JSONObject jSONObject = new JSONObject();
        boolean enableOppoAutoDownload = ((AdDownloadController) taskInfo.controller).enableOppoAutoDownload();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(StringDecryptor.decrypt(""), enableOppoAutoDownload);
        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Boolean.valueOf(enableOppoAutoDownload));
        Map interceptObmMarket = ((AdDownloadController) taskInfo.controller).getDownloadMarketInterceptor().interceptObmMarket(hashMap);
        // Success needs the returned map to hold the key with a value whose toString parses as
        // true: Boolean.TRUE or "TRUE" both pass, while "1" or a missing key leads to code 15 and
        // the market fallback.
        if (interceptObmMarket != null && interceptObmMarket.get(StringDecryptor.decrypt("")) != null
                && Boolean.parseBoolean(interceptObmMarket.get(StringDecryptor.decrypt("")).toString())) {
            sendJumpEvent(taskInfo, jSONObject, -1, 11, UiHelper.buildDecodedString("", new StringBuilder(), str));
            DownloadActionHandler.handleDownloadStart(StringDecryptor.decrypt(""), jSONObject, taskInfo, true);
            return;
        }
        sendJumpEvent(taskInfo, jSONObject, 15, 11, UiHelper.buildDecodedString("", new StringBuilder(), str));
        DownloadActionHandler.handleFunnelStatus(jumpToMarket(activity, Uri.parse(StringDecryptor.decrypt("") + str)), taskInfo, true);
    }

    /**
     * Like jumpByQueryUri, but the query holds a configured key mapped to str2 and an optional
     * configured key/value pair; each pair is added only when its parts are non-empty. Result
     * codes are (-1, 9) on start and (2, 9) with market fallback.
     */
    public static void jumpByParamUri(@NonNull final Activity activity, final String str, final long j, final String str2) {
        final DownloadTaskInfo taskInfo = DownloadModelManager.getInstance().getTaskInfo(j);
        final JSONObject jSONObject = new JSONObject();
        JSONObject settings = AdDownloadGlobals.getSettingsJson();
        String optString = settings.optString(StringDecryptor.decrypt(""));
        String queryKey = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
        String extraKey = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
        String extraValue = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
        Uri.Builder scheme = new Uri.Builder();
        scheme.scheme(StringDecryptor.decrypt("")).authority(StringDecryptor.decrypt(""));
        if (!TextUtils.isEmpty(queryKey)) {
            scheme.appendQueryParameter(queryKey, str2);
        }
        if (!TextUtils.isEmpty(extraKey) && !TextUtils.isEmpty(extraValue)) {
            scheme.appendQueryParameter(extraKey, extraValue);
        }
        if (startParamUri(activity, scheme.build())) {
            sendJumpEvent(taskInfo, jSONObject, -1, 9, UiHelper.buildDecodedString("", new StringBuilder(), str));
            DownloadActionHandler.handleDownloadStart(StringDecryptor.decrypt(""), jSONObject, taskInfo, true);
            return;
        }
        sendJumpEvent(taskInfo, jSONObject, 2, 9, UiHelper.buildDecodedString("", new StringBuilder(), str));
        DownloadActionHandler.handleFunnelStatus(jumpToMarket(activity, Uri.parse(StringDecryptor.decrypt("") + str)), taskInfo, true);
    }

    /**
     * Requests the delegate activity with the remote-query segment. Only a thrown exception
     * triggers the market fallback and event (12, 9); otherwise the delegate activity is left to
     * complete the jump.
     */
    private static void launchDelegateJump(Context context, @NonNull DownloadTaskInfo downloadTaskInfo, @NonNull String str, @NonNull String str2) {
        JSONObject jSONObject = new JSONObject();
        try {
            TTDelegateActivity.requestJumpWithDownloadId(str, downloadTaskInfo.id, str2);
        } catch (Exception e) {
            DownloadActionHandler.handleFunnelStatus(jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
            sendJumpEvent(downloadTaskInfo, jSONObject, 12, 9, UiHelper.buildDecodedString("", new StringBuilder(), str));
        }
    }

    /**
     * Marks the event JSON with 5, then reads a field from the response JSON and extracts a value
     * from it. A non-empty value goes to the delegate activity; an empty one falls back with code
     * 5, and unparsable JSON falls back with code 6.
     */
    private static void processJumpResponse(Context context, String str, String str2, @NonNull DownloadTaskInfo downloadTaskInfo, @NonNull JSONObject jSONObject) {
        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Integer.valueOf(5));
        try {
            String jumpValue = ValueExtractor.extract(new JSONObject(str2).optString(StringDecryptor.decrypt("")));
            if (!TextUtils.isEmpty(jumpValue)) {
                TTDelegateActivity.requestJumpWithExtras(str, downloadTaskInfo.id, jumpValue, jSONObject);
            } else {
                DownloadActionHandler.handleFunnelStatus(jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
                sendJumpEvent(downloadTaskInfo, jSONObject, 5, 5, StringDecryptor.decrypt("") + str);
            }
        } catch (Exception e) {
            DownloadActionHandler.handleFunnelStatus(jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
            sendJumpEvent(downloadTaskInfo, jSONObject, 6, 5, UiHelper.buildDecodedString("", new StringBuilder(), str));
        }
    }

    /**
     * Adds the outcome code i, the path code i2 and a detail string to the caller's JSON. Callers
     * pass -1 for a started jump and positive codes for fallbacks, and jumpWithFormatString also
     * uses 3 after a start. The ROM market package name is used as a key holding its installed
     * version code.
     */
    private static void sendJumpEvent(DownloadTaskInfo downloadTaskInfo, JSONObject jSONObject, int i, int i2, String str) {
        StringDecryptor.decrypt("");
        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Integer.valueOf(i));
        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), Integer.valueOf(i2));
        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), str);
        IntentUtils.putSafely(jSONObject, RomUtils.getRomType(),
                Integer.valueOf(IntentUtils.getVersionCode(AdDownloadGlobals.getContext(), RomUtils.getRomType())));
        EventReporter.getInstance().sendEventWithExtra(StringDecryptor.decrypt(""), jSONObject, downloadTaskInfo);
    }

    /**
     * Same start pattern as startQueryUri: pin to the ROM market package when installed, check
     * resolution against the global context, start from the activity, and report any exception.
     */
    public static boolean startParamUri(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        String romType = RomUtils.getRomType();
        if (IntentUtils.isAppInstalled(AdDownloadGlobals.getContext(), romType)) {
            intent.setPackage(romType);
        }
        if (!IntentUtils.isIntentResolvable(AdDownloadGlobals.getContext(), intent)) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
            return false;
        }
    }

    /**
     * Extracts a value from the remote-query response: takes the first regex match, splits it into
     * parts, splits a part with the configured prefix into items, and returns the first item with
     * the configured start. Characters 7 to length−2 are returned, so an item of length 12 gives
     * its characters 7 through 10. No match or no matching item gives null.
     */
    private static String parseMatchedValue(String str) {
        Matcher matcher = Pattern.compile(StringDecryptor.decrypt("")).matcher(str);
        String matched;
        if (matcher.find()) {
            matched = matcher.group();
        } else {
            matched = "";
        }
        if (!matched.equals(null) && matched.length() > 0) {
            for (String part : matched.split(StringDecryptor.decrypt(""))) {
                if (part.startsWith(StringDecryptor.decrypt(""))) {
                    for (String item : part.split(StringDecryptor.decrypt(""))) {
                        if (item.startsWith(StringDecryptor.decrypt(""))) {
                            return item.substring(7, item.length() - 1);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Delegates to TTDelegateActivity for the interceptor path; on an exception it falls back to
     * the market and records (14, 11).
     */
    private static void startInterceptedJump(final Context context, final DownloadTaskInfo downloadTaskInfo, final String str) {
        final JSONObject jSONObject = new JSONObject();
        try {
            TTDelegateActivity.requestJumpForOppo(context, str, downloadTaskInfo.id);
        } catch (Exception e) {
            DownloadActionHandler.handleFunnelStatus(jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
            sendJumpEvent(downloadTaskInfo, jSONObject, 14, 11, UiHelper.buildDecodedString("", new StringBuilder(), str));
        }
    }

    /**
     * Same start pattern as startQueryUri, used by jumpByConfiguredUri; false tells that caller to
     * fall back to jumpToMarket.
     */
    public static boolean startConfiguredUri(@NonNull Activity activity, Uri uri) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.setData(uri);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        String romType = RomUtils.getRomType();
        if (IntentUtils.isAppInstalled(AdDownloadGlobals.getContext(), romType)) {
            intent.setPackage(romType);
        }
        if (!IntentUtils.isIntentResolvable(AdDownloadGlobals.getContext(), intent)) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            ErrorReporter.getInstance().reportException(e, StringDecryptor.decrypt(""));
            return false;
        }
    }

    /**
     * Opens an arbitrary URL with NEW_TASK, so any context works. It returns false for a null
     * context or any throwable, including an unparsable or unhandled URL.
     */
    public static boolean openUrl(Context context, String str) {
        if (context == null) {
            return false;
        }
        try {
            Uri parse = Uri.parse(str);
            Intent intent = new Intent(StringDecryptor.decrypt(""));
            intent.setData(parse);
            intent.addFlags(268435456);
            intent.putExtra(StringDecryptor.decrypt(""), str);
            intent.putExtra(StringDecryptor.decrypt(""), true);
            context.startActivity(intent);
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Starts JumpKllkActivity with an extra naming the target market. On API 29 and above that
     * extra is a fixed value. Below 29 it is set only if one of two packages is installed, and
     * when neither is installed the method goes straight to jumpToMarket without starting the
     * activity.
     */
    private static DownloadStatusResult startKllkAutoDownload(Context context, DownloadTaskInfo downloadTaskInfo, String str) {
        Intent intent = new Intent(context, JumpKllkActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), true);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        intent.putExtra(StringDecryptor.decrypt(""), downloadTaskInfo.id);
        StringBuilder sb;
        if (Build.VERSION.SDK_INT >= 29) {
            intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else {
            String marketPackage = "";
            if (!IntentUtils.isAppInstalled(context, StringDecryptor.decrypt(""))) {
                marketPackage = "";
                if (!IntentUtils.isAppInstalled(context, StringDecryptor.decrypt(""))) {
                    sb = new StringBuilder();
                    return jumpToMarket(context, Uri.parse(sb.append(StringDecryptor.decrypt("")).append(str).toString()));
                }
            }
            intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(marketPackage));
        }
        intent.putExtra(StringDecryptor.decrypt(""), true);
        JSONObject jSONObject = new JSONObject();
        try {
            context.startActivity(intent);
            return new DownloadStatusResult(7, StringDecryptor.decrypt(""));
        } catch (Throwable t) {
            sendJumpEvent(downloadTaskInfo, jSONObject, 1, 3, UiHelper.buildDecodedString("", new StringBuilder(), str));
            sb = new StringBuilder();
        }
        return jumpToMarket(context, Uri.parse(sb.append(StringDecryptor.decrypt("")).append(str).toString()));
    }

    @NonNull
    private static DownloadStatusResult startDirectMarket(@NonNull Context context, @NonNull String str) {
        try {
            Uri parse = Uri.parse(StringDecryptor.decrypt("") + str);
            Intent intent = new Intent();
            intent.setClassName(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            intent.setData(parse);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            intent.putExtra(StringDecryptor.decrypt(""), true);
            context.startActivity(intent);
            return new DownloadStatusResult(5);
        } catch (Exception e) {
            return new DownloadStatusResult(6, 14);
        }
    }

    private static String lastPathSegment(String str) {
        List<String> pathSegments = Uri.parse(str).getPathSegments();
        if (pathSegments.size() > 0) {
            return pathSegments.get(pathSegments.size() - 1);
        }
        return null;
    }

    /**
     * Opens the market first, then hands the request to the bound market service in the background.
     */
    private static void jumpViaService(final Context context, final DownloadTaskInfo downloadTaskInfo, final String str) {
        // The market page is opened before the delay, so the service message reaches a market that
        // is already in front. The sleep uses a configured number of milliseconds (default 1000)
        // and blocks only this executor task.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                DownloadActionHandler.handleFunnelStatus(MarketJumpHelper.jumpToMarket(context,
                        Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
                JSONObject jSONObject = new JSONObject();
                try {
                    JSONObject settings = AdDownloadGlobals.getSettingsJson();
                    Thread.sleep(settings.optInt(StringDecryptor.decrypt(""), 1000));
                    ServiceConnector.getInstance().bind(context, true);
                    ServiceMessage message = new ServiceMessage();
                    message.type = 1;
                    message.flag = 0;
                    String optString = settings.optString(StringDecryptor.decrypt(""));
                    String format = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
                    // The configured format takes the package name as its only argument; the same
                    // formatted string is also recorded as the success detail.
                    message.payload = String.format(format, str);
                    ServiceConnector.getInstance().send(message, null);
                    ServiceConnector.getInstance().unbind();
                    MarketJumpHelper.reportJumpResult(downloadTaskInfo, jSONObject, -1, 2, String.format(format, str));
                } catch (Throwable th) {
                    th.printStackTrace();
                    // Any throwable after the market was opened, during binding, sending or
                    // formatting, is recorded with code 1; the market page stays open since it was
                    // started first.
                    MarketJumpHelper.reportJumpResult(downloadTaskInfo, jSONObject, 1, 2, StringDecryptor.decrypt("") + str);
                }
            }
        });
    }

    /**
     * Runs on the executor: builds a URI from a configured scheme, authority, path and query key
     * with the package as the value, requests it, and uses the response to pick a delegate jump or
     * the market fallback.
     */
    private static void jumpViaRemoteQuery(final Context context, final DownloadTaskInfo downloadTaskInfo, final String str) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject settings = AdDownloadGlobals.getSettingsJson();
                final JSONObject jSONObject = new JSONObject();
                try {
                    String optString = settings.optString(StringDecryptor.decrypt(""));
                    String authority = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
                    String path = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
                    String queryKey = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme(StringDecryptor.decrypt("")).authority(authority).appendPath(path).appendQueryParameter(queryKey, str);
                    AdDownloadGlobals.getNetworkClient().execute(StringDecryptor.decrypt(""), builder.build().toString(), null, new HttpCallback() {
                        @Override
                        public void onResponse(String response) {
                            String value;
                            String segment;
                            // Three steps must all give non-empty text: the response, the regex
                            // value and its last path segment. Any empty one leads to the market
                            // fallback with code 10.
                            if (!TextUtils.isEmpty(response) && !TextUtils.isEmpty(value = MarketJumpHelper.extractValue(response))
                                    && !TextUtils.isEmpty(segment = MarketJumpHelper.extractLastSegment(value))) {
                                MarketJumpHelper.startDelegateJump(context, downloadTaskInfo, str, segment);
                                return;
                            }
                            DownloadActionHandler.handleFunnelStatus(MarketJumpHelper.jumpToMarket(context,
                                    Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
                            MarketJumpHelper.reportJumpResult(downloadTaskInfo, jSONObject, 10, 9, StringDecryptor.decrypt("") + str);
                        }

                        @Override
                        public void onError(Throwable th) {
                            DownloadActionHandler.handleFunnelStatus(MarketJumpHelper.jumpToMarket(context,
                                    Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
                            // The error message is stored only in this callback; a null throwable
                            // stores a default text instead.
                            IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), th != null ? th.getMessage() : StringDecryptor.decrypt(""));
                            MarketJumpHelper.reportJumpResult(downloadTaskInfo, jSONObject, 11, 9, StringDecryptor.decrypt("") + str);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    MarketJumpHelper.reportJumpResult(downloadTaskInfo, jSONObject, 4, 9, StringDecryptor.decrypt("") + str);
                }
            }
        });
    }

    /**
     * Asks the delegate activity to handle the jump; on an exception it falls back to the market
     * and records (13, 10).
     */
    private static void startDelegateMarketJump(final Context context, final DownloadTaskInfo downloadTaskInfo, final String str) {
        final JSONObject jSONObject = new JSONObject();
        try {
            TTDelegateActivity.requestJumpForEvent(str, downloadTaskInfo.id);
        } catch (Exception e) {
            DownloadActionHandler.handleFunnelStatus(jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
            sendJumpEvent(downloadTaskInfo, jSONObject, 13, 10, UiHelper.buildDecodedString("", new StringBuilder(), str));
        }
    }

    /**
     * Runs on the executor: posts a JSON body with a fixed field and the package, encrypted by the
     * global encryptor, to a configured URL. The response goes to processJumpResponse; a request
     * error opens the market and records code 7.
     */
    private static void jumpViaRemotePost(final Context context, final DownloadTaskInfo downloadTaskInfo, final String str) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                JSONObject settings = AdDownloadGlobals.getSettingsJson();
                String optString = settings.optString(StringDecryptor.decrypt(""));
                final JSONObject jSONObject = new JSONObject();
                String url = ValueExtractor.extractWithKey(settings.optString(StringDecryptor.decrypt("")), optString);
                JSONObject body = new JSONObject();
                IntentUtils.putSafely(body, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                IntentUtils.putSafely(body, StringDecryptor.decrypt(""), str);
                // getBytes uses the platform default charset, and the encryptor receives the byte
                // array with its full length.
                byte[] bytes = body.toString().getBytes();
                byte[] encrypted = AdDownloadGlobals.getEncryptor().encrypt(bytes, bytes.length);
                AdDownloadGlobals.getNetworkClient().postBody(url, encrypted, StringDecryptor.decrypt(""), 0, new HttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        MarketJumpHelper.handleJumpResponse(context, str, response, downloadTaskInfo, jSONObject);
                    }

                    @Override
                    public void onError(Throwable th) {
                        DownloadActionHandler.handleFunnelStatus(MarketJumpHelper.jumpToMarket(context,
                                Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
                        IntentUtils.putSafely(jSONObject, StringDecryptor.decrypt(""), th != null ? th.getMessage() : StringDecryptor.decrypt(""));
                        MarketJumpHelper.reportJumpResult(downloadTaskInfo, jSONObject, 7, 5, StringDecryptor.decrypt("") + str);
                    }
                });
            }
        });
    }

    /**
     * Asks the delegate activity to jump with a fixed query extra; on an exception it falls back
     * to the market and records (9, 8).
     */
    private static void startVersionedDelegateJump(final Context context, final DownloadTaskInfo downloadTaskInfo, final String str) {
        final JSONObject jSONObject = new JSONObject();
        String extra = StringDecryptor.decrypt("");
        try {
            TTDelegateActivity.requestJumpWithQuery(str, downloadTaskInfo.id, extra);
        } catch (Exception e) {
            DownloadActionHandler.handleFunnelStatus(jumpToMarket(context, Uri.parse(StringDecryptor.decrypt("") + str)), downloadTaskInfo, true);
            sendJumpEvent(downloadTaskInfo, jSONObject, 9, 8, UiHelper.buildDecodedString("", new StringBuilder(), str));
        }
    }
}
