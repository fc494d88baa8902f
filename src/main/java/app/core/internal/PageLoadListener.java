/*
 * Turns overlay lifecycle callbacks into calls on the listeners reached through holder.dispatch.
 * onStart sends onRetry. onResume and onOrientationChange both go through notifyOnce, which sends
 * onLoaded and then sets notifiedFlag so that later calls skip it. onOrientationChange also sets
 * loadedFlag, which nothing shown here reads. The stop, pause and destroy callbacks do nothing.
 */
package app.core.internal;

import ads.overlay.OverlayCallbacks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PageLoadListener implements OverlayCallbacks {
  public final AtomicBoolean loadedFlag = new AtomicBoolean(false);
  public final AtomicBoolean notifiedFlag = new AtomicBoolean(false);
  public final SetWrapper holder;

  public PageLoadListener(SetWrapper holder) {
    this.holder = holder;
  }

  public final void notifyOnce() {
    if (!this.notifiedFlag.get()) {
      this.notifiedFlag.set(true);
      this.holder.dispatch(listener -> ((ResultListener5) listener).onLoaded());
    }
  }

  @Override
  public final void onStart() {
    this.holder.dispatch(listener -> ((ResultListener5) listener).onRetry());
  }

  @Override
  public final void onStop() {}

  @Override
  public final void onPause() {}

  @Override
  public final void onDestroy() {}

  @Override
  public final void onResume() {
    notifyOnce();
  }

  @Override
  public final void onOrientationChange(int i) {
    this.loadedFlag.set(true);
    notifyOnce();
  }
}
