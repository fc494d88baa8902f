// Stand-in for the ad video engine's renderer event dispatcher, which the first commit lacks: the handler the player's events are posted on and the player listener (a TaskChannel) they go to; nothing creates one, so no event is posted.
package app.core.internal;

import android.os.Handler;

import androidx.annotation.Nullable;

public final class TaskHolder {
    @Nullable
    public final Handler handler;
    public final Object channel;

    public TaskHolder(@Nullable Handler handler, Object channel) {
        this.handler = handler;
        this.channel = channel;
    }
}
