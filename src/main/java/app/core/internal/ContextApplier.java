/*
 * Callback that passes its stored Android context to the result object's onContextResumed.
 */
package app.core.internal;

import android.content.Context;

public final class ContextApplier implements ResultCallback2 {

    public final Context context;

    public ContextApplier(Context context) {
        this.context = context;
    }

    /**
     * Casts the result to ContextLifecycleListener, so any other result type throws
     * ClassCastException.
     */
    @Override
    public final void onResult(Object controller) {
        ((ContextLifecycleListener) controller).onContextResumed(this.context);
    }
}
