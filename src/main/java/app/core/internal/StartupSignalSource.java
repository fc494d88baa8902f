// Stand-in for an ad-SDK signal source that the first commit lacks (the "Startup" entry ContextProvider11 builds
// from the app context): it adds no signal, as AbsentSignalSource.
package app.core.internal;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class StartupSignalSource implements KeyFactory3 {
    public final Context context;

    public StartupSignalSource(Context context) {
        this.context = context;
    }

    @Override
    public final ListenableFuture createKey() {
        return new AbsentSignalSource().createKey();
    }

    @Override
    public final int getVersion() {
        return 0;
    }
}
