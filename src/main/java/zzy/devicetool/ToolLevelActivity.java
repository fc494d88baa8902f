/*
 * Shows a bubble level driven by the accelerometer and magnetometer. initData sets up the bars,
 * toolbar, views and SensorManager; onResume registers this activity for both sensors, and onPause
 * and onStop unregister it. Each sensor event updates one cached reading and turns both readings
 * into roll and pitch through a rotation matrix. onAngleChanged then moves the bubble in
 * LevelView, holds it inside the allowed circle and writes the angles as whole degrees.
 * sensorManager is assigned only in initData, yet onResume, onPause and onStop dereference it.
 */
package zzy.devicetool;

import app.ui.helper.util.UiHelper;
import com.gyf.immersionbar.ImmersionBar;

import app.listeners.LevelBackListener;
import app.listeners.StringDecryptor;

import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import zzy.devicetool.base.BaseActivity;
import zzy.devicetool.widget.LevelView;

public class ToolLevelActivity extends BaseActivity implements SensorEventListener {
    private LevelView levelView;
    private TextView tvHorz;
    private TextView tvVert;

    private SensorManager sensorManager;
    private Sensor acc_sensor;
    private Sensor mag_sensor;

    /**
     * Latest reading per sensor; each starts as zeros and is replaced whole by a clone of the
     * event values.
     */
    private float[] accValues = new float[3];
    private float[] magValues = new float[3];
    /**
     * Reused 3x3 output of getRotationMatrix; values receives azimuth, pitch and roll in radians
     * from getOrientation.
     */
    private float[] rotationMatrix = new float[9];
    private float[] values = new float[3];
    @BindView(R.id.toolBar)
    public Toolbar toolbar;

    @Override
    public void initParms(Bundle parms, Bundle savedInstanceState) {
    }

    private void onAngleChanged(float roll, float pitch, float azimuth) {
        double horizontal = roll;
        double vertical = pitch;
        levelView.pitchAngle = vertical;
        levelView.rollAngle = horizontal;
        float limitRadius = levelView.ringRadius;
        // With ringRadius 200 and bubbleRadius 20 this is 180 px, which the scale below reaches at
        // about 1.41 rad (81 degrees) of tilt.
        float maxOffset = limitRadius - levelView.bubbleRadius;
        // pixels per radian of tilt, so that 90 degrees reaches the limit circle
        double scale = limitRadius / Math.toRadians(90.0);
        PointF center = levelView.centerPoint;
        // Subtracting a negated product adds it, so positive roll moves the bubble right and
        // positive pitch moves it down; with scale about 127.3 px/rad, roll 0.5 gives x = center.x
        // + 63.7.
        double bubbleX = center.x - -(horizontal * scale);
        double bubbleY = center.y - -(scale * vertical);
        // Creates and stores the new bubblePoint as part of this call; the test on the next line
        // decides clamping.
        levelView.isOutsideCircle(levelView.bubblePoint = new PointF((float) bubbleX, (float) bubbleY), maxOffset);
        if (levelView.isOutsideCircle(levelView.bubblePoint, maxOffset)) {
            // keep the bubble on the edge of the allowed circle, in the same direction
            PointF bubble = levelView.bubblePoint;
            double radius = maxOffset;
            PointF origin = levelView.centerPoint;
            double atan2 = Math.atan2(bubble.y - origin.y, bubble.x - origin.x);
            // atan2 lies in (-π, π]; adding 2π maps it to [0, 2π) with the same cosine and sine.
            // Example: maxOffset 180, bubble 300 px right of center gives angle 0 and x = center.x
            // + 180.
            double angle = atan2 < 0.0 ? atan2 + 2 * Math.PI : atan2;
            double originX = levelView.centerPoint.x;
            // The y coordinate comes from UiHelper.scaledSine with the same angle, radius and
            // center y.
            bubble.set((float) (Math.cos(angle) * radius + originX), (float) UiHelper.scaledSine(angle, radius, levelView.centerPoint.y));
        }
        levelView.invalidate();
        // The int cast truncates toward zero, so -0.5 rad (-28.6 degrees) shows as -28.
        tvHorz.setText(String.valueOf((int) Math.toDegrees(horizontal)) + StringDecryptor.decrypt(""));
        tvVert.setText(String.valueOf((int) Math.toDegrees(vertical)) + StringDecryptor.decrypt(""));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        // Repeats the unregistration done in onPause.
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sensors are fetched again on each resume and registered separately, so each delivers its
        // own events to onSensorChanged.
        acc_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mag_sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, acc_sensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, mag_sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:// 加速度传感器
                // Cloned because the framework may reuse the event and its values array; the other
                // sensor's array keeps its last reading.
                accValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:// 地磁场传感器
                magValues = event.values.clone();
                break;
        }
        SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues);// 获取旋转矩阵
        SensorManager.getOrientation(rotationMatrix, values);
        // getOrientation orders values as azimuth, pitch, roll; roll is passed negated.
        onAngleChanged(-values[2], values[1], values[0]);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_tool_level;
    }

    @Override
    public void initData() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarColor(R.color.line_pressed2);
        statusBar.navigationBarColor(R.color.line_pressed5);
        statusBar.statusBarDarkFont(true);
        statusBar.init();
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new LevelBackListener(this));

        // These views are found here, since the generated binding fills only toolbar.
        levelView = findViewById(R.id.level_view);
        tvHorz = findViewById(R.id.tvhorz);
        tvVert = findViewById(R.id.tvvert);
        // The service name comes from StringDecryptor and the result is cast to SensorManager.
        sensorManager = (SensorManager) getSystemService(StringDecryptor.decrypt(""));
    }

    @Override
    public void initListener() {
    }
}
