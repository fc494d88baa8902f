/*
 * Click handler that passes a tap on to the dictionary screen's back-press handling, so it follows
 * the system back path.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolDictionaryActivity;

public final class DictBackListener implements View.OnClickListener {
    public final ToolDictionaryActivity activity;
    public DictBackListener(ToolDictionaryActivity dictionaryActivity) { activity = dictionaryActivity; }
    @Override public void onClick(View v) { activity.onBackPressed(); }
}
