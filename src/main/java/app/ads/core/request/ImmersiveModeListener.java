// The Google Mobile Ads SDK's immersive-mode listener of a mediation adapter, renamed into the app.
package app.ads.core.request;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean immersive);
}
