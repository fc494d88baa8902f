package app.core.internal;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/** A weak hold on the activity an ad overlay runs in (AdOverlayController.activityReference); cleared once it is gone. */
public final class ActivityReference {
    public final WeakReference<Activity> activity;

    public ActivityReference(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public final boolean isCleared() {
        return this.activity.get() == null;
    }

    @Nullable
    public final Activity getActivity() {
        return this.activity.get();
    }
}
