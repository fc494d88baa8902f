/*
 * ConfigWrapper subclass that passes its database writer and session state straight to the
 * superclass.
 */
package app.core.internal;

import app.ads.browser.util.SessionState;

public final class TabsRequestHelper extends ConfigWrapper {
    public TabsRequestHelper(DatabaseWriter settings, SessionState sessionState) {
        super(settings, sessionState);
    }
}
