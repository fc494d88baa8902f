package zzy.devicetool;

import app.listeners.MetalDetectionBackListener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import zzy.devicetool.base.BaseActivity;

/** Metal detector: the strength of the magnetic field in µT; well above the earth's field means metal nearby. */
public class ToolMetalDetectionActivity extends BaseActivity implements SensorEventListener {
    /** Field strengths above this (µT) are taken as metal; the earth's own field is about 25 to 65 µT. */
    public static final float METAL_THRESHOLD = 80f;

    public TextView textView;
    public TextView state;
    public ProgressBar progressBar;
    private SensorManager sensorManager;

    @Override
    public int initContentView() {
        return R.layout.activity_tool_metal_detection;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle(getString(R.string.title_metaldetection));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new MetalDetectionBackListener(this));
        textView = findViewById(R.id.text_view);
        state = findViewById(R.id.state);
        progressBar = findViewById(R.id.progress_bar);
        sensorManager = getSystemService(SensorManager.class);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor mag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (mag == null) {
            state.setText(R.string.no_sensor);
            return;
        }
        sensorManager.registerListener(this, mag, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float strength = strength(event.values);
        textView.setText(String.format("%.1f µT", strength));
        progressBar.setProgress(Math.min(progressBar.getMax(), Math.round(strength)));
        state.setText(strength > METAL_THRESHOLD ? R.string.metal_found : R.string.metal_none);
    }

    /** The length of the field vector (x, y, z in µT). */
    public static float strength(float[] values) {
        return (float) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
