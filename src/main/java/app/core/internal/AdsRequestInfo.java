package app.core.internal;

/** The diagnostics logger's record writer (AdsInitializer.adsRequestInfo): ReleaseTask hands it a record's bytes, state and position, then applies them. */
public interface AdsRequestInfo {
    void setBuffer(byte[] buffer);

    void setState(int state);

    void setPosition(int position);

    void setListener(Object listener);

    void apply();
}
