package app.setting.callback;

import com.grant.page.PermissionRequester;
import com.permission.request.callback.PermissionHelper;

import java.util.List;

import zzy.devicetool.ui.recommend.detail.CameraDetailActivity;

public final class PermissionRequestCallback implements PermissionHelper.PermissionCallback {

    public final CameraDetailActivity activity;
    public final String message;

    public PermissionRequestCallback(CameraDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onResult(List list) {
        PermissionRequester.request(activity, new String[]{message});
    }
}
