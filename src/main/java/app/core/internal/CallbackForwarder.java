/*
 * Passes each ParcelableInfo given to registerCallback on as an event to holder.owner. The owner
 * is cast to ForwardingCallback4, so any other owner type throws ClassCastException.
 */
package app.core.internal;

import ads.banner.internal.ParcelableInfo;

public final class CallbackForwarder extends CallbackBase {
  public final AdViewRenderer renderer;
  public final TaggedValue holder;

  public CallbackForwarder(AdViewRenderer renderer, TaggedValue holder) {
    super();
    this.renderer = renderer;
    this.holder = holder;
  }

  @Override
  public final void registerCallback(ParcelableInfo s) {
    ((ForwardingCallback4) holder.owner).sendEvent(s);
  }
}
