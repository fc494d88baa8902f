package zzy.devicetool.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zzy.devicetool.device.DeviceToolsTest.click;
import static zzy.devicetool.device.DeviceToolsTest.open;
import static zzy.devicetool.device.DeviceToolsTest.shows;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

import app.ads2.AppUtils;
import app.dialog.ToolDispatcher;
import app.tools.ui.listeners.StopVibrationClick;
import app.tools.ui.listeners.VibratePatternClick;
import zzy.devicetool.R;
import zzy.devicetool.ToolSearchActivity;
import zzy.devicetool.ui.recommend.ListToolFragment;

/** The dialog flows of the tools tab (ListToolFragment) and of the tool router (ToolDispatcher, the search's context). */
@RunWith(RobolectricTestRunner.class)
public class DeviceFlowsTest {
    /**
     * Puts the tools tab in a plain host (NewMainActivity stops in its first tab, whose border colour is a hidden
     * string) and clicks the tool of that name.
     */
    static AppCompatActivity clickTool(int name) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListToolFragment tools = new ListToolFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        int position = tools.toolListAdapter.getData().indexOf(host.getString(name));
        tools.list.scrollToPosition(position);
        click(DeviceToolsTest.row(tools.list, position));
        return host;
    }

    @Test
    public void vibratorDialogStartsTheRepeatingPatternAndStopsIt() {
        AppCompatActivity main = clickTool(R.string.vibrator);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog.<View>findViewById(R.id.btn_negative)).getOnClickListener() instanceof VibratePatternClick);
        assertTrue(shadowOf(dialog.<View>findViewById(R.id.btn_positive)).getOnClickListener() instanceof StopVibrationClick);
        // the dialog looks its vibrator up under a hidden name (none at run time); its buttons drive the device's alike
        Vibrator vibrator = main.getSystemService(Vibrator.class);
        ShadowVibrator shadow = shadowOf(vibrator);
        new VibratePatternClick(vibrator).onClick(null);
        assertTrue(shadow.isVibrating());
        assertArrayEquals(new long[]{100, 100, 100, 1000}, shadow.getPattern());
        assertEquals(0, shadow.getRepeat());
        new StopVibrationClick(vibrator).onClick(null);
        assertFalse(shadow.isVibrating());
    }

    @Test
    public void saveScreenCapturesTheWindowAndEndsItsLoadingWhenTheHiddenFileNameCannotBeWritten() throws Exception {
        ToolSearchActivity host = open(ToolSearchActivity.class);
        ToolDispatcher.handleDialogItem(host, host.getString(R.string.title_saveimg));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, choice.getListView().getCount());
        click(choice.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(AppUtils.progressDialog.isShowing());
        DeviceToolsTest.await(() -> !AppUtils.progressDialog.isShowing());
        assertFalse(shows(host.getWindow().getDecorView(), host.getString(2131820958)));
    }

    @Test
    public void deviceInfoShowsTheBuildOfThisDevice() {
        ToolSearchActivity host = open(ToolSearchActivity.class);
        ToolDispatcher.handleDialogItem(host, host.getString(R.string.title_deviceinfo));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text.contains(Build.MODEL + "\n\n") && text.contains(Build.FINGERPRINT + "\n\n"));
    }

    @Test
    public void qrScannerIsHandedToTheScannerAppInANewTask() {
        ToolSearchActivity host = open(ToolSearchActivity.class);
        ToolDispatcher.handleDialogItem(host, host.getString(R.string.title_qrscaner));
        Intent sent = shadowOf(host).getNextStartedActivity();
        // the scanner's package, class and action are hidden strings ("" at run time)
        assertEquals("", sent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, sent.getFlags());
    }

    @Test
    public void rootMenusWithoutRootShowTheirUnrootedNotice() {
        AppCompatActivity main = clickTool(R.string.hide_nav);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(shows(main.getWindow().getDecorView(), main.getString(2131821283)));
        for (int menu : new int[]{R.string.title_browser, R.string.title_setcolor}) {
            ToolSearchActivity host = open(ToolSearchActivity.class);
            ToolDispatcher.handleDialogItem(host, host.getString(menu));
            View decor = host.getWindow().getDecorView();
            assertFalse(shows(decor, host.getString(R.string.unrooted)));
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(shows(decor, host.getString(R.string.unrooted)));
        }
    }
}
