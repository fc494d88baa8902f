/*
 * Keeps at most one live ad response in AdManagerImpl. Each result resets and replaces the
 * previous one, and completion clears the slot. Both paths lock on the manager, so a replacement
 * and a clear cannot interleave.
 */
package app.core.internal;

public final class ResultSlotListener implements ResultCallback12 {
    public final AdManagerImpl owner;

    public ResultSlotListener(AdManagerImpl adManager) {
        this.owner = adManager;
    }

    @Override
    public final void onResult(Object obj) {
        AdManagerImpl adManager = this.owner;
        // The result must be an AbstractAdView. Any other type throws ClassCastException before
        // the lock is taken.
        AbstractAdView adView = (AbstractAdView) obj;
        synchronized (adManager) {
            EventDispatcher6 previous = this.owner.adResponse;
        if (previous != null) {
            previous.reset();
        }
            this.owner.adResponse = adView;
            // Observers are registered only after the view is stored, and while the lock is still
            // held.
            adView.registerObservers();
        }
    }

    @Override
    public final void onComplete() {
        AdManagerImpl adManager = this.owner;
        synchronized (adManager) {
            this.owner.adResponse = null;
        }
    }
}
