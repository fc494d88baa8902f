package app.core.internal;

/** Passes the reporter's params to its worker's sender. */
public final class EventReporterRunnable implements Runnable {
    public final ConfigTransaction reporter;


    public EventReporterRunnable(ConfigTransaction reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        reporter.worker.config.log(reporter.params, true);
    }
}
