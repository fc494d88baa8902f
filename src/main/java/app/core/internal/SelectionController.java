package app.core.internal;

/** The listener a track selector hands the renderers for changes of what they support (TrackSelector is one). */
public interface SelectionController {
}
