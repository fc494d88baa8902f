package app.listeners;

import android.view.View;

import zzy.devicetool.ToolQqVoiceActivity;

/**
 * QQ voice tool back button click event monitoring
 */
public final class VoiceBackClickListener implements View.OnClickListener {
    /**
     * The context object responsible for executing the operation
     */
    public final ToolQqVoiceActivity activity;

    public VoiceBackClickListener(ToolQqVoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
