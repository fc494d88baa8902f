/*
 * Reaches a dynamically loaded module through reflection, controlled by flags read from
 * ParcelHolder.instance. isServiceVersionOk decides whether work may go ahead and keeps that
 * decision in availabilityState. initializeReference creates the module instance from a static
 * factory method that takes a Context and stores it in moduleRef. Reflected Method objects are
 * cached by name in methodCache. Callers either fetch a string with getValueWithTimeout,
 * getRemoteText or getCachedString, or send an event Bundle through logBundleEvent. A failure
 * reported with showError set turns on loaderDisabled, after which every method that checks
 * isServiceVersionOk returns early.
 */
package app.core.internal;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import ads.banner.internal.ParcelHolder;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class ConfigHolder2 {

    /**
     * Thread pool used by getValueWithTimeout. It is built on first use while this is empty, and
     * afterwards it is always read back from this reference, never from the local variable.
     */
    public final AtomicReference executorRef = new AtomicReference<>(null);

    /**
     * Guards cachedValue in getCachedString.
     */
    public final Object lock = new Object();

    /**
     * Holds the first non-null result of the remote lookup. While it is null, each getCachedString
     * call asks the module again.
     */
    @Nullable
    public String cachedValue = null;

    /**
     * Set by reportFailure when a failure is flagged as serious. Once true, isServiceVersionOk
     * returns false and reportFailure stops logging, and nothing in this class clears it.
     */
    @VisibleForTesting
    public final AtomicBoolean loaderDisabled = new AtomicBoolean(false);

    /**
     * Returns false when the dynamite check flag is off, or when the remote version from
     * DynamiteModule.getRemoteVersion is below the configured minimum. If the class check flag is
     * off it returns true. If it is on, the result is true only when the named class cannot be
     * loaded from the context's class loader.
     */
    @VisibleForTesting
    public static final boolean isModuleAvailable(Context context) {
        ParcelHolder parcelHolder = ParcelHolder.instance;
        Boolean enabledParcel = (Boolean) parcelHolder.parcelHelpers.get(Flags3.DYNAMITE_CHECK);
        if (!enabledParcel) return false;
        int version = DynamiteModule.getRemoteVersion(context, StringDecryptor.decrypt(""));
        Integer min = (Integer) parcelHolder.parcelHelpers.get(Flags3.MIN_DYNAMITE_VERSION);
        if (version < min) return false;
        Boolean classCheck = (Boolean) parcelHolder.parcelHelpers.get(Flags3.CLASS_CHECK);
        if (!classCheck) return true;
        try {
            context.getClassLoader().loadClass(StringDecryptor.decrypt(""));
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    /**
     * Stores the decision of isServiceVersionOk: -1 means not yet decided, 0 means unavailable and
     * 1 means available.
     */
    public final AtomicInteger availabilityState = new AtomicInteger(-1);

    /**
     * Runs the lookup on the pool and waits at most TIMEOUT_MS milliseconds. A negative timeout,
     * such as -1, skips the pool and calls invokeRemote on the caller's thread. A timeout returns
     * a fixed string from StringDecryptor, and any other exception returns null.
     */
    @Nullable
    public final String getValueWithTimeout(Context context) {
        if (!isServiceVersionOk(context)) return null;
        ParcelHolder parcelHolder = ParcelHolder.instance;
        long timeoutMs = (Long) parcelHolder.parcelHelpers.get(Flags3.TIMEOUT_MS);
        if (timeoutMs < 0) return (String) invokeRemote(StringDecryptor.decrypt(""), context);
        if (executorRef.get() == null) {
            int coreSize = (Integer) parcelHolder.parcelHelpers.get(Flags3.THREAD_POOL_SIZE);
            int maxSize = (Integer) parcelHolder.parcelHelpers.get(Flags3.THREAD_POOL_SIZE);
            // Core and maximum sizes both come from THREAD_POOL_SIZE. Because the queue is
            // unbounded, extra tasks wait in the queue and the pool never grows past its core
            // size.
            ThreadPoolExecutor pool = new ThreadPoolExecutor(coreSize, maxSize, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(), new RejectHandler());

            Preconditions.compareAndSetIfNull(executorRef, pool);
        }
        Future future = ((ExecutorService) executorRef.get()).submit(new StringLookupCallable(this, context));
        try {
            // After a timeout the submitted task keeps running; the caller only stops waiting for
            // it.
            return (String) future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e2) {
            return StringDecryptor.decrypt("");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checked before getValueWithTimeout, getRemoteText, getCachedString, logEventWithParams and
     * logBundleEvent do any work. SERVICE_ENABLED off or loaderDisabled set gives false, and
     * FORCE_LOCAL on gives true without probing. Otherwise the first probe stores 1 when
     * AdSizeUtil.isSupported passes. When it fails, a local module stores 0 and logs a warning,
     * and any other case stores 1.
     */
    public final boolean isServiceVersionOk(Context context) {
        ParcelHolder parcelHolder = ParcelHolder.instance;
        Boolean enabled = (Boolean) parcelHolder.parcelHelpers.get(Flags3.SERVICE_ENABLED);
        if (!enabled || loaderDisabled.get()) return false;
        Boolean force = (Boolean) parcelHolder.parcelHelpers.get(Flags3.FORCE_LOCAL);
        if (force) return true;
        if (availabilityState.get() == -1) {
            if (!AdSizeUtil.isSupported(context, 12451000)) {
                if (AdSizeUtil.isLocalModule(context)) {
                    Logger2.warn(StringDecryptor.decrypt(""));
                    availabilityState.set(0);
                } else {
                    availabilityState.set(1);
                }
            } else {
                availabilityState.set(1);
            }
        }
        if (availabilityState.get() == 1) return true;
        return false;
    }

    /**
     * Module instance created by initializeReference, used as the receiver of every reflective
     * invoke.
     */
    public final AtomicReference moduleRef = new AtomicReference<>(null);

    public final AtomicReference rawValueRef = new AtomicReference<>(null);

    /**
     * Caches reflected methods keyed by name only, filled lazily by findMethod, invokeWithString
     * and logBundleEvent.
     */
    public final ConcurrentMap methodCache = new ConcurrentHashMap<>(9);

    public final Object cacheLock;

    public ConfigHolder2() {
        new AtomicReference<>(null);
        new ArrayBlockingQueue<>(20);
        cacheLock = new Object();
    }


    /**
     * Calls a no-argument method by name on the module instance, creating the instance first if
     * needed. Returns null when the instance cannot be created or the call throws. A throwing call
     * is reported with showError set, which disables the holder.
     */
    @Nullable
    public final Object invokeRemote(String methodName, Context context) {
        if (!initializeReference(context, StringDecryptor.decrypt(""), moduleRef, true)) return null;
        Method method = findMethod(context, methodName);
        try {
            return method.invoke(this.moduleRef.get(), new java.lang.Object[0]);
        } catch (Exception e) {
            reportFailure(methodName, true);
            return null;
        }
    }

    /**
     * Same call as invokeRemote, but any result is turned into text with toString, so a non-String
     * return value still gives a string.
     */
    @Nullable
    public final String getRemoteText(Context context) {
        if (!isServiceVersionOk(context)) return null;
        Object result = invokeRemote(StringDecryptor.decrypt(""), context);
        return result != null ? result.toString() : null;
    }

    /**
     * The lock is held across the remote call, so concurrent callers wait for the first lookup
     * instead of each making their own.
     */
    @Nullable
    public final String getCachedString(Context context) {
        if (!isServiceVersionOk(context)) return null;
        synchronized (lock) {
            if (cachedValue != null) return cachedValue;
            cachedValue = (String) invokeRemote(StringDecryptor.decrypt(""), context);
            return cachedValue;
        }
    }

    /**
     * Sends through logBundleEvent with a fixed event type and no extras. The value becomes the
     * event name, which logBundleEvent parses as a long.
     */
    public final void logEvent(Context context, String value) {
        logBundleEvent(context, StringDecryptor.decrypt(""), value, null);
    }

    /**
     * Puts paramName, paramValue and version into extras for logBundleEvent, which checks the
     * version gate again on its own.
     */
    public final void logEventWithParams(Context context, String eventName, String paramName, String paramValue, int version) {
        if (!isServiceVersionOk(context)) return;
        Bundle params = new Bundle();
        params.putString(StringDecryptor.decrypt(""), paramName);
        params.putString(StringDecryptor.decrypt(""), paramValue);
        params.putInt(StringDecryptor.decrypt(""), version);
        logBundleEvent(context, StringDecryptor.decrypt(""), eventName, params);
        DebugLog.logVerbose(new StringBuilder(StringDecryptor.decrypt(""))
                .append(paramValue)
                .append(StringDecryptor.decrypt(""))
                .append(version)
                .toString());
    }

    /**
     * Same as logEvent, but with a different fixed event type.
     */
    public final void logSimpleEvent(Context context, String eventName) {
        logBundleEvent(context, StringDecryptor.decrypt(""), eventName, null);
    }

    /**
     * Finds a no-argument declared method on a class loaded from the context's class loader and
     * caches it. On failure it reports without disabling the holder and returns null, so the next
     * call tries the lookup again.
     */
    @Nullable
    public final Method findMethod(Context context, String methodName) {
        Method method = (Method) methodCache.get(methodName);
        if (method != null) return method;
        try {
            Class cls = context.getClassLoader().loadClass(StringDecryptor.decrypt(""));
            method = cls.getDeclaredMethod(methodName, new Class[0]);
            methodCache.put(methodName, method);
            return method;
        } catch (Exception e) {
            reportFailure(methodName, false);
            return null;
        }
    }

    /**
     * Calls a method that takes one String on the module instance. Unlike the fetch and event
     * methods it does not check isServiceVersionOk, and its failures are reported without setting
     * loaderDisabled.
     */
    public final void invokeWithString(Context context, String value, String methodName) {
        if (!initializeReference(context, StringDecryptor.decrypt(""), moduleRef, true)) return;
        Method method = (Method) methodCache.get(methodName);
        if (method == null) {
            try {
                Class cls = context.getClassLoader().loadClass(StringDecryptor.decrypt(""));
                method = cls.getDeclaredMethod(methodName, String.class);
                methodCache.put(methodName, method);
            } catch (Exception e) {
                reportFailure(methodName, false);
                method = null;
            }
        }
        try {
            method.invoke(this.moduleRef.get(), value);
            DebugLog.logVerbose(new StringBuilder(StringDecryptor.decrypt(""))
                    .append(methodName)
                    .append(StringDecryptor.decrypt(""))
                    .append(value)
                    .toString());
        } catch (Exception e) {
            reportFailure(methodName, false);
        }
    }

    /**
     * Builds the event Bundle and passes a fixed string, eventType and that Bundle to the module's
     * (String, String, Bundle) method. The event name must parse as a long, so "1700" is stored as
     * 1700L. A null or non-numeric name is logged as an error, and the event is still sent without
     * that entry. Failures to find or call the method are reported with showError set.
     */
    public final void logBundleEvent(Context context, String eventType, String eventName, @Nullable Bundle extras) {
        if (!isServiceVersionOk(context)) return;
        Bundle eventParams = new Bundle();
        try {
            long timestamp = Long.parseLong(eventName);
            eventParams.putLong(StringDecryptor.decrypt(""), timestamp);
        } catch (NullPointerException | NumberFormatException e2) {
            Logger2.errorWithThrowable(StringDecryptor.decrypt("")
                    .concat(java.lang.String.valueOf(eventName)), e2);
        }
        // Adds a flag entry with value 1 only for one specific event type.
        if (StringDecryptor.decrypt("").equals(eventType)) {
            eventParams.putInt(StringDecryptor.decrypt(""), 1);
        }
        // Extras are merged last, so an extras key with the same name replaces the parsed-name
        // entry or the flag entry.
        if (extras != null) {
            eventParams.putAll(extras);
        }
        AtomicReference targetRef = moduleRef;
        if (!initializeReference(context, StringDecryptor.decrypt(""), targetRef, true)) return;
        Method method = (Method) methodCache.get(StringDecryptor.decrypt(""));
        if (method == null) {
            try {
                Class cls = context.getClassLoader().loadClass(StringDecryptor.decrypt(""));
                method = cls.getDeclaredMethod(StringDecryptor.decrypt(""), String.class, String.class, Bundle.class);
                methodCache.put(StringDecryptor.decrypt(""), method);
            } catch (Exception e) {
                reportFailure(StringDecryptor.decrypt(""), true);
                method = null;
            }
        }
        try {
            method.invoke(this.moduleRef.get(), StringDecryptor.decrypt(""), eventType, eventParams);
        } catch (Exception e) {
            reportFailure(StringDecryptor.decrypt(""), true);
        }
    }

    /**
     * Returns true at once if targetRef already holds an instance. Otherwise it loads className,
     * calls its static factory method that takes a Context, stores the result and returns true.
     * showWarning is passed to reportFailure as showError, so true disables the holder when this
     * fails.
     */
    public final boolean initializeReference(Context context, String className, AtomicReference targetRef, boolean showWarning) {
        if (targetRef.get() != null) return true;
        try {
            Class cls = context.getClassLoader().loadClass(className);
            Method method = cls.getDeclaredMethod(StringDecryptor.decrypt(""), Context.class);
            Object instance = method.invoke(null, context);
            Preconditions.compareAndSetIfNull(targetRef, instance);
            return true;
        } catch (Exception e) {
            reportFailure(StringDecryptor.decrypt(""), showWarning);
            return false;
        }
    }

    /**
     * Logs a warning that names methodName. With showError it also logs a second warning and sets
     * loaderDisabled, and after that every later call returns at the first line without logging.
     */
    public final void reportFailure(String methodName, boolean showError) {
        if (loaderDisabled.get()) return;
        Logger2.warn(new StringBuilder(StringDecryptor.decrypt(""))
                .append(methodName)
                .append(StringDecryptor.decrypt(""))
                .toString());
        if (showError) {
            Logger2.warn(StringDecryptor.decrypt(""));
            loaderDisabled.set(true);
        }
    }
}
