// Stand-in for the TTVideoEngine video SDK (settings API): keeps the listeners; no remote settings ever arrive.
package common.sdk.vod.setting.update.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SettingManager {
    private static final List<SettingUpdateListener> listeners = new CopyOnWriteArrayList<>();

    private SettingManager() {
    }

    public static void addListener(SettingUpdateListener listener) {
        listeners.add(listener);
    }
}
