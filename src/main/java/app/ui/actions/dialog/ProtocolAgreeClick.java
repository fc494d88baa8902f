/*
 * Agree-button handler for the protocol dialog. It stores an acceptance flag in shared
 * preferences, closes the host's protocol tip dialog, and then runs the host's init and loadAd.
 */
package app.ui.actions.dialog;

import app.listeners.StringDecryptor;

import android.content.SharedPreferences;
import android.view.View;

import java.util.Objects;

import zzy.devicetool.Application;
import zzy.devicetool.ui.HomeActivityProtocolHost;

public class ProtocolAgreeClick implements View.OnClickListener {
    public final ProtocolDialog protocolDialog;

    public ProtocolAgreeClick(ProtocolDialog dialog) {
        this.protocolDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (protocolDialog.listener != null) {
            // The listener must be a HomeActivityProtocolHost; any other ProtocolListener throws
            // ClassCastException here.
            HomeActivityProtocolHost activity = (HomeActivityProtocolHost) protocolDialog.listener;
            Objects.requireNonNull(activity);
            SharedPreferences preferences = Application.instance
                    .getSharedPreferences(StringDecryptor.decrypt(""), 0);
            // commit writes synchronously, so the flag is saved before init and loadAd run. Mode 0
            // is MODE_PRIVATE.
            preferences.edit()
                    .putBoolean(StringDecryptor.decrypt(""), true)
                    .commit();
            activity.homeActivity.userProtocolTipDialog.dialog.dismiss();
            activity.homeActivity.init();
            activity.homeActivity.loadAd();
        }
    }
}
