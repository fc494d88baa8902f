package app.core.internal;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/** Base of a loader that loads the ad for a request (SessionFactory loads it through its component's Binding). */
public abstract class RequestLoader {
    public abstract ListenableFuture load(SessionRequest session, Bundle options, SettingsPayload settings, SessionPair pair);
}
