/*
 * Calls onBackPressed on the held ToolUtf8Activity for every click, giving the button the same
 * result as the back key.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolUtf8Activity;

/**
 * UTF8工具返回按钮监听器 - 返回上一页
 */
public final class Utf8BackListener implements View.OnClickListener {
    public final ToolUtf8Activity activity;
    public Utf8BackListener(ToolUtf8Activity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
