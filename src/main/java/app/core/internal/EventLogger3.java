/*
 * Builds a ConfigMessage15 from an event's package name, start time, shared version, optional
 * exception details and optional strings, then chains it onto a target task through
 * EventContinuation on the given executor. create starts a loader on the executor,
 * BackgroundLoader when its flag is set and InlineLoader otherwise, and uses the task of the
 * completion source it hands that loader as the logger's target. When the flag is false, logEvent
 * builds nothing and only continues the target with its success state. The other log methods all
 * delegate to logEvent with their missing arguments passed as null or zero.
 */
package app.core.internal;

import tasks.core.Task;
import tasks.core.TaskCompletionSource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventLogger3
{
    /**
     * Copied once at the start of each message build; volatile so a value written by another
     * thread is seen by later calls.
     */
    public static volatile int lastEventVersion = 1;
    public final Task callbackTarget;
    public final Context context;
    public final Executor executor;
    /**
     * Set from create's flag; false makes logEvent skip building a message.
     */
    public final boolean withStackTrace;
    
    public EventLogger3(@NonNull final Context context, @NonNull final Executor executor, @NonNull final Task callbackTarget, final boolean withStackTrace) {
        this.context = context;
        this.executor = executor;
        this.callbackTarget = callbackTarget;
        this.withStackTrace = withStackTrace;
    }
    
    public final Task logEvent(final int n, final long n2, final Exception ex, final String s, final Map map, final String s2) {
        if (!this.withStackTrace) {
            // Task::isSuccessful turns the target's outcome into its success flag, so no event
            // data is sent.
            return this.callbackTarget.continueWith(this.executor, Task::isSuccessful);
        }
        final Context context = this.context;
        // Every field is written onto the builder's message after it has been copied for writing.
        final Builder15 builder = ConfigMessage15.newBuilder();
        final String packageName = context.getPackageName();
        builder.ensureMutable();
        ConfigMessage15.setPackageName((ConfigMessage15) builder.message, packageName);
        builder.ensureMutable();
        ConfigMessage15.setStartTimeMillis((ConfigMessage15) builder.message, n2);
        final int version = EventLogger3.lastEventVersion;
        builder.ensureMutable();
        ConfigMessage15.setPlatform((ConfigMessage15) builder.message, version);
        if (ex != null) {
            // The full stack trace is printed into a string and stored, and the exception's class
            // name is stored in a second field.
            final StringWriter out = new StringWriter();
            ex.printStackTrace(new PrintWriter(out));
            final String stackTrace = out.toString();
            builder.ensureMutable();
            ConfigMessage15.setVersionName((ConfigMessage15) builder.message, stackTrace);
            final String name = ex.getClass().getName();
            builder.ensureMutable();
            ConfigMessage15.setDeviceModel((ConfigMessage15) builder.message, name);
        }
        if (s2 != null) {
            builder.ensureMutable();
            ConfigMessage15.setOsVersion((ConfigMessage15) builder.message, s2);
        }
        if (s != null) {
            builder.ensureMutable();
            ConfigMessage15.setBundleId((ConfigMessage15) builder.message, s);
        }
        // n travels with the builder into EventContinuation, which runs on the executor only after
        // the target task completes.
        return this.callbackTarget.continueWith(this.executor, new EventContinuation(builder, n));
    }
    
    public static EventLogger3 create(@NonNull final Context context, @NonNull final Executor executor, final boolean b) {
        // The source goes to the loader, and the logger's target is its task, so every
        // continuation waits for that task.
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        executor.execute(b ? new BackgroundLoader(context, taskCompletionSource) : new InlineLoader(taskCompletionSource));
        return new EventLogger3(context, executor, taskCompletionSource.task, b);
    }
    
    public final Task logCode(final int n, final long n2) {
        return this.logEvent(n, n2, null, null, null, null);
    }
    
    public final Task logException(final int n, final long n2, final Exception ex) {
        return this.logEvent(n, n2, ex, null, null, null);
    }
    
    /** FetchTask's name for logException. */
    public final Task logError(final int n, final long n2, final Exception ex) {
        return this.logException(n, n2, ex);
    }

    /** DelayedTask's name for logException. */
    public final Task report(final int n, final long n2, final Exception ex) {
        return this.logException(n, n2, ex);
    }

    public final Task logWithDetail(final int n, final long n2, final String s) {
        return this.logEvent(n, n2, null, s, null, null);
    }
    
    /**
     * No start time is supplied, so it is written as 0.
     */
    public final Task logWithMessage(final int n, final String s) {
        return this.logEvent(n, 0L, null, null, null, s);
    }
}
