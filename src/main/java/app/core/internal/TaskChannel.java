// Stand-in for the ad video engine's player listener, which the first commit lacks: it holds the player state (ChannelState2) the event tasks read, under each name they read it by; no player exists, so none is made.
package app.core.internal;

public final class TaskChannel {
    public final ChannelState2 state;
    public final ChannelState2 owner;
    public final ChannelState2 holder;
    public final ChannelState2 context;

    public TaskChannel(ChannelState2 state) {
        this.state = state;
        this.owner = state;
        this.holder = state;
        this.context = state;
    }
}
