package app.listeners;

import app.listeners.DialogHelper;
import zzy.devicetool.ToolPictureHideActivity.HideTaskHolder;

public final class HideProcessCallback implements DialogHelper.ToolCallback {
    public final HideTaskHolder owner;

    public HideProcessCallback(HideTaskHolder imageHider) {
        this.owner = imageHider;
    }
}
