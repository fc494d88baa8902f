package app.core.internal;

import app.concurrent.AsyncResult;

import ads.webview.client.AppContainer;
import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

public final class ConnectionClient extends AbstractServiceConnector {
    public ConnectionClient(Context context) {
        Looper looper = AppContainer.INSTANCE.looperSource.getLooper();
        this.wallet = new ServiceClient(context, looper, this, this);
    }

    public final AsyncResult connect(PackageParcel packageParcel) {
        synchronized (this.stateLock) {
            if (this.isDisconnecting) {
                return this.eventBus;
            }
            this.isDisconnecting = true;
            this.sessionStore = packageParcel;
            this.wallet.connect();
            ResultFuture future = this.eventBus;
            Runnable runnable = this::disconnect;
            TaskExecutor executor = AppExecutors.directExecutor;
            future.delegate.addListener(runnable, executor);
            return this.eventBus;
        }
    }

    @Override // app.core.internal.AbstractServiceConnector
    public final void onConnected(Bundle bundle) {
        synchronized (this.stateLock) {
            if (!this.isClosed) {
                this.isClosed = true;
                boolean failureSet;
                try {
                    this.wallet.getService().register(this.sessionStore, new FileUploadCallback(this));
                    return;
                } catch (RemoteException | IllegalArgumentException e) {
                    ResultFuture future = this.eventBus;
                    ConnectionError error = new ConnectionError(1);
                    failureSet = future.delegate.setException(error);
                } catch (Throwable th) {
                    SdkInitializer sdkInitializer = AppContainer.INSTANCE.sdkInitializer;
                    String message = StringDecryptor.decrypt("");
                    ErrorReporter2.create(sdkInitializer.appContext, sdkInitializer.config).report(th, message);
                    ResultFuture future = this.eventBus;
                    ConnectionError error = new ConnectionError(1);
                    failureSet = future.delegate.setException(error);
                }
                ResultFuture.checkResult(failureSet);
            }
        }
    }
}
