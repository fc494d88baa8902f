package app.listeners;

import app.ui.helper.util.UiHelper;
import android.view.View;

import OooO.OooOOO.OooO00o.OooO_2;

import java.util.List;

import zzy.devicetool.ToolQqVoiceActivity;

public class PermissionCallback implements OooO.OooOOO.OooO00o.OooO0OO_2 {

    public final ToolQqVoiceActivity activity;

    @Override
    public void OooO00o(List<String> permissions, boolean granted) {
        if (granted) {
            OooO_2.OooO0Oo(activity, permissions);
        }
    }

    @Override
    public void OooO0O0(List<String> permissions, boolean granted) {
        if (granted) {
            UiHelper.beginAutoTransition(activity.root);
            activity.qx_card.setVisibility(View.GONE);
        }
    }

    public PermissionCallback(final ToolQqVoiceActivity activity) {
        this.activity = activity;
    }
}
