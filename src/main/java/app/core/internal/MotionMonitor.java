/*
 * Detects shakes from accelerometer readings and, once a configured number have been counted,
 * connects a sensor recorder at game sampling rate. start registers this listener once, getting
 * the sensor manager and accelerometer lazily. handleSensorEvent turns each reading into a
 * g-force, drops weak ones and counts strong ones spaced at least a window apart. The on/off
 * switch and every threshold come from flags read on each call, so changes apply without
 * restarting.
 */
package app.core.internal;

import app.listeners.StringDecryptor;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import app.ads.browser.util.DebugLog;

public final class MotionMonitor extends SensorListener {
    public final Context context;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Marker19 listener;
    public boolean registered;
    /**
     * Strong readings counted since the last reset; it restarts when the gap since the previous
     * counted shake exceeds the minimum interval.
     */
    public int shakeCount;
    /**
     * Wall-clock millis of the last counted shake.
     */
    public long lastShakeTime;

    public MotionMonitor(Context context) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        this.context = context;
    }

    @Override
    public final void handleSensorEvent(SensorEvent event) {
        ParcelHolder holder = ParcelHolder.instance;
        if (!(Boolean) holder.parcelHelpers.read(Flags3.SHAKE_ENABLED)) {
            return;
        }

        // Acceleration expressed in units of standard gravity
        float ax = event.values[0] / 9.80665f;
        float ay = event.values[1] / 9.80665f;
        float az = event.values[2] / 9.80665f;
        // Magnitude in g; a device at rest reading (0, 0, 9.80665) gives 1.0.
        float gForce = (float) Math.sqrt(ax * ax + ay * ay + az * az);

        // The float is compared with an integer flag: with a threshold of 2, a reading of 1.9 g is
        // ignored.
        if (gForce < (Integer) holder.parcelHelpers.read(Flags3.SHAKE_THRESHOLD)) {
            return;
        }

        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        // A reading counts only once a full window has passed since the last one; with a 500 ms
        // window and a last shake at 1000, a reading at 1400 is dropped and one at 1500 counts.
        if (lastShakeTime + (Long) holder.parcelHelpers.read(Flags3.SHAKE_WINDOW_MS) <= now) {
            // If the gap is also longer than the minimum interval, the count restarts before this
            // shake is added, so it becomes 1.
            if (lastShakeTime + (Long) holder.parcelHelpers.read(Flags3.SHAKE_MIN_INTERVAL_MS) < now) {
                shakeCount = 0;
            }
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            lastShakeTime = now;
            shakeCount++;

            // Fires only on the reading that makes the count equal the flag, not on later ones,
            // and only when a listener is set.
            if (listener != null && shakeCount == (int) holder.parcelHelpers.read(Flags3.SHAKE_COUNT)) {
                ((SensorRecorder) listener).connect(new NoOpCallback3(), SamplingRate.GAME);
            }
        }
    }

    public final void start() {
        // Synchronized so concurrent start calls register the listener once.
        synchronized (this) {
            ParcelHolder holder = ParcelHolder.instance;
            if (!(Boolean) holder.parcelHelpers.read(Flags3.SHAKE_ENABLED)) {
                return;
            }

            if (sensorManager == null) {
                SensorManager manager = (SensorManager) context.getSystemService(StringDecryptor.decrypt(""));
                sensorManager = manager;
                // The null manager is kept, so a later start call tries again.
                if (manager == null) {
                    Logger2.warn(StringDecryptor.decrypt(""));
                    return;
                }
                // Type 1 is Sensor.TYPE_ACCELEROMETER; it may be null, which the check below
                // blocks from registering.
                accelerometer = manager.getDefaultSensor(1);
            }

            if (!registered && sensorManager != null && accelerometer != null) {
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
                // Backdating by one window lets the first strong reading after registration pass
                // the window check at once.
                lastShakeTime = AppContainer.INSTANCE.timeSource.wallTimeMillis() - (Long) holder.parcelHelpers.read(Flags3.SHAKE_WINDOW_MS);
                registered = true;
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
            }
        }
    }
}
