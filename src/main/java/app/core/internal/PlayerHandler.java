// Stand-in for the ad video engine's playback-thread player (the sender a PlayerMessage hands itself to), which the first commit lacks: nothing creates one, so no message is sent.
package app.core.internal;

import android.os.Looper;

public final class PlayerHandler implements AdMarker {
    public boolean released;
    public Looper looper;
    public HandlerWrapper handler;
}
