package app.listeners;

import android.view.View;

import app.ui.helper.util.UiHelper;
import app.core.common.Listener;
import app.core.common.PermissionHelper;

import java.util.List;

import zzy.devicetool.ToolFontSizeActivity;

/**
 * Permission request callback of ToolFontSizeActivity
 */
public class FontSizePermissionListener implements Listener {

    /**
     * Context object
     */
    public final ToolFontSizeActivity activity;

    public FontSizePermissionListener(ToolFontSizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLines(List<String> list, boolean b) {
        if (b) {
            PermissionHelper.openPermissionSettings(activity, list);
        }
    }

    @Override
    public void onLinesChanged(List<String> list, boolean b) {
        if (b) {
            // Hide the permission card
            UiHelper.beginAutoTransition(activity.root);
            activity.qx_card.setVisibility(View.GONE);
        }
    }
}
