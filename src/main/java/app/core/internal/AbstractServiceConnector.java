/*
 * Links a ServiceClient connection to an event future: a connection failure fails eventBus's
 * future with error code 1, and disconnect shuts down the wallet client. stateLock serializes
 * disconnect with any other code that takes the same lock. wallet must be assigned before
 * disconnect is called.
 */
package app.core.internal;

import android.os.Binder;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.account.service.ServiceClient;
import app.error.dialog.ConnectionResult;
import app.listeners.StringDecryptor;

public abstract class AbstractServiceConnector
        implements ServiceClient.ConnectionCallbacks,
        ServiceClient.OnConnectionFailedListener
{
  public final ListenableValueFuture eventBus = new ListenableValueFuture();
  public final Object stateLock = new Object();

  public Request2 sessionStore;
  @VisibleForTesting(otherwise = 3) @GuardedBy("lock")
  public ServiceClient wallet;
  public boolean isDisconnecting = false;
  public boolean isClosed = false;

  /**
   * isClosed is set before the client is touched, so code reading it under stateLock sees the
   * close first. The client is disconnected only while it is connected or still connecting.
   * Pending binder commands are flushed either way.
   */
  public final void disconnect() {
    synchronized (stateLock) {
      isClosed = true;
      if (wallet.isConnected() || wallet.isConnecting()) {
        wallet.disconnect();
      }
      Binder.flushPendingCommands();
    }
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult cause) {
    Logger2.debug(StringDecryptor.decrypt(""));
    ErrorCodeException2 error = new ErrorCodeException2(1);
    ListenableValueFuture.checkState(eventBus.future.fail(error));
  }

  @Override
  public final void onConnectionSuspended(final int cause) {
    // A suspension is only logged and leaves eventBus untouched, so nothing waiting on its future
    // is completed.
    Logger2.debug(StringDecryptor.decrypt(""));
  }
}
