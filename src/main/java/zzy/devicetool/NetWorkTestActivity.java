/*
 * Runs a download-based network test screen: the start button shows the device IP address and a
 * connection label, then one thread downloads a file while a second samples progress every 1.5
 * seconds and posts messages to a main-thread Handler that refreshes the percent and speed text.
 * Both threads share one NetWorkSpeedInfo, which start replaces on each run, and isFinish blocks a
 * new run until the monitor thread sees the byte count reach the total. A network-state listener
 * is added to the shared receiver in initData and removed in onDestroy.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;

import app.listeners.StringDecryptor;
import app.ads2.NetworkChangeReceiver;
import app.ads2.AppUtils;
import app.ads2.DeviceInfo;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.regex.Pattern;

import zzy.devicetool.base.BaseActivity;

public class NetWorkTestActivity extends BaseActivity {
    @BindView(R.id.ad_view)
    public AdView adView;
    @BindView(R.id.ad_container)
    public FrameLayout adContainer;
    @BindView(R.id.error_box)
    public RelativeLayout errorBox;
    @BindView(2131230931)
    public MaterialButton button1;
    @BindView(R.id.mWebView)
    public WebView mWebView;
    @BindView(R.id.ip_address)
    public TextView ipAddress;
    @BindView(R.id.network_type)
    public TextView networkType;
    @BindView(R.id.speed)
    public TextView speed;
    @BindView(R.id.process)
    public TextView process;
    @BindView(R.id.time)
    public TextView time;
    /**
     * Progress record written by the download thread and read by the monitor thread and
     * updateView.
     */
    public class NetWorkSpeedInfo {
        public long bytesPerSecond = 0;
        public long bytesDone = 0;
        /**
         * Starts non-zero so the percent division is valid and the monitor loop keeps waiting
         * until the download sets the real length.
         */
        public long bytesTotal = 1024;
        public int percent = 0;
    }
    /**
     * Anonymous inner class, so it holds a reference to this activity while it sits in the
     * receiver's list.
     */
    private NetworkChangeReceiver.NetworkListener videoOnChange;

    private static final int SLEEP_TIME = 2000;
    public NetWorkSpeedInfo netWorkSpeedInfo;
    private final int UPDATE_SPEED = 1;
    /**
     * True when no test is running; cleared by start and set again only by the monitor thread.
     */
    public boolean isFinish = true;
    private Handler handler;

    {
        this.videoOnChange = new NetworkChangeReceiver.NetworkListener() {

            @Override
            public void onStateChanged(int i, int currentSignalStrength, int i3, int i4, int networkType) {

                // Each check compares the reported type with one of the given constants; if
                // several are equal, the last matching check sets the label.
                if (networkType == i3)
                    NetWorkTestActivity.this.networkType.setText(R.string.str_2gnet);
                if (networkType == currentSignalStrength)
                    NetWorkTestActivity.this.networkType.setText(R.string.str_none);
                if (networkType == i) {
                    NetWorkTestActivity.this.networkType.setText(R.string.str_3gnet);
                }


            }
        };
        // Created during construction on the main thread, so handleMessage and updateView run
        // there and may touch views.
        this.handler = new Handler() {

            @Override
            public void handleMessage(Message message) {
                if (message.what == UPDATE_SPEED) {
                    updateView();
                }

            }
        };
    }

    @Override
    public int initContentView() {
        return 2131427383;
    }

    @Override
    @RequiresApi(api = 24)
    public void initParms(Bundle bundle, Bundle bundle2) {
        // A fresh record gives updateView a non-null object before any test has run.
        netWorkSpeedInfo = new NetWorkSpeedInfo();
        loadInfo(adView,adContainer);
    }

    @Override
    public void initData() {
        NetworkChangeReceiver instance = NetworkChangeReceiver.getInstance();
        NetworkChangeReceiver.NetworkListener networkListener = this.videoOnChange;
        // The contains check keeps a recreated screen from adding the same listener twice to the
        // shared list.
        if (!instance.listeners.contains(networkListener)) {
            instance.listeners.add(networkListener);
            Log.i(StringDecryptor.decrypt(""),StringDecryptor.decrypt("")+ instance.listeners.size());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkChangeReceiver instance = NetworkChangeReceiver.getInstance();
        NetworkChangeReceiver.NetworkListener networkListener = this.videoOnChange;
        // Removing it lets the receiver drop its reference to this finished activity.
        if (instance.listeners.contains(networkListener)) {
            instance.listeners.remove(networkListener);
            Log.i(StringDecryptor.decrypt(""),StringDecryptor.decrypt("")+ instance.listeners.size());
        }
    }

    @Override
    public void initListener() {
    }

    @OnClick({2131230883, 2131230931, 2131231571})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131230883:
                finish();
                return;
            case 2131230931:
                // A second press while a test runs only shows a toast, so two download runs never
                // share one record at once.
                if (isFinish) {
                    this.start();
                    return;
                } else {
                    AppUtils.showToast(getString(R.string.str_testing));
                    return;
                }
            case 2131231571:
                DeviceInfo.shareApp(this);
                return;
        }
    }

    /**
     * Result is whole megabytes when over 1 MB, else whole kilobytes rounded up, with no unit
     * marker; 2,097,152 gives 2, 1,572,864 gives 1, 500 gives 1, and exactly 1,048,576 gives 1024
     * because 1.00 is not greater than 1.
     */
    public static int bytes2kb(int bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        if (returnValue > 1)
            return (int) returnValue;
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        return (int) Math.ceil(returnValue);
    }

    /**
     * Input is already kilobytes per second from updateView; values of 1000 or more are divided by
     * 1024 once more, so 2000.0 is formatted as 1953.125 with the second suffix.
     */
    private String formatSpeed(double bytes) {
        DecimalFormat fnum = new DecimalFormat(StringDecryptor.decrypt(""));
        if (bytes < 1000)
            return fnum.format(bytes) + StringDecryptor.decrypt("");
        if (bytes >= 1000) {
            return fnum.format(bytes / 1024) + StringDecryptor.decrypt("");
        }
        // Only NaN reaches this return, since it fails both comparisons above.
        return StringDecryptor.decrypt("");
    }

    public void start() {
        isFinish = false;
        // A new record resets the shared counters, and the threads started below read whichever
        // record this field holds.
        netWorkSpeedInfo = new NetWorkSpeedInfo();
        button1.setText(getResources().getString(R.string.str_testing));


        String ip = "";
        WifiManager wifiManager1 = (WifiManager) this.getSystemService(StringDecryptor.decrypt(""));
        // With Wi-Fi off, the address comes from scanning network interfaces for a non-loopback
        // address whose text matches the pattern; ip stays empty if none matches or the scan
        // throws.
        if (!wifiManager1.isWifiEnabled()) {
            try {
                // stop at the first matching address of any interface
                interfaces:
                for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI
                        .hasMoreElements(); ) {
                    NetworkInterface netI = enNetI.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = netI
                            .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && Pattern.compile(StringDecryptor.decrypt("")).matcher(inetAddress.getHostAddress()).matches()) {
                            String ipaddress = inetAddress.getHostAddress().toString();
                            ip = ipaddress;
                            break interfaces;
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }
        } else {
            WifiInfo wifiInfo = wifiManager1.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            StringBuilder sb = new StringBuilder();
            // The int holds the address lowest byte first, so 0x0A01A8C0 yields 192, 168, 1 and 10
            // in that order, the last appended directly.
            UiHelper.appendIntDecoded(sb, ipAddress & 0xFF, "");
            UiHelper.appendIntDecoded(sb, (ipAddress >> 8) & 0xFF, "");
            UiHelper.appendIntDecoded(sb, (ipAddress >> 16) & 0xFF, "");
            ip = sb.append((ipAddress >> 24) & 0xFF).toString();
        }
        ipAddress.setText(ip);

        time.setText("");
        networkType.setText("");
        speed.setText("");
        process.setText("");

        // Wi-Fi off sets the str_none label and Wi-Fi on the str_3gnet label, replacing the text
        // cleared just above.
        WifiManager wifiManager = (WifiManager) this.getSystemService(StringDecryptor.decrypt(""));
        if (!wifiManager.isWifiEnabled()) {
            networkType.setText(R.string.str_none);
        } else
            networkType.setText(R.string.str_3gnet);

        //连接URL下载文件。
        new Thread() {
            @Override
            public void run() {

                // Runs off the main thread because the download blocks; the returned bytes are not
                // kept, only the counters matter.
                getFileFromUrl(StringDecryptor.decrypt(""), netWorkSpeedInfo);
            }
        }.start();

        //写更新UI线程
        new Thread() {
            @Override
            public void run() {
                // Sleeps before each post, so the screen refreshes about every 1.5 seconds while
                // bytes remain.
                while (netWorkSpeedInfo.bytesDone < netWorkSpeedInfo.bytesTotal) {
                    // For example 512 of 2048 bytes gives 25.
                    netWorkSpeedInfo.percent = (int) ((double) netWorkSpeedInfo.bytesDone / (double) netWorkSpeedInfo.bytesTotal * 100);
                    try {
                        Thread.sleep(1500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.sendEmptyMessage(UPDATE_SPEED);
                }
                // Reached once bytesDone is no smaller than bytesTotal, including when an unknown
                // length has set the total to -1.
                if (netWorkSpeedInfo.bytesDone >= netWorkSpeedInfo.bytesTotal) {
                    netWorkSpeedInfo.percent = (int) ((double) netWorkSpeedInfo.bytesDone / (double) netWorkSpeedInfo.bytesTotal * 100);
                    handler.sendEmptyMessage(UPDATE_SPEED);
                    // Set here so the start button works again as soon as the final update is
                    // posted.
                    isFinish = true;
                    Date date1 = new Date();
                    SimpleDateFormat format = new SimpleDateFormat(StringDecryptor.decrypt(""));
                    final String date1Str = format.format(date1);
                    // The time and button label are views, so they are updated through the main
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            time.setText(date1Str);
                            button1.setText(getResources().getString(R.string.str_start));
                        }
                    });
                    Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
            }
        }.start();
    }

    /**
     * Reads the stream one byte at a time, updating the shared counters after each byte, and
     * returns the bytes read or null when allocation fails.
     */
    public static byte[] getFileFromUrl(String urlstr, NetWorkSpeedInfo info) {
        URL url;
        int responseCode;
        int length;
        InputStream is = null;
        byte[] buffer = null;
        try {
            Log.d(StringDecryptor.decrypt(""), urlstr);
            url = new URL(urlstr);
            URLConnection con = url.openConnection();
            con.setConnectTimeout(20000);
            con.setReadTimeout(20000);
            length = 0;
            // Holds the Content-Length, which is -1 when the server does not send one.
            responseCode = con.getContentLength();
            is = con.getInputStream();
            // From this point the monitor thread compares progress with the real length instead of
            // the 1024 default.
            info.bytesTotal = responseCode;
            // A length of -1 makes this throw NegativeArraySizeException, which the catch below
            // logs, so null is returned.
            buffer = new byte[responseCode];
            long st = System.currentTimeMillis();
            int a;
            while ((a = is.read()) != -1) {
                info.bytesDone = info.bytesDone + 1;
                long nowTime = System.currentTimeMillis();
                long sp = nowTime - st;
                // Guards the division below while under one millisecond has passed, using a fixed
                // 1000.
                if (sp == 0) {
                    info.bytesPerSecond = 1000;
                } else {
                    // Integer division truncates first: 5000 bytes after 2000 ms gives 2 times
                    // 1000, so 2000 instead of 2500.
                    info.bytesPerSecond = (info.bytesDone / sp) * 1000;
                }
                // Bytes beyond the advertised length are still counted in bytesDone but not
                // stored.
                if (length < responseCode) {
                    buffer[length++] = (byte) a;
                }
            }

        } catch (Exception e) {
            // Any failure is only logged; the counters keep the values they had reached.
            Log.e(StringDecryptor.decrypt(""), "" + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ex) {
                    Log.e(StringDecryptor.decrypt(""), ex.getMessage());
                }
            }
        }
        // Returns the partly filled array when the stream ends early, or null if allocation
        // failed.
        return buffer;
    }

    private void updateView() {
        process.setText(netWorkSpeedInfo.percent + StringDecryptor.decrypt(""));
        // Divides by 1024.0 so formatSpeed receives kilobytes per second as a fraction, not a
        // truncated count.
        speed.setText(formatSpeed(netWorkSpeedInfo.bytesPerSecond / 1024.0));
    }
}
