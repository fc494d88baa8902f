// Stand-in for the ad SDK's custom-rendered banner module, which the first commit lacks: it holds the context and
// the render-fallback task the load hands in; nothing reads them, as nothing is custom-rendered.
package app.core.internal;

import android.content.Context;

public final class ContextModule {
    public final Context context;
    public final Runnable fallback;

    public ContextModule(Context context, Runnable fallback) {
        this.context = context;
        this.fallback = fallback;
    }
}
