/*
 * Fills the CPU detail screen in a single pass of initData. It first styles a circular WaveView,
 * sets its level to the ratio of current to maximum frequency and starts an animator. It then
 * shows the current, maximum and minimum frequencies, the core count, a name read from a file, and
 * the ABI, board and product values from Build. The minimum frequency is cached in the static
 * CpuInfoUtils.minCpuFreq, so the external process runs only while that cache is empty. The
 * frequency strings are parsed without a catch, so any non-numeric value ends initData with
 * NumberFormatException.
 */
package zzy.devicetool.ui.recommend.detail;

import app.listeners.StringDecryptor;
import app.ads2.CpuInfoUtils;
import app.ads2.DeviceInfo;
import app.listeners.util.StringUtil;
import app.ads2.WaveAnimator;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import zzy.devicetool.R;
import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.WaveView;

/**
 * CPU 详情页面
 */
public class CpuDetailActivity extends BaseActivity {

    @BindView(R.id.adContainer)
    public FrameLayout adContainer;
    @BindView(R.id.cpu)
    public WaveView cpu;
    @BindView(R.id.cpuNum)
    public TextView cpuNum;
    @BindView(R.id.cpuValue)
    public TextView cpuValue;
    @BindView(R.id.zuidapinlv)
    public TextView zuidapinlv;
    @BindView(R.id.zuixiaopinlv)
    public TextView zuixiaopinlv;
    @BindView(R.id.hexinshu)
    public TextView hexinshu;
    @BindView(R.id.mingcheng)
    public TextView mingcheng;
    @BindView(R.id.zhilingji)
    public TextView zhilingji;
    @BindView(R.id.zhilingji2)
    public TextView zhilingji2;
    @BindView(R.id.zhuban)
    public TextView zhuban;
    @BindView(R.id.chanpingmingc)
    public TextView chanpingmingc;
    @BindView(R.id.adView)
    public AdView adView;

    // 边框颜色
    private int mBorderColor = Color.parseColor(StringDecryptor.decrypt(""));

    // 边框宽度
    private int mBorderWidth = 2;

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
        return R.layout.activity_cpu;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The border, margin and wave colors all come from decrypted color strings.
        // Color.parseColor throws IllegalArgumentException if any of them is not a valid color.
        cpu.setBorder(mBorderWidth, mBorderColor);
        cpu.setMarginBgColor(Color.parseColor(StringDecryptor.decrypt("")));
        cpu.setWaveColors(
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt("")),
                Color.parseColor(StringDecryptor.decrypt(""))
        );

        cpu.setShapeType(WaveView.ShapeType.CIRCLE);
        Float.parseFloat(CpuInfoUtils.readCpuFreq());
        Float.parseFloat(CpuInfoUtils.getMaxCpuFreq());
        // This is the ratio of the current to the maximum frequency as CpuInfoUtils reports them.
        // For example, 1200000 over 2400000 gives 0.5, which fills the wave halfway and shows 50
        // in cpuNum after the int cast truncates.
        float percentage = Float.parseFloat(CpuInfoUtils.readCpuFreq()) / Float.parseFloat(CpuInfoUtils.getMaxCpuFreq()); // 计算百分比

        cpu.setWaterLevelRatio(percentage);
        cpuNum.setText((int) (percentage * 100) + "");
        cpu.setSpace(17.0F);

        // Integer division drops the remainder, so 1804800 becomes 1804 before the decrypted
        // suffix is appended. The maximum and minimum values are scaled the same way.
        cpuValue.setText((Integer.parseInt(CpuInfoUtils.readCpuFreq()) / 1000) + StringDecryptor.decrypt(""));

        new WaveAnimator(cpu).start();

        zuidapinlv.setText((Integer.parseInt(CpuInfoUtils.getMaxCpuFreq()) / 1000) + StringDecryptor.decrypt(""));

        // 最小频率：优先使用缓存值，否则通过外部命令读取
        String minFreq;
        // Once a non-empty value has been cached, later visits reuse it and skip the external
        // process.
        if (StringUtil.isNotEmpty(CpuInfoUtils.minCpuFreq)) {
            minFreq = CpuInfoUtils.minCpuFreq;
        } else {
            String result;
            try {
                String[] args = {StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")};
                // Runs a command built from two decrypted arguments and reads its standard output
                // in 24-byte chunks until the end of the stream.
                InputStream inputStream = new ProcessBuilder(args).start().getInputStream();
                byte[] buffer = new byte[24];
                result = "";
                while (inputStream.read(buffer) != -1) {
                    result = result + new String(buffer);
                }
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                // If starting or reading the process throws IOException, a decrypted fallback
                // string becomes the result and is cached just like a real reading.
                result = StringDecryptor.decrypt("");
            }
            // Trimming strips surrounding whitespace, such as a trailing newline, before the value
            // is cached and parsed.
            CpuInfoUtils.minCpuFreq = result.trim();
            minFreq = result.trim();
        }
        zuixiaopinlv.setText((Integer.parseInt(minFreq) / 1000) + StringDecryptor.decrypt(""));
        hexinshu.setText(CpuInfoUtils.getCoreCount() + "");

        String str = null;
        try {
            // Reads only the first line of a file at a decrypted path and splits it into at most
            // two parts on a decrypted pattern. The part after the first match becomes the name.
            FileReader localFileReader = new FileReader(StringDecryptor.decrypt(""));
            BufferedReader localBufferedReader = new BufferedReader(localFileReader);

            String[] arrayOfString = localBufferedReader.readLine().split(StringDecryptor.decrypt(""), 2);

            int j = 0;
            while (j < arrayOfString.length) {
                j++;
            }
            str = arrayOfString[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the file cannot be opened or read, str stays null and the concatenation displays the
        // text "null".
        mingcheng.setText(str + "");
        zhilingji.setText(Build.CPU_ABI + "");
        zhilingji2.setText(Build.CPU_ABI2 + "");
        zhuban.setText(Build.BOARD + "");
        chanpingmingc.setText(Build.PRODUCT + "");
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {

    }

    @OnClick({R.id.backButton, R.id.extraButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                this.finish();
                break;
            case R.id.extraButton:
                DeviceInfo.shareApp(this);
                break;
        }
    }
}
