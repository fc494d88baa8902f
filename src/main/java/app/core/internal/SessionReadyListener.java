package app.core.internal;

import ads.banner.internal.ParcelableInfo;

import androidx.annotation.Nullable;

/** Joins a session's controller with the registry's service callback: a ready event goes to both. */
public final class SessionReadyListener implements ReadyListener2 {
    public final SessionController controller;
    @Nullable
    public final ServiceCallback2 listener;

    public SessionReadyListener(SessionController controller, @Nullable ServiceCallback2 listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void onReady(ParcelableInfo info) {
        this.controller.onReady(info);
        if (this.listener != null) {
            this.listener.attachCallback(info);
        }
    }
}
