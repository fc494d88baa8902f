// Stand-in for the ad SDK's native-ad web-view event listener (the one object a native ad's web-view client is configured with for its ready, bundle, overlay, message, launch and close events), which the first commit lacks: it takes every event and does nothing.
package app.core.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.banner.internal.Listener;
import ads.overlay.LaunchCallback;
import ads.overlay.OverlayCallbacks;

public final class WebEventListener implements Listener, BundleListener, OverlayCallbacks, MessageListener, LaunchCallback, OverlayClosable {
    @Override
    public void onReady() {
    }

    @Override
    public void onBundle(String key, Bundle bundle) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onOrientationChange(int orientation) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onMessage(String message, @Nullable String data) {
    }

    @Override
    public void onLaunched() {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onCloseWithParam() {
    }
}
