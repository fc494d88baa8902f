/*
 * Marks the bound player as clicked on every touch and forwards a click to the view; when
 * CLICK_FLAG is on it also keeps the latest touch-down event. Returning false leaves the touch
 * unconsumed.
 */
package app.core.internal;

import android.view.MotionEvent;
import android.view.View;

import ads.banner.internal.ParcelHolder;

/** Touch listener that keeps touch-down events when enabled and marks a click. */
public final class TouchClickListener implements View.OnTouchListener {
    public final PlayerViewBinder owner;

    public TouchClickListener(PlayerViewBinder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PlayerViewBinder binder = owner;
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.CLICK_FLAG)
                && event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            binder.inputEventHolder.event = event;
        }
        binder.config.clicked = true;
        if (v != null) {
            v.performClick();
        }
        return false;
    }
}
