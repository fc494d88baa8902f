/*
 * Lists the device's build and system properties, one per text view. initData copies fields of
 * android.os.Build and the default locale's language into the bound views. The back button closes
 * the screen, and the more button shares the app. initParms loads the banner ad into the bound ad
 * views.
 */
package zzy.devicetool.ui.recommend.detail;

import app.ads2.DeviceInfo;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.Locale;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;

public class SystemDetailActivity extends BaseActivity {
    @BindView(2131231815)
    public TextView version;
    @BindView(2131231547)
    public TextView sdkversion;
    @BindView(2131231465)
    public TextView phonetype;
    @BindView(2131231865)
    public TextView yjxlh;
    @BindView(2131231103)
    public TextView fingerprint;
    @BindView(2131231454)
    public TextView patchtime;
    @BindView(2131231816)
    public TextView versiontype;
    @BindView(2131231813)
    public TextView username;
    @BindView(2131231169)
    public TextView id;
    @BindView(2131231578)
    public TextView showid;
    @BindView(2131231864)
    public TextView yjm;
    @BindView(2131230730)
    public TextView Bootloader;
    @BindView(2131231860)
    public TextView xtmryy;

    @Override
    public void initData() {
        version.setText(Build.VERSION.RELEASE);
        // String concatenation turns the int into text; passing the int alone would pick
        // TextView.setText(int), which looks up a string resource by that id.
        sdkversion.setText(Build.VERSION.SDK_INT + "");
        phonetype.setText(Build.MODEL + "");
        // The remaining Build values are strings. Concatenation turns a null one into the text
        // "null" instead of leaving the view empty.
        yjxlh.setText(Build.SERIAL + "");
        fingerprint.setText(Build.FINGERPRINT + "");
        patchtime.setText(Build.VERSION.SECURITY_PATCH + "");
        versiontype.setText(Build.TYPE + "");
        username.setText(Build.USER + "");
        id.setText(Build.ID + "");
        showid.setText(Build.DISPLAY + "");
        yjm.setText(Build.HARDWARE + "");
        Bootloader.setText(Build.BOOTLOADER + "");
        // getLanguage gives only the language code of the default locale, such as "en", without
        // the country.
        xtmryy.setText((Locale.getDefault()).getLanguage());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_system;
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.backButton, R.id.moreButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.moreButton:
                DeviceInfo.shareApp(SystemDetailActivity.this);
                break;
        }
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
        loadBannerAd(adView, adContainer);

    }

    @BindView(2131230839)
    public FrameLayout adContainer;
    @BindView(2131230842)
    public AdView adView;
}
