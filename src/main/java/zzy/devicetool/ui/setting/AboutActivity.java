/*
 * Builds and shows an about screen: a version line made of a title, the installed version name and
 * the version code, plus a logo, with a back control that closes the screen. initParms writes
 * straight into the bound view fields, so binding must be done before it runs. The title depends
 * on the channel name reported by DeviceInfo, and both version values are read from this app's own
 * package through the application instance.
 */
package zzy.devicetool.ui.setting;

import app.ui.helper.util.UiHelper;

import app.callback.config.ActivityRemoteLoader;
import app.ads2.DeviceInfo;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.R;

import zzy.devicetool.Application;
import zzy.devicetool.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    /**
     * Public so AboutActivity_ViewBinding can assign the view it finds under this id.
     */
    @BindView(R.id.about_version)
    public TextView aboutVersion;
    @BindView(R.id.about_logo)
    public ImageView about_logo;

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
        int versionCode = 0;
        // Switches off the base activity's isLoadAd flag for this screen.
        isLoadAd = false;

        String str = getString(R.string.app_name);
        // If the channel name matches either of the two brand channels, the title comes from a
        // second string resource; any other channel keeps the app name.
        if (DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.BRAND_CHANNEL.channelName) ||
                DeviceInfo.getMetaDataString().equals(ActivityRemoteLoader.BRAND_CHANNEL_ALT.channelName)) {
            str = getString(2131820639);
        }
        StringBuilder builder = UiHelper.newBuilderWithStrings(str, " ");
        PackageManager packageManager = Application.instance.getPackageManager();
        String versionName;
        try {
            // On lookup failure the version name becomes empty and versionCode stays 0, so the
            // line still renders, e.g. the title, a separator and a trailing 0.
            versionName = packageManager.getPackageInfo(Application.instance.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        UiHelper.appendStringDecoded(builder, versionName, "XQ==");
        PackageManager codePackageManager = Application.instance.getPackageManager();
        try {
            versionCode = codePackageManager.getPackageInfo(Application.instance.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version code goes last, after the text appended with the version name, giving one
        // line of text.
        aboutVersion.setText(builder.append(versionCode).toString());
        about_logo.setImageResource(2131558413);
    }

    @Override
    public int initContentView() {
        return 2131427373;
    }

    @Override
    public void initData() {
        loadTypeData();
    }

    @Override
    public void initListener() {

    }


    @OnClick(R.id.back)
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void loadTypeData() {

    }


}
