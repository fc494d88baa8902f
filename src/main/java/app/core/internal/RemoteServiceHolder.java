/*
 * Manages one connection to a remote feature service, with every entry point synchronized on lock.
 * bind stores the application context once. Depending on flags read from ParcelHolder, it then
 * connects at once or registers an ActiveStateAdapter with the app lifecycle notifier. connect
 * builds and starts a FeatureAvailabilityClient when none exists. disconnect tears the client down
 * and clears service, and request forwards a DeepLinkInfo to service when one is present.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import ads.webview.client.AppContainer;
import ads.banner.internal.ParcelHolder;
import app.account.service.ServiceClient;

import java.util.concurrent.ScheduledFuture;

public final class RemoteServiceHolder {

    public ScheduledFuture timeoutTask = null;

    public final Runnable retryRunnable = new DisconnectTask(this);
    @Nullable
    public FeatureAvailabilityClient connection;
    @Nullable
    public RemoteServiceProxy2 service;
    @Nullable
    public Context appContext;

    /**
     * Guards appContext, connection and service in bind, connect, disconnect and request.
     */
    public final Object lock = new Object();


    public final void bind(final Context appContext) {
        // A null context is ignored. Once appContext is set, later binds return early, so only the
        // first non-null context is kept.
        if (appContext == null) {
            return;
        }
        synchronized (this.lock) {
            if (this.appContext != null) {
                return;
            }
            // Storing the application context avoids holding on to a shorter-lived context passed
            // in by the caller.
            this.appContext = appContext.getApplicationContext();
            final PrefValue connectOnInit = Flags3.connectOnInit;
            final ParcelHolder holder = ParcelHolder.instance;
            final Boolean bool = (Boolean) holder.parcelHelpers.get(connectOnInit);
            // connectOnInit wins: connectLater is read only when connectOnInit is false. When both
            // are false, nothing connects until connect is called directly.
            if (bool) {
                // connect takes lock again on the same thread; Java monitors are reentrant, so
                // this does not block.
                connect();
            } else {
                final PrefValue connectLater = Flags3.connectLater;
                final Boolean bool2 = (Boolean) holder.parcelHelpers.get(connectLater);
                if (bool2) {
                    final ActiveStateAdapter connectListenerAdapter = new ActiveStateAdapter(this);
                    AppContainer.INSTANCE.lifecycleNotifier.addListener(connectListenerAdapter);
                }
            }
        }
    }

    public final void connect() {
        synchronized (this.lock) {
            // Does nothing before bind has stored a context or while a connection already exists,
            // so repeated calls create at most one client.
            if (this.appContext == null) {
                return;
            }
            if (this.connection != null) {
                return;
            }
            final ServiceBinder connectionCallbacks = new ServiceBinder(this);
            final ConnectionReleaser connectionReleaser = new ConnectionReleaser(this);
            final FeatureAvailabilityClient featureAvailabilityClient;
            // This inner block locks the holder object itself, a different monitor from lock. The
            // client is built on the looper from AppContainer's backgroundLooper, with
            // ServiceBinder and ConnectionReleaser as callbacks.
            synchronized (this) {
                featureAvailabilityClient = new FeatureAvailabilityClient(this.appContext,
                        AppContainer.INSTANCE.backgroundLooper.acquireLooper(), connectionCallbacks, connectionReleaser);
            }
            // connection is assigned before the client's connect is invoked.
            this.connection = featureAvailabilityClient;
            featureAvailabilityClient.connect();
        }
    }

    /**
     * Takes the holder explicitly; with no connection it returns without changing anything.
     */
    public static void disconnect(final RemoteServiceHolder remoteServiceHolder) {
        synchronized (remoteServiceHolder.lock) {
            ServiceClient client = remoteServiceHolder.connection;
            if (client == null) {
                return;
            }
            // Only a connected or connecting client is disconnected. connection and service are
            // cleared in both cases, so a later connect can build a new client.
            if (client.isConnected() || remoteServiceHolder.connection.isConnecting()) {
                remoteServiceHolder.connection.disconnect();
            }
            remoteServiceHolder.connection = null;
            remoteServiceHolder.service = null;
            // Sends any Binder commands pending on the current thread to the kernel driver.
            Binder.flushPendingCommands();
        }
    }

    public final ParcelFileStream request(final DeepLinkInfo request) {
        synchronized (this.lock) {
            // With no service, an empty ParcelFileStream is returned instead of failing.
            if (this.service == null) {
                return new ParcelFileStream();
            }
            try {
                // The connection's isFeatureSupported result chooses between requestStatus and
                // requestInfo on the same service.
                if (this.connection.isFeatureSupported()) {
                    return this.service.requestStatus(request);
                }
                return this.service.requestInfo(request);
            } catch (RemoteException e) {
                Logger3.errorWithThrowable(StringDecryptor.decrypt(""), e);
                return new ParcelFileStream();
            }
        }
    }

}
