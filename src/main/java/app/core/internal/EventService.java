package app.core.internal;

import android.os.Bundle;
import android.os.IInterface;

/** The remote event service EventServiceProxy calls: takes the session id and logs named events with their parameters. */
public interface EventService extends IInterface {
    void setSessionId(String sessionId);

    void logEvent(String origin, String name, Bundle params);
}
