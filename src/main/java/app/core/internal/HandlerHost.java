// Stand-in for the ad video engine's audio renderer, which the first commit lacks: it holds the renderer's event dispatcher that its audio sink listener (ErrorForwarder) posts to; nothing renders, so none is made.
package app.core.internal;

import androidx.annotation.Nullable;

public final class HandlerHost {
    public final TaskHolder taskHolder;
    /** The renderer's wakeup listener the audio track callbacks tell when offloaded playback stops: none is set. */
    @Nullable
    public LifecycleCallbacks lifecycleCallbacks;

    public HandlerHost(TaskHolder taskHolder) {
        this.taskHolder = taskHolder;
    }
}
