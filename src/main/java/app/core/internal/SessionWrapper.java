/*
 * Links a RemoteService5 to a new media view. The constructor unwraps the service's session as a
 * Context and, if that succeeds, binds a wrapped MediaViewLayout built on that context back to the
 * service.
 */
package app.core.internal;


import ads.nativead.models.MediaViewLayout;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class SessionWrapper {

  public final RemoteService5 service;

  @VisibleForTesting
  public SessionWrapper(RemoteService5 remoteService) {
    this.service = remoteService;
    Context context = null;
    try {
      context =
          (Context) ObjectWrapper.unwrap(remoteService.getSession());
    } catch (NullPointerException | RemoteException e) {
      // A null pointer or remote error leaves context null, so the binding step is skipped and
      // construction continues.
      Logger3.errorWithThrowable("", e);
    }
    if (context != null) {
      MediaViewLayout mediaViewWithConstraints = new MediaViewLayout(context);
      try {
        this.service.bindSession(ObjectWrapper.wrap(mediaViewWithConstraints));
      } catch (RemoteException e) {
        // A failed bind is logged, not thrown, leaving the wrapper with no bound view.
        Logger3.errorWithThrowable("", e);
      }
    }
  }
}
