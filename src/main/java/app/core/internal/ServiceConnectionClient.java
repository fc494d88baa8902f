/*
 * Creates a ServiceClient on a looper from AppContainer's background looper and, once connected,
 * makes one remote call chosen by connectionMode: 2 connects sessionStore, 3 connects clientName,
 * and any other value fails. Replies to the remote call go to a FileUploadCallback. Each failure
 * path sets ErrorCodeException2(1) on eventBus.future and passes setFailure's result to
 * ListenableValueFuture.checkState. The isClosed flag, guarded by stateLock, ensures onConnected
 * acts at most once.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.error.dialog.ConnectionResult;
import ads.webview.client.AppContainer;

/**
 * Connects to the remote service and reports failures to a {@link ListenableValueFuture}.
 */
public final class ServiceConnectionClient extends AbstractServiceConnector {

    /**
     * Defaults to 1, which onConnected treats as a failure; it must be 2 or 3 when the connection
     * completes.
     */
    public int connectionMode = 1;
    /**
     * Used only when connectionMode is 3.
     */
    public String clientName;

    public ServiceConnectionClient(Context context) {
        Looper internal = AppContainer.INSTANCE.backgroundLooper.acquireLooper();
        // This client is passed in both listener positions of the ServiceClient.
        super.wallet =
                new ServiceClient(context, internal, this, this);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

        Logger3.debug(StringDecryptor.decrypt(""));

        ErrorCodeException2 failure = new ErrorCodeException2(1);

        ListenableValueFuture.checkState(eventBus.future.setFailure(failure));
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {

        boolean isClosed;

        synchronized (stateLock) {
            // The flag is checked and set under stateLock, so repeated or concurrent connection
            // callbacks make the remote call at most once.
            if (!super.isClosed) {
                super.isClosed = true;

                try {
                    int connectionMode = this.connectionMode;

                    if (connectionMode == 2) {

                        ((ServiceClient) wallet).getService()
                                .connectSession(
                                        sessionStore, new FileUploadCallback(this));
                    } else if (connectionMode == 3) {
                        ((ServiceClient) wallet).getService()
                                .connectClient(clientName, new FileUploadCallback(this));
                    } else {
                        ErrorCodeException2 failure = new ErrorCodeException2(1);

                        isClosed = eventBus.future.setFailure(failure);

                        ListenableValueFuture.checkState(isClosed);
                    }
                } catch (RemoteException | IllegalArgumentException error) {
                    // Remote and argument errors only fail the future; the broader catch below
                    // also reports the error through ErrorReporter4.
                    ErrorCodeException2 failure = new ErrorCodeException2(1);

                    isClosed = eventBus.future.setFailure(failure);

                    ListenableValueFuture.checkState(isClosed);
                } catch (Throwable error) {
                    // The reporter takes its context and config from AppContainer's appState.
                    SdkInitializer sdk = AppContainer.INSTANCE.appState;
                    String errorMessage = StringDecryptor.decrypt("");
                    ErrorReporter4.forContext(sdk.appContext, sdk.config)
                            .report(error, errorMessage);

                    ErrorCodeException2 failure = new ErrorCodeException2(1);

                    isClosed = eventBus.future.setFailure(failure);

                    ListenableValueFuture.checkState(isClosed);
                }
            }
        }
    }
}
