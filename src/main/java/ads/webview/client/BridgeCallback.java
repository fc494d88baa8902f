package ads.webview.client;

import app.core.internal.EventCallback;

public final class BridgeCallback implements EventCallback {
    public final SdkBridge owner;

    public BridgeCallback(SdkBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void reportEvent(int code, long startTime, String message) {
        owner.errorReporter.logEvent(code, System.currentTimeMillis() - startTime, null, null, null, message);
    }

    @Override
    public final void reportTiming(int code, long startTime) {
        owner.errorReporter.logCode(code, System.currentTimeMillis() - startTime);
    }
}
