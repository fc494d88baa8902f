/*
 * Requests a single runtime permission for the font size screen through XXPermissions and hands
 * the outcome to FontSizePermissionListener. The permission name comes from StringDecryptor.
 */
package app.listeners;

import com.hjq.permissions.XXPermissions;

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
        XXPermissions helper;
        final ToolFontSizeActivity activity = host;
        helper = XXPermissions.with(activity);
        String permission = StringDecryptor.decrypt("");
        // The builder's permission list is created only when absent, sized for this one entry,
        // before the name is appended.
        if (helper.mPermissions == null) {
            helper.mPermissions = new ArrayList<String>(1);
        }
        helper.mPermissions.add(permission);
        helper.request(new FontSizePermissionListener(activity));
    }
}
