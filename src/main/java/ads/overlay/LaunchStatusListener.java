/*
 * Reacts to any ResultCallback3 result by calling reportAdViewed on the overlay's adView, ignoring
 * all four result arguments and doing nothing while that view is null.
 */
package ads.overlay;

import app.core.internal.BrowserWebView;
import app.core.internal.ResultCallback3;

public final class LaunchStatusListener implements ResultCallback3 {
    public final OverlayActivity overlayActivity;

    public LaunchStatusListener(OverlayActivity overlayActivity) {
        this.overlayActivity = overlayActivity;
    }

    @Override
    public final void onResult(boolean success, int code, String configName, String message) {
        // Read at call time, so the view present when the result arrives is the one used.
        BrowserWebView view = overlayActivity.adView;
        if (view != null) {
            view.reportAdViewed();
        }
    }
}
