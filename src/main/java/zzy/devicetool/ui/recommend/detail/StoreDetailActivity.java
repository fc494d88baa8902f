/*
 * Shows how much device storage is in use. initData reads the total and available bytes, fills a
 * circular wave gauge with the used share, and writes the used, total and free amounts as whole
 * decimal gigabytes into text views. The back button closes the screen and the more button shares
 * the app. The ButterKnife binding injects the views that these methods use.
 */
package zzy.devicetool.ui.recommend.detail;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.DeviceInfo;
import app.ads2.WaveAnimator;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.WaveView;

public class StoreDetailActivity extends BaseActivity {
    @BindView(2131231634)
    public WaveView store;
    @BindView(2131231635)
    public TextView storeNum;
    @BindView(2131231637)
    public TextView storeValue;
    private int mBorderColor = Color.parseColor(StringDecryptor.decrypt(""));
    private int mBorderWidth = 2;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData() {
        // Both figures are byte counts; the used amount is derived as total minus available rather
        // than read directly.
        long total = AppUtils.getTotalStorage(StoreDetailActivity.this);
        long surplus = AppUtils.getAvailableStorage(StoreDetailActivity.this);
        store.setBorder(mBorderWidth, Color.parseColor(StringDecryptor.decrypt("")));
        store.setMarginBgColor(Color.parseColor(StringDecryptor.decrypt("")));
        store.setWaveColors(Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")));
        store.setShapeType(WaveView.ShapeType.CIRCLE);
        // Share of the storage that is in use, from 0 to 1
        float usedPercent = (float) (total - surplus) / (float) total;
        // Example: 64,000,000,000 total and 16,000,000,000 available give 48,000,000,000 used and
        // a ratio of 0.75, so the wave fills three quarters of the circle.
        store.setWaterLevelRatio(usedPercent);
        store.setSpace(17);
        // The cast truncates to a whole percent, so 0.75 shows as 75. Concatenation matters here
        // because setText(int) would treat the number as a string resource id.
        storeNum.setText((int) (usedPercent * 100f) + "");
        // Dividing by 1000 three times gives decimal gigabytes with integer truncation, so
        // 63,999,999,999 bytes shows as 63.
        String totalStr = total / 1000 / 1000 / 1000 + StringDecryptor.decrypt("");
        String usedStr = (total - surplus) / 1000 / 1000 / 1000 + StringDecryptor.decrypt("");
        storeValue.setText(usedStr);
        new WaveAnimator(store).start();
        sjrl.setText(totalStr);
        zg.setText(totalStr);
        used.setText(usedStr);
        // Free space is truncated separately, so used plus free can show one less than total: 48.5
        // and 15.5 billion bytes display as 48 and 15 against a total of 64.
        sy.setText(surplus / 1000 / 1000 / 1000 + StringDecryptor.decrypt(""));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_store;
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
                DeviceInfo.shareApp(StoreDetailActivity.this);
                break;
        }
    }

    @BindView(2131231584)
    public TextView sjrl;
    @BindView(2131231870)
    public TextView zg;
    @BindView(2131231812)
    public TextView used;
    @BindView(2131231649)
    public TextView sy;

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
        loadBannerAd(adView, adContainer);
    }

    @BindView(2131230839)
    public FrameLayout adContainer;
    @BindView(2131230842)
    public AdView adView;
}
