// Stand-in for an ad-SDK signal source that the first commit lacks (the "Startup" entry ContextProvider11 builds
// from the app context): it adds no signal, as AbsentSignalSource.
package app.core.internal;

import android.content.Context;

public final class StartupSignalSource extends AbsentSignalSource {
    public final Context context;

    public StartupSignalSource(Context context) {
        this.context = context;
    }
}
