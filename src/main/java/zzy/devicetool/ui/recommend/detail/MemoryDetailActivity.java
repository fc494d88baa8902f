/*
 * Shows the device's memory state on one screen. initData reads ActivityManager.MemoryInfo and
 * turns the available-to-total ratio into a used fraction. That fraction drives a circular
 * WaveView and a percentage label, and a second label shows the used amount in megabytes. It then
 * fills a block of text fields, one AppUtils.getMemInfoValue lookup each. The @BindView fields are
 * assigned by MemoryDetailActivity_ViewBinding. initParms hands the two ad views to loadBannerAd,
 * and onClick handles the back and menu buttons.
 */
package zzy.devicetool.ui.recommend.detail;

import app.listeners.StringDecryptor;
import app.ads2.AppUtils;
import app.ads2.DeviceInfo;
import app.ads2.WaveAnimator;

import android.app.ActivityManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.WaveView;

public class MemoryDetailActivity extends BaseActivity {
    @BindView(R.id.ad_container)
    public FrameLayout adContainer;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.Active)
    public TextView Active;
    @BindView(R.id.AnonPages)
    public TextView AnonPages;
    @BindView(R.id.Dirty)
    public TextView Dirty;
    @BindView(R.id.Inactive)
    public TextView Inactive;
    @BindView(R.id.Mapped)
    public TextView Mapped;
    @BindView(R.id.NFS_Unstable)
    public TextView NFS_Unstable;
    @BindView(R.id.PageTables)
    public TextView PageTables;
    @BindView(R.id.SReclaimable)
    public TextView SReclaimable;
    @BindView(R.id.SUnreclaim)
    public TextView SUnreclaim;
    @BindView(R.id.Slab)
    public TextView Slab;
    @BindView(R.id.SwapFree)
    public TextView SwapFree;
    @BindView(R.id.SwapTotal)
    public TextView SwapTotal;
    @BindView(R.id.Writeback)
    public TextView Writeback;
    @BindView(R.id.gshc)
    public TextView gshc;
    @BindView(R.id.gshcjhkj)
    public TextView gshcjhkj;
    @BindView(R.id.hcdx)
    public TextView hcdx;
    @BindView(R.id.memory)
    public WaveView memory;
    @BindView(R.id.memory_num)
    public TextView memoryNum;
    @BindView(R.id.memory_value)
    public TextView memoryValue;
    @BindView(R.id.znc)
    public TextView znc;
    @BindView(R.id.zync)
    public TextView zync;
    @BindView(R.id.kync)
    public TextView kync;
    /**
     * Parsed when the activity object is constructed; Color.parseColor throws
     * IllegalArgumentException for a string it does not recognise, so a bad value stops the
     * activity from being created.
     */
    private int mBorderColor = Color.parseColor(StringDecryptor.decrypt(""));
    /**
     * Width handed to WaveView.setBorder together with a separately parsed colour.
     */
    private int mBorderWidth = 2;

    @Override
    public int initContentView() {
        return 2131427381;
    }

    @Override
    public void initData() {
        // The service name comes from StringDecryptor and the result is cast straight to
        // ActivityManager, so a name for another service would throw ClassCastException here.
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(StringDecryptor.decrypt(""));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place; totalMem and availMem are byte counts.
        activityManager.getMemoryInfo(memoryInfo);
        Formatter.formatFileSize(mContext, memoryInfo.totalMem);
        // Human-readable size formatted for the context's locale; it is not used until the try
        // block, where it goes into kync.
        String availMem = Formatter.formatFileSize(mContext, memoryInfo.availMem);
        // Border, margin background and the three wave colours are each parsed at call time, so
        // any unparseable colour string throws before the wave is shown.
        memory.setBorder(mBorderWidth, Color.parseColor(StringDecryptor.decrypt("")));
        memory.setMarginBgColor(Color.parseColor(StringDecryptor.decrypt("")));
        memory.setWaveColors(Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")), Color.parseColor(StringDecryptor.decrypt("")));
        memory.setShapeType(WaveView.ShapeType.CIRCLE);
        // fraction of memory in use
        float usedRatio = 1.0f - (Float.parseFloat(memoryInfo.availMem + "") / Float.parseFloat(memoryInfo.totalMem + ""));
        // Example: availMem 1.5 GiB of totalMem 4 GiB gives 1 - 0.375 = 0.625. In float arithmetic
        // a totalMem of 0 yields Infinity or NaN rather than an exception.
        memory.setWaterLevelRatio(usedRatio);
        memory.setSpace(17.0f);
        // The int cast truncates: 0.625 * 100 = 62.5 shows as 62.
        memoryNum.setText((((int) (usedRatio * 100.0f)) + ""));
        TextView textView = memoryValue;
        // Used bytes divided by 1024 twice gives MiB, truncated by the int cast. Example:
        // 4294967296 total - 1610612736 available = 2684354560 bytes, shown as 2560 followed by
        // the decoded suffix.
        textView.setText((((int) (((Float.parseFloat(memoryInfo.totalMem + "") - Float.parseFloat(memoryInfo.availMem + "")) / 1024.0f) / 1024.0f)) + StringDecryptor.decrypt("")));
        // Started only after the water level and spacing are set, so the animation runs on the
        // final values.
        WaveAnimator waveAnimator = new WaveAnimator(memory);
        waveAnimator.start();
        // One try covers every lookup: the first exception skips all later labels, including kync,
        // which sits after znc. Labels set before the failure keep their new text; the rest keep
        // their layout text.
        try {
            // Each label is filled by its own getMemInfoValue call with its own decoded key, and
            // the result is turned into text by string concatenation.
            znc.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            kync.setText(availMem);
            zync.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            hcdx.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            gshc.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            gshcjhkj.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            Active.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            Inactive.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            SwapTotal.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            SwapFree.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            Dirty.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            Writeback.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            AnonPages.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            Mapped.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            Slab.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            SReclaimable.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            SUnreclaim.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            PageTables.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
            NFS_Unstable.setText((AppUtils.getMemInfoValue(StringDecryptor.decrypt("")) + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initParms(Bundle bundle, Bundle savedInstanceState) {
        // The banner goes into the two views bound by the ViewBinding class, so binding must
        // already have run.
        loadBannerAd(adView, adContainer);
    }

    
    @OnClick({
        2131230883, 2131231571
    })
    public void onClick(View view) {
     // Only the back and menu ids are handled; clicks from any other view fall through the switch
     // and do nothing.
     switch (view.getId()) {
        case R.id.button_back:
         // finish() closes this screen and returns to the previous activity.
         finish();
         break;
        case R.id.button_menu:
           // Sharing is started with this activity as the context.
           DeviceInfo.shareApp(this);
         break;
    }
}
}
