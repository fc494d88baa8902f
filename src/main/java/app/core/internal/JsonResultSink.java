/*
 * Stores settings JSON on a SensorRecorder when the sensor-recording flag is on; null results are
 * ignored.
 */
package app.core.internal;

import ads.banner.internal.ParcelHolder;

import org.json.JSONObject;

public final class JsonResultSink implements JsonCallback2 {
    public final SensorRecorder target;

    public JsonResultSink(SensorRecorder target) {
        this.target = target;
    }

    @Override
    public final void onResult(JSONObject result) {
        if (result == null) {
            return;
        }
        PrefValue sensorRecordingFlag = Flags3.sensorRecordingFlag;
        boolean isChecked = (Boolean) ParcelHolder.instance.parcelHelpers.get(sensorRecordingFlag);
        if (!isChecked) {
            return;
        }
        SensorRecorder sensorRecorder = this.target;
        // The write locks on the recorder so that other code synchronizing on it sees a consistent
        // settingsJson.
        synchronized (sensorRecorder) {
            sensorRecorder.settingsJson = result;
        }
    }
}
