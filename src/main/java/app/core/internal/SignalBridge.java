// Stand-in for the ad SDK's JS message handler a bound ad web view gets (PlayerViewBinder.bind), which the first commit lacks:
// it keeps the binder and the view and handles no message.
package app.core.internal;

import java.util.Map;

public final class SignalBridge implements Handler2 {
    public final PlayerViewBinder owner;
    public final MapReceiver receiver;

    public SignalBridge(PlayerViewBinder owner, MapReceiver receiver) {
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public final void handle(Object obj, Map map) {
    }
}
