package app.ads.callback;

import app.ads.core.AdError;

// Told by a mediation adapter that its ad failed to load; the handlers pass the error on to the SDK's listener.
public interface AdErrorHandler {
    void handleMessage(AdError error);
}
