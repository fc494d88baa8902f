package app.core.internal;

import android.content.Context;
import android.util.Log;

/** The ad client's crash reporter: errors caught inside the ads code are reported with where they happened. */
public final class ErrorReporter4 implements ErrorReporter5 {
    public final Context context;

    private ErrorReporter4(Context context) {
        this.context = context;
    }

    public static ErrorReporter4 create(Context context) {
        return new ErrorReporter4(context);
    }

    public static ErrorReporter4 create(Context context, Object config) {
        return create(context);
    }

    public static ErrorReporter4 getInstance(Context context) {
        return create(context);
    }

    public static ErrorReporter4 getInstance(Context context, Object config) {
        return create(context);
    }

    public static ErrorReporter4 forContext(Context context) {
        return create(context);
    }

    public static ErrorReporter4 forContext(Context context, Object config) {
        return create(context);
    }

    public static ErrorReporter4 forConfig(Context context, Object config) {
        return create(context);
    }

    public static ErrorReporter4 get(Context context, Object config) {
        return create(context);
    }

    public static ErrorReporter4 getReporter(Context context, Object config) {
        return create(context);
    }

    public static ErrorReporter4 createReporter(Context context, Object config) {
        return create(context);
    }

    public static ErrorReporter4 reporterFor(Context context) {
        return create(context);
    }

    public static ErrorReporter4 sampled(Context context) {
        return create(context);
    }

    public static ErrorReporter4 plain(Context context) {
        return create(context);
    }

    public static String stackTraceOf(Throwable error) {
        return Log.getStackTraceString(error);
    }

    public static String summaryOf(Throwable error) {
        return String.valueOf(error);
    }

    /** Reports the error caught at the named place; with no ads service to send it to, it goes to the log. */
    public void report(Throwable error, String where) {
        Logger3.warnWithThrowable(where, error);
    }

    /** Reports the error caught at the named place (as report). */
    public void logError(Throwable error, String where) {
        report(error, where);
    }

    /** Reports the error for the given share (0..1) of the calls only. */
    public void logErrorSampled(Throwable error, String where, float sampleRate) {
        reportSampled(error, where, sampleRate);
    }

    public void reportSampled(Throwable error, String where, float sampleRate) {
        if (Math.random() < sampleRate) {
            report(error, where);
        }
    }

    /** Reports an exception that no code on the thread caught. */
    public void report(Thread thread, Throwable error) {
        report(error, thread.getName());
    }
}
