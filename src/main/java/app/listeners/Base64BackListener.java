/*
 * Click handler that sends a tap to the Base64 tool screen's back-press handling, so the button
 * follows the system back path.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolBase64Activity;

/**
 * 返回点击监听器
 */
public final class Base64BackListener implements View.OnClickListener {
    public final ToolBase64Activity activity;
    public Base64BackListener(ToolBase64Activity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
