// Stand-in for the ad video engine's player state (what TaskChannel.state holds: its listener set, analytics registry and flag), which the first commit lacks: nothing plays, so nothing sets it.
package app.core.internal;

public final class ChannelState2 {
    /** Constants the engine's event tasks read before they run (their values are unused). */
    public static final int code = 0;
    public static final int VALUE = 0;
    public static final int defaultMode = 0;
    public static final int STATE_DEFAULT = 0;
    public static final int flags = 0;
    public static final int counter = 0;
    public static final int dispatchCount = 0;
    public static final int defaultValue = 0;
    public static final int INDEX = 0;
    public static final int defaultIndex = 0;

    public Object session;
    public boolean flag;
    public ListenerSet listeners;
    public Object registry;
}
