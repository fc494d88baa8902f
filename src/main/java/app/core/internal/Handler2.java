/*
 * Receives a target object plus a map of parameters; IntentResolver casts the object to
 * BrowserWebView.
 */
package app.core.internal;

import java.util.Map;

public interface Handler2 {
    void handle(Object obj, Map map);
}
