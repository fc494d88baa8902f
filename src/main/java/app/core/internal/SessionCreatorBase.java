package app.core.internal;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/** Base of a loader that creates the ad session for a request (SessionCreator builds it through its component). */
public abstract class SessionCreatorBase {
    public abstract ListenableFuture create(SessionRequest sessionRequest, Bundle bundle, SettingsPayload settingsPayload, SessionPair sessionPair);
}
