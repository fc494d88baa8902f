/*
 * Subclasses OverlayActivity, only passing the host Activity to its constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class ActivityLauncher extends OverlayActivity {
    public ActivityLauncher(Activity hostActivity) {
        super(hostActivity);
    }
}
