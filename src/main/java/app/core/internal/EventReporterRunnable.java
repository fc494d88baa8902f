package app.core.internal;

/** Passes the reporter's params to its worker's sender. */
public final class EventReporterRunnable implements Runnable {
    public final EventReporter3 reporter;


    public EventReporterRunnable(EventReporter3 reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        reporter.worker.sender.report(reporter.params, true);
    }
}
