package app.core.internal;

import android.content.Context;

/** Shows a loaded ad: the step a host runs once the ad is ready. */
public interface Initializer {
    void initialize(boolean enabled, Context context, DelayedSender sender) throws Sink;
}
