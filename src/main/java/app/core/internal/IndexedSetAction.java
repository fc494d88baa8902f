package app.core.internal;

import ads.overlay.OverlayCallbacks;

/**
 * Passes a fixed orientation value to the overlay callbacks it is applied to.
 */
public final class IndexedSetAction implements ResultCallback2 {
    public final int value;

    /**
     * @param value orientation value to pass on
     */
    public IndexedSetAction(int value) {
        this.value = value;
    }

    @Override
    public final void onResult(Object obj) {
        ((OverlayCallbacks) obj).onOrientationChange(value);
    }
}
