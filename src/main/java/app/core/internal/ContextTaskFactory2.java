// Stand-in for an ad-SDK signal source that the first commit lacks (built from the app context and the shared
// executor): it adds no signal, as AbsentSignalSource.
package app.core.internal;

import android.content.Context;

public final class ContextTaskFactory2 extends AbsentSignalSource {
    public final Context context;
    public final AppContextHolder executor;

    public ContextTaskFactory2(Context context, AppContextHolder executor) {
        this.context = context;
        this.executor = executor;
    }
}
