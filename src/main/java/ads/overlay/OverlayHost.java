/*
 * Subclasses OverlayActivity, passing the host Activity through and nothing more.
 */
package ads.overlay;

import android.app.Activity;

public final class OverlayHost extends OverlayActivity {
    public OverlayHost(Activity hostActivity) {
        super(hostActivity);
    }
}
