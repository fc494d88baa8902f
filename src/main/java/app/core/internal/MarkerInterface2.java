package app.core.internal;

/** The listener a video frame processor reports to (EngineFactory.create); no member is called. */
public interface MarkerInterface2 {
}
