/*
 * Samples traffic counters on a timer and posts receive and transmit rates to a handler. start
 * records a receive baseline and schedules speedTask one second later and then every three seconds
 * on the Timer's own thread. Each run turns the counter change since the previous run into a
 * per-second rate. It then sends both rates, as strings in a map, in a message whose what is 100.
 */
package app.ads2;

import app.listeners.StringDecryptor;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NetSpeedMonitor {

  public Context context;

  public long lastRxBytes = 0L;
  public long lastRxTime = 0L;

  public float txSpeed = 0;
  public long txDelta = 0;
  public long lastTxBytes = 0;
  public long lastTxTime = 0;

  public Timer timer;

  public Handler handler;

  public NetSpeedMonitor(Context context, Handler handler) {
    this.context = context;
    this.handler = handler;
  }

  public final long getRxKilobytes() {
    // Returns the device-wide received total in kilobytes, or 0 when per-UID counts are
    // unsupported.
    long rxBytes =
        TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats
            .UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
    return rxBytes;
  }

  public TimerTask speedTask = new TimerTask() {
    @Override
    public void run() {

      long rxBytes = getRxKilobytes();
      long nowTime = System.currentTimeMillis();
      // The rate is in kilobytes per second, using integer division: 300 KB more over 3000 ms
      // gives 1000*300/3000 = 100.
      long speed = 1000 * (rxBytes - lastRxBytes) / (nowTime - lastRxTime);
      BigDecimal bigDecimal = new BigDecimal(speed);
      float result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
      lastRxTime = nowTime;
      lastRxBytes = rxBytes;

      Map<String, String> data = new HashMap<>();
      if (handler != null) {
        Message msg = handler.obtainMessage();
        msg.what = 100;
        String key = StringDecryptor.decrypt("");
        long txBytes = TrafficStats.getTotalTxBytes();
        long nowTxTime = System.currentTimeMillis();
        txDelta = txBytes - lastTxBytes;
        // txDelta/1024 is integer division, so a change of less than 1024 bytes counts as 0.
        double txRate = 1000 * (txDelta / 1024) / ((nowTxTime - lastTxTime) * 1.0);
        BigDecimal b = new BigDecimal(txRate);
        txSpeed = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        lastTxBytes = txBytes;
        lastTxTime = nowTxTime;
        data.put(key, txSpeed + "");
        data.put(StringDecryptor.decrypt(""), result + "");
        msg.obj = data;
        handler.sendMessage(msg);
      }
    }
  };

  public void start() {
    lastRxBytes = getRxKilobytes();
    lastRxTime = System.currentTimeMillis();
    if (timer == null) {
      timer = new Timer();
    }
    // A TimerTask can be scheduled only once, so calling start a second time on the same instance
    // throws IllegalStateException.
    timer.schedule(speedTask, 1000, 3000);
  }
}
