package app.listeners;

import java.util.List;

import OooO.OooOOO.OooO00o.OooO0OO_2;
import zzy.devicetool.ToolSplitWordActivity;

public class PermissionResultListener implements OooO0OO_2 {
    public final ToolSplitWordActivity activity;

    public PermissionResultListener(ToolSplitWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OooO00o(List<String> permission, boolean bool) {
    }

    @Override
    public void OooO0O0(List<String> list, boolean bool) {
        if (bool) {
            activity.checkAndCopyDataDB();
        }
    }
}
