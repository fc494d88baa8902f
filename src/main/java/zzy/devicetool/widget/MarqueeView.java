package zzy.devicetool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.tool.widget.MarqueeClickListener;

/** The LED banner's scrolling line: the text moves from right to left across the view, again and again. */
public class MarqueeView extends View {
    /** Whether a tap may start/resume the scrolling. */
    public boolean enabled = true;
    /** Whether the scrolling is paused. */
    public boolean paused;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private int speed = 4;
    private float offset = Float.NaN;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        setOnClickListener(new MarqueeClickListener(this));
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        start();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(int sizeSp) {
        paint.setTextSize(sizeSp * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    /** Pixels the text moves each frame. */
    public void setTextSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    /** Scrolls from the start again. */
    public void start() {
        offset = Float.NaN;
        paused = false;
        postInvalidateOnAnimation();
    }

    public void resume() {
        paused = false;
        postInvalidateOnAnimation();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = paint.measureText(content);
        if (Float.isNaN(offset)) {
            offset = getWidth();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(content, offset, baseline, paint);
        if (!paused && !content.isEmpty()) {
            offset -= speed;
            if (offset < -textWidth) {
                offset = getWidth();
            }
            postInvalidateOnAnimation();
        }
    }
}
