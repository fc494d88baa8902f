package zzy.devicetool;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import zzy.devicetool.base.BaseActivity;

/** Compass: the accelerometer and the magnetic field give the heading, shown in degrees and by a turning dial. */
public class ToolCompassActivity extends BaseActivity implements SensorEventListener {
    public TextView textView;
    public ImageView dial;
    private SensorManager sensorManager;
    private float[] accValues;
    private float[] magValues;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    @Override
    public int initContentView() {
        return R.layout.activity_tool_compass;
    }

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        toolbar.setTitle(getString(R.string.title_compass));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        textView = findViewById(R.id.text_view);
        dial = findViewById(R.id.dial);
        sensorManager = getSystemService(SensorManager.class);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor acc = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (acc == null || mag == null) {
            textView.setText(R.string.no_sensor);
            return;
        }
        sensorManager.registerListener(this, acc, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, mag, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accValues = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magValues = event.values.clone();
        }
        if (accValues == null || magValues == null
                || !SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues)) {
            return;
        }
        SensorManager.getOrientation(rotationMatrix, orientation);
        int degrees = heading(orientation[0]);
        dial.setRotation(-degrees);
        textView.setText(degrees + "° " + getResources().getStringArray(R.array.directions)[direction(degrees)]);
    }

    /** The azimuth (radians, -π..π) as whole degrees clockwise from north, 0..359. */
    public static int heading(float azimuth) {
        return ((int) Math.round(Math.toDegrees(azimuth)) + 360) % 360;
    }

    /** Which of the eight directions N, NE, E, … NW a heading falls in. */
    public static int direction(int degrees) {
        return ((degrees + 22) % 360) / 45;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
