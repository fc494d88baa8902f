/*
 * Shared single-instance long-click listener that ignores every long press and returns false, so
 * the press is not consumed.
 */
package app.tools.ui.listeners;

import android.view.View;

public final class EmptyLongClickListener2 implements View.OnLongClickListener {
    public final static EmptyLongClickListener2 INSTANCE = new EmptyLongClickListener2();

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }
}
