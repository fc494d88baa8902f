/*
 * Executor that posts each Runnable to the main thread's message queue, so it runs later on the
 * main thread rather than inside execute.
 */
package tasks.core;

import ipc.handler.LooperHandler;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final Handler handler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable runnable) {
        handler.post(runnable);
    }
}
