/*
 * Shows a page of device facts. initParms caches the default Display and DisplayMetrics and starts
 * the banner ad, then initData fills the bound TextViews from Settings, Build, TelephonyManager,
 * the Bluetooth adapter, the display and the hasNfc check. The Bluetooth name, address and state
 * are written straight away when no runtime permission is missing. Otherwise requestPermissions is
 * called with a bit-flag request code, and onRequestPermissionsResult writes those fields once the
 * grant arrives. onClick handles the back and share buttons that the binding class wires up.
 */
package zzy.devicetool.ui.recommend.detail;

import app.listeners.StringDecryptor;
import app.ads2.DeviceInfo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Date;

import zzy.devicetool.base.BaseActivity;

public class DeviceDetailActivity extends BaseActivity {

    /**
     * Each id in these annotations equals the literal id DeviceDetailActivity_ViewBinding uses
     * when assigning the same field, so changing one requires changing the other.
     */
    @BindView(2131230839)
    public FrameLayout adContainer;

    @BindView(2131230842)
    public AdView adView;

    @BindView(2131230855)
    public TextView androidversion;

    @BindView(2131231003)
    public TextView connectway;

    @BindView(2131231045)
    public TextView devicetype;
    /**
     * Default display captured in initParms; initData reads its width and height from it, so it
     * must be set before initData runs.
     */
    private Display display;

    @BindView(2131231073)
    public TextView duibidu;

    @BindView(2131231098)
    public TextView fengwo;

    @BindView(2131231137)
    public TextView gps;

    @BindView(2131231152)
    public TextView height;

    @BindView(2131231246)
    public TextView lanyaaddress;

    @BindView(2131231247)
    public TextView lanyaname;

    @BindView(2131231248)
    public TextView lanyastatus;

    @BindView(2131231261)
    public TextView level;

    @BindView(2131231263)
    public TextView liangdu;

    @BindView(2131231309)
    public TextView luojifenbianlv;

    private DisplayMetrics metrics;

    @BindView(2131231416)
    public TextView nfc;

    @BindView(2131231465)
    public TextView phonetype;

    @BindView(2131231470)
    public TextView pmxsmd;

    @BindView(2131231489)
    public TextView publishtime;

    @BindView(2131231580)
    public TextView simtype;

    @BindView(2131231742)
    public TextView touch;

    @BindView(2131231813)
    public TextView username;

    @BindView(2131231838)
    public TextView width;

    @BindView(2131231850)
    public TextView wulifenbianlv;
    /**
     * Permissions checked before Bluetooth details are read; initData maps each entry to a request
     * flag, and an entry matching none of the six known strings is never requested.
     */
    private String[] myPermissions = {StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};

    @Override
    public int initContentView() {
        return 2131427377;
    }

    @Override
    public void initParms(Bundle bundle, Bundle bundle2) {
        this.display = getWindowManager().getDefaultDisplay();
        this.metrics = getResources().getDisplayMetrics();
        // Uses the AdView and container fields, so the binding class must have assigned them
        // before this call.
        loadBannerAd(this.adView, this.adContainer);
    }

    @Override
    public void initData() {
        String string = Settings.Global.getString(getContentResolver(), StringDecryptor.decrypt(""));
        // A null or empty global setting is replaced by the fallback text, so username always gets
        // a non-empty value.
        String deviceName = string == null || string.isEmpty() ? StringDecryptor.decrypt("") : string;
        this.username.setText(deviceName);
        this.phonetype.setText(Build.MODEL);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(StringDecryptor.decrypt(""));
        this.simtype.setText(telephonyManager.getNetworkOperatorName());
        this.devicetype.setText(Build.ID);
        this.androidversion.setText(Build.VERSION.RELEASE);
        // Build.TIME is milliseconds since the epoch; toLocaleString formats it in the default
        // locale and time zone.
        this.publishtime.setText(new Date(Build.TIME).toLocaleString());
        // These setText calls take string resource ids: fengwo and gps always get 2131821239,
        // touch always gets 2131821214, and nfc gets 2131821239 only when hasNfc returns true.
        this.fengwo.setText(2131821239);
        this.gps.setText(2131821239);
        this.nfc.setText(!hasNfc(this) ? 2131821214 : 2131821239);
        this.touch.setText(2131821214);
        BluetoothAdapter adapter = ((BluetoothManager) getSystemService(StringDecryptor.decrypt(""))).getAdapter();
        // The permission check and the Bluetooth fields below run only when isEnabled() returns
        // false; when it returns true the three Bluetooth TextViews keep whatever the layout set.
        if (!adapter.isEnabled()) {
            String[] myPermissions = this.myPermissions;
            boolean allGranted;
            // Runtime permissions and Activity.checkSelfPermission exist from API 23; below that,
            // declared permissions are granted at install, so allGranted is set to true directly.
            if (Build.VERSION.SDK_INT >= 23) {
                // Collect the missing permissions and combine their request flags
                ArrayList<String> list = new ArrayList<>();
                // Bit set of flags for the permissions still missing. For example, if only the
                // permission mapped to type 1 is missing, requestCode ends as 0x20 = 32, a value
                // onRequestPermissionsResult handles.
                int requestCode = 0;
                for (String permission : myPermissions) {
                    int checkSelfPermission = checkSelfPermission(permission);
                    int permissionType = -1;
                    // Switching on hashCode and then calling equals is the string-switch form: the
                    // hash narrows the choice to one candidate and equals confirms it, since
                    // different strings can share a hash; no match leaves permissionType at -1.
                    switch (permission.hashCode()) {
                        case -798669607:
                            if (permission.equals(StringDecryptor.decrypt(""))) {
                                permissionType = 4;
                            }
                            break;
                        case -751646898:
                            if (permission.equals(StringDecryptor.decrypt(""))) {
                                permissionType = 1;
                            }
                            break;
                        case -508034306:
                            if (permission.equals(StringDecryptor.decrypt(""))) {
                                permissionType = 2;
                            }
                            break;
                        case -406040016:
                            if (permission.equals(StringDecryptor.decrypt(""))) {
                                permissionType = 0;
                            }
                            break;
                        case 73882980:
                            if (permission.equals(StringDecryptor.decrypt(""))) {
                                permissionType = 3;
                            }
                            break;
                        case 1365911975:
                            if (permission.equals(StringDecryptor.decrypt(""))) {
                                permissionType = 5;
                            }
                            break;
                        default:
                            break;
                    }
                    int flag;
                    // Each known type gets its own single bit from 0x10 to 0x200, so several
                    // missing permissions OR together without overlapping; type -1 yields 0.
                    switch (permissionType) {
                        case 0:
                            flag = 0x10;
                            break;
                        case 1:
                            flag = 0x20;
                            break;
                        case 2:
                            flag = 0x40;
                            break;
                        case 3:
                            flag = 0x80;
                            break;
                        case 4:
                            flag = 0x100;
                            break;
                        case 5:
                            flag = 0x200;
                            break;
                        default:
                            flag = 0;
                            break;
                    }
                    // Skips permissions that match no known type (flag 0) and those already
                    // granted (checkSelfPermission returns 0, PERMISSION_GRANTED); only the rest
                    // are requested.
                    if (flag == 0 || checkSelfPermission == 0) {
                        continue;
                    }
                    requestCode |= flag;
                    list.add(permission);
                }
                // A request makes the answer asynchronous, so the Bluetooth fields are filled
                // later in onRequestPermissionsResult and allGranted is false here.
                if (list.size() > 0) {
                    requestPermissions(list.toArray(new String[list.size()]), requestCode);
                    allGranted = false;
                } else {
                    allGranted = true;
                }
            } else {
                allGranted = true;
            }
            // With nothing to request, the name, address and state are read immediately; the state
            // text is one of two string resources, chosen by isEnabled().
            if (allGranted) {
                String name = adapter.getName();
                this.lanyaname.setText(name);
                this.lanyaaddress.setText(adapter.getAddress());
                this.lanyastatus.setText(getString(adapter.isEnabled() ? 2131821127 : 2131820982));
            }
        }
        // Concatenating with "" turns the int into a String; passing the int alone would call
        // setText(int) and look it up as a string resource id.
        this.width.setText("" + this.display.getWidth());
        this.height.setText("" + this.display.getHeight());
        // A fresh DisplayMetrics is filled from the default display to read densityDpi.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.pmxsmd.setText("" + metrics.densityDpi);
        // Both resolution texts join height and width with the same decoded separator, height
        // first.
        this.wulifenbianlv.setText(this.display.getHeight() + StringDecryptor.decrypt("") + this.display.getWidth());
        this.luojifenbianlv.setText(this.display.getHeight() + StringDecryptor.decrypt("") + this.display.getWidth());
        // Settings.System.getInt without a default throws SettingNotFoundException when the key is
        // absent; the catch only prints the trace, so liangdu keeps its previous text.
        try {
            this.liangdu.setText("" + Settings.System.getInt(getContentResolver(), StringDecryptor.decrypt("")));
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pixel size comes from the context's resource display metrics rather than from a Display
     * object.
     */
    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns false for a null context, for a device with no NFC adapter (getDefaultAdapter
     * returns null) and for an adapter that is switched off, so it is true only when NFC is
     * present and enabled.
     */
    public static boolean hasNfc(Context context) {
        if (context == null) {
            return false;
        }
        NfcAdapter defaultAdapter = ((NfcManager) context.getSystemService(StringDecryptor.decrypt(""))).getDefaultAdapter();
        return defaultAdapter != null && defaultAdapter.isEnabled();
    }

    @Override
    public void initListener() {
    }

    /**
     * These are the ids the binding class wires as backButton (2131230883) and actionButton
     * (2131231571): the first closes the activity, the second calls DeviceInfo.shareApp, and any
     * other id returns without action.
     */
    @OnClick({2131230883, 2131231571})
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131230883) {
            finish();
        } else {
            if (id != 2131231571) {
                return;
            }
            DeviceInfo.shareApp(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        String string;
        // Only the four single-bit codes 32, 64, 128 and 256 are handled here; every other code
        // goes to the superclass.
        if (requestCode == 32 || requestCode == 64 || requestCode == 128 || requestCode == 256) {
            BluetoothAdapter adapter = ((BluetoothManager) getSystemService(StringDecryptor.decrypt(""))).getAdapter();
            // Either two results that are both PERMISSION_GRANTED (0) or, below, a single granted
            // result fills the Bluetooth name, address and state the same way initData does; any
            // other outcome returns without touching them.
            if (grantResults.length == 2 && grantResults[0] == 0 && grantResults[1] == 0) {
                this.lanyaname.setText(adapter.getName());
                this.lanyaaddress.setText(adapter.getAddress());
                TextView textView = this.lanyastatus;
                if (adapter.isEnabled()) {
                    string = getString(2131821127);
                } else {
                    string = getString(2131820982);
                }
                textView.setText(string);
                return;
            }
            if (grantResults.length == 1 && grantResults[0] == 0) {
                this.lanyaname.setText(adapter.getName());
                this.lanyaaddress.setText(adapter.getAddress());
                TextView textView2 = this.lanyastatus;
                if (adapter.isEnabled()) {
                    string = getString(2131821127);
                } else {
                    string = getString(2131820982);
                }
                textView2.setText(string);
                return;
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
