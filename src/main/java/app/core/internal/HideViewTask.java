/*
 * Runs against a host that has a handle. On the first run it hides the video view's background,
 * posts a DispatchRunnable to the main handler and marks the host hidden. Each run with a handle
 * then calls onResume.
 */
package app.core.internal;

import android.view.View;

import app.ads.browser.util.BrowserUtils;

public final class HideViewTask implements Runnable {
    public final PostOwner host;

    @Override
    public final void run() {
        PostOwner w = host;
        Handle x = w.handle;
        if (x == null) return;
        if (!w.hidden) {
            CustomVideoView f = (CustomVideoView) x;
            f.background.setVisibility(View.INVISIBLE);
            BrowserUtils.mainHandler.post(new DispatchRunnable(f));
            host.hidden = true;
        }
        ((CustomVideoView) host.handle).onResume();
    }

    public HideViewTask(PostOwner w) { this.host = w; }
}
