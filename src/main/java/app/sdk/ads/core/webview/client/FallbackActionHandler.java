// Stand-in for one of the ad SDK's stateless gmsg handlers that the first commit lacks: it ignores the message.
package app.sdk.ads.core.webview.client;

import java.util.Map;

import app.core.internal.Handler2;

public final class FallbackActionHandler implements Handler2 {
    public static final FallbackActionHandler INSTANCE = new FallbackActionHandler();

    @Override
    public final void handle(Object source, Map params) {
    }
}
