package app.listeners;

import app.core.common.PermissionHelper;

import android.view.View;

import java.util.ArrayList;

import zzy.devicetool.ToolFontSizeActivity;

public final class FontSizeAddListener implements View.OnClickListener {
    public final ToolFontSizeActivity host;

    public FontSizeAddListener(ToolFontSizeActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        PermissionHelper helper;
        final ToolFontSizeActivity activity = host;
        helper = new PermissionHelper(activity);
        String permission = StringDecryptor.decrypt("");
        if (helper.permissions == null) {
            helper.permissions = new ArrayList<String>(1);
        }
        helper.permissions.add(permission);
        helper.requestPermissions(new FontSizePermissionListener(activity));
    }
}
