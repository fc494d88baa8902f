/*
 * Reads a longitude and a latitude from the start bundle into fields and otherwise only passes
 * lifecycle calls through to BaseActivity, whose layout is given as a raw resource number.
 */
package zzy.devicetool;

import app.listeners.StringDecryptor;

import android.os.Bundle;

import zzy.devicetool.base.BaseActivity;

public class FullStreetViewActivity extends BaseActivity {
    public static final String EXT_DATA_LONGITUDE = StringDecryptor.decrypt("");
    public static final String EXT_DATA_LATITUDE = StringDecryptor.decrypt("");
    public double latitude;
    public double longitude;

    @Override
    public int initContentView() {
        return 2131427378;
    }

    @Override
    public void initParms(Bundle bundle, Bundle bundle2) {
        // getDouble returns 0.0 when a key is absent, so a missing coordinate becomes zero instead
        // of raising an error.
        this.longitude = bundle.getDouble(EXT_DATA_LONGITUDE);
        this.latitude = bundle.getDouble(EXT_DATA_LATITUDE);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
