/*
 * A frame layout that hosts native ad media; when attached to a window it logs a debug message and
 * warns if the view is not hardware accelerated.
 */
package com.qq.e.ads.nativ;

import app.listeners.StringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qq.e.comm.util.GDTLogger;

public final class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("NewApi")
    public void onAttachedToWindow() {
        GDTLogger.d(StringDecoder.decode(""));
        super.onAttachedToWindow();
        // Checked after the superclass call, since a view reports no hardware acceleration until
        // it is attached to a window.
        if (!isHardwareAccelerated()) {
            GDTLogger.w(StringDecoder.decode(""));
        }
    }
}
