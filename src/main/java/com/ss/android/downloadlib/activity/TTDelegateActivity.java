/*
 * A transparent activity that runs single steps of the ad download flow: dialogs, runtime
 * permission requests, URL opens, app launches, an install callback and jumps. Each static request
 * method builds an explicit intent to this activity with the new-task flag, an integer type extra
 * and payload extras, then starts it. onCreate and onNewIntent store that intent in pendingIntent,
 * register the activity with AdDownloadGlobals and call handleIntent. handleIntent switches on the
 * type, runs one action and clears pendingIntent. Most branches finish the activity at once, while
 * dialog branches leave it running. After a download or reserve prompt is shown, dialogShown and
 * pendingAd let onStop finish the activity once that download has all its bytes.
 */
package com.ss.android.downloadlib.activity;

import app.listeners.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.model.dialog.ApiDialogBuilder;
import com.ss.android.download.api.model.dialog.DialogClickListener;
import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadad.api.model.DownloadModel2;
import com.ss.android.downloadlib.AppDownloadService;
import com.ss.android.downloadlib.action.DownloadActionHandler;
import com.ss.android.downloadlib.addownload.AdDownloadGlobals;
import com.ss.android.downloadlib.addownload.BytesCalculator;
import com.ss.android.downloadlib.addownload.WifiReserveHelper;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;
import com.ss.android.downloadlib.addownload.handler.ChunkSizePrompt;
import com.ss.android.downloadlib.addownload.handler.PercentPrompt;
import com.ss.android.downloadlib.addownload.handler.ProgressSizePrompt;
import com.ss.android.downloadlib.addownload.handler.SizeLimitPrompt;
import com.ss.android.downloadlib.addownload.model.DownloadModelManager;
import com.ss.android.downloadlib.addownload.resume.DownloadDialog;
import com.ss.android.downloadlib.analytics.IntentUtils;
import com.ss.android.downloadlib.analytics.LaunchHelper;
import com.ss.android.downloadlib.analytics.PermissionEvents;
import com.ss.android.downloadlib.monitor.ErrorReporter;
import com.ss.android.downloadlib.event.EventReporter;
import com.ss.android.downloadlib.guide.install.InstallCallback;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

// Transparent activity that hosts dialogs, permission requests and jumps of the download flow;
// the action to run is chosen by the type extra of the starting intent.
public class TTDelegateActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Set to true after showDownloadDialog or showReserveDialog shows a prompt; onStop looks up
     * download progress only when this is set.
     */
    private boolean dialogShown;
    /**
     * The model behind the shown prompt. It can be null after showReserveDialog fails its lookup,
     * and in that case onStop returns early.
     */
    private DownloadModel2 pendingAd;
    /**
     * Static so runInstallCallback can pass the callback to the instance it starts. The type 9
     * branch of handleIntent reads it but does not clear it.
     */
    private static InstallCallback installCallback = null;
    /**
     * The intent waiting to be handled. onCreate or onNewIntent sets it and handleIntent nulls it,
     * so each intent drives at most one action.
     */
    public Intent pendingIntent = null;

    /**
     * Shows one of four download prompts (types 7, 8, 20, 21) with a progress snapshot of the
     * model's download. It records the shown state and reports an event. If the prompt class for
     * the type has no active callback, it returns without showing a dialog or finishing the
     * activity.
     */
    private void showDownloadDialog() {
        // The id defaults to 0 when the extra is absent; that id is then used to look up the
        // model.
        long id = this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L);
        String title = this.pendingIntent.getStringExtra(StringDecryptor.decrypt(""));
        String message = this.pendingIntent.getStringExtra(StringDecryptor.decrypt(""));
        String buttonText = this.pendingIntent.getStringExtra(StringDecryptor.decrypt(""));
        String extraText = this.pendingIntent.getStringExtra(StringDecryptor.decrypt(""));
        int intExtra = this.pendingIntent.getIntExtra(StringDecryptor.decrypt(""), 0);
        DownloadModel2 model = DownloadModelManager.getInstance().getAdModel(id);
        String str = "";
        // These defaults (-1 percent, 0 MiB) are reported when there is no model, no download
        // info, or when the byte counts are not both positive.
        int percent = -1;
        int curMb = 0;
        int totalMb = 0;
        if (model != null) {
            DownloadInfo downloadInfo;
            // Looks up by download URL when the model has one, otherwise by model id; onStop uses
            // the same rule.
            if (!TextUtils.isEmpty(model.getDownloadUrl())) {
                downloadInfo = AppDownloadService.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo3(model.getDownloadUrl(), null, true);
            } else {
                downloadInfo = AppDownloadService.getInstance(AdDownloadGlobals.getContext()).getDownloadInfoById(model.getId());
            }
            if (downloadInfo != null) {
                long curBytes = downloadInfo.getCurBytes();
                long totalBytes = downloadInfo.getTotalBytes();
                // Both counts must be positive. This keeps the percent division below from
                // dividing by zero and leaves a download that has not started at the defaults.
                if (curBytes > 0 && totalBytes > 0) {
                    // Integer division by 1048576 (1 MiB) truncates. For example, 52,428,800 bytes
                    // gives 50 and 1,000,000 bytes gives 0.
                    curMb = (int) (curBytes / 1048576);
                    totalMb = (int) (totalBytes / 1048576);
                    // The raw percent is computed in long before the cast, so large byte counts do
                    // not overflow int. For example, 30 MiB of 120 MiB gives 3,145,728,000 /
                    // 125,829,120 = 25. BytesCalculator then gets that value together with the
                    // download id, and its result is the percent that is reported.
                    percent = BytesCalculator.calculatePercent(downloadInfo.getId(), (int) ((curBytes * 100) / totalBytes));
                }
            }
        }
        // One builder serves all four prompt types. It is not cancelable, so the dialog only
        // closes through its own buttons.
        DownloadDialog.DownloadDialogBuilder builder = new DownloadDialog.DownloadDialogBuilder(this).setCancelable(false).setTitle(title).setMessage(message).setButtonText(buttonText);
        // Each type takes its callback from its own prompt class. When that callback is null, the
        // method returns early: no dialog, no event, and the activity is not finished.
        if (intExtra == 7) {
            if (PercentPrompt.getActiveCallback() == null) {
                return;
            }
            builder.setCallback(PercentPrompt.getActiveCallback());
            builder.build().show();
            str = StringDecryptor.decrypt("");
        } else if (intExtra == 8) {
            if (SizeLimitPrompt.getActiveCallback() == null) {
                return;
            }
            builder.setCallback(SizeLimitPrompt.getActiveCallback());
            builder.build().show();
            str = StringDecryptor.decrypt("");
        } else if (intExtra == 20) {
            // Types 20 and 21 also need the prompt class's listener, because their dialog has an
            // extra action labeled with the extra text from the intent.
            if (ProgressSizePrompt.getActiveCallback() == null || ProgressSizePrompt.getListener() == null) {
                return;
            }
            builder.setCallback(ProgressSizePrompt.getActiveCallback()).setExtraText(extraText).setExtraListener(ProgressSizePrompt.getListener());
            builder.build().show();
            str = StringDecryptor.decrypt("");
        } else if (intExtra == 21) {
            if (ChunkSizePrompt.getActiveCallback() == null || ChunkSizePrompt.getListener() == null) {
                return;
            }
            builder.setCallback(ChunkSizePrompt.getActiveCallback()).setExtraText(extraText).setExtraListener(ChunkSizePrompt.getListener());
            builder.build().show();
            str = StringDecryptor.decrypt("");
        }
        // With no matching branch, str keeps its empty starting value, so nothing is recorded or
        // reported.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Recorded so that onStop can close this activity once the download completes in the
        // background.
        this.dialogShown = true;
        this.pendingAd = model;
        JSONObject params = new JSONObject();
        try {
            params.putOpt(StringDecryptor.decrypt(""), str);
            params.putOpt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            params.putOpt(StringDecryptor.decrypt(""), Integer.valueOf(percent));
            params.putOpt(StringDecryptor.decrypt(""), Integer.valueOf(curMb));
            params.putOpt(StringDecryptor.decrypt(""), Integer.valueOf(totalMb));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The label in str decides which of two event names is sent. A label that matches neither
        // pair sends no event, but the state above is still recorded.
        if (TextUtils.equals(str, StringDecryptor.decrypt("")) || TextUtils.equals(str, StringDecryptor.decrypt(""))) {
            EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), params, model);
        } else if (TextUtils.equals(str, StringDecryptor.decrypt("")) || TextUtils.equals(str, StringDecryptor.decrypt(""))) {
            EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), params, model);
        }
    }

    /**
     * Sets the window alpha to 0 so the activity draws nothing visible; dialogs shown from it use
     * their own windows.
     */
    private void makeWindowTransparent() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 0.0f;
        window.setAttributes(attributes);
    }

    /**
     * Starts an activity for the given URL, passing it both as data and as an extra. An empty URL
     * finishes at once, and every other path finishes in the finally block.
     */
    private void openUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            AppInstallUtils.finishActivity(this);
            return;
        }
        try {
            Uri parse = Uri.parse(url);
            Intent intent = new Intent(StringDecryptor.decrypt(""));
            intent.setData(parse);
            intent.putExtra(StringDecryptor.decrypt(""), url);
            // FLAG_ACTIVITY_NEW_TASK, so the target opens in its own task.
            intent.addFlags(268435456);
            // FLAG_ACTIVITY_CLEAR_TOP is added only when the global setting's bug-fix switch for
            // this key is on.
            if (DownloadSetting.obtainGlobal().optBugFix(StringDecryptor.decrypt(""))) {
                intent.addFlags(67108864);
            }
            intent.putExtra(StringDecryptor.decrypt(""), true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether startActivity succeeded or threw, so a bad URL or a missing handler
            // only logs and the activity still closes.
            AppInstallUtils.finishActivity(this);
        }
    }

    /**
     * Starts the launch intent that IntentUtils resolves for the package. When none is returned
     * the activity finishes; otherwise it finishes after the start attempt, whether or not that
     * attempt succeeds.
     */
    private void launchApp(final String packageName) {
        Intent intent = IntentUtils.getLaunchIntent(this, packageName);
        if (intent == null) {
            AppInstallUtils.finishActivity(this);
            return;
        }
        try {
            intent.addFlags(268435456);
            intent.putExtra(StringDecryptor.decrypt(""), true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppInstallUtils.finishActivity(this);
        }
    }

    /**
     * Shows AppInfoDialog for the model id on this activity. Nothing here finishes the activity.
     */
    private void showAppInfoDialog(long id) {
        new AppInfoDialog(this, id).show();
    }

    /**
     * Needs a non-empty key and at least one permission; otherwise the activity finishes at once.
     * The callback reports the outcome under the key and then finishes the activity.
     */
    private void handlePermissionRequest(String key, String[] permissions) {
        if (!TextUtils.isEmpty(key) && permissions != null && permissions.length > 0) {
            PermissionCallback callback = new PermissionCallback() {
                // A weak reference, so a callback kept by the permission checker does not keep
                // this activity reachable; get() may return null after collection.
                private WeakReference<Activity> activityRef;

                {
                    this.activityRef = new WeakReference<>(TTDelegateActivity.this);
                }

                @Override
                public void onGranted() {
                    PermissionEvents.reportGranted(key);
                    AppInstallUtils.finishActivity(this.activityRef.get());
                }

                @Override
                public void onDenied(String permission) {
                    PermissionEvents.reportDenied(key, permission);
                    AppInstallUtils.finishActivity(this.activityRef.get());
                }
            };
            // Runtime permissions exist from API 23. On those versions the global checker makes
            // the request, and the early return keeps the activity open until the callback fires.
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    AdDownloadGlobals.getPermissionChecker().requestPermission(this, permissions, callback);
                    return;
                } catch (Exception e) {
                    // A failed request is reported to the monitor and then falls through to the
                    // granted path below.
                    AdDownloadGlobals.getMonitor().reportException(e, StringDecryptor.decrypt(""));
                }
            }
            // Below API 23, and after a failed request, the permissions are treated as granted;
            // this reports the grant and finishes.
            callback.onGranted();
            return;
        }
        AppInstallUtils.finishActivity(this);
    }

    /**
     * Explicit intent to this activity, built on the global context.
     */
    private static Intent createIntent(@NonNull AdInfo adInfo) {
        return new Intent(AdDownloadGlobals.getContext(), TTDelegateActivity.class);
    }

    /**
     * Type 7: a percent prompt whose callback comes from PercentPrompt; the strings travel as
     * extras through startWithType.
     */
    public static void requestPercentDialog(@NonNull AdInfo adInfo, String str, String str2, String str3) {
        startWithType(adInfo, 7, str, str2, str3, "");
    }

    /**
     * Type 8: a size-limit prompt whose callback comes from SizeLimitPrompt.
     */
    public static void requestSizeLimitDialog(@NonNull AdInfo adInfo, String str, String str2, String str3) {
        startWithType(adInfo, 8, str, str2, str3, "");
    }

    /**
     * Type 20: the extra action is labeled by str4 and handled by ProgressSizePrompt's listener.
     */
    public static void requestProgressSizeDialog(@NonNull AdInfo adInfo, String str, String str2, String str3, String str4) {
        startWithType(adInfo, 20, str, str2, str3, str4);
    }

    /**
     * Type 21: the same layout as type 20, using ChunkSizePrompt's callback and listener.
     */
    public static void requestChunkSizeDialog(@NonNull AdInfo adInfo, String str, String str2, String str3, String str4) {
        startWithType(adInfo, 21, str, str2, str3, str4);
    }

    /**
     * Type 19: a reserve dialog with only the last string set, which showReserveDialog shows as an
     * extra action.
     */
    public static void requestReserveDialogWithText(@NonNull AdInfo adInfo, String str) {
        startWithType(adInfo, 19, "", "", "", str);
    }

    /**
     * Type 5: a reserve dialog with no strings, so no extra action is shown.
     */
    public static void requestReserveDialog(@NonNull AdInfo adInfo) {
        startWithType(adInfo, 5, "", "", "", "");
    }

    /**
     * Type 4: a resume dialog; only the type and the ad id are sent.
     */
    public static void requestResumeDialog(AdInfo adInfo) {
        Intent intent = createIntent(adInfo);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 4);
        intent.putExtra(StringDecryptor.decrypt(""), adInfo.getId());
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Shared starter for the dialog types. Empty strings are not put into the intent, so the
     * receiver reads null for them. The new-task flag is needed because the start uses the
     * application context. When that context is null the request is dropped.
     */
    private static void startWithType(@NonNull AdInfo adInfo, int type, String str, String str2, String str3, String str4) {
        Intent intent = createIntent(adInfo);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), type);
        if (!TextUtils.isEmpty(str2)) {
            intent.putExtra(StringDecryptor.decrypt(""), str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            intent.putExtra(StringDecryptor.decrypt(""), str3);
        }
        if (!TextUtils.isEmpty(str4)) {
            intent.putExtra(StringDecryptor.decrypt(""), str4);
        }
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra(StringDecryptor.decrypt(""), str);
        }
        intent.putExtra(StringDecryptor.decrypt(""), adInfo.getId());
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Type 1: carries the key used for permission events and the array of permissions to request.
     */
    public static void requestPermission(String key, String[] permissions) {
        Intent intent = new Intent(AdDownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 1);
        intent.putExtra(StringDecryptor.decrypt(""), key);
        intent.putExtra(StringDecryptor.decrypt(""), permissions);
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Type 9: the callback is stored before the start. If the global context is null, the callback
     * stays stored and is not run by this call.
     */
    public static void runInstallCallback(AdInfo adInfo, InstallCallback callback) {
        Intent intent = createIntent(adInfo);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 9);
        installCallback = callback;
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Shows a non-cancelable resume prompt for the model and sends an event once it has been
     * handed to the UI factory. Each button, and cancel, finishes the activity. If the model is
     * missing, an error is reported and the activity finishes.
     */
    private void showResumeDialog(final long id) {
        final DownloadModel2 model = DownloadModelManager.getInstance().getAdModel(id);
        if (model == null) {
            ErrorReporter.getInstance().reportError(StringDecryptor.decrypt(""));
            AppInstallUtils.finishActivity(this);
            return;
        }
        // The message formats the app name into the template, using a fallback text when the name
        // is empty. The icon is looked up from the model's package name.
        AdDownloadGlobals.getDownloadUiFactory().showAlertDialog(new ApiDialogBuilder(this).setTitle(StringDecryptor.decrypt("")).setMessage(String.format(StringDecryptor.decrypt(""), TextUtils.isEmpty(model.getAppName()) ? StringDecryptor.decrypt("") : model.getAppName())).setPositiveText(StringDecryptor.decrypt("")).setNegativeText(StringDecryptor.decrypt("")).setCancelable(false).setIcon(IntentUtils.getAppIcon(this, model.getPackageName())).setListener(new DialogClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialogInterface) {
                DownloadActionHandler.handleDownloadResume(model);
                // Dismisses only while the activity is not finishing, then finishes it.
                if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                    dialogInterface.dismiss();
                }
                AppInstallUtils.finishActivity(TTDelegateActivity.this);
            }

            @Override
            public void onNegativeClick(DialogInterface dialogInterface) {
                // Declining only reports an event; the download is not resumed.
                EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), model);
                if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                    dialogInterface.dismiss();
                }
                AppInstallUtils.finishActivity(TTDelegateActivity.this);
            }

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                AppInstallUtils.finishActivity(TTDelegateActivity.this);
            }
        }).setType(2).build());
        EventReporter.getInstance().sendAdEvent(StringDecryptor.decrypt(""), model);
    }

    /**
     * Type 15: carries a string and an id, which handleIntent passes to LaunchHelper.jumpForEvent
     * before finishing.
     */
    public static void requestJumpForEvent(String str, long id) {
        Intent intent = new Intent(AdDownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 15);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        intent.putExtra(StringDecryptor.decrypt(""), id);
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Type 14: adds a second string passed to LaunchHelper.jumpWithDownloadId.
     */
    public static void requestJumpWithDownloadId(String str, long id, String str2) {
        Intent intent = new Intent(AdDownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 14);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        intent.putExtra(StringDecryptor.decrypt(""), id);
        intent.putExtra(StringDecryptor.decrypt(""), str2);
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Type 13: the same extras as type 14, passed to LaunchHelper.jumpWithQuery.
     */
    public static void requestJumpWithQuery(String str, long id, String str2) {
        Intent intent = new Intent(AdDownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 13);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        intent.putExtra(StringDecryptor.decrypt(""), id);
        intent.putExtra(StringDecryptor.decrypt(""), str2);
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Type 12: like type 13, plus the extras object.
     */
    public static void requestJumpWithExtras(String str, long id, String str2, @NonNull JSONObject extras) {
        Intent intent = new Intent(AdDownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 12);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        intent.putExtra(StringDecryptor.decrypt(""), id);
        intent.putExtra(StringDecryptor.decrypt(""), str2);
        // A JSONObject cannot go into an intent, so it is sent as its string form and passed on as
        // a string.
        intent.putExtra(StringDecryptor.decrypt(""), extras.toString());
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Type 16: uses the caller's context instead of the global one; the intent is started only
     * when that context is non-null.
     */
    public static void requestJumpForOppo(Context context, String str, long id) {
        Intent intent = new Intent(context, TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 16);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        intent.putExtra(StringDecryptor.decrypt(""), id);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Type 10: only the id, which selects the model for the app info dialog.
     */
    public static void requestAppInfoDialog(long id) {
        Intent intent = new Intent(AdDownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 10);
        intent.putExtra(StringDecryptor.decrypt(""), id);
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Type 11: the package name to launch.
     */
    public static void requestLaunchApp(String str, AdInfo adInfo) {
        Intent intent = createIntent(adInfo);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 11);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Type 2: the URL to open.
     */
    public static void requestOpenUrl(String str, AdInfo adInfo) {
        Intent intent = createIntent(adInfo);
        intent.addFlags(268435456);
        intent.putExtra(StringDecryptor.decrypt(""), 2);
        intent.putExtra(StringDecryptor.decrypt(""), str);
        if (AdDownloadGlobals.getContext() != null) {
            AdDownloadGlobals.getContext().startActivity(intent);
        }
    }

    /**
     * Transparency is set before any action runs. pendingIntent must be set before handleIntent,
     * because every branch reads its extras from it.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        makeWindowTransparent();
        this.pendingIntent = getIntent();
        AdDownloadGlobals.setCurrentActivity(this);
        handleIntent();
    }

    /**
     * Used when a new start reaches an instance that is already running. setIntent keeps getIntent
     * in step with pendingIntent before the new type is handled.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.pendingIntent = intent;
        AdDownloadGlobals.setCurrentActivity(this);
        handleIntent();
    }

    /**
     * Forwards results to the global permission checker, since handlePermissionRequest made the
     * request through it with this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AdDownloadGlobals.getPermissionChecker().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Finishes the activity when a prompt was shown and its download now has all its bytes. For
     * example, curBytes 100 of 100 finishes, while 99 of 100, missing info, or an activity already
     * finishing returns.
     */
    @Override
    public void onStop() {
        super.onStop();
        DownloadModel2 model;
        if (!this.dialogShown || (model = this.pendingAd) == null) {
            return;
        }
        DownloadInfo downloadInfo = null;
        if (!TextUtils.isEmpty(model.getDownloadUrl())) {
            downloadInfo = AppDownloadService.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo3(this.pendingAd.getDownloadUrl(), null, true);
        } else {
            downloadInfo = AppDownloadService.getInstance(AdDownloadGlobals.getContext()).getDownloadInfoById(this.pendingAd.getId());
        }
        if (downloadInfo == null || downloadInfo.getCurBytes() < downloadInfo.getTotalBytes() || isFinishing()) {
            return;
        }
        finish();
    }

    /**
     * Dispatches on the type extra. A missing type reads as 0 and, like any unlisted type,
     * finishes the activity. Types 12 to 16 and 9 finish right after their call. Types 5 and 19
     * both show the reserve dialog, with type 5 passing empty text.
     */
    public void handleIntent() {
        Intent intent = this.pendingIntent;
        if (intent != null) {
            switch (intent.getIntExtra(StringDecryptor.decrypt(""), 0)) {
                case 1:
                    handlePermissionRequest(this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")), this.pendingIntent.getStringArrayExtra(StringDecryptor.decrypt("")));
                    break;
                case 2:
                    openUrl(this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")));
                    break;
                default:
                    AppInstallUtils.finishActivity(this);
                    break;
                case 4:
                    showResumeDialog(this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L));
                    break;
                case 5:
                    showReserveDialog(this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L), "");
                    break;
                case 7:
                case 8:
                case 20:
                case 21:
                    showDownloadDialog();
                    break;
                case 9:
                    InstallCallback callback = installCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    AppInstallUtils.finishActivity(this);
                    break;
                case 10:
                    showAppInfoDialog(this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L));
                    break;
                case 11:
                    launchApp(this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")));
                    break;
                case 12:
                    LaunchHelper.jumpWithExtras(this, this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")), this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L), this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")), this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")));
                    AppInstallUtils.finishActivity(this);
                    break;
                case 13:
                    LaunchHelper.jumpWithQuery(this, this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")), this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L), this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")));
                    AppInstallUtils.finishActivity(this);
                    break;
                case 14:
                    LaunchHelper.jumpWithDownloadId(this, this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")), this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L), this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")));
                    AppInstallUtils.finishActivity(this);
                    break;
                case 15:
                    LaunchHelper.jumpForEvent(this, this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")), this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L));
                    AppInstallUtils.finishActivity(this);
                    break;
                case 16:
                    LaunchHelper.jumpForOppo(this, this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")), this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L));
                    AppInstallUtils.finishActivity(this);
                    break;
                case 19:
                    showReserveDialog(this.pendingIntent.getLongExtra(StringDecryptor.decrypt(""), 0L), this.pendingIntent.getStringExtra(StringDecryptor.decrypt("")));
                    break;
            }
            // Cleared after every dispatch, so a repeat call without a new intent does nothing.
            this.pendingIntent = null;
        }
    }

    /**
     * Shows the reserve dialog only when WifiReserveHelper has a pending action; otherwise it
     * returns without finishing. It reports elapsed time since the model's timestamp, the status
     * and the byte counts, then shows the dialog and records state for onStop.
     */
    private void showReserveDialog(long id, String text) {
        if (WifiReserveHelper.getPendingAction() == null) {
            return;
        }
        DownloadModel2 model = DownloadModelManager.getInstance().getAdModel(id);
        if (model != null) {
            // This lookup uses the model's download id, not the URL-or-id rule used in
            // showDownloadDialog and onStop.
            DownloadInfo downloadInfo = Downloader.getInstance(AdDownloadGlobals.getContext()).getDownloadInfo(model.getDownloadId());
            JSONObject params = new JSONObject();
            try {
                // Milliseconds from the model's timestamp until now.
                params.putOpt(StringDecryptor.decrypt(""), Long.valueOf(System.currentTimeMillis() - model.getTimestamp()));
                params.putOpt(StringDecryptor.decrypt(""), model.getStatus());
                if (downloadInfo != null) {
                    params.putOpt(StringDecryptor.decrypt(""), Long.valueOf(downloadInfo.getCurBytes()));
                    params.putOpt(StringDecryptor.decrypt(""), Long.valueOf(downloadInfo.getCurBytes() / downloadInfo.getTotalBytes()));
                    params.putOpt(StringDecryptor.decrypt(""), Long.valueOf(downloadInfo.getTotalBytes()));
                    // Truncated to whole MiB, the same as in showDownloadDialog; for example,
                    // 3,000,000 bytes gives 2.
                    params.putOpt(StringDecryptor.decrypt(""), Integer.valueOf((int) (downloadInfo.getCurBytes() / 1048576)));
                    params.putOpt(StringDecryptor.decrypt(""), Integer.valueOf((int) (downloadInfo.getTotalBytes() / 1048576)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Whether text is present selects which of two event names is sent.
            if (!TextUtils.isEmpty(text)) {
                EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), params, model);
            } else {
                EventReporter.getInstance().sendAdEventWithExtra(StringDecryptor.decrypt(""), params, model);
            }
        }
        // The dialog is shown even when the model lookup failed; pendingAd is then null, so onStop
        // ignores it.
        DownloadDialog.DownloadDialogBuilder builder = new DownloadDialog.DownloadDialogBuilder(this).setCancelable(false).setCallback(WifiReserveHelper.getPendingAction());
        if (!TextUtils.isEmpty(text)) {
            // The extra action and its reserve callback are added only when text was given, which
            // means type 19.
            builder.setExtraText(text).setExtraListener(WifiReserveHelper.getReserveCallback());
        }
        builder.build().show();
        this.dialogShown = true;
        this.pendingAd = model;
    }
}
