/*
 * Hands the stored Context to each result it receives, which must be a ContextLifecycleListener,
 * through onContextAttached.
 */
package app.core.internal;

import android.content.Context;

public final class ContextAttacher implements ResultCallback2 {
    public final Context context;

    public ContextAttacher(Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(Object obj) {
        ((ContextLifecycleListener) obj).onContextAttached(this.context);
    }
}
