/*
 * Shared, stateless long-click listener that returns false, so the long click is reported as not
 * handled.
 */
package app.ui.callbacks;

import android.view.View;

public final class NoOpLongClickListener2 implements View.OnLongClickListener {
    public static final NoOpLongClickListener2 INSTANCE = new NoOpLongClickListener2();

    private NoOpLongClickListener2() {
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
