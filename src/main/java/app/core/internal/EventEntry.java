package app.core.internal;

/** One shown-ad interval a SessionSnapshot records: when the ad opened and when it closed (-1 while unknown). */
public final class EventEntry {
    public final SessionSnapshot session;
    public long startTime = -1L;
    public long endTime = -1L;

    public EventEntry(SessionSnapshot session) {
        this.session = session;
    }
}
