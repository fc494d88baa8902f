/*
 * Opens a connection through a ServiceClient created on the shared background looper, passing
 * itself as both connection callbacks. Once connected, it binds the session store to the remote
 * service a single time, using stateLock and isClosed as the guard. Any connection or binding
 * failure completes the event bus future with ErrorCodeException2(1).
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.webview.client.AppContainer;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import app.error.dialog.ConnectionResult;

public final class ClientConnector extends AbstractServiceConnector {

    public ClientConnector(Context context2) {
        wallet = new ServiceClient(context2, AppContainer.INSTANCE.backgroundLooper.acquireLooper(), this, this);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger3.debug(StringDecryptor.decrypt(""));
        // A failed connection never reaches binding, so the pending future is failed right away
        // and the outcome of setFailure goes to checkState.
        ListenableValueFuture.checkState(eventBus.future.setFailure(new ErrorCodeException2(1)));
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (stateLock) {
            if (!isClosed) {
                boolean handled;
                try {
                    // The flag is set before binding, so a repeated onConnected call skips the
                    // bind even when this attempt throws.
                    isClosed = true;
                    ((ServiceClient) wallet).getService().bind(sessionStore, new FileUploadCallback(this));
                    return;
                } catch (RemoteException | IllegalArgumentException unused) {
                    // Remote or argument errors just fail the future, while any other Throwable is
                    // first reported with the SDK's app context and config.
                    handled = eventBus.future.setFailure(new ErrorCodeException2(1));
                } catch (Throwable th) {
                    SdkInitializer sdkInitializer = AppContainer.INSTANCE.sdkInitializer;
                    String decrypt = StringDecryptor.decrypt("");
                    ErrorReporter4.forContext(sdkInitializer.appContext, sdkInitializer.config).report(th, decrypt);
                    handled = eventBus.future.setFailure(new ErrorCodeException2(1));
                }
                ListenableValueFuture.checkState(handled);
            }
        }
    }
}
