// Stand-in for the ad video engine's internal player (its playback thread's handler), which the first commit lacks: no player exists, so none is made and no message is sent.
package app.core.internal;

public final class PlayerHolder {
    public final HandlerWrapper handler;

    public PlayerHolder(HandlerWrapper handler) {
        this.handler = handler;
    }
}
