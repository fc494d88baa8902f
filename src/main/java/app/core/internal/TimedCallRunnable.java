/*
 * Starts a request, puts a time limit on it and reports the outcome through an error handler tied
 * to the same processor.
 */
package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

public final class TimedCallRunnable implements Runnable {
    public final ScheduledRequestProcessor config;
    public final SessionPair request;
    public final SettingsPayload options;

    public TimedCallRunnable(ScheduledRequestProcessor scheduledRequestProcessor, SessionPair sessionPair, SettingsPayload settingsPayload) {
        this.config = scheduledRequestProcessor;
        this.request = sessionPair;
        this.options = settingsPayload;
    }

    @Override
    public final void run() {
        // A new future is created on every run, by the processor's request validator, from the
        // stored session pair and settings.
        ListenableFuture create = this.config.requestValidator.create(this.request, this.options);
        SettingsPayload settingsPayload = this.options;
        // The settings' depth field is passed as a count of seconds, so a depth of 30 gives a
        // 30-second limit, scheduled on the processor's scheduled executor.
        long timeoutSeconds = settingsPayload.depth;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ScheduledRequestProcessor scheduledRequestProcessor = this.config;
        ListenableFuture withTimeout = Futures.withTimeout(create, timeoutSeconds, timeUnit, scheduledRequestProcessor.scheduledExecutor);
        ErrorHandler errorHandler = new ErrorHandler(scheduledRequestProcessor);
        ListeningExecutor appContextHolder = scheduledRequestProcessor.taskRunner;
        // The listener runs on the processor's task runner and pairs the time-limited future with
        // the ErrorHandler, so the handler sees that future rather than the raw request.
        withTimeout.addListener(new FutureCallbackRunner(withTimeout, errorHandler), appContextHolder);
    }
}
