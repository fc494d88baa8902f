/*
 * A task that, when the stream is initialized, copies the owner's buffer and position into the
 * stream's request info, sets its state to 0, clears its listener and applies the change. All of
 * this happens while the owner's lock is held.
 */
package app.core.internal;

import android.os.RemoteException;

import app.listeners.StringDecryptor;

public final class ReleaseTask implements Runnable {
  public final OutputState owner;

  public ReleaseTask(OutputState owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Locking on the owner keeps these updates from interleaving with other code that synchronizes
    // on the same OutputState.
    synchronized (this.owner) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        // If the stream is not initialized, the request info is left untouched.
        if (this.owner.stream.initialized) {
          this.owner.stream.adsRequestInfo.setBuffer(this.owner.buffer);
          this.owner.stream.adsRequestInfo.setState(0);
          this.owner.stream.adsRequestInfo.setPosition(this.owner.position);
          this.owner.stream.adsRequestInfo.setListener(null);
          this.owner.stream.adsRequestInfo.apply();
        }
      } catch (RemoteException e) {
        // A RemoteException from the request-info calls is logged at debug level and not rethrown.
        Logger3.debugWithThrowable(StringDecryptor.decrypt(""), e);
      }
    }
  }
}
