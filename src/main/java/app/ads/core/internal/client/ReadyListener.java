package app.ads.core.internal.client;

/** Told when the user clicks an ad (the AdMob adapter's banner forwarder is one). */
public interface ReadyListener {
    void onAdClicked();
}
