package app.ads.core.loader;

import app.ads.core.AdCallbackBase;
import app.ads.core.ResponseInfo;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A loaded full-screen ad: shown over an activity, reporting its events to a callback. */
public abstract class ActivityRemoteLoader {
    @NonNull
    public abstract ResponseInfo getResponseInfo();

    public abstract void setActivity(@NonNull Activity activity);

    public abstract void setAdCallback(@Nullable AdCallbackBase callback);

    public abstract void setMuted(boolean muted);
}
