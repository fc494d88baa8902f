/*
 * Counts shakes by adding scaled values[1] readings into an angle and marking a turn whenever the
 * angle moves past a threshold from its baseline. Once turns in both directions have been seen, a
 * shake is counted. When the count reaches shakeCountThreshold, the listener is connected. Every
 * step is gated by Flags3.sensingEnabled, and the state resets after resetIntervalMillis pass with
 * no shake.
 */
package app.core.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import ads.banner.internal.ParcelHolder;
import ads.webview.client.AppContainer;
import app.ads.browser.util.DebugLog;
import app.listeners.StringDecryptor;

public final class OrientationMonitor extends SensorListener {
    public final SensorManager sensorManager;
    public final Sensor gyroscope;
    public boolean registered;

    public float baseline;
    public Float angle;
    public long lastResetTime;
    public int shakeCount;
    public boolean turnedNegative;
    public boolean turnedPositive;
    public Marker19 listener;

    public OrientationMonitor(Context context) {
        super();
        baseline = 0.0f;
        angle = 0.0f;
        // The first reset window is measured from construction.
        lastResetTime = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        shakeCount = 0;
        turnedNegative = false;
        turnedPositive = false;
        listener = null;
        registered = false;
        sensorManager = (SensorManager) context.getSystemService(
                StringDecryptor.decrypt(""));
        // If no sensor manager is available, gyroscope is left null, and startListening checks for
        // that.
        Sensor defaultSensor = sensorManager != null
                ? sensorManager.getDefaultSensor(4)
                : null;
        gyroscope = defaultSensor;
    }

    @Override
    public final void handleSensorEvent(SensorEvent event) {
        if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(
                        Flags3.sensingEnabled)) {
            return;
        }

        long now = AppContainer.INSTANCE.timeSource.wallTimeMillis();
        int resetInterval = (Integer)
                ParcelHolder.instance.parcelHelpers.get(Flags3.resetIntervalMillis);
        // With an interval of 1000 and lastResetTime 5000, an event at 6001 resets the state;
        // baseline moves to the current angle so the next turn is measured from here.
        if (lastResetTime + resetInterval < now) {
            shakeCount = 0;
            lastResetTime = now;
            turnedNegative = false;
            turnedPositive = false;
            baseline = angle;
        }

        // The angle is a running sum, so each event adds its reading times 4.
        angle = angle + event.values[1] * 4.0f;

        float threshold = (Float)
                ParcelHolder.instance.parcelHelpers.get(Flags3.thresholdDegrees);
        // The baseline follows the angle on each crossing. With threshold 30, a move from 0 to 35
        // is a positive turn and sets baseline to 35; a drop back to 0 (below 5) is then a
        // negative turn.
        if (angle > baseline + threshold) {
            baseline = angle;
            turnedPositive = true;
        } else if (angle < baseline - (Float)
                ParcelHolder.instance.parcelHelpers.get(Flags3.thresholdDegrees)) {
            baseline = angle;
            turnedNegative = true;
        }

        // An overflowed angle would never cross a finite threshold again, so both values restart
        // at zero.
        if (angle.isInfinite()) {
            baseline = 0.0f;
            angle = 0.0f;
        }

        // A shake counts once the angle has swung past the threshold in both directions.
        if (turnedNegative && turnedPositive) {
            DebugLog.logVerbose(StringDecryptor.decrypt(""));
            // Each shake restarts the window, so shakes that keep coming keep the count alive.
            lastResetTime = now;
            int shakeCount = this.shakeCount;
            this.shakeCount = shakeCount + 1;
            turnedNegative = false;
            turnedPositive = false;
            if (listener != null) {
                int expected = (Integer)
                        ParcelHolder.instance.parcelHelpers.get(Flags3.shakeCountThreshold);
                // Equality makes the connect happen once per window, when the count reaches the
                // threshold exactly; a later reset clears the count so it can happen again.
                if (this.shakeCount == expected) {
                    ((SensorRecorder) listener).connect(
                            new NoOpCallback3(), SamplingRate.GAME);
                }
            }
        }
    }

    public final void startListening() {
        // The lock keeps the registered check and set together, so concurrent calls register the
        // listener only once.
        synchronized (this) {
            if (!(Boolean) ParcelHolder.instance.parcelHelpers.get(
                            Flags3.sensingEnabled)) {
                return;
            }
            if (!registered && sensorManager != null && gyroscope != null) {
                sensorManager.registerListener(this, gyroscope, 2);
                registered = true;
                DebugLog.logVerbose(StringDecryptor.decrypt(""));
            }
        }
        // This runs outside the lock and logs on every call while sensing is enabled but no sensor
        // is available.
        if (sensorManager == null || gyroscope == null) {
            Logger2.warn(
                    StringDecryptor.decrypt(""));
        }
    }
}
