// Stand-in for the ad SDK's mediation-adapter start-up coordinator, which the first commit lacks: it only holds the
// context RequestRunner starts an adapter with (also weakly, as the runner reads it first), and starts no adapter itself.
package app.core.internal;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class StartupCoordinator {
    public final Context context;
    public final WeakReference weakContext;
    // Done once the mediation adapters have started (SensorRecorder waits on it, on the executor): never, as none starts.
    public final SettableFuture readyFuture = SettableFuture.create();
    public final Executor executor;

    public StartupCoordinator(Context context) {
        this.context = context;
        this.weakContext = new WeakReference(context);
        this.executor = MoreExecutors.directExecutor();
    }

    // The Dagger product (ExecutorBundleProvider): of what it is handed only the first executor is kept (readyFuture's
    // listeners run on it); the other executors, adapter manager, event log, settings, listener set and uploader are
    // not, as no adapter is started.
    public StartupCoordinator(Executor executor, Context context, WeakReference reference, AppContextHolder ioExecutor,
            Object adapterManager, ScheduledExecutorService scheduler, Object eventLog, VersionParcelable config,
            Object listeners, Object uploader) {
        this.context = context;
        this.weakContext = reference;
        this.executor = executor;
    }

    // Starts the mediation adapters once: the stand-in has none to start.
    public void startIfNeeded() {
    }
}
