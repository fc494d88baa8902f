/*
 * Forwards ad lifecycle events to a replaceable AdEventCallback, holding a lock around each null
 * check and call of the delegate so a callback swapped on another thread is seen whole or not at
 * all. With no delegate set, events are dropped. Failure and close events also first point the
 * owner's visibility tracker at the owner's video controller.
 */
package ads.banner.internal;

import app.ads.core.AdEventCallback;
import app.ads.core.ExtendedAdResponse;

public final class GuardedCallbackDelegate extends AdEventCallback {

  public final BannerViewController owner;
  /**
   * Guards delegate; code that assigns delegate should hold this same lock so the checks below
   * stay consistent.
   */
  public final Object lock = new Object();

  public AdEventCallback delegate;

  public GuardedCallbackDelegate(BannerViewController owner) {
    this.owner = owner;
  }

  @Override
  public final void onAdFailedToLoad(ExtendedAdResponse response) {
    // Runs outside the lock, so the tracker is updated even when no delegate is set.
    this.owner.visibilityTracker.setListener(owner.getVideoController());
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdFailedToLoad(response);
      }
    }
  }

  @Override
  public final void onAdLoaded() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdLoaded();
      }
    }
  }

  @Override
  public final void onAdClicked() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdClicked();
      }
    }
  }

  @Override
  public final void onAdClosed() {
    // Same tracker reset as on load failure, done before the delegate is told.
    this.owner.visibilityTracker.setListener(owner.getVideoController());
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdClosed();
      }
    }
  }

  @Override
  public final void onAdOpened() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdOpened();
      }
    }
  }

  @Override
  public final void onAdImpression() {
    synchronized (this.lock) {
      if (this.delegate != null) {
        this.delegate.onAdImpression();
      }
    }
  }

}
