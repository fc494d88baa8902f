/*
 * Owns the single worker thread that every RemoteTask runs on, and sets up the link to a remote
 * session service. The constructor picks a log tag and an identifier and may disable itself early.
 * If it does not, it queues a ConnectTask and registers an ActivityLifecycleListener, so lifecycle
 * events join the same queue. Tasks read the volatile service field when they run. logException
 * can set the disabled flag, after which queued tasks go straight to onCallFailed.
 */
package app.lifecycle.tasks;

import ipc.holder.ValueHolder;

import app.listeners.StringDecryptor;

import shared.util.ParcelUtils;

import app.util.SystemTimeSource;
import app.util.TimeSource;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementClient {
    public static volatile MeasurementClient instance;
    public final TimeSource config;
    public boolean disabled;
    public final ExecutorService executor;
    public final ValueHolder helper;
    public volatile SessionService service;
    public final String resolvedId;
    public int connectionState;
    public final String tag;

    /** True when both values are given and the checked class is not on the classpath. */
    public static final boolean isMissingDependency(String str, String str2) {
        if (str2 == null || str == null) {
            return false;
        }
        try {
            Class.forName(StringDecryptor.decrypt(""));
            return false;
        } catch (ClassNotFoundException e) {
            return true;
        }
    }

    public MeasurementClient(Context context, String str, String str2, String str3, Bundle bundle) {
        String str4 = null;
        // The caller's tag is used only when it is non-null and both other strings are given with
        // the class absent; otherwise a built-in tag is used.
        if (str == null || !isMissingDependency(str2, str3)) {
            this.tag = StringDecryptor.decrypt("");
        } else {
            this.tag = str;
        }
        this.config = SystemTimeSource.INSTANCE;
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory();
        // One core thread, at most one thread and an unbounded FIFO queue: tasks run one at a time
        // in submission order. Core timeout lets the thread end after 60 s idle; the pool starts a
        // new one for the next task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.helper = new ValueHolder(this);
        new ArrayList<>();
        // A missing resource (identifier 0), a NotFoundException or an IllegalStateException
        // during the lookup all leave str4 null, which skips the class check below.
        try {
            String packageName = Preconditions.resourcePackageName(context);
            StringDecryptor.decrypt("");
            ParcelUtils.checkNotNull(context);
            Resources resources = context.getResources();
            if (TextUtils.isEmpty(packageName)) {
                packageName = Preconditions.resourcePackageName(context);
            }
            int identifier = resources.getIdentifier(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), packageName);
            if (identifier != 0) {
                try {
                    str4 = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                }
            }
        } catch (IllegalStateException e3) {
        }
        // When the resource exists but the class cannot be loaded, the client disables itself and
        // keeps no identifier. It returns before queuing a connection or registering callbacks.
        if (str4 != null) {
            boolean z = false;
            try {
                Class.forName(StringDecryptor.decrypt(""));
                z = true;
            } catch (ClassNotFoundException e2) {
            }
            if (!z) {
                this.resolvedId = null;
                this.disabled = true;
                Log.w(this.tag, StringDecryptor.decrypt(""));
                return;
            }
        }
        // When both strings are given and the class is absent, the first string becomes the
        // identifier; otherwise a built-in one is used, with a warning if exactly one of the pair
        // is null.
        if (!isMissingDependency(str2, str3)) {
            this.resolvedId = StringDecryptor.decrypt("");
            if (str2 == null || str3 == null) {
                if ((str2 == null) ^ (str3 == null)) {
                    Log.w(this.tag, StringDecryptor.decrypt(""));
                }
            } else {
                Log.v(this.tag, StringDecryptor.decrypt(""));
            }
        } else {
            this.resolvedId = str2;
        }
        // Queued before the listener is registered, so connection work runs ahead of every
        // lifecycle task on the single worker thread.
        this.executor.execute(new ConnectTask(this, str2, str3, context, bundle));
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            Log.w(this.tag, StringDecryptor.decrypt(""));
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    public final void logException(Exception exc, boolean z, boolean z2) {
        // ORing means a non-fatal call never clears the flag; this code only ever sets it.
        this.disabled |= z;
        if (z) {
            Log.w(this.tag, StringDecryptor.decrypt(""), exc);
            return;
        }
        String decrypt = StringDecryptor.decrypt("");
        if (z2) {
            this.executor.execute(new ObjectRequestTask(this, decrypt, exc));
        }
        Log.w(this.tag, decrypt, exc);
    }

    public final Bundle sendBundle(Bundle bundle, boolean z) {
        BlockingBundleResult blockingBundleResult = new BlockingBundleResult();
        this.executor.execute(new BundleCallbackTask(this, bundle, blockingBundleResult));
        // The task is always queued, but only a blocking caller waits, for up to 5 s; otherwise
        // null returns at once.
        if (z) {
            return blockingBundleResult.awaitResult(5000L);
        }
        return null;
    }

    public final SessionService loadRemoteService(Context context) {
        try {
            IBinder binder = DynamiteModule.load(context, DynamiteModule.PREFER_LOCAL, StringDecryptor.decrypt("")).instantiate(StringDecryptor.decrypt(""));
            // Reading the field makes sure the stub class is initialized
            int unused = SessionServiceStub.VERSION;
            if (binder == null) {
                return null;
            }
            // A binder from this process yields its local SessionService directly; any other
            // binder is wrapped in a SessionProxy.
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecryptor.decrypt(""));
            if (queryLocalInterface instanceof SessionService) {
                return (SessionService) queryLocalInterface;
            }
            return new SessionProxy(binder);
        } catch (DynamiteModule.LoadingException e) {
            logException(e, true, false);
            return null;
        }
    }
}
