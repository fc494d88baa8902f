/*
 * Runs one named request for a StartupCoordinator on whatever thread executes it. All inputs are
 * captured at construction. One reserved name reports onConnected directly; any other name makes
 * ServiceHolder bind using the coordinator's context and the list. A WrappedException2 from that
 * path is turned into a message sent back to the remote service. A RemoteException is rethrown
 * unchecked as WrappedException7.
 */
package app.core.internal;

import android.content.Context;
import android.os.RemoteException;

import app.listeners.StringDecryptor;

import java.util.List;
import java.util.Objects;

public final class RequestRunner implements Runnable {
  public final StartupCoordinator coordinator;

  public final String requestName;

  public final RemoteService remoteService;

  public final ServiceHolder serviceHolder;

  public final List list;

  public RequestRunner(StartupCoordinator ginsConfigStartupListener, String str,
      RemoteService ginsRemoteServiceListener,
      ServiceHolder dynamiteBridgingGinsConfig, List list) {
    this.coordinator = ginsConfigStartupListener;
    this.requestName = str;
    this.remoteService = ginsRemoteServiceListener;
    this.serviceHolder = dynamiteBridgingGinsConfig;
    this.list = list;
  }

  @Override
  public final void run() {
    StartupCoordinator ginsConfigStartupListener = this.coordinator;
    String str = this.requestName;
    RemoteService ginsRemoteServiceListener = this.remoteService;
    ServiceHolder dynamiteBridgingGinsConfig = this.serviceHolder;
    List list = this.list;
    // Fails fast with NullPointerException before the coordinator's context fields are read.
    Objects.requireNonNull(ginsConfigStartupListener);
    try {
      if (Objects.equals(str, StringDecryptor.decrypt(""))) {
        ginsRemoteServiceListener.onConnected();
        return;
      }
      Context context = (Context) ginsConfigStartupListener.weakContext.get();
      // Prefers the weakly held context and falls back to the strongly held one once the weak
      // reference is cleared.
      if (context == null) {
        context = ginsConfigStartupListener.context;
      }
      dynamiteBridgingGinsConfig.bind(context, ginsRemoteServiceListener, list);
    } catch (WrappedException2 unused) {
      try {
        // Reports the failing request name back to the caller. If that send also fails, the error
        // is only logged and run returns normally.
        ginsRemoteServiceListener.onMessage(StringDecryptor.decrypt("") + str + StringDecryptor.decrypt(""));
      } catch (RemoteException e) {
        Logger3.errorWithThrowable("", e);
      }
    } catch (RemoteException e2) {
      throw new WrappedException7(e2);
    }
  }
}
