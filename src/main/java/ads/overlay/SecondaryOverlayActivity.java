/*
 * An OverlayActivity subclass that adds nothing beyond passing its activity to the base
 * constructor.
 */
package ads.overlay;

import android.app.Activity;

public final class SecondaryOverlayActivity extends OverlayActivity {
    public SecondaryOverlayActivity(Activity activity) {
        super(activity);
    }
}
