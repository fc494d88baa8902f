package app.core.internal;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

/** The player's clock: the time since boot, and handlers on a looper for its messages. */
public interface TimeSource {
    HandlerWrapper createHandler(Looper looper, @Nullable Handler.Callback callback);

    long elapsedRealtime();
}
