/*
 * Treats the handled object as a BrowserWebView and destroys its JSON source if one exists. The
 * map argument is never read.
 */
package app.core.internal;

import java.util.Map;

public final class ActionHandler implements Handler2 {
    @Override
    public final void handle(Object obj, Map map) {
        JsonSource jsonSource = ((BrowserWebView) obj).getJsonSource();
        if (jsonSource != null) {
            jsonSource.onDestroy();
        }
    }
}
