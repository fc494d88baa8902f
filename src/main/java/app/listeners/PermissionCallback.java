/*
 * Handles the result of an XXPermissions request made for ToolQqVoiceActivity. When the flag is
 * set on grant, it animates the root layout and hides the permission card. When the flag is set on
 * denial, it opens the permission settings screen for the listed permissions.
 */
package app.listeners;

import app.ui.helper.util.UiHelper;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import zzy.devicetool.ToolQqVoiceActivity;

public class PermissionCallback implements OnPermissionCallback {

    public final ToolQqVoiceActivity activity;

    @Override
    public void onDenied(List<String> permissions, boolean granted) {
        // If the boolean is false, a denial does nothing and the card stays visible.
        if (granted) {
            XXPermissions.startPermissionActivity(activity, permissions);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean granted) {
        if (granted) {
            // The transition begins before the visibility change so that hiding the card is
            // animated.
            UiHelper.beginAutoTransition(activity.root);
            activity.qx_card.setVisibility(View.GONE);
        }
    }

    public PermissionCallback(final ToolQqVoiceActivity activity) {
        this.activity = activity;
    }
}
