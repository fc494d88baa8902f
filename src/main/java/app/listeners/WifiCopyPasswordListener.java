/*
 * On click, closes the dialog and copies the text field's current content to the clipboard as
 * plain text under a decoded label. It then confirms the copy with an Alerter banner built from
 * fixed title, message and background colour resources.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import com.tapadoo.alerter.Alerter;
import zzy.devicetool.ToolWifiActivity;

public final class WifiCopyPasswordListener implements View.OnClickListener {
  public final ToolWifiActivity.Recyclerview1Adapter adapter;

  public final AlertDialog dialog;

  public final View view;

  public final TextInputEditText text;

  @Override
  public final void onClick(View v) {
    // The dialog is dismissed first, but the field is still read afterwards through the reference
    // this listener holds.
    dialog.dismiss();
    ((ClipboardManager) view.getContext().getSystemService(StringDecoder.decrypt("")))
        .setPrimaryClip(ClipData.newPlainText(StringDecoder.decrypt(""), text.getText().toString()));
    // Alerter needs an Activity, so the stored view's context is cast. That context must be an
    // Activity, or the cast throws.
    Alerter builder = Alerter.create((Activity) view.getContext());
    builder.setTitle(2131821084);
    builder.setText(2131821123);
    // The colour is read from the adapter's activity, not from the view's context, so both must be
    // alive when the click arrives.
    builder.setBackgroundColorInt(adapter.activity.getResources().getColor(2131034442));
    builder.show();
  }

  public WifiCopyPasswordListener(ToolWifiActivity.Recyclerview1Adapter adapter, AlertDialog dialog, View view,
      TextInputEditText text) {
    this.adapter = adapter;
    this.dialog = dialog;
    this.view = view;
    this.text = text;
  }
}
