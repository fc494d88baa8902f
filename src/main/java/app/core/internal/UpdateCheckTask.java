/*
 * Looks up the app's own package record, stores it on the TaskHost, and reschedules itself with a
 * longer delay while the record is missing or incomplete.
 */
package app.core.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.listeners.StringDecryptor;

public final class UpdateCheckTask implements Runnable {
    public final TaskHost owner;
    public final int retryCount;

    public UpdateCheckTask(TaskHost owner, int retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }

    @Override public final void run() {
        // A first run with count 0 starts at once. A run with count 3 sleeps 3000 ms first.
        int attempt = this.retryCount;
        TaskHost host = this.owner;

        // each retry waits one second longer than the previous one
        if (attempt > 0) {
            // An interrupt cuts the wait short, and the lookup goes ahead anyway.
            try {
                Thread.sleep(1000 * attempt);
            } catch (InterruptedException ignored) {
            }
        }

        RangeSetter info;
        try {
            PackageInfo packageInfo = host.context.getPackageManager().getPackageInfo(host.context.getPackageName(), 0);
            Context context = host.context;
            // Queries using the package name and the versionCode as a decimal string.
            info = ErrorReporter.lookupPackage(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
        } catch (Throwable e) {
            // Any failure gives null, which the check below treats as a reason to retry.
            info = null;
        }

        // Stored even when null, replacing any earlier result.
        host.lastResult = info;
        // schedule another attempt while the result is missing or incomplete, at most four retries
        if (this.retryCount < 4 && (info == null || (!info.hasId() || info.getId().equals(StringDecryptor.decrypt(""))) || !info.hasState() || !info.getState().hasTimestamp() || info.getState().getTimestamp() == -2L)) {
            // A run with retryCount 3 schedules count 4. That run sleeps 4 s and schedules nothing
            // further.
            host.schedule(this.retryCount + 1, true);
        }
    }
}
