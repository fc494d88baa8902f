// Stand-in for the ad SDK's wrapper around a native ad's media content (the Dagger product of WrappedServiceFactory; no reader types it), which the first commit lacks: keeps the media content and does nothing with it.
package app.core.internal;

public final class WrappedService {
    public final MediaAspect media;

    public WrappedService(MediaAspect media) {
        this.media = media;
    }
}
