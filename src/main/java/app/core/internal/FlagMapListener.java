/*
 * Reads one string entry from a parameter map and switches the session state on or off from it.
 */
package app.core.internal;

import app.ads.browser.util.SessionState;
import app.listeners.StringDecryptor;

import java.util.Map;

public final class FlagMapListener implements ParamsFiller {
    public final SessionState listener;

    public FlagMapListener(SessionState sessionState) {
        this.listener = sessionState;
    }

    @Override
    public final void fill(Map params) {
        // parseBoolean gives true only for "true" in any letter case; a missing key yields false.
        boolean enabled = Boolean.parseBoolean(
                (String) params.get(StringDecryptor.decrypt(""))
        );
        listener.setEnabled(enabled);
    }

}
