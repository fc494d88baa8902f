/*
 * FrameLayout subclass whose protected constructor passes a null context, and whose overridden
 * visibility, touch and child-management methods all throw.
 */
package ads.nativead.models;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// Placeholder view: every operation is unsupported and throws.
@Deprecated
public final class BlockedFrameLayout extends FrameLayout {
    protected BlockedFrameLayout() {
        super(null);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        // throw null raises a NullPointerException, so each override fails the same way instead of
        // running FrameLayout behaviour.
        throw null;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        throw null;
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        throw null;
    }

    @Override
    public final void removeAllViews() {
        throw null;
    }

    @Override
    public final void removeView(View child) {
        throw null;
    }

    @Override
    public final void bringChildToFront(View child) {
        throw null;
    }
}
