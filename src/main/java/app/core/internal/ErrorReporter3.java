/*
 * Runnable that logs a stored throwable through an error reporter, chosen by a flag and then
 * cached on the owner.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;

import java.util.Objects;

public final class ErrorReporter3 implements Runnable {
    public final RegistrarContext owner;
    public final Throwable error;

    public ErrorReporter3(RegistrarContext owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        RegistrarContext owner = this.owner;
        Throwable error = this.error;
        // A null owner throws here, before any reporter is built.
        Objects.requireNonNull(owner);
        ErrorReporter5 reporter;
        // With the flag set, a sampled reporter becomes the owner's fatal reporter; otherwise a
        // plain one becomes its non-fatal reporter.
        if ((Boolean) ParcelHolder.instance.parcelHelpers.get(Flags3.USE_FATAL_REPORTER)) {
            reporter = ErrorReporter4.sampled(owner.context);
            owner.fatalReporter = reporter;
        } else {
            reporter = ErrorReporter4.plain(owner.context);
            owner.nonFatalReporter = reporter;
        }
        reporter.logError(error, StringDecryptor.decrypt(""));
    }
}
