// Stand-in for an ad-SDK signal source that the first commit lacks (built from the shared executor and the app
// context by ContextProvider10): it adds no signal, as AbsentSignalSource.
package app.core.internal;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class AppContextWrapper implements KeyFactory3 {
    public final AppContextHolder executor;
    public final Context context;

    public AppContextWrapper(AppContextHolder executor, Context context) {
        this.executor = executor;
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
