/*
 * Sets a web view's overlay flag from an event map's keys and ignores the values: one decoded key
 * turns the flag on and another turns it off. The off check runs last, so when both keys are
 * present the flag ends false.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import java.util.Map;
import java.util.Set;

public final class OptionsApplier implements Handler2 {
    @Override
    public final void handle(Object event, Map data) {
        BrowserWebView view = (BrowserWebView) event;

        Set dataKeys = data.keySet();
        String enableKey = StringDecryptor.decrypt("");
        if (dataKeys.contains(enableKey)) {
            view.setOverlayFlag(true);
        }

        Set dataKeysAgain = data.keySet();
        String disableKey = StringDecryptor.decrypt("");
        if (dataKeysAgain.contains(disableKey)) {
            view.setOverlayFlag(false);
        }
    }
}
