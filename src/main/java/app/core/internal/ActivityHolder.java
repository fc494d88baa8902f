package app.core.internal;

import ads.overlay.OverlayActivity;

import android.app.Activity;

import androidx.annotation.Nullable;

/** The activity an offline notification prompt runs in, with its overlay and the message's id and kind. */
public abstract class ActivityHolder {
    public abstract Activity getActivity();

    @Nullable
    public abstract OverlayActivity getConfig();

    @Nullable
    public abstract String getSessionId();

    @Nullable
    public abstract String getSource();
}
