/*
 * Forwards every click, whatever view it comes from, to onBackPressed on the held
 * ToolRandomArticleActivity, reusing that activity's normal back handling.
 */
package app.listeners;

import android.view.View;

import zzy.devicetool.ToolRandomArticleActivity;

/**
 * 随机文章工具返回按钮监听器 - 返回上一页
 */
public final class RandomArticleBackListener implements View.OnClickListener {
    public final ToolRandomArticleActivity activity;
    public RandomArticleBackListener(ToolRandomArticleActivity activity) { this.activity = activity; }
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
