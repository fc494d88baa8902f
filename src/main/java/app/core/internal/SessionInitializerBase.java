package app.core.internal;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/** Base of a loader that starts the ad session for a request (SessionInitializer builds it through its component). */
public abstract class SessionInitializerBase {
    public abstract ListenableFuture createSession(SessionRequest request, Bundle extras, SettingsPayload settings, SessionPair pair);
}
