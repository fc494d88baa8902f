package app.core.internal;

import android.content.Context;

/** Tells a context lifecycle listener that its context is gone. */
public final class ContextNotifier implements ResultCallback2 {
    public final Context context;

    public ContextNotifier(Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(Object obj) {
        ((ContextLifecycleListener) obj).onContextDetached(this.context);
    }
}
