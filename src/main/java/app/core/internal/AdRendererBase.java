package app.core.internal;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A banner request's renderer: loads the ad a request, its extras, the ad's settings and the session stand for (the
 * in-house AdRendererFactory, or the mediation ModelHolder, as ChoiceProvider picks).
 */
public abstract class AdRendererBase {
    public abstract ListenableFuture render(SessionRequest request, Bundle config, SettingsPayload adInfo, SessionPair extras);
}
