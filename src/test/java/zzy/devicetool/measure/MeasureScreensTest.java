package zzy.devicetool.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.camera.CameraManager;

import zzy.devicetool.FullStreetViewActivity;
import zzy.devicetool.R;
import zzy.devicetool.ToolClockActivity;
import zzy.devicetool.ToolCompassActivity;
import zzy.devicetool.ToolConversionActivity;
import zzy.devicetool.ToolDateCalculatorActivity;
import zzy.devicetool.ToolDrawActivity;
import zzy.devicetool.ToolLed1Activity;
import zzy.devicetool.ToolLed2Activity;
import zzy.devicetool.ToolLedActivity;
import zzy.devicetool.ToolLevelActivity;
import zzy.devicetool.ToolLuckyWheelActivity;
import zzy.devicetool.ToolMapActivity;
import zzy.devicetool.ToolMetalDetectionActivity;
import zzy.devicetool.ToolProtractorActivity;
import zzy.devicetool.ToolRandomActivity;
import zzy.devicetool.ToolRandomArticleActivity;
import zzy.devicetool.ToolRelativeActivity;
import zzy.devicetool.ToolRulerActivity;
import zzy.devicetool.widget.RotatePan;

/** The sensor, measuring, fun and calculator screens, each started with the Intent its routes send (the bare class). */
@RunWith(RobolectricTestRunner.class)
public class MeasureScreensTest {
    static <T extends Activity> ActivityController<T> build(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen) {
        T activity = build(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertError(TextInputLayout layout, String message) {
        assertTrue(layout.isErrorEnabled());
        assertEquals(message, String.valueOf(layout.getError()));
    }

    /** Creates the screen, gives it the sensors, then resumes it so that it listens to them. */
    static <T extends Activity> T withSensors(Class<T> screen, int... types) {
        ActivityController<T> controller = build(screen).create();
        SensorManager manager = controller.get().getSystemService(SensorManager.class);
        for (int type : types) {
            shadowOf(manager).addSensor(ShadowSensor.newInstance(type));
        }
        return controller.start().resume().visible().get();
    }

    static void send(Activity activity, int type, float... values) {
        SensorManager manager = activity.getSystemService(SensorManager.class);
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(manager.getDefaultSensor(type)).setValues(values).setTimestamp(1).build());
    }

    @Test
    public void levelShowsTheTilt() {
        // Its sensor manager is looked up under a hidden name (none at run time), so the screen is created and fed by hand.
        ToolLevelActivity screen = build(ToolLevelActivity.class).create().get();
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[] {0, 30, -40}).setTimestamp(1).build());
        screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[] {0, 0, 9.81f}).setTimestamp(2).build());
        TextView horizontal = screen.findViewById(R.id.tvhorz), vertical = screen.findViewById(R.id.tvvert);
        assertEquals("0", horizontal.getText().toString());
        assertEquals("0", vertical.getText().toString());
        screen.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[] {0, 4.91f, 8.49f}).setTimestamp(3).build());
        assertEquals("0", horizontal.getText().toString());
        assertEquals("-30", vertical.getText().toString());
    }

    @Test
    public void compassShowsTheHeading() {
        ToolCompassActivity screen = withSensors(ToolCompassActivity.class, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        send(screen, Sensor.TYPE_ACCELEROMETER, 0, 0, 9.81f);
        send(screen, Sensor.TYPE_MAGNETIC_FIELD, 0, 30, -40);
        assertEquals("0° N", screen.textView.getText().toString());
        send(screen, Sensor.TYPE_MAGNETIC_FIELD, 30, 0, -40);
        assertEquals("270° W", screen.textView.getText().toString());
    }

    @Test
    public void compassWithoutSensorsSaysSo() {
        ToolCompassActivity screen = open(ToolCompassActivity.class);
        assertEquals(screen.getString(R.string.no_sensor), screen.textView.getText().toString());
    }

    @Test
    public void metalDetectorComparesTheFieldStrength() {
        ToolMetalDetectionActivity screen = withSensors(ToolMetalDetectionActivity.class, Sensor.TYPE_MAGNETIC_FIELD);
        send(screen, Sensor.TYPE_MAGNETIC_FIELD, 30, 40, 0);
        assertEquals(String.format("%.1f µT", 50f), screen.textView.getText().toString());
        assertEquals(screen.getString(R.string.metal_none), screen.state.getText().toString());
        send(screen, Sensor.TYPE_MAGNETIC_FIELD, 60, 80, 0);
        assertEquals(screen.getString(R.string.metal_found), screen.state.getText().toString());
        assertEquals(100, screen.progressBar.getProgress());
    }

    @Test
    public void protractorTurnsTheCameraPreviewOnAndOff() {
        ToolProtractorActivity screen = open(ToolProtractorActivity.class);
        screen.toggleButton.setChecked(true);
        assertEquals(View.VISIBLE, screen.surfaceView.getVisibility());
        for (SurfaceHolder.Callback callback : shadowOf(screen.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(screen.surfaceView.getHolder());
        }
        // CameraManager looks the window service up under a hidden name, so the preview can't be set up
        assertFalse(CameraManager.instance.previewing);
        screen.toggleButton.setChecked(false);
        assertEquals(View.INVISIBLE, screen.surfaceView.getVisibility());
        assertNull(CameraManager.instance.camera);
    }

    @Test
    public void rulerMeasuresInCentimetres() {
        ToolRulerActivity screen = open(ToolRulerActivity.class);
        assertEquals(1, screen.rulerView.scale.unitType);
    }

    @Test
    public void clockKeepsTheScreenOnAndTicks() throws Exception {
        ToolClockActivity screen = open(ToolClockActivity.class);
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        screen.textView.setText("before");
        Thread.sleep(1200);
        idle();
        // the time pattern is a hidden string, so each tick writes an empty time
        assertEquals("", screen.textView.getText().toString());
    }

    @Test
    public void ledChecksTheTextAndStartsScrollingOrStillBanner() {
        ToolLedActivity screen = open(ToolLedActivity.class);
        click(screen.fab);
        assertError(screen.textInputLayout, screen.getString(R.string.led_empty));
        screen.textInputEditText.setText("Hello");
        click(screen.fab);
        Intent scrolling = next(screen);
        assertEquals(ToolLed1Activity.class.getName(), scrolling.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(ToolLed1Activity.class, scrolling).setup().get().findViewById(R.id.mv));
        screen.toggle.check(R.id._false);
        assertEquals(View.GONE, screen.sd.getVisibility());
        click(screen.fab);
        Intent still = next(screen);
        assertEquals(ToolLed2Activity.class.getName(), still.getComponent().getClassName());
        Robolectric.buildActivity(ToolLed2Activity.class, still).setup();
    }

    @Test
    public void luckyWheelSpinsToTheDrawnOptionAndTakesNewOptions() {
        ToolLuckyWheelActivity screen = open(ToolLuckyWheelActivity.class);
        screen.startButton.performClick();
        assertFalse(screen.startButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(screen.startButton.isEnabled());
        assertEquals(RotatePan.index, screen.rotatePan.sectorAt(screen.rotatePan.angle));

        click(screen.findViewById(R.id.button1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputEditText input = dialog.findViewById(2131231678);
        input.setText("tea");
        click(dialog.findViewById(2131230932));
        assertError(dialog.findViewById(2131231683), screen.getString(R.string.wheel_too_few));
        input.setText("tea, coffee juice");
        click(dialog.findViewById(2131230932));
        assertEquals(3, screen.rotatePan.getNames().size());
        assertFalse(dialog.isShowing());
    }

    static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 80, 90, 0));
    }

    static android.widget.SeekBar seekBar(View view) {
        if (view instanceof android.widget.SeekBar) {
            return (android.widget.SeekBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.SeekBar bar = seekBar(((ViewGroup) view).getChildAt(i));
            if (bar != null) {
                return bar;
            }
        }
        return null;
    }

    @Test
    public void drawingBoardDrawsUndoesRedoesClearsAndSetsTheWidth() {
        ToolDrawActivity screen = open(ToolDrawActivity.class);
        click(screen.findViewById(R.id.card7));
        assertEquals(screen.getString(R.string.draw_empty), ShadowToast.getTextOfLatestToast());
        stroke(screen.paletteView);
        assertEquals(1, screen.paletteView.drawingList.size());
        click(screen.findViewById(R.id.card1));
        assertEquals(0, screen.paletteView.drawingList.size());
        click(screen.findViewById(R.id.card2));
        assertEquals(1, screen.paletteView.drawingList.size());
        click(screen.findViewById(R.id.card6));
        assertEquals(0, screen.paletteView.drawingList.size());
        click(screen.findViewById(R.id.card5));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        seekBar(dialog.getWindow().getDecorView()).setProgress(30);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(30f, screen.paletteView.penSize, 0f);
    }

    @Test
    public void randomNumbersStayInTheRangeAndEmptyFieldsAreNamed() {
        ToolRandomActivity screen = open(ToolRandomActivity.class);
        click(screen.findViewById(R.id.button1));
        assertError(screen.textInputLayout1, screen.getString(R.string.random_number));
        screen.textInputEditText1.setText("1");
        screen.textInputEditText2.setText("6");
        screen.textInputEditText3.setText("5");
        click(screen.findViewById(R.id.button1));
        assertEquals(5, screen.rv.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            long value = Long.parseLong((String) screen.listmap.get(i).values().iterator().next());
            assertTrue(value >= 1 && value <= 6);
        }
        screen.textInputEditText1.setText("7");
        click(screen.findViewById(R.id.button1));
        assertError(screen.textInputLayout2, screen.getString(R.string.random_order));
    }

    @Test
    public void dateCalculatorTakesPickedDates() {
        ToolDateCalculatorActivity screen = open(ToolDateCalculatorActivity.class);
        click(screen.cardView1);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 0, 31);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.textView1.getText().toString().endsWith("131"));
        // the date pattern is a hidden string: no date parses, so no result shows
        assertEquals(View.GONE, screen.textView3.getVisibility());
    }

    @Test
    public void conversionFillsTheOtherBasesAndNamesABadDigit() {
        ToolConversionActivity screen = open(ToolConversionActivity.class);
        screen.textInputEditText3.setText("255");
        assertEquals("11111111", screen.textInputEditText1.getText().toString());
        assertEquals("377", screen.textInputEditText2.getText().toString());
        assertEquals("FF", screen.textInputEditText4.getText().toString());
        screen.textInputEditText1.setText("12");
        assertError(screen.textInputLayout1, screen.getString(R.string.conversion_invalid));
        assertEquals("FF", screen.textInputEditText4.getText().toString());
    }

    static void press(Activity screen, String label) {
        ViewGroup buttons = screen.findViewById(R.id.relations);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (label.equals(((Button) buttons.getChildAt(i)).getText().toString())) {
                click(buttons.getChildAt(i));
                return;
            }
        }
        throw new AssertionError(label);
    }

    @Test
    public void relativesNameTheChain() {
        ToolRelativeActivity screen = open(ToolRelativeActivity.class);
        press(screen, "Father");
        press(screen, "Father");
        assertEquals("Paternal grandfather", screen.resultView.getText().toString());
        click(screen.findViewById(R.id.button1));
        press(screen, "Wife");
        assertEquals("Mother", screen.resultView.getText().toString());
        click(screen.findViewById(R.id.button2));
        assertEquals(screen.getString(R.string.relative_pick), screen.resultView.getText().toString());
    }

    @Test
    public void randomArticleWithHiddenAddressShowsTheError() throws Exception {
        ToolRandomArticleActivity screen = open(ToolRandomArticleActivity.class);
        String failed = screen.getString(R.string.article_failed);
        for (int i = 0; i < 100 && !failed.equals(screen.subtitle.getText().toString()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(failed, screen.subtitle.getText().toString());
    }

    @Test
    public void mapAsksForLocationShowsThePositionAndOpensStreetView() {
        ToolMapActivity screen = open(ToolMapActivity.class);
        click(screen.findViewById(R.id.button2));
        assertEquals(screen.getString(R.string.map_no_location), screen.textView.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.8584);
        location.setLongitude(2.2945);
        location.setTime(1000);
        shadowOf(screen.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(screen.getString(R.string.map_position, 48.8584, 2.2945), screen.textView.getText().toString());
        click(screen.findViewById(R.id.button2));
        Intent street = next(screen);
        assertEquals(FullStreetViewActivity.class.getName(), street.getComponent().getClassName());
        Robolectric.buildActivity(FullStreetViewActivity.class, street).setup();
    }
}
