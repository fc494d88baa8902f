package app.core.internal;

/** A playlist item as a concatenated timeline sees it: its own timeline and the uid it is known by. */
public interface TimelineSource {
    Result getTimeline();

    Object getUid();
}
