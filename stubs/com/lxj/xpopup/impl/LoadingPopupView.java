// Replacement for the XPopup library (not on Maven Central): a popup with a spinner and an optional title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    private final TextView title;

    /** layoutId: a custom layout to show instead of the built-in one (0 = built-in). */
    public LoadingPopupView(Context context, int layoutId) {
        super(context);
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
            title = null;
            return;
        }
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC333333);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setVisibility(GONE);
        box.addView(title);
        addView(box);
    }

    public LoadingPopupView setTitle(CharSequence text) {
        if (title != null) {
            title.setText(text);
            title.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
        return this;
    }
}
