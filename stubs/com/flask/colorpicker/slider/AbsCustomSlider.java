// Replacement for the QuadFlask color picker (not on Maven Central): a horizontal gradient bar with a handle; dragging sets a value from 0 to 1.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class AbsCustomSlider extends View {
    int color = Color.WHITE;
    private float value = 1f;
    private boolean showBorder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangedListener listener;

    AbsCustomSlider(Context context) {
        super(context);
    }

    abstract int colorAt(float value);

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    /** Told each value the user drags to; set by the ColorPickerView the slider belongs to. */
    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float top = h * 0.35f;
        float bottom = h * 0.65f;
        for (int x = 0; x < w; x += 2) {
            paint.setColor(colorAt((float) x / w));
            canvas.drawRect(x, top, x + 2, bottom, paint);
        }
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawRect(0, top, w, bottom, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(colorAt(value));
        canvas.drawCircle(value * w, h / 2f, h * 0.3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0 && (event.getActionMasked() == MotionEvent.ACTION_DOWN
                || event.getActionMasked() == MotionEvent.ACTION_MOVE)) {
            setValue(event.getX() / getWidth());
            if (listener != null) {
                listener.onValueChanged(value);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
