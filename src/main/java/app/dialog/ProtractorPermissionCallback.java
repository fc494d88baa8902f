/*
 * Callback for PermissionHelper that opens ToolProtractorActivity through UiHelper.startActivity,
 * using the Context given at construction. It acts only on a grant.
 */
package app.dialog;

import android.content.Context;

import app.ui.helper.util.UiHelper;
import com.cncom.app.okpermission.PermissionHelper;
import zzy.devicetool.ToolProtractorActivity;

// 权限授予后打开量角器页面的回调
public final class ProtractorPermissionCallback implements PermissionHelper.PermissionGrantedCallback {
    public final Context context;

    public ProtractorPermissionCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onGranted() {
        UiHelper.startActivity(this.context, ToolProtractorActivity.class);
    }
}
