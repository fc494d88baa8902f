// Stand-in for one of the ad SDK's stateless gmsg handlers that the first commit lacks: it ignores the message.
package app.sdk.ads.core.webview.client;

import java.util.Map;

import app.core.internal.Handler2;

public final class IntentHandler implements Handler2 {
    public static final IntentHandler INSTANCE = new IntentHandler();

    @Override
    public final void handle(Object source, Map params) {
    }
}
