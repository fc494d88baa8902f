// Stand-in for the ad SDK's view-event collector start-up, which the first commit lacks: it starts nothing.
package app.core.internal;

import android.content.Context;

public final class ViewEventTracker {
    private ViewEventTracker() {
    }

    /** Called before the in-process collector is made; the stand-in collector needs no set-up. */
    public static void init(Context context, boolean enabled) {
    }
}
