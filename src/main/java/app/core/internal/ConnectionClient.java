/*
 * Starts one service connection for one request and reports the outcome through the shared
 * eventBus future. connect stores the request in sessionStore and asks the ServiceClient to
 * connect. It also arranges for disconnect to run once that future completes, whatever its
 * outcome. When the service reports it is connected, onConnected registers the stored request
 * once. A registration failure completes the future with ErrorCodeException2(1). Both methods hold
 * stateLock, so onConnected cannot read sessionStore while connect is still setting it.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class ConnectionClient extends AbstractServiceConnector {
    public ConnectionClient(Context context) {
        Looper looper = AppContainer.INSTANCE.backgroundLooper.acquireLooper();
        this.wallet = new ServiceClient(context, looper, this, this);
    }

    /** Loads the ad request through the service (the name UriHandler calls). */
    public final ListenableFuture load(Request2 packageParcel) {
        return connect(packageParcel);
    }

    public final ListenableFuture connect(Request2 packageParcel) {
        synchronized (this.stateLock) {
            // isDisconnecting marks that a connect has already begun, so a repeat call gets the
            // same future and starts no second connection.
            if (this.isDisconnecting) {
                return this.eventBus;
            }
            this.isDisconnecting = true;
            this.sessionStore = packageParcel;
            this.wallet.connect();
            ListenableValueFuture future = this.eventBus;
            Runnable runnable = this::disconnect;
            TaskExecutor executor = AppExecutors.directExecutor;
            future.future.addListener(runnable, executor);
            return this.eventBus;
        }
    }

    @Override // app.core.internal.AbstractServiceConnector
    public final void onConnected(Bundle bundle) {
        synchronized (this.stateLock) {
            // isClosed makes registration happen at most once, even if the connected callback
            // arrives again.
            if (!this.isClosed) {
                this.isClosed = true;
                boolean failureSet;
                try {
                    ((ServiceClient) this.wallet).getService().register(this.sessionStore, new FileUploadCallback(this));
                    return;
                } catch (RemoteException | IllegalArgumentException e) {
                    ListenableValueFuture future = this.eventBus;
                    ErrorCodeException2 error = new ErrorCodeException2(1);
                    failureSet = future.future.setException(error);
                } catch (Throwable th) {
                    SdkInitializer sdkInitializer = AppContainer.INSTANCE.sdkInitializer;
                    String message = StringDecryptor.decrypt("");
                    ErrorReporter4.create(sdkInitializer.appContext, sdkInitializer.config).report(th, message);
                    ListenableValueFuture future = this.eventBus;
                    ErrorCodeException2 error = new ErrorCodeException2(1);
                    failureSet = future.future.setException(error);
                }
                // Reached only on the two failure paths, because success returns early; it passes
                // checkState whether the future accepted the failure.
                ListenableValueFuture.checkState(failureSet);
            }
        }
    }
}
