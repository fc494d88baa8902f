package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDeWatermark1Activity;

public final class DismissDialogListener implements View.OnClickListener {
    public final ToolDeWatermark1Activity activity;
    public DismissDialogListener(ToolDeWatermark1Activity watermarkActivity) { activity = watermarkActivity; }
    @Override
    public void onClick(View v) { activity.mDialog.dismiss(); }
}
