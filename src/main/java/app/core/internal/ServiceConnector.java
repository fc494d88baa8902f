package app.core.internal;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

import ads.webview.client.OverlayServices;

public final class ServiceConnector extends AbstractServiceClient {

  public ProcessInfoParcel serviceConnection;

  public ServiceConnector(Context context, ScheduledExecutorService executor) {
    this.context = context;
    this.looper = OverlayServices.looperProvider.getLooper();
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
    ResultHolder.consume(resultHolder.future.setException(new ErrorTask(str)));
  }

  @Override
  public final synchronized void onConnected(@Nullable Bundle connectionHint) {
    if (destroyed) {
      return;
    }
    destroyed = true;

    try {
      ((RemoteCallback2) connection.getService())
          .sendCancel(serviceConnection, new ConnectionResultCallback(this));
    } catch (RemoteException e) {
      ResultHolder.consume(resultHolder.future.setException(new ErrorTask(1)));
    } catch (Throwable t) {
      String message = StringDecryptor.decrypt("");
      ErrorReporter2.getInstance(
              OverlayServices.appInfo.appId,
              OverlayServices.appInfo.config)
          .report(t, message);

      ResultHolder.consume(resultHolder.future.setException(t));
    }
  }
}
