/*
 * Connects service connection callbacks to a ListenableValueFuture. A successful connection
 * resolves it with the connected service, and a suspension or a dead binder fails it.
 */
package app.core.internal;

import app.ui.helper.util.UiHelper;
import app.account.service.ServiceClient.ConnectionCallbacks;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

public final class ResultCallback15 implements ConnectionCallbacks {
  public final ParcelRequestLoader source;
  public final ListenableValueFuture completer;

  public ResultCallback15(ParcelRequestLoader loader, ListenableValueFuture callback) {
    completer = callback;
    source = loader;
  }

  @Override
  public final void onConnectionSuspended(int reason) {
    // The suspension reason is built into the exception message, so the failure carries that code.
    RuntimeException e = new RuntimeException(UiHelper.appendDecodedInt("", new StringBuilder(), reason));
    ListenableValueFuture.checkState(completer.future.fail(e));
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
    try {
      ListenableValueFuture callback = completer;
      ParcelTransaction queueRequest = (ParcelTransaction) source.loader.getConnectedService();
      ListenableValueFuture.checkState(callback.future.resolve(queueRequest));
    } catch (DeadObjectException e) {
      ListenableValueFuture.checkState(completer.future.fail(e));
    }
  }
}
