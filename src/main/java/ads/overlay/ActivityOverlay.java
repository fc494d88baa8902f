/*
 * Subclasses OverlayActivity and adds nothing beyond handing the host Activity upward.
 */
package ads.overlay;

import android.app.Activity;

public final class ActivityOverlay extends OverlayActivity {
    public ActivityOverlay(Activity hostActivity) {
        super(hostActivity);
    }
}
