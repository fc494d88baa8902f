/*
 * Runnable that logs a Throwable through one of two error reporters on the owner, chosen by a
 * stored flag, and then sends a report for the tag through the ReportSender.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import app.listeners.StringDecryptor;

public final class ErrorLogTask implements Runnable {
    public final ResultCallback17 config;
    public final Throwable error;
    public final ReportSender callback;
    public final String tag;

    @Override
    public final void run() {
        PrefValue prefValue = Flags3.ERROR_LOG_KEY;
        // The flag value is cast to Boolean and unboxed, so a null result would throw
        // NullPointerException here.
        if (((Boolean) ParcelHolder.instance.parcelHelpers.get(prefValue)).booleanValue()) {
            ErrorReporterHolder errorReporterHolder = this.config.owner;
            // A new reporter is built from the owner's context on every run and stored on the
            // owner, replacing any earlier one.
            errorReporterHolder.sampledReporter = ErrorReporter4.sampled(errorReporterHolder.context);
            this.config.owner.sampledReporter.logError(this.error, StringDecryptor.decrypt(""));
        } else {
            ErrorReporterHolder errorReporterHolder = this.config.owner;
            errorReporterHolder.reporter = ErrorReporter4.plain(errorReporterHolder.context);
            this.config.owner.reporter.logError(this.error, StringDecryptor.decrypt(""));
        }
        // Runs after either branch has logged, with null as the second argument.
        this.callback.sendReport(this.tag, null);
    }

    public ErrorLogTask(ResultCallback17 resultCallback17, Throwable th, ReportSender sender, String str) {
        this.config = resultCallback17;
        this.error = th;
        this.callback = sender;
        this.tag = str;
    }
}
