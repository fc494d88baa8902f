package app.core.internal;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerStarter {
    public static PlayerStarter instance;
    public final AtomicBoolean started = new AtomicBoolean(false);

    @VisibleForTesting
    public PlayerStarter() {
    }

    // Starts the task on a new thread only the first time; later calls return null.
    @Nullable
    public final Thread start(final Context context, @Nullable final String extra) {
        if (!started.compareAndSet(false, true)) {
            return null;
        }
        Thread thread = new Thread(new AppInitTask(this, context, extra));
        thread.start();
        return thread;
    }
}
