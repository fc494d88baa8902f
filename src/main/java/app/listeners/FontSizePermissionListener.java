/*
 * Receives the result of an XXPermissions request for the font size screen. A denial with the flag
 * set opens the permission settings page. A grant with the flag set hides the permission card with
 * an animated layout transition.
 */
package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import zzy.devicetool.ToolFontSizeActivity;

/**
 * Permission request callback of ToolFontSizeActivity
 */
public class FontSizePermissionListener implements OnPermissionCallback {

    /**
     * Context object
     */
    public final ToolFontSizeActivity activity;

    public FontSizePermissionListener(ToolFontSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(List<String> list, boolean b) {
        // Without the flag, nothing happens and the permission card stays on screen.
        if (b) {
            XXPermissions.startPermissionActivity(activity, list);
        }
    }

    @Override
    public void onGranted(List<String> list, boolean b) {
        // A grant without the flag leaves the card visible; the transition starts before the
        // visibility change, so the card's removal is animated.
        if (b) {
            // Hide the permission card
            UiHelper.beginAutoTransition(activity.root);
            activity.qx_card.setVisibility(View.GONE);
        }
    }
}
