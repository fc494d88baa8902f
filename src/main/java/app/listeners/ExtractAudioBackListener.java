/*
 * Sends a tap on the attached view to ToolExtractAudioActivity.onBackPressed, so it acts like the
 * system back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolExtractAudioActivity;

public final class ExtractAudioBackListener implements View.OnClickListener {
    public final ToolExtractAudioActivity activity;

    public ExtractAudioBackListener(ToolExtractAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
