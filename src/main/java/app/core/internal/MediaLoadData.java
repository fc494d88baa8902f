package app.core.internal;

/** The data of one media load that the player's load events hand on to their listeners (MediaSourceEventListener). */
public final class MediaLoadData {
}
