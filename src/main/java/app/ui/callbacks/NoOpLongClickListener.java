/*
 * Shared, stateless long-click listener that returns false, so the long click is reported as not
 * handled.
 */
package app.ui.callbacks;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    private NoOpLongClickListener() {
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
