/*
 * Reports an exception to the session registry reached through the task's channel. It creates a
 * new event handle and records it as pending under code 1014. It then queues an ErrorEvent pairing
 * that handle with the exception for the same code and flushes, so listeners receive it.
 */
package app.core.internal;

import java.util.Objects;

public final
class ExceptionReporter implements Runnable {
    public final TaskHolder task;
    public final Exception error;

    public ExceptionReporter(TaskHolder worker, Exception exception) {
        this.task = worker;
        this.error = exception;
    }

    @Override
    public final void run() {
        TaskHolder task = this.task;
        Exception error = this.error;
        
        // A null task fails with NullPointerException before the registry is touched.
        Objects.requireNonNull(task);
        
        int cleanupCode = Constants5.reportCode;
        
        SessionRegistry aggregator = (SessionRegistry) ((TaskChannel) task.channel).holder.registry;
        
        EventHandle patternCandidate = aggregator.newEventHandle();

        ErrorEvent analysisResult = new ErrorEvent(patternCandidate, error);
        
        // Store the event handle under event code 1014
        aggregator.pending.put(1014, patternCandidate);
        
        // Queue the error event for the listeners
        ListenerSet emitter = aggregator.listeners;
        emitter.queueEvent(1014, analysisResult);
        
        // Deliver the queued events
        emitter.flushEvents();
    }
}
