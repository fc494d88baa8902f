/*
 * Turns a LaunchRequest into an Android intent and starts it, reporting to an optional
 * LaunchCallback and LaunchResultListener. startRequest either reuses the request's ready intent
 * or builds one from its string fields, then hands off to startIntent. startIntent has two paths:
 * with finishAfter it opens the intent's data URI and passes a numeric outcome to onResultCode;
 * otherwise it starts the activity and passes success or failure to onLaunchResult. A missing
 * activity is logged and reported, not thrown.
 */
package ads.overlay;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.DebugLog;
import app.core.internal.Flags3;
import app.core.internal.Logger3;
import app.listeners.StringDecryptor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class IntentLauncher {
    /** Launches the intent; with {@code finishAfter} set, opens its data URI and reports the outcome code instead. */
    public static final boolean startIntent(Context context, Intent intent,
                                            LaunchCallback callback, @Nullable LaunchResultListener resultListener,
                                            boolean finishAfter) {
        if (finishAfter) {
            // Opens the intent's data URI.
            Uri uri = intent.getData();
            int outcome;
            // The outcome comes from openExternalUri; onLaunched runs only if that call returns,
            // while ActivityNotFoundException skips it and sets outcome 6 instead.
            try {
                outcome = AppContainer.INSTANCE.browserUtils.openExternalUri(context, uri);
                if (callback != null) {
                    callback.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                Logger3.warn(e.getMessage());
                outcome = 6;
            }
            if (resultListener != null) {
                resultListener.onResultCode(outcome);
            }
            // Only outcome 5 counts as success; 6 and any other value from openExternalUri give
            // false, though onResultCode has already received it.
            return outcome == 5;
        }

        // Logs the intent's URI form first; onLaunched and onLaunchResult(true) follow only once
        // startActivitySafely returns.
        try {
            String uriStr = intent.toURI();
            DebugLog.logVerbose(StringDecryptor.decrypt("") + uriStr);
            AppContainer.INSTANCE.browserUtils.startActivitySafely(context, intent);
            if (callback != null) {
                callback.onLaunched();
            }
            if (resultListener != null) {
                resultListener.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            Logger3.warn(e.getMessage());
            if (resultListener != null) {
                resultListener.onLaunchResult(false);
            }
            return false;
        }
    }

    /** Builds an intent from the request (or uses its ready intent) and launches it. */
    public static final boolean startRequest(Context context, @Nullable LaunchRequest request,
                                             LaunchCallback callback, @Nullable LaunchResultListener resultListener) {
        if (request != null) {
            Flags3.init(context);
            Intent existing = request.intent;
            // A ready intent wins: every string field of the request is ignored and only
            // finishAfter is carried along.
            if (existing != null) {
                return startIntent(context, existing, callback, resultListener, request.finishAfter);
            }

            Intent intent = new Intent();
            // With empty data nothing is built; control falls to the warning below and false is
            // returned, exactly as for a null request.
            if (!TextUtils.isEmpty(request.data)) {
                if (!TextUtils.isEmpty(request.type)) {
                    intent.setDataAndType(Uri.parse(request.data), request.type);
                } else {
                    intent.setData(Uri.parse(request.data));
                }
                intent.setAction(StringDecryptor.decrypt(""));

                // The className value is applied through setPackage, limiting resolution to that
                // package.
                if (!TextUtils.isEmpty(request.className)) {
                    intent.setPackage(request.className);
                }
                if (!TextUtils.isEmpty(request.packageName)) {
                    // The limit of 2 keeps everything after the first separator in the second
                    // part; a value with no separator yields one part and aborts the launch before
                    // anything starts.
                    String[] parts = request.packageName.split(StringDecryptor.decrypt(""), 2);
                    if (parts.length < 2) {
                        Logger3.warn(StringDecryptor.decrypt("") + request.packageName);
                        return false;
                    }
                    intent.setClassName(parts[0], parts[1]);
                }
                if (!TextUtils.isEmpty(request.flags)) {
                    // Unparsable text, including numbers too large for an int, leaves flags at 0,
                    // so addFlags adds nothing and the launch still goes ahead.
                    int flags = 0;
                    try {
                        flags = Integer.parseInt(request.flags);
                    } catch (NumberFormatException e) {
                        Logger3.warn(StringDecryptor.decrypt(""));
                    }
                    intent.addFlags(flags);
                }

                // Either start in a new task with a marker extra, or add the caller extras.
                if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_NEW_TASK))
                        .booleanValue()) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(StringDecryptor.decrypt(""), true);
                } else if (((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.PUT_CALLER_EXTRAS))
                        .booleanValue()) {
                    AppContainer.INSTANCE.browserUtils.putCallerExtras(context, intent);
                }

                return startIntent(context, intent, callback, resultListener, request.finishAfter);
            }
        }

        Logger3.warn(StringDecryptor.decrypt(""));
        return false;
    }
}
