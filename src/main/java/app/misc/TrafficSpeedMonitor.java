/*
 * Measures network speed: start records a receive baseline and schedules a task every 3 seconds
 * after a 1-second delay. Each tick computes receive and transmit rates in KB/s from TrafficStats
 * deltas, rounds them to decimalPlaces and posts them as strings in a HashMap, with what=100, to
 * the handler. Baselines persist in fields between ticks, and the task runs on the Timer thread.
 */
package app.misc;

import app.listeners.StringDecoder;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class TrafficSpeedMonitor {

    public Context context;
    public Handler handler;
    public Timer timer;
    public long lastBytes = 0;
    public long lastTime = 0;
    public float txSpeed = 0;
    public long txDelta = 0;
    public long lastTxBytes = 0;
    public long lastTxTime = 0;
    public int decimalPlaces = 2;

    public TrafficSpeedMonitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Returns 0 if per-uid counting is unsupported; otherwise returns device-wide received bytes
     * divided by 1024, using integer division.
     */
    public final long getRxKilobytes() {
        int uid = context.getApplicationInfo().uid;
        long rx = TrafficStats.getUidRxBytes(uid);
        if (rx == TrafficStats.UNSUPPORTED) return 0;

        rx = TrafficStats.getTotalRxBytes() / 1024;
        return rx;
    }

    public void start() {
        lastBytes = getRxKilobytes();
        lastTime = System.currentTimeMillis();

        if(timer == null) {
            timer = new Timer();
        }

        // Scheduling the same TimerTask twice throws IllegalStateException, so start works once
        // per instance.
        timer.schedule(task, 1000, 3000);
    }

    public TimerTask task = new TimerTask() {
        @Override
        public void run() {
            long rx = getRxKilobytes();
            long t = System.currentTimeMillis(), deltaTime = t - lastTime;

            // Long arithmetic truncates before rounding: 300 to 900 KB over 3000 ms gives
            // 600*1000/3000 = 200 KB/s.
            BigDecimal rxSpeedBD = new BigDecimal((rx - lastBytes) * 1000 / deltaTime);
            float rxSpeed = rxSpeedBD.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).floatValue();

            lastTime = t;
            lastBytes = rx;

            HashMap<String, String> data = new HashMap<>();
            if (handler != null) {
                Message m = handler.obtainMessage();
                m.what = 100;

                String txSpeedKey =  StringDecoder.decode("");
                long tx = TrafficStats.getTotalTxBytes();
                long txt = System.currentTimeMillis();

                // The transmit baseline is updated only on ticks with a handler. For example,
                // 61440 bytes over 3000 ms is 60 KB, giving 20.0 KB/s.
                txDelta = tx - lastTxBytes;

                long kb = (txDelta / 1024);
                BigDecimal txSpeedBD = new BigDecimal(kb * 1000 / ((txt - lastTxTime) * 1.0));
                txSpeed = txSpeedBD.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).floatValue();

                lastTxBytes = tx;
                lastTxTime = txt;

                // Transmit and receive speeds go under two different decoded keys.
                data.put(txSpeedKey, "" + txSpeed);
                data.put(StringDecoder.decode(""), "" + rxSpeed);
                m.obj = data;
                handler.sendMessage(m);
            }
        }
    };
}
