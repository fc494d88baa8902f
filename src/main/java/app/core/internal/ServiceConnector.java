/*
 * A client that takes a background looper and, once connected, sends one cancel request carrying
 * serviceConnection to the remote service, with results flowing through resultHolder's future. A
 * suspended connection fails that future with code 1 and a message formatted with the cause. A
 * RemoteException also fails it with code 1, and any other throwable is reported through
 * ErrorReporter4 before it is set as the failure.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import ads.webview.client.AppContainer;

public final class ServiceConnector extends AbstractServiceClient {

  public ProcessInfoParcel serviceConnection;

  public ServiceConnector(Context context, ScheduledExecutorService executor) {
    this.context = context;
    this.looper = AppContainer.INSTANCE.backgroundLooper.acquireLooper();
    this.scheduler = executor;
  }

  @Override
  public final void onConnectionSuspended(int cause) {

    String str =
        String.format(
            Locale.US,
            StringDecryptor.decrypt(""),
            cause);
    Logger3.debug(str);
    ListenableValueFuture.checkState(resultHolder.future.setException(new ErrorCodeException2(1, str)));
  }

  @Override
  public final synchronized void onConnected(@Nullable Bundle connectionHint) {
    // The check and the flag set are inside a synchronized method, so a repeated onConnected sends
    // the request at most once.
    if (destroyed) {
      return;
    }
    destroyed = true;

    // FileCallbackStub receives this client, and serviceConnection is passed as the request
    // parcel.
    try {
      ((RemoteCallback2) connection.getConnectedService())
          .sendCancel(serviceConnection, new FileCallbackStub(this));
    } catch (RemoteException e) {
      ListenableValueFuture.checkState(resultHolder.future.setException(new ErrorCodeException2(1)));
    } catch (Throwable t) {
      String message = StringDecryptor.decrypt("");
      ErrorReporter4.getInstance(
              AppContainer.INSTANCE.sdkInitializer.appContext,
              AppContainer.INSTANCE.sdkInitializer.config)
          .report(t, message);

      ListenableValueFuture.checkState(resultHolder.future.setException(t));
    }
  }
}
