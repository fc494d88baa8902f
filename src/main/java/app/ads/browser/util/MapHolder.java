/*
 * Wraps one map reference; PrefsWatcher records one per watch pass.
 */
package app.ads.browser.util;

import java.util.Map;

public final class MapHolder {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
