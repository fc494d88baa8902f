// Replacement for the QuadFlask color picker (not on Maven Central): a wheel of colour swatches; a tap picks one, the
// lightness/alpha sliders change it, and the listeners, the hex edit field and the preview follow.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.flask.colorpicker.renderer.ColorRenderer;
import com.flask.colorpicker.renderer.ColorWheelRenderer;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerView extends View {
    /** The wheel's style: FLOWER has larger, overlapping swatches. */
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }

    /** The colours of the preview slots; the one at colorSelection is the picked colour. */
    public Integer[] initialColors = new Integer[]{null, null, null, null, null};
    public int colorSelection;
    /** Told each colour the user picks: colorChangedListeners first, then listeners. */
    public final List<OnColorSelectedListener> listeners = new ArrayList<>();
    public final List<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private ColorWheelRenderer renderer = new ColorRenderer(0.45f);
    private int density = 8;
    private float hue;
    private float saturation;
    private float lightness = 1f;
    private float alpha = 1f;
    private boolean showBorder;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private EditText colorEdit;
    private LinearLayout colorPreview;
    private boolean updatingEdit;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderer(ColorWheelRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** Number of swatch rings. */
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setColorEditTextColor(int color) {
        if (colorEdit != null) {
            colorEdit.setTextColor(color);
        }
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public void setInitialColors(Integer[] colors, int colorSelection) {
        this.initialColors = colors;
        this.colorSelection = colorSelection;
        Integer color = colors[colorSelection];
        setColor(color == null ? Color.WHITE : color, false);
    }

    /** Shows the picked colour; with callback the listeners are told. */
    public void setColor(int color, boolean callback) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        alpha = Color.alpha(color) / 255f;
        colorChanged(callback);
    }

    public int getSelectedColor() {
        int rgb = Color.HSVToColor(new float[]{hue, saturation, lightness});
        return (Math.round(alpha * 255) << 24) | (rgb & 0xFFFFFF);
    }

    public Integer[] getAllColors() {
        return initialColors;
    }

    public void setLightnessSlider(LightnessSlider slider) {
        this.lightnessSlider = slider;
        if (slider != null) {
            slider.setColor(getSelectedColor());
            slider.setOnValueChangedListener(value -> {
                lightness = value;
                colorChanged(true);
            });
        }
    }

    public void setAlphaSlider(AlphaSlider slider) {
        this.alphaSlider = slider;
        if (slider != null) {
            slider.setColor(getSelectedColor());
            slider.setOnValueChangedListener(value -> {
                alpha = value;
                colorChanged(true);
            });
        }
    }

    /** An edit field that shows the colour as hex; typing a colour there picks it. */
    public void setColorEdit(EditText edit) {
        this.colorEdit = edit;
        if (edit == null) {
            return;
        }
        edit.setVisibility(VISIBLE);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updatingEdit) {
                    return;
                }
                try {
                    setColor(Color.parseColor(s.toString()), true);
                } catch (IllegalArgumentException ignored) {
                    // not a colour yet
                }
            }
        });
        updateEdit();
    }

    /** A row of preview swatches, one per initial colour; a tap on one makes it the selected slot. */
    public void setColorPreview(LinearLayout preview, int colorSelection) {
        this.colorPreview = preview;
        this.colorSelection = colorSelection;
        if (preview == null) {
            return;
        }
        preview.removeAllViews();
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < initialColors.length; i++) {
            ImageView swatch = new ImageView(getContext());
            final int index = i;
            swatch.setOnClickListener(v -> {
                this.colorSelection = index;
                Integer color = initialColors[index];
                if (color != null) {
                    setColor(color, true);
                }
            });
            preview.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        updatePreview();
    }

    private void colorChanged(boolean callback) {
        int color = getSelectedColor();
        if (colorSelection >= 0 && colorSelection < initialColors.length) {
            initialColors[colorSelection] = color;
        }
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        updateEdit();
        updatePreview();
        invalidate();
        if (callback) {
            for (OnColorChangedListener l : new ArrayList<>(colorChangedListeners)) {
                l.onColorChanged(color);
            }
            for (OnColorSelectedListener l : new ArrayList<>(listeners)) {
                l.onColorSelected(color);
            }
        }
    }

    private void updateEdit() {
        if (colorEdit != null) {
            updatingEdit = true;
            colorEdit.setText(Utils.getHexString(getSelectedColor(), alphaSlider != null));
            updatingEdit = false;
        }
    }

    private void updatePreview() {
        if (colorPreview == null) {
            return;
        }
        for (int i = 0; i < colorPreview.getChildCount() && i < initialColors.length; i++) {
            Integer color = initialColors[i];
            colorPreview.getChildAt(i).setBackgroundColor(color == null ? Color.TRANSPARENT : color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width
                : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(width, height == 0 ? width : height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.9f;
        if (r <= 0) {
            return;
        }
        renderer.draw(canvas, cx, cy, r, density, lightness, alpha);
        if (showBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawCircle(cx, cy, r * 1.05f, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float r = Math.min(cx, cy) * 0.9f;
            if (r > 0) {
                int picked = renderer.colorAt(event.getX(), event.getY(), cx, cy, r, density, lightness, alpha);
                float[] hsv = new float[3];
                Color.colorToHSV(picked, hsv);
                hue = hsv[0];
                saturation = hsv[1];
                colorChanged(action == MotionEvent.ACTION_UP);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
