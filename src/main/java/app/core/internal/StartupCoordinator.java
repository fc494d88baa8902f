// Stand-in for the ad SDK's mediation-adapter start-up coordinator, which the first commit lacks: it only holds the
// context RequestRunner starts an adapter with (also weakly, as the runner reads it first), and starts no adapter itself.
package app.core.internal;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class StartupCoordinator {
    public final Context context;
    public final WeakReference weakContext;

    public StartupCoordinator(Context context) {
        this.context = context;
        this.weakContext = new WeakReference(context);
    }

    // The Dagger product (ExecutorBundleProvider): the executors, adapter manager, event log, settings, listener set
    // and uploader it is handed are not kept, as no adapter is started.
    public StartupCoordinator(Executor executor, Context context, WeakReference reference, AppContextHolder ioExecutor,
            Object adapterManager, ScheduledExecutorService scheduler, Object eventLog, VersionParcelable config,
            Object listeners, Object uploader) {
        this.context = context;
        this.weakContext = reference;
    }

    // Starts the mediation adapters once: the stand-in has none to start.
    public void startIfNeeded() {
    }
}
