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
    // Whether the adapters are started / their start-up has finished (LazyResultLoader, BundleCollector2 read them):
    // never, as none starts.
    public volatile boolean enabled;
    public volatile boolean fallbackDone;
    // The start-up state the initialization callbacks (FutureCallbackHandler2) read and set: as no adapter starts,
    // the start time stays 0, the init future is only failed by a failed callback, and no adapter status is kept.
    public boolean inProgress;
    public long startTime;
    public final ListenableValueFuture initFuture = new ListenableValueFuture();
    public final Executor listenerExecutor;
    // The adapter status log, the initialization listeners and the uploader the time-out tasks (ReportTask6,
    // TimeoutTask2) report to; set only by the Dagger product (null in the context-only form).
    public final EventLogBuffer flags;
    public final SetWrapper registry;
    public final ClearcutUploader tracker;

    public StartupCoordinator(Context context) {
        this.context = context;
        this.weakContext = new WeakReference(context);
        this.executor = MoreExecutors.directExecutor();
        this.listenerExecutor = this.executor;
        this.flags = null;
        this.registry = null;
        this.tracker = null;
    }

    // The Dagger product (ExecutorBundleProvider): of what it is handed the first executor (readyFuture's listeners
    // run on it), the event log, listener set and uploader are kept; the other executors, adapter manager and settings
    // are not, as no adapter is started.
    public StartupCoordinator(Executor executor, Context context, WeakReference reference, AppContextHolder ioExecutor,
            Object adapterManager, ScheduledExecutorService scheduler, EventLogBuffer eventLog, VersionParcelable config,
            SetWrapper listeners, ClearcutUploader uploader) {
        this.context = context;
        this.weakContext = reference;
        this.executor = executor;
        this.listenerExecutor = executor;
        this.flags = eventLog;
        this.registry = listeners;
        this.tracker = uploader;
    }

    // Starts the mediation adapters once: the stand-in has none to start.
    public void startIfNeeded() {
    }

    // Records an adapter's start-up status (name, ready, description, latency): the stand-in keeps none.
    public void putEntry(String adapter, boolean ready, String description, int latencyMillis) {
    }
}
