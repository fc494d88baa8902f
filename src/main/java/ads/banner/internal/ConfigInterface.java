/*
 * Binder interface for a remote configuration endpoint: callbacks are registered with or without
 * an id, and readiness, a URL and a name are queried, each call able to throw RemoteException.
 */
package ads.banner.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface ConfigInterface extends IInterface {
  void registerCallback(AdRequestParcel callback) throws RemoteException;

  void registerCallbackWithId(AdRequestParcel callback, int id) throws RemoteException;

  boolean isReady() throws RemoteException;

  /**
   * Both getters may return null, so callers must check before use.
   */
  @Nullable
  String getUrl() throws RemoteException;

  @Nullable
  String getName() throws RemoteException;
}
