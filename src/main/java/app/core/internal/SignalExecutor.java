// Stand-in for the ad SDK's overlay-service client, which the first commit lacks: it never binds the service
// (service and boundService stay null) and fails every task handed to it.
package app.core.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import tasks.core.TaskCompletionSource;

public final class SignalExecutor {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pending = new HashSet<>();
    @Nullable
    public IInterface service;
    @Nullable
    public IInterface boundService;
    private final PrefixedLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SignalExecutor(Context context, PrefixedLogger logger, String name, Intent intent) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }

    /** The service is never bound here, so the task does not run and its source fails. */
    public void execute(TaskCompletionSource source, ErrorReportingRunnable task) {
        source.trySetException(new IllegalStateException("overlay service not bound"));
    }

    /** Nothing is bound, so there is nothing to unbind. */
    public void unbind() {
        service = null;
        boundService = null;
    }
}
