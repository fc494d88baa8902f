package app.ads.core;

/** Told of each paid event of an ad, with the value it earned. */
public interface AdEventListener {
    void onVersionChanged(AdVersion version);
}
