/*
 * Process-wide holder created once under a lock on the class: getInstance keeps the application
 * context and, when a refresh-interval flag allows, a provider loaded by reflection. buildConfig
 * and setAdapterCreator prefer values from that provider when their flags are on, and fall back to
 * caller-supplied values when the provider is absent, returns null or throws RemoteException.
 */
package app.core.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import ads.banner.internal.AdapterCreatorProvider;
import ads.banner.internal.ParcelableVersion;
import ads.banner.internal.ServiceStub;
import ads.webview.client.AppContainer;

import app.ads.browser.util.BrowserUtils;
import app.listeners.StringDecryptor;

import androidx.annotation.GuardedBy;
import androidx.annotation.VisibleForTesting;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class Session2 {

    public final Context context;
    public final AdapterCreatorProvider adapter;

    @GuardedBy("LiteSdkInfoRetriever.class")
    public static Session2 instance;

    /**
     * Holds the creator from the last setAdapterCreator call, possibly replaced by the provider's;
     * atomic so other threads see the latest value set.
     */
    public final AtomicReference adapterCreatorRef = new AtomicReference<>();

    @VisibleForTesting
    public Session2(Context context, AdapterCreatorProvider adapter) {
        this.context = context;
        this.adapter = adapter;
    }
    public final VersionParcelable buildConfig(int javascriptInterface, boolean bytes, int jsEndpoint) {
        BrowserUtils browserUtils = AppContainer.INSTANCE.browserUtils;
        boolean useJavascriptInterface = BrowserUtils.isClassAbsent(context);
        VersionParcelable additional = new VersionParcelable(jsEndpoint, useJavascriptInterface);

        // Prefer the version reported by the lite SDK when the flag is on and one is available.
        if ((Boolean) Flags2.verboseFlag.getValue()) {
            ParcelableVersion litePrefix = null;
            AdapterCreatorProvider liteSdkInfo = adapter;
            if (liteSdkInfo != null) {
                try {
                    litePrefix = liteSdkInfo.getLiteSdkVersion();
                } catch (RemoteException ignored) {
                }
            }
            // With the flag on and a provider reporting a version, its minVersionCode replaces
            // jsEndpoint; otherwise jsEndpoint stays.
            if (litePrefix != null) {
                additional = new VersionParcelable(litePrefix.minVersionCode, useJavascriptInterface);
            }
        }

        return additional;
    }

    @VisibleForTesting
    public static AdapterCreatorProvider loadAdapterCreator(Context context) {
        try {
            // The named class is loaded through the context's class loader, constructed with the
            // Context, cast to IBinder and wrapped by ServiceStub.asInterface.
            return ServiceStub.asInterface((IBinder) context
                    .getClassLoader()
                    .loadClass(StringDecryptor.decrypt(""))
                    .getConstructor(Context.class)
                    .newInstance(context));
        } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InstantiationException | InvocationTargetException e) {
            // Any of the listed failures is logged and yields null, which buildConfig and
            // setAdapterCreator both check before using the provider.
            Logger3.errorWithThrowable(
                    StringDecryptor.decrypt(""), e);
            return null;
        }
    }

    public static Session2 getInstance(Context context) {
        synchronized (Session2.class) {
            if (instance != null) {
                return instance;
            }
            // Keeping the application context rather than the caller's keeps the long-lived
            // instance from holding an activity; later calls ignore their context argument.
            Context appContext = context.getApplicationContext();
            AdapterCreatorProvider creator = null;
            long liteRefreshInterval = (Long) Flags2.refreshIntervalFlag.getValue();
            // The provider is loaded only for an interval above 0 and at most 240304702; any other
            // value leaves it null, and the flag is read only on first creation.
            if (liteRefreshInterval > 0 && liteRefreshInterval <= 240304702L) {
                creator = loadAdapterCreator(appContext);
            }
            instance = new Session2(appContext, creator);
            return instance;
        }
    }

    public final void setAdapterCreator(ServiceManager adapterCreator) {
        if ((Boolean) Flags2.defaultEnabledFlag.getValue()) {
            AdapterCreatorProvider liteSdkInfo = adapter;
            ServiceManager dynamiteAdapterCreator = null;
            if (liteSdkInfo != null) {
                try {
                    dynamiteAdapterCreator = liteSdkInfo.getAdapterCreator();
                } catch (RemoteException ignored) {
                }
            }
            // A null result from the provider keeps the caller's argument, which is stored even
            // when it is null.
            if (dynamiteAdapterCreator != null) {
                adapterCreator = dynamiteAdapterCreator;
            }
            adapterCreatorRef.set(adapterCreator);
        } else {
            adapterCreatorRef.set(adapterCreator);
        }
    }

}
