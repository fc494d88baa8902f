package app.core.internal;

import com.google.common.util.concurrent.ListenableFuture;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Key template source reporting version 14, whose createKey runs a BatteryStateCallable on the
 * listening executor. The callable gets this factory, so it can reach the stored Context.
 */
public final class ReceiverTaskFactory implements KeyTemplateSource {
    public final Context context;
    public final ListeningExecutor executor;

    public ReceiverTaskFactory(ListeningExecutor _executor, Context _context) {
        executor = _executor;
        context = _context;
    }

    @Override
    public final int getVersion() {
        return 14;
    }

    @Override
    @SuppressLint({"UnprotectedReceiver"})
    public final ListenableFuture createKey() {
        // A new callable and a new future are created on every call; nothing is cached between
        // calls.
        BatteryStateCallable callable = new BatteryStateCallable(this);
        return executor.submitCallable(callable);
    }

}
