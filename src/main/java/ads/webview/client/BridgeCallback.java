/*
 * Turns timing callbacks into calls on the owning bridge's error reporter. Each start timestamp
 * becomes the number of milliseconds elapsed up to the moment of the callback.
 */
package ads.webview.client;

import app.core.internal.TimingSink;

public final class BridgeCallback implements TimingSink {
    public final SdkBridge owner;

    public BridgeCallback(SdkBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int code, long startTime, String message) {
        owner.errorReporter.logEvent(code, System.currentTimeMillis() - startTime, null, null, null, message);
    }

    @Override
    public final void onTiming(int code, long startTime) {
        owner.errorReporter.logCode(code, System.currentTimeMillis() - startTime);
    }
}
