// The Google Mobile Ads SDK's video-controller accessor of a mediation adapter, renamed into the app.
package app.ads.mediation.config;

import ads.banner.internal.PlaybackInterface;

public interface VideoControllerProvider {
    PlaybackInterface getVideoController();
}
