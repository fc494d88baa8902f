/*
 * Maps the current UI mode of a static UiModeManager to a DeviceType, giving UNKNOWN while no
 * manager is set.
 */
package app.core.internal;

import android.app.UiModeManager;

public final class UiModeDetector {
    public static UiModeManager uiModeManager;

    public static DeviceType getDeviceType() {
        UiModeManager manager = uiModeManager;
        if (manager == null) {
            return DeviceType.UNKNOWN;
        }
        int currentModeType = manager.getCurrentModeType();
        // Mode type 1, normal, gives NORMAL and 4, television, gives TELEVISION; any other value,
        // such as 3 for car, gives UNKNOWN.
        return currentModeType != 1 ? currentModeType != 4 ? DeviceType.UNKNOWN : DeviceType.TELEVISION : DeviceType.NORMAL;
    }
}
