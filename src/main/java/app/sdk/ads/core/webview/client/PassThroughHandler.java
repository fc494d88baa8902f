// Stand-in for one of the ad SDK's stateless gmsg handlers that the first commit lacks: it ignores the message.
package app.sdk.ads.core.webview.client;

import java.util.Map;

import app.core.internal.Handler2;

public final class PassThroughHandler implements Handler2 {
    public static final PassThroughHandler INSTANCE = new PassThroughHandler();

    @Override
    public final void handle(Object source, Map params) {
    }
}
