// Stand-in for an ad-SDK signal source that the first commit lacks (built from the shared executor and the app
// context by ContextProvider10): it adds no signal, as AbsentSignalSource.
package app.core.internal;

import android.content.Context;

public final class AppContextWrapper extends AbsentSignalSource {
    public final AppContextHolder executor;
    public final Context context;

    public AppContextWrapper(AppContextHolder executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
