// Stand-in for the ad SDK's click-attribution registrar (it registers an ad click as an attribution source with the
// measurement API, through SourceRegistrationFunction), which the first commit lacks: it registers nothing; no click
// URL is taken as one to register, and a lookup hands the URL back unchanged.
package app.core.internal;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.browser.util.SessionState;

public final class RegistrarContext {
    public final Context context;
    public final SessionState sessionState;
    public final MeasurementHolder measurementHolder;
    public final InputEventHolder inputEventHolder;
    public final ListeningExecutor cachedExecutor;
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduler;
    /** Where an error report is run (ErrorUriMapper): the cached executor. */
    public final ListeningExecutor worker;
    /** The error reporters last made for a failed registration (ErrorReporter3). */
    public ErrorReporter5 fatalReporter;
    public ErrorReporter5 nonFatalReporter;
    /** Set once the ad view was touched (PlayerViewBinder's TouchClickListener). */
    public boolean clicked;

    public RegistrarContext(Context context, SessionState sessionState, MeasurementHolder measurementHolder,
            InputEventHolder inputEventHolder, ListeningExecutor cachedExecutor, ListeningExecutor executor,
            ScheduledExecutorService scheduler) {
        this.context = context;
        this.sessionState = sessionState;
        this.measurementHolder = measurementHolder;
        this.inputEventHolder = inputEventHolder;
        this.cachedExecutor = cachedExecutor;
        this.worker = cachedExecutor;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public static boolean isValidKey(String url) {
        return false;
    }

    public ListenableFuture lookup(String url, Context context) {
        return Futures.immediateFuture(url);
    }
}
