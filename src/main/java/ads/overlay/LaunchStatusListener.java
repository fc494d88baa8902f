package ads.overlay;

import app.core.internal.BrowserWebView;
import app.sdk.mobile.ads.platform.internal.StatusCallback;

public final class LaunchStatusListener implements StatusCallback {
    public final OverlayActivity overlayActivity;

    public LaunchStatusListener(OverlayActivity overlayActivity) {
        this.overlayActivity = overlayActivity;
    }

    @Override
    public final void onStatus(boolean success, int code, String configName, String message) {
        BrowserWebView view = overlayActivity.adView;
        if (view != null) {
            view.onStatusChanged();
        }
    }
}
