/*
 * Implements the ad error callback by converting each AdError with toAdError and passing it to the
 * stored remote listener; a RemoteException from that call is logged and swallowed, so onError
 * never propagates it.
 */
package app.core.internal;

import android.os.RemoteException;

import app.ads.core.AdError;
import app.ads.core.callback.AdErrorCallback;

// Forwards ad errors to the remote listener.
public final class AdErrorForwarder implements AdErrorCallback {
  public final RemoteListener remoteListener;
  public final ServiceCallback3 callback;

  public AdErrorForwarder(
          RtbAdapterWrapper rtbAdapterWrapper, RemoteListener remoteListener, ServiceCallback3 callback) {
    this.remoteListener = remoteListener;
    this.callback = callback;
  }

  @Override
  public final void onError(AdError adError) {
    try {
      remoteListener.onEvent(adError.toAdError());
    } catch (RemoteException e) {
      Logger3.errorWithThrowable("", e);
    }
  }
}
