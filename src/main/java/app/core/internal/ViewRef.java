/*
 * Weak reference to a View, so holding it does not stop the view from being garbage collected.
 */
package app.core.internal;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewRef extends WeakReference {
    public ViewRef(View view) {
        super(view);
    }
}
