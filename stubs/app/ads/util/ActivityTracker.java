// Replacement for the floating-window library's current-activity tracker (not on Maven Central): the activity a window
// without an activity context attaches to (none until one is tracked).
package app.ads.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityTracker {
    public static WeakReference<Activity> currentActivity;

    private ActivityTracker() {
    }
}
