/*
 * Shared single-instance long-click listener that ignores every long press and returns false, so
 * the press is not consumed.
 */
package app.tools.ui.listeners;

import android.view.View;

public final class EmptyLongClickListener9 implements View.OnLongClickListener {
    public final static EmptyLongClickListener9 INSTANCE = new EmptyLongClickListener9();

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
