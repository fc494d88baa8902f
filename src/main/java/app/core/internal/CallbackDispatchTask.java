/*
 * Carries one load-error event as a Runnable so it can be posted and delivered later: the
 * constructor captures each argument, and run forwards them to the forwarder's listener, cast to
 * SessionRegistry.
 */
package app.core.internal;

import android.util.Pair;

import java.io.IOException;

public final class CallbackDispatchTask implements Runnable {
  public final boolean wasCanceled;
  public final IOException error;
  /**
   * The first element must be an Integer index and the second a PlaybackPosition; run unboxes and
   * casts both, so other types throw ClassCastException.
   */
  public final Pair dataPair;
  public final MediaLoadData mediaLoadData;
  public final HolderEventForwarder source;
  public final UriRequest loadEventInfo;

  public CallbackDispatchTask(HolderEventForwarder mediaEventHandler, Pair pair, UriRequest loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {
    this.source = mediaEventHandler;
    this.dataPair = pair;
    this.loadEventInfo = loadEventInfo;
    this.mediaLoadData = mediaLoadData;
    this.error = exception;
    this.wasCanceled = wasCanceled;
  }

  @Override
  public final void run() {
    HolderEventForwarder mediaEventHandler = this.source;
    Pair pair = this.dataPair;
    ((SessionRegistry) mediaEventHandler.callbacks.listener).onLoadError(((Integer) pair.first).intValue(), (PlaybackPosition) pair.second, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
  }
}
