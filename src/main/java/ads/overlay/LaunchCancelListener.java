/*
 * Lets a view's click close an overlay, recording the result code on the OverlayActivity before
 * finishing its host activity, so the code is already set when finish is called.
 */
package ads.overlay;

import android.view.View;

/** Sets result code 2 and finishes the activity. */
public final class LaunchCancelListener implements View.OnClickListener {
    public final OverlayActivity overlayActivity;

    public LaunchCancelListener(OverlayActivity overlayActivity) {
        this.overlayActivity = overlayActivity;
    }

    @Override
    public final void onClick(View view) {
        overlayActivity.resultCode = 2;
        overlayActivity.activity.finish();
    }
}
