/*
 * Shows camera details in four bound text views: the number of cameras, the supported preview
 * sizes, the supported focus modes and a dump of all parameters of an opened camera. initData
 * first checks a permission through XXPermissions. When it is already granted, init runs at once;
 * otherwise init runs later from the permission fragment's success callback. init opens the camera
 * into a shared field, which the two private formatters read and onDestroy releases.
 */
package zzy.devicetool.ui.recommend.detail;

import com.cncom.app.okpermission.PermissionHelper;
import com.hjq.permissions.XXPermissions;

import app.listeners.StringDecryptor;
import app.setting.callback.PermissionRequestCallback;
import app.ads2.DeviceInfo;

import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cncom.app.okpermission.PermissionRequestFragment;
import com.google.android.gms.ads.AdView;

import java.util.List;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;

public class CameraDetailActivity extends BaseActivity {

    @BindView(R.id.adContainer)
    public FrameLayout adContainer;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.zjfbl)
    public TextView zjfbl;
    @BindView(R.id.djms)
    public TextView djms;
    @BindView(R.id.fjxx)
    public TextView fjxx;
    @BindView(R.id.adView)
    public AdView adView;

    /**
     * 初始化参数
     *
     * @param savedInstanceState
     * @param extras
     */
    @Override
    public void initParms(Bundle savedInstanceState, Bundle extras) {

        loadBannerAd(adView, adContainer);
    }

    /**
     * 初始化视图控件
     */
    @Override
    public int initContentView() {
        return R.layout.activity_camera;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // When the permission is missing, a PermissionHelper is set up to request it, and the text
        // views stay empty until the grant arrives.
        if (!XXPermissions.isGranted(this, StringDecryptor.decrypt(""))) {
            String permission = StringDecryptor.decrypt("");
            PermissionHelper helper = new PermissionHelper();
            helper.activity = this;
            // This method reference is the success callback, so a grant leads to the same init as
            // the already-granted branch.
            PermissionHelper.GrantedCallback onGranted = this::init;
            PermissionRequestFragment fragment = helper.fragment;
            fragment.permissionSuccessCallBack = onGranted;
            // A denial is handed to PermissionRequestCallback along with this activity and the
            // permission name.
            fragment.permissionFailCallBack = new PermissionRequestCallback(this, permission);
            helper.request(new String[]{permission}, new String[]{getString(R.string.permission_camera)},
                    new String[]{getString(R.string.permission_camera_deny)});

        } else {
            init();
        }
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {

    }

    /**
     * Reads the camera field, so it only works after init has opened the camera. Each supported
     * focus mode goes on its own line.
     */
    private String getFocusMode() {
        StringBuilder str = new StringBuilder();
        List<String> focusModesList = camera.getParameters().getSupportedFocusModes();
        for (int i = 0; i < focusModesList.size(); ++i) {
            str.append(focusModesList.get(i) + "\n");
        }

        return str.toString();
    }

    /**
     * Has the same precondition as getFocusMode and emits one line per supported preview size.
     */
    private String getPreviewSize() {
        StringBuilder str = new StringBuilder();
        List<Size> sizeList = camera.getParameters().getSupportedPreviewSizes();
        for (int i = 0; i < sizeList.size(); ++i) {
            Size currentSize = sizeList.get(i);
            str.append(currentSize.width + "" + currentSize.height).append("\n");
        }
        return str.toString();
    }

    public Camera camera;

    public void init() {

        // Camera.open opens the first back-facing camera. It returns null when the device has
        // none, and throws RuntimeException when the camera cannot be connected, for example while
        // another app holds it.
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();

        int numberOfCameras = Camera.getNumberOfCameras();
        // flatten serializes every parameter into one string. Each occurrence of the decrypted
        // text is then swapped for a newline, so the dump in fjxx spreads over several lines.
        String str = parameters.flatten().replace(StringDecryptor.decrypt(""), "\n");

        num.setText(numberOfCameras + "");
        zjfbl.setText(getPreviewSize());
        djms.setText(getFocusMode());
        fjxx.setText(str);

    }

    @Override
    public void onDestroy() {
        // release frees the camera for other apps. The null check covers a screen closed before
        // init ran, such as while the permission request is still pending.
        super.onDestroy();
        if (camera != null) {
            camera.release();
        }
    }

    @OnClick({R.id.backButton, R.id.extraButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.extraButton:
                DeviceInfo.shareApp(this);
                break;
        }
    }
}
