// Stand-in for an ad-SDK storage component that the first commit lacks (AppComponent8 keeps it in a field nothing
// reads): it holds its context, version name and executor, and stores nothing.
package app.core.internal;

import android.content.Context;

public final class AdStorage {
    public final Context context;
    public final String version;
    public final TaskExecutor executor;

    public AdStorage(Context context, String version, TaskExecutor executor) {
        this.context = context;
        this.version = version;
        this.executor = executor;
    }
}
