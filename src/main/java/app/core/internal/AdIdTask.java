/*
 * Tracks one ad's lifecycle through listener callbacks and moves an identifier string between
 * remote module methods that are reached through RemoteModuleLoader. onStop builds appSetId,
 * unless the format is APP_OPEN, by invoking methods on the object in loader.moduleRef. onRetry
 * passes that string, the view's Activity and the package name to a method resolved by reflection
 * and kept in loader.methodCache. onLoaded reports completion with false and onRetry with true.
 * onResult logs the response's name and code. onStop is the only method here that writes appSetId,
 * and onRetry skips its remote call while appSetId is still null.
 */
package app.core.internal;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.core.AdFormat;

import app.listeners.StringDecryptor;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;

public final class AdIdTask implements ResultListener5, Startable2 {
    public final TaskCallback callback;
    public final Context context;
    public final RemoteModuleLoader helper;
    public final AdFormat scope;
    @Nullable
    public final View view;
    /**
     * Stays null until onStop runs. For APP_OPEN it is never set here, because onStop returns
     * early.
     */
    public String appSetId;

    public AdIdTask(TaskCallback callback, Context context, RemoteModuleLoader helper, @Nullable View view, AdFormat scope) {
        this.callback = callback;
        this.context = context;
        this.helper = helper;
        this.view = view;
        this.scope = scope;
    }

    @Override
    public final void onLoaded() {
        // Reports completion with false, while onRetry reports true.
        this.callback.onFinished(false);
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onRetry() {
        View view = this.view;
        // Both a view, which supplies the Context, and an id are needed. Without them the code
        // goes straight to onFinished(true).
        if (view != null && this.appSetId != null) {
            String str = this.appSetId;
            RemoteModuleLoader loader = this.helper;
            Context context2 = view.getContext();
            // The call only happens when the version check passes and the view's context is an
            // Activity, since the reflected method takes an Activity as its first argument.
            if (loader.isServiceVersionOk(context2) && (context2 instanceof Activity)) {
                AtomicReference atomicReference = loader.rawValueRef;
                String decrypt = StringDecryptor.decrypt("");
                if (loader.initializeReference(context2, decrypt, atomicReference, false)) {
                    ConcurrentMap concurrentMap = loader.methodCache;
                    String str2 = StringDecryptor.decrypt("");
                    Method method = (Method) concurrentMap.get(str2);
                    // On a cache miss the method is loaded once from the context's class loader
                    // and stored under its name, so later retries skip the reflection lookup. If
                    // the lookup fails, the failure is reported instead.
                    if (method == null) {
                        try {
                            Class loadedClass = context2.getClassLoader().loadClass(StringDecryptor.decrypt(""));
                            method = loadedClass.getDeclaredMethod(str2, Activity.class, String.class, String.class);
                            loader.methodCache.put(str2, method);
                        } catch (Exception unused) {
                            loader.reportFailure(str2, false);
                            method = null;
                        }
                    }
                    try {
                        // The receiver is the object in rawValueRef, which initializeReference
                        // prepared above.
                        method.invoke(loader.rawValueRef.get(), (Activity) context2, str, context2.getPackageName());
                    } catch (Exception unused) {
                        loader.reportFailure(StringDecryptor.decrypt(""), false);
                    }
                }
            }
        }
        // This runs whether the remote call was skipped, succeeded or failed, so the callback
        // always hears about the retry.
        this.callback.onFinished(true);
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onResult(EventParams adResponse, String str, String str2) {
        // Nothing is logged when the service version check fails.
        if (this.helper.isServiceVersionOk(this.context)) {
            RemoteModuleLoader loader = this.helper;
            Context context2 = this.context;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // adResponse is cast to NameCodeStub to read its name and code, so any other
                // EventParams type throws ClassCastException here.
                loader.logEventWithParams(context2, loader.getRemoteText(context2), this.callback.label, ((NameCodeStub) adResponse).name, ((NameCodeStub) adResponse).code);
            } catch (RemoteException e) {
                Logger3.warnWithThrowable(StringDecryptor.decrypt(""), e);
            }
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        // App-open ads skip the id lookup entirely and leave appSetId unchanged.
        if (this.scope == AdFormat.APP_OPEN) {
            return;
        }
        RemoteModuleLoader loader = this.helper;
        Context context2 = this.context;
        String str = "";
        if (loader.isServiceVersionOk(context2)) {
            AtomicReference atomicReference = loader.moduleRef;
            String decrypt = StringDecryptor.decrypt("");
            if (loader.initializeReference(context2, decrypt, atomicReference, true)) {
                try {
                    // The first method result is used if it is non-null. Otherwise a second method
                    // is tried. If both return null, or anything throws, str keeps its empty
                    // default, and an exception is also reported.
                    String str2 = (String) loader.findMethod(context2, StringDecryptor.decrypt("")).invoke(loader.moduleRef.get());
                    if (str2 == null) {
                        str2 = (String) loader.findMethod(context2, StringDecryptor.decrypt("")).invoke(loader.moduleRef.get());
                    }
                    if (str2 != null) {
                        str = str2;
                    }
                } catch (Exception unused) {
                    loader.reportFailure(StringDecryptor.decrypt(""), false);
                }
            }
        }
        this.appSetId = str;
        // A suffix, picked by whether the format is REWARDED, is appended to the looked-up value.
        this.appSetId = String.valueOf(str).concat(StringDecryptor.decrypt(this.scope == AdFormat.REWARDED ? "" : ""));
    }
}
