/*
 * Shows a battery detail screen from the activity_battery layout. On startup it only loads a
 * banner ad into the ad container, so the bound text views and the WaveView are not filled in
 * here. The broadcast receiver's callback does nothing. The back and extra buttons share one click
 * handler, and on destroy the receiver is unregistered before the base class tears down.
 */
package zzy.devicetool.ui.recommend.detail;

import app.listeners.StringDecryptor;
import app.ads2.DeviceInfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.WaveView;

public class BatteryDetailActivity extends BaseActivity {
    @BindView(R.id.adContainer)
    public FrameLayout adContainer;
    @BindView(R.id.batteryNum)
    public TextView batteryNum;
    @BindView(R.id.batteryValue)
    public TextView batteryValue;
    @BindView(R.id.battery)
    public WaveView battery;
    @BindView(R.id.syrl)
    public TextView syrl;
    @BindView(R.id.zrl)
    public TextView zrl;
    @BindView(R.id.cdfs)
    public TextView cdfs;
    @BindView(R.id.dy)
    public TextView dy;
    @BindView(R.id.jkzt)
    public TextView jkzt;
    @BindView(R.id.lx)
    public TextView lx;
    @BindView(R.id.dcwd)
    public TextView dcwd;
    @BindView(R.id.cdzt)
    public TextView cdzt;
    @BindView(R.id.adView)
    public AdView adView;

    // 边框颜色
    private int mBorderColor = Color.parseColor(StringDecryptor.decrypt(""));

    // 边框宽度
    private int mBorderWidth = 2;
    /**
     * Kept as a field so that onDestroy can unregister this same instance; its callback ignores
     * every intent.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };
    /**
     * 初始化参数
     *
     * @param savedInstanceState
     * @param extras
     */
    @Override
    public void initParms(Bundle savedInstanceState, Bundle extras) {

        // Expects the view binding to have already filled adView and adContainer, because no other
        // code here assigns them.
        loadBannerAd(adView, adContainer);

    }


    /**
     * 初始化视图控件
     */
    @Override
    public int initContentView() {
        return R.layout.activity_battery;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {


    }

    @Override
    public void onDestroy() {

        // Android throws IllegalArgumentException when asked to unregister a receiver that is not
        // currently registered, so the catch lets teardown still reach super.onDestroy.
        if (mBroadcastReceiver != null) {
            try {
                mContext.unregisterReceiver(mBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                // 接收器未注册
            }
        }
        super.onDestroy();
    }

    @OnClick({R.id.backButton, R.id.extraButton})
    public void onClick(View view) {
        // Both buttons route here; any id other than the two listed falls through and does
        // nothing.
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
