package app.core.internal;

/** One timed step of an EventLog: when it happened, its tag, and the step it is measured from. */
public final class TraceFrame {
    public final long time;
    public final String tag;
    public final TraceFrame parent;

    public TraceFrame(long time, String tag, TraceFrame parent) {
        this.time = time;
        this.tag = tag;
        this.parent = parent;
    }
}
