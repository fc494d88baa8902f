/*
 * Ensures the root layout holds a full-width, zero-height placeholder view, creating it on first
 * run and adding it only when the root layout is not already its parent.
 */
package app.core.internal;

import android.view.View;
import android.widget.FrameLayout;

public final class AddViewTask implements Runnable {

    public final ViewTracker2 tracker;

    public AddViewTask(ViewTracker2 g) {
        this.tracker = g;
    }

    @Override
    public final void run() {
        // Created lazily from the root layout's context; -1 is match-parent, so the view spans the
        // width but takes no height.
        if (tracker.contentView == null) {
            tracker.contentView = new View(tracker.rootLayout.getContext());
            tracker.contentView.setLayoutParams(new FrameLayout.LayoutParams(-1, 0));
        }
        // The parent check makes repeated runs harmless: the view is added once, not again on
        // every run.
        if (tracker.rootLayout != tracker.contentView.getParent()) {
            tracker.rootLayout.addView(tracker.contentView);
        }
    }

}
