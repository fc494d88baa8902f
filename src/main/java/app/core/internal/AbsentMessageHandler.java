package app.core.internal;

import java.util.Map;

// Stand-in for the ad SDK's gmsg handlers of the static handler table that the first commit lacks: it ignores the message.
public final class AbsentMessageHandler implements Handler2 {
    @Override
    public final void handle(Object source, Map params) {
    }
}
