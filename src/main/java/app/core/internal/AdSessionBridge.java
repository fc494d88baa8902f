/*
 * Gates ad measurement session calls behind a flag read from ParcelHolder's parcelHelpers and, for
 * creating, starting and ending sessions, also behind ServiceHolder4.instance.enabled. The real
 * work then runs in small task objects through safeRun or callSafely, so a RuntimeException is
 * logged via AppContainer's sdkInitializer instead of reaching the caller. The three static
 * mappers turn strings into enum values by comparing them, in order, against decrypted constants.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * {@link AdSession3} 的入口：创建、结束和挂接会话。
 * 大部分操作先检查 {@link ConfigKeys#sessionFlag}；运行时异常交给 {@link Reporter} 上报而不向外抛出。
 */
public final class AdSessionBridge implements Listener4 {

    /**
     * Only RuntimeException is caught. An Error still propagates, and anything the task did before
     * throwing stays done.
     */
    public static void safeRun(Runnable task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            String string = StringDecryptor.decrypt("");
            AppContainer.INSTANCE.sdkInitializer.logException(e, string);
        }
    }

    @Nullable
    public static Object callSafely(ResultSupplier supplier) {
        try {
            return supplier.get();
        } catch (RuntimeException e) {
            String string = StringDecryptor.decrypt("");
            AppContainer.INSTANCE.sdkInitializer.logException(e, string);
            return null;
        }
    }

    @Nullable
    public AdSession3 createSession(String adSdkName, WebView webView, String packageName, String adUnitId, @Nullable String adData, ContentKind settings, SessionMode callbacks, @Nullable String optOutInfo) {
        // The cast and unboxing run before callSafely, so an exception thrown by them reaches the
        // caller. createSession therefore returns null both when gated off and when creation
        // throws.
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sessionFlag) || !ServiceHolder4.instance.enabled) {
            return null;
        }
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        // The session is built inside WebViewLoader3 under callSafely. A failure there yields null
        // rather than an exception.
        return (AdSession3) callSafely(new WebViewLoader3(adSdkName, callbacks, adData, webView, optOutInfo, settings));
    }

    public void endSession(AdSession3 session) {
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sessionFlag) || !ServiceHolder4.instance.enabled) {
            return;
        }
        // A null session throws NullPointerException when the method reference is created, which
        // happens before safeRun can catch anything.
        safeRun(session::end);
    }

    public void startSession(AdSession3 session) {
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sessionFlag) || !ServiceHolder4.instance.enabled) {
            return;
        }
        safeRun(new FlushTask4(session));
    }

    public boolean isAvailable(Context context) {
        // Only the session flag is checked here, not ServiceHolder4's enabled flag.
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.sessionFlag)) {
            Logger3.warn(StringDecryptor.decrypt(""));
            return false;
        }
        Object result = callSafely(new AppInitializer(context));
        // A null result, from either an exception or the supplier, counts as unavailable.
        return result != null && (Boolean) result;
    }

    public static SessionKind toSessionKind(String sessionType) {
        char c;
        // Comparisons run in order and map to FIRST, SECOND or THIRD. The char c records the
        // matching branch, and 65535 marks no match, which falls through to NONE. A null
        // sessionType throws because equals is called on it.
        if (sessionType.equals(StringDecryptor.decrypt(""))) {
            c = 0;
        } else if (sessionType.equals(StringDecryptor.decrypt(""))) {
            c = 1;
        } else if (sessionType.equals(StringDecryptor.decrypt(""))) {
            c = 2;
        } else {
            c = 65535;
        }
        if (c == 0) return SessionKind.FIRST;
        if (c == 1) return SessionKind.SECOND;
        if (c != 2) {
            return SessionKind.NONE;
        }
        return SessionKind.THIRD;
    }

    @Nullable
    public static AdFormat toAdFormat(String adFormat) {
        char c;
        if (adFormat.equals(StringDecryptor.decrypt(""))) {
            c = 0;
        } else if (adFormat.equals(StringDecryptor.decrypt(""))) {
            c = 1;
        } else if (adFormat.equals(StringDecryptor.decrypt(""))) {
            c = 2;
        } else {
            c = 65535;
        }
        // Uses the same scheme as toSessionKind, but an unmatched string returns null instead of a
        // default, so callers must check for null.
        if (c == 0) return AdFormat.FIRST;
        if (c == 1) return AdFormat.SECOND;
        if (c != 2) {
            return null;
        }
        return AdFormat.THIRD;
    }

    public static Placement toPlacement(@Nullable String placement) {
        // Calling equals on the decrypted constant lets a null placement return NONE instead of
        // throwing.
        if (StringDecryptor.decrypt("").equals(placement)) return Placement.FIRST;
        if (StringDecryptor.decrypt("").equals(placement)) return Placement.SECOND;
        return Placement.NONE;
    }

    public void trackView(AdSession3 session, View view) {
        // Unlike the other instance methods, no flag is checked before ExposureRunnable runs.
        safeRun(new ExposureRunnable(session, view));
    }
}
