/*
 * Runnable that starts a debug-state request using the helper's context.
 */
package app.ads.browser.util;

import ads.webview.client.AppContainer;

public final class RefreshTask implements Runnable {
    public final LinkActionMenu helper;

    public RefreshTask(LinkActionMenu helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        AppContainer.INSTANCE.debugState.initiateRequest(helper.context);
    }
}
