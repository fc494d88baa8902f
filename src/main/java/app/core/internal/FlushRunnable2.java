/*
 * Runnable that disconnects the loader held by a ParcelRequestLoader and then flushes pending
 * Binder commands. When that loader is null it returns without doing anything.
 */
package app.core.internal;

import android.os.Binder;

public final class FlushRunnable2 implements Runnable {
  public final ParcelRequestLoader requestLoader;

  public FlushRunnable2(ParcelRequestLoader requestLoader) {
    this.requestLoader = requestLoader;
  }

  @Override
  public void run() {
    ParcelRequestLoader parcelRequestLoader = this.requestLoader;
    if (parcelRequestLoader.loader == null) {
      return;
    }
    parcelRequestLoader.loader.disconnect();
    Binder.flushPendingCommands();
  }
}
