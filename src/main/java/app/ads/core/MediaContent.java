package app.ads.core;

/** The media (video or main image) of a native ad. */
public interface MediaContent {
}
