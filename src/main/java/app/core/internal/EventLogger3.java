package app.core.internal;

import OooO.OooOO0o.OooO0O0.OooO00o.OooOO0.Oooo0;
import OooO.OooOO0o.OooO0O0.OooO00o.OooOO0.o000oOoO;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

public final class EventLogger3
{
    public static volatile int lastEventVersion = 1;
    public final Oooo0 callbackTarget;
    public final Context context;
    public final Executor executor;
    public final boolean withStackTrace;
    
    public EventLogger3(@NonNull final Context context, @NonNull final Executor executor, @NonNull final Oooo0 callbackTarget, final boolean withStackTrace) {
        this.context = context;
        this.executor = executor;
        this.callbackTarget = callbackTarget;
        this.withStackTrace = withStackTrace;
    }
    
    public final Oooo0 logEvent(final int n, final long n2, final Exception ex, final String s, final Map map, final String s2) {
        if (!this.withStackTrace) {
            return this.callbackTarget.OooO0o0(this.executor, Oooo0::OooOO0O);
        }
        final Context context = this.context;
        // Every field is written onto the builder's message after it has been copied for writing.
        final ConfigMessage15Builder builder = ConfigMessage15.newBuilder();
        final String packageName = context.getPackageName();
        builder.OooO0oO();
        ConfigMessage15.setPackageName((ConfigMessage15) builder.OooO0o, packageName);
        builder.OooO0oO();
        ConfigMessage15.setStartTimeMillis((ConfigMessage15) builder.OooO0o, n2);
        final int version = EventLogger3.lastEventVersion;
        builder.OooO0oO();
        ConfigMessage15.setPlatform((ConfigMessage15) builder.OooO0o, version);
        if (ex != null) {
            final StringWriter out = new StringWriter();
            ex.printStackTrace(new PrintWriter(out));
            final String stackTrace = out.toString();
            builder.OooO0oO();
            ConfigMessage15.setVersionName((ConfigMessage15) builder.OooO0o, stackTrace);
            final String name = ex.getClass().getName();
            builder.OooO0oO();
            ConfigMessage15.setDeviceModel((ConfigMessage15) builder.OooO0o, name);
        }
        if (s2 != null) {
            builder.OooO0oO();
            ConfigMessage15.setOsVersion((ConfigMessage15) builder.OooO0o, s2);
        }
        if (s != null) {
            builder.OooO0oO();
            ConfigMessage15.setBundleId((ConfigMessage15) builder.OooO0o, s);
        }
        return this.callbackTarget.OooO0o0(this.executor, new EventContinuation(builder, n));
    }
    
    public static EventLogger3 create(@NonNull final Context context, @NonNull final Executor executor, final boolean b) {
        final o000oOoO taskCompletionSource = new o000oOoO<>();
        executor.execute(b ? new BackgroundLoader(context, taskCompletionSource) : new InlineLoader(taskCompletionSource));
        return new EventLogger3(context, executor, taskCompletionSource.OooO00o, b);
    }
    
    public final Oooo0 logCode(final int n, final long n2) {
        return this.logEvent(n, n2, null, null, null, null);
    }
    
    public final Oooo0 logException(final int n, final long n2, final Exception ex) {
        return this.logEvent(n, n2, ex, null, null, null);
    }
    
    public final Oooo0 logWithDetail(final int n, final long n2, final String s) {
        return this.logEvent(n, n2, null, s, null, null);
    }
    
    public final Oooo0 logWithMessage(final int n, final String s) {
        return this.logEvent(n, 0L, null, null, null, s);
    }
}
