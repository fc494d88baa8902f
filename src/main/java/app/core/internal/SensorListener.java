/*
 * Base sensor listener that ignores accuracy changes and routes each sensor event to the
 * subclass's handleSensorEvent. Both callbacks are final, so subclasses only implement
 * handleSensorEvent, and anything it throws propagates to the caller.
 */
package app.core.internal;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorListener implements SensorEventListener {
    public abstract void handleSensorEvent(SensorEvent event);

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        try {
            handleSensorEvent(event);
        } finally {
        }
    }
}
